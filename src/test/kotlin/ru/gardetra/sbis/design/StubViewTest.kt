/*
 * Builds StubView from a title attribute and a block mode attribute, then follows its message and
 * details text views as the stub changes. It first switches to the NO_CONNECTION case, then to
 * content made by ResourceImageStubContent with one clickable action.
 */
package ru.gardetra.sbis.design

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewCase

@RunWith(RobolectricTestRunner::class)
class StubViewTest {

    @Test
    fun `stub shows its message, switches case and runs the action of its details link`() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.title, "Нет документов")
            .addAttribute(R.attr.StubView_mode, "block")
            .build()
        val stub = StubView(themedContext(), attrs)
        val message = stub.findViewById<TextView>(R.id.design_stubview_message)!!
        val details = stub.findViewById<TextView>(R.id.design_stubview_details)!!
        // The android title attribute becomes the message text.
        assertEquals("Нет документов", message.text.toString())

        stub.setCase(StubViewCase.NO_CONNECTION)
        stub.layoutAndDraw(480, 800)
        // The NO_CONNECTION case replaces the message with the string resource for that case.
        assertEquals(stub.context.getString(R.string.design_stub_view_no_connection_message), message.text.toString())
        val icon = stub.findViewById<View>(R.id.design_stubview_image_icon)!!
        // After layout the icon is visible above the message, and the message ends above the
        // details.
        assertTrue(icon.visibility == View.VISIBLE && icon.bottom <= message.top)
        assertTrue(message.bottom <= details.top)

        var retried = 0
        stub.content = ResourceImageStubContent.createContent(
            message = "Нет сети",
            details = "Проверьте сеть и повторите",
            actions = mapOf("повторите" to { retried++ })
        )
        // The details text gets exactly one ClickableSpan, for the single key of the actions map.
        val span = (details.text as Spanned).getSpans(0, details.text.length, ClickableSpan::class.java).single()
        // The span starts at "повторите", the last word of the details, so the substring from its
        // start to the end equals the key.
        assertEquals("повторите", details.text.substring((details.text as Spanned).getSpanStart(span)))
        span.onClick(details)
        // Clicking the span runs the mapped action exactly once.
        assertEquals(1, retried)
    }
}
