/*
 * Turns the controller's callback subscription for one UUID into an Observable of
 * ProfileActivityStatus, and runs controller calls on a scheduler, which is io unless one is
 * passed in. On subscribe, it registers an observer, arranges to unsubscribe on dispose, and then
 * emits the current status from a one-off list request. The subscriber therefore gets a value
 * without waiting for a refresh. forceUpdate and unsubscription are fire-and-forget tasks whose
 * errors are only logged.
 */
package ru.gardetra.sbis.profile.data

import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.activity_status.generated.ActivityStatusController
import ru.gardetra.sbis.activity_status.generated.ActivityStatusObserver
import ru.gardetra.sbis.activity_status.generated.ProfileActivity
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.person_decl.profile.ActivityStatusRxManager
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import ru.gardetra.sbis.profile.util.mapControllerActivityStatusToNative

/**
 * Имплементация [ActivityStatusRxManager], маппящая данные, полученные от контроллера, в модель [ProfileActivityStatus].
 *
 */
internal class ControllerActivityStatusRxManager(
    private val activityStatusManager: DependencyProvider<ActivityStatusController>,
    private val scheduler: Scheduler
) : ActivityStatusRxManager {

    constructor(activityStatusManager: DependencyProvider<ActivityStatusController>) : this(
        activityStatusManager,
        Schedulers.io()
    )

    override fun observeActivityStatusWithTimestamp(uuid: UUID): Observable<ProfileActivityStatus> {
        return Observable.create<ProfileActivityStatus> { source ->
            try {
                // Registering before the list request means a refresh that arrives in between is
                // not lost. The returned id is what unsubscribe needs.
                val subscriptionUuid = subscribe(uuid, source)
                // Set right after registering, so a later failure that ends the emitter still
                // unsubscribes the controller.
                source.setCancellable { unsubscribeController(subscriptionUuid) }
                // If the list is empty, nothing is emitted, and the stream waits for refresh
                // callbacks.
                activityStatusManager.get()
                    .list(arrayListOf(uuid))
                    .firstOrNull()
                    ?.let { controlModel ->
                        source.onNext(
                            ProfileActivityStatus(
                                controlModel.status.mapControllerActivityStatusToNative(),
                                controlModel.lastActivity,
                                controlModel.timeZoneMinutes
                            )
                        )
                    }
            } catch (e: Throwable) {
                // tryOnError does not reach the global error handler if the downstream is already
                // disposed.
                source.tryOnError(e)
            }
        }.subscribeOn(scheduler)
    }

    private fun subscribe(uuid: UUID, emitter: Emitter<ProfileActivityStatus>) =
        activityStatusManager.get().subscribe(object : ActivityStatusObserver() {
            // Each refresh is mapped the same way as the initial value and pushed to the same
            // emitter.
            override fun refresh(activity: ProfileActivity) {
                val nativeStatus = activity.status.mapControllerActivityStatusToNative()
                emitter.onNext(
                    ProfileActivityStatus(nativeStatus, activity.lastActivity, activity.timeZoneMinutes)
                )
            }
        }, uuid)

    override fun forceUpdate(uuidList: List<UUID>) {
        scheduler.scheduleAndCatchErrors {
            // The returned list is ignored. The call runs asynchronously, so forceUpdate returns
            // before the request completes.
            activityStatusManager.get().list(uuidList.asArrayList())
        }
    }

    private fun unsubscribeController(subscriptionUuid: UUID) {
        // Scheduled rather than run inline, because the cancellable runs on whichever thread
        // disposes the stream.
        scheduler.scheduleAndCatchErrors {
            activityStatusManager.get().unsubscribe(subscriptionUuid)
        }
    }
}
