package ru.gardetra.sbis.business_tools_decl.reporting.ui

/**
 * Публичный API для запроса комментария чистого прохода
 */
interface PassageCommentProvider {

    /**
     * Открыть диалог для ввода комментария
     *
     * @param passageId ID чистого прохода
     */
    fun requestComment(passageId: String)
}
