/*
 * Drives a one-tap phone-number login through a shared helper, reporting every result through
 * ModelCallback. cmccLogin copies a UIConfigBuild onto a theme builder, attaches the built config
 * to the helper, and submits a token request whose JSON result becomes a success or failure
 * callback. cmccPreLogin and getAccessCode submit similar requests without page configuration and
 * translate the result codes in the same way. The singleton keeps three pieces of state across
 * calls: the helper, the current UI config (whose listeners the page callbacks look up at event
 * time), and the theme builder that setLoginBtn rebuilds from. quitActivity tears down an open
 * auth page and clears the config, so setLoginBtn only works after cmccLogin.
 */
package com.rich.oauth.model;

import C0.q_2;

import D0.a_2;
import D0.b_2;
import D0.c;
import D0.d;
import D0.f;
import D0.g;
import D0.h_2;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cmic.gen.sdk.view.GenLoginAuthActivity;
import com.rich.oauth.bean.InitBean;
import com.rich.oauth.callback.ModelCallback;
import com.rich.oauth.core.UIConfigBuild;
import com.rich.oauth.util.AuthConstants;
import com.rich.oauth.util.JsonBuildUtil;

import java.lang.ref.SoftReference;
import java.util.regex.Pattern;

import org.json.JSONObject;

import u0.e_2;
import u0.j;

public class CmccLoginModel {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a partly constructed instance.
     */
    private static volatile CmccLoginModel cmccLoginModel;
    /**
     * Replaced on each cmccLogin and cmccPreLogin call, while getAccessCode uses a local helper
     * instead; quitActivity and setLoginBtn act on whichever helper was stored last.
     */
    private e_2 mAuthnHelper;
    /**
     * May be null: the page and click listeners read this field when an event fires instead of
     * capturing the config, so after quitActivity clears it, late events are silently dropped.
     */
    private UIConfigBuild finalUiConfig = null;
    /**
     * Null before the first cmccLogin and after a 200020 token result; while set, it is the same
     * object that built the attached config.
     */
    private c.a_2 themeConfigBuilder = null;

    private CmccLoginModel() {
    }

    /**
     * The first null check skips locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from creating two instances.
     */
    public static CmccLoginModel getInstance() {
        if (cmccLoginModel == null) {
            synchronized (CmccLoginModel.class) {
                if (cmccLoginModel == null) {
                    cmccLoginModel = new CmccLoginModel();
                }
            }
        }
        return cmccLoginModel;
    }


    /**
     * Returns at once when callback is null; info must be non-null because its app id and secret
     * are read unconditionally further down.
     */
    public void cmccLogin(Context context, ModelCallback callback, InitBean.Info info, UIConfigBuild finalUiConfig) {
        if (callback == null) {
            return;
        }
        // The field takes the caller's value before the default substitution below, so a null
        // argument leaves every forwarding listener a no-op while the page still gets default
        // styling.
        this.finalUiConfig = finalUiConfig;
        if (finalUiConfig == null)
            finalUiConfig = new UIConfigBuild.Builder().build();
        // The application context is used so the helper does not hold on to an Activity passed in.
        mAuthnHelper = e_2.j(context.getApplicationContext());

        // Only the exact code "200087" is reported as page-in success; any other code goes to
        // onAuthPageInFailure, and neither fires if no listener was set.
        mAuthnHelper.h = new h_2() {
            @Override
            public void onLoginPageInComplete(String code) {
                if (code.equals("200087")) {
                    if (CmccLoginModel.this.finalUiConfig != null) {
                        if (CmccLoginModel.this.finalUiConfig.getmAuthPageInListener() != null) {
                            CmccLoginModel.this.finalUiConfig.getmAuthPageInListener().onAuthPageInSuccess("page in success---------------");
                        }
                    }
                } else {
                    if (CmccLoginModel.this.finalUiConfig != null) {
                        if (CmccLoginModel.this.finalUiConfig.getmAuthPageInListener() != null) {
                            CmccLoginModel.this.finalUiConfig.getmAuthPageInListener().onAuthPageInFailure("page in failure---------------");
                        }
                    }
                }
            }
        };

        SoftReference<View> reference = new SoftReference<>(finalUiConfig.getContentView());
        c.a_2 builder = new c.a_2();
        builder.d = reference.get();
        int statusBarBgColor = finalUiConfig.getStatusBarBgColor();
        boolean statusBarTextColor = finalUiConfig.getStatusBarTextColor();
        builder.b = statusBarBgColor;
        builder.c = statusBarTextColor;
        builder.B0 = finalUiConfig.getFitsSystemWindows();
        int numberSize = finalUiConfig.getNumberSize();
        boolean numberBold = finalUiConfig.getNumberBold();
        // Size and bold apply only above 8, so a size of 8 or less leaves both at the builder
        // defaults even if bold was requested.
        if (numberSize > 8) {
            builder.r = numberSize;
            builder.s = numberBold;
        }
        int numberColor = finalUiConfig.getNumberColor();
        int numberOffsetX = finalUiConfig.getNumberOffsetX();
        builder.t = numberColor;
        builder.u = numberOffsetX;

        themeConfigBuilder = builder;
        // -1 marks an unset offset, and top and bottom offsets exclude each other. The bottom
        // check runs second, so it wins when both are set: Y=100 and Y_B=50 give v=0, w=50.
        if (finalUiConfig.getNumFieldOffsetY() != -1) {
            int numFieldOffsetY = finalUiConfig.getNumFieldOffsetY();
            builder.v = numFieldOffsetY;
            builder.w = 0;
        }
        if (finalUiConfig.getNumFieldOffsetY_B() != -1) {
            int numFieldOffsetYB = finalUiConfig.getNumFieldOffsetY_B();
            builder.w = numFieldOffsetYB;
            builder.v = 0;
        }

        // The builder takes a drawable by entry name, so the resource ID is turned into its name
        // here; an ID missing from the app's resources makes getResourceEntryName throw
        // Resources.NotFoundException.
        String loginBtnBg = context.getResources().getResourceEntryName(finalUiConfig.getLoginBtnBg());
        /**隐私栏*********************************************************************/
        builder.h = finalUiConfig.getPrivacyNavTextColor();
        builder.i = finalUiConfig.getPrivacyNavBgColor();
        builder.g = finalUiConfig.getPrivacyNavTextSize();
        builder.e = finalUiConfig.getPrivacyNavClauseLayoutResID();
        // A fixed name rather than a config value.
        builder.f = "returnId";
        builder.k = finalUiConfig.getClauseStatusColor();
        /**登陆按钮*********************************************************************/
        String loginBtnText = finalUiConfig.getLoginBtnText();
        // Blank text keeps the builder default label. The pattern matches strings made only of
        // whitespace and newlines, such as "  " or "\n", and those are treated like empty.
        if (!TextUtils.isEmpty(loginBtnText) && !Pattern.compile("^\\s*\\n*$").matcher(loginBtnText).matches()) {
            builder.x = loginBtnText;
            builder.y = false;
        }
        builder.B = finalUiConfig.getLoginBtnTextColor();
        builder.C = loginBtnBg;
        // 登录按钮文字大小
        builder.z = finalUiConfig.getLoginBtnTextSize();
        // 是否加粗
        builder.A = finalUiConfig.isLoginbtnTextBold();
        if (finalUiConfig.getPrivacyTheme() > 0) {
            builder.z0 = finalUiConfig.getPrivacyTheme();
        }
        // Unlike the number field and privacy offsets, the bottom offset is checked first here, so
        // the top offset wins when both are set: Y=80 and Y_B=40 give H=80, I=0.
        if (finalUiConfig.getLogBtnOffsetY_B() != -1) {
            builder.I = finalUiConfig.getLogBtnOffsetY_B();
            builder.H = 0;
        }
        if (finalUiConfig.getLogBtnOffsetY() != -1) {
            builder.H = finalUiConfig.getLogBtnOffsetY();
            builder.I = 0;
        }
        /**登陆按钮*********************************************************************/
        boolean customLoginBtn = true;
        // Always true; no config value reaches this field.
        builder.a = customLoginBtn;
        int loginButtonWidth = finalUiConfig.getLoginButtonWidth();
        int loginButtonHight = finalUiConfig.getLoginButtonHight();
        builder.D = loginButtonWidth;
        builder.E = loginButtonHight;

        builder.F = finalUiConfig.getLogBtnMarginLeft();
        builder.G = finalUiConfig.getLogBtnMarginRight();

        // Forwards the login click start and completion to the current config's click listener, if
        // one is set at click time.
        builder.M = new g() {
            @Override
            public void onLoginClickStart(Context context, JSONObject jsonObject) {
                if (CmccLoginModel.this.finalUiConfig != null) {
                    if (CmccLoginModel.this.finalUiConfig.getAuthLoginClickListener() != null) {
                        CmccLoginModel.this.finalUiConfig.getAuthLoginClickListener().onLoginClickStart(context, jsonObject);
                    }
                }
            }

            @Override
            public void onLoginClickComplete(Context context, JSONObject jsonObject) {
                if (CmccLoginModel.this.finalUiConfig != null) {
                    if (CmccLoginModel.this.finalUiConfig.getAuthLoginClickListener() != null) {
                        CmccLoginModel.this.finalUiConfig.getAuthLoginClickListener().onLoginClickComplete(context, jsonObject);
                    }
                }
            }
        };
        // Back presses on the auth page are forwarded the same way and do nothing else here.
        builder.L = new d() {
            @Override
            public void onBackPressed() {
                if (CmccLoginModel.this.finalUiConfig != null) {
                    if (CmccLoginModel.this.finalUiConfig.getPressBackListener() != null) {
                        CmccLoginModel.this.finalUiConfig.getPressBackListener().onPressBackListener();
                    }
                }

            }
        };


        /**default*********************************************************************/
        // 设置复选框选中后的图片名称以及复选框的大小:
        int checkBoxImageWidth = finalUiConfig.getCheckBoxImageWidth();
        int checkBoxImageHeight = finalUiConfig.getCheckBoxImageHeight();
        // Checkbox images use fixed drawable names; only their width and height come from the
        // config.
        builder.Q = "umcsdk_check_image";
        builder.R = "umcsdk_uncheck_image";
        builder.S = checkBoxImageWidth;
        builder.T = checkBoxImageHeight;
        // 设置协议复选框默认是否勾选状态
        builder.U = finalUiConfig.isProtocolSeleted();
        // 设置是否隐藏导航栏底部的运营商条款
        builder.j = finalUiConfig.getBottomNavigationHidden();

        // Checkbox location is copied as given, without a range check.
        builder.o0 = finalUiConfig.getCheckBoxLocation();
        /**default*********************************************************************/

        builder.O = new f() {
            @Override
            public void onCheckedChanged(boolean checked) {
                // Checkbox state changes are forwarded only while a config with a checked-change
                // listener is current.
                if (CmccLoginModel.this.finalUiConfig != null) {
                    if (CmccLoginModel.this.finalUiConfig.getCheckboxCheckedChangeListener() != null) {
                        CmccLoginModel.this.finalUiConfig.getCheckboxCheckedChangeListener().onCheckboxCheckedChange(checked);
                    }
                }
            }
        };
        // The unchecked-agreement behaviour is chosen by comparing getUnCheckedWay, ignoring case,
        // against three constants; a value matching none leaves K, J, D0, N and P at the builder
        // defaults.
        if (finalUiConfig.getUnCheckedWay().equalsIgnoreCase(AuthConstants.AUTHUNCHECKWAY_TOAST)) {
            String checkTipText = finalUiConfig.getCheckTipText();// Toast提示
            // 提示为空或超过100字时使用默认提示
            boolean useDefaultTip = TextUtils.isEmpty(checkTipText) || checkTipText.length() > 100;
            // A tip that is empty or longer than 100 characters falls back to the default wording
            // with K=true; a 101-character tip is therefore replaced and never shown.
            builder.K = useDefaultTip;
            builder.J = useDefaultTip ? "请勾选同意服务条款" : checkTipText;
        } else if (finalUiConfig.getUnCheckedWay().equalsIgnoreCase(AuthConstants.AUTHUNCHECKWAY_SHAKE)) {
            // The shake mode sets a fixed animation name and forwards login clicks made with the
            // box unchecked to the config's listener.
            String shakeAnimName = "umcsdk_anim_shake";
            builder.D0 = shakeAnimName;
            builder.N = new D0.e_2() {
                @Override
                public void onLoginClick(Context context, JSONObject jsonObject) {
                    if (CmccLoginModel.this.finalUiConfig != null) {
                        if (CmccLoginModel.this.finalUiConfig.getCheckboxUnCheckedClickListener() != null) {
                            CmccLoginModel.this.finalUiConfig.getCheckboxUnCheckedClickListener().onCheckboxChecked(context, jsonObject);
                        }
                    }
                }
            };

        } else if (finalUiConfig.getUnCheckedWay().equalsIgnoreCase(AuthConstants.AUTHUNCHECKWAY_SECONDAUTHDIALOG)) {
            // The second-dialog mode forwards the dialog's auth result through P and also sets the
            // same unchecked-click forwarder as the shake mode, but no shake animation.
            builder.P = new b_2() {
                @Override
                public void onAuthLoginListener(Context context, a_2 result) {
                    if (CmccLoginModel.this.finalUiConfig != null) {
                        if (CmccLoginModel.this.finalUiConfig.getUnCheckDialogAuthLoginListener() != null) {
                            CmccLoginModel.this.finalUiConfig.getUnCheckDialogAuthLoginListener().onUncheckedAuthLoginListener(context, result);
                        }
                    }
                }
            };

            builder.N = new D0.e_2() {
                @Override
                public void onLoginClick(Context context, JSONObject jsonObject) {
                    if (CmccLoginModel.this.finalUiConfig != null) {
                        if (CmccLoginModel.this.finalUiConfig.getCheckboxUnCheckedClickListener() != null) {
                            CmccLoginModel.this.finalUiConfig.getCheckboxUnCheckedClickListener().onCheckboxChecked(context, jsonObject);
                        }
                    }
                }
            };
        }
        /**privacy*********************************************************************/
        String privacyContentText = finalUiConfig.getPrivacyContentText();
        final String protocolName = finalUiConfig.getProtocolName();
        final String protocolUrl = finalUiConfig.getProtocolUrl();
        final String secondProtocolName = finalUiConfig.getSecondProtocolName();
        final String secondProtocolUrl = finalUiConfig.getSecondProtocolUrl();
        final String thirdProtocolName = finalUiConfig.getThirdProtocolName();
        final String thirdProtocolUrl = finalUiConfig.getThirdProtocolUrl();
        final String fourthProtocolName = finalUiConfig.getFourthProtocolName();
        final String fourthProtocolUrl = finalUiConfig.getFourthProtocolUrl();
        // The privacy text and all four protocol name/URL pairs are applied only when the text
        // contains the "$$运营商条款$$" placeholder; otherwise none of W through e0 is set and V keeps
        // its default.
        if (privacyContentText.contains("$$运营商条款$$")) {
            builder.V = false;
            builder.W = privacyContentText;
            builder.X = protocolName;
            builder.Y = protocolUrl;
            builder.Z = secondProtocolName;
            builder.a0 = secondProtocolUrl;
            builder.b0 = thirdProtocolName;
            builder.c0 = thirdProtocolUrl;
            builder.d0 = fourthProtocolName;
            builder.e0 = fourthProtocolUrl;
        }


        int privacyTextSize = finalUiConfig.getPrivacyTextSize();
        int clauseBaseColor = finalUiConfig.getClauseBaseColor();
        int clauseColor = finalUiConfig.getClauseColor();
        boolean privacyGravityCenter = finalUiConfig.isGravityCenter();
        // g0 and h0 are overwritten a few lines below by the privacy other-text and privacy
        // colors, so those later values are the ones that reach the config.
        builder.f0 = privacyTextSize;
        builder.g0 = clauseBaseColor;
        builder.h0 = clauseColor;
        builder.i0 = privacyGravityCenter;

        int privacyOtherTextColor = finalUiConfig.getPrivacyOtherTextColor();
        int privacyColor = finalUiConfig.getPrivacyColor();
        builder.g0 = privacyOtherTextColor;
        builder.h0 = privacyColor;
        int left = finalUiConfig.getPrivacyMarginLeft();
        int right = finalUiConfig.getPrivacyMarginRight();
        builder.j0 = left;
        builder.k0 = right;
        String privacyBookSymbol = finalUiConfig.getPrivacyBookSymbol();
        builder.n0 = privacyBookSymbol;
        // Same exclusive pattern as the number field: the bottom offset is checked last and wins
        // when both are set.
        if (finalUiConfig.getPrivacyOffsetY() != -1) {
            int offsetY = finalUiConfig.getPrivacyOffsetY();
            builder.l0 = offsetY;
            builder.m0 = 0;
        }
        if (finalUiConfig.getPrivacyOffsetY_B() != -1) {
            int offsetYB = finalUiConfig.getPrivacyOffsetY_B();
            builder.m0 = offsetYB;
            builder.l0 = 0;
        }
        // Enter animations need both names non-empty; setting only one of them applies neither.
        if (!TextUtils.isEmpty(finalUiConfig.getAuthPageActIn_authPagein()) && !TextUtils.isEmpty(finalUiConfig.getAuthPageActIn_lastPageOut())) {
            String authPageActIn = finalUiConfig.getAuthPageActIn_authPagein();
            String lastPageOutOrOthers = finalUiConfig.getAuthPageActIn_lastPageOut();
            builder.p0 = authPageActIn;
            builder.q0 = lastPageOutOrOthers;
        }

        // The names cross over: r0 receives the auth-page-out animation and s0 the next-page-in
        // animation.
        if (!TextUtils.isEmpty(finalUiConfig.getAuthPageActOut_authPageOut()) && !TextUtils.isEmpty(finalUiConfig.getAuthPageActOut_nextPagein())) {
            String activityOut = finalUiConfig.getAuthPageActOut_nextPagein();
            String lastPageOutOrOthers = finalUiConfig.getAuthPageActOut_authPageOut();
            builder.r0 = lastPageOutOrOthers;
            builder.s0 = activityOut;
        }

        // The window size is reset to zero so a reused builder never carries a size forward; it is
        // set again only in window mode, while the theme ID is applied either way.
        builder.u0 = 0;
        builder.t0 = 0;
        builder.y0 = finalUiConfig.getAuthPageWindowThemeId();
        // Window mode sets size, offsets, bottom placement and the back button; without it, none
        // of these are written.
        if (finalUiConfig.getAuthPageWindowMode()) {
            int width = finalUiConfig.getAuthPageWindowWith();
            int height = finalUiConfig.getAuthPageWindowHight();
            builder.u0 = height;
            builder.t0 = width;
            int offsetX = finalUiConfig.getAuthPageWindowOffsetX();
            int offsetY = finalUiConfig.getAuthPageWindowOffsetY();
            builder.v0 = offsetX;
            builder.w0 = offsetY;
            builder.y0 = finalUiConfig.getAuthPageWindowThemeId();
            builder.x0 = finalUiConfig.getAuthPageWindowBottom();
            builder.C0 = finalUiConfig.getBackButton();
        }

        // themeConfigBuilder refers to the same object as builder, so the language type ends up in
        // the config built from it.
        themeConfigBuilder.A0 = finalUiConfig.getAppLanguageType();
        c config = new c(themeConfigBuilder);
        // The builder is kept after the config is built, so setLoginBtn can build a new config
        // from it; a 200020 token result drops it.

        c[] configs = {new SoftReference<>(config).get()};
        // The config is attached before the request is built because the displayLogo flag below
        // reads it back through authnHelper.g.
        e_2 authnHelper = mAuthnHelper;
        authnHelper.g = configs[0];

        // Credentials are read now and captured by the request, so later changes to info do not
        // affect this login.
        String appId = info.getAppId();
        String appSecret = info.getAppSecret();
        u0.f tokenCallback = new u0.f() {
            @Override
            public void onGetTokenComplete(int reqCode, JSONObject jsonObject) {
                // A null result still reaches the caller as failure code 55551, with the same
                // operator type 2 as every other result of this method.
                if (jsonObject == null) {
                    callback.onFailureResult(JsonBuildUtil.getJsonString(55551, "移动登陆接口数据返回异常"), 2);
                    return;
                }
                int code = jsonObject.optInt("resultCode");
                // 103000 passes the whole result JSON as a string; 200020 calls neither callback
                // method and only drops the kept builder; any other code reports resultCode with
                // its "desc" text.
                if (code == 103000) {
                    callback.onSuccessResult(jsonObject.toString(), 2);
                } else if (code == 200020) {
                    themeConfigBuilder = null;
                } else {//功能内错误码
                    String msg = jsonObject.optString("desc");
                    callback.onFailureResult(JsonBuildUtil.getJsonString(code, msg), 2);
                }
            }
        };


        // All three request methods set the same SDKRequestCode, methodChain and methodCostTimePre
        // keys; pre-login differs only in using 8000, and only login adds displayLogo.
        s0.a_2 actionRequest = j.a(tokenCallback);
        actionRequest.b("SDKRequestCode", -1);
        actionRequest.d("methodChain", "100001");
        actionRequest.c("methodCostTimePre", System.currentTimeMillis());
        // The flag is sent as the string "1" or "0", derived from the q field of the config
        // attached just above.
        actionRequest.d("displayLogo", authnHelper.g.q ? "1" : "0");
        e_2.g(actionRequest);
        // Login submits a u0.b_2, pre-login a u0.a_2 and getAccessCode a u0.c; each takes the
        // helper, its b field, the request twice, the credentials and the same callback.
        q_2.a(new u0.b_2(authnHelper, authnHelper.b, actionRequest, actionRequest, appId, appSecret, tokenCallback));
    }

    /**
     * Uses the context exactly as passed, not its application context, stores the helper in
     * mAuthnHelper, and attaches no page config to it.
     */
    public void cmccPreLogin(Context context, ModelCallback callback, InitBean.Info info) {
        if (callback == null) return;
        mAuthnHelper = e_2.j(context);
        String appId = info.getAppId();
        String appSecret = info.getAppSecret();
        u0.f tokenCallback = new u0.f() {
            @Override
            public void onGetTokenComplete(int reqCode, JSONObject jsonObject) {
                // A missing or unrecognized operatorType string, compared ignoring case, leaves
                // the value at 0, and that 0 is passed to whichever callback runs.
                int operatorType = 0;// 1:电信 2:移动 3:联通

                if (jsonObject != null) {
                    int code = jsonObject.optInt("resultCode");
                    String operatorTypeString = jsonObject.optString("operatorType");
                    if (operatorTypeString.equalsIgnoreCase("移动")) {
                        operatorType = 2;
                    } else if (operatorTypeString.equalsIgnoreCase("联通")) {
                        operatorType = 3;
                    } else if (operatorTypeString.equalsIgnoreCase("电信")) {
                        operatorType = 1;
                    }

                    // 200005 and 200022 get fixed messages; every other non-success code reports
                    // the result's "desc". A null result reports 55552 with operator type 0.
                    if (code == 103000) {
                        callback.onPreLoginSuccessResult(jsonObject.toString(), operatorType);
                    } else if (code == 200005) {//程序未检测到READ_PHONE_STATE权限，不能获取手机号掩码
                        callback.onPreLoginFailuresResult(JsonBuildUtil.getJsonString(code, "用户未授权（READ_PHONE_STATE）"), operatorType);
                    } else if (code == 200022) {
                        callback.onPreLoginFailuresResult(JsonBuildUtil.getJsonString(code, "无网络"), operatorType);
                    } else {//功能内错误码
                        String msg = jsonObject.optString("desc");
                        callback.onPreLoginFailuresResult(JsonBuildUtil.getJsonString(code, msg), operatorType);
                    }
                } else {
                    callback.onPreLoginFailuresResult(JsonBuildUtil.getJsonString(55552, "移动预登陆接口json为空"), 0);
                }
            }
        };

        s0.a_2 actionRequest = j.a(tokenCallback);
        actionRequest.b("SDKRequestCode", 8000);
        actionRequest.d("methodChain", "100001");
        actionRequest.c("methodCostTimePre", System.currentTimeMillis());
        e_2.g(actionRequest);
        q_2.a(new u0.a_2(mAuthnHelper, mAuthnHelper.b, actionRequest, actionRequest, appId, appSecret, tokenCallback));
    }


    /**
     * Uses a local helper, so it neither replaces mAuthnHelper nor attaches a page config.
     */
    public void getAccessCode(Context context, ModelCallback callback, InitBean.Info info) {
        e_2 authnHelper = e_2.j(context.getApplicationContext());
        String appId = info.getAppId();
        String appSecret = info.getAppSecret();
        u0.f tokenCallback = new u0.f() {
            @Override
            public void onGetTokenComplete(int reqCode, JSONObject jsonObject) {
                if (jsonObject == null) {
                    callback.onGetAccessCodeFailureResult(JsonBuildUtil.getJsonString(55551, "移动登陆接口数据返回异常"), 2);
                    return;
                }
                int code = jsonObject.optInt("resultCode");
                // The token is read before the code check but passed on only for 103000; success
                // delivers just this token string rather than the whole JSON.
                String msg = jsonObject.optString("token");

                if (code == 103000) {
                    callback.onGetAccessCodeSuccessResult(msg, 2);
                } else {
                    String errorMsg = jsonObject.optString("desc");
                    callback.onGetAccessCodeFailureResult(JsonBuildUtil.getJsonString(code, errorMsg), 2);
                }
            }
        };
        s0.a_2 actionRequest = j.a(tokenCallback);
        actionRequest.b("SDKRequestCode", -1);
        actionRequest.d("methodChain", "100001");
        actionRequest.c("methodCostTimePre", System.currentTimeMillis());
        e_2.g(actionRequest);
        q_2.a(new u0.c(authnHelper, authnHelper.b, actionRequest, actionRequest, appId, appSecret, tokenCallback));
    }


    //移动一键登陆退出授权页
    public void quitActivity() {
        // Teardown only runs when a helper exists; the state behind D0.j.a() is reset and its
        // activity's pending posts are cleared before any showing dialogs are dismissed and
        // activity.a() runs.
        if (mAuthnHelper != null) {
            try {
                if (D0.j.a().a != null) {//销毁授权页面
                    D0.j.a().b = 0;
                    GenLoginAuthActivity activity = D0.j.a().a.this$0;
                    activity.a.removeCallbacksAndMessages(null);
                    Dialog dialog = activity.d;
                    if (dialog != null && dialog.isShowing()) {
                        activity.d.dismiss();
                    }
                    Dialog otherDialog = activity.e;
                    if (otherDialog != null && otherDialog.isShowing()) {
                        activity.e.dismiss();
                    }
                    activity.a();
                }
            } catch (Exception e) {
                // Any exception during teardown is printed and logged, then execution continues so
                // the attached config is still cleared.
                e.printStackTrace();
                C0.b_2.a("AuthnHelper", "关闭授权页失败");
            }
            // Cleared even when teardown failed, so a later login or pre-login starts without this
            // config.
            mAuthnHelper.g = null;
        }
        // Cleared even when no helper existed, which turns every forwarding listener from the last
        // login into a no-op.
        finalUiConfig = null;
    }

    /**
     * themeConfigBuilder and mAuthnHelper must be non-null here, or this throws
     * NullPointerException: call it after cmccLogin and before a 200020 token result clears
     * themeConfigBuilder.
     */
    public void setLoginBtn(String loginBtnBg) {
        // Only the login-button drawable name changes; every other setting from the last cmccLogin
        // is kept. Pass an entry name, as cmccLogin derives one from getLoginBtnBg, not a resource
        // ID.
        themeConfigBuilder.C = loginBtnBg;
        // A new config object replaces the attached one instead of the old one being changed in
        // place.
        mAuthnHelper.g = new c(themeConfigBuilder);
    }
}
