/*
 * Checks, in a Robolectric test with native graphics, that the expanded recognized-text view lays
 * out every line of a long text and places its collapse icon in the bottom-right corner. The view
 * gets padding 10 left and right and 8 top and bottom, and an at-most width of 300. The test
 * measures and lays out the view by hand, then reads positions from its text and icon layouts.
 */
package ru.gardetra.sbis.design.video_message_view

import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.sbis.design.themedContext
import ru.gardetra.sbis.design.video_message_view.message.contract.VideoMessageRecognizedExpandedView

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoMessageRecognizedViewTest {

    @Test
    fun `expanded recognized text shows all its lines beside the collapse icon`() {
        val view = VideoMessageRecognizedExpandedView(themedContext()).apply { setPadding(10, 8, 10, 8) }
        val text = "Привезли товар на склад, разгрузили и пересчитали, расхождений с накладной нет, " +
            "остатки обновлены и документ проведён"
        view.setRecognizeText(text)
        // Width is AT_MOST 300, so the view may be narrower than 300, and height is UNSPECIFIED,
        // so the view picks its own height from the text.
        view.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val textLayout = view.recognizedTextLayout
        val icon = view.expandIconLayout
        assertEquals(text, textLayout.text.toString())
        // More than two lines means the long text wrapped and was not cut to a collapsed line
        // count.
        assertTrue(textLayout.lineCount > 2)
        // Height is the text height plus the vertical padding 8 + 8 = 16, so the icon adds no
        // height of its own beyond the text.
        assertEquals(textLayout.height + 16, view.measuredHeight)
        // Текст кончается у значка, значок - в правом нижнем углу.
        assertTrue(view.measuredWidth <= 300)
        assertEquals(icon.left, textLayout.right)
        // The icon ends at the right padding: for a measured width of 300, icon.right is 290.
        assertEquals(view.measuredWidth - 10, icon.right)
        assertEquals(view.measuredHeight, icon.bottom)
        assertEquals(8, textLayout.top)
    }
}
