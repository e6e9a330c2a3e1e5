/*
 * Starts and stops timeline delivery for one document through a lazily obtained MobileDocflow.
 * requestTimeline wraps the fetch in a deferred Completable with the base class's background
 * schedulers; stopListenTimeline starts its own fire-and-forget subscription on the IO scheduler.
 * Each path reads mobileDocflow.value, so the plugin is resolved on the first call, not at
 * construction.
 */
package ru.gardetra.sbis.edo.timeline.domain

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.mobile.docflow.generated.TimelineListener
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import java.util.UUID
import javax.inject.Inject

/**
 * Реализация [TimelineInteractor]
 *
 * @property mobileDocflow Плагин работы с таймлайном
 */
class TimelineInteractorImpl @Inject constructor(
    private val mobileDocflow: Lazy<MobileDocflow>
) : BaseInteractor(), TimelineInteractor {

    private fun fetchTimeline(documentUuid: UUID, listener: TimelineListener) {
        mobileDocflow.value.timeLineByUuid(documentUuid, listener)
    }

    private fun stopTimelineListening(uuid: UUID?) {
        // A non-null uuid stops only that document's timeline; a null uuid skips let and reaches
        // the no-argument overload.
        uuid?.let { uuidValue ->
            mobileDocflow.value.stopListenForTimeline(uuidValue)
        } ?: mobileDocflow.value.stopListenForTimeline()
    }

    override fun requestTimeline(documentUuid: UUID, listener: TimelineListener): Completable {
        // fromAction is lazy, so nothing is fetched until the caller subscribes, and each new
        // subscription calls timeLineByUuid again.
        return Completable
            .fromAction { fetchTimeline(documentUuid, listener) }
            .compose(completableBackgroundSchedulers)
    }

    override fun stopListenTimeline(uuid: UUID?) {
        // Returns at once; the stop runs on an IO thread and the caller cannot observe when it
        // finishes.
        Completable
            .fromAction { stopTimelineListening(uuid) }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}
