/*
 * Binds one unit row through data binding, with the view state passed to the layout's viewState
 * variable. A click on the row calls onClickItem. A swipe menu with a single remove option calls
 * onClickRemoveItem. The two comparators tell the diff when two states are the same unit and when
 * a row needs rebinding. Each bind also stores the remove callback on the view state itself.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.view.adapter

import android.content.Context
import ru.gardetra.sbis.catalog_screens.BR
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemUnitsNomenclatureRetailBinding
import ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewState
import ru.gardetra.sbis.catalog_screens.presentation.widget.swipe.CatalogScreensSwipeMenu
import ru.gardetra.sbis.catalog_screens.presentation.widget.swipe.createCatalogScreensRemoveOption
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem
import ru.gardetra.sbis.swipeablelayout.SwipeMenu

/**
 * Адаптер-делегат единицы товара
 */
internal class UnitsNomenclatureItemAdapterDelegate(
    val onClickItem: (UnitsNomenclatureViewState) -> Unit,
    val onClickRemoveItem: (UnitsNomenclatureViewState) -> Unit,
) : DataBindingAdapterDelegate<UnitsNomenclatureViewState, CatalogScreensItemUnitsNomenclatureRetailBinding>(
    layoutRes = R.layout.catalog_screens_item_units_nomenclature_retail,
    bindingVariableId = BR.viewState,
    areItemsTheSame = ItemIdentityComparator,
    areContentsTheSame = ItemContentComparator
) {

    /**
     * Identity compares only identifier, so a unit whose other fields changed is updated in place.
     * Content uses ==, so any difference that equality sees triggers a rebind.
     */
    private companion object IdComparator {
        val ItemIdentityComparator = { first: UnitsNomenclatureViewState, second: UnitsNomenclatureViewState ->
            first.identifier == second.identifier
        }
        val ItemContentComparator = { first: UnitsNomenclatureViewState, second: UnitsNomenclatureViewState ->
            first == second
        }
    }

    /**
     * The remove option captures this exact view state, so the menu is rebuilt on every bind;
     * otherwise a recycled row could remove the unit it showed before.
     */
    private fun createSwipeMenu(context: Context, viewState: UnitsNomenclatureViewState): SwipeMenu<*> {
        return CatalogScreensSwipeMenu(
            context, listOf(
                DefaultMenuItem.createCatalogScreensRemoveOption(onMenuItemClicked = { onClickRemoveItem(viewState) })
            )
        )
    }

    override fun onBindViewHolder(
        item: UnitsNomenclatureViewState,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<CatalogScreensItemUnitsNomenclatureRetailBinding>
    ) {
        // Set before the base bind, so the callback is already on the item when it reaches the
        // layout.
        item.onClickRemoveItem = onClickRemoveItem

        with(holder.binding) {
            // The listener and the menu are replaced on each bind, tying them to the current item
            // rather than one bound earlier to this holder.
            layout.setOnClickListener { onClickItem(item) }
            swipeableLayout.setMenu(createSwipeMenu(root.context, item))
            // The base bind runs last, after the listener and the menu are in place.
            super.onBindViewHolder(item, holder)
        }
    }
}
