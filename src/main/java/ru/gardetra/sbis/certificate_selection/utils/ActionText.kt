package ru.gardetra.sbis.certificate_selection.utils

import androidx.annotation.StringRes

/**
 * Описание вариантов действий и соответствующих им текстовок возвращаемое в стабе.
 *
 * @constructor Конструктор.
 *
 * @property textRes Ресурс текстовки действия.
 * @property action  Действие.
 */
class ActionText(
    @StringRes val textRes: Int,
    val action: () -> Unit
)
