package ru.gardetra.sbis.date_picker.current

import androidx.databinding.ObservableBoolean

/**
 * Вью-модель, отображающая [CurrentPeriod].
 *
 * @param title заголовок периода.
 * @param description описание периода.
 * @param clickAction функция, которая будет вызвана при нажатии на элемент.
 *
 * @see CurrentPeriod
 * @see CurrentPeriodVmFactory
 *
 */
internal data class CurrentPeriodVm(
    val title: String,
    val description: String,
    val clickAction: (() -> Unit)? = null
) {

    val selected: ObservableBoolean = ObservableBoolean()

    /**
     * Title, description and the selected flag are compared; clickAction is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CurrentPeriodVm

        return this.title == other.title &&
            this.description == other.description &&
            this.selected.get() == other.selected.get()
    }

    override fun hashCode(): Int {
        return 31 * title.hashCode() + description.hashCode()
    }

    /**
     * Выполняет действие при нажатии на период.
     */
    fun onClick() {
        // Does nothing when no clickAction was given.
        clickAction?.invoke()
    }

    fun setSelected(isSelected: Boolean) {
        selected.set(isSelected)
    }

}
