// Endpoints of the airport transfer (part "airport": search, airports, car list, car detail, the
// rental's terms and reviews), for the backend stand-in (Backend.java). Data: data/airport.json (airports,
// rentals, cars, reviews). Lists are filtered, sorted and paged from the request's query.

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class AirportRoutes {

    private final Backend b;

    private AirportRoutes(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        AirportRoutes r = new AirportRoutes(b);
        // The search screen's trips row, and the airport pickers.
        b.route("GET", "airport-transfer-rental/get-book-airport", (p, q, body) -> Backend.ok(r.recommendedTrips()));
        b.route("GET", "master-data/airport/popular", (p, q, body) -> r.airportPage(r.popular(), q, "pageSize", false));
        b.route("GET", "master-data/airport/nearest", (p, q, body) -> r.nearest(q, false));
        b.route("GET", "airport-transfer-rental/get-airport", (p, q, body) -> r.airportPage(r.search(q.get("keyword")), q, "size", true));
        b.route("GET", "airport-transfer-rental/get-popular-airport", (p, q, body) -> r.airportPage(r.popular(), q, "size", true));
        b.route("GET", "airport-transfer-rental/get-nearest-airport", (p, q, body) -> r.nearest(q, true));
        // The filter's rental picker: the airport rentals, searched by name, paged.
        b.route("GET", "airport-transfer-rental", (p, q, body) -> Backend.ok(CarRentalRoutes.page(
                r.filterRentals(q.get("keyword")), q)));
        // The car list, a car and its rental's terms.
        b.route("GET", "airport-transfer-car", (p, q, body) -> Backend.ok(CarRentalRoutes.page(r.cars(q), q)));
        b.route("GET", "airport-transfer-car/([^/]+)", (p, q, body) -> {
            Map<String, Object> car = byId(r.data("cars"), "car_id", p.group(1));
            return car == null ? Backend.error(404, "car not found") : Backend.ok(r.detail(car, q));
        });
        b.route("GET", "airport-transfer-rental/([^/]+)/terms", (p, q, body) -> {
            Map<String, Object> rental = byId(r.data("rentals"), "id", p.group(1));
            return rental == null ? Backend.error(404, "rental not found")
                    : Backend.ok(Backend.obj("rental_id", rental.get("id"), "rental_policy_detail", rental.get("policy")));
        });
        // The rental's reviews: the mean of each rating over all of them, their count and one page.
        b.route("GET", "airport-transfer-rental/([^/]+)/reviews", (p, q, body) -> {
            if (byId(r.data("rentals"), "id", p.group(1)) == null) return Backend.error(404, "rental not found");
            List<Object> rows = new ArrayList<>();
            String[] keys = {"rating", "cleanliness", "service", "price", "response", "driver"};
            double[] sums = new double[keys.length];
            for (Object o : r.data("reviews")) {
                Map<String, Object> v = cast(o);
                if (!p.group(1).equals(v.get("rental_id"))) continue;
                for (int i = 0; i < keys.length; i++) sums[i] += d(v.get(keys[i]));
                rows.add(Backend.obj("customer_full_name", v.get("name"), "customer_message", v.get("comment"),
                        "customer_rating", v.get("rating"), "created_at", v.get("created_at")));
            }
            Map<String, Object> out = CarRentalRoutes.page(rows, q);
            for (int i = 0; i < keys.length; i++) out.put(keys[i], rows.isEmpty() ? 0 : sums[i] / rows.size());
            return Backend.ok(out);
        });
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    List<Object> data(String name) {
        return new ArrayList<>((List<?>) b.map("airport").get(name));
    }

    static Map<String, Object> byId(List<Object> list, String key, Object id) {
        for (Object o : list) if (cast(o).get(key).equals(id)) return cast(o);
        return null;
    }

    static double d(Object n) {
        return n == null ? 0 : ((Number) n).doubleValue();
    }

    /** Kilometres between two points on the earth. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 10) / 10.0;
    }

    static double priceAfterDiscount(Map<String, Object> car) {
        return d(car.get("price")) * (100 - d(car.get("discount"))) / 100;
    }

    List<Object> popular() {
        List<Object> airports = data("airports");
        airports.sort(Comparator.comparingDouble(a -> -d(cast(a).get("rentCount"))));
        return airports;
    }

    List<Object> search(String keyword) {
        String k = keyword == null ? "" : keyword.toLowerCase(Locale.ROOT);
        List<Object> out = new ArrayList<>();
        for (Object o : data("airports")) {
            Map<String, Object> a = cast(o);
            if ((a.get("name") + " " + a.get("code") + " " + a.get("address")).toLowerCase(Locale.ROOT).contains(k)) out.add(a);
        }
        return out;
    }

    /** A page of airports, bare ({data, totalData}) or in the usual envelope. */
    Backend.Reply airportPage(List<Object> airports, Map<String, String> q, String sizeKey, boolean envelope) {
        int size = (int) CarRentalRoutes.num(q, sizeKey, 10), page = Math.max(1, (int) CarRentalRoutes.num(q, "page", 1));
        int from = Math.min(airports.size(), (page - 1) * size), to = Math.min(airports.size(), from + size);
        Map<String, Object> result = Backend.obj("data", new ArrayList<>(airports.subList(from, to)),
                "totalData", (long) airports.size(), "total_data", (long) airports.size());
        return envelope ? Backend.ok(result) : new Backend.Reply(200, result);
    }

    Backend.Reply nearest(Map<String, String> q, boolean envelope) {
        if (!q.containsKey("latitude") || !q.containsKey("longitude")) return Backend.error(400, "latitude and longitude are required");
        double lat = CarRentalRoutes.num(q, "latitude", 0), lng = CarRentalRoutes.num(q, "longitude", 0);
        List<Object> airports = data("airports");
        airports.sort(Comparator.comparingDouble(a -> distance(lat, lng, d(cast(a).get("latitude")), d(cast(a).get("longitude")))));
        return envelope ? Backend.ok(Backend.obj("data", List.of(airports.get(0)), "total_data", 1L)) : new Backend.Reply(200, airports.get(0));
    }

    /** One trip per airport that has cars, from the cheapest car there; most booked airports first. */
    Map<String, Object> recommendedTrips() {
        List<Object> trips = new ArrayList<>();
        for (Object o : popular()) {
            Map<String, Object> a = cast(o);
            double cheapest = Double.MAX_VALUE;
            for (Object c : data("cars")) {
                if (((List<?>) cast(c).get("airports")).contains(a.get("id"))) cheapest = Math.min(cheapest, priceAfterDiscount(cast(c)));
            }
            if (cheapest < Double.MAX_VALUE) trips.add(Backend.obj("id", a.get("id"), "code", a.get("code"), "name", a.get("name"), "price", cheapest));
        }
        return Backend.obj("data", trips, "total_data", (long) trips.size());
    }

    static Set<String> ids(Map<String, String> q, String key) {
        String v = q.get(key);
        return v == null || v.isBlank() ? null : new TreeSet<>(Arrays.asList(v.split(",")));
    }

    /** The airport a request names by its id or, as a recent search keeps it, by its code. */
    Map<String, Object> airport(String idOrCode) {
        if (idOrCode == null) return null;
        Map<String, Object> airport = byId(data("airports"), "id", idOrCode);
        return airport != null ? airport : byId(data("airports"), "code", idOrCode);
    }

    List<Object> filterRentals(String keyword) {
        List<Object> out = new ArrayList<>();
        for (Object o : data("rentals")) {
            Map<String, Object> rental = cast(o);
            if (CarRentalRoutes.matches(rental.get("name"), keyword)) out.add(Backend.obj("id", rental.get("id"), "name", rental.get("name")));
        }
        return out;
    }

    /** The cars serving the airport asked for, filtered, with their distance and price; sorted. */
    List<Object> cars(Map<String, String> q) {
        Map<String, Object> airport = airport(q.get("airport_id"));
        String airportId = airport == null ? q.get("airport_id") : (String) airport.get("id");
        double lat = CarRentalRoutes.num(q, "latitude", 0), lng = CarRentalRoutes.num(q, "longitude", 0);
        double priceStart = CarRentalRoutes.num(q, "price_start", 0), priceEnd = CarRentalRoutes.num(q, "price_end", Double.MAX_VALUE);
        Set<String> brands = ids(q, "brand_id"), models = ids(q, "model_id"), rentals = ids(q, "rental_id"), seats = ids(q, "seat");
        List<Object> out = new ArrayList<>();
        for (Object o : data("cars")) {
            Map<String, Object> car = cast(o);
            double price = priceAfterDiscount(car);
            int seat = (int) d(car.get("seat"));
            if (airportId != null && !airportId.isEmpty() && !((List<?>) car.get("airports")).contains(airportId)) continue;
            if (price < priceStart || price > priceEnd) continue;
            if (brands != null && !brands.contains(car.get("brand_id"))) continue;
            if (models != null && !models.contains(car.get("model_id"))) continue;
            if (rentals != null && !rentals.contains(car.get("rental_id"))) continue;
            // Seat buttons send "1,2,3", "4,5,6" or "7" (seven and more).
            if (seats != null && !seats.contains(String.valueOf(seat)) && !(seat >= 7 && seats.contains("7"))) continue;
            out.add(listItem(car, airport, lat, lng));
        }
        Comparator<Object> order = switch (q.getOrDefault("sort", "")) {
            case "highest_price" -> Comparator.comparingDouble(c -> -d(cast(c).get("price_after_discount")));
            case "highest_rating" -> Comparator.comparingDouble(c -> -d(cast(c).get("rental_rating")));
            case "largest_seat" -> Comparator.comparingDouble(c -> -d(cast(c).get("seat")));
            case "largest_baggage" -> Comparator.comparingDouble(c -> -d(cast(c).get("suitcase")));
            default -> Comparator.comparingDouble(c -> d(cast(c).get("price_after_discount")));
        };
        out.sort(order);
        return out;
    }

    Map<String, Object> listItem(Map<String, Object> car, Map<String, Object> airport, double lat, double lng) {
        Map<String, Object> rental = byId(data("rentals"), "id", car.get("rental_id"));
        double distance = airport == null || lat == 0 && lng == 0 ? 0
                : distance(lat, lng, d(airport.get("latitude")), d(airport.get("longitude")));
        return Backend.obj("car_id", car.get("car_id"), "car_name", car.get("car_name"),
                "car_image", "https://img.travel.example/airport/" + car.get("car_id") + ".png",
                "city", airport == null ? null : airport.get("address"), "seat", car.get("seat"), "suitcase", car.get("suitcase"),
                "transmission", car.get("transmission"), "facility", car.get("facility"),
                "price", car.get("price"), "discount", car.get("discount"), "price_after_discount", priceAfterDiscount(car),
                "is_owner_discount", d(car.get("discount")) > 0, "is_promo_alderia", car.get("is_promo_alderia"),
                "rental_id", rental.get("id"), "rental_name", rental.get("name"), "rental_rating", rental.get("rating"),
                "num_order", car.get("num_order"), "distance", distance);
    }

    Map<String, Object> detail(Map<String, Object> car, Map<String, String> q) {
        Map<String, Object> airport = airport(q.get("airport_id"));
        Map<String, Object> item = listItem(car, airport, CarRentalRoutes.num(q, "latitude", 0), CarRentalRoutes.num(q, "longitude", 0));
        Map<String, Object> rental = byId(data("rentals"), "id", car.get("rental_id"));
        List<Object> images = new ArrayList<>();
        for (int i = 1; i <= 3; i++) images.add("https://img.travel.example/airport/" + car.get("car_id") + "-" + i + ".png");
        item.put("car_image", images);
        item.put("stock", car.get("stock"));
        item.put("year_min", car.get("year_min"));
        item.put("year_max", car.get("year_max"));
        item.put("total_price", item.get("price_after_discount"));
        item.put("refund", rental.get("refund"));
        item.put("reschedule", rental.get("reschedule"));
        item.put("rental_cancellation_policy", Backend.obj("refund_day", rental.get("refund_day"), "reschedule_day", rental.get("reschedule_day")));
        return item;
    }
}
