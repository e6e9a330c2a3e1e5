/*
 * Adds two opt-in behaviours to the edit text, both off by default: clearing focus when Back is
 * released before the keyboard handles it, and selecting all text when focus arrives.
 */
package ru.gardetra.sbis.design.view.input.base

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * Поле редактирования внутри [BaseInputView].
 *
 * @property clearFocusOnBackPressed сбрасывать ли фокус по кнопке "Назад"
 * @property isSelectAllOnBeginEditing выделять ли весь текст при получении фокуса
 */
class MaskEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var clearFocusOnBackPressed: Boolean = false

    var isSelectAllOnBeginEditing: Boolean = false

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-up of Back reacts. The event still goes on to super, so this code does not
        // consume it.
        if (clearFocusOnBackPressed && keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            clearFocus()
        }
        return super.onKeyPreIme(keyCode, event)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // selectAll is posted so it runs after the current focus handling has finished, not inside
        // it.
        if (focused && isSelectAllOnBeginEditing) post { selectAll() }
    }
}
