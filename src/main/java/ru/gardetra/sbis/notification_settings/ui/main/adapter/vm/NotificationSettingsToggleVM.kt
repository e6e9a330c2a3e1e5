/*
 * Represents an on/off notification setting of view type 0. The checked state lives in the base
 * class's observable value, the action's actionId is the item id, and the item binds itself as its
 * only binding variable.
 */
package ru.gardetra.sbis.notification_settings.ui.main.adapter.vm

import android.util.SparseArray
import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsToggleAction

/**
 * Вью-модель настроек уведомлений.
 *
 * @property title Заголовок настроечного элемента.
 * @property action Действие настроечного элемента.
 */
open class NotificationSettingsToggleVM(
    checked: Boolean,
    title: String,
    @JvmField val action: NotificationSettingsToggleAction
) : NotificationSettingsObservableVM<Boolean>(action.actionId, checked, title) {

    override fun getViewType(): Int =
        0

    override fun createBindingVariables(): SparseArray<Any> {
        return SparseArray<Any>(1).apply {
            put(BR.NotificationSettingsToggleVM, this@NotificationSettingsToggleVM)
        }
    }

    /**
     * The base check returns true without comparing title or value whenever this item's value has
     * changed since the last dirty read. The action is still compared afterwards, so two toggles
     * with different actions are never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as NotificationSettingsToggleVM

        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }
}
