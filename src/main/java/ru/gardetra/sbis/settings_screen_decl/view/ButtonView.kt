package ru.gardetra.sbis.settings_screen_decl.view

/** Кнопка экрана настроек, которую меняют её обработчики. */
interface ButtonView {

    /** Показать дополнительный текст справа. */
    fun showExtra(extra: String)

    /** Показать счётчик. */
    fun setCount(count: Int)

    /** Скрыть кнопку. */
    fun hide()
}
