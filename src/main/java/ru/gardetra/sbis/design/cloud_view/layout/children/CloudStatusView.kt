package ru.gardetra.sbis.design.cloud_view.layout.children

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.cloud_view.R
import ru.gardetra.sbis.design.cloud_view.model.SendingState

/**
 * Статус отправки исходящего сообщения (значок состояния или текст "не доставлено"), оформленный
 * стилем [style]. О переходе в ошибку и из неё сообщает слушатель [setSendingErrorStateListener].
 */
@SuppressLint("ViewConstructor", "AppCompatCustomView")
class CloudStatusView(context: Context, @StyleRes style: Int) : TextView(context, null, 0, style) {

    /** Данные статуса: [sendingState] - состояние отправки. */
    data class Data(val sendingState: SendingState = SendingState.SENT)

    private val defaultColor = currentTextColor

    private var errorListener: ((Boolean) -> Unit)? = null

    var data = Data()
        set(value) {
            field = value
            val isError = value.sendingState == SendingState.NEEDS_MANUAL_SEND
            text = when (value.sendingState) {
                SendingState.SENDING -> "◷"
                SendingState.SENT -> "✓"
                SendingState.IS_READ -> "✓✓"
                SendingState.NEEDS_MANUAL_SEND -> resources.getString(R.string.cloud_view_undeliveredText)
            }
            setTextColor(if (isError) Color.RED else defaultColor)
            errorListener?.invoke(isError)
        }

    init {
        data = Data()
    }

    /** Слушатель ошибки отправки: true - статус стал ошибкой, false - не ошибка. */
    fun setSendingErrorStateListener(listener: (Boolean) -> Unit) {
        errorListener = listener
    }
}
