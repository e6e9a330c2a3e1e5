package ru.gardetra.sbis.edo.passage.message_panel

import androidx.annotation.WorkerThread

import io.reactivex.Completable
import io.reactivex.Single

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.edo.passage.decl.data.PassageData
import ru.gardetra.sbis.message_panel.decl.DraftArguments
import ru.gardetra.sbis.message_panel.decl.SimpleMessageServiceWrapper

/**
 * Сервис обеспечения взаимодействия с контроллерами бизнес-логики, псевдо работа с черновиками.
 */
internal class PassageMessageServiceWrapper @Inject constructor(
    /** Источник сохраненной информации по записи на проверку */
    private val savedPassageDataProvider: SavedPassageDataProvider
): SimpleMessageServiceWrapper<PassageData, PassageData, PassageData>() {

    /**
     * All arguments are ignored. The saved data is read when loadDraft is called, not when the
     * Single is subscribed.
     */
    override fun loadDraft(
        themeUuid: UUID,
        replyUUID: UUID?,
        isServiceStarted: Boolean
    ): Single<PassageData> {
        return Single.just(savedPassageDataProvider.savedPassageData)
    }

    /**
     * Nothing is persisted, so a later loadDraft returns the provider's data, not this draft.
     */
    @WorkerThread
    override fun saveDraft(draft: DraftArguments): Completable {
        // псевдо сохранение, черновик не сохраняется
        return Completable.complete()
    }
}
