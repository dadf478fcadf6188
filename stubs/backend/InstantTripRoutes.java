// The instant car's order detail after the order (waiting for delivery: main/data/order OrderService),
// for the backend stand-in (Backend.java). The orders are those InstantCarRoutes keeps (data
// instantcar.json); their detail gets what the screens after the order read (the car, the pick-up and
// return station, the due date and duration) from what the app sent when it was created.

import java.util.List;
import java.util.Map;

final class InstantTripRoutes {

    private InstantTripRoutes() {
    }

    /** The ids of the photos uploaded in this run. */
    static final List<String> PHOTOS = new java.util.ArrayList<>();

    static void register(Backend b) {
        // Fills in the order's detail, then leaves the request to InstantCarRoutes' GET orders/{id}.
        b.route("GET", "orders/([^/]+)", (p, q, body) -> {
            order(b, p.group(1));
            return null;
        });
        // The running trip: the rent so far (the car's price per hour times the hours begun since the
        // order was made) and its mileage; the car reports no fuel level here.
        b.route("GET", "x^|/orders/([^/]+)/trip", (p, q, body) -> withOrder(b, p.group(1), o ->
                Backend.ok(Backend.obj("price", rent(b, o), "mileage", o.getOrDefault("mileage", 0.0), "status", o.get("status")))));
        // The bill so far against what the card holds (the deposit): what the hold does not cover is still owed.
        b.route("GET", "x^|/orders/([^/]+)/payment_total", (p, q, body) -> withOrder(b, p.group(1), o -> {
            double total = rent(b, o);
            double deposit = AirportRoutes.d(InstantCarRoutes.cast(b.map("instantcar").get("deposit_price")).get("deposit_price"));
            return Backend.ok(Backend.obj("deposit_amount", deposit, "total_amount", total, "outstanding_amount", Math.max(0, total - deposit)));
        }));
        b.route("GET", "payment/method", (p, q, body) -> Backend.ok(b.map("instantcar").get("payment_methods")));
        // Paying what is still owed with a method: a payment code waiting for payment (nothing is paid here).
        b.route("POST", "payment/([^/]+)/order/additional", (p, q, body) -> withOrder(b, p.group(1), o -> {
            Map<String, Object> method = null;
            for (Object m : (List<?>) b.map("instantcar").get("payment_methods")) {
                if (InstantCarRoutes.cast(m).get("payment_method_id").equals(Backend.field(body, "payment_method_id"))) method = InstantCarRoutes.cast(m);
            }
            if (method == null) return Backend.error(404, "Metode pembayaran tidak ditemukan");
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            double deposit = AirportRoutes.d(InstantCarRoutes.cast(b.map("instantcar").get("deposit_price")).get("deposit_price"));
            String digits = String.valueOf(o.get("id")).replaceAll("\\D", "");
            o.put("additional_payment", Backend.obj("order_id", o.get("id"), "payment_request_id", "PR-" + o.get("id"),
                    "va_number", "8808" + "0".repeat(Math.max(0, 8 - digits.length())) + digits, "bank_code", method.get("bank_code"),
                    "bank_name", method.get("product_name"), "amount", Math.max(0, rent(b, o) - deposit),
                    "expire_time", format.format(new java.util.Date(System.currentTimeMillis() + 86_400_000L)),
                    "payment_request_time", format.format(new java.util.Date()), "payment_method", method.get("product_name"),
                    "payment_method_id", method.get("payment_method_id"), "payment_method_type", method.get("type"),
                    "payment_purpose", "additional", "status", "waiting_for_payment"));
            return Backend.ok(o.get("additional_payment"));
        }));
        // The payment is received once a test's own call (POST test/payments/{order id, booking id or VA number}/paid) says so.
        b.route("GET", "payment/additional/([^/]+)", (p, q, body) -> withOrder(b, p.group(1), o -> {
            if (!o.containsKey("additional_payment")) return Backend.error(404, "Belum ada pembayaran");
            if (paid(o)) InstantCarRoutes.cast(o.get("additional_payment")).put("status", "paid");
            return Backend.ok(o.get("additional_payment"));
        }));
        // The order's payment lines (the price, and the rest of the bill paid by transfer), once it is received.
        b.route("GET", "orders/([^/]+)/payment_detail", (p, q, body) -> withOrder(b, p.group(1), o -> {
            if (!paid(o)) return Backend.error(400, "Pembayaran belum diterima");
            List<Object> lines = new java.util.ArrayList<>(List.of(Backend.obj("type", "car_price", "label", "Biaya sewa", "amount", o.get("estimation_amount"))));
            if (o.containsKey("additional_payment")) {
                lines.add(Backend.obj("type", "additional", "label", "Pembayaran tambahan", "amount", InstantCarRoutes.cast(o.get("additional_payment")).get("amount")));
            }
            return Backend.ok(lines);
        }));
        // The order's rating (the rating screen after its payment): its reviews, and a new one (the comment and a value per
        // rated type, their mean its review value) kept with the order, by the signed-in user; an order is rated once.
        b.route("GET", "reviews", (p, q, body) -> withOrder(b, String.valueOf(q.get("order_id")), o -> {
            List<?> reviews = (List<?>) o.getOrDefault("reviews", List.of());
            return Backend.ok(Backend.obj("data", reviews, "total_data", reviews.size()));
        }));
        b.route("POST", "reviews", (p, q, body) -> withOrder(b, String.valueOf(Backend.field(body, "order_id")), o -> {
            if (o.containsKey("reviews")) return Backend.error(400, "Pesanan ini sudah dinilai");
            List<?> values = (List<?>) Backend.field(body, "review");
            double sum = 0;
            for (Object v : values) sum += ((Number) Backend.field(v, "value")).doubleValue();
            Map<String, Object> car = InstantCarRoutes.cast(o.get("rental_detail")), user = AuthRoutes.current;
            Object userId = user == null ? null : String.valueOf(user.get("id"));
            String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
            o.put("reviews", List.of(Backend.obj("review_id", "RV-" + o.get("id"), "order_id", o.get("id"), "reviewer_id", userId,
                    "reviewer_name", user == null ? null : user.get("name"), "car_id", car.get("car_id"), "car_type", car.get("car_type"),
                    "car_plate_no", car.get("plat_no"), "comment", Backend.field(body, "comment"), "user_id", userId,
                    "review_value", values.isEmpty() ? 0 : sum / values.size(), "created_at", now, "updated_at", now, "review", values)));
            return Backend.ok("Terima kasih atas penilaian Anda");
        }));
        // A photo the instant car's camera uploads (multipart: its "tipe" and the image): kept under a new id, which the
        // answer names.
        b.route("POST", "files", (p, q, body) -> {
            String id = "IMG-" + (PHOTOS.size() + 1);
            PHOTOS.add(id);
            return Backend.ok(Backend.obj("file_id", id));
        });
        // A document photo of the identity camera (multipart: its "type" and the image): kept under a new id, with its
        // address; the document type's registration (profiles/upload/{type}) is the profile's route.
        b.route("POST", "utils/upload-document", (p, q, body) -> {
            String id = "DOC-" + (PHOTOS.size() + 1);
            PHOTOS.add(id);
            return Backend.ok(Backend.obj("id", id, "url", "/files/" + id + ".jpg"));
        });
        // Verification by payment method (registration step 6): the only method offered is a credit card, which the
        // card gateway registers (a billing service: nothing is saved); job information (step 7) comes next.
        b.route("POST", "registration/6", (p, q, body) -> {
            String id = String.valueOf(Backend.field(body, "payment_method_id"));
            if (!id.isEmpty() && !id.equals("cc") && !id.equals("null")) return Backend.error(400, "Metode pembayaran tidak tersedia");
            return Backend.ok(Backend.obj("id", "cc", "name", "Kartu Kredit", "type", "cc", "amount", "0", "currency", "IDR",
                    "next_step", 7, "description", "Daftarkan kartu kredit untuk jaminan sewa",
                    "url", "https://card-gateway.example/register?return=alderia://card-saved"));
        });
        // A test's own call: the trip began the given hours ago (a kept start moves back with the rent's clock).
        b.route("POST", "test/orders/([^/]+)/hours/(\\d+)", (p, q, body) -> withOrder(b, p.group(1), o -> {
            o.put("created_at", System.currentTimeMillis() - Long.parseLong(p.group(2)) * 3_600_000L + 60_000L);
            if (o.containsKey("start_hour")) o.put("start_hour", hour((Long) o.get("created_at")));
            return Backend.ok(null);
        }));
        // Locking and unlocking: only near the car (its pick-up station, where it is parked), within 0.5 km.
        b.route("PUT", "orders/([^/]+)/(lock|unlock)", (p, q, body) -> withOrder(b, p.group(1), o -> {
            if (km(b, o.get("pickup_station_id"), body) > 0.5) {
                return Backend.error(400, "Anda terlalu jauh dari mobil");
            }
            o.put("locked", p.group(2).equals("lock"));
            return Backend.ok(null);
        }));
        // Ending the trip (its time kept): the car must stand at the return station (within 0.5 km), else error 1206.
        b.route("PUT", "orders/([^/]+)/finish", (p, q, body) -> withOrder(b, p.group(1), o -> {
            if (km(b, o.get("return_station_id"), body) > 0.5) {
                String message = "Mobil berada di luar stasiun pengembalian";
                return new Backend.Reply(400, Backend.obj("error", Backend.obj("type", 1206, "message", message), "message", message));
            }
            o.put("finish_hour", hour(System.currentTimeMillis()));
            o.put("status", "done");
            o.put("order_status", "done");
            return Backend.ok(null);
        }));
        // The return checklist, its first page of the given size.
        b.route("GET", "checklists", (p, q, body) -> {
            List<?> items = (List<?>) b.map("instantcar").get("checklists");
            int size = Integer.parseInt(q.getOrDefault("size", "10"));
            return Backend.ok(Backend.obj("data", items.subList(0, Math.min(size, items.size())), "total_data", items.size()));
        });
        // Completing the ended trip after the return checklist: only once the trip has ended, with the four sides'
        // uploaded photos and every item of the checklist ticked; what the card's hold (the deposit) does not cover
        // leaves the order waiting for the rest of the bill (error 1202).
        b.route("PUT", "orders/([^/]+)/finish/step2", (p, q, body) -> withOrder(b, p.group(1), o -> {
            if (!"done".equals(o.get("status"))) {
                return Backend.error(400, "Perjalanan belum selesai");
            }
            Object photos = Backend.field(body, "car_checklist");
            for (String side : List.of("front_photo_id", "back_photo_id", "left_photo_id", "right_photo_id")) {
                if (!PHOTOS.contains(String.valueOf(Backend.field(photos, side)))) return Backend.error(400, "Foto mobil belum lengkap");
            }
            Object ticked = Backend.field(Backend.field(body, "checklist"), "car_checklists");
            for (Object item : (List<?>) b.map("instantcar").get("checklists")) {
                Object id = InstantCarRoutes.cast(item).get("checklist_id");
                if (!(ticked instanceof Map) || !((Map<?, ?>) ticked).containsValue(id)) return Backend.error(400, "Daftar periksa belum lengkap");
            }
            o.put("checklist", body);
            double deposit = AirportRoutes.d(InstantCarRoutes.cast(b.map("instantcar").get("deposit_price")).get("deposit_price"));
            if (rent(b, o) > deposit) {
                o.put("status", "waiting_for_additional_payment_method");
                o.put("order_status", "waiting_for_additional_payment_method");
                String message = "Limit kartu tidak mencukupi";
                return new Backend.Reply(400, Backend.obj("error", Backend.obj("type", "1202", "message", message), "message", message));
            }
            o.put("status", "completed");
            o.put("order_status", "completed");
            return Backend.ok(null);
        }));
        // Starting the order after the vehicle check (with the check's photo when a damage was found): only a car
        // waiting for its pick-up; its time is kept.
        b.route("PUT", "orders/([^/]+)/start", (p, q, body) -> withOrder(b, p.group(1), o -> {
            if (!"waiting_for_pickup".equals(o.get("status"))) return Backend.error(400, "Pesanan belum dapat dimulai");
            o.put("start_photo_id", Backend.field(body, "photo_id"));
            o.put("start_hour", hour(System.currentTimeMillis()));
            o.put("status", "on_trip");
            o.put("order_status", "on_trip");
            return Backend.ok(null);
        }));
        // More minutes to pick the car up.
        b.route("PUT", "orders/([^/]+)/timer", (p, q, body) -> withOrder(b, p.group(1), o -> {
            o.put("added_minutes", ((Number) o.getOrDefault("added_minutes", 0)).intValue() + Integer.parseInt(String.valueOf(Backend.field(body, "duration"))));
            return Backend.ok(null);
        }));
        // The cars' damages: listed by car, reported with their photo by the user checking a car (kept under the
        // order that waits for that car's pick-up), changed, deleted, and disputed with a reason.
        b.route("GET", "damages", (p, q, body) -> {
            List<Object> found = new java.util.ArrayList<>();
            for (Object d : DAMAGES) if (InstantCarRoutes.cast(d).get("car_id").equals(q.get("car_id"))) found.add(d);
            int size = Integer.parseInt(q.getOrDefault("size", "10")), page = Integer.parseInt(q.getOrDefault("page", "1"));
            int from = Math.min(found.size(), (page - 1) * size);
            return Backend.ok(Backend.obj("data", found.subList(from, Math.min(found.size(), from + size)), "total_data", found.size()));
        });
        b.route("POST", "damages", (p, q, body) -> {
            Map<String, Object> damage = Backend.obj("damage_id", "DMG-" + (DAMAGES.size() + 1), "car_id", Backend.field(body, "car_id"),
                    "user_id", Backend.field(body, "report_by_employee_id"), "order_id", checkedOrder(b, Backend.field(body, "car_id")),
                    "created_at", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(new java.util.Date()));
            DAMAGES.add(damage);
            return Backend.ok(Backend.obj("damage_id", describe(damage, body).get("damage_id")));
        });
        b.route("PUT", "damages/([^/]+)", (p, q, body) -> withDamage(p.group(1), d -> {
            describe(d, body);
            return Backend.ok(null);
        }));
        b.route("DELETE", "damages/([^/]+)", (p, q, body) -> withDamage(p.group(1), d -> {
            DAMAGES.remove(d);
            return Backend.ok(null);
        }));
        b.route("PUT", "damages/([^/]+)/report", (p, q, body) -> withDamage(p.group(1), d -> {
            d.put("report", body);
            return Backend.ok(null);
        }));
        b.route("GET", "x^|/reasons", (p, q, body) -> Backend.ok(Backend.obj("data", b.map("instantcar").get("damage_reasons"))));
        // A new return station, which must be one of the stations.
        b.route("PUT", "x^|/orders/([^/]+)/return_station", (p, q, body) -> withOrder(b, p.group(1), o -> {
            Object id = Backend.field(body, "return_station_id");
            if (station(b.map("instantcar"), id) == null) {
                return Backend.error(404, "Stasiun tidak ditemukan");
            }
            o.put("return_station_id", id);
            o.put("return_station", station(b.map("instantcar"), id));
            return Backend.ok(null);
        }));
    }

    /** The damages reported in this run. */
    static final List<Map<String, Object>> DAMAGES = new java.util.ArrayList<>();

    /** The damage's side, description and photo as the app sent them (the photo's address from its uploaded id). */
    static Map<String, Object> describe(Map<String, Object> damage, Object body) {
        damage.put("position", Backend.field(body, "position"));
        damage.put("description", Backend.field(body, "description"));
        Object file = Backend.field(body, "file_id");
        if (file != null && !"".equals(file)) {
            if (!PHOTOS.contains(String.valueOf(file))) throw new IllegalArgumentException("Foto tidak ditemukan");
            damage.put("file_id", file);
            damage.put("photo", "http://127.0.0.1/files/" + file + ".jpg");
        }
        return damage;
    }

    static Backend.Reply withDamage(String id, java.util.function.Function<Map<String, Object>, Backend.Reply> f) {
        for (Map<String, Object> d : DAMAGES) if (id.equals(d.get("damage_id"))) return f.apply(d);
        return Backend.error(404, "Kerusakan tidak ditemukan");
    }

    /** The order whose car is being checked: the latest one of that car waiting for its pick-up. */
    @SuppressWarnings("unchecked")
    static Object checkedOrder(Backend b, Object carId) {
        Object found = null;
        for (Object o : (List<Object>) b.map("instantcar").getOrDefault("orders", List.of())) {
            Map<String, Object> order = InstantCarRoutes.cast(o);
            if (order.get("car_id").equals(carId) && "waiting_for_pickup".equals(order.get("status"))) found = order.get("id");
        }
        return found;
    }

    /** The rent so far: the car's price per hour times the hours begun since the order was made. */
    static boolean paid(Map<String, Object> o) {
        Object va = o.containsKey("additional_payment") ? InstantCarRoutes.cast(o.get("additional_payment")).get("va_number") : null;
        return CheckoutRoutes.PAID.contains(o.get("id")) || CheckoutRoutes.PAID.contains(o.get("booking_id")) || CheckoutRoutes.PAID.contains(va);
    }

    /** A time as the order's other times are written (its due date). */
    static String hour(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(millis));
    }

    static double rent(Backend b, Map<String, Object> o) {
        long hours = Math.max(1, (System.currentTimeMillis() - ((Number) o.get("created_at")).longValue() + 3_599_999) / 3_600_000);
        Map<String, Object> car = car(b.map("instantcar"), o.get("car_id"));
        return car == null ? 0 : ((Number) car.get("price_per_hour")).doubleValue() * hours;
    }

    static Backend.Reply withOrder(Backend b, String id, java.util.function.Function<Map<String, Object>, Backend.Reply> f) {
        Map<String, Object> order = order(b, id);
        return order == null ? Backend.error(404, "Pesanan tidak ditemukan") : f.apply(order);
    }

    static Map<String, Object> car(Map<String, Object> data, Object id) {
        for (Object c : (List<?>) data.get("cars")) {
            if (InstantCarRoutes.cast(c).get("car_id").equals(id)) return InstantCarRoutes.cast(c);
        }
        return null;
    }

    static Map<String, Object> station(Map<String, Object> data, Object id) {
        for (Object s : (List<?>) data.get("stations")) {
            if (InstantCarRoutes.cast(s).get("id").equals(id)) return InstantCarRoutes.cast(s);
        }
        return null;
    }

    /** How far (km) the position in the request's body is from the station. */
    static double km(Backend b, Object stationId, Object body) {
        Map<String, Object> s = station(b.map("instantcar"), stationId);
        Object lat = Backend.field(body, "latitude"), lng = Backend.field(body, "longitude");
        if (s == null || lat == null || lng == null) return Double.MAX_VALUE;
        return AirportRoutes.distance(((Number) lat).doubleValue(), ((Number) lng).doubleValue(),
                AirportRoutes.d(s.get("latitude")), AirportRoutes.d(s.get("longitude")));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> order(Backend b, String id) {
        Map<String, Object> data = b.map("instantcar");
        for (Object o : (List<Object>) data.getOrDefault("orders", List.of())) {
            Map<String, Object> order = InstantCarRoutes.cast(o);
            if (id.equals(order.get("id")) || id.equals(order.get("booking_id"))) {
                detail(data, order);
                return order;
            }
        }
        return null;
    }

    /** The car (type, plate, service), the stations, the due date (pick-up date and time) and the estimated hours. */
    static void detail(Map<String, Object> data, Map<String, Object> order) {
        Map<String, Object> car = car(data, order.get("car_id"));
        if (car != null) {
            order.putIfAbsent("rental_detail", Backend.obj("car_id", car.get("car_id"),
                    "car_type", car.get("brand_name") + " " + car.get("model_name"), "plat_no", car.get("car_no"),
                    "service_type", Boolean.TRUE.equals(order.get("is_delivery")) ? "delivery" : "pickup",
                    "car_images", List.of()));
        }
        if (station(data, order.get("pickup_station_id")) != null) order.putIfAbsent("pickup_station", station(data, order.get("pickup_station_id")));
        if (station(data, order.get("return_station_id")) != null) order.putIfAbsent("return_station", station(data, order.get("return_station_id")));
        order.putIfAbsent("booking_id", "BK-" + order.get("id"));
        if (order.get("pickup_date") != null) {
            String time = String.valueOf(order.getOrDefault("pickup_time", "00:00"));
            order.putIfAbsent("duedate", order.get("pickup_date") + " " + (time.length() == 5 ? time + ":00" : time));
            order.putIfAbsent("rent_date", order.get("pickup_date"));
        }
        order.putIfAbsent("duration_estimation", order.getOrDefault("estimation_duration", ""));
    }
}
