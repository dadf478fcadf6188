// Endpoints of the checkout part (promos, vouchers, carts, payment) for the backend stand-in
// (Backend.java). Payment is a billing service: an order stays unpaid until a test's own call
// (POST test/payments/{booking_no}/paid) marks it paid.

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CheckoutRoutes {

    static final int PAGE_SIZE = 10;

    private CheckoutRoutes() {
    }

    /** One page (from 1) of items, and the count over all pages. */
    static Map<String, Object> page(List<Object> items, Map<String, String> query) {
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        int from = Math.min(items.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(items.size(), from + PAGE_SIZE);
        return Backend.obj("data", new ArrayList<>(items.subList(from, to)), "total_data", items.size());
    }

    /** Virtual account numbers handed out by checkout, and the booking each one pays. */
    static final Map<String, String> VA_BOOKING = new java.util.LinkedHashMap<>();
    /** Bookings that a test's own call has marked paid; every other order stays unpaid. */
    static final java.util.Set<String> PAID = new java.util.HashSet<>();
    /** The PIN set (none at first) and the reset code last asked for. */
    static final String[] PIN = new String[1];
    static final String[] PIN_RESET_CODE = new String[1];

    /** Promos or vouchers (data file `name`) for one product type (query filter), one page of them. */
    @SuppressWarnings("unchecked")
    static Backend.Reply discounts(Backend b, String name, Map<String, String> query) {
        String filter = query.getOrDefault("filter", "");
        List<Object> found = new ArrayList<>();
        for (Object p : b.list(name)) {
            List<Object> to = (List<Object>) Backend.field(p, "promo_to");
            if (filter.isEmpty() || filter.equals("all") || to.contains(filter)) found.add(p);
        }
        return Backend.ok(page(found, query));
    }

    /** One promo or voucher by id, with its validity under the names the detail screens read. */
    @SuppressWarnings("unchecked")
    static Backend.Reply discount(Backend b, String name, String id) {
        for (Object p : b.list(name)) {
            if (id.equals(Backend.field(p, "id"))) {
                Map<String, Object> promo = new java.util.LinkedHashMap<>((Map<String, Object>) p);
                promo.put("valid_from", promo.get("start_date"));
                promo.put("valid_until", promo.get("end_date"));
                return Backend.ok(promo);
            }
        }
        return Backend.error(404, name.substring(0, name.length() - 1) + " not found");
    }

    @SuppressWarnings("unchecked")
    static void register(Backend b) {
        b.route("GET", "discounts/promos", (path, query, body) -> discounts(b, "promos", query));
        b.route("GET", "discounts/promos/([^/]+)/detail", (path, query, body) -> discount(b, "promos", path.group(1)));
        b.route("GET", "discounts/vouchers", (path, query, body) -> discounts(b, "vouchers", query));
        b.route("GET", "discounts/vouchers/([^/]+)/detail", (path, query, body) -> discount(b, "vouchers", path.group(1)));
        b.route("GET", "notifications/info", (path, query, body) -> Backend.ok(page(b.list("info_promos"), query)));
        b.route("GET", "banner", (path, query, body) ->
                new Backend.Reply(200, Backend.obj("status", "success", "message", "success", "result", b.map("banner"))));
    
        b.route("GET", "carts", (path, query, body) -> {
            List<Object> carts = b.list("carts");
            return Backend.ok(Backend.obj("total_data", carts.size(), "data", carts, "is_price_update", false,
                    "created_at", "2026-12-14T00:00:00.000Z"));
        });
        b.route("DELETE", "carts", (path, query, body) -> {
            String bookingNo = query.get("booking-no");
            boolean removed = b.list("carts").removeIf(c -> bookingNo != null && bookingNo.equals(Backend.field(c, "booking_no")));
            return removed ? Backend.ok(true) : Backend.error(404, "cart not found: " + bookingNo);
        });
        b.route("GET", "payments/methods", (path, query, body) -> Backend.ok(b.list("payment_methods")));
        b.route("POST", "payments/checkout", (path, query, body) -> {
            Object bookingNo = Backend.field(body, "booking_no");
            if (bookingNo == null) return Backend.error(400, "booking_no is required");
            Object methodId = Backend.field(body, "payment_method_id");
            if (methodId == null) methodId = Backend.field(body, "id_payment_method");
            Map<String, Object> method = null;
            for (Object m : b.list("payment_methods")) {
                if (Backend.field(m, "id").equals(methodId) || Backend.field(m, "code").equals(methodId)) method = (Map<String, Object>) m;
            }
            String va = null;
            if (method != null && "virtual_account".equals(method.get("type"))) {
                va = String.format("8808%012d", Math.abs(bookingNo.hashCode()) % 1_000_000_000_000L);
                VA_BOOKING.put(va, bookingNo.toString());
            }
            Map<String, Object> pm = method == null ? Backend.obj("id", "", "logo", "", "name", "", "type", "none")
                    : Backend.obj("id", method.get("id"), "logo", method.get("logo"), "name", method.get("name"), "type", method.get("type"));
            return Backend.ok(Backend.obj("booking_no", bookingNo, "payment_va", va, "web_view_url", null, "payment_method", pm));
        });
        b.route("POST", "payments/([^/]+)/check-payment-status", (path, query, body) -> {
            String bookingNo = VA_BOOKING.getOrDefault(path.group(1), path.group(1));
            return new Backend.Reply(200, Backend.obj("status", 200, "message", PAID.contains(bookingNo) ? "paid" : "unpaid",
                    "result", PAID.contains(bookingNo)));
        });
        // The user's payment PIN: six digits, typed twice when set; a reset code (sent by email on
        // the real server) allows a new one.
        b.route("PUT", "user/pin", (path, query, body) -> {
            String pin = String.valueOf(Backend.field(body, "pin"));
            if (!pin.equals(String.valueOf(Backend.field(body, "confirmation_pin")))) return Backend.error(400, "PIN does not match");
            if (!pin.matches("\\d{6}")) return Backend.error(400, "PIN must be 6 digits");
            PIN[0] = pin;
            return Backend.ok(Backend.obj());
        });
        b.route("POST", "user/auth", (path, query, body) -> PIN[0] != null && PIN[0].equals(Backend.field(body, "pin"))
                ? Backend.ok(Backend.obj()) : Backend.error(400, "Wrong PIN"));
        b.route("GET", "user/pin/status", (path, query, body) -> Backend.ok(Backend.obj("user_id", "1", "pin_status", PIN[0] != null)));
        b.route("GET", "user/forgot/pin", (path, query, body) -> {
            PIN_RESET_CODE[0] = String.format("%04d", new java.util.Random().nextInt(10000));
            return Backend.ok(Backend.obj());
        });
        b.route("POST", "user/token/check", (path, query, body) -> PIN_RESET_CODE[0] != null && PIN_RESET_CODE[0].equals(Backend.field(body, "token"))
                ? Backend.ok(Backend.obj()) : Backend.error(400, "Wrong code"));
        b.route("PUT", "user/forgot/auth", (path, query, body) -> {
            String pin = String.valueOf(Backend.field(body, "pin"));
            if (PIN_RESET_CODE[0] == null || !PIN_RESET_CODE[0].equals(Backend.field(body, "token"))) return Backend.error(400, "Wrong code");
            if (!pin.matches("\\d{6}")) return Backend.error(400, "PIN must be 6 digits");
            PIN[0] = pin;
            PIN_RESET_CODE[0] = null;
            return Backend.ok(Backend.obj());
        });
        // Test hook only: the reset code that the real server would email; the app never calls this.
        b.route("GET", "test/pin/reset-code", (path, query, body) -> Backend.ok(PIN_RESET_CODE[0]));
        // Test hook only: a test marks an order paid with its own call; the app never calls this.
        b.route("POST", "test/payments/([^/]+)/paid", (path, query, body) -> {
            PAID.add(VA_BOOKING.getOrDefault(path.group(1), path.group(1)));
            return Backend.ok(true);
        });
    }
}
