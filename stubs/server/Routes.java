// Part of the backend replacement (see BackendServer.java): the endpoints, each computed from the Store's state.
package server;

import static server.BackendServer.ApiError;
import static server.BackendServer.FAILED;
import static server.BackendServer.NOT_CERTIFIED;
import static server.Store.array;
import static server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Routes {
  private Routes() {}

  static void register(BackendServer s) {
    Store st = s.store;

    // ---- account
    s.route("/resource/sms/codeByType", c -> {
      String phone = first(c.param("phone"), c.param("phonenumber"));
      if (!phone.matches("1\\d{10}")) throw new ApiError(FAILED, "手机号格式不正确");
      st.sendSms(phone, c.param("type"));
      return "ok";
    });
    s.route("/business/user/member/front/sendPhoneCode", c -> { st.sendSms(str(c.requireUser(), "phoneNumber"), "wallet"); return "ok"; });
    s.route("/business/user/member/front/sendPhoneChangePasswordCode", c -> {
      st.sendSms(str(c.requireUser(), "phoneNumber"), "changepassword");
      return "ok";
    });
    s.route("/auth/front/login", c -> {
      String grant = c.param("grantType");
      JsonObject u;
      if (grant.equals("frontpassword")) {
        u = st.userByPhone(c.param("username"));
        if (u == null || !str(u, "password").equals(c.param("password"))) throw new ApiError(FAILED, "账号或密码错误");
      } else if (grant.equals("frontsms")) {
        String phone = c.param("phonenumber");
        if (!st.takeSms(phone, c.param("smsCode"))) throw new ApiError(FAILED, "验证码错误");
        u = st.userByPhone(phone);
        if (u == null) u = newUser(st, phone, "");
      } else {
        throw new ApiError(FAILED, "不支持的登录方式");
      }
      return loginData(st, u);
    });
    s.route("/auth/front/register", c -> {
      String phone = c.param("phone");
      if (st.userByPhone(phone) != null) throw new ApiError(FAILED, "该手机号已注册");
      if (!st.takeSms(phone, c.param("code"))) throw new ApiError(FAILED, "验证码错误");
      return loginData(st, newUser(st, phone, c.param("password")));
    });
    s.route("/business/user/member/front/forgetPassword", c -> {
      JsonObject u = st.userByPhone(c.param("phone"));
      if (u == null) throw new ApiError(FAILED, "该手机号未注册");
      if (!st.takeSms(c.param("phone"), c.param("code"))) throw new ApiError(FAILED, "验证码错误");
      u.addProperty("password", c.param("password"));
      return "ok";
    });
    s.route("/auth/front/logout", c -> { if (c.token != null) st.tokens.remove(c.token); return "ok"; });
    s.route("/business/user/member/front/changePasswordByOldPassword", c -> {
      JsonObject u = c.requireUser();
      if (!str(u, "password").equals(c.param("oldPassword"))) throw new ApiError(FAILED, "原密码错误");
      u.addProperty("password", c.param("newPassword"));
      return "ok";
    });
    s.route("/business/user/member/front/changePasswordByPhone", c -> {
      JsonObject u = c.requireUser();
      if (!st.takeSms(str(u, "phoneNumber"), c.param("phoneCode"))) throw new ApiError(FAILED, "验证码错误");
      u.addProperty("password", c.param("newPassword"));
      return "ok";
    });
    s.route("/business/user/member/front/changeMobile", c -> {
      JsonObject u = c.requireUser();
      String newPhone = c.param("newPhone");
      if (!st.takeSms(str(u, "phoneNumber"), c.param("oldPhoneCode")) || !st.takeSms(newPhone, c.param("newPhoneCode")))
        throw new ApiError(FAILED, "验证码错误");
      if (st.userByPhone(newPhone) != null) throw new ApiError(FAILED, "该手机号已注册");
      u.addProperty("phoneNumber", newPhone);
      return "ok";
    });
    s.route("/business/user/member/front/userBindInfo", c -> {
      JsonObject u = c.requireUser();
      JsonObject o = new JsonObject();
      o.addProperty("phoneFlag", "1");
      o.addProperty("phone", str(u, "phoneNumber"));
      o.addProperty("wxFlag", "0");
      o.addProperty("wxUsername", "");
      return o;
    });
    s.route("/business/user/front/userHelp/addUserSignOut", c -> {
      JsonObject u = c.requireUser();
      st.table("users").remove(u);
      st.tokens.values().removeIf(id -> id.equals(str(u, "id")));
      return "ok";
    });

    // ---- user
    s.route("/business/user/member/front/fullinfo", c -> fullinfo(st, c.requireUser(), null));
    s.route("/business/user/member/front/myUserCenter", c -> fullinfo(st, c.requireUser(), null));
    s.route("/business/user/member/front/hisUserCenter", c -> {
      JsonObject u = st.byId("users", c.param("userId"));
      if (u == null) throw new ApiError(FAILED, "用户不存在");
      return fullinfo(st, u, c.user());
    });
    s.route("/business/user/member/front/updateUserProfile", c -> {
      JsonObject u = c.requireUser();
      for (Map.Entry<String, JsonElement> e : c.body.entrySet())
        if (!e.getKey().equals("id") && !e.getKey().equals("password") && !e.getKey().equals("phoneNumber")) u.add(e.getKey(), e.getValue());
      return "ok";
    });
    s.route("/business/common/tag/front/listTag", c -> page(c, st.table("tags")));
    s.route("/business/user/member/front/addUserTag", c -> {
      JsonObject u = c.requireUser();
      JsonElement list = c.json("tagIdList");
      String tags = list != null && list.isJsonArray() ? join(list.getAsJsonArray()) : c.param("tags");
      if (tags.isEmpty()) throw new ApiError(FAILED, "请选择标签");
      u.addProperty("userTagIds", tags);
      u.addProperty("hasTag", "1");
      return "ok";
    });
    s.route("/business/user/member/front/identity", c -> {
      JsonObject u = c.requireUser();
      if (c.param("name").isEmpty() || c.param("identityType").isEmpty()) throw new ApiError(FAILED, "请填写认证信息");
      JsonObject ext = new JsonObject();
      for (Map.Entry<String, JsonElement> e : c.body.entrySet()) ext.add(e.getKey(), e.getValue());
      u.add("userExt", ext);
      u.addProperty("identityType", c.param("identityType"));
      u.addProperty("status", "1");
      return "ok";
    });
    s.route("/business/user/member/front/userAttention", c -> page(c, follows(st, str(c.requireUser(), "id"), true)));
    s.route("/business/user/member/front/userFans", c -> page(c, follows(st, str(c.requireUser(), "id"), false)));
    s.route("/business/forumpost/forum_post/front/addUserFollower", c -> {
      JsonObject u = c.requireUser();
      String other = first(c.param("followerUserId"), c.param("userId"));
      if (st.byId("users", other) == null) throw new ApiError(FAILED, "用户不存在");
      st.toggle("follow", str(u, "id"), other);
      return "ok";
    });

    // ---- dictionaries and settings
    s.route("/business/common/dict/front/listDictByType", c ->
        page(c, st.find("dict", d -> str(d, "dictType").equals(c.param("dictType")))));
    s.route("/business/common/index/front/config", c -> {
      JsonObject o = new JsonObject();
      o.add("agreement", array(st.find("dict", d -> str(d, "dictType").equals("agreement"))));
      o.add("appVersion", array(st.table("appVersions")));
      o.add("myHelpUrl", array(st.find("dict", d -> str(d, "dictType").equals("help"))));
      return o;
    });

    // ---- feedback and uploads
    s.route("/business/common/userFeedback/front/add", c -> {
      JsonObject u = c.requireUser();
      if (c.param("content").isBlank()) throw new ApiError(FAILED, "请填写反馈内容");
      JsonObject f = new JsonObject();
      f.addProperty("id", st.newId());
      f.addProperty("userId", str(u, "id"));
      f.addProperty("type", c.param("type"));
      f.addProperty("typeTitle", dictLabel(st, "user_feedback_type", c.param("type")));
      f.addProperty("content", c.param("content"));
      f.addProperty("screenshotIds", c.param("screenshotIds"));
      f.addProperty("screenshotUrls", "");
      f.addProperty("replyContent", "");
      f.addProperty("replyFlag", "0");
      f.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
      f.addProperty("userPicId", "");
      f.addProperty("userPicUrls", str(u, "avatarUrl"));
      f.addProperty("showVipFlag", 0);
      st.table("feedback").add(0, f);
      return "ok";
    });
    s.route("/business/common/userFeedback/front/list", c -> {
      String me = str(c.requireUser(), "id");
      return page(c, st.find("feedback", f -> str(f, "userId").equals(me)));
    });
    s.route("/resource/oss/upload", c -> {
      c.requireUser();
      byte[] file = c.files.get("file");
      if (file == null) throw new ApiError(FAILED, "没有文件");
      String id = st.newId();
      Files.write(s.uploads.resolve(id), file);
      JsonObject o = new JsonObject();
      o.addProperty("url", s.host() + "/files/" + id);
      o.addProperty("ossId", id);
      return o;
    });

    // ---- forum posts: lists, marks, comments
    s.route("/business/forumpost/forum_post/front/getForumPostPage", c ->
        page(c, flagged(st, c, "posts", st.find("posts", matches(c, "forumPlateId", "plateId")))));
    s.route("/business/forumpost/forum_post/front/getForumPostByUserId", c ->
        page(c, flagged(st, c, "posts", st.find("posts", p -> str(p, "userId").equals(c.param("userId"))))));
    s.route("/business/forumpost/forum_post/front/myFavoriteForumPost", c -> {
      String me = str(c.requireUser(), "id");
      return page(c, flagged(st, c, "posts", st.find("posts", p -> st.marked("collect:posts", me, str(p, "id")))));
    });
    s.route("/business/forumpost/forum_post/front/listForumPostPageSearch", c ->
        page(c, flagged(st, c, "posts", st.find("posts", searched(c)))));
    s.route("/business/forumpost/forum_post/front/favoriteForumPost", c -> mark(st, c, "collect:posts", "posts", "forumPostId"));
    s.route("/business/forumpost/forum_post/front/upvoteForumPost", c -> mark(st, c, "upvote:posts", "posts", "forumPostId"));
    s.route("/business/forumpost/forum_post/front/addForumPostComment", c -> addComment(st, c, "posts", "forumPostId"));
    s.route("/business/forumpost/forum_post/front/getForumPostCommentPage", c ->
        page(c, st.find("comments", m -> str(m, "targetId").equals(c.param("forumPostId")) && str(m, "parentId").equals(first(c.param("rootId"), "0")))));
  }

  // ---------------------------------------------------------------- helpers

  static JsonObject newUser(Store st, String phone, String password) {
    JsonObject u = new JsonObject();
    u.addProperty("id", st.newId());
    u.addProperty("phoneNumber", phone);
    u.addProperty("password", password);
    u.addProperty("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
    u.addProperty("avatarUrl", "");
    u.addProperty("status", "0");
    u.addProperty("hasTag", "0");
    st.table("users").add(u);
    return u;
  }

  static JsonObject loginData(Store st, JsonObject u) {
    JsonObject info = new JsonObject();
    info.addProperty("userId", str(u, "id"));
    info.addProperty("phoneNumber", str(u, "phoneNumber"));
    info.addProperty("wxNumber", str(u, "wxNumber"));
    info.addProperty("status", str(u, "status"));
    info.addProperty("hasTag", str(u, "hasTag"));
    JsonObject wx = new JsonObject();
    wx.addProperty("uniqueKey", "");
    JsonObject o = new JsonObject();
    o.addProperty("access_token", st.login(u));
    o.add("userImportantInfo", info);
    o.add("wxLogin", wx);
    return o;
  }

  static JsonObject fullinfo(Store st, JsonObject u, JsonObject viewer) {
    String id = str(u, "id");
    JsonObject base = new JsonObject();
    for (String f : new String[] {"avatarUrl", "nickName", "phoneNumber", "intro", "userTagIds", "identityType", "wxNumber"})
      base.addProperty(f, str(u, f));
    base.addProperty("userID", Long.parseLong(id));
    base.addProperty("status", BackendServer.parseInt(str(u, "status"), 0));
    base.addProperty("certificationTitle", str(u, "status").equals("1") ? "已认证" : "");
    base.addProperty("showVipFlag", 0);
    JsonObject stats = new JsonObject();
    stats.addProperty("userID", Long.parseLong(id));
    stats.addProperty("attentionUserNum", follows(st, id, true).size());
    stats.addProperty("followerUserNum", follows(st, id, false).size());
    stats.addProperty("forumPostNum", st.find("posts", p -> str(p, "userId").equals(id)).size());
    JsonObject o = new JsonObject();
    o.add("userBase", base);
    o.add("userExt", u.has("userExt") ? u.get("userExt") : new JsonObject());
    o.add("userStatistics", stats);
    o.add("forumPlate", new JsonArray());
    o.addProperty("twoUserAttentionFlag", viewer != null && st.marked("follow", str(viewer, "id"), id) ? 1 : 0);
    o.addProperty("showVipFlag", 0);
    return o;
  }

  /** The users that userId follows (following) or that follow userId. */
  static List<JsonObject> follows(Store st, String userId, boolean following) {
    return st.find("users", u -> following ? st.marked("follow", userId, str(u, "id")) : st.marked("follow", str(u, "id"), userId));
  }

  /** ClassifyData {data, pageNum, pageMax, total} of one page of rows. */
  static Map<String, Object> page(BackendServer.Call c, List<JsonObject> rows) {
    int size = Math.max(1, c.pageSize()), num = Math.max(1, c.pageNum());
    int from = Math.min(rows.size(), (num - 1) * size), to = Math.min(rows.size(), from + size);
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("data", new ArrayList<>(rows.subList(from, to)));
    m.put("list", m.get("data"));
    m.put("pageNum", num);
    m.put("pageMax", Math.max(1, (rows.size() + size - 1) / size));
    m.put("total", rows.size());
    return m;
  }

  /** Copies of rows with the caller's collect and upvote flags and the live counts. */
  static List<JsonObject> flagged(Store st, BackendServer.Call c, String table, List<JsonObject> rows) {
    JsonObject u = c.user();
    String me = u == null ? null : str(u, "id");
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject r : rows) {
      JsonObject o = r.deepCopy();
      String id = str(r, "id");
      o.addProperty("collectFlag", st.marked("collect:" + table, me, id) ? "1" : "0");
      o.addProperty("upvoteFlag", st.marked("upvote:" + table, me, id) ? "1" : "0");
      int up = BackendServer.parseInt(str(r, "upvoteNum"), 0) + st.markCount("upvote:" + table, id);
      o.addProperty("upvoteNum", up);
      o.addProperty("upvoteNumStr", String.valueOf(up));
      o.addProperty("favoriteNum", String.valueOf(BackendServer.parseInt(str(r, "favoriteNum"), 0) + st.markCount("collect:" + table, id)));
      o.addProperty("commentNumStr", String.valueOf(st.find("comments", m -> str(m, "targetId").equals(id)).size()));
      out.add(o);
    }
    return out;
  }

  /** Sets a mark the client asks for: status "1" on, "0" off (the client computes the new state itself). */
  static Object mark(Store st, BackendServer.Call c, String kind, String table, String idParam) {
    JsonObject u = c.requireUser();
    String id = first(c.param(idParam), c.param("id"));
    if (st.byId(table, id) == null) throw new ApiError(FAILED, "内容不存在");
    if (c.param("status").isEmpty()) st.toggle(kind, str(u, "id"), id);
    else st.mark(kind, str(u, "id"), id, c.param("status").equals("1"));
    return "ok";
  }

  static Object addComment(Store st, BackendServer.Call c, String table, String idParam) {
    JsonObject u = c.requireUser();
    if (!str(u, "status").equals("1")) throw new ApiError(NOT_CERTIFIED, "请先完成认证");
    String target = first(c.param(idParam), c.param("id"));
    if (st.byId(table, target) == null) throw new ApiError(FAILED, "内容不存在");
    if (c.param("content").isBlank()) throw new ApiError(FAILED, "请输入评论内容");
    JsonObject m = new JsonObject();
    m.addProperty("id", st.newId());
    m.addProperty("targetId", target);
    m.addProperty("parentId", first(c.param("parentId"), "0"));
    m.addProperty("content", c.param("content"));
    m.addProperty("userId", str(u, "id"));
    m.addProperty("nickName", str(u, "nickName"));
    m.addProperty("avatar", str(u, "avatarUrl"));
    m.addProperty("upvoteNum", 0);
    st.table("comments").add(0, m);
    return m;
  }

  static Predicate<JsonObject> matches(BackendServer.Call c, String field, String param) {
    String want = c.param(param);
    return r -> want.isEmpty() || str(r, field).equals(want);
  }

  static Predicate<JsonObject> searched(BackendServer.Call c) {
    String k = first(c.param("searchValue"), first(c.param("searchKey"), c.param("keyword")));
    return r -> str(r, "title").contains(k) || str(r, "content").contains(k);
  }

  static String dictLabel(Store st, String type, String value) {
    for (JsonObject d : st.find("dict", d -> str(d, "dictType").equals(type) && str(d, "dictValue").equals(value))) return str(d, "dictLabel");
    return "";
  }

  static String join(JsonArray a) {
    List<String> s = new ArrayList<>();
    a.forEach(e -> s.add(e.getAsString()));
    return String.join(",", s);
  }

  static String first(String a, String b) { return a.isEmpty() ? b : a; }
}
