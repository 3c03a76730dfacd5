package o;

import androidx.work.impl.WorkDatabase;

/**
 * Every method but clear takes a string; put also has a two-string overload.
 */
public interface PreferenceStore {
    void remove(String str);

    void put(String str, String str2);

    boolean contains(String str);

    String resolve(String str);

    void clear();

    /**
     * The int stored under key in the work database (0 when none), which moves on by one, back to 0
     * after Integer.MAX_VALUE, so the next call hands out the next id.
     */
    static int getInt(WorkDatabase database, String key) {
        Long value = database.preferenceDao().getLongValue(key);
        int id = value != null ? value.intValue() : 0;
        setInt(database, key, id == Integer.MAX_VALUE ? 0 : id + 1);
        return id;
    }

    static void setInt(WorkDatabase database, String key, int value) {
        database.preferenceDao().insertPreference(new androidx.work.impl.model.Preference(key, (long) value));
    }
}
