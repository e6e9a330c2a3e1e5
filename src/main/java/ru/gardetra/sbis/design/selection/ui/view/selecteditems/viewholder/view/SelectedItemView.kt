package ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Представление выбранного элемента.
 * Поддерживаеть ограничение максимальной ширины, для установки ограничения на ширину
 * требуется вызвать [widthLimit] .
 *
 * !!! Важно, это view не ограничивает ширину дочерних view, а только себя !!!
 */
internal class SelectedItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    @Px
    var widthLimit = Integer.MAX_VALUE
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The first pass is unconstrained. Only when its width exceeds the limit is the view
        // measured again with its width fixed to the limit. The default MAX_VALUE never triggers
        // the second pass.
        if (measuredWidth > widthLimit) {
            val spec = View.MeasureSpec.makeMeasureSpec(
                widthLimit,
                View.MeasureSpec.EXACTLY
            )
            super.onMeasure(spec, heightMeasureSpec)
        }
    }
}
