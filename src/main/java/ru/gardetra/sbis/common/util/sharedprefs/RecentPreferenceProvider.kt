package ru.gardetra.sbis.common.util.sharedprefs

import android.content.Context
import android.content.SharedPreferences

/**
 * Implementation of recent providers purposed for preference-based recent lists.
 *
 * Recents are stored in the given preferences under keys derived from the storage key and the capacity.
 * Each recent is written by subclasses in [put] using the provided preferences Editor, which is then persisted
 * with [SharedPreferences.Editor.apply].
 *
 * Each recent is stored in preferences mapping along with a special shared index. That index also defines
 * the way that recents are being pushed in preferences: using round robin mechanics, so the same preference key
 * will store oldest recent after `capacity` recents are stored.
 */
abstract class RecentPreferenceProvider<T> : RecentProvider<T> {

    private val mutex: Any
    private val preferences: SharedPreferences
    private val capacity: Int
    private val baseKey: String
    private val pushIndexKey: String
    private val valueKeyPrefix: String

    /**
     * @param mutex object that synchronizes that access for performing atomic operations.
     * @param preferences preferences that store the recents.
     * @param storageKey string that used as a key prefix for all the preferences that store persisted recents.
     * @param capacity capacity of recents storage in preferences, must be positive. The recents are stored
     * in round robin manner.
     */
    constructor(mutex: Any, preferences: SharedPreferences, storageKey: String, capacity: Int) {
        require(capacity > 0) { "Non-positive value $capacity specified for capacity" }
        this.mutex = mutex
        this.capacity = capacity
        // Capacity is part of every key, so changing it starts a separate, empty set of recents.
        // For example, storage key "recent" with capacity 3 gives "recent_3.push_index" and
        // "recent_3.recent_value_0".
        this.baseKey = "${storageKey}_$capacity"
        this.pushIndexKey = "$baseKey.push_index"
        this.valueKeyPrefix = "$baseKey.recent_value"
        this.preferences = preferences
    }

    /**
     * @param mutex object that synchronizes that access for performing atomic operations.
     * @param context context to the access the application's preferences.
     * @param name name of private preferences to be used.
     * @param preferenceKey string that used as a key prefix for all the preferences that store persisted recents.
     * @param capacity capacity of recents storage in preferences, must be positive. The recents are stored
     * in round robin manner.
     */
    constructor(
        mutex: Any, context: Context, name: String, preferenceKey: String, capacity: Int
    ) : this(mutex, context.getSharedPreferences(name, Context.MODE_PRIVATE), preferenceKey, capacity)

    override fun clear() = synchronized(mutex) {
        val editor = preferences.edit()
        preferences.all.entries
            .stream()
            .filter { it.key.startsWith(valueKeyPrefix) }
            .forEach {
                // Only value keys are removed; the push index survives, so pushing continues at
                // the slot after the last one written.
                editor.remove(it.key)
            }
        editor.apply()
    }

    override operator fun contains(o: T): Boolean {
        // Not synchronized; this matches only when a stored preference value equals o itself.
        return preferences.all.entries
            .stream()
            .filter { it.key.startsWith(valueKeyPrefix) }
            .anyMatch { it.value == o }
    }

    override fun push(o: T) = synchronized(mutex) {
        // Holding the mutex keeps concurrent pushes from reading the same index and writing into
        // one slot.
        val pushIndex = preferences.getInt(pushIndexKey, 0)
        val editor = preferences.edit()
        put(editor, "${valueKeyPrefix}_$pushIndex", o)
        // Wraps to 0: with capacity 3 the indices go 0, 1, 2, 0, so the fourth push overwrites the
        // oldest recent.
        editor.putInt(pushIndexKey, (pushIndex + 1) % capacity)
        editor.apply()
    }

    abstract fun put(editor: SharedPreferences.Editor, key: String, value: T)
}
