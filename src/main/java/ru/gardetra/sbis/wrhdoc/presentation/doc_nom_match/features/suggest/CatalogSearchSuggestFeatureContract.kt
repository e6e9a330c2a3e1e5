/*
 * Declares a disposable feature that publishes catalog suggestion states as an Observable stream,
 * exposes the latest state, and takes new search text or refresh requests. Each state except
 * NotInitialized carries the search string it belongs to.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.features.suggest

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData

interface CatalogSearchSuggestFeatureContract : Disposable {
    val states: Observable<State>
    val currentState: State?

    fun setSearchText(searchText: String?)

    fun refresh()

    /**
     * States differ by subtype, and the data classes also compare equal by search string and
     * payload.
     */
    sealed interface State {

        /** Начальное состояние до инициализации. */
        object NotInitialized : State

        /** Состояние выполнения загрузки подсказок. */
        data class ProcessInitialize(val searchString: String?) : State

        /** Состояние ошибки загрузки подсказок. */
        data class FailureInitialize(val searchString: String?, val throwable: Throwable) : State

        /** Состояние получения подсказок. */
        data class SuggestData(val searchString: String?, val items: List<CatalogItemData>) : State
    }
}
