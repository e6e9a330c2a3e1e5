package ru.gardetra.sbis.settings_screen_decl

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Экран отладочной информации в настройках. */
interface AppToolsSettingsFragmentProvider : Feature {

    fun getDebugInfoSettingsFragment(title: String, showAsDialog: Boolean): Fragment
}
