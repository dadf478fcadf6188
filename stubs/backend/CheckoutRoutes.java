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

    @SuppressWarnings("unchecked")
    static void register(Backend b) {
        b.route("GET", "discounts/promos", (path, query, body) -> {
            String filter = query.getOrDefault("filter", "");
            List<Object> promos = new ArrayList<>();
            for (Object p : b.list("promos")) {
                List<Object> to = (List<Object>) Backend.field(p, "promo_to");
                if (filter.isEmpty() || filter.equals("all") || to.contains(filter)) promos.add(p);
            }
            return Backend.ok(page(promos, query));
        });
        b.route("GET", "discounts/promos/([^/]+)/detail", (path, query, body) -> {
            for (Object p : b.list("promos")) {
                if (path.group(1).equals(Backend.field(p, "id"))) {
                    Map<String, Object> promo = new java.util.LinkedHashMap<>((Map<String, Object>) p);
                    promo.put("valid_from", promo.get("start_date"));
                    promo.put("valid_until", promo.get("end_date"));
                    return Backend.ok(promo);
                }
            }
            return Backend.error(404, "promo not found");
        });
        b.route("GET", "notifications/info", (path, query, body) -> Backend.ok(page(b.list("info_promos"), query)));
        b.route("GET", "banner", (path, query, body) ->
                new Backend.Reply(200, Backend.obj("status", "success", "message", "success", "result", b.map("banner"))));
    }
}
