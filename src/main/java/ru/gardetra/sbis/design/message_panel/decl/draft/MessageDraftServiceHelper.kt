package ru.gardetra.sbis.design.message_panel.decl.draft

import java.util.UUID

/**
 * Помощник для получения из черновика [DRAFT] данных, которые выводит панель.
 */
interface MessageDraftServiceHelper<in DRAFT> {

    /** Идентификатор черновика. */
    fun getId(draft: DRAFT): UUID

    /** Текст черновика. */
    fun getText(draft: DRAFT): String
}
