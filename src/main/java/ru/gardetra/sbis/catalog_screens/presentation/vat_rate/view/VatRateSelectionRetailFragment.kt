/*
 * Shows the VAT rate list as a standalone Fragment with its own back button and returns choices
 * through fragment results on the parent FragmentManager. newInstance puts the request key and the
 * initial state into the arguments. onViewCreated restores that state and builds the adapter. A
 * rate tap sends the state with that rate and then leaves through the activity's back handling. An
 * envd toggle stores the change and sends it without leaving.
 */
package ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentVatRateRetailBinding
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.VatRateModuleContract
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view.adapter.ChoiceVatRateAdapter
import ru.gardetra.sbis.design.list_utils.decoration.DividerItemDecorationWithInsets
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration

/**
 * Ретейл фрагмент диалогового окна выбора НДС
 *
 */
class VatRateSelectionRetailFragment : Fragment() {

    //region fields
    /**
     * Key запроса результата выбора НДС, должен быть уникальным, разный у разных диалогов
     * Сейчас пользователю для каждого диалога нужно обеспечить уникальный [requestKey]
     */
    private val requestKey: String
        get() = requireArguments().getString(REQUEST_KEY_KEY)!!

    /**
     * Assigned in onViewCreated and replaced on each envd toggle. A picked rate is sent but not
     * kept.
     */
    private lateinit var state: VatRateModuleContract.VatRateState

    private var binding: CatalogScreensFragmentVatRateRetailBinding? = null
    //endregion

    //region lifecycle methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val themedInflater =
            inflater.cloneInThemeWrapper(requireContext())
        // Inflated with attachToParent set to false because the fragment framework adds the
        // returned root to the container itself.
        return CatalogScreensFragmentVatRateRetailBinding.inflate(themedInflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        // Cleared so no destroyed views stay referenced after onDestroyView.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments hold no state, this falls back to a state with both fields null instead
        // of throwing.
        state = requireArguments().getParcelable(STATE_KEY_KEY) ?: VatRateModuleContract.VatRateState()
        // The back button leaves without sending anything. Only rate taps and envd toggles produce
        // results.
        binding?.catalogScreensBtnBack?.setOnClickListener { closeWindow() }
        binding?.catalogScreensRecyclerView?.apply {
            // The callbacks read the state field at call time, so an earlier envd toggle is
            // carried into a later rate result.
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
    //endregion

    //region public methods
    fun closeWindow() = requireActivity().onBackPressed()
    //endregion

    //region private methods
    private fun sendResult(state: VatRateModuleContract.VatRateState) {
        // Delivered to a listener on the parent FragmentManager that uses the same requestKey. The
        // state is stored under RESULT_KEY, where extractResult looks for it.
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
            // Returns null when the bundle has no state stored under RESULT_KEY.
            return bundle.getParcelable(RESULT_KEY)
        }

        /**
         * @param [requestKey] идентификатор сеанса
         * @param [state] Состояние, с которым инициализируется диалог
         */
        fun newInstance(requestKey: String, state: VatRateModuleContract.VatRateState): VatRateSelectionRetailFragment {
            // Both arguments are always written here. This is why the requestKey getter can use !!
            // on fragments created this way.
            return VatRateSelectionRetailFragment().apply {
                arguments = Bundle().apply {
                    putString(REQUEST_KEY_KEY, requestKey)
                    putParcelable(STATE_KEY_KEY, state)
                }
            }
        }
    }
}
