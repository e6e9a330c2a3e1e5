/*
 * Shows a nomenclature item's units: a read-only balance field for the base pack, a list of
 * additional packs and footer buttons for adding packs or units. Dependencies come from a
 * component built in onCreate from the init params stored in the arguments. Clicks are forwarded
 * to the view model. Its LiveData streams drive the views and emit navigation events, which open
 * the edit containers or alert dialogs in childFragmentManager. A listener on the child back stack
 * tells the view model when the edit-units container is gone, and classifier changes go to that
 * container's child when it is open.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.view

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_common.R
import ru.gardetra.sbis.catalog_common.R as catalog_common_R
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent
import ru.gardetra.sbis.catalog_screens.R as catalog_screens_R
import ru.gardetra.sbis.catalog_screens.data.Classifier
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentUnitsDefaultBinding
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureHostContract
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view.EditPackNomenclatureContainerFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view.EditUnitsNomenclatureContainerFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.adapter.UnitsNomenclatureAdapter
import ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewState
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.utils.ThemeUtil

class UnitsNomenclatureFragmentDefault :
    Fragment(),
    EditUnitsNomenclatureContainerFragment.Host,
    UnitsNomenclatureListener,
    AlertDialogInterface.Listener,
    EditPackNomenclatureHostContract,
    FragmentBackPress {

    /**
     * These three are set by inject() in onCreate before super.onCreate; reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    @set:Inject internal lateinit var alertDialogInterface: AlertDialogInterface
    @set:Inject internal lateinit var unitsNomenclatureStore: UnitsNomenclatureStore
    @set:Inject internal lateinit var viewModel: UnitsNomenclatureContract.ViewModel

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not keep the
     * destroyed view hierarchy.
     */
    private var binding: CatalogScreensFragmentUnitsDefaultBinding? = null
    /**
     * Created in onViewCreated and cleared in onDestroyView together with binding.
     */
    private var adapter: UnitsNomenclatureAdapter? = null

    /**
     * Kept as one instance so onStop can remove the same reference that onStart added; a fresh
     * lambda or method reference at each call could not be removed.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener(::handleBackStackChanged)

    /**
     * Interface property backed by the injected store, so anything holding this fragment through
     * its interfaces reaches the same instance.
     */
    override val store: UnitsNomenclatureStore
        get() = unitsNomenclatureStore

    /**
     * Receives dialog button presses via dispatchDialogAction, because the confirm dialog lives in
     * childFragmentManager and so its parentFragment is this fragment. Unknown action ids are
     * ignored.
     */
    override fun onContentAction(actionId: String, bundle: Bundle?) {
        when (actionId) {
            ACTION_DELETE -> viewModel.onClickConfirmRemoveItem()
            ACTION_DECLINE -> viewModel.onClickDeclineRemoveItem()
        }
    }

    /**
     * Looks up the edit-units container by tag, then takes the first fragment in its own
     * childFragmentManager that implements UnitsNomenclatureListener. If the container is not
     * open, or it has no such child, the classifier goes to viewModel.onChangeUnits instead.
     */
    override fun onChangeClassifier(classifier: Classifier) {
        val parentFragment = childFragmentManager.findFragmentByTag(EDIT_UNITS_NOMENCLATURE_CONTAINER_CREATOR_TAG)
        val childFragment = parentFragment?.childFragmentManager?.fragments?.filterIsInstance<UnitsNomenclatureListener>()?.firstOrNull()
            ?: return viewModel.onChangeUnits(classifier)
        childFragment.onChangeClassifier(classifier)
    }

    /**
     * Injection runs before super.onCreate so the lateinit fields are already set when restored
     * child fragments reach back into this fragment, for example through store.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // requireArguments throws if no arguments were set, and !! throws if NAV_PARAMS is
        // missing; newInstance is what puts it there.
        val initParams: UnitsNomenclatureInitParams =
            requireArguments().getParcelable<UnitsNomenclatureInitParams>(NAV_PARAMS)!!

        CatalogScreenSingletonComponent.get(requireContext())
            .unitsComponentBuilder()
            .fragment(this)
            .initParams(initParams)
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The theme overlay is resolved and merged on the context returned by cloneInThemeWrapper,
        // and the inflater is cloned with that context so the layout inflates with the merged
        // theme.
        val context = requireContext().cloneInThemeWrapper()
        val typedValue = TypedValue()
        context.theme.resolveAttribute(
            ru.gardetra.sbis.catalog_common.R.attr.catalogNomSbisContainerThemeOverlay,
            typedValue,
            true
        )
        val theme = typedValue.resourceId
        // A resourceId of 0 means the overlay attribute did not resolve to a resource, so no merge
        // is attempted.
        if (theme != 0) {
            ThemeUtil.mergeAttrsWithCurrentTheme(
                context,
                ru.gardetra.sbis.design.container.R.attr.sbisContainerTheme,
                theme
            )
        }

        return CatalogScreensFragmentUnitsDefaultBinding.inflate(inflater.cloneInContext(context), container, false)
            .also { binding = it }
            .root
    }

    /**
     * References are dropped before super.onDestroyView.
     */
    override fun onDestroyView() {
        adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Uses the same view model call as handleBackStackChanged, so closing the dialog and losing
     * the edit-units container report the same thing.
     */
    override fun onDismissDialog() {
        viewModel.onClosedFragmentRightContainer()
    }

    /**
     * The view model decides whether the press is consumed; this fragment adds no logic of its
     * own.
     */
    override fun onBackPressed(): Boolean {
        return viewModel.onBackPress()
    }

    /**
     * The parent fragment is preferred over the activity. If neither implements Host, error()
     * throws IllegalStateException.
     */
    override fun onClickShowClassifierFragment() {
        val host = (parentFragment as? Host) ?: (activity as? Host) ?: error(
            "Parent fragment or activity should implement ${Host::class.java.canonicalName}."
        )
        host.onClickShowClassifierFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = UnitsNomenclatureAdapter(
            onClickListener = viewModel::onClickItem,
            onDeleteClickListener = viewModel::onClickRemoveItem
        )

        // Scoped to the view lifecycle, so the back stack listener is registered only while
        // started. On start it is also called once so that child changes made while stopped are
        // noticed. On stop it is called once more before removal. On destroy the observer removes
        // itself.
        viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    with(childFragmentManager) {
                        addOnBackStackChangedListener(backStackListener)
                        backStackListener.onBackStackChanged()
                    }
                }

                override fun onStop(owner: LifecycleOwner) {
                    backStackListener.onBackStackChanged()
                    childFragmentManager.removeOnBackStackChangedListener(backStackListener)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                }
            }
        )

        // Item decorations depend on the helper's size, so refresh them once it is laid out
        binding?.unitsNomenclatureConstraintHelper?.let {
            // If the helper already has a valid layout, the decorations are refreshed now.
            // Otherwise a one-shot listener removes itself on the first layout change and then
            // refreshes them.
            if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested) {
                binding?.unitsList?.invalidateItemDecorations()
            } else {
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        binding?.unitsList?.invalidateItemDecorations()
                    }
                })
            }
        }

        // binding is non-null here because onCreateView has just assigned it.
        binding!!.run {
            unitsList.run {
                layoutManager = LinearLayoutManager(context)
                adapter = this@UnitsNomenclatureFragmentDefault.adapter

                // The list's size may change with its content, as pack lists are reloaded through
                // the adapter.
                setHasFixedSize(false)
            }

            balanceEdit.run {
                rightIcon1.setOnClickListener(::onShowUnitsListClick)
                rightIcon2.setOnClickListener(::onRemoveBaseUnitsClick)

                // The field is display-only: its text comes from updateBalanceEdit, and changes go
                // through the two right icons.
                inputField.isEnabled = false
            }

            // Tablets get a close icon and phones a back arrow; both run onCloseClick.
            val hasTablet = DeviceConfigurationUtils.isTablet(requireContext())
            val closeIcon = if (hasTablet) SbisMobileIcon.Icon.smi_navBarClose else SbisMobileIcon.Icon.smi_arrowBack

            toolbar.run {
                setCloseIcon(closeIcon)
                setCloseClickListener(::onCloseClick)
            }

            footer.btnAddPack.setOnClickListener(::onAddPacksClick)
            footer.btnAddPackIcon.setOnClickListener(::onAddPacksIconClick)
            footer.btnAddUnits.setOnClickListener(::onAddUnitsClick)
        }

        with(viewModel) {
            // The binding!! in these observers depends on them being called only while the view
            // exists, which scoping them to viewLifecycleOwner provides.
            changeMode.observe(viewLifecycleOwner) { updateChangeMode(binding!!, it) }
            addMode.observe(viewLifecycleOwner) { updateAddMode(binding!!, it) }
            removeBaseUnits.observe(viewLifecycleOwner) { updateRemoveBaseUnits(binding!!, it) }
            strBalance.observe(viewLifecycleOwner) { updateBalance(binding!!, it) }
            basePacks.observe(viewLifecycleOwner) { updateBalanceEdit(binding!!, it) }
            additionalPacks.observe(viewLifecycleOwner) { updateAdditionalPacks(it) }
            navigationEvents.observe(viewLifecycleOwner) { handleNavigationEvent(it) }
        }
    }

    /**
     * Closing goes through the activity's back handling rather than straight to the view model.
     */
    private fun onCloseClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onAddPacksClick(view: View) {
        viewModel.onClickAddPacks()
    }

    /**
     * Both add-pack controls in the footer trigger the same view model action.
     */
    private fun onAddPacksIconClick(view: View) {
        viewModel.onClickAddPacks()
    }

    private fun onAddUnitsClick(view: View) {
        viewModel.onClickAddUnits()
    }

    private fun updateChangeMode(
        binding: CatalogScreensFragmentUnitsDefaultBinding,
        changeMode: Boolean?
    ) {
        // A null mode counts as false and hides the icon.
        binding.balanceEdit.rightIcon1.isVisible = changeMode == true

        // The background comes from a theme attribute. A drawable id of 0 means the attribute did
        // not resolve, and the background is then cleared.
        val backgroundAttr = if (changeMode == true) R.attr.catalogNomEditTextBackground
        else R.attr.catalogNomEditDisableBackground
        val backgroundRes = ThemeUtil.getThemeDrawable(
            binding.balanceEdit.context,
            backgroundAttr
        )
        binding.balanceEdit.background =
            if (backgroundRes == 0) null else ContextCompat.getDrawable(binding.balanceEdit.context, backgroundRes)
    }

    private fun updateAddMode(
        binding: CatalogScreensFragmentUnitsDefaultBinding,
        addMode: Boolean?
    ) {
        // A null value hides the footer, just as false does.
        binding.footer.root.isVisible = addMode == true
    }

    private fun updateRemoveBaseUnits(
        binding: CatalogScreensFragmentUnitsDefaultBinding,
        removeBaseUnits: Boolean?
    ) {
        binding.balanceEdit.rightIcon2.isVisible = removeBaseUnits == true
    }

    private fun updateBalance(binding: CatalogScreensFragmentUnitsDefaultBinding, strBalance: String?) {
        binding.balance.text = strBalance
    }

    private fun updateBalanceEdit(binding: CatalogScreensFragmentUnitsDefaultBinding, basePacks: UnitsNomenclatureViewState?) {
        binding.balanceEdit.setText(basePacks?.title)
    }

    /**
     * A null list is ignored and the shown rows stay. The adapter is null only after the view is
     * destroyed.
     */
    private fun updateAdditionalPacks(additionalPacks: List<UnitsNomenclatureViewState>?) {
        if (additionalPacks != null) {
            adapter?.reload(additionalPacks)
        }
    }

    /**
     * ShowUnitsList with show false does nothing. The two edit containers are shown in
     * childFragmentManager under their tags, and the edit-units tag is the one that
     * onChangeClassifier and handleBackStackChanged look up.
     */
    private fun handleNavigationEvent(event: UnitsNomenclatureContract.NavigationEvents) {
        when (event) {
            is UnitsNomenclatureContract.NavigationEvents.ShowUnitsList -> if (event.show) onClickShowClassifierFragment()
            is UnitsNomenclatureContract.NavigationEvents.ShowAddPack -> {
                // The edit-pack container has no duplicate check, unlike the two alert dialogs
                // below.
                EditPackNomenclatureContainerFragment.newInstance(event.baseListPacks, event.editablePack, EDIT_PACK_NOMENCLATURE_CONTAINER_CREATOR_TAG)
                    .show(childFragmentManager, ScreenHorizontalLocator(), ScreenVerticalLocator())
            }
            is UnitsNomenclatureContract.NavigationEvents.ShowAddUnits -> {
                EditUnitsNomenclatureContainerFragment.newInstance(event.editableUnits, event.existsPacks, EDIT_UNITS_NOMENCLATURE_CONTAINER_CREATOR_TAG)
                    .show(childFragmentManager, ScreenHorizontalLocator(), ScreenVerticalLocator())
            }
            is UnitsNomenclatureContract.NavigationEvents.ShowConfirmRemoveDialog -> {
                // The tag check stops a second confirm dialog from opening if the event arrives
                // again while one is still attached, for example after the view is recreated.
                if (childFragmentManager.findFragmentByTag(UNITS_NOMENCLATURE_CONFIRM_DIALOG_TAG) == null) {
                    createConfirmRemoveDialog(requireContext()).show(childFragmentManager, UNITS_NOMENCLATURE_CONFIRM_DIALOG_TAG)
                }
            }
            // Matched by equality rather than an is-check, since this event is a single object.
            UnitsNomenclatureContract.NavigationEvents.ShowFailureSaveDialog -> {
                if (childFragmentManager.findFragmentByTag(UNITS_NOMENCLATURE_SAVE_ERROR_DIALOG_TAG) == null) {
                    createSaveErrorDialog(requireContext()).show(childFragmentManager, UNITS_NOMENCLATURE_SAVE_ERROR_DIALOG_TAG)
                }
            }
        }
    }

    /**
     * Runs on every child back stack change and at each start and stop. It reports a close
     * whenever the edit-units container is absent, including when it was never opened.
     */
    private fun handleBackStackChanged() {
        val fm = childFragmentManager
        if (fm.findFragmentByTag(EDIT_UNITS_NOMENCLATURE_CONTAINER_CREATOR_TAG) == null) {
            viewModel.onClosedFragmentRightContainer()
        }
    }

    private fun onShowUnitsListClick(view: View) {
        viewModel.onClickShowUnitsList()
    }

    private fun onRemoveBaseUnitsClick(view: View) {
        viewModel.onClickRemoveBaseUnits()
    }

    /**
     * Yes and No carry ACTION_DELETE and ACTION_DECLINE. The trailing lambda receives the dialog
     * fragment and builds its listener.
     */
    private fun createConfirmRemoveDialog(context: Context): DialogFragment {
        return alertDialogInterface.newInstance(
            null,
            context.getString(catalog_screens_R.string.catalog_screens_units_remove_title),
            null,
            listOf(
                AlertDialogInterface.Button(true, true, getString(catalog_common_R.string.catalog_common_yes_action), ACTION_DELETE),
                AlertDialogInterface.Button(false, true, getString(catalog_common_R.string.catalog_common_no_action), ACTION_DECLINE)
            ),
            true
        ) { createDialogListener(it) }
    }

    private fun createDialogListener(fragment: DialogFragment): AlertDialogInterface.Listener =
        AlertDialogInterface.Listener { actionId, data -> dispatchDialogAction(fragment, actionId, data) }

    /**
     * The receiver is found when the action happens, not when the dialog is built. The dialog's
     * parent fragment comes first, which is this fragment for dialogs shown in
     * childFragmentManager, then its activity. If neither is a listener, error() throws.
     */
    private fun dispatchDialogAction(fragment: DialogFragment, actionId: String, data: Bundle?) {
        val receiver = (
            (fragment.parentFragment as? AlertDialogInterface.Listener)
                ?: (fragment.activity as? AlertDialogInterface.Listener)
                ?: error("Parent fragment or activity should implement " +
                    "${AlertDialogInterface.Listener::class.java.canonicalName}.")
            )

        receiver.onContentAction(actionId, data)
    }

    /**
     * There is one OK button with no action id, and its listener discards every action, so closing
     * the error changes nothing in the view model.
     */
    private fun createSaveErrorDialog(context: Context): DialogFragment {
        return alertDialogInterface.newInstance(
            AlertDialogInterface.DialogType.ERROR,
            context.getString(catalog_screens_R.string.catalog_screens_units_failure_save_message),
            null,
            listOf(AlertDialogInterface.Button(true, true, context.getString(android.R.string.ok))),
            true
        ) { createSaveErrorListener(it) }
    }

    private fun createSaveErrorListener(fragment: DialogFragment): AlertDialogInterface.Listener =
        AlertDialogInterface.Listener { actionId, data -> ignoreDialogAction(actionId, data) }

    private fun ignoreDialogAction(actionId: String, data: Bundle?) = Unit

    /**
     * Must be implemented by the parent fragment or the activity, or onClickShowClassifierFragment
     * throws.
     */
    interface Host {
        fun onClickShowClassifierFragment()
    }

    companion object {
        private const val UNITS_NOMENCLATURE_CONFIRM_DIALOG_TAG = "UNITS_NOMENCLATURE_CONFIRM_DIALOG_TAG"
        private const val UNITS_NOMENCLATURE_SAVE_ERROR_DIALOG_TAG = "UNITS_NOMENCLATURE_SAVE_ERROR_DIALOG_TAG"
        private const val EDIT_UNITS_NOMENCLATURE_CONTAINER_CREATOR_TAG = "EDIT_UNITS_NOMENCLATURE_CONTAINER_CREATOR_TAG"
        private const val ACTION_DELETE = "UNITS_NOMENCLATURE_CONFIRM_DELETE_ACTION_ID"
        private const val ACTION_DECLINE = "UNITS_NOMENCLATURE_CONFIRM_DECLINE_ACTION_ID"
        /**
         * Argument key for the init params, written by newInstance and read in onCreate.
         */
        private const val NAV_PARAMS = "INIT_PARAMS"

        /**
         * Creates the fragment with the arguments onCreate requires; building it another way
         * without NAV_PARAMS makes onCreate throw.
         */
        fun newInstance(initParams: UnitsNomenclatureInitParams): Fragment {
            val args = bundleOf(NAV_PARAMS to initParams)
            val fragment = UnitsNomenclatureFragmentDefault()
            fragment.arguments = args

            return fragment
        }

        /**
         * Tag under which the edit-pack container is shown; nothing else in this class looks it
         * up.
         */
        private const val EDIT_PACK_NOMENCLATURE_CONTAINER_CREATOR_TAG = "EDIT_PACK_NOMENCLATURE_CONTAINER_CREATOR_TAG"
    }
}
