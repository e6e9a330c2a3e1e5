/*
 * Holds one expense row's display data, which list diffing compares by uuid for identity and by
 * full equality for content.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import androidx.databinding.ObservableField
import java.util.UUID
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Вью модель номенклатуры для документа расходного ордера
 */
data class ExpenseVm(
    val uuid: UUID,
    val name: String?,
    val sum: Double?,
    val accountName: String?,
    val searchText: String?,
    val selectedUUID: ObservableField<UUID?>
) : ComparableItem<ExpenseVm> {

    /**
     * Rows sharing a uuid count as one item even when other fields differ.
     */
    override fun areTheSame(otherItem: ExpenseVm): Boolean = uuid == otherItem.uuid

    /**
     * Data-class equality compares all six fields, selectedUUID included.
     */
    override fun hasTheSameContent(otherItem: ExpenseVm): Boolean = this == otherItem

}
