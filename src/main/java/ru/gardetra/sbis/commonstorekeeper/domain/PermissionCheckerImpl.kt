/*
 * Adapts the SDK PermissionService to PermissionChecker, forwarding single and batch queries and
 * mapping each AccessMode onto the matching Mode. Refresh events come from LOGIN auth events and
 * from the SDK dataRefreshed callback, and both push Changed into one shared subject. The login
 * feed is subscribed at construction, while the SDK callback is registered only on the first read
 * of observable.
 */
package ru.gardetra.sbis.commonstorekeeper.domain

import android.annotation.SuppressLint
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.permission.generated.DataRefreshedCallback
import ru.gardetra.sbis.permission.generated.PermissionService
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker.DataRefreshEvent
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import timber.log.Timber

/**
 * Default permission checker.
 *
 * @param loginEventsObservable login events; on login a permission change event is emitted
 */
@SuppressLint("CheckResult")
internal class PermissionCheckerImpl(loginEventsObservable: Observable<AuthEvent>) : PermissionChecker {

    /**
     * Holds the SDK callback registration; non-null means the listener is already attached.
     */
    private var subscription: Subscription? = null
    private val permissionServiceLazy by lazy(PermissionService.Companion::instance)
    /**
     * Has no replay, so a subscriber sees only Changed events emitted after it subscribes.
     */
    private val permissionSubject = PublishSubject.create<DataRefreshEvent>()

    private val loginSubscription = loginEventsObservable.subscribe(
        { if (it.eventType == AuthEvent.EventType.LOGIN) permissionSubject.onNext(DataRefreshEvent.Changed) },
        Timber::e
    )

    override fun getPermission(scope: String): PermissionChecker.Mode {
        return permissionService.getPermission(scope).toMode()
    }

    override fun getPermissions(scopes: Collection<String>): Map<String, PermissionChecker.Mode> {
        // Pairs scopes with the returned modes by position, so the service must answer in input
        // order; zip drops any surplus on either side, and toMap keeps the last mode for a
        // repeated scope.
        return scopes.zip(permissionService.getPermissions(ArrayList(scopes)).toModes()).toMap()
    }

    override fun safeCheckHavePermissionTo(key: String, mode: PermissionChecker.Mode) = try {
        // Compares enum ordinals: ADMIN >= WRITE is true, READ >= WRITE is false.
        getPermission(key) >= mode
    } catch (e: Exception) {
        Timber.e(e)
        false
    }

    override val observable: Observable<DataRefreshEvent>
        get() {
            if (subscription == null) {
                subscription = subscribeDataRefreshed(DataRefreshListener())
            }
            // subscribeOn only moves the subscribe call to io; Changed still arrives on whichever
            // thread calls onNext.
            return permissionSubject.subscribeOn(Schedulers.io())
        }

    private fun List<AccessMode>.toModes() = map { it.toMode() }

    private fun AccessMode.toMode() = when (this) {
        AccessMode.NONE -> PermissionChecker.Mode.NONE
        AccessMode.READ -> PermissionChecker.Mode.READ
        AccessMode.WRITE -> PermissionChecker.Mode.WRITE
        AccessMode.ADMIN -> PermissionChecker.Mode.ADMIN
    }

    private val permissionService: PermissionService
        get() = permissionServiceLazy

    private fun subscribeDataRefreshed(listener: DataRefreshListener): Subscription =
        permissionService.dataRefreshed().subscribe(listener)

    private inner class DataRefreshListener : DataRefreshedCallback() {
        override fun onEvent() = permissionSubject.onNext(DataRefreshEvent.Changed)
    }

}
