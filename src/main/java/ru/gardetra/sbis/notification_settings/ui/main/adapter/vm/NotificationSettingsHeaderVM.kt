/*
 * Wraps a section header text as a bindable list item: it reports view type 3, binds itself as its
 * only binding variable, and compares by text alone.
 */
package ru.gardetra.sbis.notification_settings.ui.main.adapter.vm

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_settings.BR

/**
 * Заголовок раздела настроек уведомлений.
 *
 * @property text текст заголовка.
 */
class NotificationSettingsHeaderVM(
    typeId: Int,
    @JvmField val text: String
) : UniversalBindingItem("${NotificationSettingsHeaderVM::class.java.name}$typeId") {

    override fun getViewType(): Int =
        3

    override fun createBindingVariables(): SparseArray<Any> {
        return SparseArray<Any>(1).apply {
            put(BR.NotificationSettingsHeaderVM, this@NotificationSettingsHeaderVM)
        }
    }

    /**
     * Equality and hash ignore typeId, so two headers with the same text but different typeId
     * still compare equal, even though the ids passed to the base class differ (typeId 2 appends
     * "2" to the class name).
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NotificationSettingsHeaderVM

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }
}
