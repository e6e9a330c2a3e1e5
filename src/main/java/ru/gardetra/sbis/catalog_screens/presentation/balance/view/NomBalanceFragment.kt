/*
 * Hosts the item balance screen. It reads the item's UUID, name and units from its arguments,
 * injects its view model with them, binds the view state into the layout and places a child
 * balance fragment in the container. Input in the search panel becomes onSearch calls, and
 * navigation events from the view model can trigger a back press. Subscriptions for each view go
 * into one composite that is cleared when the view is destroyed.
 */
package ru.gardetra.sbis.catalog_screens.presentation.balance.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import org.apache.commons.lang3.StringUtils
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentHostBalanceBinding
import ru.gardetra.sbis.catalog_screens.presentation.balance.contract.NomBalanceContract
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment

internal class NomBalanceFragment : AbstractFragment<NomBalanceContract.ViewModel>(), NomBalanceContract.Host {

    private var binding: CatalogScreensFragmentHostBalanceBinding? = null
    private val disposables : CompositeDisposable = CompositeDisposable()

    /**
     * The UUID argument must be present, because casting a missing value to the non-null UUID
     * throws. A missing name or unit falls back to an empty string. The component builder gets the
     * same three values that newInstance wrote.
     */
    override fun injectDi() {
        requireArguments().run {
            val nomUUID = getSerializable("NOMENCLATURE_UUID_KEY") as UUID
            val nomName = getString("NOMENCLATURE_NAME_KEY") ?: ""
            val nomUnits = getString("NOMENCLATURE_UNITS_KEY") ?: ""
            CatalogScreenSingletonComponent.get(requireContext())
                    .nomBalanceComponent()
                    .with(this@NomBalanceFragment)
                    .nomName(nomName)
                    .nomUUID(nomUUID)
                    .nomUnits(nomUnits)
                    .build().inject(this@NomBalanceFragment)
        }
    }

    override val getHostViewModel: NomBalanceContract.ViewModel
        get() = viewModel

    /**
     * replace drops whatever child is in the container first. commitAllowingStateLoss lets the
     * commit go ahead even after state is saved, at the risk of the transaction being lost if the
     * state is restored.
     */
    private fun showFragment(fragment: Fragment) {
        childFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commitAllowingStateLoss()
    }

    private fun showWhrFragment() {
        showFragment(NomBalanceWhrFragment.newInstance())
    }

    /**
     * Hides the keyboard of the search panel and gives the same false result on every call.
     */
    override fun onBackPressed(): Boolean {
        binding!!.filterSearchPanel.hideKeyboard()
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is wrapped in the theme before inflation. viewModel must already be
        // injected here, because its viewState is bound into the layout straight away.
        binding = CatalogScreensFragmentHostBalanceBinding.inflate(
            inflater.cloneInThemeWrapper(requireContext())
            , container, false
        ).apply {
            viewState = viewModel.viewState
        }
        return binding?.root!!
    }

    /**
     * clear, unlike dispose, leaves the composite usable, so the same field can collect
     * subscriptions again when the view is recreated.
     */
    override fun onDestroyView() {
        binding = null
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view gets a fresh child fragment in place of
        // the old one.
        showWhrFragment()
        viewModel.navigation.observe(viewLifecycleOwner) { onNavigationEvent(it!!) }
        with(binding!!) {
            add(filterSearchPanel.cancelSearchObservable()
                    .subscribe { filterSearchPanel.searchText = "" }
                    , disposables
            )
            add(filterSearchPanel.searchQueryChangedObservable()
                    .subscribe {
                        // A blank query sends null to clear the search. Text that is not blank
                        // only reaches the view model once it trims to more than two characters:
                        // "ab" sends nothing and keeps the previous query, while " abc" is sent
                        // untrimmed.
                        if (StringUtils.isBlank(it)) {
                            viewModel.onSearch(null)
                        } else {
                            if (it.trim().length > 2) {
                                viewModel.onSearch(it)
                            }
                        }

                    }, disposables
            )
            // Pressing the keyboard search key sends any text that is not blank, with no length
            // limit, so "ab" goes through here even though typing it does not.
            add(filterSearchPanel.searchFieldEditorActionsObservable()
                    .filter { it == EditorInfo.IME_ACTION_SEARCH }
                    .map { filterSearchPanel.searchText }
                    .subscribe {
                        filterSearchPanel.hideKeyboard()
                        if (!StringUtils.isBlank(it)) {
                            viewModel.onSearch(it)
                        }
                    }, disposables
            )
        }
    }

    private fun onNavigationEvent(event: NomBalanceContract.ViewModel.ModuleNavigationEvent) {
        when (event) {
            // This host ignores the search event and does nothing with it.
            NomBalanceContract.ViewModel.ModuleNavigationEvent.OnClickSearch -> return
            NomBalanceContract.ViewModel.ModuleNavigationEvent.BackPress -> activity?.onBackPressed()
        }
    }

    companion object {
        /**
         * The argument keys written here must match the ones injectDi reads.
         */
        fun newInstance(nom: Nomenclature): Fragment = NomBalanceFragment().apply {
            arguments = Bundle().apply {
                putSerializable("NOMENCLATURE_UUID_KEY", nom.uuid)
                putString("NOMENCLATURE_NAME_KEY", nom.name)
                putString("NOMENCLATURE_UNITS_KEY", nom.shortUnitsName)
            }
        }
    }
}
