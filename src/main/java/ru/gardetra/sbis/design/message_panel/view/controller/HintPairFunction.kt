package ru.gardetra.sbis.design.message_panel.view.controller

import androidx.annotation.StringRes

/**
 * Преобразование двух входящих значений в пару в корутине.
 *
 * @param text текст подсказки
 * @param defaultHintId Идентификатор дефолтной подсказки
 * @return пара текста и дефолтного идентификатора
 */
internal suspend fun buildPair(text: String, @StringRes defaultHintId: Int): Pair<String, Int> =
    text to defaultHintId
