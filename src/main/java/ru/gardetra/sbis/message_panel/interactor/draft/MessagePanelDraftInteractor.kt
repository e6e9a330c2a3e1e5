package ru.gardetra.sbis.message_panel.interactor.draft

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID

/**
 * Интерактор черновиков панели сообщений.
 */
interface MessagePanelDraftInteractor<DRAFT_RESULT> {

    /** Загрузить черновик беседы [themeUuid]. */
    fun loadDraft(themeUuid: UUID, threadUuid: UUID?, initChat: Boolean): Single<out DRAFT_RESULT?>

    /** Сохранить черновик. */
    fun saveDraft(): Completable
}
