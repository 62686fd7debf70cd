package app.common.core.data;

import android.content.Context;

/**
 * The app's saved game counts, kept in the "loginShared1" preferences.
 */
public class LocalStorage {
    public static Context context;
    private static LocalStorage instance;

    /**
     * @param context, any context of the app; its application context is kept for the preferences
     * @return the one LocalStorage
     */
    public static LocalStorage getInstance(Context context) {
        LocalStorage.context = context.getApplicationContext();
        if (instance == null) {
            instance = new LocalStorage();
        }
        return instance;
    }

    /** The stored text of a count. */
    public String encode(int count) {
        return String.valueOf(count);
    }

    /** The count of a stored text; 0 when nothing is stored. */
    public int decode(String stored) {
        return stored == null ? 0 : Integer.parseInt(stored);
    }

    public void saveMatchCount(int count) {
        save("dribble", count);
    }

    public void saveScratchCount(int count) {
        save("dribble00562", count);
    }

    private void save(String key, int count) {
        context.getSharedPreferences("loginShared1", Context.MODE_PRIVATE).edit().putString(key, encode(count)).apply();
    }
}
