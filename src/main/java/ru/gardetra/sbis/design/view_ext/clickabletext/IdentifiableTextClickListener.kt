package ru.gardetra.sbis.design.view_ext.clickabletext

/**
 * Слушатель нажатия на текст с идентификатором [ClickableText.textId].
 */
fun interface IdentifiableTextClickListener {
    fun onTextClick(textId: Int)
}
