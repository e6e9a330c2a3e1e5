/*
 * Represents a notification setting row with a title and an action as a bindable list item of view
 * type 1. The action's actionId is passed to UniversalBindingItem as the item id, and the item
 * binds itself as its only binding variable.
 */
package ru.gardetra.sbis.notification_settings.ui.main.adapter.vm

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsTextAction

/**
 * Вью-модель настроек уведомлений.
 *
 * @property title Заголовок настроечного элемента.
 * @property action Действие настроечного элемента.
 */
open class NotificationSettingsTextVM(
    @JvmField val title: String,
    @JvmField val action: NotificationSettingsTextAction
) : UniversalBindingItem(action.actionId) {

    override fun getViewType(): Int =
        1

    override fun createBindingVariables(): SparseArray<Any> {
        return SparseArray<Any>(1).apply {
            put(BR.NotificationSettingsTextVM, this@NotificationSettingsTextVM)
        }
    }

    /**
     * Items are equal only when their classes match exactly and both title and action are equal,
     * so an instance of a subclass never equals a plain text item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NotificationSettingsTextVM

        if (title != other.title) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }
}
