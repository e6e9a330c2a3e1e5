/*
 * Registers a fragment-result listener that hands the chosen type, or null, to onChoice, and
 * returns a factory. Unlike the non-retail module, the factory builds the retail choice fragment
 * directly, with no container or result proxy.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.view.MarkedProductionTypeChoiceRetailFragment

internal class MarkedProductionTypeRetailInputModule : MarkedProductionTypeRetailInputModuleContract {

    @Suppress("RemoveExplicitTypeArguments")
    override fun register(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        requestKey: String,
        onChoice: (MarkedProductionType?) -> Unit
    ): MarkedProductionTypeRetailInputModuleContract.Factory {
        // Results arrive only while lifecycleOwner is at least STARTED.
        fragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { key: String, bundle: Bundle ->
            if (requestKey == key) {
                val result = MarkedProductionTypeChoiceRetailFragment.extractResult(bundle)
                onChoice(result)
            }
        }
        // The fragment is built with the same requestKey, so its result reaches the listener above
        // once it is shown through fragmentManager.
        return MarkedProductionTypeRetailInputModuleContract.Factory { type ->
            MarkedProductionTypeChoiceRetailFragment.createInstance(
                requestKey = requestKey,
                choicedType = type
            )
        }
    }
}
