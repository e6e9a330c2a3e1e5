package ru.gardetra.sbis.design.message_panel.view.layout

import android.content.Context
import android.util.AttributeSet
import ru.gardetra.sbis.common_views.sbisview.SbisEditTextWithHideKeyboardListener

/**
 * Поле ввода текста сообщения.
 */
class MessagePanelEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SbisEditTextWithHideKeyboardListener(context, attrs)
