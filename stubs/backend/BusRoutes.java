// Bus and travel endpoints of the backend stand-in (part "bus"): packages, special-price routes,
// saving a recent search, the route search (filtered, sorted and paged from the request), the
// search's points and operators, route recommendations, package date availability, the seat
// check, the facility list, a route's detail and seat map, its operator's reviews, the ticket's how-to-use, a
// saved booking's e-ticket, an applied voucher's quota and a bus order's review. Data: stubs/backend/data/bus.json.

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class BusRoutes {
    private static final int PAGE_SIZE = 10;
    // The day each route was last found on by a search.
    private static final Map<Object, LocalDate> SEARCHED = new java.util.concurrent.ConcurrentHashMap<>();
    // The reviews sent for bus orders, by booking number.
    private static final Map<Object, Map<String, Object>> REVIEWED = new java.util.concurrent.ConcurrentHashMap<>();

    private BusRoutes() {}

    @SuppressWarnings("unchecked")
    static void register(Backend b) {
        b.route("GET", "bus-travel/packages", (path, query, body) -> page(bus(b).get("packages")));
        b.route("GET", "bus-travel/special-route", (path, query, body) -> page(bus(b).get("special_routes")));
        b.route("GET", "bus-travel/transportation/facility", (path, query, body) -> page(bus(b).get("facilities")));

        // The place picker's cities and pick-up points: all of them, or those whose name or city
        // holds the typed "search".
        b.route("GET", "bus-travel/location/popular-city-poi", (path, query, body) -> places(b, ""));
        b.route("GET", "bus-travel/location", (path, query, body) -> places(b, query.getOrDefault("search", "")));

        // Saves the search as the user's newest bus-and-travel recent search, in the form that
        // GET users/recent-searchs returns.
        b.route("POST", "users/recent-searchs/bus-travel", (path, query, body) -> {
            List<Object> trips = (List<Object>) Backend.field(body, "trip");
            if (trips == null || trips.isEmpty()) return Backend.error(422, "trip is required");
            Map<String, Object> trip = (Map<String, Object>) trips.get(0);
            Map<String, Object> pkg = find(bus(b).get("packages"), "id", trip.get("package_id"));
            Map<String, Object> departure = leg(b, trip.get("from_id"), trip.get("to_id"), trip.get("departure_date"), pkg);
            Object returnLeg = "pp".equals(trip.get("status"))
                    ? leg(b, trip.get("to_id"), trip.get("from_id"), trip.get("return_date"), pkg) : null;
            b.list("recent_searches").removeIf(item -> "bus_travel".equals(((Map<String, Object>) item).get("type")));
            b.list("recent_searches").add(0, Backend.obj("id", "rs-bus-" + System.nanoTime(), "type", "bus_travel",
                    "car_rental", null, "airport", null, "instant_car", null,
                    "bus_travel", Backend.obj("passenger_count", Backend.field(body, "passenger_count"),
                            "trip", Backend.obj("departure", departure, "return", returnLeg))));
            return Backend.ok("recent search saved");
        });

        // Routes from one city to another on a date, narrowed by the filters in the query, sorted
        // by "sort" and paged by 10 ("page", from 1).
        b.route("GET", "bus-travel/route", (path, query, body) -> {
            String date = query.getOrDefault("departure_date", "");
            if (date.isBlank()) return Backend.error(422, "departure_date is required");
            LocalDate day = LocalDate.parse(date.substring(0, 10));
            int passengers = parseInt(query.get("passenger_number"), 1);
            double userLat = parseDouble(query.get("user_lat")), userLong = parseDouble(query.get("user_long"));
            String packageId = query.getOrDefault("filter_by_package_id", "");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Object item : bus(b).get("routes")) {
                Map<String, Object> r = (Map<String, Object>) item;
                Map<String, Object> from = find(bus(b).get("pois"), "id", r.get("from_poi_id"));
                Map<String, Object> to = find(bus(b).get("pois"), "id", r.get("to_poi_id"));
                Map<String, Object> row = row(b, r, day);
                LocalDateTime departs = (LocalDateTime) row.remove("departs"), arrives = (LocalDateTime) row.remove("arrives");
                if (!matches(query.get("from_city_id"), from.get("city_id"))
                        || !matches(query.get("to_city_id"), to.get("city_id"))
                        // A picked city (the place picker's city row) stands for all its points.
                        || !anyOf(query.get("filter_from_poi"), List.of(from.get("id"), from.get("city_id")))
                        || !anyOf(query.get("filter_to_poi"), List.of(to.get("id"), to.get("city_id")))
                        || !anyOf(query.get("filter_by_po_id"), List.of(r.get("po_id")))
                        || !anyOf(query.get("filter_by_vehicle_type"), List.of(r.get("vehicle_type")))
                        || !allOf(query.get("filter_by_facility_id"), (List<Object>) r.get("facility"))
                        || !inTimes(query.get("filter_departure_time"), departs.toLocalTime())
                        || !inTimes(query.get("filter_arrived_time"), arrives.toLocalTime())
                        || !(packageId.isEmpty() ? "pkg-01" : packageId).equals(r.get("package_id"))
                        || ((Number) r.get("seat_left")).intValue() < passengers) {
                    continue;
                }
                // The route's detail is for the day it was found on.
                SEARCHED.put(r.get("id"), day);
                row.putAll(Backend.obj("duration", hours(((Number) r.get("duration_minutes")).intValue()),
                        "duration_minutes", r.get("duration_minutes"), "distance", distanceKm(userLat, userLong, from),
                        "from_poi_name", from.get("name"), "to_poi_name", to.get("name")));
                found.add(row);
            }
            found.sort(order(query.getOrDefault("sort", "")));
            int pageNo = Math.max(1, parseInt(query.get("page"), 1));
            int from = Math.min(found.size(), (pageNo - 1) * PAGE_SIZE);
            List<Object> data = new ArrayList<>(found.subList(from, Math.min(found.size(), from + PAGE_SIZE)));
            for (Object item : data) ((Map<String, Object>) item).remove("duration_minutes");
            return Backend.ok(Backend.obj("data", data, "total_data", found.size()));
        });

        // What the list screen shows around a search: the pick-up and drop-off points of the two
        // cities (or the asked points), and the operators that run between them.
        b.route("GET", "bus-travel/route-detail-search", (path, query, body) -> {
            String fromCity = query.getOrDefault("from_city_id", ""), toCity = query.getOrDefault("to_city_id", "");
            List<Object> fromPois = pois(b, fromCity), toPois = pois(b, toCity);
            if (fromPois.isEmpty() || toPois.isEmpty()) return Backend.error(404, "city not found");
            Map<String, Object> from = pickPoi(fromPois, query.get("filter_from_poi")), to = pickPoi(toPois, query.get("filter_to_poi"));
            List<Object> operators = new ArrayList<>();
            List<Object> seen = new ArrayList<>();
            for (Object item : bus(b).get("routes")) {
                Map<String, Object> r = (Map<String, Object>) item;
                if (!fromPois.contains(find(bus(b).get("pois"), "id", r.get("from_poi_id")))
                        || !toPois.contains(find(bus(b).get("pois"), "id", r.get("to_poi_id"))) || seen.contains(r.get("po_id"))) continue;
                seen.add(r.get("po_id"));
                operators.add(Backend.obj("id", r.get("po_id"), "name", r.get("po_name"), "image", ""));
            }
            return Backend.ok(Backend.obj("from_city", from.get("city"), "from_city_id", from.get("city_id"),
                    "from_poi", from.get("name"), "from_poi_id", from.get("id"),
                    "to_city", to.get("city"), "to_city_id", to.get("city_id"), "to_poi", to.get("name"), "to_poi_id", to.get("id"),
                    "from_poi_option", poiOptions(fromPois), "to_poi_option", poiOptions(toPois),
                    "po_recommendation", operators, "po_list", operators));
        });

        // Other city pairs served from the asked origin or to the asked destination, for a search
        // that found nothing.
        b.route("GET", "bus-travel/route/recommendation", (path, query, body) -> {
            String fromCity = query.getOrDefault("from_city_id", ""), toCity = query.getOrDefault("to_city_id", "");
            List<Object> data = new ArrayList<>();
            List<String> pairs = new ArrayList<>();
            for (Object item : bus(b).get("routes")) {
                Map<String, Object> r = (Map<String, Object>) item;
                Map<String, Object> from = find(bus(b).get("pois"), "id", r.get("from_poi_id"));
                Map<String, Object> to = find(bus(b).get("pois"), "id", r.get("to_poi_id"));
                String pair = from.get("city_id") + ">" + to.get("city_id");
                boolean related = fromCity.equals(from.get("city_id")) || toCity.equals(to.get("city_id"));
                if (!related || pair.equals(fromCity + ">" + toCity) || pairs.contains(pair)) continue;
                pairs.add(pair);
                data.add(Backend.obj("id", "rr-" + pairs.size(), "from_city", from.get("city"), "from_city_id", from.get("city_id"),
                        "to_city", to.get("city"), "to_city_id", to.get("city_id")));
            }
            return Backend.ok(Backend.obj("data", data, "total_data", data.size()));
        });

        // Whether the route still has a seat for each passenger (true or false, as the app reads it).
        b.route("POST", "bus-travel/route/check_seat", (path, query, body) -> {
            Map<String, Object> route = find(bus(b).get("routes"), "id", query.get("id"));
            if (route == null) return Backend.error(404, "route not found");
            return Backend.ok(((Number) route.get("seat_left")).intValue() >= parseInt(query.get("passanger_number"), 1));
        });

        // The days of a multi-day package's window (from the asked date, the package's days times
        // two) on which the route still has seats for the passengers.
        b.route("GET", "bus-travel/route/check-date-availability/([^/]+)", (path, query, body) -> {
            Map<String, Object> route = find(bus(b).get("routes"), "id", path.group(1));
            if (route == null) return Backend.error(404, "route not found");
            String date = query.getOrDefault("departure_date", "");
            if (date.length() < 10) return Backend.error(422, "departure_date is required");
            Map<String, Object> pkg = find(bus(b).get("packages"), "id", query.get("package_id"));
            int days = 2 * (pkg == null ? 1 : ((Number) pkg.get("total_days")).intValue());
            boolean seats = ((Number) route.get("seat_left")).intValue() >= parseInt(query.get("passenger_number"), 1);
            LocalDate start = LocalDate.parse(date.substring(0, 10));
            Map<String, Object> available = new java.util.LinkedHashMap<>(), full = new java.util.LinkedHashMap<>();
            for (int i = 0; i < days; i++) (seats ? available : full).put(start.plusDays(i).toString(), route.get("id"));
            return Backend.ok(Backend.obj("start_date", start.toString(), "end_date", start.plusDays(days - 1).toString(),
                    "available", available, "full_quota", full));
        });

        // The route detail's info tab: how to use the ticket.
        b.route("GET", "bus-travel/route/config/how-to-use", (path, query, body) ->
                Backend.ok(Backend.obj("how_to_use", b.map("bus").get("how_to_use"))));

        // The reviews of the route's operator, newest first, paged by "size" ("page", from 1).
        b.route("GET", "bus-travel/route/po-review/([^/]+)", (path, query, body) -> {
            Map<String, Object> route = find(bus(b).get("routes"), "id", path.group(1));
            if (route == null) return Backend.error(404, "route not found");
            List<Object> found = new ArrayList<>();
            for (Object item : bus(b).get("reviews")) if (route.get("po_id").equals(((Map<String, Object>) item).get("po_id"))) found.add(item);
            found.sort(Comparator.comparing(item -> String.valueOf(((Map<String, Object>) item).get("created_at")), Comparator.reverseOrder()));
            int size = Math.max(1, parseInt(query.get("size"), PAGE_SIZE)), pageNo = Math.max(1, parseInt(query.get("page"), 1));
            int from = Math.min(found.size(), (pageNo - 1) * size);
            return Backend.ok(Backend.obj("data", found.subList(from, Math.min(found.size(), from + size)), "total_data", found.size()));
        });

        // One route's detail, on the day the last search found it (today before any search): times,
        // points with their addresses, seats, facilities, the vehicle, its package and the terms.
        b.route("GET", "bus-travel/route/([^/]+)", (path, query, body) -> {
            Map<String, Object> r = find(bus(b).get("routes"), "id", path.group(1));
            if (r == null) return Backend.error(404, "route not found");
            // Asked with "seat_type": the route's seat map (the passenger sheet's seat picker).
            if (query.containsKey("seat_type")) return Backend.ok(seatMap(r));
            Map<String, Object> detail = row(b, r, SEARCHED.getOrDefault(r.get("id"), LocalDate.now()));
            detail.remove("departs");
            detail.remove("arrives");
            Map<String, Object> from = find(bus(b).get("pois"), "id", r.get("from_poi_id"));
            Map<String, Object> to = find(bus(b).get("pois"), "id", r.get("to_poi_id"));
            Map<String, Object> pkg = find(bus(b).get("packages"), "id", r.get("package_id"));
            Map<String, Object> info = b.map("bus");
            detail.putAll(Backend.obj("route_images", List.of(), "vehicle_specification_description", r.get("vehicle_specification"),
                    "from_poi", from.get("name"), "from_poi_address", from.get("name") + ", " + from.get("city"),
                    "to_poi", to.get("name"), "to_poi_address", to.get("name") + ", " + to.get("city"),
                    "seat_map_available", r.containsKey("seat_layout"), "term-condition", info.get("terms"),
                    "refund_term_condition", info.get("refund_terms"), "change_schedule_term_conditon", info.get("change_terms"),
                    "package_id", pkg.get("id"), "package_name", pkg.get("package_name"), "package_type", pkg.get("type")));
            return Backend.ok(detail);
        });

        // The add-on services offered for the trip's dates (none without a date).
        b.route("POST", "bus-travel/list-add-on", (path, query, body) -> {
            List<Object> dates = (List<Object>) Backend.field(body, "dates");
            return page(dates == null || dates.isEmpty() ? List.of() : bus(b).get("add_ons"));
        });
        // The bus booking form's price (its "item"), and its save (its "type") into the cart; other
        // products' bodies are left to the checkout part's routes.
        b.route("POST", "carts/preview", (path, query, body) ->
                "bus_travel".equals(Backend.field(body, "item")) ? Backend.ok(price(b, (Map<String, Object>) body, -1)) : null);
        b.route("POST", "carts/save", (path, query, body) -> {
            if (!"bus_travel".equals(Backend.field(body, "type"))) return null;
            Map<String, Object> trip = (Map<String, Object>) Backend.field(body, "trip");
            List<Object> passengers = (List<Object>) Backend.field(Backend.field(trip, "departure"), "passenger");
            if (passengers == null || passengers.isEmpty()) return Backend.error(422, "passenger is required");
            Map<String, Object> priced = price(b, Map.of("voucher_code", String.valueOf(Backend.field(body, "promo_code")), "trip", trip), passengers.size());
            Map<String, Object> result = new java.util.LinkedHashMap<>();
            boolean available = true;
            for (String name : List.of("departure", "return")) {
                Map<String, Object> leg = (Map<String, Object>) Backend.field(trip, name);
                if (leg == null) continue;
                Map<String, Object> r = find(bus(b).get("routes"), "id", leg.get("route_id"));
                int seats = r == null ? 0 : ((Number) r.get("seat_left")).intValue();
                List<Object> legPassengers = (List<Object>) leg.getOrDefault("passenger", List.of());
                available &= seats >= legPassengers.size();
                List<Object> selected = new ArrayList<>();
                for (Object p : legPassengers) {
                    Object seat = Backend.field(p, "seat_name");
                    if (seat != null && !String.valueOf(seat).isEmpty()) selected.add(Backend.obj("no", seat, "is_available", true));
                }
                result.put(name, Backend.obj("is_trip_available", r != null, "available_seat_number", seats, "selected_seat", selected));
            }
            if (!available) return Backend.ok(result);
            List<Object> carts = b.list("carts");
            // Numbered by the bus carts kept, which a cart's delete leaves, so no number is given twice.
            String bookingNo = String.format("BT-20261214-%04d", ((List<Object>) b.map("booking").get("bus_carts")).size() + 1);
            result.put("booking_no", bookingNo);
            long total = ((Number) priced.get("total_price")).longValue();
            List<Object> legs = (List<Object>) priced.remove("legs");
            Map<String, Object> first = (Map<String, Object>) legs.get(0);
            carts.add(Backend.obj("available", true, "booking_no", bookingNo, "image", "", "car_name", first.get("po_name"),
                    "promo_type", null, "promo_value", 0, "start_date", first.get("departure_datetime"), "end_date", first.get("arrival_datetime"),
                    "feature", "bus-and-travel", "id_cart", "cart-" + bookingNo, "id_payment_method", null, "price", total,
                    "total_price", total, "price_after_discount", total, "rental_name", first.get("po_name"),
                    "tennant_name", List.of(first.get("po_name")), "type", "bus-and-travel", "variant", List.of(first.get("seat_type")),
                    "created_at", "2026-12-14 12:00:00", "is_price_update", false));
            // The cart's detail, as GET carts/detail (part booking's route) reads the bus carts.
            List<Object> seated = new ArrayList<>();
            for (Object p : passengers) seated.add(Backend.obj("title", Backend.field(p, "title"), "name", Backend.field(p, "name"), "seat_id", Backend.field(p, "seat_name")));
            ((List<Object>) b.map("booking").get("bus_carts")).add(Backend.obj("id", "cart-" + bookingNo, "feature", "bus-and-travel",
                    "booking_no", bookingNo, "expired_date", java.time.Instant.now().plus(java.time.Duration.ofHours(24))
                            .atOffset(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")), "total_price_before_discount", priced.get("total_price_before_promo"),
                    "total_price_after_discount", total, "total_price_add_on", priced.get("total_price_add_on"),
                    "orderer", Backend.field(body, "orderer"), "passenger", seated, "promo_type", priced.get("discount_type"),
                    "promo_value", priced.get("discount_value"), "promo_deduction", priced.get("discount_price"),
                    "departure_datetime", first.get("departure_datetime"), "trip", legs,
                    "pickup_dropoff_notes", Backend.field(body, "pickup_dropoff_notes"), "notes", Backend.field(body, "notes"),
                    "add_on", Backend.field(trip, "add_on")));
            return Backend.ok(result);
        });

        // The bus form's check of its applied voucher (polled while the form shows it): the quota left.
        b.route("POST", "discounts/vouchers/check-quota", (path, query, body) -> {
            Map<String, Object> voucher = find(b.list("vouchers"), "code", Backend.field(body, "code"));
            if (voucher == null) return Backend.error(404, "voucher not found");
            return Backend.ok(Backend.obj("quota_left", voucher.get("quota_left"), "is_quota_show", voucher.get("is_quota_show")));
        });
        // A bus order's review screen: the booking's operator, vehicle and seat type (by booking
        // number), and its rating and review, sent once for a paid or completed booking.
        b.route("GET", "reviews/bus-travel/order/([^/]+)", (path, query, body) -> {
            Map<String, Object> booking = find((List<Object>) b.map("my_bookings").get("bookings"), "booking_no", path.group(1));
            if (booking == null || !(booking.get("bus_travel") instanceof Map)) return Backend.error(404, "order not found");
            Map<String, Object> leg = (Map<String, Object>) ((Map<String, Object>) booking.get("bus_travel")).get("departure");
            return Backend.ok(Backend.obj("booking_no", booking.get("booking_no"), "po_image", leg.get("po_image"),
                    "po_name", leg.get("po_name"), "vehicle_type", leg.get("vehicle_type"), "seat_type", leg.get("seat_type"),
                    "review", REVIEWED.get(booking.get("booking_no"))));
        });
        b.route("POST", "reviews/bus-travel/order", (path, query, body) -> {
            Object bookingNo = Backend.field(body, "booking_no");
            Map<String, Object> booking = find((List<Object>) b.map("my_bookings").get("bookings"), "booking_no", bookingNo);
            if (booking == null || !(booking.get("bus_travel") instanceof Map)) return Backend.error(404, "order not found");
            int rating = Backend.field(body, "rating") instanceof Number n ? n.intValue() : 0;
            if (rating < 1 || rating > 5) return Backend.error(422, "rating must be 1 to 5");
            if (!List.of("customer_payment_success", "order_completed").contains(booking.get("order_status"))) {
                return Backend.error(422, "only a paid order can be reviewed");
            }
            if (REVIEWED.containsKey(bookingNo)) return Backend.error(409, "order already reviewed");
            Object text = Backend.field(body, "description");
            REVIEWED.put(bookingNo, Backend.obj("rating", rating, "description", text == null ? "" : text));
            return Backend.ok("review saved");
        });

        // The e-ticket of a saved bus booking ("booking-no"): each leg's operator, places, times,
        // facilities, terms and QR code, the passengers with their seats, the notes and add-ons.
        b.route("GET", "bus-travel/transaction", (path, query, body) -> {
            Map<String, Object> cart = find((List<Object>) b.map("booking").get("bus_carts"), "booking_no", query.get("booking-no"));
            if (cart == null) return Backend.error(404, "booking not found");
            Map<String, Object> ticket = Backend.obj("booking_no", cart.get("booking_no"), "departure", null, "return", null,
                    "pickup_dropoff_notes", cart.get("pickup_dropoff_notes"), "notes", cart.get("notes"), "add_on", new ArrayList<>());
            for (Object wanted : (List<Object>) java.util.Objects.requireNonNullElse(cart.get("add_on"), List.of())) {
                Map<String, Object> addOn = find(bus(b).get("add_ons"), "id", Backend.field(wanted, "id"));
                if (addOn != null) ((List<Object>) ticket.get("add_on")).add(Backend.obj("name", addOn.get("name"), "price", addOn.get("price"), "info", addOn.get("info")));
            }
            for (Object item : (List<Object>) cart.get("trip")) {
                Map<String, Object> leg = (Map<String, Object>) item;
                Map<String, Object> r = find(bus(b).get("routes"), "id", leg.get("route_id"));
                // A leg whose route the seed data no longer lists keeps the operator the cart saved.
                Map<String, Object> row = r == null ? new java.util.HashMap<>() : row(b, r, LocalDate.now());
                List<Object> passengers = new ArrayList<>();
                int n = 0;
                for (Object p : (List<Object>) cart.get("passenger")) {
                    passengers.add(Backend.obj("id", cart.get("booking_no") + "-" + (++n), "title", Backend.field(p, "title"),
                            "name", Backend.field(p, "name"), "seat_id", Backend.field(p, "seat_id")));
                }
                ticket.put((String) leg.get("type"), Backend.obj("po_name", r == null ? leg.get("po_name") : r.get("po_name"),
                        "from_city", row.get("from_city"), "from_poi", Backend.field(leg.get("from"), "poi"),
                        "from_poi_address", Backend.field(leg.get("from"), "address"),
                        "from_poi_latitude", row.get("from_poi_latitude"), "from_poi_longitude", row.get("from_poi_longitude"),
                        "to_city", row.get("to_city"), "to_poi", Backend.field(leg.get("to"), "poi"),
                        "to_poi_address", Backend.field(leg.get("to"), "address"),
                        "to_poi_latitude", row.get("to_poi_latitude"), "to_poi_longitude", row.get("to_poi_longitude"),
                        "facility", row.getOrDefault("facility", List.of()), "eticket_qrcode", cart.get("booking_no") + "/" + leg.get("type"),
                        "departure_datetime", leg.get("departure_datetime"), "arrival_datetime", leg.get("arrival_datetime"),
                        "tnc", b.map("bus").get("terms"), "trip_date", leg.get("date"), "passenger", passengers));
            }
            return Backend.ok(ticket);
        });
    }

    /**
     * A bus booking's price: each leg's route fare for the seats (the body's "seat", or the
     * passengers saved) on each of its days (its route_ids), the add-ons per seat, and a bus
     * voucher's discount; "legs" are the cart detail's trips.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> price(Backend b, Map<String, Object> body, int passengers) {
        Map<String, Object> trip = (Map<String, Object>) body.get("trip");
        int seats = passengers >= 0 ? passengers : parseInt(String.valueOf(body.get("seat")), 1);
        Map<String, Object> result = new java.util.LinkedHashMap<>();
        List<Object> legs = new ArrayList<>();
        long fares = 0;
        for (String name : List.of("departure", "return")) {
            Map<String, Object> leg = (Map<String, Object>) Backend.field(trip, name);
            Map<String, Object> r = leg == null ? null : find(bus(b).get("routes"), "id", leg.get("route_id"));
            if (r == null) continue;
            List<Object> days = (List<Object>) leg.get("route_ids");
            int count = days == null || days.isEmpty() ? 1 : days.size();
            long before = ((Number) r.get("price_before_discount")).longValue() * seats * count;
            long after = ((Number) r.get("price_after_discount")).longValue() * seats * count;
            fares += after;
            result.put(name, Backend.obj("total_price_before_discount", before, "total_price_after_discount", after,
                    "schedule", count > 1 ? days : List.of()));
            Map<String, Object> row = row(b, r, SEARCHED.getOrDefault(r.get("id"), LocalDate.now()));
            Map<String, Object> from = find(bus(b).get("pois"), "id", r.get("from_poi_id"));
            Map<String, Object> to = find(bus(b).get("pois"), "id", r.get("to_poi_id"));
            legs.add(Backend.obj("route_id", r.get("id"), "type", name, "po_name", r.get("po_name"), "seat_type", r.get("seat_type"),
                    "price_before_discount", before, "price_after_discount", after,
                    "from", Backend.obj("poi", from.get("name"), "address", from.get("name") + ", " + from.get("city")),
                    "to", Backend.obj("poi", to.get("name"), "address", to.get("name") + ", " + to.get("city")),
                    "date", List.of(row.get("departure_datetime")), "departure_datetime", row.get("departure_datetime"),
                    "arrival_datetime", row.get("arrived_datetime")));
        }
        long addOns = 0;
        List<Object> picked = new ArrayList<>();
        for (Object wanted : (List<Object>) ((Map<String, Object>) trip).getOrDefault("add_on", List.of())) {
            Map<String, Object> addOn = find(bus(b).get("add_ons"), "id", Backend.field(wanted, "id"));
            if (addOn == null) continue;
            addOns += ((Number) addOn.get("price")).longValue() * seats;
            picked.add(addOn);
        }
        long total = fares + addOns, deduction = 0;
        Object code = body.get("voucher_code");
        result.put("is_promo_valid", false);
        if (code != null && !String.valueOf(code).isEmpty() && !"null".equals(code)) {
            result.put("promo_reason", "Voucher tidak berlaku untuk bus dan travel");
            for (Object v : b.list("vouchers")) {
                if (!code.equals(Backend.field(v, "code")) || !((List<Object>) Backend.field(v, "promo_to")).contains("bus_travel")) continue;
                long value = ((Number) Backend.field(v, "discount")).longValue();
                boolean amount = "amount".equals(Backend.field(v, "discount_type"));
                deduction = amount ? value : total * value / 100;
                result.putAll(Backend.obj("is_promo_valid", true, "promo_reason", null, "discount_value", value,
                        "discount_type", amount ? "AMOUNT" : "PERCENT"));
            }
        }
        result.putAll(Backend.obj("discount_price", deduction, "total_price_add_on", addOns, "total_price_before_promo", total,
                "total_price", total - deduction, "add_on", picked, "legs", legs));
        if (passengers < 0) result.remove("legs");
        return result;
    }

    // A route on a day, as the search and the detail give it; "departs" and "arrives" are for the caller.
    @SuppressWarnings("unchecked")
    private static Map<String, Object> row(Backend b, Map<String, Object> r, LocalDate day) {
        Map<String, Object> from = find(bus(b).get("pois"), "id", r.get("from_poi_id"));
        Map<String, Object> to = find(bus(b).get("pois"), "id", r.get("to_poi_id"));
        LocalDateTime departs = day.atTime(LocalTime.parse((String) r.get("departure_time")));
        LocalDateTime arrives = departs.plusMinutes(((Number) r.get("duration_minutes")).longValue());
        List<Object> facilities = new ArrayList<>();
        for (Object id : (List<Object>) r.get("facility")) facilities.add(find(bus(b).get("facilities"), "id", id));
        return Backend.obj("id", r.get("id"), "po_id", r.get("po_id"), "po_name", r.get("po_name"),
                "vehicle_type", r.get("vehicle_type"), "seat_type", r.get("seat_type"), "rating", r.get("rating"),
                "price_before_discount", r.get("price_before_discount"),
                "price_after_discount", r.get("price_after_discount"),
                "discount_percentage", r.get("discount_percentage"),
                "departure_datetime", departs + ":00.000Z", "arrived_datetime", arrives + ":00.000Z",
                "from_city", from.get("city"), "from_city_id", from.get("city_id"), "from_poi_id", from.get("id"),
                "from_poi_latitude", from.get("latitude"), "from_poi_longitude", from.get("longitude"),
                "to_city", to.get("city"), "to_city_id", to.get("city_id"), "to_poi_id", to.get("id"),
                "to_poi_latitude", to.get("latitude"), "to_poi_longitude", to.get("longitude"),
                "seat_left", r.get("seat_left"), "facility", facilities, "departs", departs, "arrives", arrives);
    }

    /**
     * A route's seat map from its "seat_layout" (a line a row: S seat, D driver, T toilet, X door,
     * anything else an empty place): each place with x and y from 1; seats are named by their row
     * of seats and letter (1A, 1B...), and all but the route's free seats are taken ("disabled").
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> seatMap(Map<String, Object> r) {
        List<String> layout = (List<String>) r.getOrDefault("seat_layout", List.of());
        int seats = 0;
        for (String line : layout) seats += line.replaceAll("[^S]", "").length();
        int taken = Math.max(0, seats - ((Number) r.get("seat_left")).intValue());
        List<Object> cells = new ArrayList<>();
        int width = 0, seatRow = 0, counted = 0;
        for (int y = 0; y < layout.size(); y++) {
            String line = layout.get(y);
            width = Math.max(width, line.length());
            if (line.indexOf('S') >= 0) seatRow++;
            char letter = 'A';
            for (int x = 0; x < line.length(); x++) {
                char c = line.charAt(x);
                String type = switch (c) {
                    case 'S' -> "seat";
                    case 'D' -> "driver";
                    case 'T' -> "toilet";
                    case 'X' -> "exit";
                    default -> "empty";
                };
                boolean seat = c == 'S';
                cells.add(Backend.obj("id", r.get("id") + "-" + (y + 1) + "-" + (x + 1), "x", String.valueOf(x + 1),
                        "y", String.valueOf(y + 1), "name", seat ? seatRow + String.valueOf(letter++) : "",
                        "status", seat ? (counted++ < taken ? "disabled" : "available") : "", "type", type));
            }
        }
        return Backend.obj("x_max", width, "y_max", layout.size(), "detail", cells);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, List<Object>> bus(Backend b) {
        return (Map<String, List<Object>>) (Map<String, ?>) b.map("bus");
    }

    @SuppressWarnings("unchecked")
    private static Backend.Reply places(Backend b, String search) {
        String wanted = search.trim().toLowerCase();
        List<Object> cities = new ArrayList<>(), points = new ArrayList<>();
        List<Object> cityIds = new ArrayList<>();
        for (Object item : bus(b).get("pois")) {
            Map<String, Object> poi = (Map<String, Object>) item;
            String city = String.valueOf(poi.get("city"));
            boolean cityHit = city.toLowerCase().contains(wanted);
            if (cityHit && !cityIds.contains(poi.get("city_id"))) {
                cityIds.add(poi.get("city_id"));
                cities.add(Backend.obj("id", poi.get("city_id"), "name", city));
            }
            if (cityHit || String.valueOf(poi.get("name")).toLowerCase().contains(wanted)) {
                points.add(Backend.obj("id", poi.get("id"), "name", poi.get("name"), "address", poi.get("name") + ", " + city,
                        "city_id", poi.get("city_id"), "city_name", city));
            }
        }
        return Backend.ok(Backend.obj("city", Backend.obj("data", cities), "poi", Backend.obj("data", points)));
    }

    private static Backend.Reply page(List<Object> items) {
        return Backend.ok(Backend.obj("data", items, "total_data", items.size()));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> find(List<Object> items, String key, Object value) {
        for (Object item : items) {
            if (String.valueOf(((Map<String, Object>) item).get(key)).equals(String.valueOf(value))) return (Map<String, Object>) item;
        }
        return null;
    }

    /** One leg of a saved recent search; the ids may name a city or a pick-up point. */
    private static Map<String, Object> leg(Backend b, Object fromId, Object toId, Object date, Map<String, Object> pkg) {
        return Backend.obj("from", placeName(b, fromId), "from_id", fromId, "to", placeName(b, toId), "to_id", toId,
                "trip_date", String.valueOf(date).length() >= 10 ? String.valueOf(date).substring(0, 10) + "T00:00:00.000Z" : null,
                "package_id", pkg == null ? null : pkg.get("id"), "package_type", pkg == null ? "single" : pkg.get("type"),
                "package_name", pkg == null ? null : pkg.get("package_name"), "total_days", pkg == null ? 1 : pkg.get("total_days"));
    }

    private static Object placeName(Backend b, Object id) {
        Map<String, Object> poi = find(bus(b).get("pois"), "id", id);
        if (poi != null) return poi.get("name");
        Map<String, Object> city = find(bus(b).get("pois"), "city_id", id);
        return city == null ? id : city.get("city");
    }

    /** The pick-up points of a city. */
    @SuppressWarnings("unchecked")
    private static List<Object> pois(Backend b, String cityId) {
        List<Object> found = new ArrayList<>();
        for (Object poi : bus(b).get("pois")) if (cityId.equals(((Map<String, Object>) poi).get("city_id"))) found.add(poi);
        return found;
    }

    /** The asked point (first of a comma list) when it is one of the city's, else the city's first. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> pickPoi(List<Object> pois, String asked) {
        String id = asked == null ? "" : asked.split(",")[0].trim();
        Map<String, Object> poi = find(pois, "id", id);
        return poi != null ? poi : (Map<String, Object>) pois.get(0);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> poiOptions(List<Object> pois) {
        List<Object> options = new ArrayList<>();
        for (Object item : pois) {
            Map<String, Object> poi = (Map<String, Object>) item;
            options.add(Backend.obj("id", poi.get("id"), "name", poi.get("name"), "address", poi.get("name") + ", " + poi.get("city"),
                    "latitude", poi.get("latitude"), "longitude", poi.get("longitude")));
        }
        return options;
    }

    private static boolean matches(String wanted, Object value) {
        return wanted == null || wanted.isBlank() || wanted.equals(value);
    }

    /** True when the comma list is empty or names one of the values. */
    private static boolean anyOf(String list, List<Object> values) {
        if (list == null || list.isBlank()) return true;
        for (String part : list.split(",")) if (values.contains(part.trim())) return true;
        return false;
    }

    /** True when every id in the comma list is among the values. */
    private static boolean allOf(String list, List<Object> values) {
        if (list == null || list.isBlank()) return true;
        return Arrays.stream(list.split(",")).map(String::trim).filter(s -> !s.isEmpty()).allMatch(values::contains);
    }

    /** True when the comma list of "HH:mm-HH:mm" ranges is empty or one of them holds the time. */
    private static boolean inTimes(String ranges, LocalTime time) {
        if (ranges == null || ranges.isBlank()) return true;
        for (String range : ranges.split(",")) {
            String[] ends = range.replace(" ", "").split("-");
            if (ends.length != 2) continue;
            LocalTime start = LocalTime.parse(ends[0]);
            LocalTime end = ends[1].startsWith("24") ? LocalTime.MAX : LocalTime.parse(ends[1]);
            if (!time.isBefore(start) && !time.isAfter(end)) return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static Comparator<Map<String, Object>> order(String sort) {
        Comparator<Map<String, Object>> byPrice = Comparator.comparingDouble(r -> num(r, "price_after_discount"));
        Comparator<Map<String, Object>> byDeparture = Comparator.comparing(r -> (String) r.get("departure_datetime"));
        return switch (sort) {
            case "lowest_price" -> byPrice;
            case "highest_price" -> byPrice.reversed();
            case "first_departure" -> byDeparture;
            case "last_departure" -> byDeparture.reversed();
            case "first_arrive" -> Comparator.comparing(r -> (String) r.get("arrived_datetime"));
            case "shortest_duration" -> Comparator.comparingDouble(r -> num(r, "duration_minutes"));
            case "best_review" -> Comparator.comparingDouble((Map<String, Object> r) -> num(r, "rating")).reversed();
            default -> Comparator.comparingDouble(r -> num(r, "distance"));
        };
    }

    private static double num(Map<String, Object> r, String key) {
        return ((Number) r.get(key)).doubleValue();
    }

    private static String hours(int minutes) {
        return minutes / 60 + "j " + minutes % 60 + "m";
    }

    /** Kilometres from the user to the pick-up point (0 when the user's place is unknown). */
    private static double distanceKm(double lat, double lng, Map<String, Object> poi) {
        if (lat == 0.0 && lng == 0.0) return 0.0;
        double pLat = ((Number) poi.get("latitude")).doubleValue(), pLng = ((Number) poi.get("longitude")).doubleValue();
        double dLat = Math.toRadians(pLat - lat), dLng = Math.toRadians(pLng - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(pLat)) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 10) / 10.0;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null || value.isBlank() ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double parseDouble(String value) {
        try {
            return value == null || value.isBlank() ? 0.0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
