// Endpoints of the dashboard's home tab (part "dashboard", HomeService), for the backend
// stand-in (Backend.java): highlighted promos, popular rentals, the recent searches (read and
// delete) and the smart login switch; the my-booking tab's lists and their filter options
// (data/my_bookings.json); the profile menu's legal pages (data/statics.json), notification switches
// reviews (data/feedback.json) and the FAQ (data/faq.json); the home's place search (data/places.json).

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class DashboardRoutes {

    /** Whether the user has smart login on, as the app last set it. */
    static boolean smartLogin;

    private DashboardRoutes() {
    }

    @SuppressWarnings("unchecked")
    static void register(Backend b) {
        // The home's place search (external/google_autocomplete): the places of data/places.json
        // whose name or address holds every word of "query", as id and name; and one place's name
        // and coordinates by its id.
        b.route("GET", "external/google_autocomplete", (path, query, body) -> {
            List<Object> found = new ArrayList<>();
            for (Object o : b.list("places")) {
                Map<String, Object> place = AirportRoutes.cast(o);
                String text = (place.get("name") + " " + place.get("formatted_address")).toLowerCase();
                if (Arrays.stream(query.getOrDefault("query", "").toLowerCase().trim().split("\\s+")).allMatch(text::contains))
                    found.add(Backend.obj("id", place.get("place_id"), "name", place.get("name")));
            }
            return new Backend.Reply(200, found);
        });
        b.route("GET", "external/google_autocomplete/([^/]+)", (path, query, body) -> {
            for (Object o : b.list("places")) {
                Map<String, Object> place = AirportRoutes.cast(o);
                if (place.get("place_id").equals(path.group(1))) return new Backend.Reply(200, Backend.obj("name", place.get("name"),
                        "location", Backend.obj("lat", place.get("lat"), "lng", place.get("lng"))));
            }
            return new Backend.Reply(404, Backend.obj("status", "NOT_FOUND"));
        });
        // Highlighted promos still valid today; "filter" narrows them to one service type.
        b.route("GET", "discounts/promos/highlight", (path, query, body) -> {
            String filter = query.getOrDefault("filter", "");
            String today = LocalDate.now().toString();
            List<Object> promos = new ArrayList<>();
            for (Object item : b.list("promos")) {
                Map<String, Object> p = (Map<String, Object>) item;
                boolean valid = today.compareTo(((String) p.get("start_date")).substring(0, 10)) >= 0
                        && today.compareTo(((String) p.get("end_date")).substring(0, 10)) <= 0;
                boolean typed = filter.isEmpty() || filter.equals("all") || ((List<Object>) p.get("promo_to")).contains(filter);
                if (Boolean.TRUE.equals(p.get("highlight")) && valid && typed) promos.add(p);
            }
            return Backend.ok(promos);
        });
        // The most booked rentals first; rentals with no booking are not popular.
        b.route("GET", "rentals/get-popular", (path, query, body) -> {
            List<Map<String, Object>> rentals = new ArrayList<>();
            for (Object item : b.list("rentals")) {
                Map<String, Object> r = (Map<String, Object>) item;
                if (((Number) r.get("bookings")).intValue() > 0) rentals.add(r);
            }
            rentals.sort(Comparator.comparingInt((Map<String, Object> r) -> ((Number) r.get("bookings")).intValue()).reversed());
            List<Object> result = new ArrayList<>();
            for (Map<String, Object> r : rentals.subList(0, Math.min(10, rentals.size()))) {
                result.add(Backend.obj("rental_id", r.get("rental_id"), "rental_name", r.get("rental_name"),
                        "rental_description", r.get("rental_description"), "rental_image", r.get("rental_image"),
                        "recommendation", r.get("bookings") + " kali disewa, rating " + r.get("rating")));
            }
            return Backend.ok(result);
        });
        // The user's recent searches ("take a look") of the type in "filter" (all of
        // them when it is empty or "all").
        b.route("GET", "users/recent-searchs", (path, query, body) -> {
            String filter = query.getOrDefault("filter", "");
            List<Object> result = new ArrayList<>();
            for (Object item : b.list("recent_searches")) {
                if (filter.isEmpty() || filter.equals("all") || filter.equals(((Map<String, Object>) item).get("type"))) {
                    result.add(item);
                }
            }
            return Backend.ok(result);
        });
        // Smart login on or off, as the body's "is_smartlogin" asks (the home screen's offer).
        b.route("POST", "auth/smartlogin-activation", (path, query, body) -> {
            Object on = Backend.field(body, "is_smartlogin");
            if (!(on instanceof Boolean)) return Backend.error(400, "is_smartlogin is required");
            smartLogin = (Boolean) on;
            return new Backend.Reply(200, Backend.obj("status", 200, "message", "success",
                    "result", smartLogin ? "Smart login activated" : "Smart login deactivated"));
        });
        // Deletes the recent searches of the type in "filter" (all of them when it is empty or "all").
        b.route("DELETE", "users/recent-searchs", (path, query, body) -> {
            String filter = query.getOrDefault("filter", "");
            int before = b.list("recent_searches").size();
            b.list("recent_searches").removeIf(item -> filter.isEmpty() || filter.equals("all")
                    || filter.equals(((Map<String, Object>) item).get("type")));
            int removed = before - b.list("recent_searches").size();
            return new Backend.Reply(200, Backend.obj("status", 200, "message", "success",
                    "result", removed + " recent searches deleted"));
        });
        // The user's bookings of one tab ("status": active or history), newest trip first, narrowed
        // by order statuses, a trip date range and part of the booking number; 10 a page.
        b.route("GET", "bookings", (path, query, body) -> {
            String tab = query.getOrDefault("status", "");
            List<String> orderStatus = query.containsKey("order_status") && !query.get("order_status").isEmpty()
                    ? Arrays.asList(query.get("order_status").split(",")) : null;
            String start = query.get("start_date");
            String end = query.get("end_date");
            String bookingNo = query.getOrDefault("booking_no", "").trim().toLowerCase();
            int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Object item : (List<Object>) b.map("my_bookings").get("bookings")) {
                Map<String, Object> booking = (Map<String, Object>) item;
                String status = (String) booking.get("order_status");
                String date = (String) booking.get("start");
                if (!tab.equals(tabOf(b, status))) continue;
                if (orderStatus != null && !orderStatus.contains(status)) continue;
                if (start != null && !start.isEmpty() && date.compareTo(start) < 0) continue;
                if (end != null && !end.isEmpty() && date.compareTo(end) > 0) continue;
                if (!((String) booking.get("booking_no")).toLowerCase().contains(bookingNo)) continue;
                found.add(booking);
            }
            found.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("start")).reversed());
            int from = Math.min(found.size(), (page - 1) * 10);
            return Backend.ok(Backend.obj("data", new ArrayList<>(found.subList(from, Math.min(found.size(), from + 10))),
                    "page", page, "total_data", found.size(), "total_page", (found.size() + 9) / 10));
        });
        // A booking still waiting for the customer's payment (the tab's pay path): its amount, method
        // and virtual account; every other booking's detail is BookingRoutes' (null hands it on).
        b.route("GET", "bookings/([^/]+)/detail", (path, query, body) -> {
            for (Object item : (List<Object>) b.map("my_bookings").get("bookings")) {
                Map<String, Object> booking = (Map<String, Object>) item;
                if (path.group(1).equals(booking.get("booking_no")) && "waiting_customer_payment".equals(booking.get("order_status"))) {
                    return Backend.ok(Backend.obj("booking_no", booking.get("booking_no"), "feature", booking.get("feature"),
                            "latest_status", booking.get("order_status"), "total_payment", booking.get("total_payment"),
                            "payment_method", booking.get("payment_method"), "payment_va", booking.get("payment_va"),
                            "virtual_number", booking.get("va_number"), "expired_date", booking.get("expiration_date"), "cc_url", ""));
                }
            }
            return null;
        });
        // The order statuses a tab's filter offers, named in "lang" (id or en).
        b.route("GET", "bookings/list-filters", (path, query, body) -> {
            String tab = query.getOrDefault("status", "");
            String lang = "en".equals(query.get("lang")) ? "en" : "id";
            List<Object> result = new ArrayList<>();
            for (Object item : (List<Object>) b.map("my_bookings").get("order_statuses")) {
                Map<String, Object> s = (Map<String, Object>) item;
                if (tab.equals(s.get("tab"))) {
                    result.add(Backend.obj("name", ((Map<String, Object>) s.get("name")).get(lang), "type", s.get("type")));
                }
            }
            return Backend.ok(result);
        });
        // The reviews the user wrote (customer) or that rental owners wrote about the user
        // (owner), newest first, 10 a page (data/feedback.json).
        b.route("GET", "reviews/(customer|owner)", (path, query, body) -> {
            List<Map<String, Object>> reviews = new ArrayList<>();
            for (Object item : (List<Object>) b.map("feedback").get(path.group(1))) reviews.add((Map<String, Object>) item);
            reviews.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("created_at")).reversed());
            int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
            int from = Math.min(reviews.size(), (page - 1) * 10);
            return Backend.ok(Backend.obj("data", new ArrayList<>(reviews.subList(from, Math.min(reviews.size(), from + 10))),
                    "total_data", reviews.size()));
        });
        // FAQ (data/faq.json): categories hold topics, topics hold sub-topics (the answers). An
        // opened answer counts a view; the most viewed come first in "most-view".
        b.route("GET", "faq/sub-category", (path, query, body) -> {
            List<Object> result = new ArrayList<>();
            for (Map<String, Object> c : faqCategories(b)) {
                result.add(Backend.obj("id", c.get("id"), "sub_category_name", c.get("sub_category_name"), "icon", c.get("icon")));
            }
            return Backend.ok(result);
        });
        b.route("GET", "faq/topic-by-sub-category", (path, query, body) -> {
            for (Map<String, Object> c : faqCategories(b)) {
                if (!c.get("id").equals(query.get("sub_category_id"))) continue;
                List<Object> topics = new ArrayList<>();
                for (Object t : (List<Object>) c.get("topics")) {
                    Map<String, Object> topic = (Map<String, Object>) t;
                    List<Object> subTopics = new ArrayList<>();
                    for (Object st : (List<Object>) topic.get("sub_topics")) subTopics.add(faqItem((Map<String, Object>) st));
                    topics.add(Backend.obj("topic_id", topic.get("topic_id"), "topic_name", topic.get("topic_name"), "sub_topic", subTopics));
                }
                return Backend.ok(List.of(Backend.obj("sub_category_id", c.get("id"), "sub_category_name", c.get("sub_category_name"), "topic", topics)));
            }
            return Backend.error(404, "Kategori tidak ditemukan");
        });
        b.route("GET", "faq/sub-topic-by-topic", (path, query, body) -> {
            List<Object> result = new ArrayList<>();
            for (Map<String, Object> st : faqSubTopics(b)) {
                if (st.get("topic_id").equals(query.get("topic_id"))) result.add(faqItem(st));
            }
            return Backend.ok(result);
        });
        b.route("GET", "faq/sub-topic-populer", (path, query, body) -> {
            List<Object> result = new ArrayList<>();
            for (Map<String, Object> st : faqSubTopics(b)) if (Boolean.TRUE.equals(st.get("popular"))) result.add(faqItem(st));
            return Backend.ok(result);
        });
        b.route("GET", "faq/sub-topic/most-view", (path, query, body) -> {
            List<Map<String, Object>> all = faqSubTopics(b);
            all.sort(Comparator.comparingInt((Map<String, Object> m) -> ((Number) m.get("views")).intValue()).reversed());
            List<Object> result = new ArrayList<>();
            for (Map<String, Object> st : all.subList(0, Math.min(5, all.size()))) result.add(faqItem(st));
            return Backend.ok(result);
        });
        // Answers whose title holds the search text, 10 a page.
        b.route("GET", "faq/sub-topic", (path, query, body) -> {
            String search = query.getOrDefault("search", "").trim().toLowerCase();
            int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> st : faqSubTopics(b)) {
                if (((String) st.get("sub_topic_name")).toLowerCase().contains(search)) found.add(faqItem(st));
            }
            int from = Math.min(found.size(), (page - 1) * 10);
            return Backend.ok(Backend.obj("data", new ArrayList<>(found.subList(from, Math.min(found.size(), from + 10))), "total_data", found.size()));
        });
        b.route("GET", "faq/sub-topic/([^/]+)", (path, query, body) -> {
            for (Map<String, Object> st : faqSubTopics(b)) {
                if (!st.get("sub_topic_id").equals(path.group(1))) continue;
                st.put("views", ((Number) st.get("views")).intValue() + 1);
                return Backend.ok(List.of(Backend.obj("topic_id", st.get("topic_id"), "sub_topic_id", st.get("sub_topic_id"),
                        "sub_topic_name", st.get("sub_topic_name"), "description", st.get("description"), "is_like", st.get("is_like"))));
            }
            return Backend.error(404, "Topik tidak ditemukan");
        });
        // A like or dislike of an answer ("isLike"), kept for the next read.
        b.route("POST", "faq/sub-topic/([^/]+)", (path, query, body) -> {
            for (Map<String, Object> st : faqSubTopics(b)) {
                if (!st.get("sub_topic_id").equals(path.group(1))) continue;
                boolean like = Boolean.parseBoolean(query.get("isLike"));
                st.put("is_like", like);
                return Backend.ok(like ? "Liked" : "Disliked");
            }
            return Backend.error(404, "Topik tidak ditemukan");
        });
        // The legal pages in the asked language (ID unless "EN"), from data/statics.json.
        b.route("GET", "statics/(term-condition|privacy-policy|about-alderia)", (path, query, body) -> {
            Map<String, Object> page = (Map<String, Object>) b.map("statics").get(path.group(1));
            String lang = "EN".equalsIgnoreCase(query.get("language")) ? "EN" : "ID";
            return Backend.ok(page.get(lang));
        });
        // Flips one notification setting (notif_/email_/sms_ + info_promo, chat, transaction,
        // update); the new states are kept in NOTIFICATIONS.
        b.route("POST", "profiles/toggle-notif/([a-z_]+)", (path, query, body) -> {
            String type = path.group(1);
            if (!type.matches("(notif|email|sms)_(info_promo|chat|transaction|update)")) {
                return Backend.error(422, "Tipe notifikasi tidak dikenal");
            }
            boolean on = !NOTIFICATIONS.getOrDefault(type, false);
            NOTIFICATIONS.put(type, on);
            return Backend.ok(Backend.obj("title", type, "content", on ? "Notifikasi diaktifkan" : "Notifikasi dinonaktifkan",
                    "subtitle", null, "latest_updated", null, "version", null));
        });
    }

    /** The notification settings the user has toggled (all off until then), for GET profiles to report. */
    static final Map<String, Boolean> NOTIFICATIONS = new java.util.LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> faqCategories(Backend b) {
        return (List<Map<String, Object>>) (List<?>) b.map("faq").get("categories");
    }

    /** Every answer, each marked with its topic's id. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> faqSubTopics(Backend b) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> c : faqCategories(b)) {
            for (Object t : (List<Object>) c.get("topics")) {
                Map<String, Object> topic = (Map<String, Object>) t;
                for (Object st : (List<Object>) topic.get("sub_topics")) {
                    ((Map<String, Object>) st).put("topic_id", topic.get("topic_id"));
                    all.add((Map<String, Object>) st);
                }
            }
        }
        return all;
    }

    private static Map<String, Object> faqItem(Map<String, Object> subTopic) {
        return Backend.obj("sub_topic_id", subTopic.get("sub_topic_id"), "sub_topic_name", subTopic.get("sub_topic_name"));
    }

    /** The tab (active or history) that an order status belongs to. */
    @SuppressWarnings("unchecked")
    private static String tabOf(Backend b, String status) {
        for (Object item : (List<Object>) b.map("my_bookings").get("order_statuses")) {
            if (status.equals(((Map<String, Object>) item).get("type"))) return (String) ((Map<String, Object>) item).get("tab");
        }
        return "history";
    }
}
