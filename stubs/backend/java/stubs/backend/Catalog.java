// Part of the backend stand-in: replaces the content API's catalogue. Loads the data files and
// builds the app's JSON shapes (Content, Channel, HomepageSet, GenresItem, ...) from them, with the
// caller's likes, library and listening positions mixed in.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Catalog {
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    private static final Locale TR = new Locale("tr");

    private final Map<Long, JsonObject> byId = new HashMap<>();
    private final Map<Long, String> kinds = new HashMap<>();
    private final Map<Long, JsonObject> parents = new HashMap<>();
    private final Map<String, Long> byPath = new HashMap<>();
    private final Map<String, List<Long>> idsByKind = new LinkedHashMap<>();
    /** Picture name (file name less ".png") to the title of the item it belongs to. */
    private final Map<String, String> pictureTitles = new HashMap<>();
    private final JsonObject home;
    private final ZoneId zone;
    private final boolean turkey;

    Catalog(Path dir, ZoneId zone, String country) throws IOException {
        this.zone = zone;
        this.turkey = "TR".equalsIgnoreCase(country);
        JsonObject cat = read(dir.resolve("catalog.json"));
        home = read(dir.resolve("home.json"));
        for (JsonElement p : cat.getAsJsonArray("playlists")) {
            add(p.getAsJsonObject(), "playlist", null, "songs", "song");
        }
        for (JsonElement s : cat.getAsJsonArray("shows")) {
            add(s.getAsJsonObject(), "show", null, "episodes", "episode");
        }
        for (JsonElement g : cat.getAsJsonArray("genres")) {
            add(g.getAsJsonObject(), "genre", null, null, null);
        }
        for (JsonElement c : cat.getAsJsonArray("channels")) {
            add(c.getAsJsonObject(), "channel", null, null, null);
        }
        for (JsonElement set : home.getAsJsonArray("homepage_set")) {
            addPictures(set.getAsJsonObject(), "thumbnail");
        }
    }

    static JsonObject read(Path file) throws IOException {
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, JsonObject.class);
        }
    }

    private void add(JsonObject o, String kind, JsonObject parent, String childKey, String childKind) {
        long id = o.get("id").getAsLong();
        if (byId.put(id, o) != null) {
            throw new IllegalStateException("duplicate id in data: " + id);
        }
        kinds.put(id, kind);
        idsByKind.computeIfAbsent(kind, k -> new ArrayList<>()).add(id);
        byPath.put(str(o, "path"), id);
        addPictures(o, "imageUrl", "coverImage", "featuredImage");
        if (parent != null) {
            parents.put(id, parent);
        }
        if (childKey != null) {
            for (JsonElement c : o.getAsJsonArray(childKey)) {
                add(c.getAsJsonObject(), childKind, o, null, null);
            }
        }
    }

    private void addPictures(JsonObject o, String... keys) {
        for (String key : keys) {
            String url = str(o, key);
            if (url != null && url.endsWith(".png")) {
                pictureTitles.put(url.substring(url.lastIndexOf('/') + 1, url.length() - 4), str(o, "title"));
            }
        }
    }

    /** The title of the item a picture belongs to, or null for a picture of none. */
    String pictureTitle(String name) {
        return pictureTitles.get(name);
    }

    JsonObject home() {
        return home;
    }

    String kind(long id) {
        return kinds.get(id);
    }

    Long idOfPath(String path) {
        return byPath.get(path);
    }

    /** Audio URL of a song, episode or channel, as written in the data (with the {base} mark). */
    String audioUrl(long id) {
        String k = kinds.get(id);
        if (k == null || !(k.equals("song") || k.equals("episode") || k.equals("channel"))) {
            throw new ApiError(404, "not_found", "Bu kimliğe ait ses bulunamadı: " + id);
        }
        return str(byId.get(id).getAsJsonObject("audio"), "url");
    }

    // ---- shapes -------------------------------------------------------------------------------

    /** Any catalogue entry as a Content object. */
    JsonObject content(long id, Store.User u) {
        switch (kinds.get(id)) {
            case "song":
            case "episode":
                return item(id, u);
            case "playlist":
            case "show":
                return container(id, u);
            case "genre":
                return genre(id);
            default:
                JsonObject c = channel(id, u);
                c.remove("current"); // Content has no guide fields
                c.remove("epg");
                c.addProperty("type", "channel");
                return c;
        }
    }

    /** A song or an episode as Content, with a reference to its playlist or show. */
    private JsonObject item(long id, Store.User u) {
        JsonObject s = byId.get(id);
        JsonObject p = parents.get(id);
        String kind = kinds.get(id);
        JsonObject o = copy(s, "id", "path", "title", "description", "imageUrl", "episodeNo", "publish_date", "artist", "audio");
        if (!o.has("imageUrl")) {
            o.add("imageUrl", p.get("imageUrl"));
        }
        o.addProperty("type", kind);
        double seconds = s.getAsJsonObject("audio").get("duration").getAsDouble();
        o.addProperty("duration", String.format("%d:%02d", (int) seconds / 60, (int) seconds % 60));
        o.add("genre", genreItems(p));
        if (kind.equals("song")) {
            JsonObject ref = copy(p, "id", "path", "title", "imageUrl");
            ref.addProperty("type", "playlist");
            o.add("playlist", ref);
        } else {
            o.add("show", showShape(p));
            o.add("showTitle", p.get("title"));
            o.add("showId", p.get("id"));
        }
        o.add("geoblock", p.get("geoblock"));
        double pos = u == null ? 0 : u.positions.getOrDefault(id, 0.0);
        o.addProperty("position", pos);
        o.addProperty("isCompleted", pos >= seconds);
        o.addProperty("lastPlayed", u != null && u.nowPlaying != null && u.nowPlaying[0] == id);
        return personal(o, id, u, false);
    }

    /** A playlist or a show as Content, without its items. */
    private JsonObject container(long id, Store.User u) {
        JsonObject c = byId.get(id);
        boolean playlist = kinds.get(id).equals("playlist");
        JsonObject o = copy(c, "id", "path", "title", "description", "imageUrl", "coverImage", "featuredImage", "geoblock");
        o.addProperty("type", kinds.get(id));
        o.addProperty("noOfItems", children(c).size());
        o.add("genre", genreItems(c));
        if (playlist) {
            Map<Long, JsonElement> artists = new LinkedHashMap<>();
            for (JsonElement song : children(c)) {
                for (JsonElement a : song.getAsJsonObject().getAsJsonArray("artist")) {
                    artists.putIfAbsent(a.getAsJsonObject().get("id").getAsLong(), a);
                }
            }
            JsonArray list = new JsonArray();
            artists.values().forEach(list::add);
            o.add("artist", list);
        } else {
            o.add("show", showShape(c));
        }
        o.addProperty("position", 0.0);
        o.addProperty("isCompleted", false);
        o.addProperty("lastPlayed", false);
        boolean inLibrary = u != null && (playlist ? u.playlists : u.programs).contains(id);
        return personal(o, id, u, inLibrary);
    }

    private JsonObject personal(JsonObject o, long id, Store.User u, boolean favorite) {
        o.addProperty("isLiked", u != null && u.liked.containsKey(id));
        o.addProperty("isFavorite", favorite);
        o.addProperty("isTurkey", turkey);
        o.add("shareUrl", o.get("path")); // the app puts its web address in front
        return o;
    }

    /** The show object nested in Content ("show"), as the app's Show model reads it. */
    private JsonObject showShape(JsonObject show) {
        JsonObject o = copy(show, "id", "path", "title", "description", "imageUrl", "coverImage",
                "channelName", "showType", "language", "yearInterval");
        o.addProperty("type", "show");
        o.addProperty("noOfItems", children(show).size());
        return o;
    }

    /** A genre; the same keys serve as GenresItem and as Content. */
    JsonObject genre(long id) {
        JsonObject o = copy(byId.get(id), "id", "path", "title", "description", "imageUrl");
        o.addProperty("type", "genre");
        o.add("shareUrl", o.get("path"));
        return o;
    }

    private JsonArray genreItems(JsonObject owner) {
        JsonArray list = new JsonArray();
        for (long g : longs(owner.getAsJsonArray("genreIds"))) {
            list.add(genre(g));
        }
        return list;
    }

    /** Playlist or show with items[offset, offset + limit); a song or episode path gives its parent. */
    JsonObject detail(long id, Store.User u, int offset, Integer limit) {
        long target = parents.containsKey(id) ? parents.get(id).get("id").getAsLong() : id;
        JsonObject c = byId.get(target);
        JsonObject o = container(target, u);
        JsonArray children = children(c);
        int end = limit == null ? children.size() : (int) Math.min(children.size(), (long) offset + limit);
        JsonArray items = new JsonArray();
        for (int i = offset; i < end; i++) {
            items.add(item(children.get(i).getAsJsonObject().get("id").getAsLong(), u));
        }
        o.add("items", items);
        String kind = kinds.get(target);
        Set<Long> genres = new LinkedHashSet<>(longs(c.getAsJsonArray("genreIds")));
        JsonArray related = new JsonArray();
        for (long other : idsByKind.get(kind)) {
            boolean shares = longs(byId.get(other).getAsJsonArray("genreIds")).stream().anyMatch(genres::contains);
            if (other != target && shares && related.size() < 6) {
                related.add(container(other, u));
            }
        }
        o.add(kind.equals("playlist") ? "related_playlists" : "related_shows", related);
        return o;
    }

    JsonObject genreDetail(long id, Store.User u) {
        JsonObject g = byId.get(id);
        JsonObject o = genre(id);
        o.addProperty("isFavorite", u != null && u.genres.contains(id));
        o.add("popular", contents(g.getAsJsonArray("popular"), u));
        o.add("sets", sets(g.getAsJsonArray("sets"), u));
        return o;
    }

    /** HomepageSet objects from set definitions in the data. */
    JsonArray sets(JsonArray defs, Store.User u) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < defs.size(); i++) {
            JsonObject d = defs.get(i).getAsJsonObject();
            JsonObject o = copy(d, "id", "path", "title", "type", "layout", "thumbnail");
            o.addProperty("orderNo", i + 1);
            o.add("contents", contents(d.getAsJsonArray("ids"), u));
            if (d.has("genreId")) {
                JsonArray g = new JsonArray();
                g.add(genre(d.get("genreId").getAsLong()));
                o.add("genres", g);
            }
            o.addProperty("isLiked", false);
            out.add(o);
        }
        return out;
    }

    JsonArray contents(JsonArray ids, Store.User u) {
        JsonArray out = new JsonArray();
        for (long id : longs(ids)) {
            out.add(content(id, u));
        }
        return out;
    }

    JsonArray genres(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (long id : longs(ids)) {
            out.add(genre(id));
        }
        return out;
    }

    JsonArray channels(Store.User u) {
        JsonArray out = new JsonArray();
        idsByKind.get("channel").stream()
                .sorted(Comparator.comparingLong(id -> byId.get(id).get("orderNo").getAsLong()))
                .forEach(id -> out.add(channel(id, u)));
        return out;
    }

    /** A radio channel with today's and tomorrow's guide; the data's daily schedule repeats. */
    JsonObject channel(long id, Store.User u) {
        JsonObject c = byId.get(id);
        JsonObject o = copy(c, "orderNo", "id", "path", "title", "imageUrl", "audio", "description");
        o.addProperty("isLiked", u != null && u.liked.containsKey(id));
        o.add("shareUrl", o.get("path"));
        ZonedDateTime now = ZonedDateTime.now(zone);
        JsonArray schedule = c.getAsJsonArray("schedule");
        JsonArray days = new JsonArray();
        for (int d = 0; d < 2; d++) {
            LocalDate day = now.toLocalDate().plusDays(d);
            JsonArray programmes = new JsonArray();
            for (int i = 0; i < schedule.size(); i++) {
                JsonObject p = schedule.get(i).getAsJsonObject();
                ZonedDateTime start = day.atTime(LocalTime.parse(str(p, "start"))).atZone(zone);
                ZonedDateTime end = i + 1 < schedule.size()
                        ? day.atTime(LocalTime.parse(str(schedule.get(i + 1).getAsJsonObject(), "start"))).atZone(zone)
                        : day.plusDays(1).atStartOfDay(zone);
                JsonObject e = new JsonObject();
                e.add("name", p.get("name"));
                e.addProperty("time", str(p, "start"));
                e.addProperty("duration", (end.toEpochSecond() - start.toEpochSecond()) / 60 + " dk");
                e.addProperty("startTime", start.format(ISO));
                e.addProperty("endTime", end.format(ISO));
                if (!now.isBefore(start) && now.isBefore(end)) {
                    o.add("current", e);
                }
                programmes.add(e);
            }
            JsonObject epgDay = new JsonObject();
            epgDay.addProperty("date", day.toString());
            epgDay.add("epg", programmes);
            days.add(epgDay);
        }
        o.add("epg", days);
        return o;
    }

    // ---- search -------------------------------------------------------------------------------

    private record Hit(long id, int score, String title) {
    }

    /** SearchResponse: each group limited, plus the best few across songs, playlists and shows. */
    JsonObject search(String text, Integer limit, Store.User u) {
        String q = norm(text);
        JsonObject o = new JsonObject();
        o.add("topresult", hits(q, Math.min(3, limit == null ? 3 : limit), u, "song", "playlist", "show", "episode"));
        for (String kind : new String[] {"song", "playlist", "show", "episode", "genre"}) {
            o.add(kind, hits(q, limit, u, kind));
        }
        return o;
    }

    /** SearchWithTypeResponse for one result type. */
    JsonObject searchType(String text, String type, Integer limit, Store.User u) {
        String q = norm(text);
        JsonArray result;
        switch (type) {
            case "song": case "playlist": case "show": case "episode": case "genre":
                result = hits(q, limit, u, type);
                break;
            case "topresult_music":
                result = hits(q, limit, u, "song", "playlist");
                break;
            case "topresult_podcast":
                result = hits(q, limit, u, "show", "episode");
                break;
            default:
                throw new ApiError(400, "bad_request", "Bilinmeyen arama türü: " + type);
        }
        JsonObject o = new JsonObject();
        o.add("result", result);
        o.addProperty("type", type);
        return o;
    }

    private JsonArray hits(String q, Integer limit, Store.User u, String... searchKinds) {
        List<Hit> hits = new ArrayList<>();
        for (String kind : searchKinds) {
            for (long id : idsByKind.get(kind)) {
                JsonObject e = byId.get(id);
                String title = norm(str(e, "title"));
                int score = title.startsWith(q) ? 0 : title.contains(" " + q) ? 1 : title.contains(q) ? 2 : -1;
                if (score < 0 && e.has("artist")) {
                    for (JsonElement a : e.getAsJsonArray("artist")) {
                        if (norm(str(a.getAsJsonObject(), "title")).contains(q)) {
                            score = 3;
                        }
                    }
                }
                if (score >= 0) {
                    hits.add(new Hit(id, score, title));
                }
            }
        }
        hits.sort(Comparator.comparingInt(Hit::score).thenComparing(Hit::title));
        JsonArray out = new JsonArray();
        for (Hit h : hits.subList(0, limit == null ? hits.size() : Math.min(limit, hits.size()))) {
            out.add(content(h.id(), u));
        }
        return out;
    }

    /** Lower case with Turkish rules, then without accents, so "ŞARKI", "şarkı" and "sarki" agree. */
    static String norm(String s) {
        String lower = s.trim().toLowerCase(TR);
        StringBuilder b = new StringBuilder(lower.length());
        for (char ch : lower.toCharArray()) {
            int i = "ıişşğüöçâîû".indexOf(ch);
            b.append(i < 0 ? ch : "iissguocaiu".charAt(i));
        }
        return b.toString();
    }

    // ---- per-user settings --------------------------------------------------------------------

    /** UserConfigResponse with one key per requested type. */
    JsonObject userConfig(Store.User u, String typesCsv) {
        JsonObject o = new JsonObject();
        for (String type : typesCsv.split(",")) {
            switch (type.trim()) {
                case "":
                    break;
                case "playlists":
                    o.add("playlists", newestFirst(u.playlists, u));
                    break;
                case "programs":
                    o.add("programs", newestFirst(u.programs, u));
                    break;
                case "userGenre":
                    o.add("userGenre", newestFirst(u.genres, u));
                    break;
                case "favourites":
                case "liked":
                    o.add("favourites", newestFirst(u.liked.keySet(), u));
                    break;
                case "likedSongs":
                    o.add("likedSongs", newestFirst(likedOfKind(u, "song"), u));
                    break;
                case "likedEpisodes":
                    o.add("likedEpisodes", newestFirst(likedOfKind(u, "episode"), u));
                    break;
                case "latestEpisodes":
                    o.add("latestEpisodes", latestEpisodes(u));
                    break;
                case "playerQueue":
                    JsonArray queue = new JsonArray();
                    u.queue.forEach(e -> queue.add(content(e[0], u)));
                    o.add("playerQueue", queue);
                    break;
                case "nowPlaying":
                    JsonArray now = new JsonArray();
                    if (u.nowPlaying != null) {
                        now.add(content(u.nowPlaying[0], u));
                    }
                    o.add("nowPlaying", now);
                    break;
                case "stoppedMidway":
                    List<Long> midway = new ArrayList<>();
                    u.positions.forEach((id, pos) -> {
                        if ("episode".equals(kinds.get(id)) && pos > 0
                                && pos < byId.get(id).getAsJsonObject("audio").get("duration").getAsDouble()) {
                            midway.add(id);
                        }
                    });
                    o.add("stoppedMidway", newestFirst(midway, u));
                    break;
                case "profile":
                    o.add("profile", profile(u, true));
                    break;
                default:
                    throw new ApiError(400, "bad_request", "Bilinmeyen ayar türü: " + type);
            }
        }
        return o;
    }

    JsonObject profile(Store.User u, boolean withEmail) {
        JsonObject p = new JsonObject();
        p.addProperty("profileId", u.id);
        p.addProperty("imageUrl", u.thumbnail);
        p.addProperty("name", u.name);
        if (withEmail) {
            p.addProperty("email", u.email);
        }
        return p;
    }

    private List<Long> likedOfKind(Store.User u, String kind) {
        List<Long> ids = new ArrayList<>();
        u.liked.forEach((id, k) -> {
            if (k.equals(kind)) {
                ids.add(id);
            }
        });
        return ids;
    }

    private JsonArray newestFirst(Collection<Long> ids, Store.User u) {
        List<Long> list = new ArrayList<>(ids);
        JsonArray out = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            out.add(content(list.get(i), u));
        }
        return out;
    }

    /** Episodes of the shows in the user's library, newest publish date first, at most 10. */
    private JsonArray latestEpisodes(Store.User u) {
        List<JsonObject> episodes = new ArrayList<>();
        for (long show : u.programs) {
            children(byId.get(show)).forEach(e -> episodes.add(e.getAsJsonObject()));
        }
        episodes.sort(Comparator.comparing((JsonObject e) -> str(e, "publish_date")).reversed());
        JsonArray out = new JsonArray();
        episodes.stream().limit(10).forEach(e -> out.add(item(e.get("id").getAsLong(), u)));
        return out;
    }

    /**
     * Applies an addConfig (add = true) or deleteConfig body. ids holds numbers or objects with
     * "id" (and optional "parentId", "type"). Answers the type and the ids now stored for it.
     */
    JsonObject changeConfig(Store.User u, JsonObject body, boolean add) {
        String type = str(body, "type");
        if (type == null || body.get("ids") == null || !body.get("ids").isJsonArray()) {
            throw new ApiError(400, "bad_request", "İstek gövdesinde type ve ids gerekli.");
        }
        List<long[]> entries = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("ids")) {
            JsonObject obj = e.isJsonObject() ? e.getAsJsonObject() : null;
            JsonElement idElement = obj == null ? e : obj.get("id");
            if (idElement == null || idElement.isJsonNull()) {
                throw new ApiError(400, "bad_request", "Her kayıtta bir id gerekli.");
            }
            long id = idElement.getAsLong();
            long parent = obj != null && obj.has("parentId") && !obj.get("parentId").isJsonNull()
                    ? obj.get("parentId").getAsLong() : -1;
            entries.add(new long[] {id, parent});
        }
        Collection<Long> stored;
        switch (type) {
            case "playlists":
                stored = edit(u.playlists, entries, add, "playlist");
                break;
            case "programs":
                stored = edit(u.programs, entries, add, "show");
                break;
            case "userGenre":
                stored = edit(u.genres, entries, add, "genre");
                break;
            case "liked":
                for (long[] e : entries) {
                    if (add) {
                        u.liked.put(e[0], require(e[0], "song", "episode", "playlist", "show", "channel", "genre"));
                    } else {
                        u.liked.remove(e[0]);
                    }
                }
                stored = u.liked.keySet();
                break;
            case "playerQueue":
                if (add) {
                    entries.forEach(e -> require(e[0], "song", "episode", "channel"));
                    u.queue.clear();
                    u.queue.addAll(entries);
                } else {
                    u.queue.removeIf(q -> entries.stream().anyMatch(e -> e[0] == q[0]));
                }
                stored = u.queue.stream().map(q -> q[0]).toList();
                break;
            case "nowPlaying":
                if (add) {
                    if (entries.isEmpty()) {
                        throw new ApiError(400, "bad_request", "nowPlaying için bir kimlik gerekli.");
                    }
                    require(entries.get(0)[0], "song", "episode", "channel");
                    u.nowPlaying = entries.get(0);
                    if (body.has("position") && !body.get("position").isJsonNull()) {
                        u.positions.remove(u.nowPlaying[0]); // re-insert so the latest is last
                        u.positions.put(u.nowPlaying[0], body.get("position").getAsDouble());
                    }
                } else {
                    u.nowPlaying = null;
                }
                stored = u.nowPlaying == null ? List.of() : List.of(u.nowPlaying[0]);
                break;
            default:
                throw new ApiError(400, "bad_request", "Bu tür eklenemez veya silinemez: " + type);
        }
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        JsonArray ids = new JsonArray();
        stored.forEach(ids::add);
        o.add("ids", ids);
        return o;
    }

    private Collection<Long> edit(Set<Long> set, List<long[]> entries, boolean add, String kind) {
        for (long[] e : entries) {
            if (add) {
                require(e[0], kind);
                set.add(e[0]);
            } else {
                set.remove(e[0]);
            }
        }
        return set;
    }

    private String require(long id, String... allowed) {
        String k = kinds.get(id);
        if (k == null || !List.of(allowed).contains(k)) {
            throw new ApiError(404, "not_found", "İçerik bulunamadı: " + id);
        }
        return k;
    }

    // ---- JSON helpers -------------------------------------------------------------------------

    private static JsonArray children(JsonObject container) {
        return container.getAsJsonArray(container.has("songs") ? "songs" : "episodes");
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) {
                o.add(k, from.get(k).deepCopy());
            }
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static List<Long> longs(JsonArray a) {
        List<Long> list = new ArrayList<>();
        if (a != null) {
            a.forEach(e -> list.add(e.getAsLong()));
        }
        return list;
    }
}
