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
 */
data class NotificationHeaderVM(
    val headerText: CharSequence?,
    val date: String?,
    val isReaded: Boolean,
    @ColorRes val headerColorRes: Int,
    @DimenRes val headerSizeRes: Int
)
