/*
 * Maps every character of the input on its own through initial(), so the output has exactly as
 * many characters as the input and keeps their order.
 */
package myandroid.liuhe.com.library.utils;

import java.nio.charset.Charset;

/**
 * Pinyin initials of Chinese text, for sorting names by letter. Each common (GB2312 level-1)
 * character gives the first letter of its pinyin, found from where the character lies in the
 * GB2312 table, which orders those characters by pinyin; other characters are kept as they are.
 * E.g. "奥迪" gives "ad", "Jeep" gives "Jeep".
 */
public class PinyinUtils {
    private static final Charset GB2312 = Charset.forName("GB2312");
    /** First GB2312 code of each initial, in the order of LETTERS; the last is the end of level 1. */
    private static final int[] STARTS = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC,
            0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9,
            0xD4D1, 0xD7FA};
    private static final char[] LETTERS = "abcdefghjklmnopqrstwxyz".toCharArray();

    public static String getPingYin(String inputString) {
        StringBuilder sb = new StringBuilder();
        // A null input throws NullPointerException; an empty one gives "".
        for (char c : inputString.toCharArray()) {
            sb.append(initial(c));
        }
        return sb.toString();
    }

    /**
     * ASCII characters pass through unchanged; anything else is encoded as GB2312, and only
     * characters that take two bytes there are looked up.
     */
    private static char initial(char c) {
        if (c < 0x80) {
            return c;
        }
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length != 2) {
            return c;
        }
        // Joins the two bytes into one code, high byte first, so it can be compared with STARTS.
        int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
        // LETTERS has 23 entries and STARTS has 24, so STARTS[i + 1] always exists. A code from
        // STARTS[i] up to just below STARTS[i + 1] maps to LETTERS[i], so a code equal to
        // STARTS[0] gives 'a'. Codes below the first entry, or at or above the last, keep the
        // character.
        for (int i = 0; i < LETTERS.length; i++) {
            if (code >= STARTS[i] && code < STARTS[i + 1]) {
                return LETTERS[i];
            }
        }
        return c;
    }
}
