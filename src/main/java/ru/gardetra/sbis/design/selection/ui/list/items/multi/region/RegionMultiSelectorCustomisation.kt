/*
 * Configures the multi-select region list: which view holder helper draws each item, how an item
 * picks its helper, and which panel shows the chosen items. The item's click-handling strategy is
 * the key both in the helper map and in getViewHolderType, so the two must agree.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.multi.region

import androidx.fragment.app.FragmentActivity
import javax.inject.Provider
import ru.gardetra.sbis.design.selection.bl.contract.listener.ClickHandleStrategy
import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModel
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.list.MultiSelectorChooseAllViewHolderHelper
import ru.gardetra.sbis.design.selection.ui.list.items.MultiSelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.panel.AbstractSelectionPanel
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.panel.DefaultSelectionPanel
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.SelectedItemsContainerView
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Компоновщик разметки списка с регионами в режиме множественного выбора
 */
internal class RegionMultiSelectorCustomisation : MultiSelectorCustomisation {

    /**
     * DEFAULT items get the region row helper with the shared click delegate, and
     * COMPLETE_SELECTION items get the choose-all row; the unchecked cast only widens the map's
     * out-projected value type to what the interface returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createViewHolderHelpers(
        clickDelegate: SelectionClickDelegate<SelectorItemModel>,
        listener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
        provider: Provider<FragmentActivity>?
    ) =
        mapOf<Any, ViewHolderHelper<out SelectorItemModel, *>>(
            ClickHandleStrategy.DEFAULT to RegionMultiSelectorViewHolderHelper(
                clickDelegate
            ),
            ClickHandleStrategy.COMPLETE_SELECTION to MultiSelectorChooseAllViewHolderHelper()
        ) as Map<Any, ViewHolderHelper<SelectorItemModel, *>>

    /**
     * Returns the strategy as the type key, so a model whose strategy is neither DEFAULT nor
     * COMPLETE_SELECTION has no helper in the map above.
     */
    override fun getViewHolderType(model: SelectorItemModel): Any =
        model.meta.handleStrategy

    /**
     * Chosen regions appear in the default panel, bound to the selection view model.
     */
    override fun createSelectionPanel(
        selectionView: SelectedItemsContainerView,
        selectionVm: MultiSelectionViewModel<SelectorItemModel>
    ): AbstractSelectionPanel<SelectorItemModel> =
        DefaultSelectionPanel(selectionView, selectionVm)
}
