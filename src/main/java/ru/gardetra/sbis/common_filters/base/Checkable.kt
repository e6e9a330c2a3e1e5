package ru.gardetra.sbis.common_filters.base

/**
 * Элемент списка с состоянием выбора (отметкой).
 */
interface Checkable {

    /** Стиль отметки. */
    val checkStyle: CheckStyle

    fun isChecked(): Boolean

    fun setChecked(checked: Boolean)

    /** Переключить отметку. */
    fun toggleCheck() = setChecked(!isChecked())
}

/**
 * Стиль отметки выбранного элемента.
 */
enum class CheckStyle {
    /** Без отметки. */
    NONE
}
