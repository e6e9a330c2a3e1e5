/*
 * Keeps a small state machine that decides which registry types and document types the user may
 * see, and publishes it as a stream of states plus one-off side effects. A reload starts from
 * refresh() or from each event of the permission service, and always goes through loadPermissions.
 * That method computes the permitted set on the io scheduler and delivers the result on the main
 * thread to the current InternalState. The state object then replaces internalState and emits the
 * matching public State, so internalState and the last emitted state are meant to change together.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.features.permission

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker
import ru.gardetra.sbis.commonstorekeeper.set
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.RegistryType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.settings.RegistryTypeInfo
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypeOrderService
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypePermissionService
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.permission.RegistryTypePermissionFeature.SideEffect
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.permission.RegistryTypePermissionFeature.State
import timber.log.Timber

/**
 * Реализация [RegistryTypePermissionFeature]
 */
internal class RegistryTypePermissionFeatureImpl(
    private val registryTypePermissionService: RegistryTypePermissionService,
    private val registryTypeOrderService: RegistryTypeOrderService,
    private val schedulersProvider: SchedulersProvider
) : RegistryTypePermissionFeature {

    /**
     * Holds the permission-service subscription; isDisposed reports only on this container.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds the subscription of the current load so that dispose() can cancel a load still
     * running.
     */
    private val refreshDisposable = SerialDisposable()
    private val sideEffectSubject: PublishSubject<SideEffect?> = PublishSubject.create()
    /**
     * Starts with NotInitialized, so getState and every new subscriber receive a value at once.
     */
    private val statesSubject: BehaviorSubject<State?> = BehaviorSubject.createDefault<State>(State.NotInitialized)
    private var internalState: InternalState = NotInitializedState(State.NotInitialized)


    /**
     * Each permission-data event is observed on the main thread, like load results, and asks the
     * current state to refresh; errors are only logged and end this subscription.
     */
    init {
        registryTypePermissionService.observable.observeOn(schedulersProvider.mainThread())
            .subscribe({ onPermissionDataChanged(it) }, { Timber.e(it) })
            .add(disposables)
    }


    /**
     * Wrapping the subject hides its onNext, so callers can only subscribe.
     */
    override val sideEffects: Observable<SideEffect>
        get() = Observable.wrap(sideEffectSubject::subscribe)

    override fun getState(): State? = statesSubject.value

    override val states: Observable<State>
        get() = Observable.wrap(statesSubject::subscribe)

    /**
     * Completes both subjects first so subscribers receive onComplete, then cancels any running
     * load and the permission subscription.
     */
    override fun dispose() {
        statesSubject.onComplete()
        sideEffectSubject.onComplete()
        refreshDisposable.dispose()
        disposables.clear()
        disposables.dispose()
    }

    override fun isDisposed(): Boolean = disposables.isDisposed

    /**
     * What happens depends on the current state: ProcessInitializeState keeps the default no-op,
     * so a refresh during the first load is dropped.
     */
    override fun refresh() {
        internalState.refreshIntent()
    }

    private fun onPermissionDataChanged(event: PermissionChecker.DataRefreshEvent) {
        internalState.refreshIntent()
    }

    /**
     * Runs from doOnSubscribe on the thread that calls subscribe in loadPermissions, so the
     * "refresh started" transition always comes before the result of the same load.
     */
    private fun onRefreshSubscribed(disposable: Disposable) {
        internalState.startRefreshEffect()
    }

    /**
     * An empty set of document types means access is denied even when some registry types have
     * permission. For example, with permissions {A: READ} and no order entry of type A, the result
     * is PermissionDenied.
     */
    private fun onPermissionsLoaded(pair: Pair<Map<RegistryType, PermissionChecker.Mode>, Set<RegistryTypeInfo>>) {
        val (permissions, availableRegistryTypes) = pair
        if (availableRegistryTypes.isEmpty()) {
            internalState.permissionDeniedEffect()
        }else{
            internalState.successRefreshEffect(permissions, availableRegistryTypes)
        }
    }


    private fun onPermissionsLoadFailed(throwable: Throwable) {
        internalState.failureRefreshEffect(throwable)
    }


    /**
     * A registry type is kept when its mode is greater than NONE and haveFeature is true. Only the
     * order entries whose type is kept survive the second filter. For example, with A at NONE and
     * B permitted, the entries [A1, B1, B2] become {B1, B2}. Sequence.toSet keeps the order given
     * by the service.
     */
    private fun loadPermissions() {
        /**
         * Рефреш:
         *  - Получение порядка РД [registryTypeOrderService.getRegistryTypeOrder]
         *  - Отбор разделов с правами и РД для этих разделов, на [SchedulersProvider.io], результат на главном потоке
         */
        registryTypeOrderService.getRegistryTypeOrder(true)
            .map { set ->
                val docTypeOrder = set.value
                // Доступные для пользователя разделы
                val registryTypeWithPermission: Map<RegistryType, PermissionChecker.Mode> = RegistryType.values()
                    .asSequence()
                    .map { registryType ->
                        registryType to registryTypePermissionService.getPermission(registryType)
                    }.filter { (type, mode) ->
                        mode > PermissionChecker.Mode.NONE && registryTypePermissionService.haveFeature(type)
                    }.toMap()

                // Доступные для пользователя РД
                val supportedDocumentTypesWithPermission: Set<RegistryTypeInfo> = docTypeOrder
                    .asSequence()
                    .map { it }
                    .filter { registryTypeOrder ->
                        registryTypeWithPermission.containsKey(registryTypeOrder.registryType)
                    }.toSet()

                // Passes the permitted-types map and the filtered entries together so that
                // onPermissionsLoaded can choose the next state.
                registryTypeWithPermission to supportedDocumentTypesWithPermission
            }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .doOnSubscribe(::onRefreshSubscribed)
            .subscribe(::onPermissionsLoaded, ::onPermissionsLoadFailed)
            .set(refreshDisposable)
    }

    // region states
    private interface InternalState {
        /**
         * Every event is a no-op by default, so each state overrides only the events it accepts
         * and ignores the rest.
         */
        fun startRefreshEffect() {}
        fun refreshIntent() {}
        fun permissionDeniedEffect() {}
        fun failureRefreshEffect(throwable: Throwable) {}
        fun successRefreshEffect(
            permittedRegistryTypes: Map<RegistryType, PermissionChecker.Mode>,
            availableDocumentTypes: Set<RegistryTypeInfo>
        ) {
        }
    }

    /**
     * The first refresh starts a load; the subscription then moves the machine to
     * ProcessInitialize.
     */
    private inner class NotInitializedState(private val data: State.NotInitialized) : InternalState {

        override fun startRefreshEffect() {
            val state = State.ProcessInitialize
            internalState = ProcessInitializeState(state)
            statesSubject.onNext(state)
        }

        override fun refreshIntent() {
            loadPermissions()
        }
    }

    /**
     * Accepts only the outcome of the running load, which picks Data, PermissionDenied or
     * FailureInitialized.
     */
    private inner class ProcessInitializeState(private val data: State.ProcessInitialize) : InternalState {

        override fun permissionDeniedEffect() {
            val state = State.PermissionDenied
            internalState = PermissionDeniedState(state)
            statesSubject.onNext(state)
        }

        override fun failureRefreshEffect(throwable: Throwable) {
            val state = State.FailureInitialized(throwable)
            internalState = FailureInitializedState(state)
            statesSubject.onNext(state)
        }

        override fun successRefreshEffect(
            permittedRegistryTypes: Map<RegistryType, PermissionChecker.Mode>,
            availableDocumentTypes: Set<RegistryTypeInfo>
        ) {
            val state = State.Data(permittedRegistryTypes, availableDocumentTypes, false)
            internalState = DataState(state)
            statesSubject.onNext(state)
        }

    }

    /**
     * Retrying after a denial shows ProcessInitialize again rather than an empty data screen.
     */
    private inner class PermissionDeniedState(private val data: State.PermissionDenied) : InternalState {
        override fun startRefreshEffect() {
            val state = State.ProcessInitialize
            internalState = ProcessInitializeState(state)
            statesSubject.onNext(state)
        }

        override fun refreshIntent() {
            loadPermissions()
        }
    }

    /**
     * Keeps the last loaded data visible while a reload runs; refreshIntent here starts a new load
     * even if one is already in progress.
     */
    private inner class DataState(val data: State.Data) : InternalState {
        override fun startRefreshEffect() {
            // Only the emitted copy has processRefresh set to true. The stored data keeps its
            // previous flag, and a later failure restores the screen from it.
            val state = data.copy(processRefresh = true)
            internalState = DataState(data)
            statesSubject.onNext(state)
        }

        override fun refreshIntent() {
            loadPermissions()
        }

        override fun permissionDeniedEffect() {
            val state = State.PermissionDenied
            internalState = PermissionDeniedState(state)
            statesSubject.onNext(state)
        }

        /**
         * A failed reload keeps the old data with the refresh flag cleared and reports the error
         * only as a one-off side effect.
         */
        override fun failureRefreshEffect(throwable: Throwable) {
            val state = data.copy(processRefresh = false)
            internalState = DataState(data = state)
            statesSubject.onNext(state)

            sideEffectSubject.onNext(SideEffect.FailureRefresh(throwable))
        }

        override fun successRefreshEffect(
            permittedRegistryTypes: Map<RegistryType, PermissionChecker.Mode>,
            availableDocumentTypes: Set<RegistryTypeInfo>
        ) {
            val state = State.Data(permittedRegistryTypes, availableDocumentTypes, processRefresh = false)
            internalState = DataState(state)
            statesSubject.onNext(state)
        }

    }

    /**
     * A retry after a failed first load goes back through ProcessInitialize.
     */
    private inner class FailureInitializedState(private val data: State.FailureInitialized) : InternalState {

        override fun startRefreshEffect() {
            val state = State.ProcessInitialize
            internalState = ProcessInitializeState(state)
            statesSubject.onNext(state)
        }

        override fun refreshIntent() {
            loadPermissions()
        }

    }

    // endregion
}
