/*
 * Fetches the FacesSelectionComponentImpl kept in a given ViewModelStoreOwner and creates it
 * through an inline factory only when allowed. ViewModelProvider.get returns the stored instance
 * if one exists and calls the factory only when none does. Both public methods therefore share the
 * same instance per owner.
 */
package ru.gardetra.sbis.edo.faces.selection.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import dagger.Reusable

import javax.inject.Inject

import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesSelectionLoader

@Reusable
internal class FacesSelectionComponentViewModelProvider @Inject constructor(
    private val facesSelectionLoader: FacesSelectionLoader
) {
    private fun obtainComponent(storeOwner: ViewModelStoreOwner, allowCreateNew: Boolean) =
        ViewModelProvider(
            owner = storeOwner,
            factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Reached only when the owner holds no component; getComponentOrThrow then
                    // fails with IllegalStateException instead of creating one.
                    check(allowCreateNew) { "Unexpected view model creation" }
                    require(modelClass == FacesSelectionComponentImpl::class.java) {
                        "Unsupported ViewModel type $modelClass"
                    }
                    return FacesSelectionComponentImpl(facesSelectionLoader) as T
                }
            }
        ).get(FacesSelectionComponentImpl::class.java)

    @Throws(IllegalStateException::class)
    internal fun getComponentOrThrow(storeOwner: ViewModelStoreOwner): FacesSelectionComponentImpl =
        obtainComponent(storeOwner, allowCreateNew = false)

    internal fun getOrCreateComponent(storeOwner: ViewModelStoreOwner): FacesSelectionComponentImpl =
        obtainComponent(storeOwner, allowCreateNew = true)
}
