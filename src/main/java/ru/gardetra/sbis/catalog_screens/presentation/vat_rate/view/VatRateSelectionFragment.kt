/*
 * Shows the VAT rate list inside a selection window and reports each choice through fragment
 * results on the parent FragmentManager. newInstance stores the request key and the initial
 * VatRateState in the arguments. onViewCreated reads that state back and passes it to the adapter
 * with two callbacks. Picking a rate sends a copy of the current state carrying that rate and
 * closes the window. Toggling envd saves the change in the current state and sends it without
 * closing. Callers read the result with extractResult.
 */
package ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ru.gardetra.sbis.base_components.fragment.selection.shadow.SbisListViewVisibilityDispatcher
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentVatRateBinding
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.VatRateModuleContract
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view.adapter.ChoiceVatRateAdapter
import ru.gardetra.sbis.design.list_utils.decoration.DividerItemDecorationWithInsets
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter

/**
 * Фрагмент диалогового окна выбора НДС
 *
 */
class VatRateSelectionFragment :
    SelectionWindowContent<VatRateSelectionFragment, SelectionWindowPresenter<VatRateSelectionFragment>>() {

    //region fields
    /**
     * Key запроса результата выбора НДС, должен быть уникальным, разный у разных диалогов
     * Сейчас пользователю для каждого диалога нужно обеспечить уникальный [requestKey]
     */
    private val requestKey: String
        get() =
            requireArguments().getString(REQUEST_KEY_KEY)!!

    /**
     * Set in onViewCreated before the adapter is built, so the callbacks never read it
     * uninitialised. Only an envd toggle replaces it; a picked rate is sent but never stored here.
     */
    private lateinit var state: VatRateModuleContract.VatRateState

    /**
     * Non-null only while the view exists. The safe calls below skip setup if it is null.
     */
    private var binding: CatalogScreensFragmentVatRateBinding? = null
    //endregion

    //region lifecycle methods
    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        val themedInflater =
            inflater.cloneInThemeWrapper(requireContext())
        // Attaches the view directly to the container the base class supplies, so this method
        // returns nothing.
        binding = CatalogScreensFragmentVatRateBinding.inflate(
            themedInflater,
            container,
            true
        )
    }

    override fun onDestroyView() {
        // Cleared before the base teardown so the fragment keeps no reference to destroyed views.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments hold no state, this falls back to VatRateState(vatRate = null, envd =
        // null) instead of throwing.
        state = requireArguments().getParcelable(STATE_KEY_KEY)
            ?: VatRateModuleContract.VatRateState()
        binding?.catalogScreensRecyclerView?.apply {

            // The lambdas read the state field when they run. If envd was toggled to true earlier,
            // a later rate tap sends that rate together with envd = true.
            adapter = ChoiceVatRateAdapter(
                stateToUi = state,
                onItemClicked = { vatRate: NomenclatureVatRate ->
                    sendResult(state.copy(vatRate = vatRate))
                    closeWindow()
                },
                onEnvdChecked = { envd: Boolean ->
                    state = state.copy(envd = envd)
                    sendResult(state)
                }
            )
            val dividerDecoration: DividerItemDecorationWithInsets = SimpleDividerItemDecoration(
                context,
                ru.gardetra.sbis.catalog_common.R.drawable.catalog_nom_item_divider
            )
            dividerDecoration.setEndInset(1)
            addItemDecoration(dividerDecoration)
        }
    }

    /**
     * Anonymous presenter with no overrides. The window has no presenter logic of its own.
     */
    override fun createPresenter(): SelectionWindowPresenter<VatRateSelectionFragment> =
        object : SelectionWindowPresenter<VatRateSelectionFragment>() {}

    override fun getShadowVisibilityDispatcher() = SbisListViewVisibilityDispatcher()
    //endregion

    //region overridden methods
    override fun getPresenterView(): VatRateSelectionFragment = this

    override fun inject() {
    }

    override fun hasHeader() = false

    override fun hasHeaderDivider() = false

    override fun getContentViewId(): Int = R.id.catalog_screens_recycler_view
    //endregion

    //region private methods
    private fun sendResult(state: VatRateModuleContract.VatRateState) {
        // A listener on the parent FragmentManager registered with the same requestKey receives
        // this bundle. A second call with the same key replaces any result that has not yet been
        // delivered.
        parentFragmentManager.setFragmentResult(
            requestKey,
            bundleOf(RESULT_KEY to state)
        )
    }
    //endregion

    companion object {

        private const val RESULT_KEY = "RESULT_KEY"
        private const val REQUEST_KEY_KEY = "REQUEST_KEY"
        private const val STATE_KEY_KEY = "STATE_KEY"

        /**
         * Извлекает выбранное состояние из результата фрагмента
         */
        fun extractResult(bundle: Bundle): VatRateModuleContract.VatRateState? {
            // Returns null if the bundle has no state under RESULT_KEY.
            return bundle.getParcelable(RESULT_KEY)
        }

        /**
         * @param [requestKey] идентификатор сеанса
         * @param [state] Состояние, с которым инициализируется диалог
         */
        fun newInstance(requestKey: String, state: VatRateModuleContract.VatRateState): VatRateSelectionFragment {
            // onViewCreated re-reads the state from these arguments each time the view is created.
            // An envd toggle made before the view is re-created is therefore not restored.
            return VatRateSelectionFragment().apply {
                arguments = Bundle().apply {
                    putString(REQUEST_KEY_KEY, requestKey)
                    putParcelable(STATE_KEY_KEY, state)
                }
            }
        }
    }
}
