package ru.gardetra.sbis.retail_decl.presto.cook_comment

import java.util.UUID

/**
 * Комментарий повару к позиции продажи.
 */
interface CookCommentFeature {

    /** Текущий комментарий позиции. */
    val comment: String?

    /** Начать работу с позицией продажи [saleNomenclatureUuid]. */
    fun init(saleNomenclatureUuid: UUID)

    /** Записать комментарий позиции. */
    fun setComment(comment: String?)
}
