/*
 * Switches a password field between plain and masked text when its icon is tapped. Each click
 * flips a flag and calls updateVisibility, which other callers also use just to reapply the
 * current state.
 */
package ru.gardetra.sbis.design.view.input.password

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.R as RDesign

/**
 * Обработчик нажатий на иконку изменения видимости.
 *
 * @param inputView Поле ввода пароля, инстанс класса EditText.
 */
internal class ShowHideToggleClickListener(
    private val inputView: AppCompatEditText
) : View.OnClickListener {

    /** Состояние отображения. */
    private var passwordVisible = false

    /** Первоначальный информация о типе ввода. */
    private val originalInputType = inputView.inputType

    override fun onClick(view: View?) {
        passwordVisible = !passwordVisible
        // The view must be an AppCompatTextView icon. Otherwise the flag still flips, but nothing
        // is redrawn.
        updateVisibility(view)
    }

    /** Повторно рисует иконку после изменения событий. */
    internal fun updateVisibility(view: View?) {
        if (view !is AppCompatTextView) return 
        // The visible state restores the input type captured at construction and drops the
        // transformation. The hidden state forces a text-password type with the platform dot mask.
        val (inputType, txtTransform, iconResId) = if (passwordVisible) {
            Triple(originalInputType, null, RDesign.string.design_mobile_icon_unview)
        } else {
            // Adding these two flags gives the same result as OR because they use separate bits.
            val manager = InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT
            val transform = PasswordTransformationMethod.getInstance()
            Triple(manager, transform, RDesign.string.design_mobile_icon_view)
        }
        val selectionStart = inputView.selectionStart
        inputView.transformationMethod = txtTransform
        inputView.setRawInputType(inputType)

        // Костыль для хака IME.
        ContextCompat.getSystemService(inputView.context, InputMethodManager::class.java)?.restartInput(inputView)
        // The input is restarted so the keyboard picks up the new type. After that, the saved
        // cursor position is restored.
        inputView.setSelection(selectionStart)

        view.setText(iconResId)
    }
}
