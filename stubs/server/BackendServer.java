// Stands in for the app's own HTTP backend, which can't be had here: a small server on loopback (JDK HttpServer +
// Gson) that answers the endpoints the app calls (paths in ApiCon and the request files) with the envelope
// {code, msg, data}, from state kept in memory and seeded from stubs/server/seed.json. Routes are in Routes.java.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {
  public static final int OK = 0, NOT_LOGGED_IN = 15001, NOT_CERTIFIED = 15002, FAILED = 500;
  static final Gson GSON = new GsonBuilder().serializeNulls().create();

  /** A business error: answered as the envelope's code and msg. */
  public static final class ApiError extends RuntimeException {
    final int code;
    public ApiError(int code, String msg) { super(msg); this.code = code; }
  }

  /** One request: query and body parameters, the caller's user (from the Bearer token), uploaded parts. */
  public final class Call {
    final String path;
    final Map<String, String> query = new HashMap<>();
    JsonObject body = new JsonObject();
    final Map<String, byte[]> files = new HashMap<>();
    final String token;

    Call(String path, String token) { this.path = path; this.token = token; }

    /** A parameter from the JSON body or the query string; "" when absent. */
    public String param(String name) {
      JsonElement e = body.get(name);
      if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
      return query.getOrDefault(name, "");
    }

    public JsonElement json(String name) { return body.get(name); }

    /** The logged-in user, or null. */
    public JsonObject user() { return token == null ? null : store.userByToken(token); }

    public JsonObject requireUser() {
      JsonObject u = user();
      if (u == null) throw new ApiError(NOT_LOGGED_IN, "请先登录");
      return u;
    }

    public int pageNum() { return parseInt(param("pageNum"), 1); }
    public int pageSize() { return parseInt(param("pageSize"), 10); }
  }

  public interface Route { Object answer(Call c) throws Exception; }

  final Store store;
  final Map<String, Route> routes = new LinkedHashMap<>();
  final Path uploads;
  private final HttpServer http;
  private PrivateKey privateKey;

  private BackendServer(int port, Path seed, Path uploads) throws IOException {
    store = new Store(JsonParser.parseString(Files.readString(seed)).getAsJsonObject());
    this.uploads = uploads;
    Path key = seed.resolveSibling("rsa-private.txt");
    if (Files.exists(key)) {
      try {
        privateKey = KeyFactory.getInstance("RSA").generatePrivate(
            new PKCS8EncodedKeySpec(Base64.getDecoder().decode(Files.readString(key).replaceAll("(?m)^#.*$", "").replaceAll("\\s", ""))));
      } catch (Exception e) { throw new IOException("bad key " + key, e); }
    }
    Routes.register(this, seed.resolveSibling("shapes.txt"));
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    http.createContext("/", this::handle);
    http.setExecutor(Executors.newFixedThreadPool(4));
    http.start();
  }

  /** Starts on loopback; port 0 takes a free one. */
  public static BackendServer start(int port) throws IOException {
    Path seed = Paths.get(System.getProperty("backend.seed", "stubs/server/seed.json"));
    return new BackendServer(port, seed, Files.createTempDirectory("backend-uploads"));
  }

  public int port() { return http.getAddress().getPort(); }

  /** What ApiCon's host is set to for this server (the app adds /api). */
  public String host() { return "http://127.0.0.1:" + port(); }

  public void stop() { http.stop(0); }

  /** The last SMS code "sent" to a phone (the server writes codes to its log instead of sending them). */
  public String lastSmsCode(String phone) { return store.smsCodes.get(phone); }

  /** Marks a course order paid: for tests only; no endpoint pays (the pay stand-in answers unpaid). */
  public void markOrderPaid(String orderId) { Routes.markPaid(store, orderId); }

  void route(String path, Route r) { routes.put(path, r); }

  private void handle(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath();
    byte[] out;
    int status = 200;
    String type = "application/json; charset=utf-8";
    try {
      if (path.startsWith("/files/")) {
        Path f = uploads.resolve(path.substring(7)).normalize();
        if (!f.startsWith(uploads) || !Files.exists(f)) { status = 404; out = new byte[0]; }
        else { out = Files.readAllBytes(f); type = "application/octet-stream"; }
      } else {
        out = GSON.toJson(dispatch(ex, path.startsWith("/api/") ? path.substring(4) : path)).getBytes(StandardCharsets.UTF_8);
      }
    } catch (Exception e) {
      e.printStackTrace();
      out = GSON.toJson(envelope(FAILED, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8);
    }
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, out.length);
    ex.getResponseBody().write(out);
    ex.close();
  }

  private Map<String, Object> dispatch(HttpExchange ex, String path) throws Exception {
    Route r = routes.get(path);
    if (r == null) return envelope(404, "no such endpoint: " + path, null);
    String auth = ex.getRequestHeaders().getFirst("Authorization");
    String token = auth != null && auth.startsWith("Bearer ") && auth.length() > 7 ? auth.substring(7).trim() : null;
    Call c = new Call(path, token);
    String q = ex.getRequestURI().getRawQuery();
    if (q != null) for (String kv : q.split("&")) {
      int i = kv.indexOf('=');
      if (i > 0) c.query.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
    }
    byte[] raw = readAll(ex.getRequestBody());
    String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
    if (ct.startsWith("multipart/form-data")) readMultipart(raw, ct, c);
    else if (raw.length > 0) {
      String text = new String(raw, StandardCharsets.UTF_8);
      String key = ex.getRequestHeaders().getFirst("encrypt-key");
      if (key != null) text = decrypt(key, text);
      if (!text.isBlank()) {
        JsonElement e = JsonParser.parseString(text);
        if (e.isJsonObject()) c.body = e.getAsJsonObject();
      }
    }
    System.out.println("backend: " + ex.getRequestMethod() + " " + path + " " + c.query + " " + c.body);
    try {
      Object data;
      synchronized (store) { data = r.answer(c); }   // one request at a time changes the tables
      return envelope(OK, "操作成功", data == null ? "ok" : data);
    } catch (ApiError e) {
      return envelope(e.code, e.getMessage(), null);
    }
  }

  /** postEncryptJson: the header carries Base64(RSA(Base64(aes key))), the body Base64(AES(json)). */
  String decrypt(String header, String body) throws Exception {
    if (privateKey == null) throw new ApiError(FAILED, "no private key");
    Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
    rsa.init(Cipher.DECRYPT_MODE, privateKey);
    byte[] key = Base64.getDecoder().decode(new String(rsa.doFinal(Base64.getDecoder().decode(header)), StandardCharsets.UTF_8));
    Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
    aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
    return new String(aes.doFinal(Base64.getDecoder().decode(body.trim())), StandardCharsets.UTF_8);
  }

  private void readMultipart(byte[] raw, String ct, Call c) {
    String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
    String s = new String(raw, StandardCharsets.ISO_8859_1);
    for (String part : s.split(java.util.regex.Pattern.quote(boundary))) {
      int h = part.indexOf("\r\n\r\n");
      if (h < 0) continue;
      String head = part.substring(0, h);
      String content = part.substring(h + 4, Math.max(h + 4, part.length() - 2));
      java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
      if (!m.find()) continue;
      if (head.contains("filename=")) c.files.put(m.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
      else c.query.put(m.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
    }
  }

  static Map<String, Object> envelope(int code, String msg, Object data) {
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("code", code);
    m.put("msg", msg);
    m.put("data", data);
    return m;
  }

  static int parseInt(String s, int def) {
    try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return def; }
  }

  private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    in.transferTo(b);
    return b.toByteArray();
  }

  /** Runs the server by itself: argument or -Dbackend.port, default 8080. */
  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080);
    BackendServer s = start(port);
    System.out.println("backend replacement on " + s.host() + " (the app: -Dapi.host=" + s.host() + ")");
  }
}
