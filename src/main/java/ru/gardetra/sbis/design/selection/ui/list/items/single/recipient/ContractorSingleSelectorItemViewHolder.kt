package ru.gardetra.sbis.design.selection.ui.list.items.single.recipient

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.selection.ui.model.recipient.ContractorSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.view.PersonSelectorItemView

/**
 * [ViewHolder] для представления данных в [PersonSelectorItemView] для контрагента.
 *
 * @property personItemView отображение контрагента
 */
internal open class ContractorSingleSelectorItemViewHolder(val personItemView: PersonSelectorItemView)
    : RecyclerView.ViewHolder(personItemView) {

    /**
     * Reading data before the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var boundData: ContractorSelectorItemModel

    val data: ContractorSelectorItemModel
        get() = boundData

    /**
     * Связывание данных полученной модели с отображением в [personItemView]
     *
     * @param data полученная данная модель [ContractorSelectorItemModel]
     */
    @CallSuper
    open fun bind(data: ContractorSelectorItemModel) {
        // Stored before setData, so data already points to the new item while the view updates.
        this.boundData = data
        personItemView.setData(data)
    }

}
