// Endpoints of the profile part (bank accounts), for the backend stand-in (Backend.java).
// Bank accounts the app adds or deletes are kept in memory, so the next list shows them.

import java.util.List;
import java.util.Map;

final class ProfileRoutes {

    private ProfileRoutes() {
    }

    @SuppressWarnings("unchecked")
    static void register(Backend b) {
        b.route("GET", "banks", (path, query, body) -> Backend.ok(Backend.obj("data", b.list("banks"), "total_data", b.list("banks").size())));
        b.route("GET", "banks/account", (path, query, body) ->
                Backend.ok(Backend.obj("data", b.list("bank_accounts"), "total_data", b.list("bank_accounts").size())));
        b.route("POST", "banks/account/check", (path, query, body) -> {
            String number = String.valueOf(Backend.field(body, "account_number"));
            Map<String, Object> bank = bank(b, Backend.field(body, "bank_id"));
            if (bank == null) {
                return Backend.error(404, "Bank not found");
            }
            if (!number.matches("\\d{6,20}")) {
                return Backend.error(422, "Invalid account number");
            }
            return Backend.ok(Backend.obj("account_name", "Budi Santoso", "bank_code", bank.get("bank_code"), "account_number", number));
        });
        b.route("POST", "banks/account/add", (path, query, body) -> {
            Map<String, Object> bank = bank(b, Backend.field(body, "bank_id"));
            Object otp = Backend.field(body, "otp");
            if (bank == null || otp == null || String.valueOf(otp).isEmpty()) {
                return Backend.error(422, bank == null ? "Bank not found" : "OTP is required");
            }
            List<Object> accounts = b.list("bank_accounts");
            String id = "ba-" + (System.nanoTime() % 1_000_000);
            accounts.add(Backend.obj("id", id, "account_name", Backend.field(body, "account_name"),
                    "account_number", Backend.field(body, "account_number"), "bank_id", bank.get("bank_id"),
                    "bank_name", bank.get("bank_name"), "branch", Backend.field(body, "branch"), "image", bank.get("image"),
                    "is_primary", accounts.isEmpty(), "is_verified", false));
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
            for (Object o : b.list("bank_accounts")) {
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
        for (Object o : b.list("bank_accounts")) {
            if (id.equals(((Map<String, Object>) o).get("id"))) {
                return (Map<String, Object>) o;
            }
        }
        return null;
    }
}
