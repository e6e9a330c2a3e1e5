/*
 * Keeps per-registry-type document counters as a reactive state machine: intents such as setFilter
 * and refresh go to the current InternalState object, which either ignores them or starts a load
 * through setFilterAction or refreshAction. Each load reads counters for the filter's registry
 * types off the main thread, and its start, success and failure callbacks go back to whichever
 * InternalState is current; each callback replaces internalState and pushes the public State into
 * statesSubject. Live counter events from the provider arrive through the init subscription and
 * patch counters in the states that hold data. Only one load runs at a time, because each new one
 * replaces the previous one in serialDisposable, and failures are also emitted once on
 * sideEffects.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.features.counters

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.RegistryType
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import timber.log.Timber

/**
 * Реализация [RegistryTypeCountersFeature].
 *
 */
internal class RegistryTypeCountersFeatureImpl(
    private val counterProvider: CounterProvider<Int>?,
    private val schedulersProvider: SchedulersProvider
) : RegistryTypeCountersFeature {

    /**
     * Holds the long-lived subscription to live counter events made in init; isDisposed reports
     * only this container.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds the single in-flight load; setting a new subscription disposes the previous one, so a
     * later refresh or filter change cancels an earlier load and its callbacks never reach the
     * state machine.
     */
    private val serialDisposable = SerialDisposable()

    override fun dispose() {
        serialDisposable.dispose()
        disposables.dispose()
    }

    override fun isDisposed(): Boolean = disposables.isDisposed

//region State, SideEffect
    private val initialized = RegistryTypeCountersFeature.State.NotInitialized
    /**
     * A BehaviorSubject replays the latest State to each new subscriber, starting with
     * NotInitialized, and its value backs the synchronous state getter.
     */
    private val statesSubject = BehaviorSubject.createDefault<RegistryTypeCountersFeature.State>(initialized)
    override val states: Observable<RegistryTypeCountersFeature.State>
        get() = Observable.wrap { statesSubject.subscribe(it) }
    override val state: RegistryTypeCountersFeature.State? get() = statesSubject.value

    /**
     * A PublishSubject does not replay, so a side effect reaches only subscribers present when it
     * is emitted.
     */
    private val sideEffectsSubject = PublishSubject.create<RegistryTypeCountersFeature.SideEffect>()
    override val sideEffects: Observable<RegistryTypeCountersFeature.SideEffect>
        get() = Observable.wrap { sideEffectsSubject.subscribe(it) }
//endregion

//region Intent
    override fun refresh() {
        // The current state decides the outcome; states that do not override refreshIntent, such
        // as NotInitialized or any in-progress state, ignore it.
        internalState.refreshIntent()
    }

    override fun setFilter(filter: RegistryTypeCountersFeature.Filter) {
        internalState.setFilterIntent(filter)
    }
//endregion

//region Reaction
    private fun onCounterUpdated(pair: Pair<RegistryType, Int>) {
        // Only Data, ProcessRefresh and ProcessRefreshFilter apply live updates; other states drop
        // them through the default no-op.
        internalState.updateCounterEffect(pair.first, pair.second)
    }
//endregion

//region Helpers
    private fun providerOf(type: RegistryType): CounterProvider<Int>? =
        when (type) {
            // Only INCOMING has a counter source. Because the when is used as an expression and
            // has no else branch, a new RegistryType value must get its own branch here before the
            // code compiles.
            RegistryType.Outer.INCOMING -> counterProvider
            RegistryType.Outer.OUTGOING,
            RegistryType.Inner.SHIPPING_INC,
            RegistryType.Inner.SHIPPING_OUT,
            RegistryType.Inner.INVENTORY,
            RegistryType.Inner.WRITE_OFF,
            RegistryType.Inner.INSIDE_MOVE,
            RegistryType.Inner.IN_ORDER,
            RegistryType.Inner.OUT_ORDER,
            RegistryType.Inner.IN_WH_BILL,
            RegistryType.Inner.OUT_WH_BILL,
            RegistryType.Inner.RETURN_OUT,
            RegistryType.Inner.RELEASE_ACT,
            RegistryType.Inner.OPENING -> null
        }

    private fun loadCounterMaybe(type: RegistryType): Maybe<Pair<RegistryType, Int>> {
        // A null provider makes the Maybe complete empty, so types without a source are skipped
        // rather than reported with a count.
        return Maybe.fromCallable { providerOf(type) }
            .map { provider -> type to provider.counter }
    }

    private fun loadCounters(filter: RegistryTypeCountersFeature.Filter): Single<Map<RegistryType, Int>> {
        // Types yielding no value are dropped, so the map holds only types that have a provider.
        // For example, registry types [INCOMING, OUTGOING] with a provider give {INCOMING to its
        // counter}, and with a null provider they give an empty map. A repeated type keeps its
        // last value.
        return Observable.fromIterable(filter.registryTypes)
            .flatMapMaybe { type -> loadCounterMaybe(type) }
            .toMap(
                { it.first },
                { it.second }
            )
    }

    private fun refreshAction(
        filter: RegistryTypeCountersFeature.Filter
    ) {
        loadCounters(filter)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .doOnSubscribe { internalState.startRefreshEffect() }
            .subscribe(
                { counters -> internalState.successRefreshEffect(counters) },
                { throwable -> internalState.failureRefreshEffect(throwable) }
            )
            .let(serialDisposable::set)
    }

    private fun setFilterAction(
        current: RegistryTypeCountersFeature.Filter?,
        next: RegistryTypeCountersFeature.Filter
    ) {
        // Skips the load when the requested filter equals the current one; in NotInitialized the
        // current filter is null, so the first setFilter always loads.
        if (current != null && current == next) return

        loadCounters(next)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { internalState.startSetFilterEffect(next) }
            .subscribe(
                { counters -> internalState.successSetFilterEffect(counters) },
                { throwable -> internalState.failureSetFilterEffect(throwable) }
            )
            .let(serialDisposable::set)
    }
//endregion

//region InternalState
    private var internalState: InternalState = NotInitializedState(initialized)

    /**
     * Relies on internalState being assigned above, since events handled here call into it. An
     * error ends this stream after it is logged, and live updates stop from then on.
     */
    init {
        Observable.merge(
            listOf(
                observeCounterEvents(counterProvider, RegistryType.Outer.INCOMING)
            )
        )
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribe(
                { counter -> onCounterUpdated(counter) },
                { error -> Timber.e(error) }
            )
            .let(disposables::add)
    }

    /**
     * Each method defaults to a no-op, so every state overrides only the transitions it accepts
     * and silently ignores all other intents and callbacks.
     */
    private interface InternalState {

        //region Intent
        fun refreshIntent() = Unit
        fun updateCounterEffect(registryType: RegistryType, count: Int) = Unit
        fun setFilterIntent(filter: RegistryTypeCountersFeature.Filter) = Unit
        //endregion

        //region startAction
        fun startRefreshEffect() = Unit
        fun startSetFilterEffect(filter: RegistryTypeCountersFeature.Filter) = Unit
        //endregion

        //region Callback
        fun successRefreshEffect(counters: Map<RegistryType, Int>) = Unit
        fun failureRefreshEffect(throwable: Throwable) = Unit
        fun successSetFilterEffect(counters: Map<RegistryType, Int>) = Unit
        fun failureSetFilterEffect(throwable: Throwable) = Unit
        //endregion

    }

    /**
     * Состояние "Не инициализирован".
     */
    private inner class NotInitializedState(
        data: RegistryTypeCountersFeature.State.NotInitialized
    ) : InternalState {

        /**
         * Passes null as the current filter, so no equality check can skip the first load.
         */
        override fun setFilterIntent(filter: RegistryTypeCountersFeature.Filter) =
            setFilterAction(null, filter)

        override fun startSetFilterEffect(filter: RegistryTypeCountersFeature.Filter) {
            val nextState = RegistryTypeCountersFeature.State.ProcessInitialize(
                filter = filter
            )

            internalState = ProcessInitializeState(nextState)
            statesSubject.onNext(nextState)
        }
    }

    /**
     * Состояние "Выполнение инициализации".
     */
    private inner class ProcessInitializeState(
        private val data: RegistryTypeCountersFeature.State.ProcessInitialize
    ) : InternalState {

        /**
         * A new filter during initialization starts a fresh load, which cancels the running one
         * through serialDisposable and restarts ProcessInitialize with the new filter.
         */
        override fun setFilterIntent(filter: RegistryTypeCountersFeature.Filter) =
            setFilterAction(data.filter, filter)

        override fun startSetFilterEffect(filter: RegistryTypeCountersFeature.Filter) {
            val nextState = RegistryTypeCountersFeature.State.ProcessInitialize(
                filter = filter
            )

            internalState = ProcessInitializeState(nextState)
            statesSubject.onNext(nextState)
        }

        /**
         * Refresh results are handled like filter results here, since either one completes
         * initialization with the filter held in data.
         */
        override fun successRefreshEffect(counters: Map<RegistryType, Int>) =
            successSetFilterEffect(counters)

        override fun failureRefreshEffect(throwable: Throwable) =
            failureSetFilterEffect(throwable)

        override fun successSetFilterEffect(counters: Map<RegistryType, Int>) {
            val nextState = RegistryTypeCountersFeature.State.Data(
                filter = data.filter,
                counters = counters
            )

            internalState = DataState(nextState)
            statesSubject.onNext(nextState)
        }

        /**
         * With no earlier counters to fall back on, a failed initialization moves to
         * FailureInitialized, where refresh can retry with the same filter.
         */
        override fun failureSetFilterEffect(throwable: Throwable) {
            val nextState = RegistryTypeCountersFeature.State.FailureInitialized(
                filter = data.filter,
                throwable = throwable
            )

            internalState = FailureInitializedState(nextState)
            statesSubject.onNext(nextState)
            sideEffectsSubject.onNext(
                RegistryTypeCountersFeature.SideEffect.FailureInitialized(throwable)
            )
        }
    }

    /**
     * Состояние "Не удалось инициализировать".
     */
    private inner class FailureInitializedState(
        private val data: RegistryTypeCountersFeature.State.FailureInitialized
    ) : InternalState {

        /**
         * A retry reloads with the filter that failed and goes back to ProcessInitialize through
         * startRefreshEffect.
         */
        override fun refreshIntent() =
            refreshAction(data.filter)

        override fun setFilterIntent(filter: RegistryTypeCountersFeature.Filter) =
            setFilterAction(data.filter, filter)

        override fun startRefreshEffect() {
            val nextState = RegistryTypeCountersFeature.State.ProcessInitialize(
                filter = data.filter
            )

            internalState = ProcessInitializeState(nextState)
            statesSubject.onNext(nextState)
        }

        override fun startSetFilterEffect(filter: RegistryTypeCountersFeature.Filter) {
            val nextState = RegistryTypeCountersFeature.State.ProcessInitialize(
                filter = filter
            )

            internalState = ProcessInitializeState(nextState)
            statesSubject.onNext(nextState)
        }
    }

    /**
     * Состояние "Данные загружены".
     */
    private inner class DataState(
        private val data: RegistryTypeCountersFeature.State.Data
    ) : InternalState {

        override fun refreshIntent() =
            refreshAction(data.filter)

        /**
         * Replaces the single counter while keeping the rest. For example, {INCOMING to 3} with
         * update (INCOMING, 5) becomes {INCOMING to 5} and is published as a new Data.
         */
        override fun updateCounterEffect(registryType: RegistryType, count: Int) {
            val nextState = RegistryTypeCountersFeature.State.Data(
                filter = data.filter,
                counters = data.counters.withCounter(registryType, count)
            )

            internalState = DataState(nextState)
            statesSubject.onNext(nextState)
        }

        override fun setFilterIntent(filter: RegistryTypeCountersFeature.Filter) =
            setFilterAction(data.filter, filter)

        /**
         * Keeps the shown counters in ProcessRefresh, so the UI has values while reloading.
         */
        override fun startRefreshEffect() {
            val nextState = RegistryTypeCountersFeature.State.ProcessRefresh(
                filter = data.filter,
                counters = data.counters
            )

            internalState = ProcessRefreshState(nextState)
            statesSubject.onNext(nextState)
        }

        override fun startSetFilterEffect(filter: RegistryTypeCountersFeature.Filter) {
            // Keeps the old filter and counters until the new filter's counters load; nextFilter
            // holds the requested one.
            val nextState = RegistryTypeCountersFeature.State.ProcessRefreshFilter(
                filter = data.filter,
                nextFilter = filter,
                counters = data.counters
            )

            internalState = ProcessRefreshFilterState(nextState)
            statesSubject.onNext(nextState)
        }

    }

    /**
     * Состояние "Выполнение обновления данных".
     */
    private inner class ProcessRefreshState(
        private val data: RegistryTypeCountersFeature.State.ProcessRefresh
    ) : InternalState {

        /**
         * Live updates during a refresh patch the counters held in this state; a successful
         * refresh then replaces them with the loaded map.
         */
        override fun updateCounterEffect(registryType: RegistryType, count: Int) {
            val nextState = RegistryTypeCountersFeature.State.ProcessRefresh(
                filter = data.filter,
                counters = data.counters.withCounter(registryType, count)
            )

            internalState = ProcessRefreshState(nextState)
            statesSubject.onNext(nextState)
        }

        override fun setFilterIntent(filter: RegistryTypeCountersFeature.Filter) =
            setFilterAction(data.filter, filter)

        /**
         * ProcessRefresh has no refreshIntent override, so repeated refresh calls while this load
         * runs are ignored.
         */
        override fun successRefreshEffect(counters: Map<RegistryType, Int>) {
            val nextState = RegistryTypeCountersFeature.State.Data(
                filter = data.filter,
                counters = counters
            )

            internalState = DataState(nextState)
            statesSubject.onNext(nextState)
        }

        /**
         * A failed refresh keeps the previous counters in Data and reports the error only through
         * the side effect.
         */
        override fun failureRefreshEffect(throwable: Throwable) {
            val nextState = RegistryTypeCountersFeature.State.Data(
                filter = data.filter,
                counters = data.counters
            )

            internalState = DataState(nextState)
            statesSubject.onNext(nextState)
            sideEffectsSubject.onNext(
                RegistryTypeCountersFeature.SideEffect.FailureRefreshCounters(throwable)
            )
        }

        /**
         * A filter change during refresh starts a new load that cancels the refresh through
         * serialDisposable, so its refresh callbacks no longer arrive.
         */
        override fun startSetFilterEffect(filter: RegistryTypeCountersFeature.Filter) {
            val nextState = RegistryTypeCountersFeature.State.ProcessRefreshFilter(
                filter = data.filter,
                nextFilter = filter,
                counters = data.counters
            )

            internalState = ProcessRefreshFilterState(nextState)
            statesSubject.onNext(nextState)
        }
    }

    /**
     * Состояние "Выполнение смены фильтра и обновления соответствующих данных".
     */
    private inner class ProcessRefreshFilterState(
        private val data: RegistryTypeCountersFeature.State.ProcessRefreshFilter
    ) : InternalState {

        /**
         * ProcessRefreshFilter overrides neither setFilterIntent nor refreshIntent, so both are
         * ignored until this filter load finishes.
         */
        override fun updateCounterEffect(registryType: RegistryType, count: Int) {
            val nextState = RegistryTypeCountersFeature.State.ProcessRefreshFilter(
                filter = data.filter,
                nextFilter = data.nextFilter,
                counters = data.counters.withCounter(registryType, count)
            )

            internalState = ProcessRefreshFilterState(nextState)
            statesSubject.onNext(nextState)
        }

        /**
         * Adopts nextFilter only on success, together with the counters loaded for it.
         */
        override fun successSetFilterEffect(counters: Map<RegistryType, Int>) {
            val nextState = RegistryTypeCountersFeature.State.Data(
                filter = data.nextFilter,
                counters = counters
            )

            internalState = DataState(nextState)
            statesSubject.onNext(nextState)
        }

        /**
         * On failure the old filter and counters stay in effect, so a later setFilter with the
         * same next filter is not skipped by the equality check.
         */
        override fun failureSetFilterEffect(throwable: Throwable) {
            val nextState = RegistryTypeCountersFeature.State.Data(
                filter = data.filter,
                counters = data.counters
            )

            internalState = DataState(nextState)
            statesSubject.onNext(nextState)
            sideEffectsSubject.onNext(
                RegistryTypeCountersFeature.SideEffect.FailureSetFilter(throwable)
            )
        }
    }
//endregion

    companion object {

        /**
         * Tags each emitted count with the given registry type; a null provider, or a null event
         * observable, gives an empty stream.
         */
        fun observeCounterEvents(
            provider: CounterProvider<Int>?,
            registryType: RegistryType
        ): Observable<Pair<RegistryType, Int>> =
            provider?.counterEventObservable
                ?.map { count -> registryType to count }
                ?: Observable.empty()

        /**
         * Returns a new map with the counter for registryType set or replaced; the receiver map is
         * not changed.
         */
        fun Map<RegistryType, Int>.withCounter(
            registryType: RegistryType,
            counte: Int
        ): Map<RegistryType, Int> {
            if (isEmpty()) mapOf(registryType to counte)
            return toMutableMap()
                .apply { set(registryType, counte) }
        }

    }

}
