package ru.gardetra.sbis.common_views.sbisview

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * Поле ввода, которое сообщает о клавишах до клавиатуры: так панель узнаёт, что клавиатуру
 * закрыли кнопкой "назад".
 */
open class SbisEditTextWithHideKeyboardListener @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /** Слушатель клавиш до клавиатуры. */
    interface OnKeyPreImeListener {

        /** @return клавиша обработана */
        fun onKeyPreImeEvent(keyCode: Int, event: KeyEvent?): Boolean
    }

    private var keyPreImeListener: OnKeyPreImeListener? = null

    fun setOnKeyPreImeListener(listener: OnKeyPreImeListener?) {
        keyPreImeListener = listener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean =
        keyPreImeListener?.onKeyPreImeEvent(keyCode, event) == true || super.onKeyPreIme(keyCode, event)
}
