/*
 * Lays out text with a 100 x 120 view embedded at index 0 through ViewStubSpan, at an exact width
 * of 400 and unbounded height. It compares measured heights with and without
 * StartWrapLineStrategy. Each call to layout builds a new RichViewLayout, so results from separate
 * calls are independent.
 */
package ru.gardetra.sbis.richtext.view

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.sbis.richtext.span.view.ViewStubSpan
import ru.gardetra.sbis.richtext.view.strategy.StartWrapLineStrategy
import ru.gardetra.sbis.richtext.view.strategy.WrapLineStrategy

@RunWith(RobolectricTestRunner::class)
class RichViewLayoutTest {

    private val context = RuntimeEnvironment.getApplication()

    /** Текст с вью 100 x 120 в начале; возвращает раскладку и вью. */
    private fun layout(text: String, strategy: WrapLineStrategy?): Pair<RichViewLayout, View> {
        // RichViewLayout.LayoutParams gives the embedded view its fixed 100 x 120 size.
        val picture = View(context).apply { layoutParams = RichViewLayout.LayoutParams(100, 120) }
        val rich = RichViewLayout(context)
        rich.setText(SpannableStringBuilder(text).apply {
            // A zero-length span at index 0 with SPAN_INCLUSIVE_EXCLUSIVE places the view before
            // the first character.
            setSpan(ViewStubSpan(picture, strategy, null), 0, 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        })
        // Width is fixed at 400, and height is UNSPECIFIED so measuredHeight follows the content.
        rich.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // layout() is what assigns the child's left and top, which the test reads.
        rich.layout(0, 0, rich.measuredWidth, rich.measuredHeight)
        return rich to picture
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `text flows beside an embedded view and what follows starts below it`() {
        val (flat, _) = layout("Приход\nТовар", null)
        // With no strategy, two short lines measure exactly the view's 120.
        assertEquals(120, flat.measuredHeight)

        val (wrapped, picture) = layout("Приход\nТовар", StartWrapLineStrategy())
        assertEquals(1, wrapped.childCount)
        assertEquals(0 to 0, picture.left to picture.top)
        // With the wrap strategy, the view stays the single child at 0,0, and the height passes
        // 120 as the text that follows starts below the view.
        assertTrue(wrapped.measuredHeight > 120)

        // Repeated ten times so the paragraph spans many lines.
        val long = "Накладная на приход товара со склада поставщика, принятая кладовщиком без замечаний. ".repeat(10)
        val (beside, _) = layout(long, StartWrapLineStrategy())
        val (over, _) = layout(long, null)
        assertTrue(over.measuredHeight > 120)
        // The test expects text set beside the view to end up taller than the same text without a
        // strategy.
        assertTrue(beside.measuredHeight > over.measuredHeight)
    }
}
