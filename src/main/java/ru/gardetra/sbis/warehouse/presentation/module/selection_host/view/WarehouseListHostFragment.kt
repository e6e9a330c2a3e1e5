/*
 * Hosts a stack of warehouse list screens in a child container and passes their results to
 * whichever parent fragment or activity implements WarehousesSelectionHostContract. createInstance
 * writes arguments under string keys, and inject reads them back during onAttach and hands them to
 * a component factory, which injects the view model, fragment provider and optional organisation
 * feature. onViewCreated adds the first child only when the container is empty, and each folder
 * click replaces it and pushes a back stack entry. The back stack size is reported upward through
 * a listener that lives as long as the view, while apply, reset and back presses go to the current
 * child.
 */
package ru.gardetra.sbis.warehouse.presentation.module.selection_host.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.catalog_decl.warehouse.WarehousesSelectionHostContract
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.warehouse.R
import ru.gardetra.sbis.warehouse.WarehouseSingletonComponentProvider
import ru.gardetra.sbis.warehouse.databinding.WrhFragmentMultiSelectionHostBinding
import ru.gardetra.sbis.warehouse.presentation.module.list.view.fragment.WarehouseListHost
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.contract.WarehouseListFragmentProvider
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.contract.WarehouseListHostContract

/**
 * Реализация [Fragment], реализующая фрагмент для показа складов.
 */
internal class WarehouseListHostFragment : Fragment(), WarehouseListHost, WarehousesSelectionHostContract.ActionHandler, FragmentBackPress {

    companion object {

        /** @SelfDocumented */
        val FRAGMENT_NAME = WarehouseListHostFragment::class.java.name

        /**
         * Возвращает новый экземпляр [WarehouseListHostFragment]
         *
         * @param folder папка
         * @param isChoiceAllEnabled можно ли выбрать все склады
         * @param selectedWarehouseId выбранный склад
         * @param isMultiSelection можно ли множественный выбор
         * @param warehousesMap склады, выбранные для документа
         * @return экземпляр [WarehouseListHostFragment]
         */
        fun createInstance(
            folder: WarehouseData?,
            isChoiceAllEnabled: Boolean,
            selectedWarehouseId: Long? = null,
            organisation: WarehouseFeature.OurOrganisation?,
            withOnlyUsedWarehouses: Boolean,
            toSideIsLast: Boolean,
            isMultiSelection: Boolean,
            warehousesMap: HashMap<Long, UUID?>? = null,
            warehousesIds: HashSet<Long>? = null,
            displayFilterByOurOrganisations: Boolean,
            needHide: Boolean
        ): WarehouseListHostFragment {
            // Each key written here must match the key and type that inject reads, or the value
            // comes back as its default.
            return WarehouseListHostFragment().also { fragment ->
                fragment.arguments = Bundle().apply {
                    // With no folder the key is absent, so inject receives null for the parent
                    // folder.
                    folder?.let { actualFolder ->
                        putParcelable("PARENT_FOLDER_KEY", actualFolder)
                    }
                    putBoolean("CHOICE_ALL_KEY", isChoiceAllEnabled)
                    // Only a non-null id is stored, and inject treats -1 as absent, so passing -1
                    // here also reads back as null.
                    selectedWarehouseId?.let { id ->
                        putLong("SELECTED_WAREHOUSE_ID_KEY", id)
                    }
                    // Stored even when null, so inject then reads null for the organisation.
                    putParcelable("BY_OUR_ORG", organisation)
                    putBoolean("WITH_ONLY_USED_KEY", withOnlyUsedWarehouses)
                    putBoolean("IS_MULTI_SELECTION_KEY", isMultiSelection)
                    putBoolean("TO_SIDE_IS_LAST_KEY", toSideIsLast)
                    // Stored as Serializable, and inject casts it back with as?, so an omitted map
                    // arrives as null.
                    warehousesMap?.let {
                        putSerializable("WAREHOUSES_IDS_KEY", it)
                    }
                    warehousesIds?.let {
                        putSerializable("SELECTED_WAREHOUSES_IDS", it)
                    }
                    putBoolean("DISPLAY_FILTER_BY_OUR_ORGANISATION", displayFilterByOurOrganisations)
                    putBoolean("NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY", needHide)
                }
            }
        }

    }

    /**
     * Set by the component's inject call in onAttach, so it must not be used before attach.
     */
    @set:Inject
    lateinit var viewModel: WarehouseListHostContract.ViewModel

    /**
     * Supplies the first child fragment and the child for each opened folder, and is set during
     * inject.
     */
    @set:Inject
    @set:JvmName("setFragmentProvider\$warehouse_release")
    internal lateinit var fragmentProvider: WarehouseListFragmentProvider

    /**
     * May stay null, and then showOrganisationChoice shows nothing.
     */
    @set:Inject
    @set:JvmName("setOurOrgFeature\$warehouse_release")
    internal var ourOrgFeature: OurOrgFeature? = null

    /**
     * Written by the organisation picker callback and exposed through ourOrganisation.
     */
    private val ourOrganisationEvent: SingleLiveEvent<WarehouseFeature.OurOrganisation> = SingleLiveEvent()

    override val ourOrganisation: SingleLiveEvent<WarehouseFeature.OurOrganisation> get() = ourOrganisationEvent

    override val store: WarehouseListHostContract.ViewModel get() = viewModel

    /**
     * The child currently in the body container, or null before the first add transaction has run.
     */
    val currentFragment: Fragment? get() = childFragmentManager.findFragmentById(R.id.body)

    /**
     * One listener per fragment instance, so the same object can be registered in onViewCreated
     * and removed in onDestroyView.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener { notifyHostBackStackCount() }

    /** @SelfDocumented */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onCreate, so every later lifecycle callback can use the
        // injected fields.
        inject()
    }

    /**
     * Осуществляет внедрение зависимостей.
     */
    fun inject() {
        val folder = requireArguments().getParcelable<WarehouseData>("PARENT_FOLDER_KEY")
        val isChoiceAllEnabled = requireArguments().getBoolean("CHOICE_ALL_KEY")
        // -1 stands for a missing id, so a missing key gives -1, and takeIf turns that into null.
        val selectedWarehouseId = requireArguments().getLong("SELECTED_WAREHOUSE_ID_KEY", -1L)
            .takeIf { it != -1L }
        // as? gives null when the key is missing or holds another type, rather than throwing.
        val selectedWarehousesForDocument = requireArguments().getSerializable("WAREHOUSES_IDS_KEY") as? HashMap<Long, UUID>
        val selectedWarehousesIds = requireArguments().getSerializable("SELECTED_WAREHOUSES_IDS") as? HashSet<Long>
        val organisation = requireArguments().getParcelable<WarehouseFeature.OurOrganisation>("BY_OUR_ORG")
        val isOnlyUsed = requireArguments().getBoolean("WITH_ONLY_USED_KEY")
        val toSideIsLast = requireArguments().getBoolean("TO_SIDE_IS_LAST_KEY")
        val displayFilterByOurOrganisation = requireArguments().getBoolean("DISPLAY_FILTER_BY_OUR_ORGANISATION")
        // A missing key reads as false, which means single selection.
        val isMultiSelected = requireArguments().getBoolean("IS_MULTI_SELECTION_KEY", false)
        val needHideOnScrollSearch = requireArguments().getBoolean("NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY", false)

        // The factory receives this fragment and every argument, and inject(this) then fills the
        // three injectable properties.
        WarehouseSingletonComponentProvider.get(requireContext())
            .warehouseListHostComponentFactory()
            .create(
                fragment = this,
                data = folder,
                choiceAll = isChoiceAllEnabled,
                withOnlyUsed = isOnlyUsed,
                warehousesIds = selectedWarehousesIds,
                warehousesMap = selectedWarehousesForDocument,
                selectedWarehouseId = selectedWarehouseId,
                organisation = organisation,
                toSideIsLast = toSideIsLast,
                displayFilter = displayFilterByOurOrganisation,
                isMultiSelection = isMultiSelected,
                needHide = needHideOnScrollSearch,
            )
            .inject(this)
    }

    /** @SelfDocumented */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        WrhFragmentMultiSelectionHostBinding.inflate(inflater, container, false)
            .run { root }

    /** @SelfDocumented */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child manager restores its own child, so the first fragment is
        // added only when the body is empty, which avoids stacking a duplicate.
        if (currentFragment == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.body, fragmentProvider.createInitialFragment())
                .commit()
        }
        // The listener fires only on changes, so the current count is sent once here, for example
        // 0 on first display.
        notifyHostBackStackCount()
        // Registered after the first report so that later pushes and pops keep the host's count
        // current.
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    /** @SelfDocumented */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observed with the view's lifecycle owner, so delivery stops when the view is destroyed,
        // and null messages are skipped.
        viewModel.toastMsg.observe(viewLifecycleOwner) { message ->
            message?.let {
                // The application context keeps the toast free of this fragment's lifecycle.
                Toast.makeText(requireContext().applicationContext, it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** @SelfDocumented */
    override fun onDestroyView() {
        // Removed before the view goes away, so a recreated view registers the same listener once
        // more instead of twice.
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }

    /** @SelfDocumented */
    override fun onStart() {
        super.onStart()
        // The view model reloads the selected warehouses on every start, including a return from
        // the background.
        viewModel.obtainSelectedWarehouses()
    }

    /** @SelfDocumented */
    override fun onClickFolder(warehouseData: WarehouseData, organisation: WarehouseFeature.OurOrganisation?) {
        // Each folder opens a deeper level that is pushed onto the child back stack.
        showFragment(fragmentProvider.createNextFragment(warehouseData, organisation))
    }

    /** @SelfDocumented */
    override fun onReturnWarehouses(warehouses: List<WarehouseData>) {
        (parentFragment as? WarehousesSelectionHostContract
            ?: activity as? WarehousesSelectionHostContract)
            ?.onReturnWarehouses(warehouses)
    }

    /** @SelfDocumented */
    override fun onShowOrganisationFilter(organisation: WarehouseFeature.OurOrganisation?) {
        // Passes the organisation's originalId to the picker as the current choice, or null when
        // no organisation is set.
        showOrganisationChoice(organisation?.originalId)
    }

    /** @SelfDocumented */
    override fun onChangeWarehouseTitle(title: String?) {
        (parentFragment as? WarehousesSelectionHostContract
            ?: activity as? WarehousesSelectionHostContract)
            ?.onChangeWarehouseTitle(title)
    }

    /** @SelfDocumented */
    private fun notifyHostBackStackCount() {
        (parentFragment as? WarehousesSelectionHostContract
            ?: activity as? WarehousesSelectionHostContract)
            ?.onChangeWarehouseBackStackEntryCount(childFragmentManager.backStackEntryCount)
    }

    /** @SelfDocumented */
    private fun showFragment(fragment: Fragment) {
        // replace with addToBackStack means a back press returns to the previous level, so two
        // folder clicks leave the entry count at 2.
        childFragmentManager.beginTransaction()
            .replace(R.id.body, fragment)
            .addToBackStack(null)
            .commit()
    }

    /** @SelfDocumented */
    override fun onApply() {
        (currentFragment as? WarehousesSelectionHostContract.ActionHandler)?.onApply()
    }

    /** @SelfDocumented */
    override fun onReset() {
        (currentFragment as? WarehousesSelectionHostContract.ActionHandler)?.onReset()
    }

    /** @SelfDocumented */
    override fun onBackPressed(): Boolean =
        currentFragment?.let { fragment ->
            val entryCount = childFragmentManager.backStackEntryCount
            // The host handles back only when the current child implements FragmentBackPress, and
            // otherwise reports it unhandled.
            if (fragment is FragmentBackPress) {
                // While nested levels exist, one level is popped and the press is consumed. At the
                // root the child's own onBackPressed decides.
                if (entryCount > 0) {
                    childFragmentManager.popBackStack()
                    true
                } else {
                    fragment.onBackPressed()
                }
            } else {
                // Returning false lets the caller handle the back press.
                false
            }
        }
            ?: false

    /**
     * Opens the organisation picker as a dialog in the child manager, with the given id
     * preselected.
     */
    private fun showOrganisationChoice(organisationId: Int?) {
        // The tag check keeps a second picker from opening while one is already shown, for example
        // after a double tap.
        if (childFragmentManager.findFragmentByTag("OUR_ORGANISATION_CHOICE_FRAGMENT_TAG") == null) {
            // If the feature or any link of the chain is null, nothing is shown. The picker's
            // result is turned into an OurOrganisation, or null when the result carries no data,
            // and is published through ourOrganisation.
            ourOrgFeature?.orgListFragmentWithUnnecessaryChoice
                ?.register(FRAGMENT_NAME, childFragmentManager, viewLifecycleOwner) { data ->
                    ourOrganisation.value = data?.let { result ->
                        WarehouseFeature.OurOrganisation(result.originalId, result.name)
                    }
                }?.create(
                    data = OurOrgParams(
                        currentOrganisation = organisationId,
                        tablet = DeviceConfigurationUtils.isTablet(requireContext()),
                    )
                )?.show(childFragmentManager, "OUR_ORGANISATION_CHOICE_FRAGMENT_TAG")
        }
    }
}
