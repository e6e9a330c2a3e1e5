package ru.gardetra.sbis.common_views.notification

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * Дата публикации уведомления; у непрочитанного уведомления она выделена цветом.
 */
class NotificationDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        maxLines = 1
    }

    /** Показать дату [date]. */
    fun setDate(date: String?) {
        text = date
    }

    /** Прочитано ли уведомление: прочитанное - серая дата, непрочитанное - цвет акцента. */
    fun setIsRead(isRead: Boolean) {
        val color = if (isRead) ru.gardetra.sbis.design.R.color.text_color_black_3 else ru.gardetra.sbis.design.R.color.text_color_accent_1
        setTextColor(ContextCompat.getColor(context, color))
    }
}
