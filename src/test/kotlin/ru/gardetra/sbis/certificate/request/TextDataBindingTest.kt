/*
 * Checks the setTextData extension on one Robolectric TextView by applying three TextData variants
 * in turn and asserting the text and visibility after each. The view is shared across the steps,
 * so each step also checks that the previous call's state is replaced, for example GONE going back
 * to VISIBLE.
 */
package ru.gardetra.sbis.certificate.request

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.certificate.request.ui.model.TextData
import ru.gardetra.sbis.certificate.request.ui.model.setTextData

@RunWith(RobolectricTestRunner::class)
class TextDataBindingTest {

    private val view = TextView(RuntimeEnvironment.getApplication())

    @Test
    fun `text data shows its text, no data hides the view, spans without index resources are dropped`() {
        view.setTextData(TextData.Normal("ИНН"))
        assertEquals("ИНН", view.text.toString())
        assertEquals(View.VISIBLE, view.visibility)

        view.setTextData(TextData.NoData)
        assertEquals("", view.text.toString())
        assertEquals(View.GONE, view.visibility)

        val textId = ru.gardetra.sbis.common.R.string.common_unknown_error
        // Both resource ids of the span are ResourcesCompat.ID_NULL. The test expects the string
        // from textId to be shown with no ClickableSpan left on it, and the view to be visible
        // again after NoData hid it.
        view.setTextData(TextData.ResIdClickableSpannable(textId, listOf(
            TextData.ResIdClickableSpannable.ClickableSpanData(ResourcesCompat.ID_NULL, ResourcesCompat.ID_NULL) {}
        )))
        assertEquals(view.context.getString(textId), view.text.toString())
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(0, (view.text as Spanned).getSpans(0, view.text.length, ClickableSpan::class.java).size)
    }
}
