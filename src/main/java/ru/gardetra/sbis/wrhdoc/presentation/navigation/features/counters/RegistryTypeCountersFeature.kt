package ru.gardetra.sbis.wrhdoc.presentation.navigation.features.counters

import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.annotation.Size
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.RegistryType

/**
 * Фича счетчиков реестров.
 *
 * @property state текущее состояние фичи.
 * @property states наблюдатель за состоянием фичи.
 * @property sideEffects наблюдатель за побочными эффектами.
 */
interface RegistryTypeCountersFeature : Disposable {

    /**
     * Установить фильтр счетчиков реестров.
     *
     * @param filter какие реестры фильтровать.
     */
    @MainThread
    fun setFilter(filter: Filter)

    /**
     * Обновить счетчики.
     */
    @MainThread
    fun refresh()

    /**
     * Текущее состояние фичи.
     */
    @get:AnyThread
    val state: State?

    /**
     * Наблюдатель за состоянием фичи.
     */
    val states: Observable<State>

    /**
     * Наблюдатель за побочными эффектами.
     */
    val sideEffects: Observable<SideEffect>

    /**
     * Описание состояний фичи.
     */
    sealed interface State {

        // State before any filter has been set, so there are no counters yet.
        object NotInitialized : State

        data class ProcessInitialize(
            val filter: Filter
        ) : State

        // The first load failed. The filter is kept alongside the error.
        data class FailureInitialized(
            val filter: Filter,
            val throwable: Throwable
        ) : State

        data class Data(
            val filter: Filter,
            val counters: Map<RegistryType, Int>
        ) : State

        // A refresh is running; the previous counters are still held.
        data class ProcessRefresh(
            val filter: Filter,
            val counters: Map<RegistryType, Int>
        ) : State

        // The counters still belong to filter, not nextFilter, until the new load completes.
        data class ProcessRefreshFilter(
            val filter: Filter,
            val nextFilter: Filter,
            val counters: Map<RegistryType, Int>
        ) : State
    }

    /**
     * Описание побочных эффектов.
     */
    sealed interface SideEffect {
        /**
         * Each error is a one-shot event wrapping a single Throwable and is not stored in state.
         */
        @JvmInline
        value class FailureInitialized(
            val throwable: Throwable
        ) : SideEffect

        @JvmInline
        value class FailureSetFilter(
            val throwable: Throwable
        ) : SideEffect

        @JvmInline
        value class FailureRefreshCounters(
            val throwable: Throwable
        ) : SideEffect
    }

    /**
     * Фильтр счетчиков: непустой набор типов реестров.
     */
    @JvmInline
    value class Filter(
        @Size(min = 1) val registryTypes: Set<RegistryType>
    ) {

        init {
            // @Size is only a static-analysis hint. This check enforces the rule at runtime: an
            // empty set throws IllegalArgumentException on construction.
            require(registryTypes.isNotEmpty())
        }
    }
}
