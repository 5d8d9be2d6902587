/*
 * StandInServer: a local stand-in, for runs and tests on this machine, for the two servers the app
 * talks to and that can't be reached here:
 *   - the app's API server (ApiV3Repository, base https://app001.news.example/api/gooapp/), and
 *   - the goo ID server the SDK (jp.co.ralsanor.gooid.sdk) logs in against (ConfigManager's URLs,
 *     default host GooidConst.GOOID_PRODUCTION_DOMAIN).
 * JDK only. Run from the project root:  java stubs/server/StandInServer.java [port]   (default
 * 18080; 0 picks a free port). It listens on 127.0.0.1 and prints "listening on <base>" when ready.
 * Seed data is read from the tab-separated files in data/ beside this file (or -Dstandin.data=DIR);
 * registrations, provider links and tickets made while it runs are kept in memory only.
 *
 * API (Basic authorization required, checked against data/api_auth.tsv; JSON as Gson parses
 * entity.Base with LOWER_CASE_WITH_UNDERSCORES):
 *   GET /api/gooapp/tabs/{tab_id}[?gooid=]      rows of type "tab" of that tab set (+ the gooid's own)
 *   GET /api/gooapp/weather/arealist            one row whose weather_arealist holds the regions
 *   GET /api/gooapp/topics?keyword=..&keyword=..[&primary_code=][&lat=&lon=]   matching articles, with the extra
 *       rows of data/extras.tsv for those keywords (banners, alert, link button, tweet, score rows of data/games.tsv)
 *   GET /api/gooapp/v4/gooid?uuid=  + Cookie: NGAUTH2=..; NGAUTHSSL=..; NGPID2=..; PKGID2=..
 *       -> {"account":{"gooid":..,"userid":..}}, or 401 {"error":"ticket_not_found"}
 * ID server (base http://127.0.0.1:<port>/; ConfigManager field = base + path):
 *   GOOID_LOGIN_START_URL                   GET  id/authn/LoginStart        login form
 *                                           POST id/authn/Login             gooid, password -> cookies, 302
 *   GOOID_REGISTER_START_URL                GET  id/portal/RegIDStart       registration form
 *   GOOID_REGISTER_GOOID_SERVICE_START_URL  GET  id/portal/RegIDAndSvcStart registration form
 *                                           POST id/portal/RegID            gooid, password -> cookies, 302
 *   GOOID_REGISTER_SERVICE_START_URL        GET  id/portal/RegSvcStart      needs ticket cookies
 *                                           POST id/portal/RegSvc           -> 302
 *   RP_LOGIN_START_URL (+provider)          GET|POST id/authn/RPLoginStart/{provider}  account -> link, 302
 *   FEDERATE_START_URL (+provider)          POST id/authn/Federate/{provider}        AccessToken=..[&Secret=..]
 *   FEDERATE_GOOGLE_URL (+provider)         POST id/authn/FederateGoogle/{provider}  ServerAuthCode=..
 *   GOOID_COMPLETE_URL                      GET  id/common/complete  complete() alerts
 *                                                "gooidsdk_complete;<gooid>;<userid>"
 *   GOOID_COOKIE_URL                        the base itself (cookies are host-only, Path=/)
 *   also GET id/Top (who is logged in).
 * The Login, RegID and RPLoginStart POSTs set the cookies NGAUTH2, NGAUTHSSL, NGPID2, PKGID2 (a new
 * ticket) and 302 to id/common/complete (Login: to its Success URL when given). A federation POST answers 200 with the ticket
 * cookies and a page whose alert("gooidsdk_complete;<gooid>;<userid>") executePost parses; a token
 * seen the first time gets a new ID (<provider>_<hash>) linked to it. A POST without a token gets
 * the unlinked page, which contains 外部IDログイン and a login form.
 * Pages the feeds point to: GET news/article/{id}, weather/{code}, img/{name}.png (generated).
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/**
 * Serves both the news API and the goo ID pages from one handler thread pool, with all state in
 * static fields. main reads the TSV seed once through load() before the server starts; after that
 * the seed lists are only read, while users, links and tickets change as requests arrive. handle
 * routes each request by path prefix to api, id, the page builders or image. JSON answers are
 * built as nested insertion-ordered maps by obj and written by json. Each ID login path calls
 * issueTicket, which stores a ticket keyed by its NGAUTH2 cookie; ticketOf later accepts that
 * ticket only when all four cookies match it.
 */
public class StandInServer {
    /**
     * ageMinutes does two jobs: topics sorts hits by it, smallest first, and article back-dates
     * the timestamp by it.
     */
    record Article(String id, int ageMinutes, String provider, List<String> genres, List<String> keywords,
                   String title, String summary, String url, String image) {}
    /**
     * code goes through Integer.parseInt in topics, so an area whose code is not numeric makes
     * that topics request answer 500.
     */
    record Area(String regionCode, String regionName, String regionUrl, String code, String name, String url,
                double lat, double lon, int weatherCode, int max, int min) {}
    /**
     * An empty gooid makes the tab visible in every request for its set; otherwise it shows only
     * when the request's gooid parameter equals it.
     */
    record TabDef(String set, String id, String title, List<String> keywords, String gooid) {}
    record User(String gooid, String password, String userid) {}
    record Extra(String keyword, String layout, String title, String sub, String text, String url, String image) {}
    record Game(String kind, String round, int statusId, int gameStatusId, String status, String home, String homeArea,
                String homeScore, String visitor, String visitorArea, String visitorScore, String start, String description, String url) {}
    /**
     * The four values are issued together and stored under ngauth2; ticketOf rejects the ticket
     * unless the request carries all four unchanged.
     */
    record Ticket(String gooid, String ngauth2, String ngauthssl, String ngpid2, String pkgid2) {}

    /**
     * The order matters: issueTicket uses the value at index 0, NGAUTH2, as the key in tickets.
     */
    static final String[] TICKET_NAMES = {"NGAUTH2", "NGAUTHSSL", "NGPID2", "PKGID2"};
    static final Map<Integer, String> WEATHER_TEXT = Map.of(100, "晴れ", 200, "くもり", 300, "雨", 400, "雪");
    static final SecureRandom RANDOM = new SecureRandom();
    static Path data;
    /**
     * These lists and the set are filled once by load before the server accepts requests and are
     * only read afterwards, so plain collections are used.
     */
    static Set<String> apiCredentials = new HashSet<>();
    static List<TabDef> tabs = new ArrayList<>();
    static List<Article> articles = new ArrayList<>();
    static List<Area> areas = new ArrayList<>();
    static List<Extra> extras = new ArrayList<>();
    static List<Game> games = new ArrayList<>();
    /**
     * users, links and tickets are written by requests on the pool's threads, hence the concurrent
     * maps.
     */
    static final Map<String, User> users = new ConcurrentHashMap<>();
    static final Map<String, String> links = new ConcurrentHashMap<>();     // provider \t token \t secret -> gooid
    static final Map<String, Ticket> tickets = new ConcurrentHashMap<>();   // NGAUTH2 value -> ticket

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        // Port 0 asks the system for a free port; the startup line prints
        // server.getAddress().getPort(), so it shows the port actually bound.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        data = dataDir();
        load();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StandInServer::handle);
        // A cached pool runs concurrent requests on separate threads, which is why the shared maps
        // and the synchronized registration steps are needed.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("StandInServer data " + data);
        System.out.println("StandInServer listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /**
     * Order of choice: the standin.data property wins; otherwise, if the class's code source path
     * ends in .java, data/ beside that file is used; otherwise stubs/server/data relative to the
     * working directory.
     */
    static Path dataDir() throws Exception {
        if (System.getProperty("standin.data") != null) return Path.of(System.getProperty("standin.data"));
        Path self = Path.of(StandInServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        return self.toString().endsWith(".java") ? self.getParent().resolve("data") : Path.of("stubs/server/data");
    }

    /**
     * The limit -1 keeps trailing empty fields, so "a\tb\t" gives three fields; the loaders index
     * fixed columns and rely on that. Blank lines and lines starting with # are skipped.
     */
    static List<String[]> tsv(String name) throws Exception {
        List<String[]> out = new ArrayList<>();
        for (String line : Files.readAllLines(data.resolve(name), StandardCharsets.UTF_8))
            if (!line.isBlank() && !line.startsWith("#")) out.add(line.split("\t", -1));
        return out;
    }

    /**
     * Splits a comma field, trims each part and drops empty ones, so "a, b,,c" gives [a, b, c] and
     * an empty field gives an empty list.
     */
    static List<String> list(String commaJoined) {
        return Arrays.stream(commaJoined.split(",")).map(String::trim).filter(s -> !s.isEmpty()).toList();
    }

    /**
     * Every file named here must exist, since readAllLines throws and main stops. Only the fifth
     * tabs.tsv column may be missing; a short row in any other file throws at startup.
     */
    static void load() throws Exception {
        for (String[] f : tsv("api_auth.tsv")) apiCredentials.add(f[0] + ":" + f[1]);
        for (String[] f : tsv("tabs.tsv")) tabs.add(new TabDef(f[0], f[1], f[2], list(f[3]), f.length > 4 ? f[4] : ""));
        for (String[] f : tsv("articles.tsv"))
            articles.add(new Article(f[0], Integer.parseInt(f[1]), f[2], list(f[3]), list(f[4]), f[5], f[6], f[7], f[8]));
        for (String[] f : tsv("areas.tsv"))
            areas.add(new Area(f[0], f[1], f[2], f[3], f[4], f[5], Double.parseDouble(f[6]), Double.parseDouble(f[7]),
                    Integer.parseInt(f[8]), Integer.parseInt(f[9]), Integer.parseInt(f[10])));
        for (String[] f : tsv("users.tsv")) users.put(f[0], new User(f[0], f[1], f[2]));
        for (String[] f : tsv("extras.tsv")) extras.add(new Extra(f[0], f[1], f[2], f[3], f[4], f[5], f[6]));
        for (String[] f : tsv("games.tsv"))
            games.add(new Game(f[0], f[1], Integer.parseInt(f[2]), Integer.parseInt(f[3]), f[4], f[5], f[6], f[7], f[8], f[9], f[10],
                    f[11], f[12], f[13]));
        // links.tsv rows are keyed exactly as linkOrCreate builds its key (provider, token, secret
        // joined by tabs), so seeded links are found by federation requests.
        for (String[] f : tsv("links.tsv")) links.put(f[0] + "\t" + f[1] + "\t" + f[2], f[3]);
    }

    // ---------------------------------------------------------------- dispatch

    static void handle(HttpExchange ex) {
        // Starts at 500 so that the log line in finally shows 500 when a route throws before
        // returning its status.
        int status = 500;
        try {
            // The raw path is used so each route percent-decodes its own segment once. The query
            // is parsed with plusIsSpace false, so a '+' in a query value stays '+'.
            String p = ex.getRequestURI().getRawPath();
            Map<String, List<String>> q = params(ex.getRequestURI().getRawQuery(), false);
            boolean post = ex.getRequestMethod().equals("POST");
            // The substring offsets are the prefix lengths: 14 for "/news/article/", 9 for
            // "/weather/", 5 for "/img/", and the final 4 drops ".png". The image name is passed
            // on still percent-encoded.
            if (p.startsWith("/api/gooapp/")) status = api(ex, p.substring("/api/gooapp/".length()), q);
            else if (p.startsWith("/id/")) status = id(ex, p.substring("/id/".length()), q, post);
            else if (p.startsWith("/news/article/")) status = articlePage(ex, dec(p.substring(14), false));
            else if (p.startsWith("/weather/")) status = weatherPage(ex, dec(p.substring(9), false));
            else if (p.startsWith("/img/") && p.endsWith(".png")) status = image(ex, p.substring(5, p.length() - 4));
            else status = send(ex, 404, "text/plain", "not found: " + p);
        } catch (Exception e) {
            // If the failing route had already sent headers, this second send throws as well and
            // is swallowed; the client then gets whatever was written.
            e.printStackTrace();
            try { send(ex, 500, "text/plain", "stand-in error: " + e); } catch (Exception ignored) { }
        } finally {
            // The exchange is always closed here, which ends the response even when a route
            // returned without writing a body.
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
            ex.close();
        }
    }

    // ---------------------------------------------------------------- API

    @SuppressWarnings("unchecked")
    static int api(HttpExchange ex, String path, Map<String, List<String>> q) throws Exception {
        // Authorization is checked before any route, so without valid credentials even unknown API
        // paths answer 401 rather than 404.
        if (!authorized(ex.getRequestHeaders().getFirst("Authorization"))) {
            ex.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"gooapp\"");
            return sendJson(ex, 401, obj("error", "unauthorized"));
        }
        if (path.startsWith("tabs/")) {
            // A missing gooid parameter gives "", which matches only tabs whose gooid column is
            // empty.
            String set = dec(path.substring(5), false), gooid = first(q, "gooid");
            // 404 only when no row has this set at all; a set whose rows all belong to other
            // gooids answers 200 with an empty rows list.
            if (tabs.stream().noneMatch(t -> t.set.equals(set))) return sendJson(ex, 404, obj("error", "unknown_tab_set"));
            List<Object> rows = new ArrayList<>();
            for (TabDef t : tabs)
                if (t.set.equals(set) && (t.gooid.isEmpty() || t.gooid.equals(gooid)))
                    rows.add(obj("type", "tab", "layout", "item_news_tab", "tab", obj("type", "tab", "id", t.id,
                            "action", "keyword", "order", rows.size() + 1, "title", t.title, "keywords", t.keywords)));
            return sendJson(ex, 200, obj("rows", rows));
        }
        if (path.equals("weather/arealist")) {
            // The LinkedHashMap keeps regions in first-seen order, and computeIfAbsent runs its
            // factory once per region, so a region's name and url come from its first row in
            // areas.tsv.
            Map<String, Map<String, Object>> regions = new LinkedHashMap<>();
            for (Area a : areas) {
                Map<String, Object> r = regions.computeIfAbsent(a.regionCode, c ->
                        obj("code", c, "name", a.regionName, "url", abs(ex, a.regionUrl), "primary", new ArrayList<>()));
                ((List<Object>) r.get("primary")).add(obj("code", a.code, "name", a.name, "url", abs(ex, a.url)));
            }
            return sendJson(ex, 200, obj("rows", List.of(obj("type", "weather_arealist", "layout", "row_weather_lst_m_001",
                    "weather_arealist", new ArrayList<>(regions.values())))));
        }
        if (path.equals("topics")) {
            // keyword may repeat; each value is trimmed and blank ones are dropped before the
            // emptiness check.
            List<String> keywords = q.getOrDefault("keyword", List.of()).stream().map(String::trim).filter(s -> !s.isEmpty()).toList();
            if (keywords.isEmpty()) return sendJson(ex, 400, obj("error", "keyword_required"));
            return sendJson(ex, 200, obj("rows", topics(ex, keywords, first(q, "primary_code"), first(q, "lat"), first(q, "lon"))));
        }
        if (path.equals("v4/gooid")) {
            // uuid is only checked for presence; its value is not used.
            if (first(q, "uuid").isEmpty()) return sendJson(ex, 400, obj("error", "uuid_required"));
            Ticket t = ticketOf(cookies(ex));
            if (t == null) return sendJson(ex, 401, obj("error", "ticket_not_found"));
            // users.get cannot return null here, because ticketOf already returned null for a
            // ticket whose user is gone.
            return sendJson(ex, 200, obj("account", obj("gooid", t.gooid, "userid", users.get(t.gooid).userid)));
        }
        return sendJson(ex, 404, obj("error", "not_found"));
    }

    /**
     * The header must be "Basic " followed by base64 of "name:password", compared with the
     * name:password pairs built in load. Malformed base64 throws IllegalArgumentException, which
     * counts as not authorized.
     */
    static boolean authorized(String header) {
        if (header == null || !header.startsWith("Basic ")) return false;
        try {
            return apiCredentials.contains(new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** Weather row for the area, a heading, then the matching articles, newest first, in several layouts. */
    static List<Object> topics(HttpExchange ex, List<String> keywords, String code, String lat, String lon) {
        List<Object> rows = new ArrayList<>();
        // An empty primary_code matches no area unless some area's code is itself empty.
        Area area = areas.stream().filter(a -> a.code.equals(code)).findFirst().orElse(null);
        // Coordinates are used only when no primary_code was given. The nearest area is the one
        // with the smallest squared difference in degrees: for lat 35.0, lon 139.0, an area at
        // 35.5, 139.5 scores 0.25 + 0.25 = 0.5. Unparsable coordinates leave area null.
        if (area == null && code.isEmpty() && !lat.isEmpty() && !lon.isEmpty()) {
            try {
                double la = Double.parseDouble(lat), lo = Double.parseDouble(lon);
                area = areas.stream().min(Comparator.comparingDouble(a -> Math.pow(a.lat - la, 2) + Math.pow(a.lon - lo, 2))).orElse(null);
            } catch (NumberFormatException ignored) { }
        }
        // The weather row goes first and is returned even when no article matches, so such a
        // request yields just that one row.
        if (area != null)
            rows.add(obj("type", "weather", "layout", "row_weather_top_s_001", "weather", obj("action", "url",
                    "timestamp", System.currentTimeMillis() / 1000, "area_code", Integer.parseInt(area.code), "area_name", area.name,
                    "weather_code", area.weatherCode, "weather_icon_url", abs(ex, "/img/weather" + area.weatherCode + ".png"),
                    "weather_url", abs(ex, area.url), "max_kion", area.max, "min_kion", area.min)));
        // An article matches when any keyword is an exact entry of its keyword list or a substring
        // of its title; the 30 smallest ageMinutes are kept, newest first.
        List<Article> hits = articles.stream()
                .filter(a -> keywords.stream().anyMatch(k -> a.keywords.contains(k) || a.title.contains(k)))
                .sorted(Comparator.comparingInt(Article::ageMinutes)).limit(30).toList();
        // With no hits the heading and the extras are left out too, even when extras exist for
        // these keywords.
        if (hits.isEmpty()) return rows;
        rows.add(obj("type", "text", "layout", "row_text_heading_single_s_001", "text", obj("content", String.join("・", keywords))));
        for (Extra e : extras) if (keywords.contains(e.keyword)) rows.add(extraRow(ex, e));
        // Layouts are handed out in a fixed sequence. For 7 hits: hit 0 gets pic_single_m_001,
        // hits 1–2 single_s_001, hits 3–4 nav_double, then only 2 remain so no carousel, hit 5
        // gets pic_single_m_003 and hit 6 single_s_002. For 10 hits the carousel takes hits 5–9.
        int i = 0, n = hits.size();
        rows.add(articleRow(ex, "row_article_pic_single_m_001", hits.get(i++)));
        for (int k = 0; k < 2 && i < n; k++) rows.add(articleRow(ex, "row_article_single_s_001", hits.get(i++)));
        if (n - i >= 2) { rows.add(articlesRow(ex, "row_article_nav_double_s_001", hits.subList(i, i + 2))); i += 2; }
        if (n - i >= 3) { int e = Math.min(n, i + 5); rows.add(articlesRow(ex, "row_article_pic_carousel_m_001", hits.subList(i, e))); i = e; }
        if (i < n) rows.add(articleRow(ex, "row_article_pic_single_m_003", hits.get(i++)));
        while (i < n) rows.add(articleRow(ex, "row_article_single_s_002", hits.get(i++)));
        return rows;
    }

    static Map<String, Object> articleRow(HttpExchange ex, String layout, Article a) {
        return obj("type", "article", "layout", layout, "article", article(ex, a));
    }

    static Map<String, Object> articlesRow(HttpExchange ex, String layout, List<Article> list) {
        return obj("type", "articles", "layout", layout, "articles", list.stream().map(a -> article(ex, a)).toList());
    }

    /** An extras.tsv row: an article in a banner, alert or link-button layout, a tweet, or a baseball or soccer row. */
    static Map<String, Object> extraRow(HttpExchange ex, Extra e) {
        long now = System.currentTimeMillis() / 1000;
        // A null image makes obj drop the icon or eyecatch key entirely rather than write null.
        String image = e.image.isEmpty() ? null : abs(ex, e.image);
        // The layout prefix picks the row type; any layout that is not a twitter, baseball or
        // soccer row falls through to the article form at the end.
        if (e.layout.startsWith("row_twitter_"))
            return obj("type", "twitter", "layout", e.layout, "twitter", obj("type", "twitter", "action", "url", "name", e.title,
                    "sname", e.sub, "summary", e.text, "url", abs(ex, e.url), "icon", image == null ? null : obj("url", image), "timestamp", now));
        if (e.layout.startsWith("row_baseball_") || e.layout.startsWith("row_soccer_")) {
            String kind = e.layout.startsWith("row_soccer_") ? "soccer" : "baseball";
            // row_baseball_bs_single_m_001 gets a null list, so obj leaves out games; other sports
            // rows carry every game of that kind from games.tsv, in file order, regardless of
            // keyword.
            List<Object> list = e.layout.equals("row_baseball_bs_single_m_001") ? null : games.stream().filter(g -> g.kind.equals(kind))
                    .map(g -> (Object) game(ex, g)).toList();
            return obj("type", kind, "layout", e.layout, kind, obj("type", kind, "action", "url", "title", e.title,
                    "url", abs(ex, e.url), "games", list));
        }
        return obj("type", "article", "layout", e.layout, "article", obj("type", "article", "action", "url", "title", e.title,
                "prefix", e.sub.isEmpty() ? null : e.sub, "url", abs(ex, e.url), "timestamp", now, "eyecatch", image == null ? null : obj("url", image)));
    }

    /**
     * Empty optional text fields become null and are omitted; an empty score becomes 0. Team
     * images point at /img/ with the URL-encoded team name, which image turns into a picture
     * seeded by that name.
     */
    static Map<String, Object> game(HttpExchange ex, Game g) {
        return obj("round", g.round, "status", g.status, "status_id", g.statusId, "game_status_id", g.gameStatusId,
                "start_display_time", g.start.isEmpty() ? null : g.start, "description", g.description.isEmpty() ? null : g.description,
                "home_team", g.home, "home_team_area", g.homeArea.isEmpty() ? null : g.homeArea,
                "home_score", g.homeScore.isEmpty() ? 0 : Integer.parseInt(g.homeScore),
                "visitor_team", g.visitor, "visitor_team_area", g.visitorArea.isEmpty() ? null : g.visitorArea,
                "visitor_score", g.visitorScore.isEmpty() ? 0 : Integer.parseInt(g.visitorScore),
                "title", g.home + " 対 " + g.visitor, "url", abs(ex, g.url),
                "home_image", obj("url", abs(ex, "/img/" + URLEncoder.encode(g.home, StandardCharsets.UTF_8) + ".png")),
                "visitor_image", obj("url", abs(ex, "/img/" + URLEncoder.encode(g.visitor, StandardCharsets.UTF_8) + ".png")));
    }

    /**
     * An empty url or image column falls back to this server's article page or generated image.
     * The timestamp is now minus the age: ageMinutes 90 gives 5400 seconds earlier; the 60L keeps
     * that product in long arithmetic.
     */
    static Map<String, Object> article(HttpExchange ex, Article a) {
        return obj("id", a.id, "type", "article", "action", "url", "title", a.title, "summary", a.summary,
                "url", abs(ex, a.url.isEmpty() ? "/news/article/" + a.id : a.url),
                "timestamp", System.currentTimeMillis() / 1000 - a.ageMinutes * 60L,
                "eyecatch", obj("url", abs(ex, a.image.isEmpty() ? "/img/" + a.id + ".png" : a.image)),
                "provider", obj("name", a.provider), "genres", a.genres.stream().map(g -> obj("name", g)).toList());
    }

    // ---------------------------------------------------------------- ID server

    static int id(HttpExchange ex, String path, Map<String, List<String>> q, boolean post) throws Exception {
        // The body is read only for POST; GET requests parse an empty form.
        String body = post ? new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) : "";
        // Form values decode '+' as a space except on the Federate paths, where the token and
        // secret keep a literal '+'.
        Map<String, List<String>> form = params(body, !path.startsWith("authn/Federate"));
        // The Success value from the query is carried into the form's hidden field so the Login
        // POST can redirect there.
        if (path.equals("authn/LoginStart")) return loginPage(ex, first(q, "Success"), "");
        if (path.equals("authn/Login") && post) {
            User u = users.get(first(form, "gooid"));
            // Users made by linkOrCreate have an empty password, so they can never sign in through
            // this form.
            if (u == null || u.password.isEmpty() || !u.password.equals(first(form, "password")))
                return loginPage(ex, first(form, "Success"), "goo IDまたはパスワードが正しくありません。");
            String success = first(form, "Success");
            // Success is followed only when it is an absolute http or https URL; anything else,
            // including "", leads to the complete page.
            return loggedIn(ex, u.gooid, success.matches("https?://.+") ? success : "/id/common/complete");
        }
        if (path.equals("portal/RegIDStart") || path.equals("portal/RegIDAndSvcStart")) return registerPage(ex, "");
        if (path.equals("portal/RegID") && post) {
            String gooid = first(form, "gooid"), password = first(form, "password");
            // One letter or digit followed by 2 to 29 of letters, digits, '_', '.' or '-', so 3 to
            // 30 characters in all.
            if (!gooid.matches("[A-Za-z0-9][A-Za-z0-9_.-]{2,29}")) return registerPage(ex, "goo IDは英数字3〜30文字で入力してください。");
            if (password.length() < 4) return registerPage(ex, "パスワードは4文字以上で入力してください。");
            // Locking users makes the check and the put one step, so two concurrent registrations
            // of the same ID cannot both succeed.
            synchronized (users) {
                if (users.containsKey(gooid)) return registerPage(ex, "このgoo IDはすでに使われています。");
                users.put(gooid, new User(gooid, password, nextUserid()));
            }
            return loggedIn(ex, gooid, "/id/common/complete");
        }
        // Both paths need a valid ticket; without one the login page is shown. GET shows a
        // confirmation form, and its POST redirects to the complete page.
        if (path.equals("portal/RegSvcStart") || path.equals("portal/RegSvc")) {
            Ticket t = ticketOf(cookies(ex));
            if (t == null) return loginPage(ex, "", "サービス登録にはログインが必要です。");
            if (post) return redirect(ex, "/id/common/complete");
            return html(ex, 200, "サービス登録", "<p>" + esc(t.gooid) + " でこのサービスを利用します。</p>"
                    + "<form method=\"post\" action=\"/id/portal/RegSvc\"><button type=\"submit\">登録する</button></form>", "");
        }
        if (path.startsWith("authn/RPLoginStart/")) {
            // 19 is the length of "authn/RPLoginStart/". account is read from the form body, so a
            // GET always gets the account form.
            String provider = dec(path.substring(19), false), account = first(form, "account");
            // RP links use an empty secret, so the same provider and account name always map to
            // the same ID.
            if (post && !account.isBlank()) return loggedIn(ex, linkOrCreate(provider, account.trim(), ""), "/id/common/complete");
            return html(ex, 200, provider + " でログイン", "<form method=\"post\"><label>" + esc(provider)
                    + " のアカウント名 <input name=\"account\"></label> <button type=\"submit\">ログイン</button></form>", "");
        }
        if (path.startsWith("authn/Federate/") || path.startsWith("authn/FederateGoogle/")) {
            // The provider is the last path segment, which works for both the Federate and
            // FederateGoogle prefixes.
            String provider = dec(path.substring(path.lastIndexOf('/') + 1), false);
            String token = first(form, path.startsWith("authn/FederateGoogle/") ? "ServerAuthCode" : "AccessToken");
            // The literal text "null" counts as no token, the same as a blank one.
            if (!post || token.isBlank() || token.equals("null"))
                return html(ex, 200, "外部IDログイン", "<p>外部IDログイン: " + esc(provider)
                        + " のアカウントを確認できませんでした。goo IDでログインしてください。</p>" + loginForm(""), "");
            String gooid = linkOrCreate(provider, token, first(form, "Secret"));
            // Unlike the other login paths this answers 200, with the ticket cookies and the
            // complete() script on the same page rather than a redirect.
            issueTicket(ex, gooid);
            return html(ex, 200, "ログイン完了", "<p>" + esc(gooid) + " でログインしました。</p>", completeScript(gooid));
        }
        if (path.equals("common/complete")) {
            Ticket t = ticketOf(cookies(ex));
            // Without a valid ticket, complete() alerts an error string instead of the gooid and
            // userid.
            return html(ex, 200, "ログイン完了", t == null ? "<p>ログインしていません。</p>" : "<p>" + esc(t.gooid) + " でログインしました。</p>",
                    t == null ? "function complete(){alert(\"gooidsdk_error;ticket_not_found\");}" : completeScript(t.gooid));
        }
        if (path.equals("Top")) {
            Ticket t = ticketOf(cookies(ex));
            return html(ex, 200, "goo ID", t == null ? "<p><a href=\"/id/authn/LoginStart\">ログイン</a></p>"
                    : "<p>goo ID: " + esc(t.gooid) + "</p>", "");
        }
        return html(ex, 404, "見つかりません", "<p>" + esc(path) + "</p>", "");
    }

    /**
     * gooid must be a key of users, otherwise get returns null and the .userid call throws.
     */
    static String completeScript(String gooid) {
        return "function complete(){alert(\"gooidsdk_complete;" + gooid + ";" + users.get(gooid).userid + "\");}";
    }

    static String loginForm(String success) {
        return "<form method=\"post\" action=\"/id/authn/Login\"><input type=\"hidden\" name=\"Success\" value=\"" + esc(success) + "\">"
                + "<p><label>goo ID <input name=\"gooid\"></label></p><p><label>パスワード <input type=\"password\" name=\"password\"></label></p>"
                + "<p><button type=\"submit\">ログイン</button></p></form><p><a href=\"/id/portal/RegIDStart\">goo IDを登録する</a></p>";
    }

    static int loginPage(HttpExchange ex, String success, String error) throws Exception {
        return html(ex, 200, "goo IDでログイン", (error.isEmpty() ? "" : "<p class=\"error\">" + esc(error) + "</p>") + loginForm(success), "");
    }

    static int registerPage(HttpExchange ex, String error) throws Exception {
        return html(ex, 200, "goo ID登録", (error.isEmpty() ? "" : "<p class=\"error\">" + esc(error) + "</p>")
                + "<form method=\"post\" action=\"/id/portal/RegID\"><p><label>goo ID <input name=\"gooid\"></label></p>"
                + "<p><label>パスワード <input type=\"password\" name=\"password\"></label></p><p><button type=\"submit\">登録する</button></p></form>", "");
    }

    /**
     * The cookies must be added before redirect, because sendResponseHeaders sends the headers
     * collected so far.
     */
    static int loggedIn(HttpExchange ex, String gooid, String location) throws Exception {
        issueTicket(ex, gooid);
        return redirect(ex, location);
    }

    /**
     * The whole method is synchronized, so two requests for the same new token cannot create two
     * IDs. An existing link is reused only while its user still exists. Provider "Twitter" gives
     * the stem "twitter_" plus the first 8 hex digits of the key's SHA-256; a clash appends 2,
     * then 3, and so on.
     */
    static synchronized String linkOrCreate(String provider, String token, String secret) {
        String key = provider + "\t" + token + "\t" + secret, gooid = links.get(key);
        if (gooid != null && users.containsKey(gooid)) return gooid;
        String stem = provider.toLowerCase().replaceAll("[^a-z0-9]", "") + "_" + sha256(key).substring(0, 8);
        gooid = stem;
        for (int i = 2; users.containsKey(gooid); i++) gooid = stem + i;
        users.put(gooid, new User(gooid, "", nextUserid()));
        links.put(key, gooid);
        return gooid;
    }

    /**
     * The next userid is one more than the largest existing one, or 10000001 when there are no
     * users; every userid in users.tsv must parse as a long.
     */
    static String nextUserid() {
        return String.valueOf(users.values().stream().mapToLong(u -> Long.parseLong(u.userid)).max().orElse(10000000) + 1);
    }

    /**
     * Each cookie gets 16 random bytes as 32 hex characters. With Path=/ and no Domain the cookies
     * are host-only, and tickets are stored with no expiry.
     */
    static void issueTicket(HttpExchange ex, String gooid) {
        String[] v = new String[TICKET_NAMES.length];
        for (int i = 0; i < TICKET_NAMES.length; i++) {
            byte[] b = new byte[16];
            RANDOM.nextBytes(b);
            v[i] = HexFormat.of().formatHex(b);
            ex.getResponseHeaders().add("Set-Cookie", TICKET_NAMES[i] + "=" + v[i] + "; Path=/");
        }
        tickets.put(v[0], new Ticket(gooid, v[0], v[1], v[2], v[3]));
    }

    static Ticket ticketOf(Map<String, String> c) {
        // The ticket is found by NGAUTH2, then the other three cookies must equal their stored
        // values, and a ticket whose user no longer exists is refused.
        Ticket t = c.get("NGAUTH2") == null ? null : tickets.get(c.get("NGAUTH2"));
        if (t == null || !t.ngauthssl.equals(c.get("NGAUTHSSL")) || !t.ngpid2.equals(c.get("NGPID2"))
                || !t.pkgid2.equals(c.get("PKGID2")) || !users.containsKey(t.gooid)) return null;
        return t;
    }

    /**
     * Splits every Cookie header on ';'; a part with no '=' or a leading '=' is skipped, and a
     * repeated name keeps its last value.
     */
    static Map<String, String> cookies(HttpExchange ex) {
        Map<String, String> out = new HashMap<>();
        for (String h : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String part : h.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0) out.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
            }
        return out;
    }

    // ---------------------------------------------------------------- pages the feeds link to

    static int articlePage(HttpExchange ex, String id) throws Exception {
        Article a = articles.stream().filter(x -> x.id.equals(id)).findFirst().orElse(null);
        if (a == null) return html(ex, 404, "記事が見つかりません", "<p>" + esc(id) + "</p>", "");
        return html(ex, 200, a.title, "<p>" + esc(a.provider) + " / " + esc(String.join(", ", a.genres)) + "</p><img src=\"/img/"
                + esc(a.id) + ".png\" width=\"320\"><p>" + esc(a.summary) + "</p>", "");
    }

    static int weatherPage(HttpExchange ex, String code) throws Exception {
        // Matches either an area code or a region code, taking the first matching row in file
        // order.
        Area a = areas.stream().filter(x -> x.code.equals(code) || x.regionCode.equals(code)).findFirst().orElse(null);
        if (a == null) return html(ex, 404, "地域が見つかりません", "<p>" + esc(code) + "</p>", "");
        return html(ex, 200, a.name + "の天気", "<p>" + esc(a.regionName) + " " + esc(a.name) + ": "
                + WEATHER_TEXT.getOrDefault(a.weatherCode, "-") + " 最高 " + a.max + "℃ / 最低 " + a.min + "℃</p>", "");
    }

    /**
     * The picture depends only on the name: SHA-256 bytes 0–2 give the background colour and bytes
     * 3–5 the circle, so the same name always gives the same image. The 60-pixel circle is centred
     * at 80, 45 in the 160×90 frame; & 0xff maps each signed byte to 0–255.
     */
    static int image(HttpExchange ex, String name) throws Exception {
        byte[] h = MessageDigest.getInstance("SHA-256").digest(name.getBytes(StandardCharsets.UTF_8));
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        var g = img.createGraphics();
        g.setColor(new Color(h[0] & 0xff, h[1] & 0xff, h[2] & 0xff));
        g.fillRect(0, 0, 160, 90);
        g.setColor(new Color(h[3] & 0xff, h[4] & 0xff, h[5] & 0xff));
        g.fillOval(50, 15, 60, 60);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The PNG is encoded into memory first, because sendResponseHeaders needs its exact
        // length.
        javax.imageio.ImageIO.write(img, "png", out);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, out.size());
        ex.getResponseBody().write(out.toByteArray());
        return 200;
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, List<String>> params(String raw, boolean plusIsSpace) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        // A pair without '=' gets the value "", and repeated keys collect their values in order of
        // appearance.
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.computeIfAbsent(dec(k, plusIsSpace), x -> new ArrayList<>()).add(dec(v, plusIsSpace));
        }
        return out;
    }

    /** Percent-decodes; '+' stays '+' unless it is an HTML form's space (the app's encoded=true values keep it). */
    static String dec(String s, boolean plusIsSpace) {
        try {
            // Turning '+' into %2B before decoding keeps it literal; an invalid percent escape
            // makes the input come back unchanged.
            return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /**
     * Returns "" for a missing key, so callers test isEmpty instead of null.
     */
    static String first(Map<String, List<String>> m, String key) {
        List<String> v = m.get(key);
        return v == null || v.isEmpty() ? "" : v.get(0);
    }

    /** A data URL starting with "/" points at this server, as the client reached it (Host header). */
    static String abs(HttpExchange ex, String url) {
        if (!url.startsWith("/")) return url;
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + url;
    }

    static String sha256(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Takes alternating keys and values; a pair whose value is null is left out, so the JSON omits
     * that key. Keys must be Strings, and an odd count of arguments throws.
     */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String json(Object o) {
        if (o == null) return "null";
        if (o instanceof Number || o instanceof Boolean) return o.toString();
        if (o instanceof Map<?, ?> m) return m.entrySet().stream().map(e -> json(e.getKey().toString()) + ":" + json(e.getValue()))
                .collect(Collectors.joining(",", "{", "}"));
        if (o instanceof Collection<?> c) return c.stream().map(StandInServer::json).collect(Collectors.joining(",", "[", "]"));
        StringBuilder b = new StringBuilder("\"");
        for (char ch : o.toString().toCharArray()) {
            if (ch == '"' || ch == '\\') b.append('\\').append(ch);
            else if (ch < 0x20) b.append(String.format("\\u%04x", (int) ch));
            else b.append(ch);
        }
        return b.append('"').toString();
    }

    static String esc(String s) {
        // '&' is replaced first so the entities added by the later replacements are not escaped a
        // second time.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    /**
     * Only the title is escaped here; body and script go in as given, so callers escape their own
     * values with esc.
     */
    static int html(HttpExchange ex, int status, String title, String body, String script) throws Exception {
        return send(ex, status, "text/html; charset=utf-8", "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title) + "</title></head>\n<body><h1>"
                + esc(title) + "</h1>\n" + body + "\n" + (script.isEmpty() ? "" : "<script>" + script + "</script>\n") + "</body></html>\n");
    }

    static int sendJson(HttpExchange ex, int status, Object o) throws Exception {
        return send(ex, status, "application/json; charset=utf-8", json(o));
    }

    static int redirect(HttpExchange ex, String location) throws Exception {
        // The Location is made absolute through abs, and the length -1 tells HttpExchange that no
        // body follows.
        ex.getResponseHeaders().set("Location", abs(ex, location));
        ex.sendResponseHeaders(302, -1);
        return 302;
    }

    static int send(HttpExchange ex, int status, String type, String body) throws Exception {
        // The length is counted in UTF-8 bytes, not characters, because the pages carry Japanese
        // text.
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
        return status;
    }
}
