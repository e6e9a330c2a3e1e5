/*
 * Shares one upstream status subscription per UUID among Rx subscribers and LiveData observers,
 * and remembers the last status seen. Rx streams come from getCachedObservable, which replays the
 * latest value and ends when retainingClearingSubject emits. LiveData objects come from
 * createLiveData, whose upstream subscriptions update statusCache and are held in disposables.
 * Disposing a subscription to retainingObservable emits UNKNOWN, which ends the cached Rx streams,
 * and then drops the LiveData cache and every held subscription.
 */
package ru.gardetra.sbis.profile.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.Collections
import java.util.UUID
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor
import ru.gardetra.sbis.person_decl.profile.ActivityStatusRxManager
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import unnamed.ObserverDisposable

/**
 * Имплементация [ActivityStatusConductor], предоставляющая тяжеловесные [Observable] и [Subject], а также
 * лайтвейтные [Observer], бинды к которым выполняются как [LiveData].
 *
 * Класс также кеширует экземпляры слушателей для каждого переданного [UUID], чтобы при каждом
 * последующем обращении была возвращена ранее созданная обсервабла, а не новая.
 *
 */
internal class ActivityStatusProvider(
        private val activityStatusRxManager: ActivityStatusRxManager
) : ActivityStatusConductor {

    /**
     * Keyed by UUID; an entry is removed once its upstream is disposed, so the next request builds
     * a fresh stream.
     */
    private val statusObservables = Collections.synchronizedMap(HashMap<UUID, Observable<ProfileActivityStatus>>())
    private val liveDataCache = Collections.synchronizedMap(HashMap<UUID, LiveData<ActivityStatus>>())
    /**
     * Never cleared here, so LiveData created after a reset starts from the last known status
     * instead of UNKNOWN.
     */
    private val statusCache = Collections.synchronizedMap(HashMap<UUID, ActivityStatus>())
    /**
     * Owns the replay connections and the LiveData feeds; clearing it stops all upstream
     * subscriptions at once.
     */
    private val disposables = CompositeDisposable()

    override fun initializeLightweightObservables(uuidList: List<UUID>) {
        // UUIDs that already have LiveData are skipped, so a repeated call opens no second
        // upstream subscription.
        uuidList.filterNot(liveDataCache::containsKey).forEach { uuid -> liveDataCache[uuid] = createLiveData(uuid) }
    }

    override fun observeActivityStatus(uuid: UUID): Observable<ActivityStatus> {
        // Maps the shared cached stream, so this adds no extra upstream subscription.
        return observeActivityStatusWithTimestamp(uuid).map(ProfileActivityStatus::activityStatus)
    }

    override fun observeActivityStatusWithTimestamp(uuid: UUID): Observable<ProfileActivityStatus> = getCachedObservable(uuid)

    override fun observeActivityStatusLightweight(uuid: UUID, observer: Observer<ActivityStatus>): Disposable {
        // LiveData is created on first use even if initializeLightweightObservables was never
        // called for this UUID.
        return ObserverDisposable(observer, getCachedLiveData(uuid))
    }

    override fun forceUpdate(uuidList: List<UUID>) {
        activityStatusRxManager.forceUpdate(uuidList)
    }

    // Сабжект, событие которого завершает закешированные обсерваблы; при диспоузе испускает UNKNOWN и очищает кеши
    private val retainingClearingSubject: Subject<ActivityStatus> = PublishSubject.create<ActivityStatus>()

    /**
     * This is a getter, so each read wraps the subject again, and disposing any of those
     * subscriptions runs the cleanup below.
     */
    override val retainingObservable: Observable<ActivityStatus>
        get() = retainingClearingSubject.doOnDispose {
            // Any item from the subject makes takeUntil in getCachedObservable complete the cached
            // Rx streams.
            retainingClearingSubject.onNext(ActivityStatus.UNKNOWN)
            liveDataCache.clear()
            // Disposing the replay connections runs their upstream doOnDispose, which removes the
            // entries from statusObservables.
            disposables.clear()
        }

    private fun getCachedLiveData(uuid: UUID) = liveDataCache[uuid] ?: createLiveData(uuid).also {
        liveDataCache[uuid] = it
    }

    /**
     * Starts from the cached status, or from UNKNOWN if there is none. postValue lets updates
     * arrive off the main thread.
     */
    private fun createLiveData(uuid: UUID) = MutableLiveData(statusCache[uuid] ?: ActivityStatus.UNKNOWN)
            .also { data ->
                disposables.add(activityStatusRxManager.observeActivityStatusWithTimestamp(uuid).subscribe {
                    statusCache[uuid] = it.activityStatus
                    data.postValue(it.activityStatus)
                })
            }

    /**
     * replay(1) with autoConnect(1) connects upstream on the first subscriber and gives later
     * subscribers the latest value. The connection is stored in disposables, so it stays open
     * after all subscribers leave.
     */
    private fun getCachedObservable(uuid: UUID) = statusObservables[uuid] ?: activityStatusRxManager
            .observeActivityStatusWithTimestamp(uuid)
            .doOnDispose { statusObservables.remove(uuid) }
            .replay(1)
            .autoConnect(1) { it.storeIn(disposables) }
            .takeUntil(retainingClearingSubject)
            .also { statusObservables[uuid] = it }
}
