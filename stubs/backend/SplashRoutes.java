// Endpoints of the splash screen (part "start"), for the backend stand-in (Backend.java).

import java.util.Map;

final class SplashRoutes {

    private SplashRoutes() {
    }

    static void register(Backend b) {
        b.route("GET", "configs/check-version", (path, query, body) -> Backend.ok(b.map("config").get("check_version")));
        b.route("POST", "users/check", (path, query, body) -> {
            Map<String, Object> user = b.findUser(Backend.field(body, "phone_number"), Backend.field(body, "email"));
            return new Backend.Reply(200, Backend.obj("status", "success", "message", user == null ? "user not found" : "user found",
                    "result", Backend.obj("is_user_exist", user != null,
                            "is_email_verified", user != null && Boolean.TRUE.equals(user.get("is_email_verified")))));
        });
    }
}
