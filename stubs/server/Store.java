// Part of the backend replacement (see BackendServer.java): its state in memory, seeded from seed.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

final class Store {
  private final SecureRandom random = new SecureRandom();
  final JsonObject seed;
  /** Records by collection name ("users", "posts", "courses", ...), as the app's entities spell their fields. */
  final Map<String, List<JsonObject>> tables = new HashMap<>();
  final Map<String, String> tokens = new ConcurrentHashMap<>();      // token -> userId
  final Map<String, String> smsCodes = new ConcurrentHashMap<>();    // phone -> last code
  /** Per-user marks: "collect:posts" -> {userId + "/" + recordId}. */
  final Map<String, Set<String>> marks = new ConcurrentHashMap<>();
  private int nextId = 100000;

  Store(JsonObject seed) {
    this.seed = seed;
    for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
      if (!e.getValue().isJsonArray()) continue;
      List<JsonObject> rows = new ArrayList<>();
      for (JsonElement r : e.getValue().getAsJsonArray()) rows.add(r.getAsJsonObject());
      tables.put(e.getKey(), rows);
    }
    // marks made where no route of the app makes them (on H5 pages): {kind, userId, recordId}
    for (JsonObject m : table("marks")) mark(str(m, "kind"), str(m, "userId"), str(m, "recordId"), true);
  }

  synchronized List<JsonObject> table(String name) { return tables.computeIfAbsent(name, k -> new ArrayList<>()); }

  synchronized String newId() { return String.valueOf(nextId++); }

  synchronized List<JsonObject> find(String table, Predicate<JsonObject> p) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject r : table(table)) if (p.test(r)) out.add(r);
    return out;
  }

  JsonObject byId(String table, String id) {
    List<JsonObject> r = find(table, o -> id.equals(str(o, "id")));
    return r.isEmpty() ? null : r.get(0);
  }

  JsonObject userByPhone(String phone) {
    List<JsonObject> r = find("users", o -> phone.equals(str(o, "phoneNumber")));
    return r.isEmpty() ? null : r.get(0);
  }

  JsonObject userByToken(String token) {
    String id = tokens.get(token);
    return id == null ? null : byId("users", id);
  }

  String login(JsonObject user) {
    byte[] b = new byte[24];
    random.nextBytes(b);
    String token = java.util.HexFormat.of().formatHex(b);
    tokens.put(token, str(user, "id"));
    return token;
  }

  /** Makes a 6-digit code for a phone and writes it to the log, where a tester reads it. */
  String sendSms(String phone, String type) {
    String code = String.format("%06d", random.nextInt(1_000_000));
    smsCodes.put(phone, code);
    System.out.println("backend SMS to " + phone + " (" + type + "): " + code);
    return code;
  }

  /** Checks a code sent to phone; a used code is spent. */
  boolean takeSms(String phone, String code) {
    return !code.isEmpty() && smsCodes.remove(phone, code);
  }

  /** Flips a user's mark on a record; returns whether it is now set. */
  boolean toggle(String kind, String userId, String recordId) {
    Set<String> s = marks.computeIfAbsent(kind, k -> ConcurrentHashMap.newKeySet());
    String key = userId + "/" + recordId;
    if (s.remove(key)) return false;
    s.add(key);
    return true;
  }

  /** Sets a mark to a state given by the client ("1" on, else off). */
  void mark(String kind, String userId, String recordId, boolean on) {
    Set<String> s = marks.computeIfAbsent(kind, k -> ConcurrentHashMap.newKeySet());
    if (on) s.add(userId + "/" + recordId); else s.remove(userId + "/" + recordId);
  }

  boolean marked(String kind, String userId, String recordId) {
    return userId != null && marks.getOrDefault(kind, new HashSet<>()).contains(userId + "/" + recordId);
  }

  int markCount(String kind, String recordId) {
    int n = 0;
    for (String k : marks.getOrDefault(kind, new HashSet<>())) if (k.endsWith("/" + recordId)) n++;
    return n;
  }

  static String str(JsonObject o, String f) {
    JsonElement e = o.get(f);
    return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  static JsonArray array(List<JsonObject> rows) {
    JsonArray a = new JsonArray();
    rows.forEach(a::add);
    return a;
  }
}
