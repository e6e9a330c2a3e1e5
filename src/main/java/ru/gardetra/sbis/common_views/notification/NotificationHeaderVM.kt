package ru.gardetra.sbis.common_views.notification

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

/**
 * Модель заголовка уведомления: заголовок, дата публикации и признак прочтения.
 *
 * @property headerText текст заголовка (нет - заголовок не показывается)
 * @property date отформатированная дата публикации
 * @property isReaded прочитано ли уведомление
 * @property headerColorRes цвет заголовка
 * @property headerSizeRes размер текста заголовка
 * @property headerValue значение, показываемое в заголовке
 * @property isColoredDate выделять ли дату цветом [dateColorRes]
 * @property dateColorRes цвет даты
 */
data class NotificationHeaderVM @JvmOverloads constructor(
    val headerText: CharSequence? = null,
    val date: String? = null,
    val isReaded: Boolean = true,
    @ColorRes val headerColorRes: Int = 0,
    @DimenRes val headerSizeRes: Int = 0,
    val headerValue: String? = null,
    val isColoredDate: Boolean = false,
    @ColorRes val dateColorRes: Int = 0
)
