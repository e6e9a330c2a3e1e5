/*
 * Declares what the balance screen's view model offers (a search entry point, a view state and a
 * stream of navigation events) and the host side, which hands that view model to other code and
 * takes back presses through FragmentBackPress.
 */
package ru.gardetra.sbis.catalog_screens.presentation.balance.contract

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewState
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch

interface NomBalanceContract {

    interface ViewModel: ViewModelArch {

        fun onSearch(text: String?)
        val viewState: NomBalanceViewState
        val navigation: LiveData<ModuleNavigationEvent?>

        sealed class ModuleNavigationEvent {
            object BackPress : ModuleNavigationEvent()
            object OnClickSearch : ModuleNavigationEvent()
        }
    }

    interface Host: FragmentBackPress {
        val getHostViewModel: ViewModel
    }
}
