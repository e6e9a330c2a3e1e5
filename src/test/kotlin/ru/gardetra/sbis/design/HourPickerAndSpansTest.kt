/*
 * Checks WheelsHourPicker values built from attributes, equality and debouncing in the text span
 * helpers, and expanding a collapsed ExpandableTextViewWithSpannedButton by tapping its more
 * button. The last test finds that button as the only ClickableSpan in the laid-out text and sends
 * a down and an up touch at the span's middle. Layout must therefore run before any coordinates
 * are taken.
 */
package ru.gardetra.sbis.design

import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.design.text_span.span.DebounceClickableSpan
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.design.text_span.text.expandable.impl.ExpandableTextViewWithSpannedButton
import ru.gardetra.sbis.design.time_picker.R
import ru.gardetra.sbis.design.time_picker.WheelsHourPicker

@RunWith(RobolectricTestRunner::class)
class HourPickerAndSpansTest {

    @Test
    fun `hour picker lists 24 hours from its attributes, midnight as zero or as 24`() {
        // midnightHourAsZero makes the range 0 to 23, and labelPattern formats each label, so the
        // first label reads 0 ч.
        val zero = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.midnightHourAsZero, "true")
            .addAttribute(R.attr.labelPattern, "%d ч")
            .build()
        val picker = WheelsHourPicker(themedContext(), zero)
        assertEquals(0, picker.minValue)
        assertEquals(23, picker.maxValue)
        assertEquals("0 ч", picker.displayedValues.first())

        // Without attributes, the labels are two-digit and midnight is 24. The list runs from 01
        // to 24, and value 24 is accepted.
        val byDefault = WheelsHourPicker(themedContext(), Robolectric.buildAttributeSet().build())
        assertEquals("01", byDefault.displayedValues.first())
        assertEquals("24", byDefault.displayedValues.last())
        byDefault.value = 24
        assertEquals(24, byDefault.value)
        byDefault.layoutAndDraw(300, 400)
    }

    @Test
    fun `spannable builders compare by text and span properties, clickable span drops a double click`() {
        // Same text with one colour span over all five characters. Builders with the same colour
        // compare equal, and builders with different colours do not.
        fun colored(color: Int) = SbisSpannableStringBuilder("Итого").apply {
            setSpan(ForegroundColorSpan(color), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        assertEquals(colored(0xFF0000), colored(0xFF0000))
        assertFalse(colored(0xFF0000) == colored(0x00FF00))

        var clicks = 0
        val span = object : DebounceClickableSpan() {
            override fun onDebounceClick(widget: View) {
                clicks++
            }
        }
        val widget = View(themedContext())
        // The second click, right after the first, is dropped.
        span.onClick(widget)
        span.onClick(widget)
        assertEquals(1, clicks)
        // After 1000 ms of SystemClock time, a click is accepted again.
        SystemClock.sleep(1000)
        span.onClick(widget)
        assertTrue(clicks == 2)
    }

    @Test
    fun `collapsed text shows in full after a tap on its more button`() {
        val full = (1..10).joinToString("\n") { "Проверить пломбы на машине $it" }
        val view = ExpandableTextViewWithSpannedButton(themedContext())
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.text = full
        // Layout must run so the text gets collapsed and the more span exists.
        view.layoutAndDraw(300, 2000)
        val text = view.text as Spanned
        val button = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        // Takes the midpoint offset of the span; for example, a span over 120 to 130 gives 125.
        // The line and horizontal position at that offset, plus the padding, give the tap point in
        // view coordinates.
        val middle = (text.getSpanStart(button) + text.getSpanEnd(button)) / 2
        val line = view.layout.getLineForOffset(middle)
        val x = view.layout.getPrimaryHorizontal(middle) + view.totalPaddingLeft
        val y = (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f + view.totalPaddingTop
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point and time form one tap on the span.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0)) }
        assertEquals(full, view.text.toString())
    }
}
