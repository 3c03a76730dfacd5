package o;

/**
 * Exposes the fixed language codes "de" and "en". Loading the class also updates two private
 * counters.
 */
public final class LanguageCodes {
    public static final String[] languages = {"de", "en"};
    private static int sequence = 1;
    private static int counter = 0;

    static {
        // At load, 0 + 45 = 45 is odd, so the branch below is skipped.
        int counterValue = counter + 45;
        sequence = counterValue % 128;
        if ((counterValue % 2 == 0 ? 67 : 90) != 90) {
            try {
                int i = 71 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
