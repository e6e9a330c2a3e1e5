/*
 * Extends the single-selection holder with a tappable selection-icon area that reports to the
 * click delegate's add handler. Each bind mirrors the model's selected flag onto the row view.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.multi

import android.view.View

import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.list.items.single.DefaultSingleSelectorViewHolder
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Дефолтная реализация вьюхолдера для множественного выбора
 */
internal open class DefaultMultiSelectorViewHolder<DATA : SelectorItemModel>(
    view: View,
    clickDelegate: SelectionClickDelegate<SelectorItemModel>
) : DefaultSingleSelectorViewHolder<DATA>(view) {

    /**
     * Runs at construction, but the lambda reads data only when tapped, so it reports the item
     * bound at that moment, including after the holder is recycled.
     */
    init {
        view.findViewById<View>(R.id.selectionIconClickArea).setOnClickListener {
            clickDelegate.onAddButtonClicked(data)
        }
    }

    private val selectionIcon: View = view.findViewById(R.id.selectionIcon)

    override fun bind(data: DATA) {
        super.bind(data)
        // Android passes the selected state down to child views, so state-list drawables in the
        // row can react to it; it is written after the base bind.
        itemView.isSelected = data.meta.isSelected
    }

    /**
     * isSubtitleVisible is open and overridden in subclasses; for example, a department with no
     * subtitle and membersCount 3 counts as visible, so its title gets 1 line.
     */
    override fun getTitleMaxLines() = if (isSubtitleVisible(data)) 1 else 2

}
