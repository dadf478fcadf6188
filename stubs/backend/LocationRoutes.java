// Endpoints of the place pickers (part "profile", location/ui/recent) for the backend stand-in
// (Backend.java): the airports of the user's recent airport-transfer searches (data/recent_searches.json,
// kept in memory, joined with data/airport.json), and a stand-in for the map service's place search
// (autocomplete and details, in its own answer shape) over the places of data/places.json.

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class LocationRoutes {

    private LocationRoutes() {
    }

    static void register(Backend b) {
        // The airports the user's recent airport-transfer searches went from, newest search first,
        // each once; paged like the other airport lists.
        b.route("GET", "airport-transfer-rental/get-recent", (p, q, body) -> {
            Set<Object> ids = new LinkedHashSet<>();
            List<Object> searches = new ArrayList<>(b.list("recent_searches"));
            for (int i = searches.size() - 1; i >= 0; i--) {
                Map<String, Object> s = AirportRoutes.cast(searches.get(i));
                if ("airport_transfer".equals(s.get("type")) && s.get("airport") != null) ids.add(AirportRoutes.cast(s.get("airport")).get("airport_id"));
            }
            List<Object> airports = new ArrayList<>();
            for (Object id : ids) {
                // A search names its airport by id or by code.
                for (Object o : (List<?>) b.map("airport").get("airports")) {
                    Map<String, Object> a = AirportRoutes.cast(o);
                    if (id.equals(a.get("id")) || id.equals(a.get("code"))) airports.add(a);
                }
            }
            int size = (int) CarRentalRoutes.num(q, "size", 10);
            return Backend.ok(Backend.obj("data", new ArrayList<>(airports.subList(0, Math.min(size, airports.size()))),
                    "total_data", (long) airports.size()));
        });
        // The places whose name or address holds every word of the typed text.
        b.route("GET", "place/autocomplete/json", (p, q, body) -> {
            List<Object> predictions = new ArrayList<>();
            for (Object o : b.list("places")) {
                Map<String, Object> place = AirportRoutes.cast(o);
                String text = (place.get("name") + " " + place.get("formatted_address")).toLowerCase();
                boolean all = true;
                for (String word : String.valueOf(q.get("input")).toLowerCase().trim().split("\\s+")) all &= text.contains(word);
                if (all) predictions.add(Backend.obj("description", place.get("name") + ", " + place.get("formatted_address"),
                        "place_id", place.get("place_id"),
                        "structured_formatting", Backend.obj("main_text", place.get("name"), "secondary_text", place.get("area"))));
            }
            return new Backend.Reply(200, Backend.obj("predictions", predictions, "status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK"));
        });
        // One place by its id: name, address and coordinates.
        b.route("GET", "place/details/json", (p, q, body) -> {
            for (Object o : b.list("places")) {
                Map<String, Object> place = AirportRoutes.cast(o);
                if (place.get("place_id").equals(q.get("place_id"))) return new Backend.Reply(200, Backend.obj("result", Backend.obj(
                        "name", place.get("name"), "formatted_address", place.get("formatted_address"),
                        "geometry", Backend.obj("location", Backend.obj("lat", place.get("lat"), "lng", place.get("lng")))), "status", "OK"));
            }
            return new Backend.Reply(404, Backend.obj("status", "NOT_FOUND"));
        });
    }
}
