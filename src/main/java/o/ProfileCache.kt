/*
 * Keeps one user profile as a JSON string in a private SharedPreferences file, under a single key.
 * loadProfile parses that string back, saveProfile overwrites it and clearProfile removes it.
 * Writes use apply(), so they are queued rather than written to disk before returning.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import android.content.Context
import android.content.SharedPreferences
import com.facebook.FacebookSdk as AppEnvironment
import com.facebook.Profile as UserProfile
import org.json.JSONException
import org.json.JSONObject

class ProfileCache {
    private val prefs: SharedPreferences =
        AppEnvironment.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE)

    fun loadProfile(): UserProfile? {
        val string = prefs.getString("com.facebook.ProfileManager.CachedProfile", null)
        // A missing entry and a malformed one both give null, so callers can't tell them apart.
        if (string != null) {
            try {
                val json = JSONObject(string)
                return UserProfile(json)
            } catch (e: JSONException) {
                return null
            }
        }
        return null
    }

    fun saveProfile(profile: UserProfile) {
        val json = profile.toJSONObject()
        // When the profile gives no JSON, nothing is written and any earlier cached profile stays.
        if (json != null) {
            prefs.edit().putString("com.facebook.ProfileManager.CachedProfile", json.toString()).apply()
        }
    }

    fun clearProfile() {
        prefs.edit().remove("com.facebook.ProfileManager.CachedProfile").apply()
    }

    companion object
}
