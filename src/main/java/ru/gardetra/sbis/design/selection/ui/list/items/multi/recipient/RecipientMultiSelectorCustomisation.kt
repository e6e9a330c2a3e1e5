/*
 * Supplies the cells and selected-items panel for multi-selection of recipients. Cells are
 * registered under the model interface class that recipientViewHolderType returns, so the list
 * picks a helper by looking up that class. The panel wraps the selected items container around the
 * multi-selection view model.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.multi.recipient

import androidx.fragment.app.FragmentActivity
import javax.inject.Provider
import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModel
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.contract.recipient.ActivityStatusConductorProvider
import ru.gardetra.sbis.design.selection.ui.list.items.MultiSelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.list.items.recipientViewHolderType
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.ContractorSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.DepartmentSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.GroupSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.PersonSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.panel.AbstractSelectionPanel
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.panel.RecipientSelectionPanel
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.SelectedItemsContainerView
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Кастомизация множественного выбора получателей: ячейки сотрудников, подразделений, групп и контрагентов.
 *
 * @param provider поставщик статусов активности сотрудников; null - статусы не показываются
 */
class RecipientMultiSelectorCustomisation(
    private val provider: ActivityStatusConductorProvider<*>?
) : MultiSelectorCustomisation {

    /**
     * Keys must match what getViewHolderType returns. The activity status provider is cast
     * unchecked to the FragmentActivity type and stays null if absent. Only the person helper gets
     * it, and the contractor helper gets only the click delegate.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createViewHolderHelpers(
        clickDelegate: SelectionClickDelegate<SelectorItemModel>,
        itemClickListener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
        activityProvider: Provider<FragmentActivity>?
    ): Map<Any, ViewHolderHelper<SelectorItemModel, *>> = mapOf<Any, ViewHolderHelper<*, *>>(
        PersonSelectorItemModel::class.java to PersonMultiSelectorViewHolderHelper(
            clickDelegate, itemClickListener, activityProvider, provider as ActivityStatusConductorProvider<FragmentActivity>?
        ),
        DepartmentSelectorItemModel::class.java to
            DepartmentMultiSelectorViewHolderHelper(clickDelegate, itemClickListener, activityProvider),
        GroupSelectorItemModel::class.java to GroupMultiSelectorViewHolderHelper(clickDelegate, itemClickListener, activityProvider),
        ContractorSelectorItemModel::class.java to ContractorMultiSelectorViewHolderHelper(clickDelegate)
    ) as Map<Any, ViewHolderHelper<SelectorItemModel, *>>

    /**
     * Models other than person, department, group or contractor make recipientViewHolderType
     * throw.
     */
    override fun getViewHolderType(itemModel: SelectorItemModel): Any = recipientViewHolderType(itemModel)

    /**
     * The unchecked cast widens the recipient panel to the generic item type expected by the
     * fragment.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createSelectionPanel(
        container: SelectedItemsContainerView,
        viewModel: MultiSelectionViewModel<SelectorItemModel>
    ): AbstractSelectionPanel<SelectorItemModel> =
        RecipientSelectionPanel(container, viewModel) as AbstractSelectionPanel<SelectorItemModel>
}
