/*
 * Regex checks on a password string. isMatchPwd is the combined check: it rejects null or empty
 * input, then applies the length and character-class rule in hasSpecialChar. Only isMatchPwd
 * guards against a null argument.
 */
package com.zaldeto.jyrs.common.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PwdCheckUtil {

    /**
     * 是否包含一个大写字母 A-Z
     */
    public static boolean hasUpLetter(String pwd) {
        return Pattern.matches(".*[A-Z]+.*", pwd);
    }

    /**
     * 是否包含一个小写字母 a-z
     */
    public static boolean hasLowLetter(String pwd) {
        return Pattern.matches(".*[a-z]+.*", pwd);
    }

    /**
     * 是否包含一个数字
     */
    public static boolean hasNum(String pwd) {
        return Pattern.matches(".*[0-9]+.*$", pwd);
    }

    /**
     * 是否同时包含大写字母、小写字母、数字和特殊符号，8-20位
     */
    public static boolean hasSpecialChar(String pwd) {
        // Four lookaheads each require at least one uppercase letter, lowercase letter, digit and
        // listed symbol, and the main class allows only those characters, 8 to 20 of them.
        // Abcdef1! passes, Abcdefg1 fails for lack of a symbol, and any space fails.
        String regex = "^(?=.*[A-Z])(?=.*[a-z])(?=.*\\d)(?=.*[\\~\\!\\@\\#\\$\\%\\^\\&\\*\\(\\)\\_\\+\\-\\=\\/\\{\\}\\[\\]\\;\\'\\:\\\"\\<\\,\\>\\.\\?\\/\\|])[A-Za-z\\d\\~\\!\\@\\#\\$\\%\\^\\&\\*\\(\\)\\_\\+\\-\\=\\/\\{\\}\\[\\]\\;\\'\\:\\\"\\<\\,\\>\\.\\?\\/\\|]{8,20}$";
        return Pattern.matches(regex, pwd);
    }

    /**
     * 非空且同时包含大写字母、小写字母、数字和特殊符号，8-20位
     */
    public static boolean isMatchPwd(String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            return false;
        }
        return hasSpecialChar(pwd);
    }


}
