/*
 * Member injector for the recommended-update fragment, backed by the singleton graph.
 */
package ru.gardetra.sbis.version_checker.di.subcomponents

import dagger.Subcomponent
import ru.gardetra.sbis.version_checker.ui.recommended.RecommendedUpdateFragment

@Subcomponent
interface RecommendedUpdateFragmentComponent {

    fun inject(instance: RecommendedUpdateFragment)
}
