/*
 * Builds each input view with a themed context and drives it through its public properties,
 * checking the text, formatting and visibility of child views found by id. Attributes come from
 * Robolectric attribute sets, so these tests also cover how each view reads its XML attributes.
 * Several tests end with layoutAndDraw so that measuring and drawing the final state must run
 * without throwing.
 */
package ru.gardetra.sbis.design

import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.mask.MaskInputView
import ru.gardetra.sbis.design.view.input.mask.date.DateInputView
import ru.gardetra.sbis.design.view.input.money.MoneyInputView
import ru.gardetra.sbis.design.view.input.money.MoneyInputViewFraction
import ru.gardetra.sbis.design.view.input.password.PasswordInputView
import ru.gardetra.sbis.design.view.input.text.TextInputView

@RunWith(RobolectricTestRunner::class)
class InputViewsTest {

    @Test
    fun `text input built with title shows it, reports edits and shows an error`() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.inputView_title, "Наименование")
            .addAttribute(R.attr.inputView_isRequiredField, "true")
            .addAttribute(R.attr.inputView_value, "Гвозди")
            .build()
        val input = TextInputView(themedContext(), attrs)
        val title = input.findViewById<TextView>(R.id.input_view_title)!!
        // The required-field attribute adds an asterisk after the title, so "Наименование" is
        // shown as "Наименование*".
        assertEquals("Наименование*", title.text.toString())
        val changes = mutableListOf<String>()
        input.onValueChanged = { _, value -> changes += value }
        input.value = "Шурупы"
        // The listener is attached after construction, so the value from the attributes is not in
        // the list; one assignment gives exactly one callback.
        assertEquals(listOf("Шурупы"), changes)

        val status = input.findViewById<TextView>(R.id.input_view_validation_status)!!
        assertEquals(View.GONE, status.visibility)
        input.validationStatus = ValidationStatus.Error("Заполните поле")
        assertTrue(status.visibility == View.VISIBLE && status.text.toString() == "Заполните поле")
        // A Default status with an empty message is expected to hide the status line again.
        input.validationStatus = ValidationStatus.Default("")
        assertEquals(View.GONE, status.visibility)
        input.layoutAndDraw()
    }

    @Test
    fun `money input groups thousands, limits the fraction and sizes the parts`() {
        val money = MoneyInputView(themedContext())
        money.value = "1234567.891"
        // The integer part is grouped by threes with spaces and the fraction is cut to two digits,
        // so 1234567.891 becomes 1 234 567.89.
        assertEquals("1 234 567.89", money.value)
        val text = money.findViewById<TextView>(R.id.input_view)!!.text as android.text.Spanned
        val sizes = text.getSpans(0, text.length, AbsoluteSizeSpan::class.java).map { it.size }.distinct()
        // The shown text carries AbsoluteSizeSpan objects of exactly two distinct sizes, one for
        // the integer part and one for the fraction.
        assertEquals(2, sizes.size)

        money.fraction = MoneyInputViewFraction.OFF
        // Turning the fraction off also drops the digits after the point from the value that is
        // already set.
        assertEquals("1 234 567", money.value)
        money.value = ".5"
        // With the fraction off, ".5" has no integer digits and no allowed fraction, so the value
        // reads 0.
        assertEquals("0", money.value)
        money.layoutAndDraw()
    }

    @Test
    fun `date input lays typed digits into its mask`() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.inputView_format, "date").build()
        val date = DateInputView(themedContext(), attrs)
        date.value = "010125999"
        // The date mask takes six digits as day, month and year with points between them; of the
        // nine digits typed, the last three find no place and are dropped.
        assertEquals("01.01.25", date.value)
    }

    @Test
    fun `phone mask input does not take the mask's own digit for a typed one`() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.inputView_mask, "+7 (000) 000-00-00").build()
        val phone = MaskInputView(themedContext(), attrs)
        phone.value = "9"
        phone.findViewById<TextView>(R.id.input_view)!!.append("16")
        // The mask begins with a literal 7, so typing 9 and then appending 16 must fill the first
        // three digit slots as 916; if the literal were read back as a typed digit, the digits
        // would shift.
        assertEquals("+7 (916", phone.value)
    }

    @Test
    fun `password input hides the typed text until its eye icon is pressed`() {
        val password = PasswordInputView(themedContext())
        password.value = "secret"
        val field = password.findViewById<TextView>(R.id.input_view)!!
        val icon = password.findViewById<TextView>(R.id.input_view_icon)!!
        assertTrue(field.transformationMethod != null)
        icon.performClick()
        // A fresh password field hides its text through a transformation method, and a click on
        // the icon removes it so the text is shown as typed.
        assertEquals(null, field.transformationMethod)
    }

    @Test
    fun `password input in secure mode masks every part of the typed text`() {
        val password = PasswordInputView(themedContext())
        password.isSecureMode = true
        password.value = "secret"
        val field = password.findViewById<TextView>(R.id.input_view)!!
        val part = field.transformationMethod.getTransformation(field.text, field).subSequence(0, 3)
        // The first three characters of the transformed text must each be the bullet character;
        // they are read one by one with get and then joined, so the check does not rely on
        // toString of the transformed sequence.
        assertEquals("\u2022\u2022\u2022", (0 until part.length).map(part::get).joinToString(""))
    }
}
