/*
 * Hosts a price list or discount screen in a selection window and stacks a single-selection
 * warehouse list over it in the child fragment back stack. Opening the warehouse list adds it with
 * a back-stack entry and switches the header title. Returning or resetting warehouses pops that
 * entry, passes the result to the fragment now underneath if it implements
 * PriceListAndDiscountFragmentContract, and restores the subclass's base title. A back-stack
 * listener, registered in onViewCreated and removed in onDestroyView, keeps the header back arrow
 * and icon button matched to the child back stack. The inner presenter closes the window on both
 * close and apply.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.base.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.base_components.R
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.catalog_decl.warehouse.WarehousesSelectionHostContract
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter
import ru.gardetra.sbis.wrhdoc.WrhDocumentPlugin

abstract class BasePriceListAndDiscountSelectionWindowContentFragment :
        SelectionWindowContent<BasePriceListAndDiscountSelectionWindowContentFragment, BasePriceListAndDiscountSelectionWindowContentFragment.Presenter>(),
        WarehousesSelectionHostContract,
        BasePriceListAndDiscountFragment.Host {

    /**
     * Assigned in inject from the plugin's singleton component and used only to build the
     * warehouse list fragment.
     */
    lateinit var warehouseFeature: WarehouseFeature

    /**
     * Kept as a field so the same listener instance can be removed in onDestroyView.
     */
    private val backStackChangedListener = FragmentManager.OnBackStackChangedListener { updateBackButton() }

    /**
     * Supplied by subclasses and restored each time the warehouse list is dismissed.
     */
    abstract val baseTitleResId: Int

    val contentViewId: Int
        /**
         * The JvmName gives this getter a JVM name that does not collide with the overriding
         * getContentViewId below.
         */
        @JvmName("windowContentViewId") get() = R.id.base_components_content_container

    override fun getContentViewId(): Int = contentViewId

    /**
     * The immediate pop must come first so findFragmentById returns the fragment beneath the
     * warehouse list rather than the list itself.
     */
    fun onResetWarehouses() {
        childFragmentManager.popBackStackImmediate()
        val fragment = childFragmentManager.findFragmentById(contentViewId)
        if (fragment is PriceListAndDiscountFragmentContract) {
            fragment.onResetWarehouses()
        }
        updateTitle(baseTitleResId)
    }

    fun updateTitle(
        @StringRes titleRes: Int
    ) {
        // Clears any text title set by onChangeWarehouseTitle and wires the header back arrow to
        // onResetWarehouses and the icon button to onBackPressed.
        updateHeaderViewModel {
            it.copy(
                    titleRes = titleRes,
                    titleText = null,
                    onBackClick = ::onResetWarehouses,
                    onIconButtonClick = { onBackPressed() }
            )
        }
        updateBackButton()
    }

    fun updateBackButton() {
        // True when the child back stack is empty, so both header controls show only while an
        // entry is stacked; for example a count of 1 gives hasBackArrow true.
        val backButtonVisible = childFragmentManager.backStackEntryCount == 0
        updateHeaderViewModel {
            it.copy(
                    hasBackArrow = !backButtonVisible,
                    hasIconButton = !backButtonVisible
            )
        }
    }

    override fun inject() {
        warehouseFeature = WrhDocumentPlugin.getDocumentsSingletonComponent().warehouseFeature()
    }

    /**
     * The content fragment gets the first chance to consume back; if it declines and the stack has
     * entries, the top entry is popped and the base title restored. A content fragment that is not
     * FragmentBackPress always yields false.
     */
    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(contentViewId)
        if (fragment is FragmentBackPress) {
            if (fragment.onBackPressed()) {
                return true
            } else if (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStackImmediate()
                updateTitle(baseTitleResId)
                return true
            }
        }
        return false
    }

    override fun onChangeWarehouseBackStackEntryCount(count: Int) {
        // Explicitly delegates to the interface's own implementation.
        super<WarehousesSelectionHostContract>.onChangeWarehouseBackStackEntryCount(count)
    }

    /**
     * A non-null title is shown as plain text; null falls back to the warehouse title resource.
     */
    override fun onChangeWarehouseTitle(title: String?) {
        if (title != null) {
            updateHeaderViewModel {
                it.copy(
                        titleText = title
                )
            }
        } else {
            updateTitle(ru.gardetra.sbis.wrhdoc.R.string.wrhdoc_filter_warehouse_type_title)
        }
    }

    /**
     * Same pop-then-forward order as onResetWarehouses, but delivers the chosen warehouses.
     */
    override fun onReturnWarehouses(warehouses: List<WarehouseData>) {
        childFragmentManager.popBackStackImmediate()
        val fragment = childFragmentManager.findFragmentById(contentViewId)
        if (fragment is PriceListAndDiscountFragmentContract) {
            fragment.onReturnWarehouses(warehouses)
        }
        updateTitle(baseTitleResId)
    }

    override fun onShowContent() {
        ContentFragmentUtils.anyContainerAs(this, Container.Showable::class.java)?.showContent()
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val contentContainer = view.findViewById<ViewGroup>(R.id.base_components_content_container)
        // Lets the container take focus before its children are offered it.
        contentContainer?.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS

        childFragmentManager.addOnBackStackChangedListener(backStackChangedListener)
        updateTitle(baseTitleResId)
    }

    override fun onDestroyView() {
        childFragmentManager.removeOnBackStackChangedListener(backStackChangedListener)
        super.onDestroyView()
    }

    override fun showWarehouseListFragment(
            documentId: Long?,
            selectedCompany: WarehouseFeature.OurOrganisation?
    ) {
        val fragment = warehouseFeature.createSingleSelectionWarehouseListFragment(
                warehouseData = null,
                ourOrganisation = selectedCompany
        )

        // Uses add rather than replace so the price list stays beneath. Because commit is
        // asynchronous, updateBackButton inside updateTitle may still see the old count; the
        // back-stack listener corrects the header once the transaction runs.
        childFragmentManager.beginTransaction()
                .add(R.id.base_components_content_container, fragment, "WAREHOUSE_FRAGMENT_TAG")
                .addToBackStack(null)
                .commit()
        updateTitle(ru.gardetra.sbis.wrhdoc.R.string.wrhdoc_filter_warehouse_type_title)
    }

    override fun createPresenter(): Presenter {
        return Presenter()
    }

    override fun getPresenterView(): BasePriceListAndDiscountSelectionWindowContentFragment {
        return this
    }

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher? {
        return null
    }

    inner class Presenter : SelectionWindowPresenter<BasePriceListAndDiscountSelectionWindowContentFragment>(),
            SelectionWindowContract.OnApplyClickListener {

        /**
         * Обработчик события закрытия окна.
         */
        override fun onCloseClick() {
            closeWindow()
        }

        /**
         * Обработчик события нажатия на кнопку подтверждения действий в окне.
         */
        override fun onApplyClick() {
            closeWindow()
        }

        override fun onDestroy() {
        }

    }

    companion object
}
