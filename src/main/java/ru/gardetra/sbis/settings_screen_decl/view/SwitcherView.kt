package ru.gardetra.sbis.settings_screen_decl.view

/** Переключатель экрана настроек. */
interface SwitcherView {

    fun setChecked(checked: Boolean)
}
