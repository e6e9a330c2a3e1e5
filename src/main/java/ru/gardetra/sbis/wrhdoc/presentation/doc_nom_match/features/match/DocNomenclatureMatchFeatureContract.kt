/*
 * Describes a feature that tracks one nomenclature line of a document, identified by a document
 * identifier and a line UUID, through a sealed set of states. Consumers observe the states stream
 * or read currentState, call refresh to request an update, and dispose the feature when done. The
 * states go from not initialized to initializing, then to a failure carrying a Throwable, or to
 * initialized with the loaded DocNomenclature and an optional search text.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.features.match

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.UUID
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier

/**
 * Every State variant carries the same identifier pair, so any state shows which line it refers
 * to. currentState is nullable, so callers must handle having no state at all.
 */
internal interface DocNomenclatureMatchFeatureContract : Disposable {

    /**
     * Поток состояний.
     */
    val states: Observable<State>

    /**
     * Получить текущее состояние.
     */
    val currentState: State?

    /**
     * Обновить состояние.
     */
    fun refresh()

    /**
     * Представляет состояние фичи.
     */
    sealed interface State {

        /**
         * Фича ещё не инициализирована.
         */
        data class NotInitialize(
            val documentIdentifier: DocumentIdentifier,
            val docNomenclatureUUID: UUID
        ) : State

        /**
         * Фича в процессе инициализации.
         */
        data class ProcessInitialize(
            val documentIdentifier: DocumentIdentifier,
            val docNomenclatureUUID: UUID
        ) : State

        /**
         * Произошла ошибка при инициализации.
         */
        data class FailureInitialize(
            val documentIdentifier: DocumentIdentifier,
            val docNomenclatureUUID: UUID,
            val throwable: Throwable
        ) : State

        /**
         * Фича проинициализирована.
         */
        data class Initialize(
            val documentIdentifier: DocumentIdentifier,
            val docNomenclatureUUID: UUID,
            val docNomenclature: DocNomenclature,
            val searchText: String?
        ) : State
    }
}
