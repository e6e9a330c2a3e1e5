/*
 * Drives the pin code feature through its dialog. A FragmentActivity with a Material theme hosts a
 * plain Fragment, createPinCodeFeature is bound to that fragment and to PinRepository, and
 * accepted codes are collected from onRequestCheckCodeResult. enter shows the dialog for a use
 * case, types the code, presses the header button and pumps the main looper so the check can
 * finish. The test relies on call order: the first code entered creates the pin, and later codes
 * are compared with it.
 */
package ru.gardetra.sbis.pin_code

import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase
import ru.gardetra.sbis.pin_code.decl.createPinCodeFeature
import ru.gardetra.sbis.pin_code.presentation.PinCodeFragment
import ru.gardetra.sbis.storekeeper.AppStandIn

/**
 * Создание и подтверждение пин-кода окном ввода кода: код проверяет репозиторий вызывающего экрана.
 */
@RunWith(RobolectricTestRunner::class)
class PinCodeFeatureTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Пин-код экрана: первый введённый код создаёт пин-код, следующие сверяются с ним. */
    private class PinRepository : PinCodeRepository<String> {
        // Stays null until the first code is entered, then holds that code for the life of this
        // repository.
        var pin: String? = null
        override fun onCodeEntered(digits: String): String {
            // On the first call the pin is null, so the digits are stored and used as the current
            // pin. For example, "12345" followed by "54321" compares "12345" with "54321" and
            // throws.
            val current = pin ?: digits.also { pin = it }
            if (current != digits) throw IllegalArgumentException("Неверный пин-код")
            return digits
        }
        // Returns true for every error; the test expects the field to be empty after a refused
        // code.
        override fun needCleanCode(error: Throwable) = true
    }

    private val repository = PinRepository()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply {
        // The theme is set before any fragment view is inflated, since the fragment is added only
        // in the next field.
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
    }
    private val screen = Fragment().also {
        // commitNow adds the fragment synchronously, so the feature and show() below work with a
        // fragment that is already attached.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }
    private val feature: PinCodeFeature<String> = createPinCodeFeature(screen) { repository }
    private val results = mutableListOf<String>()

    init {
        // observeForever needs no lifecycle owner. It runs in init after the property initializers
        // above, so `feature` already exists, and `results` gets every emitted value.
        feature.onRequestCheckCodeResult.observeForever { results += it.data }
    }

    private fun enter(useCase: PinCodeUseCase, code: String): PinCodeFragment {
        feature.show(screen, useCase)
        // Idling the looper lets the dialog fragment be added under PinCodeFragment.TAG before it
        // is looked up.
        ShadowLooper.idleMainLooper()
        val dialog = screen.childFragmentManager.findFragmentByTag(PinCodeFragment.TAG) as PinCodeFragment
        val view = dialog.requireView()
        view.findViewById<EditText>(R.id.pin_code_edit_text).setText(code)
        view.findViewById<android.view.View>(R.id.pin_code_header_btn).performClick()
        // Fifty rounds of a 20 ms sleep and a looper idle give asynchronous work about a second to
        // deliver the result or the error.
        repeat(50) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        // The dialog is returned even if it has already closed, so callers can inspect it or
        // compare it by identity.
        return dialog
    }

    @Test
    fun `a created pin confirms the same code and refuses another`() {
        enter(PinCodeUseCase.Create("Придумайте пин-код"), "12345")
        assertEquals(listOf("12345"), results)

        val refused = enter(PinCodeUseCase.SimpleConfirm("Введите пин-код"), "54321")
        // The refused code adds no new result.
        assertEquals(listOf("12345"), results)
        val view = refused.requireView()
        // The error shown is the message of the exception thrown by the repository.
        assertEquals("Неверный пин-код", view.findViewById<TextInputLayout>(R.id.pin_code_edit_text_layout).error)
        assertEquals("", view.findViewById<EditText>(R.id.pin_code_edit_text).text.toString())

        val confirmed = enter(PinCodeUseCase.SimpleConfirm("Введите пин-код"), "12345")
        assertEquals(listOf("12345", "12345"), results)
        // Passes if no fragment is under the tag, if another instance is there, or if the
        // confirmed dialog is no longer added; it fails only if the same dialog stays added.
        assertNull(screen.childFragmentManager.findFragmentByTag(PinCodeFragment.TAG)?.takeIf { it === confirmed && it.isAdded })
    }
}
