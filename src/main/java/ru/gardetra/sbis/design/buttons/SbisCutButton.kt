/*
 * Displays a cut-button drawable inside ordinary layouts: the drawable is built from the same XML
 * attributes, installed as the view background, and holds the button mode.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonDrawable
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode

/**
 * View-обертка над [SbisCutButtonDrawable], которая позволяет использовать [SbisCutButtonDrawable] внутри иерархии лейаутов и вьюх.
 */
class SbisCutButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val drawable = SbisCutButtonDrawable(context, attrs)

    /**
     * Режим конкретного экземпляра кнопки
     * @see [SbisCutButtonMode]
     */
    var mode: SbisCutButtonMode
        get() = drawable.mode
        set(value) {
            // The mode lives only in the drawable, so reads and writes both go through it.
            drawable.mode = value
        }

    init {
        // As the background, the drawable is drawn by the view and supplies the minimum size read
        // in onMeasure.
        background = drawable
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            MeasureSpec.makeMeasureSpec(background.minimumWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(background.minimumHeight, MeasureSpec.EXACTLY)
        )
    }

}
