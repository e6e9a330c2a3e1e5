/*
 * Sets the balance column of each list item to one fixed pixel width whenever the RecyclerView
 * decoration asks for item offsets, so the column is the same width on every screen size; outRect
 * is left unchanged.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.view

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.design.list_utils.decoration.Decoration

/**
 * Класс предоставляет единую ширину колонки остатков на разных размерах экрана при использовании в [Decoration].
 *
 * @param context Контекст.
 */
class UnitsItemOffsetProvider(context: Context) : Decoration.ItemOffsetProvider {

    /**
     * 200dp converted to pixels with the display density, e.g. 400 px at density 2.0; it is a
     * public var, so callers may change it later.
     */
    var width = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        200f,
        context.getResources().displayMetrics
    ).toInt()

    override fun getItemOffsets(outRect: Rect, itemView: View, parent: RecyclerView, state: RecyclerView.State) {
        val balance = itemView.findViewById<View?>(R.id.balance) ?: return
        // Skips reassignment when the width already matches, because setting layoutParams requests
        // a new layout on every offset pass.
        if (balance.layoutParams.width == width) return
        balance.layoutParams = balance.layoutParams.apply {
            this.width = this@UnitsItemOffsetProvider.width
        }
    }
}
