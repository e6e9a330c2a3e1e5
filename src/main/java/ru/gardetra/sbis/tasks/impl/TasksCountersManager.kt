/*
 * Tracks the task counters of the signed-in account and exposes them as navigation counters for
 * the "on me" and "from me" registries. During construction it subscribes to login events. A login
 * or authorization resolves the account's person id to a UUID, stores it as the current action and
 * starts a repository update subscription; a logout with a closed session clears it. Each loaded
 * list becomes a Values pushed into a BehaviorSubject that feeds both counters.
 * tryToUpdateCounters reloads at most once per three seconds, and release disposes both
 * subscriptions.
 */
package ru.gardetra.sbis.tasks.impl

import android.os.SystemClock
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounter
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.tasks.decl.TasksCounters
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersListResult
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersRepository
import ru.gardetra.sbis.tasks.shared.impl.vm.Success
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent.EventType
import timber.log.Timber

class TasksCountersManager(
    private val repository: TasksCountersRepository,
    loginInterface: LoginInterface
) {

    fun getNavigationCounter(registryType: RegistryType): NavigationCounter =
        when (registryType) {
            RegistryType.ON_ME -> onMeCounter
            RegistryType.FROM_ME -> fromMeCounter
        }

    companion object {

        private fun mapAuthEvent(
            loginInterface: LoginInterface,
            manager: TasksCountersManager,
            e: AuthEvent
        ): Result<Action> {

            // runCatching turns a missing account, a missing person id or a string rejected by
            // UUID.fromString into null; a login event then yields a failure result instead of
            // throwing inside map.
            val ownerFaceUuid = runCatching {
                loginInterface.currentAccount?.personId
                    ?.let(UUID::fromString)
            }.getOrNull()

            val eventType = e.eventType
            // Once an owner is tracked, repeated LOGIN or AUTHORIZED events map to Nothing, and a
            // logout only resets when an owner is tracked. Example: LOGIN with no owner gives
            // Manage(uuid), a second LOGIN gives Nothing, and LOGOUT with a closed session gives
            // Manage(null).
            val hasOwnerFaceUuid = manager.currentAction.ownerFaceUuid != null

            return when {
                (eventType == EventType.LOGIN || eventType == EventType.AUTHORIZED) && !hasOwnerFaceUuid -> {
                    if (ownerFaceUuid == null) Result.failure(IllegalStateException("ownerFaceUuid"))
                    else Result.success(Action.Manage(ownerFaceUuid).also { manager.currentAction = it })
                }
                eventType == EventType.LOGOUT && e.isSessionClosed && hasOwnerFaceUuid -> {
                    Result.success(Action.Manage(null).also { manager.currentAction = it })
                }
                else -> Result.success(Action.Nothing)
            }
        }

        /**
         * Used by onErrorReturn, so an upstream error reaches handleAuthAction as a failure and is
         * logged there, after which the stream completes.
         */
        private fun toErrorResult(it: Throwable): Result<Action> = Result.failure(it)

        private fun handleAuthAction(manager: TasksCountersManager, result: Result<Action>) {

            val error = result.exceptionOrNull()
            val action = result.getOrNull()

            when {
                error != null -> Timber.e(error)
                action is Action.Manage -> {
                    // Stamping the time here makes tryToUpdateCounters refuse reloads in the three
                    // seconds after a login-triggered load.
                    manager.lastUpdateTime = SystemClock.uptimeMillis()
                    manager.loadCounters(action.ownerFaceUuid)
                }
                action == Action.Nothing -> Unit
            }
        }

        private fun handleCountersLoaded(
            manager: TasksCountersManager,
            result: Result<TasksCountersListResult>
        ) {

            val error = result.exceptionOrNull()

            if (error == null) {

                // Only the first list entry is used; an empty list or missing parts fall back to
                // TasksCounters.EMPTY, so subscribers still get an emission.
                result
                    .getOrThrow()
                    .result
                    .firstOrNull()
                    .run {

                        val onMeCounters =
                            this?.onMe ?: TasksCounters.EMPTY
                        val fromMeCounters =
                            this?.fromMe ?: TasksCounters.EMPTY

                        Values(
                            onMe = onMeCounters,
                            fromMe = fromMeCounters
                        )
                    }.let(manager.countersSubject::onNext)
            } else Timber.e(error)
        }
    }

    /**
     * Starts disposed so the first loadCounters call can dispose it unconditionally.
     */
    private var updatesDisposable: Disposable = Disposables.disposed()

    private var lastUpdateTime: Long = 0L
    private var currentAction: Action.Manage = Action.Manage(null)

    private val countersSubject = BehaviorSubject.create<Values>()

    private fun loadCounters(uuid: UUID?) {

        // Disposing first means Manage(null) from a logout stops updates, and a new owner replaces
        // rather than adds a subscription.
        updatesDisposable.dispose()

        if (uuid == null) return

        updatesDisposable = repository
            .listUpdates(TasksCountersRepository.ListUpdatesArgs(uuid))
            .subscribeOn(Schedulers.io())
            .subscribe({ handleCountersLoaded(this, it) }, { Timber.e(it) })
    }

    fun release() {
        updatesDisposable.dispose()
        loginDisposable.dispose()
    }

    /**
     * Returns true only when a reload starts, and only for the tracked owner. Example: last update
     * at 10000 ms, a call at 12500 gives 2500 < 3000 and returns false; a call at 13000 reloads
     * and stores 13000.
     */
    fun tryToUpdateCounters(ownerFaceUuid: UUID): Boolean {

        val currentOwnerFaceUuid = currentAction.ownerFaceUuid

        if (currentOwnerFaceUuid != null && ownerFaceUuid == currentOwnerFaceUuid) {

            val currentTime = SystemClock.uptimeMillis()
            val timePassed = currentTime - lastUpdateTime

            // Не обновляем счётчики чаще, чем раз в 3 секунды.
            if (timePassed < 3000L) return false

            lastUpdateTime = currentTime

            loadCounters(ownerFaceUuid)

            return true
        }

        return false
    }

    /**
     * Subscribes while the object is being constructed, so auth events are handled from then on
     * until release.
     */
    private val loginDisposable: Disposable =
        loginInterface
            .eventsObservable
            .map { mapAuthEvent(loginInterface, this, it) }
            .onErrorReturn(::toErrorResult)
            .subscribe({ handleAuthAction(this, it) }) { Timber.e(it) }

    sealed class Action {

        object Nothing : Action()

        data class Manage(
            val ownerFaceUuid: UUID?
        ) : Action()
    }

    data class Values(
        val onMe: TasksCounters,
        val fromMe: TasksCounters
    ) : Success()

    /**
     * New subscribers receive the latest Values at once, because the subject replays it.
     */
    val sharedCountersObservable: Observable<Values>
        get() = countersSubject

    /**
     * Each getter builds a new mapped Observable: newCounter reads additionalCounter and
     * totalCounter reads mainCounter, both converted with toInt().
     */
    private val onMeCounter: NavigationCounter = object : NavigationCounter {
        override val newCounter: Observable<Int> get() =
            sharedCountersObservable.map { values -> values.onMe.additionalCounter.toInt() }

        override val totalCounter: Observable<Int> get() =
            sharedCountersObservable.map { values -> values.onMe.mainCounter.toInt() }
    }

    private val fromMeCounter: NavigationCounter = object : NavigationCounter {
        override val newCounter: Observable<Int> get() =
            sharedCountersObservable.map { values -> values.fromMe.additionalCounter.toInt() }

        override val totalCounter: Observable<Int> get() =
            sharedCountersObservable.map { values -> values.fromMe.mainCounter.toInt() }
    }
}
