/*
 * Adapts the controller's area-sync callback to an RxJava Observable.
 */
package ru.gardetra.sbis.controller_utils.sync

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.sync.generated.AreaStatus
import ru.gardetra.sbis.platform.sync.generated.AreaSyncInformer
import ru.gardetra.sbis.platform.sync.generated.AreaSyncStatusChangedCallback
import ru.gardetra.sbis.platform.sync.generated.SyncType

/**
 * Статусы синхронизации из [AreaSyncInformer] контроллера: подписка на событие контроллера живёт,
 * пока есть подписчик.
 */
class ControllerAreaSyncStatusPublisher(
    private val informer: DependencyProvider<AreaSyncInformer>
) : AreaSyncStatusPublisher {

    /**
     * Cold stream: every subscriber opens its own controller subscription, created on the io
     * scheduler, which pushes each incremental status of area. The stream never completes or
     * errors on its own.
     */
    override fun incrementalSyncStatus(area: String): Observable<AreaStatus> =
        Observable.create<AreaStatus> { emitter ->
            val callback = object : AreaSyncStatusChangedCallback() {
                override fun onEvent(status: AreaStatus) = emitter.onNext(status)
            }
            val subscription = informer.get()
                .areaSyncStatusChanged(area, SyncType.INCREMENTAL)
                .subscribe(callback)
            // Disposing the Rx subscription also disposes the controller subscription, so the
            // callback stops once nobody is listening.
            emitter.setCancellable { subscription.dispose() }
        }.subscribeOn(Schedulers.io())
}
