/*
 * Shows a screen for adding or editing a pack, built on a view model that is injected per
 * instance. onCreate reads the pack list and the optional pack from the arguments, finds the host
 * contract on the parent fragment or else the activity, and injects the view model and tooltip
 * interface. The view then binds the layout to the view model and observes its LiveData. The unit
 * list fills the popup, non-empty name and balance clear field errors, and navigation events
 * either mark a field with an error tooltip or close the screen.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPointerPosition
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPosition
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipState
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensDialogEditPacksRetailBinding
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureHostContract
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view.adapter.UnitsPopupAdapter
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.viewmodel.BaseUnitsNomenclaturePopupVm
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_dialogs.DefaultPopupMenu

/**
 * Окно добавления/редактирования упаковки номенклатуры.
 */
internal class EditPackNomenclatureDialogFragment : Fragment(), FragmentBackPress {

    /**
     * Set by injection in onCreate; reading it earlier throws, because it is lateinit.
     */
    @set:Inject
    internal lateinit var viewModel: EditPackNomenclatureContract.ViewModel

    @set:Inject
    internal lateinit var tooltipInterface: TooltipInterface

    /**
     * These three fields belong to the current view and are cleared in onDestroyView, so they are
     * null outside the view's lifetime.
     */
    private var unitsAdapter: UnitsPopupAdapter? = null
    private var popupMenu: DefaultPopupMenu? = null
    private var binding: CatalogScreensDialogEditPacksRetailBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // Requires arguments from newInstance; a missing list fails here with a
        // NullPointerException.
        val basePacksList: ArrayList<Packs> = arguments.getParcelableArrayList(PACKS_LIST_KEY)!!
        // May be null; newInstance stores whatever pack it was given.
        val editablePacks: Packs? = arguments.getParcelable(EDITABLE_PACKS_KEY)
        // Checks the parent fragment first, then the activity; its store is passed into the
        // component below, and if neither implements the contract the screen fails at creation.
        val hostContract = parentFragment as? EditPackNomenclatureHostContract
            ?: activity as? EditPackNomenclatureHostContract
            ?: throw IllegalStateException(
                "Parent fragment or activity should " +
                        "implement ${EditPackNomenclatureHostContract::class.java.canonicalName}."
            )

        // Injection runs here, before onCreateView, so viewModel is already set when the binding's
        // model is assigned.
        CatalogScreenSingletonComponent.get(requireContext())
            .editPackNomenclatureComponentFactory()
            .create(this, hostContract.store, basePacksList, editablePacks)
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val themedInflater = inflater.cloneInThemeWrapper(requireContext())
        val mBinding = CatalogScreensDialogEditPacksRetailBinding.inflate(
                themedInflater,
                container,
                false
        ).apply {
            // With a lifecycle owner, the binding's LiveData expressions follow the view's
            // lifecycle and stop when it is destroyed.
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
        }

        binding = mBinding
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A chosen unit goes to the view model and closes the popup; popupMenu is read only at
        // click time, after it is assigned on the next line.
        unitsAdapter = UnitsPopupAdapter({
            viewModel.onChangeBaseCurrentPacks(it)
            popupMenu?.hideMenu()
        })
        popupMenu = DefaultPopupMenu(view.context, true).apply { adapter = unitsAdapter }

        // Not null here, because onCreateView always sets binding before this call.
        val binding = binding!!
        binding.apply {
            closeButton.setOnClickListener { onCloseClick(it) }
            units.setOnClickListener { onUnitsClick(view, it) }
        }
        viewModel.apply {
            // Observers use viewLifecycleOwner, so they are removed with the view and added again
            // if the view is recreated.
            availableBaseUnits.observe(viewLifecycleOwner) { onAvailableBaseUnitsChanged(it) }
            name.observe(viewLifecycleOwner) { onNameChanged(binding, it) }
            balance.observe(viewLifecycleOwner) { onBalanceChanged(binding, it) }
            navigation.observe(viewLifecycleOwner) { onNavigationEvent(it) }
        }
    }

    /**
     * Returns false, so the back press is not consumed and normal back handling goes on after the
     * keyboard is hidden.
     */
    override fun onBackPressed(): Boolean {
        KeyboardUtils.hideKeyboard(requireView())
        return false
    }

    override fun onDestroyView() {
        // Dropping these references lets the destroyed view's objects be freed while the fragment
        // lives on.
        binding = null
        unitsAdapter = null
        popupMenu = null
        super.onDestroyView()
    }

    /**
     * Closing goes through the activity's back press, the same path as the system back button.
     */
    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onUnitsClick(rootView: View, view: View) {
        KeyboardUtils.hideKeyboard(rootView)
        popupMenu?.showMenu(view)
    }

    private fun onAvailableBaseUnitsChanged(items: List<BaseUnitsNomenclaturePopupVm>?) {
        // A null list is ignored, so the popup keeps its previous items.
        if (items != null) unitsAdapter?.reload(items)
    }

    private fun onNameChanged(binding: CatalogScreensDialogEditPacksRetailBinding, name: String?) {
        // Only clears the error once text exists; an empty name leaves any error shown.
        if (!name.isNullOrEmpty()) binding.nameEdit.resetError()
    }

    private fun onBalanceChanged(binding: CatalogScreensDialogEditPacksRetailBinding, balance: String?) {
        // Same rule as for the name: an empty balance keeps its error.
        if (!balance.isNullOrEmpty()) binding.balanceEdit.resetError()
    }

    private fun onNavigationEvent(it: EditPackNomenclatureContract.ModuleNavigationEvent?) {
        it?.handleNavigationEvent()
    }

    private fun finish() {
        activity?.onBackPressed()
    }

    /**
     * Field events return early when binding is null, so a late event after the view is gone does
     * nothing.
     */
    private fun EditPackNomenclatureContract.ModuleNavigationEvent.handleNavigationEvent() {
        when (this) {
            EditPackNomenclatureContract.ModuleNavigationEvent.PackNameNotEntered -> {
                val nameEdit = binding?.nameEdit ?: return
                nameEdit.setError()
                showErrorTooltip(
                    nameEdit, getString(R.string.catalog_screens_eror_msg_empty_field)
                )
            }
            EditPackNomenclatureContract.ModuleNavigationEvent.BalanceLessThanZero -> {
                val balanceEdit = binding?.balanceEdit ?: return
                balanceEdit.setError()
                showErrorTooltip(
                    balanceEdit,
                    getString(R.string.catalog_screens_selling_empty_quantity_error)
                )
            }
            // maxQuantity is passed through toInt before it is formatted into the message.
            EditPackNomenclatureContract.ModuleNavigationEvent.BalanceGreaterThanMaxValue -> {
                val balanceEdit = binding?.balanceEdit ?: return
                balanceEdit.setError()
                showErrorTooltip(
                    balanceEdit,
                    getString(R.string.catalog_screens_selling_empty_above_max, viewModel.maxQuantity.toInt())
                )
            }
            // This tooltip is placed above the name field; the other errors use the default
            // position below.
            EditPackNomenclatureContract.ModuleNavigationEvent.NotUniquePack -> {
                val nameEdit = binding?.nameEdit ?: return
                nameEdit.setError()
                showErrorTooltip(
                    nameEdit,
                    getString(R.string.catalog_screens_units_pack_unique_warning_message),
                    position = TooltipPosition.TOP
                )
            }
            is EditPackNomenclatureContract.ModuleNavigationEvent.SuccessSave -> {
                finish()
            }
        }
    }

    /**
     * Every error tooltip uses the error state with its pointer at the start; only the position
     * varies.
     */
    private fun showErrorTooltip(
        view: View,
        message: String,
        position: TooltipPosition =  TooltipPosition.BOTTOM
    ) {
        tooltipInterface.showTooltip(
            fragment = this,
            anchor = view,
            text = message,
            state = TooltipState.ERROR,
            position = position,
            pointerPosition = TooltipPointerPosition.START
        )
    }

    companion object {

        private const val PACKS_LIST_KEY = "PACKS_LIST_KEY"
        private const val EDITABLE_PACKS_KEY = "EDITABLE_PACKS_KEY"

        /**
         * The list is copied into an ArrayList because the Bundle stores ArrayLists; packs may be
         * null.
         */
        fun newInstance(basePacksList: List<Packs>, packs: Packs?): Fragment {
            return EditPackNomenclatureDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(PACKS_LIST_KEY, ArrayList(basePacksList))
                    putParcelable(EDITABLE_PACKS_KEY, packs)
                }
            }
        }
    }
}
