/*
 * Member injector for the version-update debug settings fragment, backed by the singleton graph.
 */
package ru.gardetra.sbis.version_checker.di.subcomponents

import dagger.Subcomponent
import ru.gardetra.sbis.version_checker.ui.settings.SettingsVersionUpdateDebugFragment

@Subcomponent
interface DebugUpdateFragmentComponent {

    fun inject(instance: SettingsVersionUpdateDebugFragment)
}
