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
    /** Each virtual account's detail: number, amount, expiry. */
    static final Map<String, Map<String, Object>> VA_DETAIL = new java.util.LinkedHashMap<>();
    /** The payment method groups by type: name and description. */
    static final Map<String, String[]> TYPE_NAMES = Map.of(
            "bank_transfer", new String[]{"Transfer Virtual Account", "Dicek otomatis setelah pembayaran"},
            "cc", new String[]{"Kartu Kredit", "Dibayar di halaman bank penerbit kartu"});
    /** Bookings or virtual accounts that a test's own call has marked paid; every other order stays unpaid. */
    static final java.util.Set<String> PAID = new java.util.HashSet<>();
    /** The PIN set (none at first) and the reset code last asked for. */
    static final String[] PIN = new String[1];
    static final String[] PIN_RESET_CODE = new String[1];
    /** Each saved booking's form as the app sent it, with its price: what its cart detail shows. */
    static final Map<String, Map<String, Object>> SAVED = new java.util.LinkedHashMap<>();

    /** The entry of data list `name` with this id. */
    static Object byId(Backend b, String name, Object id) {
        for (Object o : (List<Object>) b.map("carrental").get(name)) if (String.valueOf(id).equals(Backend.field(o, "id"))) return o;
        return null;
    }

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

    /**
     * The price of a booking form: a car rental is priced from its car (per day without a driver,
     * the package price with one, less the car's discount); an airport transfer from each trip's
     * airport car. A voucher code of the product takes its discount off the total.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> preview(Backend b, Map<String, Object> body) {
        // The form's price preview sends the product type in lower case, the save in upper case.
        String type = String.valueOf(body.get("type")).toLowerCase();
        long total = 0;
        Map<String, Object> result = new java.util.LinkedHashMap<>();
        if (type.startsWith("airport")) {
            List<Object> trips = (List<Object>) body.getOrDefault("trip_airport", List.of());
            for (Object trip : trips) {
                // Each trip is priced from its airport car: the price after discount, times the cars booked.
                Map<String, Object> car = AirportRoutes.byId((List<Object>) b.map("airport").get("cars"), "car_id", Backend.field(trip, "car_id"));
                if (car == null) continue;
                long cars = Backend.field(trip, "total_car") instanceof Number n ? n.longValue() : 1;
                long amount = Math.round(AirportRoutes.priceAfterDiscount(car)) * cars;
                ((Map<String, Object>) trip).putAll(Backend.obj("discount", car.get("discount"),
                        "rental_price", ((Number) car.get("price")).longValue() * cars, "rental_amount", amount));
                total += amount;
            }
            result.put("trip", trips);
            result.put("name", body.get("name"));
            if (!trips.isEmpty()) {
                result.put("car_name", Backend.field(trips.get(0), "car_name"));
                result.put("rental_name", Backend.field(trips.get(0), "rental_name"));
                result.put("airport_name", Backend.field(trips.get(0), "airport_name"));
            }
        } else {
            String carId = String.valueOf(body.get("car_id"));
            for (Object car : (List<Object>) b.map("carrental").get("cars")) {
                if (!carId.equals(Backend.field(car, "id"))) continue;
                // The form sends "car_only" or car_with_driver_ and the package (basic, all_in), the package's
                // hours apart; the days count both ends, as the car detail prices them.
                String pkg = String.valueOf(body.get("package_type"));
                long days = Math.max(1, java.time.temporal.ChronoUnit.DAYS.between(
                        java.time.LocalDate.parse(String.valueOf(body.get("start_date")).substring(0, 10)),
                        java.time.LocalDate.parse(String.valueOf(body.get("end_date")).substring(0, 10))) + 1);
                long hour = body.get("hour") instanceof Number n && n.longValue() > 0 ? n.longValue() : 12;
                Map<String, Object> prices = (Map<String, Object>) Backend.field(car, "driver_prices");
                Object driver = prices == null ? null : prices.get(String.valueOf(hour));
                long price = pkg.equals("car_only") || driver == null
                        ? ((Number) Backend.field(car, "car_only_price")).longValue() : ((Number) driver).longValue();
                long discount = ((Number) Backend.field(car, "discount")).longValue();
                Object model = byId(b, "models", Backend.field(car, "model_id"));
                result.put("car_id", carId);
                result.put("car_name", Backend.field(byId(b, "brands", Backend.field(model, "brand_id")), "name") + " " + Backend.field(model, "name"));
                result.put("rental_name", Backend.field(byId(b, "rentals", Backend.field(car, "rental_id")), "name"));
                result.put("rental_price", price * days);
                result.put("rental_amount", (price - discount) * days);
                result.put("rental_duration", days);
                total = (price - discount) * days;
            }
        }
        Object code = body.get("promo_code");
        for (Object v : b.list("vouchers")) {
            if (code == null || !code.equals(Backend.field(v, "code"))) continue;
            boolean forType = ((List<Object>) Backend.field(v, "promo_to")).contains(type);
            result.put("is_promo_valid", forType);
            result.put("is_valid", forType);
            // The airport preview reads the refusal as "reason", the car rental's as "promo_reason".
            if (!forType) { result.put(type.startsWith("airport") ? "reason" : "promo_reason", "Voucher is not for this product"); continue; }
            long value = ((Number) Backend.field(v, "discount")).longValue();
            long deduction = "amount".equals(Backend.field(v, "discount_type")) ? value : total * value / 100;
            result.put("promo_name", Backend.field(v, "title"));
            result.put("promo_value", value);
            result.put("promo_type", "amount".equals(Backend.field(v, "discount_type")) ? "AMOUNT" : "PERCENT");
            result.put("promo_deduction", deduction);
            total -= deduction;
        }
        // A code that names no voucher is refused the same way.
        if (code instanceof String c && !c.isBlank() && !result.containsKey("is_valid")) result.putAll(Backend.obj("is_promo_valid", false,
                "is_valid", false, type.startsWith("airport") ? "reason" : "promo_reason", "Voucher code not found"));
        result.put("total_payment", total);
        return result;
    }

    /** A saved airport transfer's cart detail: each trip, its flight and price, and the total. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> airportDetail(Backend b, Map<String, Object> priced, Map<String, Object> save) {
        List<Object> orders = new ArrayList<>(), flights = new ArrayList<>(), prices = new ArrayList<>();
        for (Object trip : (List<Object>) save.getOrDefault("trip_airport", List.of())) {
            boolean toAirport = "TO".equals(Backend.field(trip, "type_search"));
            Object car = Backend.field(trip, "car_name"), count = Backend.field(trip, "total_car");
            orders.add(Backend.obj("idx", orders.size() + 1, "service_type", toAirport ? "to_airport" : "from_airport",
                    "car_name", car, "rental_name", Backend.field(trip, "rental_name"), "total_car", count,
                    "date_pickup", Backend.field(trip, "date"), "time_pickup", Backend.field(trip, "pickup_time"),
                    "pickup_address", toAirport ? Backend.field(trip, "pickup_address") : Backend.field(trip, "airport_name"),
                    "delivery_address", toAirport ? Backend.field(trip, "airport_name") : Backend.field(trip, "pickup_address")));
            // The airline by its id, as the airline picker hands it on.
            Object airline = Backend.field(trip, "airline_id");
            for (Object a : b.list("airlines")) if (String.valueOf(airline).equals(Backend.field(a, "id"))) airline = Backend.field(a, "name");
            flights.add(Backend.obj("airline_name", airline, "flight_no", Backend.field(trip, "flight_no")));
            prices.add(Backend.obj("car_name", car, "total_car", count, "discount", Backend.field(trip, "discount"),
                    "price", Backend.field(trip, "rental_price"), "price_after_discount", Backend.field(trip, "rental_amount")));
        }
        return Backend.obj("detail_order", orders, "detail_orderer", Backend.obj(), "detail_flight", flights,
                "detail_price", Backend.obj("detail_price_per_trip", prices, "promo_name", priced.get("promo_name"),
                        "promo_value", priced.get("promo_value"), "total_price", priced.get("total_payment"),
                        "promo_deduction", priced.get("promo_deduction"), "promo_type", priced.get("promo_type")),
                "rental_zone_id", null, "request_even_odd", false, "self_pickup", null);
    }

    @SuppressWarnings("unchecked")
    static void register(Backend b) {
        // The seeded cart items, as their save left them (their preview carts).
        b.map("cart_details").forEach((no, saved) -> SAVED.put(no, (Map<String, Object>) saved));
        b.route("GET", "discounts/promos", (path, query, body) -> discounts(b, "promos", query));
        b.route("GET", "discounts/promos/([^/]+)/detail", (path, query, body) -> discount(b, "promos", path.group(1)));
        b.route("GET", "discounts/vouchers", (path, query, body) -> discounts(b, "vouchers", query));
        b.route("GET", "discounts/vouchers/([^/]+)/detail", (path, query, body) -> discount(b, "vouchers", path.group(1)));
        b.route("GET", "notifications/info", (path, query, body) -> Backend.ok(page(b.list("info_promos"), query)));
        b.route("GET", "banner", (path, query, body) ->
                new Backend.Reply(200, Backend.obj("status", "success", "message", "success", "result", b.map("banner"))));
    
        // The travel insurance offered at checkout: its coverage, and its terms as titled sections.
        b.route("GET", "insurance/get-protection-coverage", (path, query, body) -> Backend.ok(b.map("insurance").get("coverage")));
        b.route("GET", "insurance/get-terms-conditions", (path, query, body) -> {
            List<Object> terms = (List<Object>) b.map("insurance").get("terms");
            return Backend.ok(Backend.obj("data", terms, "total_data", terms.size()));
        });
        // The airlines for a flight field: those whose name or code has the keyword, a page (of `size`) at a time.
        b.route("GET", "airport-transfer-rental/get-airline", (path, query, body) -> {
            String keyword = query.getOrDefault("keyword", "").toLowerCase();
            List<Object> found = new ArrayList<>();
            for (Object a : b.list("airlines")) {
                if ((Backend.field(a, "name") + " " + Backend.field(a, "id")).toLowerCase().contains(keyword)) found.add(a);
            }
            int size = Integer.parseInt(query.getOrDefault("size", "10"));
            int from = Math.min(found.size(), (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * size);
            return Backend.ok(Backend.obj("data", found.subList(from, Math.min(found.size(), from + size)), "total_data", found.size()));
        });
        b.route("POST", "carts/preview", (path, query, body) -> Backend.ok(preview(b, (Map<String, Object>) body)));
        // A saved booking joins the cart under a new booking number, with the previewed total.
        b.route("POST", "carts/save", (path, query, body) -> {
            Map<String, Object> save = (Map<String, Object>) Backend.field(body, "cart_rental_save");
            Map<String, Object> priced = preview(b, save);
            List<Object> carts = b.list("carts");
            // Numbered by the saves kept, which a cart's delete leaves, so no number is given twice.
            String bookingNo = String.format("CRT-20261214-%03d", SAVED.size() + 101);
            String type = String.valueOf(Backend.field(body, "type"));
            long total = ((Number) priced.get("total_payment")).longValue();
            // A car rental's cart item names its package, as the cart's rows read it.
            String cartType = !type.toLowerCase().startsWith("car") ? type.replace('_', '-')
                    : "car_only".equals(Backend.field(save, "package_type")) ? "car-rental-car-only" : "car-rental-with-driver";
            carts.add(Backend.obj("available", true, "booking_no", bookingNo, "image", "", "car_name", String.valueOf(priced.get("car_name")),
                    "promo_type", null, "promo_value", 0, "start_date", Backend.field(save, "start_date"), "end_date", Backend.field(save, "end_date"),
                    "feature", type, "id_cart", "cart-" + bookingNo, "id_payment_method", null, "price", total, "total_price", total,
                    "price_after_discount", total, "rental_name", String.valueOf(priced.get("rental_name")),
                    "tennant_name", List.of(String.valueOf(priced.get("rental_name"))), "type", cartType,
                    "variant", List.of(String.valueOf(priced.get("car_name")), String.valueOf(priced.getOrDefault("airport_name", ""))), "created_at", "2026-12-14 12:00:00", "is_price_update", false));
            priced.put("save", save);
            SAVED.put(bookingNo, priced);
            return Backend.ok(Backend.obj("booking_no", bookingNo, "total_payment", total));
        });
        // A saved car rental's or airport transfer's cart detail: the order, its package and zone, and its price.
        b.route("GET", "carts/detail", (path, query, body) -> {
            Map<String, Object> priced = SAVED.get(query.get("booking-no"));
            // Not a saved car rental: the booking part's route answers (bus carts).
            if (priced == null) return null;
            Map<String, Object> save = (Map<String, Object>) priced.get("save");
            if (query.getOrDefault("feature", "").startsWith("airport")) return Backend.ok(airportDetail(b, priced, save));
            // A zone id is its rental's id and its place in the rental's zones ("r-jaya-1").
            String zoneId = String.valueOf(save.get("rental_zone_id"));
            Object rental = byId(b, "rentals", zoneId.replaceAll("-\\d+$", ""));
            List<Object> zones = rental == null ? List.of() : (List<Object>) Backend.field(rental, "zones");
            int zone = zoneId.matches(".*-\\d+$") ? Integer.parseInt(zoneId.replaceAll(".*-", "")) : -1;
            Object zoneName = zone >= 0 && zone < zones.size() ? Backend.field(zones.get(zone), "name") : null;
            Object amount = priced.getOrDefault("rental_amount", priced.get("total_payment"));
            Object price = priced.getOrDefault("rental_price", amount);
            return Backend.ok(Backend.obj(
                    "detail_order", Backend.obj("date_start", save.get("start_date"), "date_end", save.get("end_date"),
                            "location_pickup", save.get("pickup_address"), "service_type", save.get("type"),
                            "time_pickup", save.get("pickup_time"), "car_address", null),
                    "detail_package", Backend.obj("package_type", save.get("package_type"), "zone_name", zoneName, "zone_price", "0"),
                    "detail_price", Backend.obj("car_name", priced.get("car_name"), "price", String.valueOf(price),
                            "price_after_discount", String.valueOf(amount), "distance", null, "delivery_fee", "0", "odd_even_fee", 0,
                            "total_price", String.valueOf(priced.get("total_payment")), "deposite_fee", "0",
                            "discount_value", ((Number) price).longValue() - ((Number) amount).longValue(),
                            "promo_type", priced.get("promo_type"), "promo_name", priced.get("promo_name"),
                            "promo_value", priced.get("promo_value"), "promo_deduction", priced.get("promo_deduction"),
                            "is_insurance", Boolean.TRUE.equals(save.get("is_insurance")), "insurance_price", 0, "reschedule_detail", null),
                    "rental_zone_id", save.get("rental_zone_id"), "request_even_odd", Boolean.TRUE.equals(save.get("request_even_odd")),
                    "self_pickup", Boolean.TRUE.equals(save.get("self_pickup"))));
        });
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
        // The enabled methods, one group a type (the group's name and description from
        // TYPE_NAMES), each method under the names the app reads.
        b.route("GET", "payments/methods", (path, query, body) -> {
            Map<String, Map<String, Object>> groups = new java.util.LinkedHashMap<>();
            for (Object m : b.list("payment_methods")) {
                String type = String.valueOf(Backend.field(m, "type"));
                String[] names = TYPE_NAMES.getOrDefault(type, new String[]{type, ""});
                groups.computeIfAbsent(type, t -> Backend.obj("name", names[0], "type", t, "type_description", names[1],
                        "method", new ArrayList<>()));
                ((List<Object>) groups.get(type).get("method")).add(Backend.obj("id", Backend.field(m, "id"),
                        "code", Backend.field(m, "code"), "name", Backend.field(m, "name"),
                        "payment_acceptance_description", Backend.field(m, "payment_acceptance_description"),
                        "payment_fee", Backend.field(m, "payment_fee"),
                        "payment_fee_description", Backend.field(m, "payment_fee_description"),
                        "thumbnail", Backend.field(m, "logo")));
            }
            return Backend.ok(new ArrayList<>(groups.values()));
        });
        // Checkout of a booking in the cart: a bank transfer gets a new virtual account number for the
        // booking's total plus the method's fee, payable for 24 hours; no method (an amount of 0)
        // gets none.
        b.route("POST", "payments/checkout", (path, query, body) -> {
            Object bookingNo = Backend.field(body, "booking_no");
            if (bookingNo == null) return Backend.error(400, "booking_no is required");
            Object methodId = Backend.field(body, "payment_method_id");
            if (methodId == null) methodId = Backend.field(body, "id_payment_method");
            Map<String, Object> method = null;
            for (Object m : b.list("payment_methods")) {
                if (Backend.field(m, "id").equals(methodId) || Backend.field(m, "code").equals(methodId)) method = (Map<String, Object>) m;
            }
            if (methodId != null && method == null) return Backend.error(400, "unknown payment method: " + methodId);
            Object cart = null;
            for (Object c : b.list("carts")) if (bookingNo.equals(Backend.field(c, "booking_no"))) cart = c;
            if (cart == null) return Backend.error(404, "cart not found: " + bookingNo);
            String va = null;
            if (method != null && "bank_transfer".equals(method.get("type"))) {
                va = String.format("8808%08d%04d", Math.abs(bookingNo.hashCode()) % 100_000_000L, VA_DETAIL.size() + 1);
                long total = ((Number) Backend.field(cart, "price_after_discount")).longValue()
                        + ((Number) method.get("payment_fee")).longValue();
                String expires = java.time.LocalDateTime.now(java.time.ZoneOffset.ofHours(7)).plusHours(24)
                        .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                VA_BOOKING.put(va, bookingNo.toString());
                VA_DETAIL.put(va, Backend.obj("payment_va", va, "expiration_date", expires, "va_number", va,
                        "total_price", total, "qr_content", null));
            }
            // A card is paid on the card gateway's own page (a billing service, not rebuilt here: its
            // address is a reserved example host), which the app opens in its web view.
            // The app's return address (its page ends in "booking") goes with it.
            String webView = method != null && "cc".equals(method.get("type"))
                    ? "https://payment-gateway.example/card/" + bookingNo + "?return_url=" + Backend.field(body, "url") : null;
            Map<String, Object> pm = method == null ? Backend.obj("id", "", "logo", "", "name", "", "type", "none")
                    : Backend.obj("id", method.get("id"), "logo", method.get("logo"), "name", method.get("name"), "type", method.get("type"));
            return Backend.ok(Backend.obj("booking_no", bookingNo, "payment_va", va, "web_view_url", webView, "payment_method", pm));
        });
        b.route("POST", "payments/([^/]+)/check-payment-status", (path, query, body) -> {
            boolean paid = PAID.contains(path.group(1)) || PAID.contains(VA_BOOKING.get(path.group(1)));
            return new Backend.Reply(200, Backend.obj("status", 200, "message", paid ? "paid" : "unpaid", "result", paid));
        });
        // How to pay into a method's virtual account, one text a channel.
        b.route("GET", "payments/([^/]+)/guide", (path, query, body) -> {
            for (Object m : b.list("payment_methods")) {
                if (path.group(1).equals(Backend.field(m, "id"))) {
                    String bank = String.valueOf(Backend.field(m, "name")).replace(" Virtual Account", "");
                    return Backend.ok(Backend.obj(
                            "atm", "1. Masukkan kartu ATM " + bank + " dan PIN.<br>2. Pilih Transfer, lalu Virtual Account.<br>3. Masukkan nomor Virtual Account dan konfirmasi.",
                            "internet_banking", "1. Masuk ke internet banking " + bank + ".<br>2. Pilih Transfer ke Virtual Account.<br>3. Masukkan nomor Virtual Account dan konfirmasi.",
                            "mobile_banking", "1. Buka aplikasi mobile banking " + bank + ".<br>2. Pilih Transfer, lalu Virtual Account.<br>3. Masukkan nomor Virtual Account dan konfirmasi.",
                            "teller", "1. Datang ke kantor cabang " + bank + ".<br>2. Isi formulir setoran dengan nomor Virtual Account.<br>3. Serahkan ke teller bersama uangnya."));
                }
            }
            return Backend.error(404, "payment method not found: " + path.group(1));
        });
        // A virtual account handed out by checkout (read, or posted by the app).
        Backend.Handler vaDetail = (path, query, body) -> VA_DETAIL.containsKey(path.group(2))
                ? Backend.ok(VA_DETAIL.get(path.group(2))) : Backend.error(404, "virtual account not found: " + path.group(2));
        b.route("POST", "payments/([^/]+)/([^/]+)", vaDetail);
        b.route("GET", "payments/([^/]+)/([^/]+)", vaDetail);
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
            PAID.add(path.group(1));
            return Backend.ok(true);
        });
    }
}
