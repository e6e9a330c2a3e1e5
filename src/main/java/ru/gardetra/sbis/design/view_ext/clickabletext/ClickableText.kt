package ru.gardetra.sbis.design.view_ext.clickabletext

/**
 * Класс, описывающий кликабельный текст
 * @param text текст
 * @param textId уникальный идентификатор текста
 * @param clickListener слушатель клика
 */
class ClickableText internal constructor(
    val text: CharSequence,
    val textId: Int,
    val clickListener: IdentifiableTextClickListener
)
