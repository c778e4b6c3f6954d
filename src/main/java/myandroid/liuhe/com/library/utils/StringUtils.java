/*
 * Copies the text character by character, skipping matches: deleteCharString("138-0000", '-')
 * gives "1380000"; a null source throws NullPointerException.
 */
package myandroid.liuhe.com.library.utils;

/**
 * String helpers.
 */
public class StringUtils {

    /** The text without every occurrence of the given character. */
    public static String deleteCharString(String sourceString, char chElemData) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < sourceString.length(); i++) {
            char c = sourceString.charAt(i);
            if (c != chElemData) {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
