// Endpoints of part "booking" (booking detail, timeline, finish order, rate and review, refund
// request), for the backend stand-in (Backend.java). Bookings come from data/booking.json; what the
// app sends (finish, review, cancel) changes them in memory.

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class BookingRoutes {

    /** Statuses in which the renter may still cancel and ask for a refund. */
    private static final Set<String> CANCELLABLE = Set.of("customer_payment_success", "waiting_owner_approval", "waiting_delivery");

    /** A timeline step's time as the app reads it ("yyyy-MM-dd HH.mm"). */
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH.mm");

    private BookingRoutes() {
    }

    @SuppressWarnings("unchecked")
    static void register(Backend b) {
        b.route("GET", "bookings/([^/]+)/detail", (path, query, body) -> {
            Map<String, Object> booking = find(b, path.group(1));
            if (booking == null) return listed(b, path.group(1));
            Map<String, Object> result = new LinkedHashMap<>(booking);
            result.remove("timeline");
            result.remove("reviews");
            return Backend.ok(result);
        });
        // The timeline is the bare JSON array of the booking's steps.
        b.route("GET", "bookings/([^/]+)/timeline", (path, query, body) -> {
            Map<String, Object> booking = find(b, path.group(1));
            return booking == null ? Backend.error(404, "Pesanan tidak ditemukan") : new Backend.Reply(200, booking.get("timeline"));
        });
        b.route("POST", "bookings/([^/]+)/finish-order", (path, query, body) -> {
            Map<String, Object> booking = find(b, path.group(1));
            if (booking == null) return Backend.error(404, "Pesanan tidak ditemukan");
            if (!"booking_on_progress".equals(booking.get("latest_status"))) {
                return Backend.error(400, "Pesanan belum dapat diselesaikan");
            }
            step(booking, "order_completed");
            return Backend.ok("Pesanan selesai");
        });
        b.route("POST", "reviews/add-review/([^/]+)", (path, query, body) -> {
            Map<String, Object> booking = find(b, path.group(1));
            if (booking == null) return Backend.error(404, "Pesanan tidak ditemukan");
            Object review = Backend.field(body, "review");
            if (review == null || review.toString().isBlank()) return Backend.error(422, "Ulasan wajib diisi");
            if (!"order_completed".equals(booking.get("latest_status"))) return Backend.error(400, "Pesanan belum selesai");
            if (Boolean.TRUE.equals(booking.get("is_rating"))) return Backend.error(409, "Pesanan sudah diulas");
            reviews(booking).add(Backend.obj("review", review, "rating", Backend.field(body, "rating"), "order_id", query.get("order_id")));
            booking.put("is_rating", true);
            return Backend.ok(true);
        });
        // A bus booking's cart entry, by booking number (the bus booking detail).
        b.route("GET", "carts/detail", (path, query, body) -> {
            for (Object cart : (List<Object>) b.map("booking").get("bus_carts")) {
                if (Backend.field(cart, "booking_no").equals(query.get("booking-no"))) return Backend.ok(cart);
            }
            return Backend.error(404, "Pesanan tidak ditemukan");
        });
        b.route("GET", "orders/get-reason-list", (path, query, body) -> Backend.ok(b.map("booking").get("refund_reasons")));
        // A refund's reason and its steps so far, from the booking's timeline.
        b.route("GET", "orders/refund-status", (path, query, body) -> {
            Map<String, Object> booking = find(b, query.getOrDefault("booking_no", ""));
            if (booking == null) return Backend.error(404, "Pesanan tidak ditemukan");
            List<Object> statuses = new ArrayList<>();
            for (Object step : (List<Object>) booking.get("timeline")) {
                String status = String.valueOf(Backend.field(step, "status"));
                if (status.startsWith("refund_")) {
                    statuses.add(Backend.obj("status", status, "updated_at", String.valueOf(Backend.field(step, "dateTime")).replace('.', ':')));
                }
            }
            return Backend.ok(Backend.obj("reason", booking.get("owner_reason"), "booking_no", booking.get("booking_no"),
                    "order_id", query.get("order_id"), "statuses", statuses));
        });
        b.route("POST", "orders/cancel-order", (path, query, body) -> {
            Map<String, Object> booking = find(b, String.valueOf(Backend.field(body, "booking_no")));
            if (booking == null) return Backend.error(404, "Pesanan tidak ditemukan");
            Object reason = Backend.field(body, "reason_name");
            if (reason == null || reason.toString().isBlank()) return Backend.error(422, "Alasan pembatalan wajib diisi");
            if (!CANCELLABLE.contains(booking.get("latest_status"))) return Backend.error(400, "Pesanan tidak dapat dibatalkan");
            booking.put("owner_reason", reason);
            booking.put("account_number", Backend.field(body, "bank_account_id"));
            step(booking, Boolean.TRUE.equals(booking.get("refund_status")) ? "refund_request" : "cancelled");
            return Backend.ok(true);
        });
    }

    /** A booking that only the user's booking list holds (data/my_bookings.json): its number, product and status. */
    @SuppressWarnings("unchecked")
    private static Backend.Reply listed(Backend b, String bookingNo) {
        for (Object o : (List<Object>) b.map("my_bookings").get("bookings")) {
            if (bookingNo.equals(Backend.field(o, "booking_no"))) {
                return Backend.ok(Backend.obj("booking_no", bookingNo, "feature", Backend.field(o, "feature"),
                        "latest_status", Backend.field(o, "order_status")));
            }
        }
        return Backend.error(404, "Pesanan tidak ditemukan");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> find(Backend b, String bookingNo) {
        for (Object o : (List<Object>) b.map("booking").get("bookings")) {
            if (bookingNo.equals(Backend.field(o, "booking_no"))) return (Map<String, Object>) o;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> reviews(Map<String, Object> booking) {
        return (List<Object>) booking.computeIfAbsent("reviews", k -> new ArrayList<>());
    }

    /** Moves the booking to the status and adds that step to its timeline, stamped now. */
    @SuppressWarnings("unchecked")
    private static void step(Map<String, Object> booking, String status) {
        booking.put("latest_status", status);
        ((List<Object>) booking.get("timeline")).add(Backend.obj("status", status,
                "dateTime", STAMP.format(LocalDateTime.now())));
    }
}
