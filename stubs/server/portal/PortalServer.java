/*
 * Each request merges query and form-body parameters, with the body winning on a shared key, then
 * picks a reply by path: the update file, a login check against users.json, a logout notice, a
 * filtered page of a list file, or status 0 for any other path. Every reply goes out as HTTP 200
 * JSON with status, desc and data. The page count rounds up, so 5 matches with pageSize 2 give
 * pageCount 3, and pageIndex 2 holds only the fifth match.
 */
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the portal's servers (every http://...example/ host and the update host), which
 * can't be reached here. It listens on 127.0.0.1 at the port of the JVM's http.proxyPort and
 * answers as an http proxy, so the app reaches it through -Dhttp.proxyHost/-Dhttp.proxyPort with
 * its URLs unchanged. Lists come from the JSON files beside this class, filtered by userId and
 * isReply and paged by pageIndex (from 0) and pageSize; logins are checked against users.json.
 */
public class PortalServer {
    private static final String DIR = "stubs/server/portal/";
    private static final Map<String, String> LISTS = new HashMap<>();
    private static HttpServer server;

    static {
        LISTS.put("/mobile/getConfigList", "articles.json");
        LISTS.put("/mobile/getInteractionConfigListCZ", "messages.json");
        LISTS.put("/mobile/getMessageBoardPage", "messages.json");
        LISTS.put("/mobile/getRetrievalPublicContent", "information.json");
    }

    public static synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort")), 0);
        server.createContext("/", PortalServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        server.stop(0);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
        params.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String path = exchange.getRequestURI().getPath();
        String body;
        try {
            if (path.endsWith("/checkupdate.json")) {
                body = file("checkupdate.json");
            } else if (path.equals("/mobile/checkLogin")) {
                body = login(params);
            } else if (path.equals("/mobile/logout")) {
                body = answer(1, "已退出登录", null);
            } else if (LISTS.containsKey(path)) {
                body = page(new JSONArray(file(LISTS.get(path))), params);
            } else {
                body = answer(0, "未知的请求: " + path, null);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static String page(JSONArray all, Map<String, String> params) throws JSONException {
        JSONArray matching = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject item = all.getJSONObject(i);
            if (matches(item, params, "userId") && matches(item, params, "isReply")) {
                matching.put(item);
            }
        }
        int size = Integer.parseInt(params.get("pageSize"));
        int index = Integer.parseInt(params.get("pageIndex"));
        JSONArray page = new JSONArray();
        for (int i = index * size; i < Math.min(matching.length(), (index + 1) * size); i++) {
            page.put(matching.get(i));
        }
        int pageCount = (matching.length() + size - 1) / size;
        return answer(1, "", new JSONObject().put("pageCount", pageCount).put("data", page));
    }

    private static boolean matches(JSONObject item, Map<String, String> params, String key) {
        return !params.containsKey(key) || item.optString(key).equals(params.get(key));
    }

    private static String login(Map<String, String> params) throws IOException, JSONException {
        JSONArray users = new JSONArray(file("users.json"));
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            if (user.getString("account").equals(params.get("account"))
                    && user.getString("password").equals(params.get("password"))) {
                return answer(1, "登录成功", new JSONObject().put("id", user.getInt("id")).put("name", user.getString("name")));
            }
        }
        return answer(0, "账号或密码错误", null);
    }

    private static String answer(int status, String desc, JSONObject data) throws JSONException {
        return new JSONObject().put("status", status).put("desc", desc).put("data", data).toString();
    }

    private static String file(String name) throws IOException {
        return new String(Files.readAllBytes(Paths.get(DIR + name)), StandardCharsets.UTF_8);
    }

    private static Map<String, String> params(String encoded) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] keyValue = pair.split("=", 2);
                params.put(URLDecoder.decode(keyValue[0], "UTF-8"), URLDecoder.decode(keyValue.length > 1 ? keyValue[1] : "", "UTF-8"));
            }
        }
        return params;
    }
}
