package ru.gardetra.sbis.settings_screen_decl

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Экраны отладки в настройках: отладочная информация и проверка шрифтов. */
interface AppToolsSettingsFragmentProvider : Feature {

    fun getDebugInfoSettingsFragment(title: String, showAsDialog: Boolean): Fragment

    /** Экран проверки шрифтов. */
    fun getFontCheckFragment(): Fragment
}
