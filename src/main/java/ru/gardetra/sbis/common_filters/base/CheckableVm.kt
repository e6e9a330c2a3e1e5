package ru.gardetra.sbis.common_filters.base

import androidx.databinding.ObservableBoolean

/**
 * База для представления состояния выбора элемента списка.
 */
class CheckableVm(override val checkStyle: CheckStyle = CheckStyle.NONE,
                  checked: Boolean = false) : Checkable {

    val checked: ObservableBoolean = ObservableBoolean(checked)

    override fun isChecked(): Boolean = checked.get()

    override fun setChecked(checked: Boolean) = this.checked.set(checked)

    /**
     * Click handler for binding. It passes straight to toggleCheck.
     */
    fun onClick() = toggleCheck()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CheckableVm
        if (checkStyle != other.checkStyle) return false
        return checked.get() == other.checked.get()
    }

    override fun hashCode(): Int = checkStyle.hashCode() * 31 + checked.get().hashCode()
}
