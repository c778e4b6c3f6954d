/*
 * Each check passes the input to isMatch, which rejects null and empty text before running
 * Pattern.matches, so those inputs return false instead of throwing.
 */
package myandroid.liuhe.com.library.utils;

import java.util.regex.Pattern;

/**
 * Format checks of what users type.
 */
public class RegexUtils {
    /** Mainland mobile numbers: 11 digits, 13x-19x. */
    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";
    /** First-generation (15-digit) ID numbers. */
    private static final String REGEX_ID_CARD15 = "^\\d{15}$";
    /** 18-digit ID numbers, the last may be X. */
    private static final String REGEX_ID_CARD18 = "^\\d{17}[\\dXx]$";
    /**
     * Matches "a.b@c-d.com": "a" and ".b" come before the @, "c" and "-d" form the domain, then
     * ".com"; at least one dot after the @ is required.
     */
    private static final String REGEX_EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";

    public static boolean isMobileExact(CharSequence input) {
        return isMatch(REGEX_MOBILE_EXACT, input);
    }

    /** A 15-digit ID number. */
    public static boolean isIDCard(CharSequence input) {
        return isMatch(REGEX_ID_CARD15, input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return isMatch(REGEX_ID_CARD18, input);
    }

    public static boolean isEmail(CharSequence input) {
        return isMatch(REGEX_EMAIL, input);
    }

    private static boolean isMatch(String regex, CharSequence input) {
        // Pattern.matches compiles the expression on every call and requires the whole input to
        // match.
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
