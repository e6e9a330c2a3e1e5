/*
 * Hosts a single-selection warehouse list inside a selection window, carrying launch options in
 * and sending the chosen warehouses out. The nested Creator carries the options through a Parcel.
 * Its createFragment copies them into a Bundle, which onCreate reads back into the nullable
 * fields. onViewCreated then passes those fields to the child list fragment it adds to R.id.body.
 * The child drives the window header through the host contract callbacks: back presses, back-stack
 * count and title. The result goes to the parent's parent fragment, or else the activity, before
 * the window closes.
 */
package ru.gardetra.sbis.warehouse.presentation.module.warehouse

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.DefaultParcelable
import ru.gardetra.sbis.android_ext_decl.extReadBoolean
import ru.gardetra.sbis.android_ext_decl.extWriteBoolean
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.catalog_decl.warehouse.WarehousesSelectionHostContract
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter
import ru.gardetra.sbis.warehouse.R
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.WarehouseListHostInputModule

class ChangeWarehouseHostFragment: SelectionWindowContent<ChangeWarehouseHostFragment, ChangeWarehouseHostFragment.Presenter>(), WarehousesSelectionHostContract {

    /**
     * Filled from the arguments in onCreate; warehouseId stays null when no id was stored.
     */
    var warehouseId: Long? = null
    var ourOrganisation: WarehouseFeature.OurOrganisation? = null
    /**
     * These Booleans are null until onCreate runs, so onViewCreated must come after it before they
     * are unwrapped.
     */
    var withOnlyUsed: Boolean? = null
    var displayFilterByOurOrganisation: Boolean? = null
    var needHideOnScrollSearchPanel: Boolean? = null

    override fun getContentViewId() = R.id.body

    /**
     * Whatever fragment now sits in the body container; onBackPressed delegates to it.
     */
    fun getCurrentFragment(): Fragment? {
        return childFragmentManager.findFragmentById(R.id.body)
    }

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // Lets the container take focus before its children.
        container.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        inflater.inflate(R.layout.wrh_fragment_change_warehouse, container, true)
    }

    /**
     * Delegates only when the child implements FragmentBackPress; otherwise returns false, so the
     * press is not consumed here.
     */
    override fun onBackPressed(): Boolean {
        val fragment = getCurrentFragment() as? FragmentBackPress
        return fragment?.onBackPressed() ?: false
    }

    override fun onChangeWarehouseBackStackEntryCount(count: Int) {
        updateHeaderViewModel {
            // The arrow shows only while the child back stack is non-empty: a count of 0 hides it
            // and 1 shows it.
            it.copy(hasBackArrow = count > 0)
        }
    }

    override fun onChangeWarehouseTitle(title: String?) {
        updateHeaderViewModel {
            // titleRes is zeroed and titleText is set; a null title falls back to the default
            // change-warehouse string.
            it.copy(titleRes = 0, titleText = title ?: getString(R.string.wrh_extend_change_warehouse_title))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().apply {
            // A missing key yields the default -1, which maps to null. Creator writes the key only
            // for a non-null id, so an explicit -1 would also become null.
            warehouseId = getLong(WAREHOUSE_ID_KEY, -1).takeUnless { it == -1L }
            ourOrganisation = getParcelable(BY_OUR_ORG_KEY)
            // getBoolean yields false for a missing key, so these fields are non-null once
            // onCreate finishes.
            withOnlyUsed = getBoolean(WITH_ONLY_USED)
            displayFilterByOurOrganisation = getBoolean(DISPLAY_FILTER_BY_OUR_ORGANISATION)
            needHideOnScrollSearchPanel = getBoolean(NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY)
        }
    }

    override fun onReturnWarehouses(warehouses: List<WarehouseData>) {
        // Looks two levels up, at the parent of this fragment's parent, then at the activity. If
        // neither implements the contract, the result is dropped but the window still closes.
        val selectionHost = requireParentFragment().run {
            parentFragment as? WarehousesSelectionHostContract
                    ?: activity as? WarehousesSelectionHostContract
        }
        selectionHost?.onReturnWarehouses(warehouses)
        closeWindow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header starts with a back arrow and the default title. Its back click goes through
        // onBackPressed to the child.
        setHeaderViewModel(FilterWindowHeaderItem(
                titleRes = R.string.wrh_extend_change_warehouse_title,
                hasBackArrow = true,
                onBackClick = { this.onBackPressed() }
        ))

        // The list is added only when the body is empty, so a child restored after recreation is
        // not duplicated.
        if (childFragmentManager.findFragmentById(R.id.body) == null) {
            childFragmentManager.beginTransaction()
                    .add(R.id.body, WarehouseListHostInputModule().createSingleSelectionFragment(
                            null,
                            false,
                            selectedWarehouseId = warehouseId,
                            organisation = ourOrganisation,
                            withOnlyUsed = withOnlyUsed!!,
                            toSideIsLast = true,
                            displayFilter = displayFilterByOurOrganisation!!,
                            needHide = needHideOnScrollSearchPanel!!))
                    .commit()
        }
    }

    override fun createPresenter(): Presenter {
        return Presenter()
    }

    override fun getShadowVisibilityDispatcher() = RecyclerViewVisibilityDispatcher()

    override fun inject() {}
    override fun getPresenterView(): ChangeWarehouseHostFragment = this

    class Presenter: SelectionWindowPresenter<ChangeWarehouseHostFragment>() {
        override fun onDestroy() {}
    }

    /**
     * Parcelable carrier of the launch options. The field order in writeToParcel must match the
     * read order in the Parcel constructor.
     */
    class Creator(
        val warehouseId: Long?,
        val ourOrganisation: WarehouseFeature.OurOrganisation?,
        val withOnlyUsed: Boolean,
        val displayFilterByOurOrganisation: Boolean,
        val needHideOnScrollSearchPanel: Boolean
    ): ContentCreatorParcelable, DefaultParcelable {

        /**
         * A leading int flags the id: 42 is read from 1 followed by 42, and null from a lone 0.
         */
        constructor(pd: Parcel): this(
                warehouseId = if (pd.readInt() != 0) pd.readLong() else null,
                ourOrganisation = pd.readParcelable(WarehouseFeature.OurOrganisation::class.java.classLoader),
                withOnlyUsed = pd.extReadBoolean(),
                displayFilterByOurOrganisation = pd.extReadBoolean(),
                needHideOnScrollSearchPanel = pd.extReadBoolean()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            warehouseId?.let {
                dest.writeInt(1)
                dest.writeLong(it)
            } ?: dest.writeInt(0)
            dest.writeParcelable(ourOrganisation, flags)
            dest.extWriteBoolean(withOnlyUsed)
            dest.extWriteBoolean(displayFilterByOurOrganisation)
            dest.extWriteBoolean(needHideOnScrollSearchPanel)
        }

        /**
         * Builds the host with arguments under the same keys that onCreate reads.
         */
        override fun createFragment(): ChangeWarehouseHostFragment {
            return ChangeWarehouseHostFragment().apply {
                arguments = Bundle().apply {
                    this@Creator.warehouseId?.let {
                        putLong(WAREHOUSE_ID_KEY, it)
                    }
                    putParcelable(BY_OUR_ORG_KEY, this@Creator.ourOrganisation)
                    putBoolean(WITH_ONLY_USED, this@Creator.withOnlyUsed)
                    putBoolean(DISPLAY_FILTER_BY_OUR_ORGANISATION, this@Creator.displayFilterByOurOrganisation)
                    putBoolean(NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY, this@Creator.needHideOnScrollSearchPanel)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Creator> = object : Parcelable.Creator<Creator> {
                override fun createFromParcel(source: Parcel): Creator = Creator(source)

                override fun newArray(size: Int): Array<Creator?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Argument keys shared by Creator.createFragment and onCreate; both sides must use the same
     * constants.
     */
    companion object {
        private const val WAREHOUSE_ID_KEY = "WAREHOUSE_ID_KEY"
        private const val BY_OUR_ORG_KEY = "BY_OUR_ORG_KEY"
        private const val WITH_ONLY_USED = "WITH_ONLY_USED"
        private const val DISPLAY_FILTER_BY_OUR_ORGANISATION = "DISPLAY_FILTER_BY_OUR_ORGANISATION"
        private const val NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY = "NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY"
    }
}
