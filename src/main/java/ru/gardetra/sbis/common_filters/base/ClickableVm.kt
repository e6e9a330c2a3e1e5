/*
 * Holds an optional click action and an observable enabled flag for a clickable list item. onClick
 * runs the action only when one is set and does nothing when it is null.
 */
package ru.gardetra.sbis.common_filters.base

import androidx.databinding.ObservableBoolean

/**
 * База для представления состояния кликабельного элемента списка.
 */
class ClickableVm(override var onClickAction: Runnable? = null,
                  enabled: Boolean = true) : Clickable {

    val enabled: ObservableBoolean = ObservableBoolean(enabled)

    override fun onClick() { onClickAction?.run() }

    override fun setEnabled(enabled: Boolean) = this.enabled.set(enabled)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ClickableVm
        if (onClickAction != other.onClickAction) return false
        return enabled.get() == other.enabled.get()
    }

    /**
     * A null action hashes as 0. Two items match only if their actions are equal by the action's
     * own equals and their enabled flags currently agree.
     */
    override fun hashCode(): Int = (onClickAction?.hashCode() ?: 0) * 31 + enabled.get().hashCode()
}
