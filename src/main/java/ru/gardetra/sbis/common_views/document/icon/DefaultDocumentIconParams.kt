package ru.gardetra.sbis.common_views.document.icon

import androidx.annotation.ColorInt

/**
 * Параметры иконки документа, которая рисуется символом шрифта иконок.
 *
 * @property icon символ иконки (см. [ru.gardetra.sbis.common.util.FileUiUtil])
 */
class DefaultDocumentIconParams(
    val icon: String,
    sizePx: Int,
    @ColorInt color: Int
) : DocumentIconParams(sizePx, color) {

    override fun equals(other: Any?): Boolean =
        super.equals(other) && icon == (other as DefaultDocumentIconParams).icon

    override fun hashCode(): Int = 31 * super.hashCode() + icon.hashCode()
}
