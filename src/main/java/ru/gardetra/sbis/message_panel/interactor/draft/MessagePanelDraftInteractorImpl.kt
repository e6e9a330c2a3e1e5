/*
 * Delegates draft loading and saving to the service wrapper. Loading is subscribed on the io
 * scheduler and its result is delivered on the Android main thread. Saving passes a fresh
 * DraftArguments and adds no schedulers.
 */
package ru.gardetra.sbis.message_panel.interactor.draft

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.message_panel.decl.DraftArguments
import ru.gardetra.sbis.message_panel.decl.MessageServiceWrapper

/**
 * Реализация [MessagePanelDraftInteractor] над обёрткой сервиса сообщений [serviceWrapper].
 */
internal class MessagePanelDraftInteractorImpl<DRAFT_RESULT : Any>(
    private val serviceWrapper: MessageServiceWrapper<*, *, DRAFT_RESULT>
) : MessagePanelDraftInteractor<DRAFT_RESULT> {

    override fun loadDraft(themeUuid: UUID, threadUuid: UUID?, initChat: Boolean): Single<out DRAFT_RESULT?> =
        serviceWrapper.loadDraft(themeUuid, threadUuid, initChat)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * DraftArguments is built with no draft data, so what is saved depends entirely on the
     * wrapper. The communicator wrapper simply completes.
     */
    override fun saveDraft(): Completable = serviceWrapper.saveDraft(DraftArguments())
}
