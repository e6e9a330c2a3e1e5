/*
 * Hosts the retail version of the item balance screen. It gets its arguments, injection, view
 * state binding and child balance fragment the same way, but here the view model's search event
 * shows or hides the search panel. Typed text becomes onSearch calls under the same rules: blank
 * clears, more than two trimmed characters searches, and the keyboard search key sends any text
 * that is not blank. Panel subscriptions live in one composite cleared with each view.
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
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentHostBalanceRetailBinding
import ru.gardetra.sbis.catalog_screens.presentation.balance.contract.NomBalanceContract
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.isVisible
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.commonstorekeeper.visible

internal class NomBalanceFragmentRetail : AbstractFragment<NomBalanceContract.ViewModel>(), NomBalanceContract.Host {

    private var binding: CatalogScreensFragmentHostBalanceRetailBinding? = null
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun injectDi() {
        requireArguments().run {
            // The UUID argument must be present, because a missing value fails the cast to
            // non-null UUID. The name and units default to an empty string.
            val nomUUID = getSerializable("NOMENCLATURE_UUID_KEY") as UUID
            val nomName = getString("NOMENCLATURE_NAME_KEY") ?: ""
            val nomUnits = getString("NOMENCLATURE_UNITS_KEY") ?: ""
            CatalogScreenSingletonComponent.get(requireContext())
                    .nomBalanceComponent()
                    .with(this@NomBalanceFragmentRetail)
                    .nomName(nomName)
                    .nomUUID(nomUUID)
                    .nomUnits(nomUnits)
                    .build().inject(this@NomBalanceFragmentRetail)
        }
    }

    override val getHostViewModel: NomBalanceContract.ViewModel
        get() = viewModel

    /**
     * Flips the panel's visibility. Once it is hidden its text is cleared, so typing fires
     * textChangedObservable with a blank value if that observable reports programmatic changes,
     * and the search is reset.
     */
    private fun toggleSearchPanel(){
        binding?.filterSearchPanel?.let { filterSearchPanel ->
            filterSearchPanel.visible(!filterSearchPanel.isVisible)
            if(!filterSearchPanel.isVisible){
                filterSearchPanel.setText("")
            }
        }
    }

    /**
     * replace swaps out any existing child, and commitAllowingStateLoss commits even after state
     * is saved, which means the change can be lost when the state is restored.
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
     * Does nothing else here: no keyboard hiding, and the result is always false.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewModel must be injected before this point, because its viewState is bound into the
        // layout immediately after inflation.
        binding = CatalogScreensFragmentHostBalanceRetailBinding.inflate(
            inflater.cloneInThemeWrapper(requireContext())
            , container, false
        ).apply {
            viewState = viewModel.viewState
        }
        return binding?.root!!
    }

    /**
     * Disposing the panel subscriptions before the binding is dropped stops callbacks from
     * reaching a view that is being torn down. clear keeps the composite reusable for the next
     * view.
     */
    override fun onDestroyView() {
        disposables.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called for each new view, so after recreation the child fragment is placed again.
        showWhrFragment()
        viewModel.navigation.observe(viewLifecycleOwner) { onNavigationEvent(it!!) }
        with(binding!!) {
            // Cancelling only empties the text; hiding the panel is left to the search event.
            add(filterSearchPanel.cancelObservable()
                    .subscribe { filterSearchPanel.setText("") }
                    , disposables
            )
            add(filterSearchPanel.textChangedObservable()
                    .subscribe {
                        // Example: "a" or "ab" sends nothing and leaves the last query active.
                        // "abc" is sent as typed, and blank input sends null.
                        if (StringUtils.isBlank(it)) {
                            viewModel.onSearch(null)
                        } else {
                            if (it.trim().length > 2) {
                                viewModel.onSearch(it)
                            }
                        }

                    }, disposables
            )
            // The text is read from the field when the action fires. A null text becomes "" and is
            // then skipped as blank.
            add(filterSearchPanel.fieldEditorActionsObservable()
                    .filter { it == EditorInfo.IME_ACTION_SEARCH }
                    .map { filterSearchPanel.text?.toString() ?: "" }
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
            // Each search event flips the panel, so the first event shows it and the next hides
            // and clears it.
            NomBalanceContract.ViewModel.ModuleNavigationEvent.OnClickSearch -> {
                toggleSearchPanel()
            }
            NomBalanceContract.ViewModel.ModuleNavigationEvent.BackPress -> activity?.onBackPressed()
        }
    }

    companion object {
        /**
         * The arguments written here are the ones injectDi requires, and the UUID in particular
         * must not be missing.
         */
        fun newInstance(nom: Nomenclature): Fragment = NomBalanceFragmentRetail().apply {
            arguments = Bundle().apply {
                putSerializable("NOMENCLATURE_UUID_KEY", nom.uuid)
                putString("NOMENCLATURE_NAME_KEY", nom.name)
                putString("NOMENCLATURE_UNITS_KEY", nom.shortUnitsName)
            }
        }
    }
}
