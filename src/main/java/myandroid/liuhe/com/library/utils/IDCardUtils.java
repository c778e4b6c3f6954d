/*
 * Checks in order: the shape (15 digits, or 17 digits followed by a digit or X), the first two
 * digits against the code list, the birth date as a real date not in the future, and for 18
 * characters the weighted check character. The input is trimmed and upper-cased first, so a
 * lower-case x also passes.
 */
package myandroid.liuhe.com.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks a mainland resident ID number: province code, birth date and, for 18 digits, the check
 * character.
 */
public class IDCardUtils {
    /**
     * The lookup wraps the two digits in commas, so only a whole entry matches, never a digit pair
     * spanning two entries.
     */
    private static final String PROVINCES = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,"
            + "50,51,52,53,54,61,62,63,64,65,71,81,82,91,";
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    public static boolean validate_effective(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        String birth;
        if (id.matches("\\d{15}")) {
            // 15-digit numbers hold a six-digit yyMMdd birth date, which is read here as 19yy.
            birth = "19" + id.substring(6, 12);
        } else if (id.matches("\\d{17}[\\dX]")) {
            birth = id.substring(6, 14);
        } else {
            return false;
        }
        if (!PROVINCES.contains("," + id.substring(0, 2) + ",") || !isDate(birth)) {
            return false;
        }
        if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * WEIGHTS[i];
            }
            // The weighted sum of the first 17 digits modulo 11 indexes CHECK_CODES: remainder 0
            // needs '1', remainder 2 needs 'X' and remainder 10 needs '2'.
            return CHECK_CODES.charAt(sum % 11) == id.charAt(17);
        }
        return true;
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Non-lenient parsing rejects dates such as 19900230 instead of rolling them over; dates
        // after now are refused as well.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
