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

  static void register(BackendServer s, java.nio.file.Path shapes) throws java.io.IOException {
    Store st = s.store;
    for (String line : Files.readAllLines(shapes)) {
      String[] f = line.trim().split(" ");
      if (f.length > 1 && !line.startsWith("#")) SHAPES.put(f[0], java.util.Arrays.copyOfRange(f, 1, f.length));
    }
    more(s);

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
      o.addProperty("wxFlag", str(u, "wxNumber").isEmpty() ? "0" : "1");
      o.addProperty("wxUsername", str(u, "wxNumber"));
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
      // a new avatar comes as the id of an uploaded file
      if (!c.param("avatar").isEmpty()) u.addProperty("avatarUrl", s.host() + "/files/" + c.param("avatar"));
      return "ok";
    });
    s.route("/business/common/tag/front/listTag", c -> page(c, out(st, c, "tags", "UserTagsData", st.table("tags"))));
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
    s.route("/business/user/member/front/userAttention", c -> page(c, fans(st, c, true)));
    s.route("/business/user/member/front/userFans", c -> page(c, fans(st, c, false)));
    s.route("/business/forumpost/forum_post/front/addUserFollower", c -> {
      JsonObject u = c.requireUser();
      String other = first(first(c.param("toUserId"), c.param("attentionUserId")), first(c.param("followerUserId"), c.param("userId")));
      if (st.byId("users", other) == null) throw new ApiError(FAILED, "用户不存在");
      if (c.param("status").isEmpty()) st.toggle("follow", str(u, "id"), other);
      else st.mark("follow", str(u, "id"), other, c.param("status").equals("1"));
      return "ok";
    });

    // ---- dictionaries and settings
    s.route("/business/common/dict/front/listDictByType", c ->
        page(c, out(st, c, "dict", "AuthenticationData", st.find("dict", d -> str(d, "dictType").equals(c.param("dictType"))))));
    s.route("/business/common/index/front/config", c -> {
      JsonObject o = new JsonObject();
      o.add("agreement", array(st.find("dict", d -> str(d, "dictType").equals("agreement"))));
      o.add("appVersion", array(st.table("appVersions")));
      o.add("myHelpUrl", array(st.find("dict", d -> str(d, "dictType").equals("help"))));
      return shape("AgreementData", o);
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
      return page(c, out(st, c, "feedback", "FeedBackData", st.find("feedback", f -> str(f, "userId").equals(me))));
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
    s.route("/business/forumpost/forum_post/front/getForumPostPage", c -> {
      String me = c.user() == null ? null : str(c.user(), "id"), plate = first(c.param("forumPlateId"), c.param("plateId"));
      boolean followed = c.param("searchType").equals("5"), mine = c.param("collection").equals("1");
      return page(c, out(st, c, "posts", "ForumData", st.find("posts", p -> (plate.isEmpty() || str(p, "forumPlateId").equals(plate))
          && (!followed || st.marked("follow", me, str(p, "userId"))) && (!mine || st.marked("collect:posts", me, str(p, "id"))))));
    });
    s.route("/business/forumpost/forum_post/front/getForumPostByUserId", c ->
        page(c, out(st, c, "posts", "ForumData", st.find("posts", p -> str(p, "userId").equals(c.param("userId"))))));
    s.route("/business/forumpost/forum_post/front/myFavoriteForumPost", c -> {
      String me = str(c.requireUser(), "id");
      return page(c, out(st, c, "posts", "ForumData", st.find("posts", p -> st.marked("collect:posts", me, str(p, "id")))));
    });
    s.route("/business/forumpost/forum_post/front/listForumPostPageSearch", c ->
        page(c, out(st, c, "posts", "ForumData", st.find("posts", searched(c).and(p -> !c.param("collection").equals("1")
            || st.marked("collect:posts", c.user() == null ? null : str(c.user(), "id"), str(p, "id")))))));
    // the post page names the post contentId (with dictType A), the lists name it id
    s.route("/business/forumpost/forum_post/front/favoriteForumPost", c -> mark(st, c, "collect:posts", "posts", c.param("contentId").isEmpty() ? "forumPostId" : "contentId"));
    s.route("/business/forumpost/forum_post/front/upvoteForumPost", c -> mark(st, c, "upvote:posts", "posts", "forumPostId"));
    s.route("/business/forumpost/forum_post/front/addForumPostComment", c -> addComment(st, c, "posts", "forumPostId", "CommentsData"));
    s.route("/business/forumpost/forum_post/front/getForumPostCommentPage", c -> comments(st, c, "forumPostId", "CommentsData"));
  }

  // ---------------------------------------------------------------- the remaining endpoints

  static void more(BackendServer s) {
    Store st = s.store;
    String F = "/business/forumpost/forum_post/front/", A = "/business/ask/front/", P = "/business/apparatus/problem/front/";
    String C = "/business/course/course/front/", CU = "/business/course/courseuser/front/", L = "/business/live/index/front/";
    String M = "/business/exhibition/manufacturer/front/", EP = "/business/exhibition/product/front/", W = "/business/user/userWallet/front/";

    // ---- home
    s.route("/business/common/index/front/index", c -> {
      JsonObject o = new JsonObject();
      o.add("recommendPropaganda", array(out(st, c, "slides", "RecommendCourseSlideVo", slides(st, "propaganda"))));
      o.add("recommendSlide", array(out(st, c, "slides", "RecommendCourseSlideVo", slides(st, "home"))));
      o.add("recommendDiamondArea", array(out(st, c, "slides", "RecommendDiamondArea", slides(st, "diamond"))));
      List<JsonObject> sel = new ArrayList<>();
      for (JsonObject r : st.find("courses", r -> str(r, "recommendFlag").equals("1"))) {
        JsonObject x = new JsonObject();
        x.addProperty("id", str(r, "id"));
        x.addProperty("title", str(r, "title"));
        x.addProperty("picUrl", str(r, "squarePicUrl"));
        x.addProperty("jumpType", 2);
        x.addProperty("jumpTypeId", str(r, "id"));
        x.addProperty("jumpTitle", str(r, "title"));
        x.addProperty("jumpTypeTitle", "课程");
        sel.add(shape("RecommendSelectCourse", x));
      }
      o.add("recommendSelectCourse", array(sel));
      o.add("recommendGuide", array(out(st, c, "guides", "RecommendGuide", st.find("guides", r -> str(r, "recommendFlag").equals("1")))));
      o.add("recommendPrices", array(out(st, c, "prices", "RecommendPricesItem", st.table("prices"))));
      o.add("forumPostPageVoList", array(out(st, c, "posts", "ForumData", st.table("posts"))));
      o.add("forumPlateVoList", array(out(st, c, "plates", "SelectCourseCategoryVo", st.find("plates", r -> str(r, "recommendFlag").equals("1")))));
      return o;
    });
    s.route("/business/common/index/front/index2", c -> {
      JsonObject o = new JsonObject();
      o.add("newsAcademic", array(out(st, c, "news", "NewsVideo", st.find("news", r -> str(r, "newsInnerType").equals("academic")))));
      o.add("newsIvd", array(out(st, c, "news", "NewsVideo", st.find("news", r -> str(r, "newsInnerType").equals("ivd")))));
      o.add("liveRecommend", array(out(st, c, "lives", "LiveListData", st.table("lives"))));
      o.add("meetingRecommend", array(out(st, c, "meetings", "MeetingRecommend", st.table("meetings"))));
      o.addProperty("noReadMessageNum", unread(st, c, "").size());
      return o;
    });
    s.route("/business/common/index/front/hotSearchWord", c -> page(c, hot(st, c, "home")));
    s.route("/business/common/massspectraIndex/front/index", c -> section(st, c, "massspectra"));
    for (String tab : new String[] {"cooperation", "director", "microbiology", "morphology", "popularization", "preface", "regionalInspection", "smart"})
      s.route("/business/common/inspection/front/" + tab + "Index", c -> section(st, c, tab));
    s.route("/business/user/member/front/medicalExaminationUrl", c -> {
      JsonObject o = new JsonObject();
      for (JsonObject d : st.find("dict", d -> str(d, "dictType").equals("medical_examination"))) {
        o.addProperty("url", str(d, "dictValue"));
        o.addProperty("title", str(d, "dictLabel"));
      }
      return shape("JsData", o);
    });
    s.route("/business/user/member/front/bindMobilePushUser", c -> {
      c.requireUser().addProperty("_deviceId", c.param("deviceId"));
      return "ok";
    });
    s.route("/business/common/qrcode/front/getUserShare", c -> {
      JsonObject o = new JsonObject();
      o.addProperty("url", s.host() + "/h5/#/share?jumpType=" + c.param("jumpType") + "&jumpTypeId=" + c.param("jumpTypeId"));
      o.addProperty("title", c.param("title"));
      o.addProperty("content", c.param("content"));
      o.addProperty("img", c.param("picUrl"));
      o.addProperty("id", c.param("jumpTypeId"));
      o.addProperty("type", c.param("jumpType"));
      return shape("JsData", o);
    });

    // ---- messages
    s.route("/business/common/message/front/myList", c -> {
      String me = str(c.requireUser(), "id");
      return page(c, out(st, c, "messages", "MessageList", st.find("messages", m -> mine(m, me) && matches(c, "messageType", "messageType").test(m))));
    });
    s.route("/business/common/message/front/detail", c -> {
      String me = str(c.requireUser(), "id");
      JsonObject m = st.byId("messages", c.param("messageId"));
      if (m == null || !mine(m, me)) throw new ApiError(FAILED, "消息不存在");
      st.mark("read:messages", me, str(m, "id"), true);
      return out(st, c, "messages", "MessageList", List.of(m)).get(0);
    });
    s.route("/business/common/message/front/typeNoreadNum", c -> {
      c.requireUser();
      JsonArray list = new JsonArray();
      for (JsonObject d : st.find("dict", d -> str(d, "dictType").equals("message_type"))) {
        String type = str(d, "dictValue");
        List<JsonObject> all = st.find("messages", m -> mine(m, str(c.user(), "id")) && str(m, "messageType").equals(type));
        JsonObject n = new JsonObject();
        n.addProperty("id", BackendServer.parseInt(type, 0));
        n.addProperty("description", str(d, "dictLabel"));
        n.addProperty("lastMessage", all.isEmpty() ? "" : str(all.get(0), "title"));
        n.addProperty("num", unread(st, c, type).size());
        list.add(n);
      }
      JsonObject o = new JsonObject();
      o.add("noticeList", list);
      return o;
    });

    // ---- forum: posts, plates, follows, drafts
    s.route(F + "getForumPostInfo", c -> info(st, c, "posts", c.param("forumPostId")));
    s.route(F + "upvoteForumPostComment", c -> mark(st, c, "upvote:comments", "comments", "id"));
    s.route(F + "hotKeyWord", c -> page(c, hot(st, c, "forum")));
    s.route(F + "getHistoryData", c -> {
      JsonObject o = new JsonObject();
      o.add("forumPlateList", array(out(st, c, "plates", "ForumPlateVo", st.find("plates", p -> str(p, "recommendFlag").equals("1")))));
      o.add("forumPlateKeyWords", array(history(st, c, "forum")));
      return o;
    });
    s.route("/business/forum/draft/front/forumDraftList", c -> {
      String me = str(c.requireUser(), "id");
      return page(c, out(st, c, "drafts", "DraftData", st.find("drafts", d -> str(d, "userId").equals(me))));
    });
    s.route("/business/forum/draft/front/delForumDraft", c -> {
      String me = str(c.requireUser(), "id");
      if (!st.table("drafts").removeIf(d -> str(d, "id").equals(c.param("id")) && str(d, "userId").equals(me)))
        throw new ApiError(FAILED, "草稿不存在");
      return "ok";
    });
    s.route("/business/forum/plate/front/getMorePlate", c -> {
      List<String> mine = myPlates(st, c);
      List<JsonObject> r = new ArrayList<>();
      for (JsonObject p : st.find("plates", p -> str(p, "parentId").equals("0"))) {
        JsonObject o = p.deepCopy();
        JsonArray sons = new JsonArray();
        for (JsonObject k : st.find("plates", k -> str(k, "parentId").equals(str(p, "id")))) {
          JsonObject x = shape("ForumPlateData", k);
          x.addProperty("isChecked", mine.contains(str(k, "id")));
          sons.add(x);
        }
        o.add("sonForumPlateVoList", sons);
        r.add(shape("ForumMorePlateData", o));
      }
      return page(c, r);
    });
    s.route("/business/forum/plate/front/getPlate", c -> {
      List<String> mine = myPlates(st, c);
      return page(c, out(st, c, "plates", "ForumPlateData", st.find("plates", p -> mine.contains(str(p, "id")))));
    });
    s.route("/business/forum/plate/front/settingMorePlate", c -> {
      c.requireUser().addProperty("plateIds", c.param("plateIdStr"));
      return "ok";
    });
    s.route(F + "getForumPlateInfo", c -> {
      JsonObject p = st.byId("plates", c.param("plateId"));
      if (p == null) throw new ApiError(FAILED, "板块不存在");
      String id = str(p, "id"), me = c.user() == null ? null : str(c.user(), "id");
      JsonObject o = new JsonObject();
      JsonObject vo = out(st, c, "plates", "ForumPlateVo", List.of(p)).get(0);
      vo.addProperty("forumPostNum", st.find("posts", x -> str(x, "forumPlateId").equals(id)).size());
      o.add("forumPlateVo", vo);
      o.addProperty("attentionFlag", st.marked("follow:plates", me, id) ? "1" : "0");
      JsonArray authors = new JsonArray();
      List<String> seen = new ArrayList<>();
      for (JsonObject x : st.find("posts", x -> str(x, "forumPlateId").equals(id))) {
        JsonObject u = st.byId("users", str(x, "userId"));
        if (u == null || seen.contains(str(u, "id"))) continue;
        seen.add(str(u, "id"));
        JsonObject r = userVo(st, u, me);
        r.addProperty("forumPostUserid", str(u, "id"));
        r.addProperty("avatar", str(u, "avatarUrl"));
        authors.add(shape("ForumPostRecommend", r));
      }
      o.add("forumPostRecommend", authors);
      o.add("topForumPostList", array(out(st, c, "posts", "ForumPlateVo", st.find("posts", x -> str(x, "forumPlateId").equals(id) && str(x, "topFlag").equals("1")))));
      return shape("ClassifyDetail", o);
    });
    s.route(F + "addForumPlateFollower", c -> {
      JsonObject u = c.requireUser();
      String id = first(c.param("forumPlateId"), c.param("plateSysNo"));
      if (st.byId("plates", id) == null) throw new ApiError(FAILED, "板块不存在");
      if (c.param("status").isEmpty()) st.toggle("follow:plates", str(u, "id"), id);
      else st.mark("follow:plates", str(u, "id"), id, c.param("status").equals("1"));
      return "ok";
    });
    s.route(F + "addBatchUserFollower", c -> {
      JsonObject u = c.requireUser();
      JsonElement list = c.json("userIdList");
      if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray())
        if (st.byId("users", e.getAsString()) != null) st.mark("follow", str(u, "id"), e.getAsString(), true);
      return "关注成功";
    });
    s.route(F + "getUserFollower", c -> {
      JsonObject user = c.user();
      String me = user == null ? "" : str(user, "id");
      List<JsonObject> r = new ArrayList<>();
      for (JsonObject u : st.find("users", u -> !str(u, "id").equals(me) && !st.marked("follow", me, str(u, "id"))))
        r.add(shape("UserBaseAppVo", userVo(st, u, me)));
      // 换一批: the app always asks with recommendId 1, so each call starts where the last batch ended
      if (user != null && !r.isEmpty()) {
        int from = BackendServer.parseInt(str(user, "recommendFrom"), 0) % r.size();
        java.util.Collections.rotate(r, -from);
        user.addProperty("recommendFrom", String.valueOf(from + Math.max(1, c.pageSize())));
      }
      return page(c, r);
    });
    s.route(F + "getUserHasFollower", c -> {
      String me = str(c.requireUser(), "id");
      JsonObject o = new JsonObject();
      o.addProperty("followerFlag", follows(st, me, true).isEmpty() ? 0 : 1);
      return o;
    });

    // ---- forum: asks and answers
    s.route(A + "getAskPage", c -> asks(st, c, ""));
    s.route(A + "pageAskForumPlate", c -> asks(st, c, c.param("palteId")));
    s.route(A + "myFavoriteAsk", c -> { c.requireUser(); return asks(st, c, c.param("palteId")); });
    s.route(A + "getAskByUserId", c -> page(c, out(st, c, "asks", "ForumData", st.find("asks", a -> str(a, "userId").equals(c.param("userId"))))));
    s.route(A + "getAskInfo", c -> info(st, c, "asks", c.param("id")));
    s.route(A + "favoriteAsk", c -> mark(st, c, "collect:asks", "asks", "id"));
    s.route(A + "upvoteAsk", c -> mark(st, c, "upvote:asks", "asks", "id"));
    s.route(A + "upvoteAskAnswer", c -> mark(st, c, "upvote:answers", "answers", "id"));
    s.route(A + "upvoteAskAnswerComment", c -> mark(st, c, "upvote:comments", "comments", "id"));
    s.route(A + "getAskAnswerList", c -> {
      List<JsonObject> rows = out(st, c, "answers", "CommentsData", st.find("answers", a -> str(a, "askId").equals(c.param("askId"))));
      for (JsonObject o : rows) {
        List<JsonObject> kids = out(st, c, "comments", "CommentsChildrenData", st.find("comments", m -> str(m, "targetId").equals(str(o, "id"))));
        o.add("children", array(kids.subList(0, Math.min(2, kids.size()))));
      }
      return page(c, rows);
    });
    s.route(A + "addAskAnswerComment", c -> addComment(st, c, "answers", "askAnswerId", "CommentsData"));
    s.route(A + "getAskAnswerCommentPage", c -> comments(st, c, "askAnswerId", c.param("rootId").matches("0?") ? "CommentsData" : "CommentsChildrenData"));
    s.route(A + "unAskList", c -> {
      String me = str(c.requireUser(), "id");
      List<JsonObject> open = st.find("asks", a -> st.find("answers", x -> str(x, "askId").equals(str(a, "id"))).isEmpty());
      JsonObject o = new JsonObject();
      o.add("list", array(out(st, c, "asks", "IssueHelpData", open)));
      o.addProperty("answerNum", String.valueOf(st.find("answers", x -> str(x, "userId").equals(me)).size()));
      return o;
    });
    s.route(A + "getAskHistoryData", c -> {
      JsonObject o = new JsonObject();
      o.add("askVos", array(out(st, c, "plates", "ForumPlateVo", st.find("plates", p -> str(p, "recommendFlag").equals("1")))));
      o.add("historySearchKeyWordList", array(history(st, c, "ask")));
      return o;
    });

    // ---- apparatus problems and products
    s.route(P + "getApparatusProblemPage", c -> problems(st, c));
    s.route(P + "myApparatusProblemCollect", c -> { c.requireUser(); return problems(st, c); });
    s.route(P + "getApparatusProblemByUserId", c -> page(c, out(st, c, "problems", "ForumData", st.find("problems", a -> str(a, "userId").equals(c.param("userId"))))));
    s.route(P + "apparatusProblemInfo", c -> info(st, c, "problems", c.param("apparatusProblemId")));
    s.route(P + "addUsersApparatusFavorite", c -> mark(st, c, "collect:problems", "problems", "id"));
    s.route(P + "addUsersApparatusUpvote", c -> mark(st, c, "upvote:problems", "problems", "id"));
    s.route(P + "addApparatusProblemCommentUpvote", c -> mark(st, c, "upvote:comments", "comments", "id"));
    s.route(P + "addComment", c -> addComment(st, c, "problems", "apparatusProblemId", "CommentsData"));
    s.route(P + "getProblemCommentPage", c -> comments(st, c, "apparatusProblemId", c.param("rootId").matches("0?") ? "CommentsData" : "CommentsChildrenData"));
    s.route(P + "indexSlide", c -> page(c, out(st, c, "slides", "RecommendCourseSlideVo", slides(st, "apparatus"))));
    s.route(P + "getRecommendAndKeyWordList", c -> {
      String pid = c.param("productId");
      JsonObject o = new JsonObject();
      o.add("recommendData", array(out(st, c, "problems", "ForumPlateVo", st.find("problems", x -> str(x, "productId").equals(pid) && str(x, "recommendFlag").equals("1")))));
      JsonArray kw = new JsonArray();
      for (JsonObject h : st.find("hotWords", h -> str(h, "place").equals("apparatus") && (str(h, "productId").isEmpty() || str(h, "productId").equals(pid)))) {
        JsonObject k = new JsonObject();
        k.addProperty("id", str(h, "id"));
        k.addProperty("keyWord", str(h, "title"));
        k.addProperty("startFlag", str(h, "iconHotFlag"));
        kw.add(k);
      }
      o.add("apparatusProblemKeywordList", kw);
      return o;
    });
    s.route(P + "getApparatusDataSearch", c -> {
      String k = kw(st, c, "apparatus");
      JsonObject o = new JsonObject();
      List<JsonObject> pr = out(st, c, "products", "ApplyData", st.find("products", x -> has(x, k, "title", "titleReferred", "brandCh", "modelCh")));
      List<JsonObject> qs = out(st, c, "problems", "ForumData", st.find("problems", x -> has(x, k, "title", "content")));
      o.add("productVoList", array(pr));
      o.add("apparatusProblemList", array(qs));
      return o;
    });
    s.route(P + "getApparatusProblemHistoryData", c -> {
      JsonObject o = new JsonObject();
      o.add("productListFrontVos", array(out(st, c, "products", "ApplyData", st.find("products", x -> str(x, "recommendFlag").equals("1")))));
      o.add("historySearchKeyWordList", array(history(st, c, "apparatus")));
      return o;
    });
    s.route("/business/product/category/front/list", c ->
        page(c, out(st, c, "productCategories", "CategoryData", st.find("productCategories", x -> str(x, "parentId").equals(first(c.param("parentId"), "0"))))));
    s.route("/business/product/category/front/listAll", c -> {
      List<JsonObject> r = new ArrayList<>();
      for (JsonObject cat : st.find("productCategories", x -> str(x, "parentId").equals("0"))) {
        JsonObject o = cat.deepCopy();
        // the category's product templates: a picked row lists its products (getListByTemplate)
        o.add("childNodesList", array(out(st, c, "productTemplates", "CategoryProductsData", st.find("productTemplates", x -> str(x, "categoryId").equals(str(cat, "id"))))));
        r.add(shape("CategoryAllData", o));
      }
      return page(c, r);
    });
    s.route("/business/product/product/front/getBriefInformation", c -> product(st, c, c.param("id"), "CategoryProductsData"));
    s.route("/business/product/product/front/getDetailsInformation", c -> {
      JsonObject o = product(st, c, c.param("id"), "ApplyData");
      JsonObject m = st.byId("manufacturers", str(o, "manufacturerId"));
      if (m != null) o.add("productManufacturerVo", shape("ProductManufacturerVo", m));
      return o;
    });
    s.route("/business/product/product/front/getListByCategory", c ->
        page(c, products(st, c, st.find("products", x -> str(x, "categoryId").equals(c.param("categoryId"))), "CategoryProductsData")));
    s.route("/business/product/product/front/getListByTemplate", c ->
        page(c, products(st, c, st.find("products", x -> str(x, "productTemplateId").equals(c.param("productTemplateId"))), "CategoryProductsData")));
    s.route("/business/product/product/front/updateCollect", c -> mark(st, c, "collect:products", "products", "productId"));
    s.route("/business/product/product/front/updateUsage", c -> mark(st, c, "usage:products", "products", "productId"));
    s.route("/business/product/product/front/addIntention", c -> mark(st, c, "intention:products", "products", "id"));
    s.route("/business/product/product/front/myCollectPageList", c -> {
      String me = str(c.requireUser(), "id");
      return page(c, products(st, c, st.find("products", x -> st.marked("collect:products", me, str(x, "id"))), "ApplyData"));
    });

    // ---- courses
    s.route(C + "courseIndex", c -> {
      JsonObject o = new JsonObject();
      List<JsonObject> all = st.table("courses");
      List<JsonObject> ins = new ArrayList<>();
      for (JsonObject r : all) {
        JsonObject x = new JsonObject();
        x.addProperty("courseId", str(r, "id"));
        x.addProperty("picUrl", str(r, "squarePicUrl"));
        x.addProperty("title", str(r, "lecturerUser"));
        ins.add(shape("ListRecommendInstructorVo", x));
      }
      o.add("listRecommendInstructorVo", array(ins));
      o.add("selectCourseCategoryVo", array(out(st, c, "courseCategories", "SelectCourseCategoryVo", st.table("courseCategories"))));
      o.add("recommendCourseSlideVo", array(out(st, c, "slides", "RecommendCourseSlideVo", slides(st, "course"))));
      o.add("recommendCourseLingyuanVo", array(out(st, c, "courses", "RecommendCourseLingyuanVo", free(st))));
      o.add("recommendCoursePopularCourseVo", array(out(st, c, "courses", "RecommendCoursePopularCourseVo", popular(st))));
      List<JsonObject> tops = new ArrayList<>();
      for (JsonObject cat : st.table("courseCategories")) {
        JsonObject x = cat.deepCopy();
        x.add("children", array(out(st, c, "courses", "RecommendCourseTopCourseVo", inCategory(st, str(cat, "id")))));
        tops.add(shape("RecommendCourseTopVo", x));
      }
      o.add("recommendCourseTopVo", array(tops));
      o.add("recommendCourseTopCourseVo", array(out(st, c, "courses", "RecommendCourseTopCourseVo", st.find("courses", r -> str(r, "recommendFlag").equals("1")))));
      return o;
    });
    s.route(C + "courseDetail", c -> {
      JsonObject r = st.byId("courses", c.param("courseId"));
      if (r == null) throw new ApiError(FAILED, "课程不存在");
      JsonObject o = out(st, c, "courses", "CourseDetailsData", List.of(r)).get(0);
      o.add("courseWareByCourseVo", array(wares(st, c, str(r, "id"))));
      o.addProperty("courseWareNum", st.find("courseWares", w -> str(w, "courseId").equals(str(r, "id"))).size());
      o.addProperty("buyUserNum", st.find("orders", x -> str(x, "courseId").equals(str(r, "id")) && str(x, "status").equals("1")).size());
      o.addProperty("payAmountYuan", str(r, "priceYuan"));
      return o;
    });
    s.route(C + "courseMore", c -> page(c, wares(st, c, c.param("courseId"))));
    s.route(C + "courseWareDetail", c -> {
      JsonObject w = st.byId("courseWares", first(c.param("courseWareId"), c.param("id")));
      if (w == null) throw new ApiError(FAILED, "课件不存在");
      JsonObject o = w.deepCopy();
      o.addProperty("courseWareId", str(w, "id"));
      boolean may = str(w, "auditionStatus").equals("1") || owns(st, c.user() == null ? null : str(c.user(), "id"), str(w, "courseId"));
      if (!may) { o.addProperty("videoUrl", ""); o.add("tencentVideo", new JsonObject()); }
      return shape("WareDetailData", o);
    });
    s.route(C + "listCourseByCategoryIds", c -> {
      List<String> ids = List.of(first(c.param("courseCategoryIds"), "0").split(","));
      String uid = c.param("userId"), k = c.param("keyword");
      return page(c, out(st, c, "courses", "RecommendCoursePopularCourseVo", st.find("courses", r ->
          (ids.contains("0") || ids.contains(str(r, "categoryId"))) && (uid.isEmpty() || owns(st, uid, str(r, "id"))) && has(r, k, "title"))));
    });
    s.route(C + "listRecommendCourseLingyuan", c -> page(c, out(st, c, "courses", "RecommendCourseLingyuanVo", free(st))));
    s.route(C + "listRecommendCoursePopularCourse", c -> page(c, out(st, c, "courses", "RecommendCoursePopularCourseVo", popular(st))));
    s.route(C + "listRecommendCourseTopCourses", c -> page(c, out(st, c, "courses", "RecommendCourseTopCourseVo", inCategory(st, c.param("id")))));
    s.route(C + "addCourseCollect", c -> collectCourse(st, c, true));
    s.route(C + "cancelCourseCollect", c -> collectCourse(st, c, false));
    s.route("/business/course/comment/front/addComment", c -> addComment(st, c, "courses", "courseId", "CommentsData"));
    s.route("/business/course/comment/front/getCourseCommentPage", c -> comments(st, c, "courseId", c.param("rootId").matches("0?") ? "CommentsData" : "CommentsChildrenData"));
    s.route("/business/course/comment/front/upvoteComment", c -> mark(st, c, "upvote:comments", "comments", "id"));
    s.route(CU + "userCourseStudy", c -> {
      JsonObject u = c.requireUser();
      if (st.byId("courses", c.param("courseId")) != null) st.mark("study:courses", str(u, "id"), c.param("courseId"), true);
      if (st.byId("courseWares", c.param("courseWareId")) != null) st.mark("study:courseWares", str(u, "id"), c.param("courseWareId"), true);
      return "ok";
    });
    s.route(C + "createCourseOrder", c -> {
      JsonObject u = c.requireUser();
      JsonObject r = st.byId("courses", c.param("courseId"));
      if (r == null) throw new ApiError(FAILED, "课程不存在");
      int n = Math.max(1, BackendServer.parseInt(c.param("buyNum"), 1)), price = BackendServer.parseInt(str(r, "price"), 0) * n;
      JsonObject o = new JsonObject();
      String id = st.newId();
      o.addProperty("id", id);
      o.addProperty("orderId", id);
      o.addProperty("userId", str(u, "id"));
      o.addProperty("courseId", str(r, "id"));
      o.addProperty("title", str(r, "title"));
      o.addProperty("buyNum", n);
      o.addProperty("ownBuyFlag", first(c.param("ownBuyFlag"), "1"));
      o.addProperty("totalAmount", String.valueOf(price));
      o.addProperty("totalAmountYuan", new java.math.BigDecimal(yuan(price)).stripTrailingZeros().toPlainString());
      o.addProperty("status", "0");
      o.addProperty("paymentTime", "");
      st.table("orders").add(0, o);
      if (price == 0) markPaid(st, id);   // a zero-amount order needs no payment: it is bought at once
      return shape("OrderData", o);
    });
    s.route("/business/order/front/appPay", c -> {
      String me = str(c.requireUser(), "id");
      JsonObject o = st.byId("orders", first(c.param("orderId"), c.param("orderNo")));
      if (o == null || !str(o, "userId").equals(me)) throw new ApiError(FAILED, "订单不存在");
      JsonObject p = new JsonObject();   // the pay stand-in: no pay service here, so the order stays unpaid
      p.addProperty("status", BackendServer.parseInt(str(o, "status"), 0));
      JsonObject sign = new JsonObject();
      sign.addProperty("sign", "");
      p.add("signData", sign);
      return p;
    });
    s.route(CU + "courseBuyOrderOk", c -> {
      String me = str(c.requireUser(), "id");
      JsonObject o = st.byId("orders", c.param("orderId"));
      if (o == null || !str(o, "userId").equals(me)) throw new ApiError(FAILED, "订单不存在");
      if (!str(o, "status").equals("1")) throw new ApiError(FAILED, "订单未支付");
      return shape("PaymentOkData", o);
    });
    s.route(C + "exchangeCourse", c -> {
      String me = str(c.requireUser(), "id");
      List<JsonObject> codes = st.find("exchangeCodes", x -> str(x, "code").equals(c.param("code")) && str(x, "status").equals("0")
          && (c.param("courseId").isEmpty() || str(x, "courseId").equals(c.param("courseId"))));
      if (codes.isEmpty()) throw new ApiError(FAILED, "兑换码无效");
      JsonObject x = codes.get(0);
      x.addProperty("status", "1");
      x.addProperty("userGetPhone", str(c.user(), "phoneNumber"));
      x.addProperty("getTime", now());
      st.mark("own:courses", me, str(x, "courseId"), true);
      JsonObject o = new JsonObject();
      o.addProperty("courseId", str(x, "courseId"));
      return o;
    });
    s.route(CU + "myCourse", c -> page(c, owned(st, c, str(c.requireUser(), "id"), "RecommendCourseTopCourseVo")));
    s.route(CU + "hisCourse", c -> page(c, owned(st, c, c.param("userId"), "RecommendCourseTopCourseVo")));
    s.route(CU + "listUserCourse", c -> page(c, owned(st, c, str(c.requireUser(), "id"), "RecommendCoursePopularCourseVo")));
    s.route(CU + "myCollect", c -> {
      String me = str(c.requireUser(), "id"), k = c.param("keyword");
      return page(c, out(st, c, "courses", "RecommendCoursePopularCourseVo", st.find("courses", r -> st.marked("collect:courses", me, str(r, "id")) && has(r, k, "title"))));
    });
    s.route(CU + "listCourseUserPresent", c -> {
      String me = str(c.requireUser(), "id");
      List<JsonObject> r = new ArrayList<>();
      for (JsonObject o : st.find("orders", o -> str(o, "userId").equals(me) && str(o, "ownBuyFlag").equals("0") && str(o, "status").equals("1"))) {
        JsonObject x = out(st, c, "courses", "RecommendCoursePopularCourseVo", List.of(st.byId("courses", str(o, "courseId")))).get(0);
        x.addProperty("userBuyCourseId", str(o, "id"));
        x.addProperty("buyNum", str(o, "buyNum"));
        x.addProperty("useNum", String.valueOf(st.find("exchangeCodes", e -> str(e, "orderId").equals(str(o, "id")) && str(e, "status").equals("1")).size()));
        r.add(x);
      }
      return page(c, r);
    });
    s.route(CU + "presentDetailIndex", c -> {
      String me = str(c.requireUser(), "id");
      JsonObject o = st.byId("orders", c.param("userBuyCourseId"));
      if (o == null || !str(o, "userId").equals(me)) throw new ApiError(FAILED, "订单不存在");
      List<JsonObject> codes = st.find("exchangeCodes", e -> str(e, "orderId").equals(str(o, "id")));
      JsonObject g = new JsonObject();
      g.addProperty("buyNum", str(o, "buyNum"));
      g.addProperty("useNum", String.valueOf(codes.stream().filter(e -> str(e, "status").equals("1")).count()));
      List<JsonObject> list = new ArrayList<>();
      for (JsonObject e : codes) {
        JsonObject x = e.deepCopy();
        x.addProperty("coursePassword", str(e, "code"));
        x.addProperty("userBuyCourseId", str(o, "id"));
        list.add(shape("PresentDetailList", x));
      }
      g.add("presentDetailList", array(list));
      return g;
    });
    s.route(CU + "userCopyExchangeCode", c -> {
      String me = str(c.requireUser(), "id");
      JsonObject e = st.byId("exchangeCodes", c.param("id"));
      JsonObject o = e == null ? null : st.byId("orders", str(e, "orderId"));
      if (o == null || !str(o, "userId").equals(me)) throw new ApiError(FAILED, "兑换码不存在");
      e.addProperty("copyStatus", "1");
      return "ok";
    });

    // ---- live
    s.route(L + "index", c -> livePage(c, out(st, c, "lives", "LiveListData", st.table("lives"))));
    s.route(L + "moreLive", c -> {
      String cat = c.param("liveCategorId"), status = first(c.param("status"), "-1");
      return page(c, out(st, c, "lives", "LiveListData", st.find("lives", r ->
          (cat.isEmpty() || List.of(str(r, "categoryIds").split(",")).contains(cat)) && (status.equals("-1") || str(r, "status").equals(status)))));
    });
    s.route(L + "searchIndex", c -> {
      String k = kw(st, c, "live"), status = first(c.param("status"), "-1");
      return livePage(c, out(st, c, "lives", "LiveListData", st.find("lives", r -> has(r, k, "title", "intro") && (status.equals("-1") || str(r, "status").equals(status)))));
    });
    s.route(L + "myAppoint", c -> {
      String me = str(c.requireUser(), "id");
      return livePage(c, out(st, c, "lives", "LiveListData", st.find("lives", r -> st.marked("appoint:lives", me, str(r, "id")))));
    });
    s.route(L + "myCollect", c -> {
      String me = str(c.requireUser(), "id");
      return livePage(c, out(st, c, "lives", "LiveListData", st.find("lives", r -> st.marked("collect:lives", me, str(r, "id")))));
    });
    s.route(L + "searchRecommend", c -> {
      JsonObject o = new JsonObject();
      o.add("hotKeyword", array(hot(st, c, "live")));
      o.add("moreLive", array(out(st, c, "lives", "LiveListData", st.table("lives"))));
      return o;
    });
    s.route(L + "categoryList", c -> {
      List<JsonObject> r = new ArrayList<>();
      for (JsonObject x : st.table("liveCategories")) {
        JsonObject o = x.deepCopy();
        o.addProperty("liveCategoryId", str(x, "id"));
        r.add(shape("CategoryLiveData", o));
      }
      return page(c, r);
    });
    s.route(L + "liveSlide", c -> page(c, out(st, c, "slides", "LiveSlideData", slides(st, "live"))));
    s.route(L + "detail", c -> {
      JsonObject r = live(st, c);
      r.addProperty("viewNum", BackendServer.parseInt(str(r, "viewNum"), 0) + 1);
      JsonObject o = out(st, c, "lives", "LiveDetailsData", List.of(r)).get(0);
      if (str(r, "status").equals("10")) try {   // seconds until the start
        o.addProperty("countdownLength", Math.max(0, java.time.Duration.between(java.time.LocalDateTime.now(),
            java.time.LocalDateTime.parse(str(r, "startTimeStr").replace(' ', 'T'))).getSeconds()));
      } catch (RuntimeException e) { o.addProperty("countdownLength", 0); }
      else o.addProperty("countdownLength", -1);   // started or ended: nothing to count down to
      o.addProperty("liveCategoryIds", str(r, "categoryIds"));
      o.addProperty("liveCategoryIdsStr", str(r, "categoryIdsStr"));
      // the speakers (_speakerIds) as the JSON text the info page reads, each with whether the caller follows them
      JsonArray speakers = new JsonArray();
      String me = c.user() == null ? "" : str(c.user(), "id");
      for (String id : str(r, "_speakerIds").split(",")) {
        JsonObject u = st.byId("users", id);
        if (u == null) continue;
        JsonObject sp = new JsonObject();
        sp.addProperty("userId", id);
        sp.addProperty("name", str(u, "nickName"));
        sp.addProperty("avatarStr", str(u, "avatarUrl"));
        sp.addProperty("certificationTitle", str(u, "intro"));
        sp.addProperty("showVipFlag", 0);
        sp.addProperty("attentionFlag", st.marked("follow", me, id) ? 1 : 0);
        speakers.add(sp);
      }
      if (speakers.size() > 0) o.addProperty("speakerUserList", speakers.toString());
      return o;
    });
    s.route(L + "addAppoint", c -> liveMark(st, c, "appoint:lives"));
    s.route(L + "addCollect", c -> liveMark(st, c, "collect:lives"));
    s.route(L + "checkInviteCode", c -> {
      JsonObject u = c.requireUser(), r = live(st, c);
      String code = first(c.param("inviteCode"), c.param("code"));
      JsonObject o = new JsonObject();
      boolean ok = !code.isEmpty() && code.equals(str(r, "_inviteCode"));
      if (ok) st.mark("invite:lives", str(u, "id"), str(r, "id"), true);
      o.addProperty("status", ok ? 1 : 0);
      o.addProperty("code", ok ? 0 : 10007);
      o.addProperty("msg", ok ? "验证成功" : "邀请码不存在");
      return o;
    });
    s.route(L + "videoUrl", c -> {
      JsonObject u = c.requireUser(), r = live(st, c);
      String me = str(u, "id"), id = str(r, "id");
      int status = BackendServer.parseInt(str(r, "status"), 0), code = 0;
      if (List.of(str(r, "_blackUserIds").split(",")).contains(me)) code = 10002;
      else if (str(r, "privateFlag").equals("1") && !List.of(str(r, "_allowUserIds").split(",")).contains(me)) code = 10001;
      else if (!str(r, "_inviteCode").isEmpty() && !st.marked("invite:lives", me, id)) code = 10003;
      else if (status == 10) code = 10006;
      else if (status == 0 && !str(r, "playbackFlag").equals("1")) code = 10005;
      JsonObject o = new JsonObject();
      o.addProperty("code", code);
      o.addProperty("liveId", id);
      o.addProperty("status", status);
      o.addProperty("msg", code == 0 ? "" : "暂无观看权限");
      if (code == 0 && status == 20) o.add("pullUrl", r.get("_pullUrl"));
      if (code == 0 && status == 0) o.add("playbackUrl", r.get("_playbackUrl"));
      JsonObject w = st.byId("watch", me + "/" + id);
      if (w == null) {   // nothing watched yet: from the start of the first episode
        w = new JsonObject();
        w.addProperty("episodesNum", 0);
        w.addProperty("time", 0);
      }
      o.add("currentViewTime", w);
      return shape("LiveUrlData", o);
    });
    s.route(L + "watchPlaybackTime", c -> {
      JsonObject u = c.requireUser(), r = live(st, c);
      String key = str(u, "id") + "/" + str(r, "id");
      st.table("watch").removeIf(w -> str(w, "id").equals(key));
      JsonObject w = new JsonObject();
      w.addProperty("id", key);
      w.addProperty("episodesNum", BackendServer.parseInt(c.param("episodesNum"), 0));
      w.addProperty("time", (int) Double.parseDouble(first(c.param("time"), "0")));
      st.table("watch").add(w);
      return "ok";
    });
    // lucky-bag wins of the caller ("lotteryWins": userId, liveId, liveLotteryId, title, content, drawTimeStr,
    // winningStatus, writeButtonStatus 1 for a prize sent by post, processingStatus 1 once its address is written)
    String LL = "/business/live/lottery/front/";
    s.route(LL + "myWinningList", c -> {
      String me = str(c.requireUser(), "id");
      List<JsonObject> r = new ArrayList<>();
      for (JsonObject w : st.find("lotteryWins", w -> str(w, "userId").equals(me))) r.add(shape("LotteryItem", w));
      return page(c, r);
    });
    s.route(LL + "addressInfo", c -> shape("AddressData", lotteryWin(st, c)));
    s.route(LL + "writeAddress", c -> {
      JsonObject w = lotteryWin(st, c);
      if (!str(w, "writeButtonStatus").equals("1")) throw new ApiError(FAILED, "该奖品无需填写地址");
      for (String f : List.of("recipientName", "phoneNumber", "region", "detailedAddress"))
        if (c.param(f).trim().isEmpty()) throw new ApiError(FAILED, "请填写完整的收货地址");
      if (!c.param("phoneNumber").matches("1\\d{10}")) throw new ApiError(FAILED, "手机号格式不正确");
      for (String f : List.of("recipientName", "phoneNumber", "region", "detailedAddress", "provinceId", "cityId"))
        w.addProperty(f, c.param(f).trim());
      w.addProperty("processingStatus", 1);
      JsonObject o = new JsonObject();
      o.addProperty("status", 1);
      o.addProperty("code", 0);
      o.addProperty("msg", "提交成功");
      return o;
    });
    s.route("/business/live/comment/front/addComment", c -> {
      JsonObject r = live(st, c);   // a user blocked from the room may not comment: the answer's code says so
      if (!List.of(str(r, "_blackUserIds").split(",")).contains(str(c.requireUser(), "id")))
        return addComment(st, c, "lives", "liveId", "LiveInfoMsg");
      JsonObject o = new JsonObject();
      o.addProperty("code", 10002);
      o.addProperty("liveId", str(r, "id"));
      return shape("LiveInfoMsg", o);
    });
    s.route("/business/live/comment/front/pageComment", c -> comments(st, c, "liveId", "LiveInfoMsg"));
    s.route("/business/user/member/front/imUser", c -> {
      JsonObject o = new JsonObject();    // the IM stand-in takes any signature: this one is the user id's digest
      String id = str(c.requireUser(), "id");
      o.addProperty("userId", id);
      o.addProperty("userSig", java.util.HexFormat.of().formatHex(java.security.MessageDigest.getInstance("SHA-256")
          .digest(("im:" + id).getBytes(java.nio.charset.StandardCharsets.UTF_8))));
      return o;
    });

    // ---- exhibition: brands (manufacturers) and showroom products
    s.route(M + "index", c -> plain(out(st, c, "manufacturers", "BannerBrand", st.find("manufacturers", m -> str(m, "bannerFlag").equals("1")))));
    s.route(M + "inlet", c -> shape("ProductSearchBrandInfo", slides(st, "inlet").isEmpty() ? null : slides(st, "inlet").get(0)));
    s.route(M + "recommend", c -> plain(out(st, c, "slides", "BrandBanner", slides(st, "brand"))));
    s.route(M + "categoryList", c -> plain(out(st, c, "brandCategories", "BrandFilterBean", st.table("brandCategories"))));
    s.route(M + "list", c -> livePage(c, out(st, c, "manufacturers", "ShowroomBrand", brands(st, c))));
    s.route(M + "topList", c -> plain(out(st, c, "manufacturers", "RecommendShowroomBrand", st.find("manufacturers", m -> str(m, "recommendFlag").equals("1") && brands(st, c).contains(m)))));
    s.route(M + "searchList", c -> {
      String k = kw(st, c, "exhibition");
      return page(c, out(st, c, "manufacturers", "ShowroomBrand", st.find("manufacturers", m -> has(m, k, "title", "intro"))));
    });
    s.route(M + "collect", c -> mark(st, c, "collect:manufacturers", "manufacturers", "id"));
    s.route(M + "userCollect", c -> {
      String me = str(c.requireUser(), "id");
      return page(c, out(st, c, "showroomProducts", "RecommendShowroomSearchProduct", st.find("showroomProducts", p ->
          st.marked("collect:manufacturers", me, str(p, "manufacturerId")))));
    });
    s.route(M + "information", c -> {
      JsonObject m = brand(st, c);
      String me = c.user() == null ? null : str(c.user(), "id"), id = str(m, "id");
      JsonObject o = out(st, c, "manufacturers", "BrandDetail", List.of(m)).get(0);
      JsonObject in = new JsonObject();
      in.addProperty("activationFlag", st.marked("intention:manufacturers", me, id) ? 1 : 0);
      o.add("intention", in);
      JsonObject ab = shape("AnswerBrand", m.get("answerBrand"));
      JsonObject mine = st.byId("answers:manufacturers", me + "/" + id);
      // the options to pick from (myAnswer rows), until the user has answered: then the rows marked
      if (mine != null) { ab.add("myAnswer", mine.get("myAnswer")); ab.add("rightFlag", mine.get("rightFlag")); ab.addProperty("statusFlag", 1); }
      else ab.add("myAnswer", options(m, List.of()));
      o.add("answerBrand", ab);
      return o;
    });
    s.route(M + "anwser", c -> {
      JsonObject u = c.requireUser(), m = brand(st, c);
      // the app sends the picked options' indexes; the seed's _answer names the right options' texts
      JsonElement given = c.json("answer");
      List<String> got = new ArrayList<>();
      if (given != null && given.isJsonArray()) given.getAsJsonArray().forEach(e -> got.add(e.getAsString()));
      JsonArray my = options(m, got);
      boolean right = !got.isEmpty();
      for (JsonElement e : my) if (e.getAsJsonObject().get("statusFlag").getAsInt() != e.getAsJsonObject().get("rightFlag").getAsInt()) right = false;
      JsonObject rec = new JsonObject();
      rec.addProperty("id", str(u, "id") + "/" + str(m, "id"));
      rec.add("myAnswer", my);
      rec.addProperty("rightFlag", right ? 1 : 0);
      st.table("answers:manufacturers").removeIf(x -> str(x, "id").equals(str(rec, "id")));
      st.table("answers:manufacturers").add(rec);
      JsonObject o = rec.deepCopy();
      o.addProperty("code", 0);
      o.addProperty("msg", right ? "回答正确" : "回答错误");
      o.addProperty("lastIndex", got.isEmpty() ? "" : got.get(0));
      return shape("AnswerResult", o);
    });
    s.route(M + "informationAddIntention", c -> { st.mark("intention:manufacturers", str(c.requireUser(), "id"), str(brand(st, c), "id"), true); return "ok"; });
    s.route(M + "intentionStatus", c -> status(st, c, "intention:manufacturers", str(brand(st, c), "id")));
    s.route(M + "inviteCode", c -> {
      String me = str(c.requireUser(), "id"), id = str(brand(st, c), "id");
      synchronized (st) {
        for (JsonObject x : st.table("inviteCodes:manufacturers"))
          if (me.equals(str(x, "userId")) && id.equals(str(x, "manufacturerId"))) return str(x, "code");
        JsonObject rec = new JsonObject();
        rec.addProperty("userId", me);
        rec.addProperty("manufacturerId", id);
        rec.addProperty("code", String.format("%06d", java.util.concurrent.ThreadLocalRandom.current().nextInt(1000000)));
        st.table("inviteCodes:manufacturers").add(rec);
        return str(rec, "code");
      }
    });
    s.route(M + "informationVisits", c -> {
      st.mark("visit:manufacturers", str(c.requireUser(), "id"), str(brand(st, c), "id"), true);
      JsonObject o = new JsonObject();
      o.addProperty("msg", "已记录");
      return o;
    });
    s.route(M + "visitStatus", c -> status(st, c, "visit:manufacturers", str(brand(st, c), "id")));
    s.route(M + "informationProductKind", c -> {
      List<String> kinds = new ArrayList<>();
      for (JsonObject p : st.find("showroomProducts", p -> str(p, "manufacturerId").equals(c.param("id")))) kinds.add(str(p, "productKindId"));
      return plain(out(st, c, "productKinds", "BrandDetailProductKind", st.find("productKinds", k -> kinds.contains(str(k, "id")))));
    });
    s.route(M + "informationProductList", c -> page(c, out(st, c, "showroomProducts", "ShowroomProduct", st.find("showroomProducts", p ->
        str(p, "manufacturerId").equals(c.param("manufacturerId")) && matches(c, "productKindId", "productKindId").test(p)))));
    s.route(M + "informationSearchProductList", c -> {
      String k = kw(st, c, "exhibition");
      return page(c, out(st, c, "showroomProducts", "RecommendShowroomSearchProduct", st.find("showroomProducts", p ->
          str(p, "manufacturerId").equals(c.param("manufacturerId")) && has(p, k, "title", "titleReferred", "modelCh"))));
    });
    s.route(M + "moreRecommendProductList", c -> plain(out(st, c, "showroomProducts", "RecommendShowroomSearchProduct", st.find("showroomProducts", p ->
        str(p, "manufacturerId").equals(c.param("manufacturerId")) && str(p, "recommendFlag").equals("1")))));
    s.route(M + "settleInApply", c -> {
      String me = str(c.requireUser(), "id");
      JsonObject o = new JsonObject();
      // open (1) until the user has applied, as the other status answers
      o.addProperty("activationFlag", st.find("applies", a -> str(a, "userId").equals(me)).isEmpty() ? 1 : 0);
      o.addProperty("showFlag", 1);
      o.add("status", o.get("activationFlag"));
      return o;
    });
    s.route(M + "apply", c -> {
      JsonObject u = c.requireUser(), a = new JsonObject();
      for (String f : new String[] {"address", "contacts", "content", "phonenumber", "title"}) {
        // the app's form has no address field (it sends ""), so that one is not required
        if (c.param(f).isBlank() && !f.equals("address")) throw new ApiError(FAILED, "请填写完整");
        a.addProperty(f, c.param(f));
      }
      a.addProperty("id", st.newId());
      a.addProperty("userId", str(u, "id"));
      st.table("applies").add(a);
      return "ok";
    });
    s.route(M + "userIntention", c -> intentions(st, c));
    s.route(EP + "userIntention", c -> intentions(st, c));
    s.route(EP + "productKind", c -> plain(out(st, c, "productKinds", "ProductKind", st.table("productKinds"))));
    s.route(EP + "productCategory", c -> plain(out(st, c, "productFilters", "ProductFilterBean", st.find("productFilters", f -> str(f, "productKindId").equals(c.param("productKindId"))))));
    s.route(EP + "productList", c -> livePage(c, out(st, c, "showroomProducts", "ShowroomProduct", showroom(st, c))));
    s.route(EP + "topProductList", c -> plain(out(st, c, "showroomProducts", "RecommendShowroomProduct", showroom(st, c).stream().filter(p -> str(p, "recommendFlag").equals("1")).toList())));
    s.route(EP + "moreRecommendList", c -> plain(out(st, c, "showroomProducts", "RecommendShowroomSearchProduct", st.find("showroomProducts", p -> str(p, "recommendFlag").equals("1")))));
    s.route(EP + "searchList", c -> {
      String k = kw(st, c, "exhibition");
      return page(c, out(st, c, "showroomProducts", "RecommendShowroomSearchProduct", st.find("showroomProducts", p -> has(p, k, "title", "titleReferred", "modelCh"))));
    });
    s.route(EP + "informationAddIntention", c -> { st.mark("intention:showroomProducts", str(c.requireUser(), "id"), str(showroomProduct(st, c), "id"), true); return "ok"; });
    s.route(EP + "intentionStatus", c -> status(st, c, "intention:showroomProducts", str(showroomProduct(st, c), "id")));
    s.route(EP + "detailsStatus", c -> status(st, c, "details:showroomProducts", str(showroomProduct(st, c), "id")));
    s.route(EP + "informationAddDetails", c -> {
      JsonObject u = c.requireUser(), p = showroomProduct(st, c);
      // two forms send this: contacts + email, or the sign-up form's company, job, userName and loginPhone
      boolean form = !c.param("userName").isEmpty();
      if (form ? c.param("company").isBlank() || c.param("job").isBlank() || c.param("loginPhone").isBlank()
          : c.param("contacts").isBlank() || !c.param("email").contains("@")) throw new ApiError(FAILED, "请填写联系人和邮箱");
      JsonObject a = new JsonObject();
      a.addProperty("id", st.newId());
      a.addProperty("userId", str(u, "id"));
      a.addProperty("productId", str(p, "id"));
      a.addProperty("contacts", first(c.param("contacts"), c.param("userName")));
      a.addProperty("email", c.param("email"));
      for (String f : new String[] {"company", "job", "loginPhone"}) a.addProperty(f, c.param(f));
      st.table("detailRequests").add(a);
      st.mark("details:showroomProducts", str(u, "id"), str(p, "id"), true);
      return "ok";
    });
    s.route("/business/exhibition/front/hotsearchList", c -> plain(hot(st, c, "exhibition")));
    s.route(EP + "hotsearchList", c -> plain(hot(st, c, "exhibition")));
    s.route("/business/exhibition/front/searchList", c -> {
      String k = kw(st, c, "exhibition");
      JsonObject o = new JsonObject();
      o.add("product", records(out(st, c, "showroomProducts", "RecommendShowroomSearchProduct", st.find("showroomProducts", p -> has(p, k, "title", "titleReferred", "modelCh")))));
      o.add("manufacturer", records(out(st, c, "manufacturers", "ShowroomBrand", st.find("manufacturers", m -> has(m, k, "title", "intro")))));
      return o;
    });

    // ---- encyclopedia, news, meetings, surveys
    s.route("/business/guide/guide/front/list", c -> {
      String k = kw(st, c, "guide");
      return page(c, out(st, c, "guides", "RecommendGuide", st.find("guides", g -> has(g, k, "title", "keyword"))));
    });
    s.route("/business/guide/guide/front/myPageList", c -> collected(st, c, "guides", "RecommendGuide", str(c.requireUser(), "id")));
    s.route("/business/guide/guide/front/hisPageList", c -> collected(st, c, "guides", "RecommendGuide", c.param("userId")));
    s.route("/business/guide/guide/front/myCollectPageList", c -> collected(st, c, "guides", "RecommendGuide", str(c.requireUser(), "id")));
    s.route("/business/clinical/clinicalGroup/front/list", c -> {
      String k = kw(st, c, "clinical");
      return page(c, out(st, c, "clinical", "WikiClinicalGroupVo", st.find("clinical", g -> has(g, k, "title"))));
    });
    s.route("/business/clinical/clinical/front/myCollectPageList", c -> collected(st, c, "clinical", "WikiClinicalGroupVo", str(c.requireUser(), "id")));
    s.route("/business/prices/prices/front/queryList", c -> {
      String k = kw(st, c, "prices");
      return page(c, out(st, c, "prices", "WikiClinicalGroupVo", st.find("prices", g -> has(g, k, "title"))));
    });
    s.route("/business/prices/prices/front/myCollectPageList", c -> collected(st, c, "prices", "WikiClinicalGroupVo", str(c.requireUser(), "id")));
    s.route("/business/news/news/front/myCollectNews", c -> {
      String me = str(c.requireUser(), "id");
      return page(c, out(st, c, "news", "NewsVideo", st.find("news", n -> st.marked("collect:news", me, str(n, "id")) && matches(c, "newsInnerType", "newsInnerType").test(n)
          && searched(c).test(n))));
    });
    s.route("/business/news/news/front/allOfficialAccounts", c -> {
      String uid = first(c.param("userId"), c.user() == null ? "" : str(c.user(), "id")), k = c.param("searchValue");
      // with a searchValue (the search page): every account whose title has it; else the accounts a user follows
      boolean search = c.query.containsKey("searchValue") || c.json("searchValue") != null;
      return page(c, out(st, c, "officialAccounts", "AllOfficialAccountsData", st.find("officialAccounts",
          a -> search ? str(a, "accountsTitle").contains(k) : st.marked("follow:officialAccounts", uid, str(a, "id")))));
    });
    s.route("/business/meeting/meeting/front/myCollect", c -> {
      String me = str(c.requireUser(), "id");
      return page(c, out(st, c, "meetings", "MeetingData", st.find("meetings", m -> st.marked("collect:meetings", me, str(m, "id")) && searched(c).test(m))));
    });
    s.route("/business/survey/surveyPaperBank/front/list", c ->
        page(c, out(st, c, "surveys", "SurveyPaperBank", st.find("surveys", x -> matches(c, "categoryId", "categoryId").test(x)))));
    s.route("/business/survey/surveyPaperBank/front/userList", c -> {
      String me = str(c.requireUser(), "id");
      return page(c, out(st, c, "surveys", "SurveyPaperBank", st.find("surveys", x -> st.marked("take:surveys", me, str(x, "id")))));
    });
    s.route("/business/survey/surveyCategory/front/list", c -> out(st, c, "surveyCategories", "CategoryLiveData", st.table("surveyCategories")));
    s.route("/business/survey/surveyPaperBank/front/getInfo", c -> {
      JsonObject r = st.byId("surveys", c.param("id"));
      if (r == null) throw new ApiError(FAILED, "试卷不存在");
      JsonObject o = new JsonObject();
      for (String k : new String[] {"title", "startTime", "endTime", "status"}) if (r.has(k)) o.add(k, r.get(k));
      o.addProperty("url", s.host() + "/h5/#/survey/answer?id=" + str(r, "id"));
      return shape("AnswerDetails", o);
    });
    s.route("/business/news/news/front/list", c -> page(c, out(st, c, "news", "HomeHotInfoData", st.table("news"))));

    // ---- certification dictionaries
    s.route("/business/common/country/front/proviceCity", c -> page(c, out(st, c, "provinces", "ProvinceData", st.table("provinces"))));
    s.route("/business/common/company/front/listSchool", c -> {
      String k = c.param("keyword");
      return page(c, out(st, c, "schools", "HospitalData", st.find("schools", x -> matches(c, "provinceCode", "provinceCode").test(x) && has(x, k, "title"))));
    });
    s.route("/business/common/hospital/front/listByCityCode", c -> {
      String k = c.param("keyword");
      return page(c, out(st, c, "hospitals", "HospitalData", st.find("hospitals", x -> matches(c, "provinceCode", "provinceCode").test(x)
          && matches(c, "cityCode", "cityCode").test(x) && has(x, k, "title"))));
    });
    s.route("/business/common/hospital/front/listAllHospitalPost", c -> page(c, out(st, c, "hospitalPosts", "OfficeData", st.table("hospitalPosts"))));
    s.route("/business/common/hospital/front/treeHospitalDepartment", c -> page(c, out(st, c, "departments", "DepartmentData", st.table("departments"))));

    // ---- WeChat login and binding: no WeChat here
    for (String p : new String[] {"/auth/front/social/login", "/auth/front/social/bindPhone", "/auth/front/social/bind", "/auth/front/social/code", "/auth/front/social/socialInfo"})
      s.route(p, c -> { throw new ApiError(FAILED, "微信登录不可用"); });
    s.route("/business/user/member/front/unbindUserSocial", c -> {
      JsonObject u = c.requireUser();
      if (str(u, "wxNumber").isEmpty()) throw new ApiError(FAILED, "未绑定微信");
      u.addProperty("wxNumber", "");
      JsonObject o = new JsonObject();
      o.addProperty("status", 0);
      o.addProperty("code", 0);
      o.addProperty("msg", "解绑成功");
      return o;
    });

    // ---- wallet: balances from the ledger (amounts in fen)
    s.route(W + "moneyDetail", c -> {
      JsonObject u = c.requireUser();
      String me = str(u, "id");
      int bal = balance(st, me), income = 0, month = 0, cashed = 0;
      String ym = now().substring(0, 7);
      for (JsonObject l : ledger(st, me, "income")) { income += money(l); if (str(l, "createTimeStr").startsWith(ym)) month += money(l); }
      for (JsonObject l : ledger(st, me, "cash")) if (str(l, "status").equals("1")) cashed += money(l);
      JsonObject o = new JsonObject();
      o.addProperty("userId", me);
      o.addProperty("moneyBalance", String.valueOf(bal));
      o.addProperty("moneyBalanceYuan", yuan(bal));
      o.addProperty("money", yuan(bal));
      o.addProperty("moneyCashMin", yuan(wallet(st, "cashMin")));
      o.addProperty("bindWalletStatus", st.find("walletBinds", b -> str(b, "userId").equals(me)).isEmpty() ? "0" : "1");
      o.addProperty("hasPaidIncome", yuan(income));
      o.addProperty("monthIncome", yuan(month));
      o.addProperty("monthIncomeable", yuan(month));
      o.addProperty("hasCash", yuan(cashed));
      List<JsonObject> cash = ledger(st, me, "cash");
      o.addProperty("lastCashMoneyText", cash.isEmpty() ? "" : yuan(money(cash.get(0))));
      return shape("MoneyDetailData", o);
    });
    s.route(W + "moneyLogList", c -> {
      String me = str(c.requireUser(), "id");
      return page(c, logs(st, c, ledger(st, me, "").stream().filter(l -> matches(c, "revenueType", "revenueType").test(l)).toList()));
    });
    s.route(W + "cashLogList", c -> page(c, logs(st, c, ledger(st, str(c.requireUser(), "id"), "cash"))));
    s.route(W + "logNear30", c -> {
      String since = java.time.LocalDate.now().minusDays(30).toString();
      return page(c, logs(st, c, ledger(st, str(c.requireUser(), "id"), "").stream().filter(l -> str(l, "createTimeStr").compareTo(since) >= 0).toList()));
    });
    s.route(W + "userBinding", c -> page(c, bindings(st, str(c.requireUser(), "id"))));
    s.route(W + "cashUserInfo", c -> {
      String me = str(c.requireUser(), "id");
      int bal = balance(st, me);
      JsonObject o = new JsonObject();
      o.add("bindingCashWallet", array(bindings(st, me)));
      o.addProperty("moneyBalance", String.valueOf(bal));
      o.addProperty("moneyBalanceYuan", yuan(bal));
      o.addProperty("serviceChargePercent", String.valueOf(wallet(st, "feePercent")));
      o.addProperty("moneyCashNotice", st.seed.has("wallet") ? str(st.seed.getAsJsonObject("wallet"), "notice") : "");
      o.addProperty("moneyCashDayMax", String.valueOf(wallet(st, "dayMax")));
      for (JsonObject b : st.find("walletBinds", b -> str(b, "userId").equals(me)))
        o.addProperty(str(b, "walletBindingType").equals("1") ? "bankInfo" : "wechatInfo", str(b, "account"));
      return o;
    });
    s.route(W + "canApplyCash", c -> cash(st, c, false));
    s.route(W + "applyCash", c -> { cash(st, c, true); return "ok"; });
    s.route(W + "detailBind", c -> {
      JsonObject b = bind(st, str(c.requireUser(), "id"), c.param("walletBindingType"));
      if (b == null) throw new ApiError(FAILED, "未绑定");
      JsonObject o = shape("BindDetailData", b);
      o.addProperty("account_number", str(b, "account"));
      o.addProperty("real_name", str(b, "trueName"));
      return o;
    });
    s.route(W + "editBind", c -> {
      JsonObject u = c.requireUser();
      String type = c.param("walletBindingType"), account = first(c.param("account"), c.param("accountNumber")), name = first(c.param("trueName"), c.param("realName"));
      if (dictLabel(st, "wallet_binding_type", type).isEmpty()) throw new ApiError(FAILED, "不支持的账户类型");
      if (account.isBlank() || name.isBlank()) throw new ApiError(FAILED, "请填写账户信息");
      if (!st.takeSms(str(u, "phoneNumber"), c.param("phoneCode"))) throw new ApiError(FAILED, "验证码错误");
      JsonObject b = bind(st, str(u, "id"), type);
      if (b == null) { b = new JsonObject(); b.addProperty("userId", str(u, "id")); b.addProperty("walletBindingType", type); st.table("walletBinds").add(b); }
      b.addProperty("account", account);
      b.addProperty("trueName", name);
      return "ok";
    });
    s.route(W + "deleteBind", c -> {
      String me = str(c.requireUser(), "id");
      if (!st.table("walletBinds").removeIf(b -> str(b, "userId").equals(me) && str(b, "walletBindingType").equals(c.param("walletBindingType"))))
        throw new ApiError(FAILED, "未绑定");
      return "ok";
    });
  }

  // ---------------------------------------------------------------- helpers of the remaining endpoints

  /** A brand quiz's options as myAnswer rows: statusFlag 1 on the picked indexes, rightFlag 1 on the right options. */
  static JsonArray options(JsonObject brand, List<String> picked) {
    JsonObject ab = brand.has("answerBrand") ? brand.getAsJsonObject("answerBrand") : new JsonObject();
    JsonArray choices = ab.has("metasJson") ? ab.getAsJsonObject("metasJson").getAsJsonArray("choices") : new JsonArray();
    List<String> want = List.of(str(brand, "_answer").split(","));
    JsonArray r = new JsonArray();
    for (int i = 0; i < choices.size(); i++) {
      JsonObject a = new JsonObject();
      a.addProperty("choice", choices.get(i).getAsString());
      a.addProperty("index", i);
      a.addProperty("rightFlag", want.contains(choices.get(i).getAsString()) ? 1 : 0);
      a.addProperty("statusFlag", picked.contains(String.valueOf(i)) ? 1 : 0);
      a.addProperty("isSelect", false);
      r.add(a);
    }
    return r;
  }

  static List<JsonObject> slides(Store st, String place) { return st.find("slides", r -> str(r, "place").equals(place)); }

  static boolean mine(JsonObject m, String me) { return str(m, "userId").isEmpty() || str(m, "userId").equals(me); }

  /** The caller's unread messages of one type ("" all). */
  static List<JsonObject> unread(Store st, BackendServer.Call c, String type) {
    String me = c.user() == null ? null : str(c.user(), "id");
    if (me == null) return List.of();
    return st.find("messages", m -> mine(m, me) && (type.isEmpty() || str(m, "messageType").equals(type)) && !st.marked("read:messages", me, str(m, "id")));
  }

  static List<JsonObject> hot(Store st, BackendServer.Call c, String place) {
    return out(st, c, "hotWords", "ShowroomHotSearch", st.find("hotWords", h -> str(h, "place").equals(place)));
  }

  /** The search word of a request, remembered in the caller's search history of one place. */
  static String kw(Store st, BackendServer.Call c, String place) {
    String k = first(first(c.param("searchValue"), c.param("searchKey")), first(c.param("keyword"), c.param("textRoom"))).trim();
    JsonObject u = c.user();
    if (u != null && !k.isEmpty()) {
      st.table("searches").removeIf(h -> str(h, "userId").equals(str(u, "id")) && str(h, "place").equals(place) && str(h, "title").equals(k));
      JsonObject h = new JsonObject();
      h.addProperty("userId", str(u, "id"));
      h.addProperty("place", place);
      h.addProperty("title", k);
      st.table("searches").add(0, h);
    }
    return k;
  }

  static List<JsonObject> history(Store st, BackendServer.Call c, String place) {
    String me = c.user() == null ? "" : str(c.user(), "id");
    return out(st, c, "searches", "ShowroomHotSearch", st.find("searches", h -> str(h, "userId").equals(me) && str(h, "place").equals(place)));
  }

  static boolean has(JsonObject r, String k, String... fields) {
    if (k.isEmpty()) return true;
    for (String f : fields) if (str(r, f).contains(k)) return true;
    return false;
  }

  /** A home tab composed from the tables by the ids in the seed's sections.<name>. */
  static JsonObject section(Store st, BackendServer.Call c, String name) {
    JsonObject cfg = st.seed.has("sections") && st.seed.getAsJsonObject("sections").has(name) ? st.seed.getAsJsonObject("sections").getAsJsonObject(name) : new JsonObject();
    JsonObject o = cfg.deepCopy();
    String live = str(cfg, "liveCategoryId"), course = str(cfg, "courseCategoryId"), plate = str(cfg, "forumPlateId"), topic = str(cfg, "guideTopicId"),
        video = str(cfg, "newsVideoTypeId"), subject = str(cfg, "subjectId");
    List<String> templates = new ArrayList<>();
    if (cfg.has("productTemplatesId")) cfg.getAsJsonArray("productTemplatesId").forEach(e -> templates.add(e.getAsString()));
    o.add("slide", array(out(st, c, "slides", "RecommendCourseSlideVo", slides(st, name))));
    o.add("experts", array(out(st, c, "experts", "Expert", st.find("experts", x -> str(x, "section").equals(name)))));
    o.add("news", array(out(st, c, "news", "NewsVideo", st.find("news", x -> str(x, "section").equals(name)))));
    o.add("product", array(out(st, c, "showroomProducts", "RecommendShowroomProduct", st.find("showroomProducts", x -> templates.contains(str(x, "productTemplateId"))))));
    o.add("guide", array(out(st, c, "guides", "RecommendGuide", st.find("guides", x -> topic.isEmpty() || str(x, "topicId").equals(topic)))));
    o.add("live", array(out(st, c, "lives", "LiveListData", st.find("lives", x -> live.isEmpty() || List.of(str(x, "categoryIds").split(",")).contains(live)))));
    o.add("newsVideo", array(out(st, c, "news", "NewsVideo", st.find("news", x -> !video.isEmpty() && str(x, "newsVideoTypeId").equals(video)))));
    o.add("course", array(out(st, c, "courses", "RecommendCourseTopCourseVo", st.find("courses", x -> course.isEmpty() || str(x, "categoryId").equals(course)))));
    o.add("forumPostPageVoList", array(out(st, c, "posts", "ForumData", st.find("posts", x -> plate.isEmpty() || str(x, "forumPlateId").equals(plate)))));
    o.add("surveyPaperBank", array(out(st, c, "surveys", "SurveyPaperBank", st.find("surveys", x -> !subject.isEmpty() && str(x, "subjectId").equals(subject)))));
    return shape("HomeMassSpectrometryData", o);
  }

  /** PostInfoData of a post, question or apparatus problem; counts the view. */
  static JsonObject info(Store st, BackendServer.Call c, String table, String id) {
    JsonObject r = st.byId(table, id);
    if (r == null) throw new ApiError(FAILED, "内容不存在");
    r.addProperty("viewNumStr", String.valueOf(BackendServer.parseInt(str(r, "viewNumStr"), 0) + 1));
    JsonObject o = out(st, c, table, "PostInfoData", List.of(r)).get(0);
    o.add("parentUserBaseAppVo", o.get("userBaseAppVo"));
    return o;
  }

  static List<String> myPlates(Store st, BackendServer.Call c) {
    JsonObject u = c.user();
    String ids = u == null ? "" : str(u, "plateIds");
    if (ids.isEmpty()) return st.find("plates", p -> str(p, "recommendFlag").equals("1")).stream().map(p -> str(p, "id")).toList();
    return List.of(ids.split(","));
  }

  static Object asks(Store st, BackendServer.Call c, String plate) {
    String me = c.user() == null ? null : str(c.user(), "id"), k = kw(st, c, "ask");
    boolean mine = c.param("collection").equals("1");
    return page(c, out(st, c, "asks", "ForumData", st.find("asks", a -> (plate.isEmpty() || str(a, "forumPlateId").equals(plate))
        && has(a, k, "title", "content") && (!mine || st.marked("collect:asks", me, str(a, "id"))))));
  }

  static Object problems(Store st, BackendServer.Call c) {
    String me = c.user() == null ? null : str(c.user(), "id"), k = kw(st, c, "apparatus");
    boolean mine = c.param("collection").equals("1");
    return page(c, out(st, c, "problems", "ForumData", st.find("problems", a -> matches(c, "productCategoryId", "productCategoryId").test(a)
        && matches(c, "productId", "productId").test(a) && matches(c, "recommendFlag", "recommendFlag").test(a)
        && has(a, k, "title", "content") && (!mine || st.marked("collect:problems", me, str(a, "id"))))));
  }

  /** Products with the caller's collect and usage flags and the usage counts. */
  static List<JsonObject> products(Store st, BackendServer.Call c, List<JsonObject> rows, String entity) {
    String me = c.user() == null ? null : str(c.user(), "id");
    List<JsonObject> r = new ArrayList<>();
    for (JsonObject o : out(st, c, "products", entity, rows)) {
      int n = st.markCount("usage:products", str(o, "id"));
      o.addProperty("usageFlag", st.marked("usage:products", me, str(o, "id")) ? "1" : "0");
      o.addProperty("usageNum", String.valueOf(n));
      o.addProperty("sumUsageNum", String.valueOf(n + BackendServer.parseInt(str(o, "unknownUsageNum"), 0)));
      r.add(o);
    }
    return r;
  }

  static JsonObject product(Store st, BackendServer.Call c, String id, String entity) {
    JsonObject p = st.byId("products", id);
    if (p == null) throw new ApiError(FAILED, "产品不存在");
    return products(st, c, List.of(p), entity).get(0);
  }

  static List<JsonObject> free(Store st) { return st.find("courses", r -> BackendServer.parseInt(str(r, "price"), 0) == 0); }

  static List<JsonObject> popular(Store st) {
    List<JsonObject> r = new ArrayList<>(st.table("courses"));
    r.sort((a, b) -> BackendServer.parseInt(str(b, "studyUserNum"), 0) - BackendServer.parseInt(str(a, "studyUserNum"), 0));
    return r;
  }

  static List<JsonObject> inCategory(Store st, String cat) { return st.find("courses", r -> cat.isEmpty() || str(r, "categoryId").equals(cat)); }

  static List<JsonObject> wares(Store st, BackendServer.Call c, String courseId) {
    List<JsonObject> r = new ArrayList<>();
    for (JsonObject w : st.find("courseWares", w -> str(w, "courseId").equals(courseId))) {
      JsonObject o = w.deepCopy();
      o.remove("videoUrl");
      r.add(shape("CourseWareByCourseVo", o));
    }
    return r;
  }

  static List<JsonObject> owned(Store st, BackendServer.Call c, String userId, String entity) {
    return out(st, c, "courses", entity, st.find("courses", r -> owns(st, userId, str(r, "id"))));
  }

  static Object collectCourse(Store st, BackendServer.Call c, boolean on) {
    JsonObject u = c.requireUser();
    if (st.byId("courses", c.param("courseId")) == null) throw new ApiError(FAILED, "课程不存在");
    st.mark("collect:courses", str(u, "id"), c.param("courseId"), on);
    return "ok";
  }

  /** Marks an order paid (tests only); a gift order (ownBuyFlag "0") gets buyNum exchange codes. */
  static void markPaid(Store st, String orderId) {
    JsonObject o = st.byId("orders", orderId);
    if (o == null || str(o, "status").equals("1")) return;
    o.addProperty("status", "1");
    o.addProperty("paymentTime", now());
    if (str(o, "ownBuyFlag").equals("0")) for (int i = 0; i < BackendServer.parseInt(str(o, "buyNum"), 1); i++) {
      JsonObject e = new JsonObject();
      e.addProperty("id", st.newId());
      e.addProperty("code", "EX" + str(e, "id"));
      e.addProperty("courseId", str(o, "courseId"));
      e.addProperty("orderId", orderId);
      e.addProperty("status", "0");
      e.addProperty("copyStatus", "0");
      st.table("exchangeCodes").add(e);
    }
  }

  /** The caller's own lucky-bag win named by the id parameter. */
  static JsonObject lotteryWin(Store st, BackendServer.Call c) {
    String me = str(c.requireUser(), "id");
    JsonObject w = st.byId("lotteryWins", c.param("id"));
    if (w == null || !str(w, "userId").equals(me)) throw new ApiError(FAILED, "中奖记录不存在");
    return w;
  }

  static JsonObject live(Store st, BackendServer.Call c) {
    JsonObject r = st.byId("lives", c.param("liveId"));
    if (r == null) throw new ApiError(FAILED, "直播不存在");
    return r;
  }

  /** Appoint or collect a live: StatusData with the new state. */
  static Object liveMark(Store st, BackendServer.Call c, String kind) {
    JsonObject u = c.requireUser(), r = live(st, c);
    if (kind.startsWith("appoint") && !str(r, "status").equals("10")) throw new ApiError(FAILED, "直播已开始");
    if (c.param("status").isEmpty()) st.toggle(kind, str(u, "id"), str(r, "id"));
    else st.mark(kind, str(u, "id"), str(r, "id"), c.param("status").equals("1"));
    JsonObject o = new JsonObject();
    boolean on = st.marked(kind, str(u, "id"), str(r, "id"));
    o.addProperty("status", on ? 1 : 0);
    o.addProperty("code", 0);
    o.addProperty("msg", on ? "操作成功" : "已取消");
    return o;
  }

  /** LiveClassifyData: a page plus meta {liveStatus, liveStatusStr} (20 when something is live now). */
  static Map<String, Object> livePage(BackendServer.Call c, List<JsonObject> rows) {
    Map<String, Object> m = page(c, rows);
    JsonObject meta = new JsonObject();
    boolean on = rows.stream().anyMatch(r -> str(r, "status").equals("20"));
    meta.addProperty("liveStatus", on ? 20 : 0);
    meta.addProperty("liveStatusStr", on ? "直播中" : "");
    m.put("meta", meta);
    return m;
  }

  /** BaseListData {data: [...]} (and list, which two callers read). */
  static Map<String, Object> plain(List<JsonObject> rows) {
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("data", rows);
    m.put("list", rows);
    return m;
  }

  static JsonObject records(List<JsonObject> rows) {
    JsonObject o = new JsonObject();
    o.add("records", array(rows));
    o.addProperty("total", rows.size());
    o.addProperty("size", rows.size());
    return o;
  }

  static JsonObject brand(Store st, BackendServer.Call c) {
    JsonObject m = st.byId("manufacturers", c.param("id"));
    if (m == null) throw new ApiError(FAILED, "品牌不存在");
    return m;
  }

  static JsonObject showroomProduct(Store st, BackendServer.Call c) {
    JsonObject p = st.byId("showroomProducts", c.param("id"));
    if (p == null) throw new ApiError(FAILED, "产品不存在");
    return p;
  }

  /** IntentionStatus / VisitStatus: 1 while the caller can still take the action (no mark yet), 0 once it is done. */
  static JsonObject status(Store st, BackendServer.Call c, String kind, String id) {
    JsonObject o = new JsonObject();
    int open = st.marked(kind, str(c.requireUser(), "id"), id) ? 0 : 1;
    o.addProperty("activationFlag", open);
    o.addProperty("showFlag", open);
    o.addProperty("iconRewardFlag", 0);
    o.add("status", o.get("activationFlag"));
    return o;
  }

  /** Manufacturers filtered by the list body: textRoom, brandCategoryId[] (also categoryId). */
  static List<JsonObject> brands(Store st, BackendServer.Call c) {
    String k = kw(st, c, "exhibition");
    List<String> cats = ids(c, "brandCategoryId", "categoryId");
    return st.find("manufacturers", m -> has(m, k, "title", "intro") && (cats.isEmpty() || cats.contains(str(m, "categoryId"))));
  }

  /** Showroom products filtered by the productList body (lists or single ids; nulls mean any). */
  static List<JsonObject> showroom(Store st, BackendServer.Call c) {
    // a zone's showroom sends its product templates as categoryIds (the app's areaIdentification)
    List<String> kind = ids(c, "productKindId"), tpl = ids(c, "productTemplateId", "categoryIds"), model = ids(c, "modelId"), man = ids(c, "manufacturerId"),
        cat = ids(c, "categoryId"), prod = ids(c, "producer");
    return st.find("showroomProducts", p -> in(kind, p, "productKindId") && in(tpl, p, "productTemplateId") && in(model, p, "modelId")
        && in(man, p, "manufacturerId") && in(cat, p, "categoryId") && in(prod, p, "producer"));
  }

  static boolean in(List<String> want, JsonObject r, String f) { return want.isEmpty() || want.contains(str(r, f)); }

  /** The ids a request gives under any of names, as a JSON array or a comma-joined string. */
  static List<String> ids(BackendServer.Call c, String... names) {
    List<String> r = new ArrayList<>();
    for (String n : names) {
      JsonElement e = c.json(n);
      if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> { if (!x.isJsonNull()) r.add(x.getAsString()); });
      else if (!c.param(n).isEmpty() && !c.param(n).equals("null")) r.addAll(List.of(c.param(n).split(",")));
    }
    return r;
  }

  static Object intentions(Store st, BackendServer.Call c) {
    String me = str(c.requireUser(), "id"), k = c.param("keyword");
    return page(c, out(st, c, "showroomProducts", "RecommendShowroomSearchProduct", st.find("showroomProducts", p ->
        (st.marked("intention:showroomProducts", me, str(p, "id")) || st.marked("intention:manufacturers", me, str(p, "manufacturerId"))) && has(p, k, "title"))));
  }

  static Object collected(Store st, BackendServer.Call c, String table, String entity, String userId) {
    return page(c, out(st, c, table, entity, st.find(table, r -> st.marked("collect:" + table, userId, str(r, "id")))));
  }

  static String yuan(int fen) { return String.format("%d.%02d", fen / 100, Math.abs(fen % 100)); }

  static int money(JsonObject l) { return BackendServer.parseInt(str(l, "money"), 0); }

  static int wallet(Store st, String f) { return st.seed.has("wallet") ? BackendServer.parseInt(str(st.seed.getAsJsonObject("wallet"), f), 0) : 0; }

  /** A user's ledger rows, newest first: kind "income", "cash" or "" for both. */
  static List<JsonObject> ledger(Store st, String me, String kind) {
    List<JsonObject> r = st.find("walletLog", l -> str(l, "userId").equals(me) && (kind.isEmpty() || str(l, "kind").equals(kind)));
    r.sort((a, b) -> str(b, "createTimeStr").compareTo(str(a, "createTimeStr")));
    return r;
  }

  /** Balance: settled income less withdrawals that are not refused (status 2). */
  static int balance(Store st, String me) {
    int b = 0;
    for (JsonObject l : ledger(st, me, "")) {
      if (str(l, "kind").equals("income") && str(l, "status").equals("1")) b += money(l);
      if (str(l, "kind").equals("cash") && !str(l, "status").equals("2")) b -= money(l);
    }
    return b;
  }

  static List<JsonObject> logs(Store st, BackendServer.Call c, List<JsonObject> rows) {
    List<JsonObject> r = new ArrayList<>();
    for (JsonObject l : rows) {
      JsonObject o = l.deepCopy();
      o.addProperty("moneyYuan", (str(l, "kind").equals("cash") ? "-" : "+") + yuan(money(l)));
      o.addProperty("realMoneyYuan", yuan(money(l) - BackendServer.parseInt(str(l, "fee"), 0)));
      o.addProperty("statusStr", dictLabel(st, "wallet_log_status", str(l, "status")));
      r.add(shape("MoneyDetailDatum", o));
    }
    return r;
  }

  static JsonObject bind(Store st, String me, String type) {
    List<JsonObject> r = st.find("walletBinds", b -> str(b, "userId").equals(me) && str(b, "walletBindingType").equals(type));
    return r.isEmpty() ? null : r.get(0);
  }

  static List<JsonObject> bindings(Store st, String me) {
    List<JsonObject> r = new ArrayList<>();
    for (JsonObject d : st.find("dict", d -> str(d, "dictType").equals("wallet_binding_type"))) {
      JsonObject o = new JsonObject();
      o.addProperty("walletBindingType", BackendServer.parseInt(str(d, "dictValue"), 0));
      o.addProperty("walletBindingTypeTitle", str(d, "dictLabel"));
      o.addProperty("walletBindingTypeStr", str(d, "dictLabel"));
      o.addProperty("bindFlag", bind(st, me, str(d, "dictValue")) == null ? 0 : 1);
      r.add(shape("BindWalletData", o));
    }
    return r;
  }

  /** Checks a withdrawal (amount, minimum, bound account, balance, daily count) and, when apply, books it pending. */
  static JsonObject cash(Store st, BackendServer.Call c, boolean apply) {
    String me = str(c.requireUser(), "id"), type = c.param("walletBindingType");
    int fen;
    try { fen = new java.math.BigDecimal(c.param("moneyYuan").trim()).movePointRight(2).intValueExact(); }
    catch (RuntimeException e) { throw new ApiError(FAILED, "金额不正确"); }
    if (fen <= 0 || fen < wallet(st, "cashMin")) throw new ApiError(FAILED, "低于最低提现金额");
    if (bind(st, me, type) == null) throw new ApiError(FAILED, "请先绑定提现账户");
    if (fen > balance(st, me)) throw new ApiError(FAILED, "余额不足");
    String today = now().substring(0, 10);
    if (apply && ledger(st, me, "cash").stream().filter(l -> str(l, "createTimeStr").startsWith(today)).count() >= wallet(st, "dayMax"))
      throw new ApiError(FAILED, "今日提现次数已用完");
    int fee = fen * wallet(st, "feePercent") / 100;
    JsonObject o = new JsonObject();
    o.addProperty("cashMoneyYuan", yuan(fen));
    o.addProperty("serviceChargeYuan", yuan(fee));
    o.addProperty("realMoneyYuan", yuan(fen - fee));
    o.addProperty("feeInfo", "手续费" + yuan(fee) + "元");
    if (apply) {
      JsonObject l = new JsonObject();
      l.addProperty("id", st.newId());
      l.addProperty("userId", me);
      l.addProperty("kind", "cash");
      l.addProperty("money", fen);
      l.addProperty("fee", fee);
      l.addProperty("revenueType", 0);
      l.addProperty("title", "提现到" + dictLabel(st, "wallet_binding_type", type));
      l.addProperty("status", "0");
      l.addProperty("createTimeStr", now());
      st.table("walletLog").add(l);
    }
    return o;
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
    return shape("FullinfoVO", o);
  }

  /** The users that userId follows (following) or that follow userId. */
  static List<JsonObject> follows(Store st, String userId, boolean following) {
    return st.find("users", u -> following ? st.marked("follow", userId, str(u, "id")) : st.marked("follow", str(u, "id"), userId));
  }

  /** Entity name -> its fields as "name:code" (S string, I number, B boolean, A any, [X list of X, else an entity), from shapes.txt. */
  static final Map<String, String[]> SHAPES = new java.util.HashMap<>();

  /** A record in the shape of an app entity: every field filled ("", 0, false, [], nested entities), extras kept, secrets dropped. */
  static JsonObject shape(String entity, JsonElement v) {
    JsonObject src = v != null && v.isJsonObject() ? v.getAsJsonObject() : new JsonObject(), o = new JsonObject();
    for (Map.Entry<String, JsonElement> e : src.entrySet())
      if (!e.getKey().startsWith("_") && !e.getKey().equals("password")) o.add(e.getKey(), e.getValue());
    for (String f : SHAPES.getOrDefault(entity, new String[0])) {
      int i = f.indexOf(':');
      o.add(f.substring(0, i), fill(f.substring(i + 1), src.get(f.substring(0, i))));
    }
    return o;
  }

  static JsonElement fill(String t, JsonElement v) {
    boolean none = v == null || v.isJsonNull();
    if (t.startsWith("[")) {
      JsonArray a = new JsonArray();
      if (!none && v.isJsonArray()) for (JsonElement e : v.getAsJsonArray()) a.add(fill(t.substring(1), e));
      else if (!none && v.isJsonPrimitive() && !v.getAsString().isEmpty()) for (String x : v.getAsString().split(",")) a.add(x);
      return a;
    }
    switch (t) {
      case "S": return none ? new com.google.gson.JsonPrimitive("") : v.isJsonPrimitive() ? v : new com.google.gson.JsonPrimitive(v.toString());
      case "I": return none || !v.isJsonPrimitive() || !v.getAsString().matches("-?\\d+(\\.\\d+)?") ? new com.google.gson.JsonPrimitive(0) : v;
      case "B": return none ? new com.google.gson.JsonPrimitive(false) : v;
      case "A": return none ? new JsonArray() : v;
      default: return shape(t, v);
    }
  }

  /** Rows of a table with the caller's flags, in the shape of entity. */
  static List<JsonObject> out(Store st, BackendServer.Call c, String table, String entity, List<JsonObject> rows) {
    List<JsonObject> r = new ArrayList<>(), f = flagged(st, c, table, rows);
    List<String> fields = new ArrayList<>();
    for (String x : SHAPES.getOrDefault(entity, new String[0])) fields.add(x.substring(0, x.indexOf(':')));
    for (int i = 0; i < f.size(); i++) {
      JsonObject o = shape(entity, f.get(i)), src = rows.get(i);
      // the flags and counts flagged() adds stay only where the entity has them
      o.keySet().removeIf(k -> !fields.contains(k) && !src.has(k));
      r.add(o);
    }
    return r;
  }

  /** FansData of the users the caller follows (following) or who follow the caller, filtered by searchValue. */
  static List<JsonObject> fans(Store st, BackendServer.Call c, boolean following) {
    String me = str(c.requireUser(), "id"), k = c.param("searchValue");
    List<JsonObject> r = new ArrayList<>();
    for (JsonObject u : follows(st, me, following)) {
      if (!str(u, "nickName").contains(k)) continue;
      JsonObject f = new JsonObject();
      f.addProperty("userId", str(u, "id"));
      f.addProperty("userNickName", str(u, "nickName"));
      f.addProperty("userAvatarUrl", str(u, "avatarUrl"));
      f.addProperty("attentionFlag", st.marked("follow", me, str(u, "id")) ? 1 : 0);
      f.addProperty("attentionUserNum", follows(st, str(u, "id"), true).size());
      f.addProperty("followerUserNum", follows(st, str(u, "id"), false).size());
      r.add(shape("FansData", f));
    }
    return r;
  }

  /** Whether a user owns a course: a paid order or a redeemed code. */
  static boolean owns(Store st, String me, String courseId) {
    return me != null && (st.marked("own:courses", me, courseId) || !st.find("orders", o -> str(o, "userId").equals(me)
        && str(o, "courseId").equals(courseId) && str(o, "status").equals("1") && str(o, "ownBuyFlag").equals("1")).isEmpty());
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

  /** Copies of rows with the caller's marks (collect, upvote, appoint, follow) and live counts, the author, comment counts. */
  static List<JsonObject> flagged(Store st, BackendServer.Call c, String table, List<JsonObject> rows) {
    JsonObject u = c.user();
    String me = u == null ? null : str(u, "id");
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject r : rows) {
      JsonObject o = r.deepCopy();
      String id = str(r, "id");
      boolean col = st.marked("collect:" + table, me, id), ap = st.marked("appoint:" + table, me, id);
      o.addProperty("collectFlag", col ? "1" : "0");
      o.addProperty("userCollectFlag", col ? "1" : "0");
      o.addProperty("upvoteFlag", st.marked("upvote:" + table, me, id) ? "1" : "0");
      o.addProperty("appointFlag", ap ? "1" : "0");
      o.addProperty("attentionFlag", st.marked("follow:" + table, me, id) ? "1" : "0");
      int up = BackendServer.parseInt(str(r, "upvoteNum"), 0) + st.markCount("upvote:" + table, id);
      o.addProperty("upvoteNum", up);
      o.addProperty("upvoteNumStr", String.valueOf(up));
      int fav = BackendServer.parseInt(str(r, "favoriteNum"), 0) + st.markCount("collect:" + table, id);
      o.addProperty("favoriteNum", String.valueOf(fav));
      o.addProperty("collectNum", fav);
      int apn = BackendServer.parseInt(str(r, "appointNum"), 0) + st.markCount("appoint:" + table, id);
      o.addProperty("appointNum", apn);
      o.addProperty("appointNumStr", String.valueOf(apn));
      o.addProperty("followerNum", BackendServer.parseInt(str(r, "followerNum"), 0) + st.markCount("follow:" + table, id));
      int cn = st.find("comments", m -> str(m, "targetId").equals(id) || str(m, "rootId").equals(id)).size();
      o.addProperty("commentNumStr", String.valueOf(cn));
      o.addProperty("commentNum", String.valueOf(cn));
      o.addProperty("replyNum", BackendServer.parseInt(str(r, "replyNum"), 0) + st.find("comments", m -> str(m, "rootId").equals(id)).size());
      if (table.equals("courses")) {
        boolean has = owns(st, me, id);
        o.addProperty("userHasFlag", has ? 1 : 0);
        o.addProperty("buyFlag", has ? 1 : 0);
        o.addProperty("courseId", id);
      }
      JsonObject author = str(r, "userId").isEmpty() ? null : st.byId("users", str(r, "userId"));
      if (author != null) {
        o.add("userBaseAppVo", userVo(st, author, me));
        if (!o.has("nickName")) o.addProperty("nickName", str(author, "nickName"));
        if (!o.has("avatar")) o.addProperty("avatar", str(author, "avatarUrl"));
      }
      out.add(o);
    }
    return out;
  }

  static JsonObject userVo(Store st, JsonObject u, String me) {
    JsonObject v = new JsonObject();
    v.addProperty("userId", str(u, "id"));
    v.addProperty("nickName", str(u, "nickName"));
    v.addProperty("avatarUrl", str(u, "avatarUrl"));
    v.addProperty("showMsg", str(u, "intro"));
    v.addProperty("followerFlag", st.marked("follow", me, str(u, "id")) ? "1" : "0");
    v.addProperty("showVipFlag", 0);
    return v;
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

  /** Stores a comment on a record of table (or on another comment) and answers it in the shape of entity. */
  static Object addComment(Store st, BackendServer.Call c, String table, String idParam, String entity) {
    JsonObject u = c.requireUser();
    if (!str(u, "status").equals("1")) throw new ApiError(NOT_CERTIFIED, "请先完成认证");
    String target = first(c.param(idParam), c.param("id"));
    if (st.byId(table, target) == null) throw new ApiError(FAILED, "内容不存在");
    if (c.param("content").isBlank()) throw new ApiError(FAILED, "请输入评论内容");
    String parent = first(c.param("parentId"), "0");
    JsonObject p = parent.equals("0") ? null : st.byId("comments", parent);
    JsonObject m = new JsonObject();
    m.addProperty("id", st.newId());
    m.addProperty("targetId", target);
    m.addProperty(idParam, target);
    m.addProperty("parentId", parent);
    m.addProperty("rootId", p == null ? "0" : str(p, "rootId").equals("0") ? parent : str(p, "rootId"));
    m.addProperty("content", c.param("content"));
    m.addProperty("userId", str(u, "id"));
    m.addProperty("upvoteNum", 0);
    m.addProperty("createTime", now());
    m.addProperty("releaseTimeStr", now());
    if (p != null) m.add("parentUserBaseAppVo", userVo(st, st.byId("users", str(p, "userId")) == null ? new JsonObject() : st.byId("users", str(p, "userId")), str(u, "id")));
    st.table("comments").add(0, m);
    return out(st, c, "comments", entity, List.of(m)).get(0);
  }

  /** A page of comments on the record named by idParam: rootId "0" (or none) the top level, else one comment's replies. */
  static Object comments(Store st, BackendServer.Call c, String idParam, String entity) {
    String target = c.param(idParam), root = first(c.param("rootId"), "0");
    List<JsonObject> rows = out(st, c, "comments", entity,
        st.find("comments", m -> str(m, "targetId").equals(target) && str(m, "rootId").equals(root)));
    if (root.equals("0")) for (JsonObject o : rows) {
      List<JsonObject> kids = out(st, c, "comments", "CommentsChildrenData", st.find("comments", m -> str(m, "rootId").equals(str(o, "id"))));
      o.add("children", array(kids.subList(0, Math.min(2, kids.size()))));
    }
    return page(c, rows);
  }

  static String now() { return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '); }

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
