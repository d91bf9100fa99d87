// Stand-in for the app's platform server (not available here): answers every request of
// network.NetWork and network.GetDataImpl from the JSON data file named on the command line.
// Run: java -cp <gson jar> stubs/server/StandInServer.java stubs/server/sample-data.json 8080
package com.evvalin.gamebox.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.stream.Collectors;

public class StandInServer {
    private static final int PAGE = 5;
    private final HttpServer http;
    private final JsonObject data;
    private final List<JsonObject> games = new ArrayList<>();
    private final List<JsonObject> questions = new ArrayList<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private StandInServer(int port, String dataFile) throws IOException {
        data = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8), JsonObject.class);
        data.getAsJsonArray("games").forEach(g -> games.add(g.getAsJsonObject()));
        data.getAsJsonArray("questions").forEach(q -> questions.add(q.getAsJsonObject()));
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StandInServer start(int port, String dataFile) {
        try {
            return new StandInServer(port, dataFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 1 ? Integer.parseInt(args[1]) : 8080, args[0]);
        System.out.println("stand-in server on http://localhost:" + s.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<String, String>() {
            @Override
            public String get(Object key) {
                return getOrDefault(key, "");
            }
        };
        parse(ex.getRequestURI().getRawQuery(), p);
        Scanner body = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
        parse(body.hasNext() ? body.next() : "", p);
        String path = ex.getRequestURI().getPath();
        if (path.endsWith(".html")) {
            String title = path.equals("/agreement.html") ? "用户协议" : path.equals("/privacy.html") ? "隐私协议" : null;
            send(ex, title == null ? 404 : 200, "text/html", "<html><body><h1>" + title + "</h1><p>本页为平台" + title + "。</p></body></html>");
            return;
        }
        Object answer;
        synchronized (this) {
            answer = answer(path, p);
        }
        send(ex, answer == null ? 404 : 200, "application/json", answer == null ? "{}" : new Gson().toJson(answer));
    }

    private Object answer(String path, Map<String, String> p) {
        String edition = p.getOrDefault("edition", "0");
        int page = Math.max(1, num(p.get("page")));
        switch (path) {
            case "/api/main":
                return main(edition);
            case "/api/servers":
                return servers(page, num(p.get("type")));
            case "/api/rank":
                return paged(sorted(of(edition), "downloadnum"), page, PAGE);
            case "/api/allgame": {
                String type = p.getOrDefault("gametype", "全部游戏");
                List<JsonObject> list = "全部游戏".equals(type) ? of(edition) : where(of(edition), "category", type);
                String sort = p.get("ranknumber");
                return paged(sorted(list, "2".equals(sort) ? "downloadnum" : "3".equals(sort) ? "scoreavg" : "id"), page, PAGE);
            }
            case "/api/gametypes": {
                String h5 = p.getOrDefault("h5", "0");
                JsonArray c = new JsonArray();
                c.add(obj("name", "全部游戏"));
                for (JsonElement cat : data.getAsJsonArray("categories")) {
                    String name = s(cat.getAsJsonObject(), "name");
                    if (!where(where(games, "h5", h5), "category", name).isEmpty()) {
                        c.add(obj("name", name));
                    }
                }
                return status("1", "", c);
            }
            case "/api/detail": {
                JsonObject g = game(p.get("gid"));
                if (g == null) {
                    return status("0", "游戏不存在");
                }
                JsonObject c = g.deepCopy();
                List<JsonObject> asks = asks(s(g, "id"));
                c.addProperty("asknum", String.valueOf(asks.size()));
                c.addProperty("answernum", String.valueOf(asks.stream().mapToInt(q -> num(s(q, "answernum"))).sum()));
                return status("1", "", c);
            }
            case "/api/asks": {
                JsonObject g = game(p.get("gid"));
                return g == null ? status("0", "游戏不存在") : status("1", "", paged(asks(s(g, "id")), page, PAGE));
            }
            case "/api/ask":
                return ask(p);
            case "/api/yzm":
                return yzm(p.get("phone"));
            case "/api/register/name":
                return register(p.get("user"), p.get("pwd"), null);
            case "/api/register/phone":
                return register(p.get("phone"), p.get("pwd"), p.get("code"));
            case "/api/login": {
                JsonObject u = users.get(p.get("user"));
                if (u == null || !s(u, "pwd").equals(p.get("pwd"))) {
                    return status("0", "用户名或密码错误");
                }
                return status("1", "登录成功", obj("username", s(u, "username"), "id", s(u, "id"), "nicename", s(u, "nicename")));
            }
            case "/api/myinfo": {
                JsonObject u = user(p.get("uid"));
                if (u == null) {
                    return status("0", "请先登录");
                }
                JsonObject c = obj("fans", "0", "collect", "0", "gold", s(u, "gold"), "money", s(u, "money"), "supermemberlevel", "0");
                c.add("uinfo", obj("avatar", "", "nicename", s(u, "nicename"), "login", s(u, "username")));
                return status("1", "", c);
            }
            default:
                return null;
        }
    }

    private JsonObject main(String edition) {
        List<JsonObject> own = of(edition);
        JsonObject m = new JsonObject();
        JsonArray slide = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("slides")) {
            int gid = e.getAsJsonObject().get("gid").getAsInt();
            if (gid == 0 || own.contains(game(String.valueOf(gid)))) {
                slide.add(e);
            }
        }
        m.add("slide", slide);
        m.add("fanli", withGame(data.getAsJsonArray("fanli"), own, "username", "money"));
        m.add("coupons", withGame(data.getAsJsonArray("coupons"), own, "id", "money", "full"));
        m.add("getserver", withGame(data.getAsJsonArray("servers"), own, "gid", "pic1", "servername", "start_time"));
        JsonArray day = new JsonArray();
        if (!own.isEmpty()) {
            day.add(own.get(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % own.size()));
        }
        m.add("day", day);
        m.add("jp", array(sorted(own, "scoreavg").subList(0, Math.min(4, own.size()))));
        m.add("newgame", array(sorted(own, "id").subList(0, Math.min(4, own.size()))));
        m.add("homegamelists", chunks(sorted(own, "downloadnum")));
        m.add("editor", chunks(sorted(own, "game_hit")));
        JsonArray groups = new JsonArray();
        JsonArray types = new JsonArray();
        for (JsonElement cat : data.getAsJsonArray("categories")) {
            String name = s(cat.getAsJsonObject(), "name");
            List<JsonObject> in = where(own, "category", name);
            if (!in.isEmpty()) {
                JsonObject group = obj("name", name);
                group.add("games", array(in));
                groups.add(group);
                types.add(cat);
            }
        }
        m.add("getrecommendation", groups);
        m.add("gamestypesall", types);
        return m;
    }

    private JsonObject servers(int page, int type) {
        String now = new SimpleDateFormat("HH:mm").format(new Date());
        TreeMap<String, JsonArray> slots = new TreeMap<>();
        for (JsonElement e : data.getAsJsonArray("servers")) {
            JsonObject sv = e.getAsJsonObject();
            JsonObject g = game(s(sv, "gid"));
            if (g != null && (type == 0 || s(g, "edition").equals(String.valueOf(type)))) {
                slots.computeIfAbsent(s(sv, "start_time"), k -> new JsonArray()).add(obj("gid", s(g, "id"), "h5", s(g, "h5"),
                        "gamename", s(g, "gamename"), "servername", s(sv, "servername"), "pic1", s(g, "pic1")));
            }
        }
        String current = slots.floorKey(now);
        List<JsonObject> list = new ArrayList<>();
        slots.forEach((time, gs) -> {
            JsonObject slot = obj("code", time.equals(current) ? "1" : "0", "startTime", time);
            slot.add("game", gs);
            list.add(slot);
        });
        JsonObject r = paged(list, page, Math.max(1, list.size()));
        r.add("server", r.remove("lists"));
        return r;
    }

    private JsonObject ask(Map<String, String> p) {
        JsonObject u = user(p.get("uid"));
        JsonObject g = game(p.get("gid"));
        if (u == null || g == null) {
            return status("0", u == null ? "请先登录" : "游戏不存在");
        }
        questions.add(obj("id", String.valueOf(questions.size() + 1), "gid", s(g, "id"), "content", p.get("content"), "username", s(u, "nicename"),
                "avatar", "", "addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "answernum", "0"));
        return status("1", "提问成功");
    }

    private JsonObject yzm(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("SMS to " + phone + ": 验证码 " + code);
        return status("1", "验证码已发送");
    }

    private JsonObject register(String name, String pwd, String code) {
        boolean byPhone = code != null;
        if (byPhone && !code.equals(codes.get(name))) {
            return status("0", "验证码错误");
        }
        if (users.containsKey(name)) {
            return status("0", byPhone ? "该手机号已注册" : "用户名已存在");
        }
        codes.remove(name);
        users.put(name, obj("id", String.valueOf(1000 + users.size()), "username", name, "pwd", pwd, "nicename", name,
                "gold", "0", "money", "0"));
        return status("1", "注册成功");
    }

    private JsonObject user(String uid) {
        return first(where(users.values(), "id", uid));
    }

    private JsonObject game(String gid) {
        return first(where(games, "id", gid));
    }

    private List<JsonObject> of(String edition) {
        return where(games, "edition", edition);
    }

    private List<JsonObject> asks(String gid) {
        return sorted(where(questions, "gid", gid), "id");
    }

    private static List<JsonObject> where(Collection<JsonObject> list, String key, String value) {
        return list.stream().filter(o -> s(o, key).equals(value)).collect(Collectors.toList());
    }

    private static JsonObject first(List<JsonObject> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    private static List<JsonObject> sorted(List<JsonObject> list, String key) {
        List<JsonObject> r = new ArrayList<>(list);
        r.sort(Comparator.comparingDouble((JsonObject g) -> Double.parseDouble(s(g, key))).reversed());
        return r;
    }

    private static JsonArray withGame(JsonArray entries, List<JsonObject> own, String... keys) {
        JsonArray r = new JsonArray();
        for (JsonElement e : entries) {
            JsonObject entry = e.getAsJsonObject();
            where(own, "id", s(entry, "gid")).forEach(g -> {
                JsonObject o = obj("gamename", s(g, "gamename"));
                for (String k : keys) {
                    o.addProperty(k, entry.has(k) ? s(entry, k) : s(g, k));
                }
                r.add(o);
            });
        }
        return r;
    }

    private static JsonObject paged(List<JsonObject> list, int page, int size) {
        JsonObject r = new JsonObject();
        r.addProperty("now_page", page);
        r.addProperty("total_page", (list.size() + size - 1) / size);
        int from = Math.min((page - 1) * size, list.size());
        r.add("lists", array(list.subList(from, Math.min(from + size, list.size()))));
        return r;
    }

    private static JsonArray chunks(List<JsonObject> list) {
        JsonArray r = new JsonArray();
        for (int i = 0; i < list.size(); i += 3) {
            r.add(array(list.subList(i, Math.min(i + 3, list.size()))));
        }
        return r;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static JsonObject status(String a, String b) {
        return obj("a", a, "b", b);
    }

    private static JsonObject status(String a, String b, JsonElement c) {
        JsonObject r = status(a, b);
        r.add("c", c);
        return r;
    }

    private static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int num(String v) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            try {
                into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
