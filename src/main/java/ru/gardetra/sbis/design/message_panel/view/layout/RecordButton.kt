package ru.gardetra.sbis.design.message_panel.view.layout

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Кнопка записи аудио- или видеосообщения. Записи на панели нет, поэтому кнопка скрыта,
 * пока её не покажет владелец панели.
 */
class RecordButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /** Владелец панели назначил кнопке действие. */
    val hasActionListener: Boolean
        get() = hasOnClickListeners()

    init {
        visibility = GONE
    }
}
