/*
 * Decides for each item whether a decoration applies, using the item's adapter position and the
 * adapter's item count.
 */
package ru.gardetra.sbis.design.list_utils.decoration.predicate.position

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration

/**
 * Декорирует все элементы, кроме [startOffset] первых и [endOffset] последних.
 * Например, (0, 1) - все, кроме последнего.
 */
class OffsetPredicate(private val startOffset: Int, private val endOffset: Int) : Decoration.Predicate {

    override fun needToDecorate(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // Without an adapter, no item is decorated.
        val count = parent.adapter?.itemCount ?: return false
        // Example: startOffset 1, endOffset 1 and count 5 give true for positions 1 to 3. A view
        // without an adapter position is excluded.
        return position != RecyclerView.NO_POSITION && position >= startOffset && position < count - endOffset
    }
}
