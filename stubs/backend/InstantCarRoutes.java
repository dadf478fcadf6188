// Endpoints of the instant car (part "carrental", instant-car job: main/data/*/service CarService,
// StationService, OrderService), for the backend stand-in (Backend.java). Data: data/instantcar.json
// (stations, cars parked at them, reservation and delivery configuration, price per hour, statements,
// protection packages).
// Stations and coverage are computed from the request's coordinates; orders the app creates are kept
// in memory, polled (waiting for approval) and cancelled through later calls.
// Paths that the services write with a leading slash resolve from the host root, outside /v2/:
// they are given as a second alternative of the route's pattern.

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class InstantCarRoutes {

    private Backend b;

    private InstantCarRoutes() {
    }

    /**
     * The instant-car search, GET cars, which shares its path with the car rental search: registered ahead of it,
     * it answers the instant-car requests (the ones with a distance_max) and leaves the others to it.
     */
    static void registerSearch(Backend b) {
        InstantCarRoutes r = new InstantCarRoutes();
        r.b = b;
        b.route("GET", "cars", (p, q, body) -> q.containsKey("distance_max") ? Backend.ok(r.searchCars(q)) : null);
        // One instant car (the detail), as the search shows it from the asked point; other ids are left to the car rental.
        b.route("GET", "cars/([^/]+)", (p, q, body) -> r.car(p.group(1)) == null ? null : Backend.ok(r.carItem(p.group(1), q)));
    }

    static void register(Backend b) {
        InstantCarRoutes r = new InstantCarRoutes();
        r.b = b;
        b.route("GET", "stations", (p, q, body) -> Backend.ok(r.stations(q)));
        b.route("GET", "cars/([^/]+)/delivery/coverage", (p, q, body) -> r.coverage(p.group(1), q));
        b.route("GET", "price/estimation", (p, q, body) -> Backend.ok(r.estimation(q)));
        b.route("GET", "x^|/reservation/configuration", (p, q, body) -> Backend.ok(r.data().get("reservation_configuration")));
        b.route("GET", "x^|/delivery/configuration", (p, q, body) -> Backend.ok(r.data().get("delivery_configuration")));
        b.route("GET", "x^|/configuration/price", (p, q, body) -> Backend.ok(Backend.obj("deposit",
                String.valueOf(cast(r.data().get("deposit_price")).get("deposit_price")))));
        b.route("POST", "orders", (p, q, body) -> Backend.ok(r.createOrder(body)));
        b.route("GET", "orders/([^/]+)/timer", (p, q, body) -> r.withOrder(p.group(1), o ->
                Backend.obj("timer", String.valueOf(r.secondsLeft(o)), "status", r.status(o), "reason", o.get("reason"))));
        b.route("PUT", "orders/([^/]+)/cancel", (p, q, body) -> r.withOrder(p.group(1), o -> r.answer(o, "cancelled", "Dibatalkan oleh pengguna")));
        // The rental owner's answer, which only a test's own call gives (the app never calls it).
        // An approved delivery waits for the car to be delivered; otherwise (and once delivered: a test's own call) it waits
        // for its pick-up.
        b.route("POST", "test/orders/([^/]+)/(approve|reject)", (p, q, body) -> r.withOrder(p.group(1), o -> p.group(2).equals("approve")
                ? r.answer(o, Boolean.TRUE.equals(o.get("is_delivery")) ? "waiting_for_delivery" : "waiting_for_pickup", null)
                : r.answer(o, "rejected", String.valueOf(Backend.field(body, "reason")))));
        b.route("POST", "test/orders/([^/]+)/delivered", (p, q, body) -> r.withOrder(p.group(1), o -> r.answer(o, "waiting_for_pickup", null)));
        b.route("GET", "orders/([^/]+)", (p, q, body) -> r.withOrder(p.group(1), o -> o));
        b.route("GET", "statements/([^/]+)", (p, q, body) -> r.statement(p.group(1)));
        // The protection packages an order may add, and their terms (one text, whatever the language asked).
        b.route("GET", "protections", (p, q, body) -> Backend.ok(Backend.obj("data", r.data().get("protections"))));
        b.route("GET", "protections/info/([^/]+)", (p, q, body) -> r.statement("protections_info"));
        // Saved cards: the signed-in user's ("user_id") listed (with no one signed in, the stand-in can't tell, and gives
        // all), one made primary, deleted. A new card is entered on the card gateway's
        // page (a billing service: a reserved .example host), which saves nothing here.
        b.route("GET", "creditcard/list", (p, q, body) -> Backend.ok(((List<?>) r.data().get("cards")).stream().filter(o -> AuthRoutes.current == null
                || String.valueOf(AuthRoutes.current.get("id")).equals(String.valueOf(cast(o).get("user_id")))).toList()));
        b.route("POST", "creditcard/([^/]+)/primary", (p, q, body) -> r.withCard(p.group(1), (cards, c) ->
                cards.forEach(o -> cast(o).put("is_primary", o == c))));
        b.route("DELETE", "creditcard/([^/]+)", (p, q, body) -> r.withCard(p.group(1), (cards, c) -> cards.remove(c)));
        // The identity step (5) of the identity sheet, refused with the type of the first document its body lacks (the
        // camera uploaded each and the body names their ids); payment (6) is next.
        b.route("POST", "registration/5", (p, q, body) -> {
            Map<String, Object> user = AuthRoutes.current;
            if (user == null) return Backend.error(401, "unauthorized");
            Object documents = Backend.field(body, "documents");
            String[][] needed = {{"ktp", "1101", "KTP belum diunggah"}, {"sim", "1106", "SIM A belum diunggah"},
                    {"selfie-ktp", "1117", "Swafoto dengan KTP belum diunggah"}};
            for (String[] n : needed) {
                if (Backend.field(documents, n[0]) == null) {
                    return new Backend.Reply(400, Backend.obj("error", Backend.obj("type", Integer.parseInt(n[1]), "message", n[2]), "message", n[2]));
                }
            }
            user.put("address", Backend.field(body, "address"));
            user.put("instant_car_status", "ON_VERIFICATION");
            return Backend.ok(Backend.obj("next_step", 6));
        });
        b.route("POST", "creditcard/register", (p, q, body) -> Backend.ok(Backend.obj(
                "payment_url", "https://card-gateway.example/register?return=alderia://card-saved",
                "callback_url", "alderia://card-saved")));
    }

    Map<String, Object> data() {
        return b.map("instantcar");
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    /** The stations nearest the given point first, each with its distance in km. */
    List<Object> stations(Map<String, String> q) {
        double lat = CarRentalRoutes.num(q, "latitude", 0), lng = CarRentalRoutes.num(q, "longitude", 0);
        List<Object> out = new ArrayList<>();
        for (Object o : (List<?>) data().get("stations")) {
            Map<String, Object> s = new java.util.LinkedHashMap<>(cast(o));
            double km = AirportRoutes.distance(lat, lng, AirportRoutes.d(s.get("latitude")), AirportRoutes.d(s.get("longitude")));
            s.put("distance_in_km", Math.round(km * 10) / 10.0);
            out.add(s);
        }
        out.sort(Comparator.comparingDouble(s -> AirportRoutes.d(cast(s).get("distance_in_km"))));
        return out;
    }

    Map<String, Object> car(String id) {
        for (Object o : (List<?>) data().get("cars")) {
            if (id.equals(cast(o).get("car_id"))) {
                return cast(o);
            }
        }
        return null;
    }

    Map<String, Object> station(Object id) {
        for (Object o : (List<?>) data().get("stations")) {
            if (cast(o).get("id").equals(id)) {
                return cast(o);
            }
        }
        return null;
    }

    static String slug(Object name) {
        return String.valueOf(name).toLowerCase().replaceAll("[^a-z0-9]+", "-");
    }

    static boolean in(String wanted, String value) {
        return wanted == null || wanted.isEmpty() || java.util.Arrays.asList(wanted.toLowerCase().split(",")).contains(value.toLowerCase());
    }

    /**
     * The cars parked within distance_max km of the point, nearest first (or by price), narrowed by the filters that are
     * set and paged; with the price, year, brand and model ranges of all the cars near the point, for the filter sheet.
     */
    Map<String, Object> searchCars(Map<String, String> q) {
        double lat = CarRentalRoutes.num(q, "latitude", 0), lng = CarRentalRoutes.num(q, "longitude", 0);
        List<Map<String, Object>> near = new ArrayList<>(), found = new ArrayList<>();
        for (Object o : (List<?>) data().get("cars")) {
            Map<String, Object> c = cast(o), s = station(c.get("station_id"));
            double km = AirportRoutes.distance(lat, lng, AirportRoutes.d(s.get("latitude")), AirportRoutes.d(s.get("longitude")));
            if (km > CarRentalRoutes.num(q, "distance_max", 100)) continue;
            int digits = Integer.parseInt(String.valueOf(c.get("car_no")).replaceAll("\\D", ""));
            double price = AirportRoutes.d(c.get("price_per_hour"));
            int year = ((Number) c.get("year")).intValue();
            Map<String, Object> item = Backend.obj("car_id", c.get("car_id"), "brand_id", slug(c.get("brand_name")),
                    "brand_name", c.get("brand_name"), "model_id", slug(c.get("model_name")), "model_name", c.get("model_name"),
                    "car_no", c.get("car_no"), "car_status", "available", "plate_type", digits % 2 == 0 ? "Even" : "Odd",
                    "transmission_type", c.get("transmission_type"), "fuel_type", c.get("fuel_type"), "seat", c.get("seat"),
                    "year", year, "delivery_service", c.get("delivery_service"), "distance", Math.round(km * 10) / 10.0,
                    "price", String.valueOf((long) price), "price_detail", "Rp " + (long) price + " / jam", "one_way", 0,
                    "station", Backend.obj("station_id", s.get("id"), "station_name", s.get("name"), "station_address", s.get("address"),
                            "station_latitude", s.get("latitude"), "station_longitude", s.get("longitude"),
                            "available_slot", s.get("available_slot"), "operational_hour", s.get("operational_hour")));
            near.add(item);
            boolean match = in(q.get("car_id"), String.valueOf(c.get("car_id"))) && in(q.get("plate_type"), String.valueOf(item.get("plate_type")))
                    && price >= CarRentalRoutes.num(q, "price_min", 0) && price <= CarRentalRoutes.num(q, "price_max", Double.MAX_VALUE)
                    && year >= CarRentalRoutes.num(q, "year_min", 0) && year <= CarRentalRoutes.num(q, "year_max", Double.MAX_VALUE)
                    && in(q.get("transmission_type"), String.valueOf(c.get("transmission_type"))) && in(q.get("fuel_type"), String.valueOf(c.get("fuel_type")))
                    && in(q.get("brand_id"), String.valueOf(item.get("brand_id"))) && in(q.get("model_id"), String.valueOf(item.get("model_id")))
                    && (!"true".equals(q.get("delivery_service")) || Boolean.TRUE.equals(c.get("delivery_service")));
            if (match) found.add(item);
        }
        String sort = String.valueOf(q.get("sort_by"));
        Comparator<Map<String, Object>> order = sort.startsWith("price")
                ? Comparator.comparingDouble(c -> Double.parseDouble(String.valueOf(c.get("price")))) : Comparator.comparingDouble(c -> AirportRoutes.d(c.get("distance")));
        found.sort(sort.endsWith("DESC") ? order.reversed() : order);
        int limit = (int) CarRentalRoutes.num(q, "limit", 10), page = (int) CarRentalRoutes.num(q, "page", 1);
        List<Object> brands = new ArrayList<>(), models = new ArrayList<>(), brandIds = new ArrayList<>();
        for (Map<String, Object> c : near) {
            if (!brandIds.contains(c.get("brand_id"))) {
                brandIds.add(c.get("brand_id"));
                brands.add(Backend.obj("id", c.get("brand_id"), "name", c.get("brand_name")));
            }
            models.add(Backend.obj("id", c.get("model_id"), "name", c.get("model_name"), "brand_id", c.get("brand_id")));
        }
        return Backend.obj("data", new ArrayList<>(found.subList(Math.min((page - 1) * limit, found.size()), Math.min(page * limit, found.size()))),
                "total_data", found.size(),
                "price_min", near.stream().mapToLong(c -> Long.parseLong(String.valueOf(c.get("price")))).min().orElse(0),
                "price_max", near.stream().mapToLong(c -> Long.parseLong(String.valueOf(c.get("price")))).max().orElse(0),
                "year_min", near.stream().mapToInt(c -> (Integer) c.get("year")).min().orElse(0),
                "year_max", near.stream().mapToInt(c -> (Integer) c.get("year")).max().orElse(0),
                "brand", brands, "model", models);
    }

    Object carItem(String id, Map<String, String> q) {
        Map<String, String> one = new java.util.HashMap<>(q);
        one.put("car_id", id);
        one.put("distance_max", String.valueOf(Double.MAX_VALUE));
        return ((List<?>) searchCars(one).get("data")).get(0);
    }

    /** Delivery is covered when the point lies within the configured radius of the car's station. */
    Backend.Reply coverage(String carId, Map<String, String> q) {
        Map<String, Object> car = car(carId);
        if (car == null) {
            return Backend.error(404, "Mobil tidak ditemukan");
        }
        Map<String, Object> s = station(car.get("station_id"));
        double km = AirportRoutes.distance(CarRentalRoutes.num(q, "latitude", 0), CarRentalRoutes.num(q, "longitude", 0),
                AirportRoutes.d(s.get("latitude")), AirportRoutes.d(s.get("longitude")));
        double radius = AirportRoutes.d(cast(data().get("delivery_configuration")).get("max_radius_km"));
        return new Backend.Reply(200, Backend.obj("status", 200, "is_covered", km <= radius, "distance", Math.round(km * 10) / 10.0));
    }

    /** The rent (price per hour of the car times the hours asked for), the deposit and the total. */
    List<Object> estimation(Map<String, String> q) {
        Map<String, Object> car = car(String.valueOf(q.get("car_id")));
        if (car == null) {
            throw new IllegalArgumentException("Mobil tidak ditemukan");
        }
        // The duration comes as hours and minutes ("03:30").
        String[] hm = String.valueOf(q.getOrDefault("duration", "01:00")).split(":");
        double hours = Double.parseDouble(hm[0]) + (hm.length > 1 ? Double.parseDouble(hm[1]) / 60 : 0);
        double rent = AirportRoutes.d(car.get("price_per_hour")) * hours;
        double deposit = AirportRoutes.d(cast(data().get("deposit_price")).get("deposit_price"));
        List<Object> lines = new ArrayList<>(List.of(Backend.obj("type", "car_price", "label", "Biaya sewa " + (long) hours + " jam", "amount", rent)));
        // The protection package the order adds, once for the trip.
        double protection = 0;
        for (Object o : (List<?>) data().get("protections")) {
            if (String.valueOf(cast(o).get("protection_id")).equals(q.get("protection_id"))) {
                protection = AirportRoutes.d(cast(o).get("amount"));
                lines.add(Backend.obj("type", "protection", "label", cast(o).get("title"), "amount", protection));
            }
        }
        lines.add(Backend.obj("type", "deposit", "label", "Deposit", "amount", deposit));
        lines.add(Backend.obj("type", "total_price", "label", "Total", "amount", rent + protection + deposit));
        return lines;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> createOrder(Object body) {
        Object carId = Backend.field(body, "car_id");
        if (carId == null || car(String.valueOf(carId)) == null) {
            throw new IllegalArgumentException("Mobil tidak ditemukan");
        }
        List<Object> orders = (List<Object>) data().computeIfAbsent("orders", k -> new ArrayList<>());
        Map<String, Object> order = new java.util.LinkedHashMap<>(body instanceof Map ? (Map<String, Object>) body : Map.of());
        order.put("id", "IC-" + (1001 + orders.size()));
        answer(order, "waiting_for_confirmation", null);
        order.put("customer_payment_status", "UNPAID");
        // The price the order confirmation showed: the car's rent for the hours asked and the protection picked.
        Map<String, String> q = new java.util.HashMap<>();
        q.put("car_id", String.valueOf(carId));
        q.put("duration", String.valueOf(order.getOrDefault("estimation_duration", "01:00")));
        q.put("protection_id", String.valueOf(order.get("protection_plan_id")));
        double price = 0;
        for (Object line : estimation(q)) {
            if (!List.of("deposit", "total_price").contains(cast(line).get("type"))) price += AirportRoutes.d(cast(line).get("amount"));
        }
        order.put("estimation_amount", price);
        order.put("created_at", System.currentTimeMillis());
        orders.add(order);
        return order;
    }

    /** Seconds left of the approval window counted from the order's creation. */
    long secondsLeft(Map<String, Object> order) {
        long window = ((Number) cast(data().get("reservation_configuration")).getOrDefault("approval_window_seconds", 300)).longValue();
        long passed = (System.currentTimeMillis() - ((Number) order.get("created_at")).longValue()) / 1000;
        return Math.max(0, window - passed);
    }

    /** An order still waiting once its approval window has passed has expired. */
    Object status(Map<String, Object> order) {
        if ("waiting_for_confirmation".equals(order.get("status")) && secondsLeft(order) == 0) {
            answer(order, "expired", null);
        }
        return order.get("status");
    }

    /** Sets the order's status (under both names its answers use) and the reason given. */
    Object answer(Map<String, Object> order, String status, String reason) {
        order.put("order_status", status);
        order.put("status", status);
        order.put("reason", reason);
        return null;
    }

    /** A statement (terms of a reservation, delivery, rent or usage rules...) by its type. */
    Backend.Reply statement(String type) {
        Object content = cast(data().get("statements")).get(type);
        return content == null ? Backend.error(404, "Ketentuan tidak ditemukan")
                : Backend.ok(Backend.obj("type", type, "content", content));
    }

    @SuppressWarnings("unchecked")
    Backend.Reply withCard(String id, java.util.function.BiConsumer<List<Object>, Object> f) {
        List<Object> cards = (List<Object>) data().get("cards");
        for (Object o : cards) {
            if (id.equals(cast(o).get("id"))) {
                f.accept(cards, o);
                return Backend.ok(Backend.obj("id", id));
            }
        }
        return Backend.error(404, "Kartu tidak ditemukan");
    }

    @SuppressWarnings("unchecked")
    Backend.Reply withOrder(String id, java.util.function.Function<Map<String, Object>, Object> f) {
        for (Object o : (List<Object>) data().getOrDefault("orders", List.of())) {
            if (id.equals(cast(o).get("id"))) {
                return Backend.ok(f.apply(cast(o)));
            }
        }
        return Backend.error(404, "Pesanan tidak ditemukan");
    }
}
