/*
 * Manages a user-editable visibility and order of registry types as a state machine, where the
 * current InternalState object decides how each call is handled. Public calls (refresh,
 * markAsAvailable, markAsExcluded, updateVisibility, applyChanges) become intents on the current
 * state. Load and save results come back on the main-thread scheduler as effects, which replace
 * the state object and publish a matching public State. Loading reads the stored order, keeps only
 * types with read permission and the feature, and turns each into a signed order value. Saving
 * writes the edited values back and then reloads.
 */
package ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.feature

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlin.math.abs
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker
import ru.gardetra.sbis.commonstorekeeper.set
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.RegistryType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.settings.RegistryTypeInfo
import ru.gardetra.sbis.wrhdoc.data.model.presentation.settings.RegistryTypeOrder
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypeOrderService
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypePermissionService
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.list.RegistryTypeListFeature

/**
 * Holds two views of one state: the private state field selects behaviour, while stateSubject
 * publishes what subscribers see. Every transition below sets the field first and then emits, so a
 * subscriber that reacts synchronously to an emission already reaches the new state object.
 */
class RegistryTypeVisibilityFeatureImpl(
    private val registryTypeOrderService: RegistryTypeOrderService,
    private val registryTypePermissionService: RegistryTypePermissionService,
    private val schedulersProvider: SchedulersProvider,
    private val registryTypeListFeature: RegistryTypeListFeature
) : RegistryTypeVisibilityFeature {

    /**
     * Reads the last published state. Returns null once dispose() has completed the subject,
     * because a terminated BehaviorSubject holds no value.
     */
    override val currentState: RegistryTypeVisibilityFeature.State?
        get() = stateSubject.value

    /**
     * Wrapping the subscribe method hides the subject, so callers can observe side effects but
     * cannot push them. Since this is a PublishSubject, a subscriber sees only events emitted
     * after it subscribed.
     */
    override val sideEffect: Observable<RegistryTypeVisibilityFeature.SideEffect>
        get() = Observable.wrap(sideEffectSubject::subscribe)

    /**
     * Uses the same wrapping for states. Because the source is a BehaviorSubject, each new
     * subscriber first receives the current state, which is NotInitialized before any load.
     */
    override val states: Observable<RegistryTypeVisibilityFeature.State>
        get() = Observable.wrap(stateSubject::subscribe)

    private val stateSubject = BehaviorSubject.createDefault<RegistryTypeVisibilityFeature.State>(RegistryTypeVisibilityFeature.State.NotInitialized)
    private val sideEffectSubject = PublishSubject.create<RegistryTypeVisibilityFeature.SideEffect>()

    /**
     * Nothing is added to it here. It only backs isDisposed, which becomes true after dispose().
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /** Подписка, которую можно пересоздавать сколько угодно раз */
    private val subscriptions: SerialDisposable = SerialDisposable()

    /**
     * Must stay in step with stateSubject. Both start as NotInitialized, and each transition
     * replaces this object with a new one built from the emitted State.
     */
    private var state: InternalState = NotInitializedState(RegistryTypeVisibilityFeature.State.NotInitialized)

    override fun isDisposed(): Boolean = disposables.isDisposed

    override fun applyChanges() {
        // Only DataState starts a save. ProcessInitializeState, PermissionDeniedState and
        // FailureInitializedState emit UnsupportedApplyChanges, while NotInitializedState and
        // ProcessApplyChangesState ignore the call.
        state.applyChangesIntent()
    }

    override fun dispose() {
        // The subjects are completed first, so observers get onComplete before the disposables are
        // released.
        stateSubject.onComplete()
        sideEffectSubject.onComplete()
        disposables.dispose()
        subscriptions.dispose()
    }

    /**
     * Pairs the full stored order from the service with a visibility map that holds only the
     * permitted types, in stored order.
     */
    private data class OrderContainer(val storedOrder: RegistryTypeOrder, val visibilityMap: Map<RegistryTypeInfo, RegistryTypeVisibilityFeature.AvailableOrder>)

    /**
     * Every method has an empty default, so a state reacts only to the calls it overrides. For
     * example, ProcessApplyChangesState overrides none of the intents, so edits, refreshes and
     * repeated saves made during a save are dropped.
     */
    private interface InternalState {
        /** Начать инициализацию */
        fun startRefreshEffect() {}

        /** Сделать запрос на обновление в текущем состоянии */
        fun refreshIntent() {}

        /** Отказ в доступе */
        fun permissionDeniedEffect() {}

        /** Данные инициализации успешно загружены */
        fun successRefreshEffect(orderContainer: OrderContainer) {}

        /** Ошибка при загрузке данных инициализации */
        fun failureRefreshEffect(throwable: Throwable) {}

        /** Начать процесс сохранения изменений */
        fun startApplyChangesEffect() {}

        /** Ошибка при отправке изменений */
        fun failureApplyChangesEffect(throwable: Throwable) {}

        /** Применяемые изменения недопустимы (все типы реестров исключены) */
        fun wrongApplyChangesEffect() {}

        /** Процесс изменения порядка завершился успешно */
        fun successApplyChangesEffect(orderContainer: OrderContainer) {}

        /** Обновить текущие отображаемые настройки */
        fun updateVisibilityMapEffect(visibilityMap: Map<RegistryTypeInfo, RegistryTypeVisibilityFeature.AvailableOrder>) {}

        /** Сделать запрос на сохранения изменённых настроек */
        fun applyChangesIntent() {}

        /** Поместить в конец списка доступных [registryType] */
        fun markAsAvailableIntent(registryType: RegistryType) {}

        /** Поместить [registryType] в список недоступных */
        fun markAsExcludeIntent(registryType: RegistryType) {}

        /** Обновить доступность типов реестров согласно [visibilityMap] */
        fun updateVisibilityIntent(visibilityMap: Map<RegistryTypeInfo, RegistryTypeVisibilityFeature.AvailableOrder>) {}
    }

    /**
     * Starting state. A refresh from here loads with no user edits to reapply, and the data
     * parameter is not kept.
     */
    private inner class NotInitializedState(data: RegistryTypeVisibilityFeature.State.NotInitialized) : InternalState {

        /**
         * Reached synchronously from loadOrder's doOnSubscribe, before any result, so that load's
         * callbacks land in ProcessInitializeState.
         */
        override fun startRefreshEffect() {
            val state = RegistryTypeVisibilityFeature.State.ProcessInitialize
            this@RegistryTypeVisibilityFeatureImpl.state = ProcessInitializeState(state)
            stateSubject.onNext(state)
        }

        override fun refreshIntent() {
            loadOrder(EMPTY_VISIBILITY_MAP)
        }
    }

    /**
     * Waits for the first load. Only the three load outcomes move it on, and a further refresh is
     * ignored until one of them arrives.
     */
    private inner class ProcessInitializeState(data: RegistryTypeVisibilityFeature.State.ProcessInitialize) : InternalState {

        override fun permissionDeniedEffect() {
            val state = RegistryTypeVisibilityFeature.State.PermissionDenied
            this@RegistryTypeVisibilityFeatureImpl.state = PermissionDeniedState(state)
            stateSubject.onNext(state)
        }

        override fun successRefreshEffect(orderContainer: OrderContainer) {
            // Nothing is edited after a first load, so original and changed are the same map.
            // buildApplyChangesMaybe later compares the two to decide whether anything must be
            // written.
            val state = RegistryTypeVisibilityFeature.State.Data(
                storedOrder = orderContainer.storedOrder,
                original = orderContainer.visibilityMap,
                changed = orderContainer.visibilityMap,
                processRefresh = false
            )
            this@RegistryTypeVisibilityFeatureImpl.state = DataState(state)
            stateSubject.onNext(state)
        }

        override fun failureRefreshEffect(throwable: Throwable) {
            val state = RegistryTypeVisibilityFeature.State.FailureInitialized(throwable)
            this@RegistryTypeVisibilityFeatureImpl.state = FailureInitializedState(state)
            stateSubject.onNext(state)
        }

        override fun applyChangesIntent() {
            sideEffectSubject.onNext(RegistryTypeVisibilityFeature.SideEffect.UnsupportedApplyChanges)
        }
    }

    /**
     * Entered when the loaded map is empty, meaning the stored order has entries but none passes
     * the permission and feature check. A refresh starts over with no edits.
     */
    private inner class PermissionDeniedState(data: RegistryTypeVisibilityFeature.State.PermissionDenied) : InternalState {

        override fun startRefreshEffect() {
            val state = RegistryTypeVisibilityFeature.State.ProcessInitialize
            this@RegistryTypeVisibilityFeatureImpl.state = ProcessInitializeState(state)
            stateSubject.onNext(state)
        }

        override fun refreshIntent() {
            loadOrder(EMPTY_VISIBILITY_MAP)
        }

        override fun applyChangesIntent() {
            sideEffectSubject.onNext(RegistryTypeVisibilityFeature.SideEffect.UnsupportedApplyChanges)
        }
    }

    /**
     * Entered when the first load fails. This includes an empty stored order, because that empty
     * result becomes a NoSuchElementException in loadOrderContainer.
     */
    private inner class FailureInitializedState(data: RegistryTypeVisibilityFeature.State.FailureInitialized) : InternalState {

        override fun startRefreshEffect() {
            val state = RegistryTypeVisibilityFeature.State.ProcessInitialize
            this@RegistryTypeVisibilityFeatureImpl.state = ProcessInitializeState(state)
            stateSubject.onNext(state)
        }

        override fun refreshIntent() {
            loadOrder(EMPTY_VISIBILITY_MAP)
        }

        override fun applyChangesIntent() {
            sideEffectSubject.onNext(RegistryTypeVisibilityFeature.SideEffect.UnsupportedApplyChanges)
        }
    }

    /**
     * Loaded, editable state. original is the map as last loaded or saved, changed holds the
     * user's edits, and processRefresh flags a reload in progress while the data stays visible.
     */
    private inner class DataState(private val data: RegistryTypeVisibilityFeature.State.Data) : InternalState {

        override fun startRefreshEffect() {
            // Unlike the earlier states, a refresh here keeps the current data and only raises
            // processRefresh.
            val state = data.copy(processRefresh = true)
            this@RegistryTypeVisibilityFeatureImpl.state = DataState(state)
            stateSubject.onNext(state)
        }

        override fun refreshIntent() {
            // Passes the current edits so they are overlaid on the reloaded map. Edits to types no
            // longer present in the loaded map are dropped by the merge.
            loadOrder(data.changed)
        }

        /**
         * Reached if a reload returns an empty map, and the loaded data is discarded.
         */
        override fun permissionDeniedEffect() {
            val state = RegistryTypeVisibilityFeature.State.PermissionDenied
            this@RegistryTypeVisibilityFeatureImpl.state = PermissionDeniedState(state)
            stateSubject.onNext(state)
        }

        override fun successRefreshEffect(orderContainer: OrderContainer) {
            // original is kept from before the reload, so edits made earlier still count as
            // changes when a save compares the maps.
            val state = data.copy(
                storedOrder = orderContainer.storedOrder,
                changed = orderContainer.visibilityMap,
                processRefresh = false
            )
            this@RegistryTypeVisibilityFeatureImpl.state = DataState(state)
            stateSubject.onNext(state)
        }

        override fun failureRefreshEffect(throwable: Throwable) {
            // A failed reload keeps the old data and only clears the flag. No error is reported.
            val state = data.copy(processRefresh = false)
            this@RegistryTypeVisibilityFeatureImpl.state = DataState(state)
            stateSubject.onNext(state)
        }

        /**
         * Called synchronously from doOnSubscribe in applyChangesAction, so the field is already
         * ProcessApplyChangesState when results arrive. The three maps are carried over so that a
         * failed save can restore them.
         */
        override fun startApplyChangesEffect() {
            val state = RegistryTypeVisibilityFeature.State.ProcessApplyChanges(
                storedOrder = data.storedOrder,
                original = data.original,
                changed = data.changed
            )
            this@RegistryTypeVisibilityFeatureImpl.state = ProcessApplyChangesState(state)
            stateSubject.onNext(state)
        }

        override fun applyChangesIntent() {
            applyChangesAction(
                sourceOrder = data.storedOrder,
                originalVisibility = data.original,
                changedVisibility = data.changed
            )
        }

        /**
         * The only path by which edits from moveToEnd, moveToStart and mergeVisibility reach the
         * state. original and storedOrder stay untouched.
         */
        override fun updateVisibilityMapEffect(visibilityMap: Map<RegistryTypeInfo, RegistryTypeVisibilityFeature.AvailableOrder>) {
            val state = data.copy(
                changed = visibilityMap
            )
            this@RegistryTypeVisibilityFeatureImpl.state = DataState(state)
            stateSubject.onNext(state)
        }

        override fun markAsAvailableIntent(registryType: RegistryType) {
            moveToEnd(
                map = data.changed,
                type = registryType
            )
        }

        override fun markAsExcludeIntent(registryType: RegistryType) {
            moveToStart(
                map = data.changed,
                type = registryType
            )
        }

        /**
         * Updates only keys already present in changed; new types in visibilityMap are ignored.
         */
        override fun updateVisibilityIntent(visibilityMap: Map<RegistryTypeInfo, RegistryTypeVisibilityFeature.AvailableOrder>) {
            mergeVisibility(data.changed, visibilityMap)
        }
    }

    /**
     * Marks a save rejected because every type is excluded, so onApplyChangesError can tell it
     * apart from other failures.
     */
    private class OrderChangedException : Throwable()

    /**
     * Holds the snapshot taken when the save started and reacts only to the save's outcome.
     */
    private inner class ProcessApplyChangesState(private val processState: RegistryTypeVisibilityFeature.State.ProcessApplyChanges) : InternalState {

        override fun failureApplyChangesEffect(throwable: Throwable) {
            // A failed save returns to DataState with the user's edits still in changed, so the
            // save can be retried. The state is emitted before the ShowError side effect.
            val state = RegistryTypeVisibilityFeature.State.Data(
                storedOrder = processState.storedOrder,
                original = processState.original,
                changed = processState.changed,
                processRefresh = false
            )
            this@RegistryTypeVisibilityFeatureImpl.state = DataState(state)
            stateSubject.onNext(state)

            sideEffectSubject.onNext(RegistryTypeVisibilityFeature.SideEffect.ShowError(throwable))
        }

        override fun wrongApplyChangesEffect() {
            // Restores the data the same way as a failure, then emits WrongApplyChanges instead of
            // an error.
            val state = RegistryTypeVisibilityFeature.State.Data(
                storedOrder = processState.storedOrder,
                original = processState.original,
                changed = processState.changed,
                processRefresh = false
            )
            this@RegistryTypeVisibilityFeatureImpl.state = DataState(state)
            stateSubject.onNext(state)

            sideEffectSubject.onNext(RegistryTypeVisibilityFeature.SideEffect.WrongApplyChanges)
        }

        override fun successApplyChangesEffect(orderContainer: OrderContainer) {
            // After a save, the freshly loaded map becomes both original and changed, so no edits
            // are pending. The registry type list is refreshed after the side effect.
            val state = RegistryTypeVisibilityFeature.State.Data(
                storedOrder = orderContainer.storedOrder,
                original = orderContainer.visibilityMap,
                changed = orderContainer.visibilityMap,
                processRefresh = false
            )
            this@RegistryTypeVisibilityFeatureImpl.state = DataState(state)
            stateSubject.onNext(state)

            sideEffectSubject.onNext(RegistryTypeVisibilityFeature.SideEffect.AfterSuccessApplyChanges)
            registryTypeListFeature.refresh()
        }
    }

    private fun applyChangesAction(
        sourceOrder: RegistryTypeOrder,
        originalVisibility: Map<RegistryTypeInfo, RegistryTypeVisibilityFeature.AvailableOrder>,
        changedVisibility: Map<RegistryTypeInfo, RegistryTypeVisibilityFeature.AvailableOrder>
    ) {
        // Wrapping the maps in Single.just makes the checks and service calls in
        // buildApplyChangesMaybe run inside the chain on the io scheduler. Results are then
        // delivered on the main thread.
        Single.just(
            originalVisibility to changedVisibility
        ).flatMapMaybe {
            buildApplyChangesMaybe(sourceOrder, it)
        }.subscribeOn(
            schedulersProvider.io()
        ).observeOn(
            schedulersProvider.mainThread()
        ).doOnSubscribe {
            // Runs on the calling thread when subscribe is called, moving DataState to
            // ProcessApplyChangesState before any result arrives.
            onApplyChangesSubscribe(it)
        }.subscribe(
            { applyChanges -> onApplyChangesNext(applyChanges) },
            { throwable -> onApplyChangesError(throwable) },
            { onApplyChangesComplete(sourceOrder, originalVisibility) }
        ).set(subscriptions)

    }

    private fun buildApplyChangesMaybe(
        sourceOrder: RegistryTypeOrder,
        pair: Pair<Map<RegistryTypeInfo, RegistryTypeVisibilityFeature.AvailableOrder>, Map<RegistryTypeInfo, RegistryTypeVisibilityFeature.AvailableOrder>>
    ): MaybeSource<OrderContainer> {
        val (originalVisibility, changedVisibility) = pair

        val excludedItems = getExcludedRegistryTypes(changedVisibility)
        // Checked first. If every entry is excluded, including when the map is empty (0 == 0), the
        // save is rejected with OrderChangedException.
        return if (excludedItems.size == changedVisibility.size) {
            Maybe.error(OrderChangedException())
        } else if (originalVisibility == changedVisibility) {
            // No edits means nothing is written. The Maybe completes empty, and
            // onApplyChangesComplete reports success with the unchanged data.
            Maybe.empty()
        } else {
            // Writes the edited values into the full stored order, then reloads so the result
            // reflects what the service now holds.
            registryTypeOrderService.setRegistryTypeOrder(
                applyVisibilityMap(sourceOrder, changedVisibility)
            ).andThen(
                loadOrderContainer(registryTypeOrderService, registryTypePermissionService)
            ).toMaybe()
        }
    }

    private fun onApplyChangesSubscribe(disposable: Disposable) {
        state.startApplyChangesEffect()
    }

    private fun onApplyChangesNext(orderContainer: OrderContainer) {
        state.successApplyChangesEffect(orderContainer)
    }

    private fun onApplyChangesError(throwable: Throwable) {
        // OrderChangedException leads to WrongApplyChanges; any other error leads to ShowError.
        when (throwable) {
            is OrderChangedException -> state.wrongApplyChangesEffect()
            else -> state.failureApplyChangesEffect(throwable)
        }
    }

    private fun onApplyChangesComplete(
        sourceOrder: RegistryTypeOrder,
        originalVisibility: Map<RegistryTypeInfo, RegistryTypeVisibilityFeature.AvailableOrder>
    ) {
        // Treated as a success even though nothing was written. The state is rebuilt from the
        // unchanged order, AfterSuccessApplyChanges is emitted and the registry type list is
        // refreshed.
        state.successApplyChangesEffect(OrderContainer(sourceOrder, originalVisibility))
    }

    /**
     * Has an effect only in DataState; any other state ignores it.
     */
    override fun markAsAvailable(registryType: RegistryType) {
        state.markAsAvailableIntent(registryType)
    }

    override fun markAsExcluded(registryType: RegistryType) {
        state.markAsExcludeIntent(registryType)
    }

    /**
     * Поместить переданный тип реестра [type] в конец списка доступных типов
     */
    private fun moveToEnd(
        map: Map<RegistryTypeInfo, RegistryTypeVisibilityFeature.AvailableOrder>,
        type: RegistryType
    ) {
        // Acts only if the type is present and not currently available. Otherwise no state update
        // happens.
        map.entries.firstOrNull {
            it.key.registryType == type
        }?.value?.takeIf {
            !it.isAvailable
        }?.let {
            val changedMap = map.toMutableMap()
            // The new position is one past the highest available value. For example, available
            // values 1, 2 and 5 give 6, and with no available types the result is 0 + 1 = 1.
            val lastPosition = changedMap.values.asSequence().filter {
                it.isAvailable
            }.map {
                it.value
            }.maxOrNull() ?: 0

            // Cannot fail, because the entry was already found above with the same predicate.
            val typeKey = changedMap.keys.first {
                it.registryType == type
            }

            changedMap[typeKey] = (lastPosition + 1).toAvailableOrder()

            state.updateVisibilityMapEffect(changedMap)
        }
    }

    /**
     * Поместить переданный тип реестра [type] в список недоступных типов с порядком меньше минимального среди них
     */
    private fun moveToStart(
        map: Map<RegistryTypeInfo, RegistryTypeVisibilityFeature.AvailableOrder>,
        type: RegistryType
    ) {
        // Acts only if the type is present and not already excluded.
        map.entries.firstOrNull {
            it.key.registryType == type
        }?.value?.takeIf {
            !it.isExcluded
        }?.let {
            val changedMap = map.toMutableMap()
            // The new position is one below the lowest excluded value. For example, excluded
            // values -1 and -4 give -5, and with none excluded the result is 0 - 1 = -1.
            val firstPosition = changedMap.values.asSequence().filter {
                it.isExcluded
            }.map {
                it.value
            }.minOrNull() ?: 0

            val typeKey = changedMap.keys.first {
                it.registryType == type
            }

            changedMap[typeKey] = (firstPosition - 1).toAvailableOrder()

            state.updateVisibilityMapEffect(changedMap)
        }
    }

    private fun loadOrder(
        visibilityMap: Map<RegistryTypeInfo, RegistryTypeVisibilityFeature.AvailableOrder>
    ) {
        // Overlays the given edits on the fresh map before the result reaches the main thread.
        loadOrderContainer(registryTypeOrderService, registryTypePermissionService).map {
            applyVisibilityToContainer(visibilityMap, it)
        }.subscribeOn(
            schedulersProvider.io()
        ).observeOn(
            schedulersProvider.mainThread()
        ).doOnSubscribe {
            // Runs at subscription, before the load finishes. It switches the state to
            // ProcessInitialize, or raises processRefresh in DataState, before any result arrives.
            onRefreshSubscribe(it)
        }.subscribe(
            { onRefreshNext(it) },
            { onRefreshError(it) }
        ).set(subscriptions)
    }

    private fun applyVisibilityToContainer(visibilityMap: Map<RegistryTypeInfo, RegistryTypeVisibilityFeature.AvailableOrder>, orderContainer: OrderContainer): OrderContainer {
        return orderContainer.copy(visibilityMap = mergeVisibilityMaps(orderContainer.visibilityMap, visibilityMap))
    }

    private fun onRefreshSubscribe(disposable: Disposable) {
        state.startRefreshEffect()
    }

    private fun onRefreshNext(orderContainer: OrderContainer) {
        when {
            // An empty map means no stored type passed the permission and feature check. This is
            // reported as PermissionDenied rather than as data.
            orderContainer.visibilityMap.isEmpty() -> state.permissionDeniedEffect()

            else -> state.successRefreshEffect(orderContainer)
        }
    }


    private fun onRefreshError(throwable: Throwable) {
        // Handles load errors, including the NoSuchElementException raised when the stored order
        // is empty.
        state.failureRefreshEffect(throwable)
    }

    /**
     * Ignored while a first load or a save is running, because those states do not override
     * refreshIntent.
     */
    override fun refresh() {
        state.refreshIntent()
    }

    override fun updateVisibility(visibilityMap: Map<RegistryTypeInfo, RegistryTypeVisibilityFeature.AvailableOrder>) {
        state.updateVisibilityIntent(visibilityMap)
    }

    private fun mergeVisibility(
        visibilityMap: Map<RegistryTypeInfo, RegistryTypeVisibilityFeature.AvailableOrder>,
        visibility: Map<RegistryTypeInfo, RegistryTypeVisibilityFeature.AvailableOrder>
    ) {
        val changedMap = mergeVisibilityMaps(visibilityMap, visibility)

        state.updateVisibilityMapEffect(changedMap)
    }

    private companion object {

        /**
         * Used when there are no edits to overlay, so merging it leaves the loaded map unchanged.
         */
        private val EMPTY_VISIBILITY_MAP: Map<RegistryTypeInfo, RegistryTypeVisibilityFeature.AvailableOrder> = mapOf()

        private fun getExcludedRegistryTypes(map: Map<RegistryTypeInfo, RegistryTypeVisibilityFeature.AvailableOrder>): Set<RegistryTypeInfo> {
            // Collects the keys whose value is excluded. Only the size of the result is used,
            // compared with the map's size.
            return map.asSequence().filter {
                it.value.isExcluded
            }.map {
                it.key
            }.toSet()
        }

        private fun loadOrderContainer(service: RegistryTypeOrderService, permissionService: RegistryTypePermissionService): Single<OrderContainer> {
            // The filter turns an empty stored order into an empty result, which toSingle then
            // signals as NoSuchElementException.
            return service.getRegistryTypeOrder(null).filter {
                it.value.isNotEmpty()
            }.map { registryTypeOrder ->
                val storedOrder = registryTypeOrder.value
                // A LinkedHashMap keeps the entries in stored order. The later toMutableMap copies
                // preserve that order.
                val visibilityMap = with(LinkedHashMap<RegistryTypeInfo, RegistryTypeVisibilityFeature.AvailableOrder>()) {
                    storedOrder.asSequence().filter {
                        // Includes only types readable at READ level or above that also have the
                        // feature. The other types remain in storedOrder, and applyVisibilityMap
                        // writes them back unchanged.
                        permissionService.getPermission(it.registryType) >= PermissionChecker.Mode.READ
                                && permissionService.haveFeature(it.registryType)
                    }.forEach {
                        put(it, calculateSortOrder(it).toAvailableOrder())
                    }

                    this
                }

                OrderContainer(
                    storedOrder = registryTypeOrder,
                    visibilityMap = visibilityMap
                )
            }.toSingle()
        }

        /**
         * Turns the stored flag and sortOrder into one signed value: available types become
         * positive, the rest negative, and zero is never produced. For example, available 0
         * becomes 1, available -3 becomes 3, unavailable 0 becomes -1, unavailable 4 becomes -4,
         * and unavailable -2 stays -2.
         */
        private fun calculateSortOrder(info: RegistryTypeInfo): Int {
            return if (info.isAvailable) {
                when {
                    info.sortOrder == 0 -> info.sortOrder + 1

                    info.sortOrder < 0 -> abs(info.sortOrder)

                    else -> info.sortOrder
                }
            } else {
                when {
                    info.sortOrder == 0 -> info.sortOrder - 1

                    info.sortOrder > 0 -> -info.sortOrder

                    else -> info.sortOrder
                }
            }
        }

        /**
         * Copies sourceMap and overwrites only keys already in it. For example, source {A:1, B:-1}
         * merged with {B:2, C:3} gives {A:1, B:2}.
         */
        private fun mergeVisibilityMaps(
            sourceMap: Map<RegistryTypeInfo, RegistryTypeVisibilityFeature.AvailableOrder>,
            changedVisibilityMap: Map<RegistryTypeInfo, RegistryTypeVisibilityFeature.AvailableOrder>
        ): Map<RegistryTypeInfo, RegistryTypeVisibilityFeature.AvailableOrder> {
            val currentVisibilityMap = sourceMap.toMutableMap()
            changedVisibilityMap.forEach { (key, value) ->
                if (currentVisibilityMap.containsKey(key)) {
                    currentVisibilityMap[key] = value
                }
            }

            return currentVisibilityMap
        }

        private fun applyVisibilityMap(
            sourceOrder: RegistryTypeOrder,
            visibilityMap: Map<RegistryTypeInfo, RegistryTypeVisibilityFeature.AvailableOrder>
        ): RegistryTypeOrder {
            // Walks the full stored order and keeps its sequence. Types missing from the map, such
            // as those filtered out by permission, pass through as they are. The lookup uses
            // RegistryTypeInfo equality.
            return RegistryTypeOrder(sourceOrder.value.asSequence().map {
                val order = visibilityMap[it]

                when (order) {
                    null -> it

                    else -> withAvailableOrder(it, order.value)
                }
            }.toList())
        }

        private fun Int.toAvailableOrder(): RegistryTypeVisibilityFeature.AvailableOrder {
            return RegistryTypeVisibilityFeature.AvailableOrder(this)
        }

        private fun withAvailableOrder(info: RegistryTypeInfo, value: Int): RegistryTypeInfo {
            val oldValue = info.sortOrder
            val oldAvailable = info.isAvailable

            // sortOrder stores the magnitude, and isAvailable is taken from AvailableOrder. For
            // example, value -3 yields sortOrder 3, with isAvailable read from AvailableOrder(-3).
            val newValue = abs(value)
            val newAvailable = RegistryTypeVisibilityFeature.AvailableOrder(value).isAvailable

            return when {
                // Returns the same instance only when the number matches and the type stays
                // available. Every other case builds a copy, even an unavailable type that has not
                // changed.
                oldValue == newValue && oldAvailable && newAvailable -> info

                else -> info.copy(
                    isAvailable = newAvailable,
                    sortOrder = newValue
                )
            }
        }
    }
}
