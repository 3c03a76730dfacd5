/*
 * Collects the names of failed checks into a comma-separated string and keeps a flag that starts
 * true and becomes false once any check fails. record is the entry point: a failed result clears
 * the flag through updateFlag and appends the name through add. getFlag and getNames read the
 * results back. Every method also advances two static counters modulo 128, which are shared by all
 * instances, and some branches depend on whether those sums are odd or even.
 */
package o;

import java.io.Serializable;

public final class JsonObjectRequest implements Serializable {
    private String names = "";
    private boolean flag = true;
    // Rolling counters; some parity states end in a deliberate exception.
    private static int state = 0;
    private static int index = 1;

    /**
     * A passing result only moves the counters; names and flag change only when passed is false.
     */
    public final void record(boolean passed, String name) {
        int next = (index + 103) % 128;
        state = next;
        if (!passed) {
            index = (next + 77) % 128;
            updateFlag(false);
            add(name);
            state = (index + 67) % 128;
        }
        state = (index + 119) % 128;
    }

    // Only ever clears the flag; passing true leaves it unchanged.
    public final void updateFlag(boolean value) {
        int next = (index + 93) % 128;
        state = next;
        if (!value) {
            index = (next + 83) % 128;
            flag = false;
            state = (index + 11) % 128;
        }
        state = (index + 123) % 128;
    }

    // Appends a name to the comma-separated list.
    public final void add(String string) {
        // When state is 0 the sum is 89, which is odd, so the call reaches the append logic below.
        int next = state + 89;
        index = next % 128;
        if (next % 2 != 0) {
            // An empty list takes the name as is, so adding "a" then "b" yields a,b with no
            // leading comma.
            if (!names.equals("")) {
                names = names + ',' + string;
                index = (state + 15) % 128;
                return;
            }
            state = (index + 3) % 128;
            names = string;
            int check = state + 65;
            index = check % 128;
            if (check % 2 == 0) {
                int fail = 87 / 0;
            }
            return;
        }
        names.equals("");
        ((JsonObjectRequest) null).superHashCode();
        throw null;
    }

    public final boolean getFlag() {
        // When index is 1, first is 102 and second is 54, both even, so the stored flag is
        // returned.
        int current = index;
        int first = current + 101;
        state = first % 128;
        if (first % 2 == 0) {
            boolean result = flag;
            int second = current + 53;
            state = second % 128;
            if (second % 2 == 0) {
                return result;
            }
            ((JsonObjectRequest) null).superHashCode();
            throw null;
        }
        ((JsonObjectRequest) null).superHashCode();
        throw null;
    }

    public final String getNames() {
        int next = state + 93;
        index = next % 128;
        if (next % 2 != 0) {
            String result = names;
            state = (index + 123) % 128;
            return result;
        }
        ((JsonObjectRequest) null).superHashCode();
        throw null;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
