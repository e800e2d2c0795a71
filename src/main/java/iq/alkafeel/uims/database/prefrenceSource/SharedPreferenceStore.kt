/*
 * Backs the key-value contract with one injected SharedPreferences instance, holding one entry per
 * key.
 */
package iq.alkafeel.uims.database.prefrenceSource

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Values are written as plain SharedPreferences entries, so UimsApplication can read them directly.
 */
class SharedPreferenceStore @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : PreferenceStore {
    override fun exist(key: String) = sharedPreferences.contains(key)

    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so a read
     * right after sees the new value.
     */
    override fun save(key: String, value: String) = sharedPreferences.edit().putString(key, value).apply()

    override fun save(key: String, value: Int) = sharedPreferences.edit().putInt(key, value).apply()

    /**
     * Null when the key is absent.
     */
    override fun getString(key: String) = sharedPreferences.getString(key, null)

    /**
     * SharedPreferences throws ClassCastException if the key holds a string rather than an int.
     */
    override fun getInt(key: String) = sharedPreferences.getInt(key, 0)

    override fun delete(key: String) = sharedPreferences.edit().remove(key).apply()
}
