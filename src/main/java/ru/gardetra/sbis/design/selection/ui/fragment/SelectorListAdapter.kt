package ru.gardetra.sbis.design.selection.ui.fragment

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Provider
import ru.gardetra.sbis.design.selection.bl.contract.listener.ClickHandleStrategy
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Адаптер списка выбора: ячейки создают и заполняют [ViewHolderHelper] из [customisation], нажатие на ячейку
 * передаётся [clickDelegate] (кроме элементов со стратегией [ClickHandleStrategy.IGNORE]).
 *
 * @param itemClickListener слушатель нажатий на иконки элементов
 * @param activityProvider  экран, которому передаются нажатия на иконки
 * @param onLastItemBound вызывается, когда показан последний элемент: пора грузить следующую страницу
 */
internal class SelectorListAdapter(
    private val customisation: SelectorCustomisation,
    private val clickDelegate: SelectionClickDelegate<SelectorItemModel>,
    itemClickListener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
    activityProvider: Provider<FragmentActivity>,
    private val onLastItemBound: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val helpers = customisation.createViewHolderHelpers(clickDelegate, itemClickListener, activityProvider)
    private val keys = helpers.keys.toList()

    var items: List<SelectorItemModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int =
        keys.indexOf(customisation.getViewHolderType(items[position]))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        helpers.getValue(keys[viewType]).createViewHolder(parent)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (helpers.getValue(keys[holder.itemViewType]) as ViewHolderHelper<SelectorItemModel, RecyclerView.ViewHolder>)
            .bindToViewHolder(item, holder)
        holder.itemView.setOnClickListener(
            if (item.meta.handleStrategy == ClickHandleStrategy.IGNORE) null else { _ -> clickDelegate.onItemClicked(item) }
        )
        if (position == items.lastIndex) onLastItemBound()
    }
}
