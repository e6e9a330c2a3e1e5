/*
 * Wraps the warehouse list screen with a toolbar and relays its events outward. createInstance
 * stores four flags in the arguments, and onViewCreated reads them and adds the list fragment
 * built by WarehouseListHostInputModule into the body container once. Through its
 * WarehousesSelectionHostContract methods, the chosen warehouses are forwarded to the parent
 * fragment or activity, the back stack depth switches the toolbar icon between back and close, and
 * the title is shown in the toolbar. Back presses are passed down to whatever fragment occupies
 * the body.
 */
package ru.gardetra.sbis.warehouse.presentation.module.host.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehousesSelectionHostContract
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.warehouse.databinding.WrhFragmentSingleSelectionHostBinding
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.WarehouseListHostInputModule
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.WarehouseListHostInputModuleContract

/**
 * Фрагмент - обертка, содержащий список складов.
 */
internal class WarehousesSingleSelectionHostFragment : Fragment(),
    WarehousesSelectionHostContract, FragmentBackPress {

    /**
     * Set only between onCreateView and onDestroyView; the view helpers read it with safe calls,
     * so toolbar updates arriving while no view exists are skipped without error.
     */
    private var binding: WrhFragmentSingleSelectionHostBinding? = null
    /**
     * One module instance per fragment; here it is used only to build the child list fragment in
     * onViewCreated.
     */
    private val inputModule: WarehouseListHostInputModuleContract = WarehouseListHostInputModule()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = WrhFragmentSingleSelectionHostBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The icon goes through the activity's back handling, which in WarehouseHostActivity calls
        // back into this fragment's onBackPressed, so the icon and the system back button follow
        // the same path there.
        findNavigationIcon()?.setOnClickListener { activity?.onBackPressed() }
        // After recreation the child fragment manager restores the list in body, so it is added
        // only when the container is empty.
        if (childFragmentManager.findFragmentById(ru.gardetra.sbis.warehouse.R.id.body) == null) {
            // requireArguments throws when no arguments are set, and getBoolean returns false for
            // a missing key, so here the search panel flag would default to false, unlike the true
            // default in WarehouseHostActivity.
            with(requireArguments()) {
                val withOnlyUsed =
                    getBoolean(WAREHOUSE_SINGLE_SELECTION_WITH_ONLY_USED)
                val toSideIsLast =
                    getBoolean(WAREHOUSE_SINGLE_SELECTION_TO_SIDE_IS_LAST)
                val displayFilterByOurOrganization: Boolean =
                    getBoolean(WAREHOUSE_SINGLE_SELECTION_DISPLAY_FILTER_BY_OUR_ORGANISATION)
                val needHideOnScrollSearchPanel: Boolean =
                    getBoolean(NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY)

                // The four flags go to the list fragment under the module's parameter names, and
                // the transaction is committed asynchronously like the one in the activity.
                childFragmentManager.beginTransaction()
                    .add(
                        ru.gardetra.sbis.warehouse.R.id.body,
                        inputModule.createSingleSelectionFragment(
                            null,
                            withOnlyUsed = withOnlyUsed,
                            toSideIsLast = toSideIsLast,
                            displayFilter = displayFilterByOurOrganization,
                            needHide = needHideOnScrollSearchPanel
                        )
                    )
                    .commit()
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // object itself may live on.
        binding = null
        super.onDestroyView()
    }

    override fun onReturnWarehouses(warehouses: List<WarehouseData>) {
        // The parent fragment is preferred when it implements the contract, otherwise the
        // activity; if neither does, the selection is dropped without error.
        with((parentFragment as? WarehousesSelectionHostContract) ?: activity as? WarehousesSelectionHostContract?) {
            this?.onReturnWarehouses(warehouses)
        }
    }

    override fun onChangeWarehouseBackStackEntryCount(count: Int) {
        updateNavigationIcon(count)
    }

    override fun onChangeWarehouseTitle(title: String?) {
        // A null title restores the default warehouses title from the warehouse module's own
        // resources.
        findTitleView()?.text = title ?: getString(ru.gardetra.sbis.warehouse.R.string.wrh_warehouses_title)
    }

    override fun onBackPressed(): Boolean {
        getCurrentFragment().let {
            // True only when the child in body is a FragmentBackPress and consumes the press;
            // false tells the caller to apply its own back handling.
            return it is FragmentBackPress && it.onBackPressed()
        }
    }

    private fun getCurrentFragment() = childFragmentManager.findFragmentById(ru.gardetra.sbis.warehouse.R.id.body)

    private fun updateNavigationIcon(backStackEntryCount: Int) {
        // Any positive count shows the back icon and zero or less shows the close icon, so a count
        // of 2 gives back and 0 gives close.
        findNavigationIcon()?.setText(
            if (backStackEntryCount > 0) {
                // These strings come from the design module's R imported at the top, while the ids
                // and the title use the fully qualified warehouse R.
                R.string.design_mobile_icon_btn_back
            } else {
                R.string.design_mobile_icon_toolbar_close
            }
        )
    }

    /**
     * Null whenever no view exists, which turns updateNavigationIcon and the click setup into
     * no-ops.
     */
    private fun findNavigationIcon() = binding?.toolbar?.toolbarNavigationIcon

    private fun findTitleView() = binding?.toolbar?.toolbarTitle

    companion object {
        /**
         * Ключ признака режима "только используемые склады".
         */
        internal const val WAREHOUSE_SINGLE_SELECTION_WITH_ONLY_USED = "WAREHOUSE_SINGLE_SELECTION_WITH_ONLY_USED"

        /**
         * Параметр для указания, что при переходе на внутренний экран,
         * стек должен открыться с экраном списка складов, или с корзиной с экрана списка складов.
         */
        internal const val WAREHOUSE_SINGLE_SELECTION_TO_SIDE_IS_LAST = "WAREHOUSE_SINGLE_SELECTION_TO_SIDE_IS_LAST"

        /**
         * Параметр для указания, что при переходе на внутренний экран,
         * фильтрация по "нашим организациям" доступна, или нет.
         */
        internal const val WAREHOUSE_SINGLE_SELECTION_DISPLAY_FILTER_BY_OUR_ORGANISATION =
            "WAREHOUSE_SINGLE_SELECTION_DISPLAY_FILTER_BY_OUR_ORGANISATION"

        /**
         * Скрывать ли поисковую строку при прокрутке вниз, или нет.
         */
        internal const val NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY = "NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY"

        /**
         * Создание экземпляра [WarehousesSingleSelectionHostFragment].
         *
         * @param withOnlyUsedMode нужно ли вернуть только выбранные склады.
         * @param toSideShouldBeLast см. [WAREHOUSE_SINGLE_SELECTION_TO_SIDE_IS_LAST].
         * @param displayFilterByOurOrganization нужна ли фильтрация данных в корне списка по организации.
         * @param needHideOnScrollSearchPanel       скрывать ли поисковую строку при прокрутке вниз, или нет.
         * @return новый экземпляр фрагмента.
         */
        fun createInstance(
            withOnlyUsedMode: Boolean,
            toSideShouldBeLast: Boolean,
            displayFilterByOurOrganization: Boolean,
            needHideOnScrollSearchPanel: Boolean
        ): WarehousesSingleSelectionHostFragment =
            WarehousesSingleSelectionHostFragment().apply {
                // All four flags are written here, so the false defaults of getBoolean in
                // onViewCreated never apply to instances made through this method.
                arguments = Bundle().apply {
                    putBoolean(WAREHOUSE_SINGLE_SELECTION_WITH_ONLY_USED, withOnlyUsedMode)
                    putBoolean(WAREHOUSE_SINGLE_SELECTION_TO_SIDE_IS_LAST, toSideShouldBeLast)
                    putBoolean(
                        WAREHOUSE_SINGLE_SELECTION_DISPLAY_FILTER_BY_OUR_ORGANISATION,
                        displayFilterByOurOrganization
                    )
                    putBoolean(NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY, needHideOnScrollSearchPanel)
                }
            }
    }
}
