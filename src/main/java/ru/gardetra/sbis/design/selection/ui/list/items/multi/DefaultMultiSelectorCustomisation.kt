/*
 * Builds the default multi-select list setup by forwarding every call to one
 * RegionMultiSelectorCustomisation instance. The selection panel, the view-holder helper map and
 * the view-type lookup therefore all come from that delegate. This class keeps no state of its own
 * beyond the delegate. The type keys returned by getViewHolderType and the helper map come from
 * the same object, so changing one source means changing both.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.multi

import androidx.fragment.app.FragmentActivity

import javax.inject.Provider

import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModel
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.list.items.MultiSelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.list.items.multi.region.RegionMultiSelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.panel.AbstractSelectionPanel
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.SelectedItemsContainerView
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Дефолтная реализация [MultiSelectorCustomisation].
 */
internal class DefaultMultiSelectorCustomisation : MultiSelectorCustomisation {

    /**
     * Created once per instance and reused by each override below, so every call reaches the same
     * delegate object.
     */
    private val regionCustomisation: RegionMultiSelectorCustomisation = RegionMultiSelectorCustomisation()

    /**
     * The container view and view model pass through unchanged; the panel returned is whatever the
     * region customisation builds.
     */
    override fun createSelectionPanel(
        selectionView: SelectedItemsContainerView,
        selectionVm: MultiSelectionViewModel<SelectorItemModel>
    ): AbstractSelectionPanel<SelectorItemModel> {
        return regionCustomisation.createSelectionPanel(selectionView, selectionVm)
    }

    /**
     * The nullable listener and activity provider are forwarded as they are, so any handling of
     * null is left to the region customisation.
     */
    override fun createViewHolderHelpers(
        clickDelegate: SelectionClickDelegate<SelectorItemModel>,
        itemClickListener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
        activityProvider: Provider<FragmentActivity>?
    ): Map<Any, ViewHolderHelper<SelectorItemModel, *>> {
        return regionCustomisation.createViewHolderHelpers(
            clickDelegate,
            itemClickListener,
            activityProvider
        )
    }

    /**
     * Returns the delegate's key for this model, from the same object that supplies the helper map
     * above.
     */
    override fun getViewHolderType(model: SelectorItemModel): Any {
        return regionCustomisation.getViewHolderType(model)
    }
}
