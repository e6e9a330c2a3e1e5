/*
 * Runs a screen for a product's units of measure: a read-only balance row, a list of additional
 * packs and a footer of add buttons, all driven by the view model. onAttach must run first: it
 * reads the init params from the arguments and injects the store and dialog factory. onViewCreated
 * then sends clicks to view model methods and observes its LiveData to update visibility, text and
 * list rows. Navigation events open editors or the classifier list in a right panel on the child
 * back stack, or show tagged alert dialogs. Dialog buttons come back to onContentAction through
 * dispatchDialogAction.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentUnitsRetailBinding
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.view.ClassifiersHostFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureHostContract
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view.EditPackNomenclatureDialogFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view.EditUnitsNomenclatureDialogFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.adapter.UnitsNomenclatureAdapter
import ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewState
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.catalog_common.R as RCatalogCommon

/**
 * Key under which newInstance stores the init params and onAttach reads them back, so both sides
 * must use this same constant.
 */
private const val INIT_PARAMS_ARG = "INIT_PARAMS"
/**
 * Dialog tags let handleNavigationEvent look up an already shown dialog in the child fragment
 * manager, so a repeated event does not stack a second copy.
 */
private const val UNITS_NOMENCLATURE_CONFIRM_DIALOG_TAG = "UNITS_NOMENCLATURE_CONFIRM_DIALOG_TAG"
private const val UNITS_NOMENCLATURE_SAVE_ERROR_DIALOG_TAG = "UNITS_NOMENCLATURE_SAVE_ERROR_DIALOG_TAG"
/**
 * Action ids carried by the Yes and No buttons of the confirm dialog and matched in
 * onContentAction to reach the right view model callback.
 */
private const val UNITS_NOMENCLATURE_CONFIRM_DELETE_ACTION_ID = "UNITS_NOMENCLATURE_CONFIRM_DELETE_ACTION_ID"
private const val UNITS_NOMENCLATURE_CONFIRM_DECLINE_ACTION_ID = "UNITS_NOMENCLATURE_CONFIRM_DECLINE_ACTION_ID"

/**
 * Фрагмент экрана работы с единицами измерения товара.
 */
internal class UnitsNomenclatureFragmentRetail : AbstractFragment<UnitsNomenclatureContract.ViewModel>(),
        AlertDialogInterface.Listener,
        EditPackNomenclatureHostContract,
        FragmentBackPress {

    /**
     * Set by inject(this) in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @set:Inject
    internal lateinit var unitsNomenclatureStore: UnitsNomenclatureStore

    @set:Inject
    internal lateinit var alertDialogInterface: AlertDialogInterface

    /**
     * Exposes the injected store, so it is only valid after onAttach has run.
     */
    override val store: UnitsNomenclatureStore
        get() = unitsNomenclatureStore

    /**
     * Holds views only between onCreateView and onDestroyView; any binding!! outside that window
     * throws.
     */
    private var binding: CatalogScreensFragmentUnitsRetailBinding? = null
    /**
     * Internal so the top-level reloadAdapter can reach it; it is null while there is no view, and
     * reloadAdapter then skips the reload through the safe call.
     */
    internal var adapter: UnitsNomenclatureAdapter? = null

    /**
     * Left empty because injection needs the arguments bundle and happens in onAttach instead.
     */
    override fun injectDi() {}

    /**
     * Throws if the fragment has no arguments or no params under INIT_PARAMS_ARG, so instances
     * must come from newInstance; each attach builds a component bound to this fragment and its
     * params.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val initParams = requireArguments()
                .getParcelable<UnitsNomenclatureInitParams>(INIT_PARAMS_ARG)!!
        CatalogScreenSingletonComponent
                .get(requireContext())
                .unitsComponentBuilder()
                .fragment(this)
                .initParams(initParams)
                .build()
                .inject(this)
    }

    /**
     * Returns true when the press is consumed. With an editor in the right panel that returns
     * false, or a panel fragment that is not FragmentBackPress, the panel is popped and true is
     * returned; with an empty panel the view model decides.
     */
    override fun onBackPressed(): Boolean {
        val rightFragment = childFragmentManager.findFragmentById(R.id.right_panel_container)
        if (rightFragment != null) {
            val listener = rightFragment as? FragmentBackPress
            val isBackPressed = listener?.onBackPressed() == true

            if (!isBackPressed) closeRightPanel()
            return true
        }

        return viewModel.onBackPress()
    }

    /**
     * Ids other than the two confirm actions are ignored.
     */
    override fun onContentAction(actionId: String, it: Bundle?) {
        when (actionId) {
            UNITS_NOMENCLATURE_CONFIRM_DELETE_ACTION_ID -> viewModel.onClickConfirmRemoveItem()
            UNITS_NOMENCLATURE_CONFIRM_DECLINE_ACTION_ID -> viewModel.onClickDeclineRemoveItem()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val themeInflater = inflater.cloneInThemeWrapper(context)
        binding = CatalogScreensFragmentUnitsRetailBinding.inflate(themeInflater, container, false)

        return binding!!.root
    }

    /**
     * Drops view references before the superclass tears down the view, so the fragment keeps no
     * views after this point.
     */
    override fun onDestroyView() {
        adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created anew for each view, forwarding row clicks and delete clicks straight to view
        // model methods.
        adapter = UnitsNomenclatureAdapter(
                onClickListener = viewModel::onClickItem,
                onDeleteClickListener = viewModel::onClickRemoveItem
        )
        // The observers below capture this non-null copy; because they are bound to
        // viewLifecycleOwner, LiveData removes them when the view is destroyed, so the copy is not
        // used after binding is cleared.
        val binding = binding!!

        binding.unitsList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@UnitsNomenclatureFragmentRetail.adapter
            setHasFixedSize(false)
        }

        binding.balanceEdit.apply {
            rightIcon1.setOnClickListener(this@UnitsNomenclatureFragmentRetail::onShowUnitsClicked)
            rightIcon2.setOnClickListener(this@UnitsNomenclatureFragmentRetail::onRemoveBaseUnitsClicked)
            // The balance field takes no typing; changes come only through the two icons.
            inputField.isEnabled = false
        }

        binding.closeButton.setOnClickListener(this@UnitsNomenclatureFragmentRetail::onCloseClicked)
        binding.footer.btnAddPack.setOnClickListener(this@UnitsNomenclatureFragmentRetail::onAddPacksClicked)
        binding.footer.btnAddPackIcon.setOnClickListener(this@UnitsNomenclatureFragmentRetail::onAddPacksIconClicked)
        binding.footer.btnAddUnits.setOnClickListener(this@UnitsNomenclatureFragmentRetail::onAddUnitsClicked)

        // Each LiveData field feeds one helper below; basePacks sets the balance title,
        // additionalPacks replaces the list rows.
        viewModel.changeMode.observe(viewLifecycleOwner) { updateChangeModeVisibility(binding, it) }
        viewModel.addMode.observe(viewLifecycleOwner) { updateFooterVisibility(binding, it) }
        viewModel.removeBaseUnits.observe(viewLifecycleOwner) { updateRemoveButtonVisibility(binding, it) }
        viewModel.strBalance.observe(viewLifecycleOwner) { setBalanceText(binding, it) }
        viewModel.basePacks.observe(viewLifecycleOwner) { setBalanceTitle(binding, it) }
        viewModel.additionalPacks.observe(viewLifecycleOwner) { reloadAdapter(this, it) }
        viewModel.navigationEvents.observe(viewLifecycleOwner) { handleNavigationEvent(this, it) }

    }

    private fun onShowUnitsClicked(@Suppress("UNUSED_PARAMETER") it: View) {
        viewModel.onClickShowUnitsList()
    }

    private fun onRemoveBaseUnitsClicked(@Suppress("UNUSED_PARAMETER") it: View) {
        viewModel.onClickRemoveBaseUnits()
    }

    /**
     * Goes through the activity's back handling rather than popping anything directly.
     */
    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") it: View) {
        activity?.onBackPressed()
    }

    private fun onAddPacksClicked(@Suppress("UNUSED_PARAMETER") it: View) {
        viewModel.onClickAddPacks()
    }

    /**
     * Both add-pack controls trigger the same view model action.
     */
    private fun onAddPacksIconClicked(@Suppress("UNUSED_PARAMETER") it: View) {
        viewModel.onClickAddPacks()
    }

    private fun onAddUnitsClicked(@Suppress("UNUSED_PARAMETER") it: View) {
        viewModel.onClickAddUnits()
    }

    /**
     * Each panel is added with addToBackStack(null), so closeRightPanel can undo it with a pop;
     * commit runs later, so the new fragment is not found by id until the transaction executes.
     */
    internal fun showRightPanel(fragment: Fragment) {
        childFragmentManager
            .beginTransaction()
            .replace(R.id.right_panel_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Tells the view model before popping; popBackStackImmediate runs at once and does nothing if
     * the back stack is empty.
     */
    internal fun closeRightPanel() {
        viewModel.onClosedFragmentRightContainer()
        childFragmentManager.popBackStackImmediate()
    }

    companion object {
        /**
         * Puts the params in the arguments bundle, which survives re-creation and is where
         * onAttach reads them.
         */
        fun newInstance(
                initParams: UnitsNomenclatureInitParams
        ): Fragment = UnitsNomenclatureFragmentRetail().apply {
            arguments = Bundle().apply {
                putParcelable(INIT_PARAMS_ARG, initParams)
            }
        }
    }
}

/**
 * The comparison with true makes both null and false hide the view, for example before the
 * LiveData has a value.
 */
private fun UnitsNomenclatureFragmentRetail.updateChangeModeVisibility(binding: CatalogScreensFragmentUnitsRetailBinding, visibility: Boolean?) {
    binding.balanceEdit.rightIcon1.isVisible = visibility == true
}

private fun UnitsNomenclatureFragmentRetail.updateFooterVisibility(binding: CatalogScreensFragmentUnitsRetailBinding, visibility: Boolean?) {
    binding.footer.root.isVisible = visibility == true
}

private fun UnitsNomenclatureFragmentRetail.updateRemoveButtonVisibility(binding: CatalogScreensFragmentUnitsRetailBinding, visibility: Boolean?) {
    binding.balanceEdit.rightIcon2.isVisible = visibility == true
}

/**
 * A null balance is passed through to the TextView unchanged.
 */
private fun setBalanceText(binding: CatalogScreensFragmentUnitsRetailBinding, strBalance: String?) {
    binding.balance.text = strBalance
}

private fun setBalanceTitle(binding: CatalogScreensFragmentUnitsRetailBinding, state: UnitsNomenclatureViewState?) {
    binding.balanceEdit.setText(state?.title)
}

/**
 * A null list keeps the current rows instead of clearing them.
 */
private fun reloadAdapter(
        fragment: UnitsNomenclatureFragmentRetail,
        list: List<UnitsNomenclatureViewState>?
) {
    if (list != null) {
        fragment.adapter?.reload(list)
    }
}

/**
 * The three panel branches return early; the two dialog branches reach the end of the function
 * anyway.
 */
private fun handleNavigationEvent(
        fragment: UnitsNomenclatureFragmentRetail,
        navigationEvents: UnitsNomenclatureContract.NavigationEvents
) {
    when (navigationEvents) {
        is UnitsNomenclatureContract.NavigationEvents.ShowAddPack -> {
            val addFragment = EditPackNomenclatureDialogFragment.newInstance(navigationEvents.baseListPacks, navigationEvents.editablePack)
            fragment.showRightPanel(addFragment)
            return
        }

        is UnitsNomenclatureContract.NavigationEvents.ShowAddUnits -> {
            val addFragment = EditUnitsNomenclatureDialogFragment.newInstance(navigationEvents.editableUnits, navigationEvents.existsPacks)
            fragment.showRightPanel(addFragment)
            return
        }

        is UnitsNomenclatureContract.NavigationEvents.ShowUnitsList -> {
            // With show false this pops whatever the right panel holds, not only the classifier
            // list.
            if (navigationEvents.show) {
                val listFragment = ClassifiersHostFragment.newInstance(true)
                fragment.showRightPanel(listFragment)
            } else {
                fragment.closeRightPanel()
            }
            return
        }

        UnitsNomenclatureContract.NavigationEvents.ShowFailureSaveDialog -> {
            val childFragmentManager = fragment.childFragmentManager
            // If a dialog with this tag already exists, for example after a rotation, the event is
            // dropped.
            if (childFragmentManager.findFragmentByTag(UNITS_NOMENCLATURE_SAVE_ERROR_DIALOG_TAG) == null) {
                val dialog = fragment.createSaveErrorDialog(fragment.requireContext())
                dialog.show(childFragmentManager, UNITS_NOMENCLATURE_SAVE_ERROR_DIALOG_TAG)
            }
        }

        is UnitsNomenclatureContract.NavigationEvents.ShowConfirmRemoveDialog -> {
            val childFragmentManager = fragment.childFragmentManager
            if (childFragmentManager.findFragmentByTag(UNITS_NOMENCLATURE_CONFIRM_DIALOG_TAG) == null) {
                val dialog = fragment.createConfirmRemoveDialog(fragment.requireContext())
                dialog.show(childFragmentManager, UNITS_NOMENCLATURE_CONFIRM_DIALOG_TAG)
            }
        }
    }
}

/**
 * The dialog has one accent OK button with no action id; its listener ignores all actions, so
 * nothing reaches onContentAction.
 */
private fun UnitsNomenclatureFragmentRetail.createSaveErrorDialog(context: Context): DialogFragment {
    return alertDialogInterface.newInstance(
            type = AlertDialogInterface.DialogType.ERROR,
            title = context.getString(R.string.catalog_screens_units_failure_save_message),
            null,
            buttons = listOf(
                    AlertDialogInterface.Button(
                            accent = true,

                            closeable = true,
                            text = context.getString(android.R.string.ok),
                    )
            ),
            cancelable = true,
            listenerFactory = this::createSaveErrorListener,
    )
}

/**
 * Yes and No both close the dialog and carry action ids; their listener routes them through
 * dispatchDialogAction to onContentAction.
 */
private fun UnitsNomenclatureFragmentRetail.createConfirmRemoveDialog(context: Context): DialogFragment {
    return alertDialogInterface.newInstance(
            type = null,
            title = context.getString(R.string.catalog_screens_units_remove_title),
            null,
            buttons = listOf(
                    AlertDialogInterface.Button(
                            accent = true,
                            closeable = true,
                            text = getString(RCatalogCommon.string.catalog_common_yes_action),
                            actionId = UNITS_NOMENCLATURE_CONFIRM_DELETE_ACTION_ID
                    ),
                    AlertDialogInterface.Button(
                            closeable = true,
                            text = getString(RCatalogCommon.string.catalog_common_no_action),
                            actionId = UNITS_NOMENCLATURE_CONFIRM_DECLINE_ACTION_ID
                    ),
            ),
            cancelable = true,
            listenerFactory = this::createConfirmListener,
    )
}

/**
 * Receives the dialog itself and forwards each of its actions with their data to the dialog's
 * host.
 */
private fun UnitsNomenclatureFragmentRetail.createConfirmListener(fragment: DialogFragment): AlertDialogInterface.Listener {
    return AlertDialogInterface.Listener { actionId, data ->
        dispatchDialogAction(
                fragment,
                actionId,
                data
        )
    }
}

/**
 * Both the dialog and the action are ignored; the OK button only closes the dialog.
 */
@Suppress("UNUSED_PARAMETER")
private fun UnitsNomenclatureFragmentRetail.createSaveErrorListener(it: DialogFragment): AlertDialogInterface.Listener {
    return AlertDialogInterface.Listener { actionId, data ->
        ignoreDialogAction()
    }
}

@Suppress("UNUSED_PARAMETER")
private fun ignoreDialogAction(
        actionId: String? = null,
        data: Bundle? = null
) {
    // Nothing to do.
}

/**
 * The confirm dialog is shown in this fragment's childFragmentManager, so its parentFragment is
 * this fragment, which implements the listener. If the parent fragment is null or not a listener,
 * the activity is tried next; if neither is a listener, this throws IllegalStateException.
 */
private fun dispatchDialogAction(
        fragment: DialogFragment,
        actionId: String,
        data: Bundle?
) {
    val dialogListener =
            if (fragment.parentFragment is AlertDialogInterface.Listener) fragment.parentFragment as AlertDialogInterface.Listener?
            else null
    val listener = dialogListener ?:
    if (fragment.activity is AlertDialogInterface.Listener) {
        fragment.activity as AlertDialogInterface.Listener?
    } else null
    if (listener != null) {
        listener.onContentAction(actionId, data)
    } else {
        throw IllegalStateException("Parent fragment or activity should " +
                "implement ${AlertDialogInterface.Listener::class.java.canonicalName}.")
    }
}
