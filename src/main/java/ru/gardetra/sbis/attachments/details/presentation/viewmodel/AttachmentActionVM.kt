package ru.gardetra.sbis.attachments.details.presentation.viewmodel

import androidx.annotation.ColorRes
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Модель кнопки действия с вложением.
 *
 * @property id Идентификатор действия.
 * @property icon Иконка.
 * @property title Заголовок.
 * @property iconColorRes Id цвета иконки.
 * @property isSingleLine Нужно ли укладывать заголовок в одну строку.
 */
data class AttachmentActionVM(
    val id: Any,
    val icon: SbisMobileIcon.Icon,
    val title: String,
    @ColorRes val iconColorRes: Int = R.color.text_color_accent_2,
    val isSingleLine: Boolean = true
)
