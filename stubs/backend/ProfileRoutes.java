// Endpoints of the profile part (bank accounts, profile edit, social accounts, uploads, account
// deletion), for the backend stand-in (Backend.java).
// Bank accounts the app adds or deletes are kept in memory, each the signed-in user's, so the next list shows them.

import java.util.List;
import java.util.Map;

final class ProfileRoutes {

    private ProfileRoutes() {
    }

    @SuppressWarnings("unchecked")
    static void register(Backend b) {
        // The chat screen tells which channel the user opened (the channel URL as the path).
        b.route("POST", "chat/([^/]+)", (path, query, body) -> Backend.ok(Backend.obj("channel_url", path.group(1))));
        b.route("GET", "banks", (path, query, body) -> Backend.ok(Backend.obj("data", b.list("banks"), "total_data", b.list("banks").size())));
        b.route("GET", "banks/account", (path, query, body) -> Backend.ok(Backend.obj("data", accounts(b), "total_data", accounts(b).size())));
        b.route("POST", "banks/account/check", (path, query, body) -> {
            String number = String.valueOf(Backend.field(body, "account_number"));
            Map<String, Object> bank = bank(b, Backend.field(body, "bank_id"));
            if (bank == null) {
                return Backend.error(404, "Bank not found");
            }
            if (!number.matches("\\d{6,20}")) {
                return Backend.error(422, "Invalid account number");
            }
            // The holder is the signed-in user, whose own account the app checks.
            Map<String, Object> user = signedIn();
            if (user == null) {
                return Backend.error(401, "unauthorized");
            }
            return Backend.ok(Backend.obj("account_name", user.get("name"), "bank_code", bank.get("bank_code"), "account_number", number));
        });
        b.route("POST", "banks/account/add", (path, query, body) -> {
            Map<String, Object> bank = bank(b, Backend.field(body, "bank_id"));
            Object otp = Backend.field(body, "otp");
            if (bank == null || otp == null || String.valueOf(otp).isEmpty()) {
                return Backend.error(422, bank == null ? "Bank not found" : "OTP is required");
            }
            String id = "ba-" + (System.nanoTime() % 1_000_000);
            boolean first = accounts(b).isEmpty();
            b.list("bank_accounts").add(Backend.obj("id", id, "user_id", signedIn() == null ? null : signedIn().get("id"), "account_name", Backend.field(body, "account_name"),
                    "account_number", Backend.field(body, "account_number"), "bank_id", bank.get("bank_id"),
                    "bank_name", bank.get("bank_name"), "branch", Backend.field(body, "branch"), "image", bank.get("image"),
                    "is_primary", first, "is_verified", false));
            return Backend.ok(id);
        });
        b.route("POST", "banks/account/([^/]+)/update", (path, query, body) -> {
            Map<String, Object> account = account(b, path.group(1));
            Map<String, Object> bank = bank(b, Backend.field(body, "bank_id"));
            Object otp = Backend.field(body, "otp");
            if (account == null || bank == null) {
                return Backend.error(404, account == null ? "Bank account not found" : "Bank not found");
            }
            if (otp == null || String.valueOf(otp).isEmpty()) {
                return Backend.error(422, "OTP is required");
            }
            account.put("account_name", Backend.field(body, "account_name"));
            account.put("account_number", Backend.field(body, "account_number"));
            account.put("bank_id", bank.get("bank_id"));
            account.put("bank_name", bank.get("bank_name"));
            account.put("image", bank.get("image"));
            account.put("branch", Backend.field(body, "branch"));
            account.put("is_verified", false);
            return Backend.ok(path.group(1));
        });
        b.route("POST", "banks/account/([^/]+)/primary", (path, query, body) -> {
            Map<String, Object> account = account(b, path.group(1));
            if (account == null) {
                return Backend.error(404, "Bank account not found");
            }
            for (Object o : accounts(b)) {
                ((Map<String, Object>) o).put("is_primary", o == account);
            }
            return Backend.ok(path.group(1));
        });
        b.route("DELETE", "banks/account/([^/]+)/delete", (path, query, body) -> {
            Map<String, Object> account = account(b, path.group(1));
            if (account == null) {
                return Backend.error(404, "Bank account not found");
            }
            if (query.getOrDefault("otp", "").isEmpty() || query.getOrDefault("phone", "").isEmpty()) {
                return Backend.error(422, "Phone and OTP are required");
            }
            b.list("bank_accounts").remove(account);
            return Backend.ok(path.group(1));
        });
        // The signed-in user's profile (GET profiles is AuthRoutes'): edit, social accounts, photo
        // and documents, account deletion.
        b.route("POST", "profiles/update", (path, query, body) -> {
            Map<String, Object> user = signedIn();
            if (user == null) {
                return Backend.error(401, "unauthorized");
            }
            String name = String.valueOf(Backend.field(body, "name")).trim();
            if (name.isEmpty() || "null".equals(name)) {
                return Backend.error(422, "Nama wajib diisi");
            }
            user.put("name", name);
            for (String key : new String[] {"address", "gender", "birthday"}) {
                Object value = Backend.field(body, key);
                if (value != null && !String.valueOf(value).isEmpty()) {
                    user.put(key, value);
                }
            }
            return new Backend.Reply(200, Backend.obj("status", 200, "message", "Profil berhasil diperbarui", "result", name));
        });
        b.route("POST", "profiles/connect-socmed", (path, query, body) -> {
            Map<String, Object> user = signedIn();
            Object type = Backend.field(body, "type");
            if (user == null || !"google".equals(type) && !"facebook".equals(type)) {
                return Backend.error(user == null ? 401 : 422, user == null ? "unauthorized" : "Jenis akun tidak dikenal");
            }
            user.put(type + "_id", Backend.field(body, "socmed_id"));
            return new Backend.Reply(200, Backend.obj("status", 200, "message", "Akun terhubung", "result", type));
        });
        b.route("POST", "profiles/upload/([^/]+)", (path, query, body) -> {
            Map<String, Object> user = signedIn();
            if (user == null) {
                return Backend.error(401, "unauthorized");
            }
            uploads++;
            // A document may also be attached by the name of a file uploaded before (a JSON body's file_name).
            Object fileName = Backend.field(body, "file_name");
            String url = fileName != null ? fileName.toString() : "https://files.alderia.example/" + path.group(1) + "/" + user.get("id") + "-" + uploads + ".jpg";
            if ("profile".equals(path.group(1))) {
                user.put("profile_image", url);
            } else {
                // A document waits for review, under the profile's name for it (selfie-ktp: selfie_with_ktp).
                user.put(path.group(1).replace("selfie-ktp", "selfie_with_ktp"), Backend.obj("id", String.valueOf(uploads), "image", url, "status", "WAITING"));
            }
            if (fileName != null) {
                return new Backend.Reply(200, Backend.obj("status", 200, "message", "Berhasil diunggah", "result", "Berhasil diunggah"));
            }
            return new Backend.Reply(200, Backend.obj("status", "200", "message", "Berhasil diunggah", "result", Backend.obj("id", String.valueOf(uploads), "url", url)));
        });
        // The profile tab: the owner app's store links, and log-out (the session ends here too).
        b.route("GET", "configs/get-link-download", (path, query, body) -> Backend.ok(b.map("profile").get("owner_app")));
        b.route("POST", "auth/logout", (path, query, body) -> {
            if (signedIn() == null) {
                return Backend.error(401, "unauthorized");
            }
            setSignedIn(null);
            return new Backend.Reply(200, Backend.obj("status", 200, "message", "Berhasil keluar", "result", "ok"));
        });
        b.route("GET", "profiles/delete-account/reasons", (path, query, body) -> Backend.ok(b.map("profile").get("reasons")));
        b.route("GET", "profiles/delete-account/terms", (path, query, body) -> Backend.ok(b.map("profile").get("terms")));
        b.route("GET", "profiles/delete-account/validate", (path, query, body) -> {
            List<Object> reasons = deleteRefusals(b);
            return Backend.ok(Backend.obj("status", reasons.isEmpty(), "reason", reasons));
        });
        b.route("POST", "profiles/delete-account", (path, query, body) -> {
            Map<String, Object> user = signedIn();
            if (user == null) {
                return Backend.error(401, "unauthorized");
            }
            if (String.valueOf(Backend.field(body, "otp")).length() != 6) {
                return Backend.error(422, "Kode OTP tidak valid");
            }
            if (!deleteRefusals(b).isEmpty()) {
                return Backend.error(422, "Akun masih memiliki pesanan aktif");
            }
            b.list("users").remove(user);
            return Backend.ok(true);
        });
    }

    private static int uploads;

    /** The account marked primary, as GET profiles names it ({id, name}), or null when there is none. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> primaryBank(Backend b) {
        for (Object o : accounts(b)) {
            Map<String, Object> account = (Map<String, Object>) o;
            if (Boolean.TRUE.equals(account.get("is_primary"))) {
                return Backend.obj("id", account.get("id"), "name", account.get("bank_name"));
            }
        }
        return null;
    }

    /** Why the account can't be deleted now: an order still running, a refund still pending. */
    @SuppressWarnings("unchecked")
    private static List<Object> deleteRefusals(Backend b) {
        List<Object> reasons = new java.util.ArrayList<>();
        // The bookings are those of one user (data/my_bookings.json "user_id"); another user has none.
        Map<String, Object> user = signedIn();
        if (user == null || !String.valueOf(user.get("id")).equals(String.valueOf(b.map("my_bookings").get("user_id")))) {
            return reasons;
        }
        for (Object o : (List<Object>) b.map("my_bookings").get("bookings")) {
            String status = String.valueOf(((Map<String, Object>) o).get("order_status"));
            String reason = status.contains("refund") ? "refund_customer"
                    : java.util.Set.of("cancelled", "expired", "order_completed", "rejected").contains(status) ? null : "order_customer";
            if (reason != null && !reasons.contains(reason)) {
                reasons.add(reason);
            }
        }
        return reasons;
    }

    private static void setSignedIn(Map<String, Object> user) {
        AuthRoutes.current = user;
    }

    /** The user signed in through AuthRoutes (its own field: the stand-in has no session of its own). */
    private static Map<String, Object> signedIn() {
        return AuthRoutes.current;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> bank(Backend b, Object id) {
        for (Object o : b.list("banks")) {
            if (String.valueOf(id).equals(((Map<String, Object>) o).get("bank_id"))) {
                return (Map<String, Object>) o;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> account(Backend b, String id) {
        for (Object o : accounts(b)) {
            if (id.equals(((Map<String, Object>) o).get("id"))) {
                return (Map<String, Object>) o;
            }
        }
        return null;
    }

    /** The signed-in user's bank accounts ("user_id"); with no one signed in, the stand-in can't tell, and gives all. */
    @SuppressWarnings("unchecked")
    private static List<Object> accounts(Backend b) {
        Map<String, Object> user = signedIn();
        return b.list("bank_accounts").stream().filter(o -> user == null
                || String.valueOf(user.get("id")).equals(String.valueOf(((Map<String, Object>) o).get("user_id")))).toList();
    }
}
