// The instant car's order detail after the order (waiting for delivery: main/data/order OrderService),
// for the backend stand-in (Backend.java). The orders are those InstantCarRoutes keeps (data
// instantcar.json); their detail gets what the screens after the order read (the car, the pick-up and
// return station, the due date and duration) from what the app sent when it was created.

import java.util.List;
import java.util.Map;

final class InstantTripRoutes {

    private InstantTripRoutes() {
    }

    static void register(Backend b) {
        // Fills in the order's detail, then leaves the request to InstantCarRoutes' GET orders/{id}.
        b.route("GET", "orders/([^/]+)", (p, q, body) -> {
            order(b, p.group(1));
            return null;
        });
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
        for (Object c : (List<?>) data.get("cars")) {
            Map<String, Object> car = InstantCarRoutes.cast(c);
            if (car.get("car_id").equals(order.get("car_id"))) {
                order.putIfAbsent("rental_detail", Backend.obj("car_id", car.get("car_id"),
                        "car_type", car.get("brand_name") + " " + car.get("model_name"), "plat_no", car.get("car_no"),
                        "service_type", Boolean.TRUE.equals(order.get("is_delivery")) ? "delivery" : "pickup",
                        "car_images", List.of()));
            }
        }
        for (Object s : (List<?>) data.get("stations")) {
            Object id = InstantCarRoutes.cast(s).get("id");
            if (id.equals(order.get("pickup_station_id"))) order.putIfAbsent("pickup_station", s);
            if (id.equals(order.get("return_station_id"))) order.putIfAbsent("return_station", s);
        }
        order.putIfAbsent("booking_id", "BK-" + order.get("id"));
        if (order.get("pickup_date") != null) {
            String time = String.valueOf(order.getOrDefault("pickup_time", "00:00"));
            order.putIfAbsent("duedate", order.get("pickup_date") + " " + (time.length() == 5 ? time + ":00" : time));
            order.putIfAbsent("rent_date", order.get("pickup_date"));
        }
        order.putIfAbsent("duration_estimation", order.getOrDefault("estimation_duration", ""));
    }
}
