package ru.gardetra.sbis.design

import android.os.SystemClock
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.design.text_span.span.DebounceClickableSpan
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.design.time_picker.R
import ru.gardetra.sbis.design.time_picker.WheelsHourPicker

@RunWith(RobolectricTestRunner::class)
class HourPickerAndSpansTest {

    @Test
    fun `hour picker lists 24 hours from its attributes, midnight as zero or as 24`() {
        val zero = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.midnightHourAsZero, "true")
            .addAttribute(R.attr.labelPattern, "%d ч")
            .build()
        val picker = WheelsHourPicker(themedContext(), zero)
        assertEquals(0, picker.minValue)
        assertEquals(23, picker.maxValue)
        assertEquals("0 ч", picker.displayedValues.first())

        val byDefault = WheelsHourPicker(themedContext(), Robolectric.buildAttributeSet().build())
        assertEquals("01", byDefault.displayedValues.first())
        assertEquals("24", byDefault.displayedValues.last())
        byDefault.value = 24
        assertEquals(24, byDefault.value)
        byDefault.layoutAndDraw(300, 400)
    }

    @Test
    fun `spannable builders compare by text and span properties, clickable span drops a double click`() {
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
        span.onClick(widget)
        span.onClick(widget)
        assertEquals(1, clicks)
        SystemClock.sleep(1000)
        span.onClick(widget)
        assertTrue(clicks == 2)
    }
}
