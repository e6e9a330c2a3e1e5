/*
 * Inflates a layout holding a text view and a marker into this FrameLayout, and reports the text
 * view's baseline as its own so that parents can align it by baseline.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.wrhdoc.R

/**
 * Контрол для вью состояния.
 */
class TextViewWithMarker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    val textView: TextView
    val marker: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.wrhdoc_textview_with_marker, this, true).apply {
            textView = findViewById(R.id.wrhdoc_text_view)
            marker = findViewById(R.id.wrhdoc_marker)
        }
    }

    /**
     * The text view's baseline is measured from its own top, so paddingTop is added to shift it
     * into this view's coordinates.
     */
    override fun getBaseline() = paddingTop + textView.baseline
}
