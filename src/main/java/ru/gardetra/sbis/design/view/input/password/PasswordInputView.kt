/*
 * Provides a single-line password field with an icon that shows or hides the password. Taps on the
 * icon go to a ShowHideToggleClickListener, which swaps the input type, the transformation and the
 * icon glyph. Secure mode instead forces a bullet mask and removes the icon. Focus and text
 * updates from the base view reapply these rules.
 */
package ru.gardetra.sbis.design.view.input.password

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.text.SingleLineInputView
import ru.gardetra.sbis.design.R as RDesign

/**
 * Компонент поля ввода пароля с возможностью просмотра.
 *
 */
class PasswordInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.PasswordInputViewTheme
) : SingleLineInputView(context, attrs, defStyleAttr, defStyleRes) {

    /** Обработчик нажатий на иконку изменения видимости. */
    private val showHideListener: ShowHideToggleClickListener

    /** Режим безопасного ввода: пароль всегда скрыт, иконка просмотра не показывается. */
    var isSecureMode: Boolean = false
        set(secure) {
            if (field == secure) return
            field = secure

            if (secure) {
                // Replacing the transformation method can move the cursor, so the selection start
                // is saved first and restored after.
                val selStart = binding.inputView.selectionStart
                binding.inputView.transformationMethod = HidePasswordTransformationMethod()
                binding.inputView.setSelection(selStart)
            } else {
                // Leaving secure mode reapplies the listener's current shown or hidden state,
                // which replaces the bullet mask.
                showHideListener.updateVisibility(binding.iconView)
            }
            binding.iconView.visibility = if (secure) View.GONE else View.VISIBLE
        }

    init {
        binding.iconView.apply {
            setText(RDesign.string.design_mobile_icon_unread)
            visibility = View.VISIBLE
        }

        showHideListener = ShowHideToggleClickListener(binding.inputView)
        // The glyph set above is immediately replaced here with the one for the listener's
        // starting hidden state.
        showHideListener.updateVisibility(binding.iconView)
        binding.iconView.setOnClickListener(showHideListener)
    }

    override fun onUpdateViewsOnFocusChanged(hasFocus: Boolean) {
        if (hasFocus && !isSecureMode) {
            showHideListener.updateVisibility(binding.iconView)
        }
    }

    override fun updateAdditionalViewsVisibility(hasText: Boolean, hasFocus: Boolean, isEnabled: Boolean) {
        super.updateAdditionalViewsVisibility(hasText, hasFocus, isEnabled)
        // The icon is visible only while the field is empty and not in secure mode. For example,
        // hasText true gives GONE whatever the focus.
        binding.iconView.visibility = if (!hasText && !isSecureMode) View.VISIBLE else View.GONE
    }
}
