/*
 * Exposes component creation through the public factory interface by delegating to the ViewModel
 * provider, so each store owner gets one shared component.
 */
package ru.gardetra.sbis.edo.faces.selection.component

import androidx.lifecycle.ViewModelStoreOwner

import dagger.Reusable

import javax.inject.Inject

import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponent
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory

@Reusable
internal class FacesSelectionComponentFactoryImpl @Inject constructor(
    private val componentViewModelProvider: FacesSelectionComponentViewModelProvider
) : EdoFacesSelectionComponentFactory {

    /**
     * Repeated calls with the same owner return the existing instance rather than a new one.
     */
    override fun createFacesSelectionComponent(storeOwner: ViewModelStoreOwner): EdoFacesSelectionComponent =
        componentViewModelProvider.getOrCreateComponent(storeOwner)
}
