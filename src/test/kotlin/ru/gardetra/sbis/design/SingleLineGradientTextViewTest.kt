/*
 * Checks that SingleLineGradientTextView sets a shader on its paint only while its text is wider
 * than the view, and removes the shader when the text fits again, with the view size kept fixed
 * throughout.
 */
package ru.gardetra.sbis.design

import android.view.View.MeasureSpec
import android.view.ViewGroup.LayoutParams
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.design.moneyview.SingleLineGradientTextView

@RunWith(RobolectricTestRunner::class)
class SingleLineGradientTextViewTest {

    @Test
    fun `new text in a view of the same size fades when it overflows and not when it fits`() {
        val view = SingleLineGradientTextView(themedContext())
        val short = "1 000"
        val long = "1 000 000 000 000 000"
        // The width lies halfway between the widths of the two texts, so the short text fits and
        // the long one overflows.
        val width = ((view.paint.measureText(short) + view.paint.measureText(long)) / 2).toInt()
        view.layoutParams = LayoutParams(width, 50)
        // Measures and lays out the view at the same exact size after each text change.
        fun show(text: String) {
            view.text = text
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY))
            view.layout(0, 0, width, 50)
        }
        show(short)
        assertNull(view.paint.shader)
        show(long)
        assertNotNull(view.paint.shader)
        // Going back to the short text must clear the shader that was set for the long one.
        show(short)
        assertNull(view.paint.shader)
    }
}
