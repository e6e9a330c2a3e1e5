/*
 * Keeps a CardView square by passing one side's measure spec for both dimensions when CardView
 * measures itself. The side comes from orientation, which is read from android:orientation at
 * construction and defaults to horizontal. Changing orientation later requests a new layout.
 */
package ru.gardetra.sbis.wrhdoc.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.IntDef
import androidx.cardview.widget.CardView
import ru.gardetra.sbis.wrhdoc.R

/**
 * CardView для изображения, гарантирующий квадратную форму.
 */
class SquareCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Режим выравнивания [SquareCardView].
     *
     * Созданный компонент гарантирует соотношение сторон в любом из режимов.
     * Режим определяет, размер какой стороны берётся для обеих сторон квадрата.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(OrientationMode.HORIZONTAL, OrientationMode.VERTICAL)
    annotation class OrientationMode {
        companion object {
            /**
             * These reuse LinearLayout's constants, so android:orientation values written in XML
             * map directly onto the two modes.
             */
            const val HORIZONTAL = LinearLayout.HORIZONTAL
            const val VERTICAL = LinearLayout.VERTICAL
        }
    }

    /**
     * The value is read from the styled attributes and the typed array is recycled before
     * returning. An absent attribute gives HORIZONTAL.
     */
    @OrientationMode
    @get:OrientationMode
    var orientation: Int = context.theme.obtainStyledAttributes(attrs, R.styleable.SquareCardView, defStyleAttr, 0).run {
        val mode = getInt(R.styleable.SquareCardView_android_orientation, OrientationMode.HORIZONTAL)
        recycle()
        mode
    }
        set(@OrientationMode value) {
            // Setting the current value again skips requestLayout.
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        when (orientation) {
            OrientationMode.HORIZONTAL -> super.onMeasure(widthMeasureSpec, widthMeasureSpec)
            OrientationMode.VERTICAL -> super.onMeasure(heightMeasureSpec, heightMeasureSpec)
            else -> throw IllegalArgumentException("unsupported orientation mode")
        }
    }
}
