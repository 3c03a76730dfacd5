/*
 * Checks and parses percent strings such as "50%".
 */
package o;

import java.util.regex.Pattern;

public final class PercentUtils {

    private static final Pattern NON_NUMERIC = Pattern.compile("[^\\d.]");

    /**
     * Matches one to three digits followed by %, and nothing else: "100%" passes, "5.5%" fails.
     */
    private static final Pattern PERCENT_PATTERN = Pattern.compile("^\\d{1,3}%$");

    public static boolean isPercent(String s) {
        return PERCENT_PATTERN.matcher(s).matches();
    }

    public static float parsePercent(String s) {
        // Keeps digits and dots, then divides by 100, so "50%" gives 0.5.
        return Float.parseFloat(stripNonNumeric(s)) / 100f;
    }

    public static String stripNonNumeric(String s) {
        return NON_NUMERIC.matcher(s).replaceAll("");
    }
}
