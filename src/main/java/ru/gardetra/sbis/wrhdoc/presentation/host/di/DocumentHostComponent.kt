/*
 * Dagger subcomponent under PerFeaturLayerScope; inject fills the @Inject members of a
 * DocumentHostFragment, and scoped objects are shared within one component instance.
 */
package ru.gardetra.sbis.wrhdoc.presentation.host.di

import dagger.Subcomponent
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostFragment

@Subcomponent
@PerFeaturLayerScope
internal interface DocumentHostComponent {

    fun inject(documentHostFragment: DocumentHostFragment)
}
