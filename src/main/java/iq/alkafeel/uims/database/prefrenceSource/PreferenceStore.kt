/*
 * Contract for a small key-value store of strings and ints, read, overwritten and removed by
 * string key.
 */
package iq.alkafeel.uims.database.prefrenceSource

interface PreferenceStore {
    fun exist(key: String): Boolean
    fun save(key: String, value: String)
    fun save(key: String, value: Int)
    fun getString(key: String): String?

    /** 0 when the key is absent. */
    fun getInt(key: String): Int
    fun delete(key: String)
}
