// Endpoints of the sign-in screens (part "auth"), for the backend stand-in (Backend.java).
// Sign-in is a plain stand-in: any 6-digit OTP signs a known user in; the last signed-in user is
// the one GET profiles answers for (the stand-in's handlers don't see headers).

import java.util.Map;

final class AuthRoutes {

    private AuthRoutes() {
    }

    static Map<String, Object> current;
    private static int issued;

    static void register(Backend b) {
        b.route("GET", "countries/code", (path, query, body) -> {
            String search = query.getOrDefault("search", "").toLowerCase();
            java.util.List<Object> found = new java.util.ArrayList<>();
            for (Object c : b.list("countries")) {
                if (String.valueOf(((Map<?, ?>) c).get("country_name")).toLowerCase().contains(search)) {
                    found.add(c);
                }
            }
            return Backend.ok(Backend.obj("data", found));
        });
        b.route("POST", "auth/login-otp", (path, query, body) -> {
            Object otp = Backend.field(body, "otp");
            if (otp == null || !otp.toString().matches("\\d{6}")) {
                return Backend.error(400, "Kode OTP salah");
            }
            Map<String, Object> user = byContact(b, String.valueOf(Backend.field(body, "contact")));
            if (user == null) {
                return Backend.error(404, "user not found");
            }
            return Backend.ok(signIn(user));
        });
        // Social sign-in: the user registered with that social id, or whose email it is (the
        // Google stand-in's account id is its email); an unknown one goes on to register.
        b.route("POST", "auth/login-socmed", (path, query, body) -> {
            Object socmedId = Backend.field(body, "socmed_id");
            Map<String, Object> user = null;
            for (Object u : b.list("users")) {
                Map<?, ?> m = (Map<?, ?>) u;
                if (socmedId != null && !"".equals(socmedId) && (socmedId.equals(m.get("socmed_id")) || socmedId.equals(m.get("email")))) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> found = (Map<String, Object>) u;
                    user = found;
                }
            }
            Map<String, Object> tokens = user == null ? Backend.obj("token", null, "refresh_token", null) : signIn(user);
            tokens.put("is_user_exist", user != null);
            return new Backend.Reply(200, Backend.obj("status", "success", "message", "success", "result", tokens));
        });
        // Biometric log-in: the device confirmed its owner, so the saved user name (phone) signs in.
        b.route("POST", "auth/login-by-smartlogin", (path, query, body) -> {
            Map<String, Object> user = byContact(b, String.valueOf(Backend.field(body, "username")));
            return user == null ? Backend.error(404, "user not found") : Backend.ok(signIn(user));
        });
        b.route("PUT", "configs/approve-consent/user", (path, query, body) -> {
            if (current == null) {
                return Backend.error(401, "unauthorized");
            }
            current.put("consent_approved", true);
            return Backend.ok(true);
        });
        // The OTP screen: a code "sent" to any phone number, and any 6-digit code checks out.
        b.route("POST", "otp/request", (path, query, body) -> {
            String phone = String.valueOf(Backend.field(body, "phone_number")).replaceAll("\\D", "");
            // Account deletion names the signed-in user by id; the code goes to that user's phone.
            boolean byUser = "account_deletion".equals(Backend.field(body, "fitur")) && current != null
                    && phone.equals(String.valueOf(current.get("id")));
            if (!byUser && phone.length() < 8) {
                return Backend.error(400, "Nomor telepon tidak valid");
            }
            return new Backend.Reply(200, Backend.obj("status", 200, "message", "success", "result", Backend.obj("waiting_time", 60)));
        });
        b.route("POST", "otp/verify", (path, query, body) -> {
            Object otp = Backend.field(body, "otp_key");
            if (otp == null || !otp.toString().matches("\\d{6}")) {
                return Backend.error(400, "Kode OTP salah");
            }
            return Backend.ok(true);
        });
        // A new user, kept in memory: signed in at once, email not verified yet.
        b.route("POST", "users/register", (path, query, body) -> {
            String phone = String.valueOf(Backend.field(body, "phone_number")).replaceAll("\\D", "");
            String email = String.valueOf(Backend.field(body, "email"));
            if (phone.length() < 8 || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return Backend.error(400, "Data tidak valid");
            }
            if (byContact(b, phone) != null || byContact(b, email) != null) {
                return Backend.error(409, "Nomor telepon atau email sudah terdaftar");
            }
            java.util.List<Object> users = b.list("users");
            Map<String, Object> user = Backend.obj("id", users.size() + 1, "name", Backend.field(body, "fullname"),
                    "phone_number", phone.startsWith("62") ? phone.substring(2) : phone, "email", email,
                    "gender", Backend.field(body, "gender"), "is_email_verified", Boolean.TRUE.equals(Backend.field(body, "is_verified_email")),
                    "profile_image", "", "socmed_id", Backend.field(body, "socmed_id"));
            users.add(user);
            Map<String, Object> tokens = signIn(user);
            return Backend.ok(Backend.obj("token", tokens.get("token"), "refresh_token", tokens.get("refresh_token")));
        });
        // The verification email: the stand-in delivers it and its link is opened at once, so the
        // next users/check sees the email verified.
        b.route("POST", "users/email-verification", (path, query, body) -> {
            Map<String, Object> user = byContact(b, String.valueOf(Backend.field(body, "email")));
            if (user == null) {
                return Backend.error(404, "Email tidak terdaftar");
            }
            user.put("is_email_verified", true);
            return new Backend.Reply(200, Backend.obj("status", 200, "message", "success"));
        });
        // The profile's new phone number or email, each verified by an OTP (any 6 digits); taken
        // ones are refused. A new email waits for its verification email.
        b.route("POST", "profiles/change-phone", (path, query, body) -> {
            String phone = String.valueOf(Backend.field(body, "phone")).replaceAll("\\D", "");
            Backend.Reply refused = refuseChange(b, body, phone.length() < 8, phone);
            if (refused != null) {
                return refused;
            }
            current.put("phone_number", phone.startsWith("62") ? phone.substring(2) : phone);
            return Backend.ok(true);
        });
        b.route("POST", "profiles/change-email", (path, query, body) -> {
            String email = String.valueOf(Backend.field(body, "email"));
            Backend.Reply refused = refuseChange(b, body, !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), email);
            if (refused != null) {
                return refused;
            }
            current.put("email", email);
            current.put("is_email_verified", false);
            return Backend.ok(true);
        });
        b.route("GET", "profiles", (path, query, body) -> {
            if (current == null) {
                return Backend.error(401, "unauthorized");
            }
            Map<String, Object> u = current;
            Map<String, Object> profile = Backend.obj("id", String.valueOf(u.get("id")), "name", u.get("name"), "email", u.get("email"),
                    "gender", u.get("gender"), "birthday", u.get("birthday"), "address", u.get("address"), "phone", "62" + u.get("phone_number"), "user_photo_profile", u.get("profile_image"),
                    "is_email_verified", u.get("is_email_verified"), "type", "user",
                    "referral_code", u.get("referral_code"), "bank_primary", ProfileRoutes.primaryBank(b),
                    "ktp", u.get("ktp"), "selfie_with_ktp", u.get("selfie_with_ktp"), "sim", u.get("sim"),
                    "facebook_id", u.get("facebook_id"), "google_id", u.get("google_id"),
                    // The instant car's reading of the same profile: its user and verification status.
                    "user_id", String.valueOf(u.get("id")), "user_name", u.get("name"),
                    "instant_car", Backend.obj("status", u.getOrDefault("instant_car_status", "UNVERIFIED")),
                    "is_smartlogin", DashboardRoutes.smartLogin);
            // The notification switches as the user last toggled them (the rest are off).
            profile.putAll(DashboardRoutes.NOTIFICATIONS);
            return Backend.ok(profile);
        });
    }

    private static Backend.Reply refuseChange(Backend b, Object body, boolean invalid, String contact) {
        Object otp = Backend.field(body, "otp");
        if (current == null) {
            return Backend.error(401, "unauthorized");
        }
        if (otp == null || !otp.toString().matches("\\d{6}")) {
            return Backend.error(400, "Kode OTP salah");
        }
        if (invalid) {
            return Backend.error(400, "Data tidak valid");
        }
        Map<String, Object> owner = byContact(b, contact);
        return owner != null && owner != current ? Backend.error(409, "Nomor telepon atau email sudah terdaftar") : null;
    }

    /** The contact is the email, or the phone with or without its country code ("62" + number). */
    private static Map<String, Object> byContact(Backend b, String contact) {
        for (Object o : b.list("users")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> u = (Map<String, Object>) o;
            String phone = String.valueOf(u.get("phone_number"));
            if (contact.equals(u.get("email")) || contact.equals(phone) || contact.endsWith(phone) && contact.length() - phone.length() <= 3) {
                return u;
            }
        }
        return null;
    }

    private static Map<String, Object> signIn(Map<String, Object> user) {
        current = user;
        issued++;
        boolean approved = Boolean.TRUE.equals(user.get("consent_approved"));
        return Backend.obj("token", "tok-" + user.get("id") + "-" + issued, "refresh_token", "ref-" + user.get("id") + "-" + issued,
                "is_show_consent", !approved,
                "data_consent", approved ? null : Backend.obj("latest_updated", "2026-12-01",
                        "terms_condition", Backend.obj("value", "Syarat dan ketentuan penggunaan layanan sewa mobil."),
                        "privacy_policy", Backend.obj("value", "Kebijakan privasi: data Anda hanya dipakai untuk pemesanan.")));
    }
}
