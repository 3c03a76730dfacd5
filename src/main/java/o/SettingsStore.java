/*
 * Holds string settings in a map and updates shared static counters on each put.
 */
package o;

import java.util.HashMap;

public class SettingsStore {
    public static int check = 0;
    public static int divisor = 2;
    public static int seed = 98;
    public static int stepOne = 1;
    private final HashMap<String, String> values = new HashMap<>();

    public static int getMagicNumber() {
        return 35;
    }

    public void put(String key, String value) {
        try {
            HashMap<String, String> hashMap = this.values;
            try {
                // Counter bookkeeping that does not affect the stored values
                if ((seed + stepOne) * seed % divisor != check) {
                    seed = 65;
                    check = 9;
                    // Here (1 + 65) * 65 = 4290 is even, so this inner branch is not taken.
                    if ((stepOne + 65) * 65 % divisor != 0) {
                        seed = getMagicNumber();
                        check = 61;
                    }
                }
                // A repeated key replaces the earlier value, and HashMap accepts null keys and
                // values.
                hashMap.put(key, value);
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    public HashMap<String, String> getValues() {
        // Returns the live map, so changes made by callers alter the store.
        return this.values;
    }
}
