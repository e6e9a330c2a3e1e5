package ru.gardetra.sbis.design.selection.ui.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Холдер для варианта выбора всех значений.
 */
internal class MultiSelectorChooseAllItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The layout must contain both ids, or construction fails on a null view.
     */
    private val titleView: TextView = view.findViewById(R.id.title)
    private val counterView: TextView = view.findViewById(R.id.counter)

    /** См [ViewHolderHelper.bind]. */
    fun bind(data: SelectorItemModel) = data.bindChooseAllItem(titleView, counterView)
}

/**
 * Обработка варианта для выбора всех значений
 *
 * @param titleView поле для заголовка значения
 * @param counterView поле для вывода данных счетчика
 */
internal fun SelectorItemModel.bindChooseAllItem(
    titleView: TextView,
    counterView: TextView
) {
    titleView.text = title
    with(meta.formattedCounter) {
        // INVISIBLE rather than GONE keeps the counter's space in the layout, so the title does
        // not shift when there is no counter.
        counterView.visibility = if (this == null) View.INVISIBLE else View.VISIBLE
        counterView.text = this
    }
}
