/*
 * Registers a listener for a marked production group choice and returns a factory that builds
 * MarkedProductionGroupChoiceRetailFragment directly. It wraps the fragment in no dialog or sheet,
 * so the caller decides how to show it. Results under the request key are unwrapped with the
 * retail fragment's extractResult before they reach onChoice.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice

import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.MarkedProductionGroupRetailInputModuleContract.Factory
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.MarkedProductionGroupChoiceRetailFragment

/**
 * Модуль интеграции выбора группы маркированной продукции в рознице.
 */
class MarkedProductionGroupRetailInputModule : MarkedProductionGroupRetailInputModuleContract {

    override fun register(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        requestKey: String,
        onChoice: (MarkedProductionGroup?) -> Unit
    ): Factory {
        fragmentManager.setFragmentResultListener(
            requestKey,
            lifecycleOwner,
            onChoice
        )
        // The factory takes only the current group: there is no tablet or phone branch here,
        // unlike the non-retail module.
        return Factory { createFragment(requestKey, it) }
    }

    private fun createFragment(
        requestKey: String,
        group: MarkedProductionGroup?
    ): Fragment {
        return MarkedProductionGroupChoiceRetailFragment.createInstance(requestKey, group)
    }

    /**
     * Adapts the typed callback to the framework listener. The key check passes only results
     * posted under this module's request key.
     */
    private fun FragmentManager.setFragmentResultListener(
        requestKey: String,
        lifecycleOwner: LifecycleOwner,
        onChoice: (MarkedProductionGroup?) -> Unit
    ) {
        setFragmentResultListener(requestKey, lifecycleOwner) { key, result ->
            if (requestKey == key) onChoice(
                MarkedProductionGroupChoiceRetailFragment.extractResult(result)
            )
        }
    }
}
