// Endpoints of the car rental search, car lists and car detail (part "carrental"), for the backend
// stand-in (Backend.java). Data: data/carrental.json (brands, models, rentals, cars, packages,
// promos). Lists are filtered, sorted and paged from the request's query.

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * register hands one instance the Backend and maps GET path patterns to lambdas that read the
 * "carrental" data map and answer through Backend.ok or Backend.error. allCars joins each car with
 * its model, brand and rental, adds its haversine distance from the query's pick-up point (0 when
 * a coordinate is missing or unreadable), and builds a 24-hour car_only package plus one
 * car_driver package per driver_prices entry. searchCars filters and sorts those rows and keeps
 * only the package chosenPackage picks. searchRentals groups its rows per rental and sorts by
 * comma-joined keys, last key first, so the first key decides. page cuts lists into pages of
 * PAGE_SIZE.
 */
final class CarRentalRoutes {

    static final int PAGE_SIZE = 10;

    private CarRentalRoutes() {
    }

    static void register(Backend b) {
        CarRentalRoutes r = new CarRentalRoutes();
        r.b = b;
        b.route("GET", "(?:utils/brands|cars/get-brand)", (p, q, body) -> Backend.ok(page(r.brands(q.get("keyword")), q)));
        b.route("GET", "utils/variants", (p, q, body) -> Backend.ok(r.models(q.get("brand_id"), q.get("keyword"))));
        b.route("GET", "cars/get-model-by-brand/([^/]+)", (p, q, body) -> Backend.ok(page(r.models(p.group(1), q.get("keyword")), q)));
        b.route("GET", "cars/get-model-variant-by-brand/([^/]+)", (p, q, body) -> Backend.ok(r.models(p.group(1), null)));
        b.route("GET", "rentals/packages", (p, q, body) -> Backend.ok(b.map("carrental").get("packages")));
        b.route("GET", "discounts/promos/highlight", (p, q, body) -> Backend.ok(b.map("carrental").get("promos")));
        b.route("GET", "cars/range-year", (p, q, body) -> Backend.ok(r.yearRange()));
        b.route("GET", "rentals/get-popular", (p, q, body) -> Backend.ok(r.popularRentals()));
        b.route("GET", "cars/additional-requirement", (p, q, body) -> Backend.ok(b.map("carrental").get("additional_requirements")));
        // The signed-in user's documents, which the car-only list's verification alert reads (GET profiles is AuthRoutes').
        b.route("GET", "profile/profile/me", (p, q, body) -> {
            Map<String, Object> u = AuthRoutes.current;
            return u == null ? Backend.error(401, "unauthorized") : Backend.ok(Backend.obj("id", String.valueOf(u.get("id")), "name", u.get("name"),
                    "ktp", u.get("ktp"), "sim", u.get("sim"), "selfie_with_ktp", u.get("selfie_with_ktp")));
        });
        b.route("GET", "(?:cars|cars-ut)", (p, q, body) -> Backend.ok(page(r.searchCars(q), q)));
        b.route("GET", "rentals", (p, q, body) -> Backend.ok(page(r.filter(r.data("rentals"), rt -> matches(rt.get("name"), q.get("keyword"))), q)));
        b.route("GET", "rentals-ut", (p, q, body) -> Backend.ok(page(r.searchRentals(q), q)));
        b.route("GET", "cars-ut/([^/]+)", (p, q, body) -> {
            // The car detail: the rental and its car of the asked model (and variant, when given),
            // priced for the asked package over the asked dates; a car's own id (a car link) names that car.
            List<Object> cars = r.filter(r.allCars(q), c -> (p.group(1).equals(c.get("rental_id")) || p.group(1).equals(c.get("id")))
                    && matches(c.get("model_id"), q.get("model_id")) && matches(c.get("variant_id"), q.get("variant_id")));
            if (cars.isEmpty()) return Backend.error(404, "car not found");
            return Backend.ok(r.carDetail(cast(cars.get(0)), q));
        });
        b.route("GET", "cars/([^/]+)", (p, q, body) -> {
            // The car detail V1 asks by rental and model.
            if (q.containsKey("model_id")) {
                Map<String, Object> detail = r.carDetailV1(p.group(1), q);
                return detail == null ? Backend.error(404, "car not found") : Backend.ok(detail);
            }
            for (Object c : r.allCars(q)) {
                Map<String, Object> car = cast(c);
                if (p.group(1).equals(car.get("id")) || p.group(1).equals(car.get("rental_id"))) return Backend.ok(car);
            }
            return Backend.error(404, "car not found");
        });
        b.route("GET", "car-rental/cars/([^/]+)/review", (p, q, body) ->
                Backend.ok(page(r.filter(b.map("carrental").get("reviews"), v -> p.group(1).equals(v.get("car_id"))), q)));
        b.route("GET", "car-rental/rental/([^/]+)/rules", (p, q, body) -> {
            Map<String, Object> rental = r.rental(p.group(1));
            return rental == null ? Backend.error(404, "rental not found") : Backend.ok(Backend.obj("rental_id", rental.get("id"), "rules", rental.get("rules")));
        });
        b.route("GET", "rentals/rules-zone", (p, q, body) -> {
            // The car detail sends the rental as "rental-id"; each zone goes out as the app's
            // ZoneDataV2 (id, name, city, price).
            Map<String, Object> rental = r.rental(q.getOrDefault("rental-id", ""));
            if (rental == null) return Backend.error(404, "rental not found");
            List<Object> zones = new ArrayList<>();
            for (Object o : (List<?>) rental.get("zones")) {
                Map<String, Object> z = cast(o);
                zones.add(Backend.obj("id", rental.get("id") + "-" + zones.size(), "name", z.get("name"),
                        "city", rental.get("city"), "price", z.get("fee")));
            }
            return Backend.ok(zones);
        });
        b.route("GET", "rentals/([^/]+)/reviews", (p, q, body) -> {
            // The car detail's rental reviews: those of the rental's cars, with their count and mean rating.
            List<Object> all = new ArrayList<>(), rows = new ArrayList<>();
            for (Object c : (List<?>) b.map("carrental").get("cars")) if (p.group(1).equals(((Map<?, ?>) c).get("rental_id"))) all.add(((Map<?, ?>) c).get("id"));
            double sum = 0;
            for (Object o : (List<?>) b.map("carrental").get("reviews")) {
                Map<String, Object> v = cast(o);
                if (!all.contains(v.get("car_id"))) continue;
                sum += ((Number) v.get("rating")).doubleValue();
                rows.add(Backend.obj("customer_full_name", v.get("name"), "customer_message", v.get("comment"), "customer_rating", v.get("rating")));
            }
            return Backend.ok(Backend.obj("rating", rows.isEmpty() ? 0 : sum / rows.size(), "total_data", rows.size(), "data", rows));
        });
        // The chat channel between the user and a rental: one per pair, named after both.
        b.route("GET", "chat/get-channel", (p, q, body) -> Backend.ok(Backend.obj("channel_url",
                "channel_" + q.getOrDefault("user_id", "") + "_" + q.getOrDefault("rental_id", ""))));
        b.route("GET", "rentals/([^/]+)/terms", (p, q, body) -> {
            Map<String, Object> rental = r.rental(p.group(1));
            return rental == null ? Backend.error(404, "rental not found") : Backend.ok(Backend.obj(
                    "rental", Backend.obj("rental_id", rental.get("id"), "rental_name", rental.get("name"), "rental_logo", rental.get("image")),
                    "policy", Backend.obj("general", rental.get("rules"))));
        });
    }

    private Backend b;

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    List<Object> data(String name) {
        return cast(b.map("carrental")).get(name) instanceof List<?> l ? new ArrayList<>(l) : new ArrayList<>();
    }

    List<Object> filter(Object list, Predicate<Map<String, Object>> keep) {
        List<Object> out = new ArrayList<>();
        for (Object o : (List<?>) list) if (keep.test(cast(o))) out.add(o);
        return out;
    }

    static Map<String, Object> byId(List<Object> list, Object id) {
        for (Object o : list) if (cast(o).get("id").equals(id)) return cast(o);
        return null;
    }

    Map<String, Object> rental(String id) {
        return byId(data("rentals"), id);
    }

    static boolean matches(Object text, String keyword) {
        return keyword == null || keyword.isEmpty() || String.valueOf(text).toLowerCase().contains(keyword.toLowerCase());
    }

    List<Object> brands(String keyword) {
        return filter(data("brands"), br -> matches(br.get("name"), keyword));
    }

    List<Object> models(String brandId, String keyword) {
        List<Object> out = new ArrayList<>();
        for (Object o : filter(data("models"), m -> (brandId == null || java.util.Arrays.asList(brandId.split(",")).contains(String.valueOf(m.get("brand_id")))) && matches(m.get("name"), keyword))) {
            Map<String, Object> m = cast(o);
            out.add(Backend.obj("id", m.get("id"), "name", m.get("name"), "brand_id", m.get("brand_id"), "model_id", m.get("id"),
                    "model_name", m.get("name"), "variant_id", m.get("variant_id"), "variant_name", m.get("variant_name")));
        }
        return out;
    }

    Map<String, Object> yearRange() {
        long min = Long.MAX_VALUE, max = Long.MIN_VALUE;
        for (Object o : data("cars")) {
            long y = ((Number) cast(o).get("year")).longValue();
            min = Math.min(min, y);
            max = Math.max(max, y);
        }
        return Backend.obj("start", min, "end", max);
    }

    List<Object> popularRentals() {
        List<Object> rentals = data("rentals");
        rentals.sort(Comparator.comparingLong(o -> -((Number) cast(o).get("success_rent")).longValue()));
        List<Object> out = new ArrayList<>();
        for (Object o : rentals) {
            Map<String, Object> rt = cast(o);
            out.add(Backend.obj("rental_id", rt.get("id"), "rental_name", rt.get("name"), "rental_image", rt.get("image"),
                    "rental_city", rt.get("city"), "rental_rating", rt.get("rating"), "rental_success_rent", rt.get("success_rent")));
        }
        return out;
    }

    static double num(Map<String, String> q, String key, double def) {
        try {
            return q.containsKey(key) && !q.get(key).isEmpty() ? Double.parseDouble(q.get(key)) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Kilometres between two points (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Every car joined with its model, brand and rental; its distance from the request's pick-up point. */
    List<Object> allCars(Map<String, String> q) {
        List<Object> out = new ArrayList<>();
        double lat = num(q, "pickup_latitude", Double.NaN), lng = num(q, "pickup_longitude", Double.NaN);
        for (Object o : data("cars")) {
            Map<String, Object> c = cast(o);
            Map<String, Object> m = byId(data("models"), c.get("model_id"));
            Map<String, Object> br = byId(data("brands"), m.get("brand_id"));
            Map<String, Object> rt = rental((String) c.get("rental_id"));
            double rLat = ((Number) rt.get("latitude")).doubleValue(), rLng = ((Number) rt.get("longitude")).doubleValue();
            long distance = Double.isNaN(lat) || Double.isNaN(lng) ? 0 : Math.round(distance(lat, lng, rLat, rLng));
            long discount = ((Number) c.get("discount")).longValue();
            long carOnly = ((Number) c.get("car_only_price")).longValue();
            List<Object> packages = new ArrayList<>();
            packages.add(Backend.obj("id", c.get("id") + "-24-car_only", "type", "car_only", "hour", 24L, "average_price", carOnly,
                    "average_discount", discount, "average_price_after_discount", carOnly - discount,
                    "package_id", c.get("id") + "-24-car_only", "price_count", carOnly, "price_count_after_discount", carOnly - discount,
                    "discount", discount, "is_owner_discount", discount > 0, "is_delivery", Boolean.TRUE.equals(c.get("delivery")),
                    "is_self_pickup", true));
            Map<String, Object> driver = c.get("driver_prices") == null ? null : cast(c.get("driver_prices"));
            if (driver != null) {
                for (Map.Entry<String, Object> e : driver.entrySet()) {
                    long price = ((Number) e.getValue()).longValue();
                    packages.add(Backend.obj("id", c.get("id") + "-" + e.getKey() + "-car_driver", "type", "car_driver", "hour", Long.parseLong(e.getKey()),
                            "average_price", price, "average_discount", discount, "average_price_after_discount", price - discount,
                            "package_id", c.get("id") + "-" + e.getKey() + "-car_driver", "hour_per_day", Long.parseLong(e.getKey()),
                            "price_count", price, "price_count_after_discount", price - discount, "discount", discount,
                            "is_owner_discount", discount > 0, "package_type", q.getOrDefault("package_type", "basic").toUpperCase()));
                }
            }
            out.add(Backend.obj("id", c.get("id"), "car_id", c.get("id"), "car_name", br.get("name") + " " + m.get("name"),
                    "brand_id", br.get("id"), "brand_name", br.get("name"), "model_id", m.get("id"), "model_name", m.get("name"),
                    "variant_id", m.get("variant_id"), "variant_name", m.get("variant_name"), "model_seat", m.get("seat"),
                    "model_suitcase", m.get("suitcase"), "model_transmission", c.get("transmission"), "end_year", c.get("year"),
                    "rental_id", rt.get("id"), "rental_name", rt.get("name"), "address", rt.get("address"),
                    "address_latitude", String.valueOf(rLat), "address_longitude", String.valueOf(rLng), "distance", distance,
                    "main_image", m.get("id") + ".png", "model_image", m.get("id") + ".png", "is_promo", Boolean.TRUE.equals(c.get("is_promo")) ? "1" : "0",
                    "delivery", c.get("delivery"), "rent_count", String.valueOf(c.get("rent_count")),
                    "average_rating", String.valueOf(c.get("rating")), "packages", packages,
                    "package_car_only", packages.get(0), "package_car_driver", driver == null ? null : packages.get(1)));
        }
        return out;
    }

    /** One car as the car detail reads it: rental, then the model with its one variant and package. */
    Map<String, Object> carDetail(Map<String, Object> c, Map<String, String> q) {
        Map<String, Object> rt = rental((String) c.get("rental_id"));
        Map<String, Object> chosen = chosenPackage(c, q);
        long days = 1;
        try {
            days = Math.max(1, java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(q.get("start_date")),
                    java.time.LocalDate.parse(q.get("end_date"))) + 1);
        } catch (RuntimeException e) {
            // no or unreadable dates: one day
        }
        Map<String, Object> pack = null;
        if (chosen != null) {
            long perDay = ((Number) chosen.get("price_count")).longValue(), discount = ((Number) chosen.get("discount")).longValue();
            pack = Backend.obj("package_id", chosen.get("package_id"), "discount", discount, "is_owner_discount", chosen.get("is_owner_discount"),
                    "price_count", perDay * days, "price_count_after_discount", (perDay - discount) * days, "total_price", (perDay - discount) * days);
            if ("car_driver".equals(chosen.get("type"))) {
                pack.put("hour_per_day", chosen.get("hour_per_day"));
                pack.put("package_type", q.getOrDefault("package_type", "basic").toUpperCase());
            } else {
                pack.put("is_delivery", chosen.get("is_delivery"));
                pack.put("is_self_pickup", chosen.get("is_self_pickup"));
                pack.put("delivery_fee", 0L);
            }
        }
        boolean driver = pack != null && pack.containsKey("hour_per_day");
        Map<String, Object> variant = Backend.obj("id", c.get("id"), "car_id", c.get("id"), "car_name", c.get("car_name"),
                "car_image", Arrays.asList(c.get("main_image")), "car_transmission", c.get("model_transmission"), "car_year", c.get("end_year"),
                "car_address", c.get("address"), "car_latitude", Double.valueOf((String) c.get("address_latitude")),
                "car_longitude", Double.valueOf((String) c.get("address_longitude")), "car_success_rent", Long.valueOf((String) c.get("rent_count")),
                "booking_duration", days, "delivery_fee", 0L, "distance", c.get("distance"),
                "package_car_driver", driver ? pack : null, "package_car_only", driver ? null : pack);
        return Backend.obj("rental", Backend.obj("rental_id", rt.get("id"), "rental_name", rt.get("name"), "rental_image", rt.get("image"),
                        "rental_address", rt.get("address"), "rental_city", rt.get("city"), "rental_rating", rt.get("rating"),
                        "rental_success_rent", rt.get("success_rent"), "distance", c.get("distance"), "rental_logo", rt.get("image"),
                        "rental_address_latitude", rt.get("latitude"), "rental_address_longitude", rt.get("longitude"),
                        "rental_self_pickup", true, "rental_delivery", true, "rental_online", rt.get("online"), "rental_online_unit", rt.get("online_unit")),
                "cars", Backend.obj("brand_id", c.get("brand_id"), "brand_name", c.get("brand_name"), "model_id", c.get("model_id"),
                        "model_name", c.get("model_name"), "model_variant", variant));
    }

    /**
     * The car detail V1: the rental's cars of the asked model (of the asked transmission, when given)
     * that have the asked package, each a variant with its transmission, priced over the asked dates;
     * null when there is none.
     */
    Map<String, Object> carDetailV1(String rentalId, Map<String, String> q) {
        Map<String, Object> rt = rental(rentalId);
        if (rt == null) return null;
        String transmission = q.get("transmission");
        List<Object> variants = new ArrayList<>();
        String modelName = null;
        for (Object o : allCars(q)) {
            Map<String, Object> c = cast(o), chosen = chosenPackage(c, q);
            if (chosen == null || !rentalId.equals(c.get("rental_id")) || !q.get("model_id").equals(c.get("model_id"))) continue;
            if (transmission != null && !transmission.isEmpty() && !transmission.equalsIgnoreCase((String) c.get("model_transmission"))) continue;
            Map<String, Object> pack = cast(cast(carDetail(c, q).get("cars")).get("model_variant"));
            Map<String, Object> price = pack.get("package_car_driver") != null ? cast(pack.get("package_car_driver")) : cast(pack.get("package_car_only"));
            String t = (String) c.get("model_transmission");
            if (pack.get("package_car_only") != null) {
                price.put("price_count_" + t, price.get("price_count"));
                price.put("total_price_" + t, price.get("total_price"));
            }
            modelName = (String) c.get("model_name");
            variants.add(Backend.obj("car_id", c.get("id"), "car_name", c.get("car_name"), "car_image", Arrays.asList(c.get("main_image")),
                    "distance", c.get("distance"), "car_latitude", pack.get("car_latitude"), "car_longitude", pack.get("car_longitude"),
                    "car_address", c.get("address"), "booking_duration", pack.get("booking_duration"), "min_year", c.get("end_year"),
                    "max_year", c.get("end_year"), "delivery_fee", 0L, "transmission", Arrays.asList(t), "car_stock", "1",
                    "car_lowest_year", String.valueOf(c.get("end_year")), "car_highest_year", String.valueOf(c.get("end_year")),
                    "package_car_only", pack.get("package_car_only"), "package_car_driver", pack.get("package_car_driver")));
        }
        if (variants.isEmpty()) return null;
        return Backend.obj("rental", Backend.obj("rental_id", rt.get("id"), "rental_name", rt.get("name"), "rental_logo", rt.get("image"),
                        "rental_rating", rt.get("rating"), "rental_success_rent", String.valueOf(rt.get("success_rent")),
                        "rental_self_pickup", true, "rental_delivery", true, "rental_address", rt.get("address"),
                        "rental_address_latitude", rt.get("latitude"), "rental_address_longitude", rt.get("longitude")),
                "cars", Backend.obj("model_id", q.get("model_id"), "model_name", modelName, "model_variant", variants));
    }

    static Set<String> ids(Map<String, String> q, String key) {
        String v = q.get(key);
        return v == null || v.isEmpty() ? null : new HashSet<>(Arrays.asList(v.split(",")));
    }

    /** The package of the request's type and hour, or null when the car has none. */
    static Map<String, Object> chosenPackage(Map<String, Object> car, Map<String, String> q) {
        String type = q.getOrDefault("type", "");
        boolean driver = type.toUpperCase().contains("DRIVER");
        long hour = driver ? (long) num(q, "hour", 12) : 24;
        for (Object o : (List<?>) car.get("packages")) {
            Map<String, Object> p = cast(o);
            if (p.get("type").equals(driver ? "car_driver" : "car_only") && ((Number) p.get("hour")).longValue() == hour) return p;
        }
        return null;
    }

    static long price(Map<String, Object> car, Map<String, String> q) {
        return ((Number) chosenPackage(car, q).get("average_price_after_discount")).longValue();
    }

    List<Object> searchCars(Map<String, String> q) {
        Set<String> brands = ids(q, "brand_id"), models = ids(q, "model_id"), variants = ids(q, "variant_id"), rentals = ids(q, "rental_id");
        String transmission = q.get("transmission"), delivery = q.get("delivery");
        double seat = num(q, "seat", 0), priceStart = num(q, "price_start", 0), priceEnd = num(q, "price_end", Double.MAX_VALUE);
        double yearStart = num(q, "year_start", 0), yearEnd = num(q, "year_end", Double.MAX_VALUE), rating = num(q, "rating", 0);
        List<Object> cars = filter(allCars(q), c -> chosenPackage(c, q) != null
                && (brands == null || brands.contains(c.get("brand_id")))
                && (models == null || models.contains(c.get("model_id")))
                && (variants == null || variants.contains(c.get("variant_id")))
                && (rentals == null || rentals.contains(c.get("rental_id")))
                && (transmission == null || transmission.isEmpty() || transmission.equalsIgnoreCase((String) c.get("model_transmission")))
                && (delivery == null || delivery.isEmpty() || delivery.equalsIgnoreCase("all") || delivery.equalsIgnoreCase("none")
                    || (delivery.equalsIgnoreCase("delivery") == Boolean.TRUE.equals(c.get("delivery"))))
                && ((Number) c.get("model_seat")).doubleValue() >= seat
                && price(c, q) >= priceStart && price(c, q) <= priceEnd
                && ((Number) c.get("end_year")).doubleValue() >= yearStart && ((Number) c.get("end_year")).doubleValue() <= yearEnd
                && Double.parseDouble((String) c.get("average_rating")) >= rating
                && (!"1".equals(q.get("is_promo")) || "1".equals(c.get("is_promo"))));
        Comparator<Object> order = switch (q.getOrDefault("sort", "recommendation").toLowerCase()) {
            case "lowest_price" -> Comparator.comparingLong(c -> price(cast(c), q));
            case "highest_price" -> Comparator.comparingLong(c -> -price(cast(c), q));
            case "nearest_car" -> Comparator.comparingLong(c -> ((Number) cast(c).get("distance")).longValue());
            case "popularity" -> Comparator.comparingLong(c -> -Long.parseLong((String) cast(c).get("rent_count")));
            case "highest_rating" -> Comparator.comparingDouble(c -> -Double.parseDouble((String) cast(c).get("average_rating")));
            default -> Comparator.comparing(c -> !"1".equals(cast(c).get("is_promo")));
        };
        cars.sort(order);
        // Each car carries only the package of the asked type, priced for the asked hour.
        for (Object o : cars) {
            Map<String, Object> c = cast(o), chosen = chosenPackage(c, q);
            boolean driver = "car_driver".equals(chosen.get("type"));
            c.put("package_car_only", driver ? null : chosen);
            c.put("package_car_driver", driver ? chosen : null);
        }
        return cars;
    }

    /** Rentals that have a car matching the search, each with how many and its lowest price. */
    List<Object> searchRentals(Map<String, String> q) {
        String name = q.get("rental");
        List<Object> out = new ArrayList<>();
        for (Object o : data("rentals")) {
            Map<String, Object> rt = cast(o);
            if (!matches(rt.get("name"), name)) continue;
            List<Object> cars = filter(searchCars(q), c -> rt.get("id").equals(c.get("rental_id")));
            if (cars.isEmpty()) continue;
            long lowest = Long.MAX_VALUE;
            Map<String, Object> cheapest = null;
            for (Object c : cars) if (price(cast(c), q) < lowest) { lowest = price(cast(c), q); cheapest = cast(c); }
            out.add(Backend.obj("rental_id", rt.get("id"), "rental_name", rt.get("name"), "rental_image", rt.get("image"),
                    "rental_address", rt.get("address"), "rental_city", rt.get("city"), "rental_rating", rt.get("rating"),
                    "rental_success_rent", rt.get("success_rent"), "total_car", (long) cars.size(), "lowest_price", lowest,
                    "distance", cast(cars.get(0)).get("distance"), "rental_online", rt.get("online"), "rental_online_unit", rt.get("online_unit"),
                    // The cheapest car's year and its package of the search, as the car rows carry them.
                    "model_year", cheapest.get("end_year"), "package_car_only", cheapest.get("package_car_only"),
                    "package_car_driver", cheapest.get("package_car_driver")));
        }
        // The rental sheet's sort keys, comma-joined, the first one deciding most ("most_rent,nearest").
        String[] keys = q.getOrDefault("sort", "").toLowerCase().split(",");
        for (int i = keys.length - 1; i >= 0; i--) {
            Comparator<Object> by = switch (keys[i]) {
                case "most_rent" -> Comparator.comparingLong(o -> -((Number) cast(o).get("rental_success_rent")).longValue());
                case "nearest" -> Comparator.comparingDouble(o -> ((Number) cast(o).get("distance")).doubleValue());
                case "price_asc", "lowest_price" -> Comparator.comparingLong(o -> (Long) cast(o).get("lowest_price"));
                case "price_desc", "highest_price" -> Comparator.comparingLong(o -> -(Long) cast(o).get("lowest_price"));
                case "rating_asc" -> Comparator.comparingDouble(o -> ((Number) cast(o).get("rental_rating")).doubleValue());
                case "rating_desc", "rating" -> Comparator.comparingDouble(o -> -((Number) cast(o).get("rental_rating")).doubleValue());
                default -> null;
            };
            if (by != null) out.sort(by);
        }
        return out;
    }

    /** One page (the "page" query, from 1) of a list, with its total. */
    static Map<String, Object> page(List<Object> all, Map<String, String> q) {
        int page = Math.max(1, (int) num(q, "page", 1));
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE), to = Math.min(all.size(), from + PAGE_SIZE);
        return Backend.obj("total_data", (long) all.size(), "current_page", (long) page,
                "last_page", (long) Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE), "data", new ArrayList<>(all.subList(from, to)));
    }
}
