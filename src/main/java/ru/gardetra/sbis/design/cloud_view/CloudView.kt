package ru.gardetra.sbis.design.cloud_view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Облако сообщения: столбец блоков содержимого сообщения (текст, вложения, аудио- и видеосообщения).
 * Блоки содержимого ищут облако среди родителей, чтобы прокручивать список за своим ростом.
 */
open class CloudView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
