package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Группа дизайн-кнопок: кнопки из разметки стоят в ряд и показываются или прячутся вместе.
 */
class SbisButtonGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
