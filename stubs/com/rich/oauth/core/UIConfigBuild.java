// Stand-in for the one-click login SDK (com.rich.oauth.core) UIConfigBuild: the look of the carrier auth page,
// built by its Builder. The settings are kept by name; the page itself never opens here (see RichAuth).
package com.rich.oauth.core;

import android.view.View;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class UIConfigBuild {
    /**
     * Nothing reads this map back, so every setting built here changes nothing on screen, unlike
     * the SDK, where these values shape its auth page.
     */
    private final Map<String, Object> settings;

    private UIConfigBuild(Map<String, Object> settings) {
        this.settings = Collections.unmodifiableMap(new LinkedHashMap<>(settings));
    }

    public static class Builder {
        private final Map<String, Object> settings = new LinkedHashMap<>();

        private Builder put(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder setAuthContentView(View view) {
            return put("AuthContentView", view);
        }

        public Builder setStatusBar(int color, boolean lightMode) {
            return put("StatusBar", new Object[]{color, lightMode});
        }

        public Builder setFitsSystemWindows(boolean fits) {
            return put("FitsSystemWindows", fits);
        }

        public Builder setNumberColor(int color) {
            return put("NumberColor", color);
        }

        public Builder setNumberSize(int size, boolean bold) {
            return put("NumberSize", new Object[]{size, bold});
        }

        public Builder setNumberOffsetX(int x) {
            return put("NumberOffsetX", x);
        }

        public Builder setNumFieldOffsetY(int y) {
            return put("NumFieldOffsetY", y);
        }

        public Builder setLoginBtnBg(int resId) {
            return put("LoginBtnBg", resId);
        }

        public Builder setLoginBtnText(String text) {
            return put("LoginBtnText", text);
        }

        public Builder setLoginBtnTextSize(int size) {
            return put("LoginBtnTextSize", size);
        }

        public Builder setLoginBtnTextBold(boolean bold) {
            return put("LoginBtnTextBold", bold);
        }

        public Builder setLoginBtnWidth(int width) {
            return put("LoginBtnWidth", width);
        }

        public Builder setLoginBtnHight(int height) {
            return put("LoginBtnHight", height);
        }

        public Builder setLoginBtnTextColor(int color) {
            return put("LoginBtnTextColor", color);
        }

        public Builder setLogBtnOffsetY(int y) {
            return put("LogBtnOffsetY", y);
        }

        public Builder setLogBtnMarginLeft(int margin) {
            return put("LogBtnMarginLeft", margin);
        }

        public Builder setLogBtnMarginRight(int margin) {
            return put("LogBtnMarginRight", margin);
        }

        public Builder setProtocolSelected(boolean selected) {
            return put("ProtocolSelected", selected);
        }

        public Builder setUnCheckWay(String way) {
            return put("UnCheckWay", way);
        }

        public Builder setCheckTipText(String text) {
            return put("CheckTipText", text);
        }

        public Builder setProtocol(String name, String url) {
            return put("Protocol", new Object[]{name, url});
        }

        public Builder setSecondProtocol(String name, String url) {
            return put("SecondProtocol", new Object[]{name, url});
        }

        public Builder setPrivacyContentText(String text) {
            return put("PrivacyContentText", text);
        }

        public Builder setPrivacyBookSymbol(boolean show) {
            return put("PrivacyBookSymbol", show);
        }

        public Builder setPrivacyColor(int baseColor, int clauseColor) {
            return put("PrivacyColor", new Object[]{baseColor, clauseColor});
        }

        public Builder setPrivacyOffsetY(int y) {
            return put("PrivacyOffsetY", y);
        }

        public Builder setPrivacyOffsetY_B(int y) {
            return put("PrivacyOffsetY_B", y);
        }

        public Builder setPrivacyMarginLeft(int margin) {
            return put("PrivacyMarginLeft", margin);
        }

        public Builder setPrivacyMarginRight(int margin) {
            return put("PrivacyMarginRight", margin);
        }

        public Builder setPrivacyTextSize(int size) {
            return put("PrivacyTextSize", size);
        }

        public Builder setClauseBaseColor(int color) {
            return put("ClauseBaseColor", color);
        }

        public Builder setClauseColor(int color) {
            return put("ClauseColor", color);
        }

        public Builder setIsGravityCenter(boolean center) {
            return put("IsGravityCenter", center);
        }

        public Builder setCheckBoxLocation(int location) {
            return put("CheckBoxLocation", location);
        }

        public Builder setCheckBoxImageWidth(int width) {
            return put("CheckBoxImageWidth", width);
        }

        public Builder setCheckBoxImageheight(int height) {
            return put("CheckBoxImageheight", height);
        }

        public Builder setPrivacyNavBgColor(int color) {
            return put("PrivacyNavBgColor", color);
        }

        public Builder setPrivacyNavTextColor(int color) {
            return put("PrivacyNavTextColor", color);
        }

        public Builder setPrivacyNavTextSize(int size) {
            return put("PrivacyNavTextSize", size);
        }

        public Builder setPrivacyNavReturnBackClauseLayoutResID(int resId) {
            return put("PrivacyNavReturnBackClauseLayoutResID", resId);
        }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) {
            return put("AuthPageActIn", new Object[]{enterAnim, exitAnim});
        }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) {
            return put("AuthPageActOut", new Object[]{enterAnim, exitAnim});
        }

        public Builder setAutoClosAuthPage(boolean autoClose) {
            return put("AutoClosAuthPage", autoClose);
        }

        public Builder setAppLanguageType(int type) {
            return put("AppLanguageType", type);
        }

        public UIConfigBuild build() {
            return new UIConfigBuild(settings);
        }
    }
}
