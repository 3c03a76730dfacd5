package o;

import com.jaldara.emea.StarbucksApplication;

/**
 * Adapts the application object to StringFilter. Each string passed to accept goes, together with
 * the stored application, to a static method on StarbucksApplication, and that method's boolean is
 * returned unchanged.
 */
public final class LocaleFilter implements StringFilter {
    public final StarbucksApplication app;
    private static int counter = 1;
    private static int stateCounterAlt = 0;

    public LocaleFilter(StarbucksApplication starbucksApplication) {
        this.app = starbucksApplication;
    }

    @Override // o.StringFilter
    public final boolean accept(String str) {
        StarbucksApplication starbucksApplication;
        try {
            // The counters are updated before and after the delegated call, but they never change
            // the value that is returned.
            int i = counter + 53;
            stateCounterAlt = i % 128;
            int i2 = i % 2;
            starbucksApplication = this.app;
        } catch (Exception e) {
            throw e;
        }
        boolean accepted = StarbucksApplication.$r8$lambda$ihvvwsPdrU6pqAdJ3C9cuEh4bj0(starbucksApplication, str);
        try {
            int i3 = counter + 37;
            stateCounterAlt = i3 % 128;
            int i4 = i3 % 2;
            return accepted;
        } catch (Exception e2) {
            throw e2;
        }
    }
}
