/*
 * Member injector for the required-update fragment, backed by the singleton graph.
 */
package ru.gardetra.sbis.version_checker.di.subcomponents

import dagger.Subcomponent
import ru.gardetra.sbis.version_checker.ui.mandatory.RequiredUpdateFragment

@Subcomponent
interface RequiredUpdateFragmentComponent {

    fun inject(instance: RequiredUpdateFragment)
}
