/*
 * Defines a toggle action tied to a shared preferences key, which also serves as its actionId.
 * Equality requires the same concrete class, the superclass check and the same key, and the hash
 * mixes the key into the superclass hash.
 */
package ru.gardetra.sbis.notification_settings.data

import kotlin.jvm.JvmField

/**
 * Действие на системном [SharedPreferences]
 */
internal open class SharedPreferenceAction(
    @JvmField val key: String
) : NotificationSettingsToggleAction() {

    override val actionId: String
        get() = key

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as SharedPreferenceAction

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + key.hashCode()
        return result
    }
}
