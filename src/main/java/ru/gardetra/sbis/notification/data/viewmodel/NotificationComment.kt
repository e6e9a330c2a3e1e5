package ru.gardetra.sbis.notification.data.viewmodel

import androidx.annotation.ColorInt

/**
 * ViewModel комментария для торгов и тендеров
 *
 * @property text  текст комментария
 * @property textColor цвет текста
 *
 */
data class NotificationComment(
    val text: String,
    @ColorInt val textColor: Int
)
