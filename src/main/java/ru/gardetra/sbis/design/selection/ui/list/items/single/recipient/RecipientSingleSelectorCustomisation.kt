/*
 * Supplies cells for single selection of recipients, keyed by the model interface class from
 * recipientViewHolderType. There is no selection panel here, and the helpers receive no click
 * delegate.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.single.recipient

import androidx.fragment.app.FragmentActivity
import javax.inject.Provider
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.contract.recipient.ActivityStatusConductorProvider
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.list.items.recipientViewHolderType
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.ContractorSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.DepartmentSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.GroupSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.PersonSelectorItemModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Кастомизация одиночного выбора получателей: ячейки сотрудников, подразделений, групп и контрагентов.
 *
 * @param provider поставщик статусов активности сотрудников; null - статусы не показываются
 */
class RecipientSingleSelectorCustomisation(
    private val provider: ActivityStatusConductorProvider<*>?
) : SelectorCustomisation {

    /**
     * Keys must match getViewHolderType. The status provider is cast unchecked and only the person
     * helper gets it. The contractor helper is built without listeners.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createViewHolderHelpers(
        clickDelegate: SelectionClickDelegate<SelectorItemModel>,
        itemClickListener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
        activityProvider: Provider<FragmentActivity>?
    ): Map<Any, ViewHolderHelper<SelectorItemModel, *>> = mapOf<Any, ViewHolderHelper<*, *>>(
        PersonSelectorItemModel::class.java to PersonSingleSelectorViewHolderHelper(
            itemClickListener, activityProvider, provider as ActivityStatusConductorProvider<FragmentActivity>?
        ),
        DepartmentSelectorItemModel::class.java to DepartmentSingleSelectorViewHolderHelper(itemClickListener, activityProvider),
        GroupSelectorItemModel::class.java to GroupSingleSelectorViewHolderHelper(itemClickListener, activityProvider),
        ContractorSelectorItemModel::class.java to ContractorSingleSelectorViewHolderHelper()
    ) as Map<Any, ViewHolderHelper<SelectorItemModel, *>>

    /**
     * Models outside the four recipient kinds make recipientViewHolderType throw.
     */
    override fun getViewHolderType(itemModel: SelectorItemModel): Any = recipientViewHolderType(itemModel)
}
