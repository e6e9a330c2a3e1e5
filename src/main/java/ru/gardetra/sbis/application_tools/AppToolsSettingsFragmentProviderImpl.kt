/*
 * Implements the settings screen's tools provider. Each request goes to a fragment's newInstance
 * factory: the debug info screen receives the given title, and the font check screen takes no
 * arguments.
 */
package ru.gardetra.sbis.application_tools

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.application_tools.debuginfo.DebugInfoSettingsFragment
import ru.gardetra.sbis.application_tools.fontcheck.SettingsFontCheckFragment
import ru.gardetra.sbis.settings_screen_decl.AppToolsSettingsFragmentProvider

/**
 * Реализация [AppToolsSettingsFragmentProvider]: экраны отладочной информации и проверки шрифтов.
 */
internal class AppToolsSettingsFragmentProviderImpl : AppToolsSettingsFragmentProvider {

    override fun getDebugInfoSettingsFragment(title: String, showAsDialog: Boolean): Fragment =
        DebugInfoSettingsFragment.newInstance(title)

    override fun getFontCheckFragment(): Fragment = SettingsFontCheckFragment.newInstance()
}
