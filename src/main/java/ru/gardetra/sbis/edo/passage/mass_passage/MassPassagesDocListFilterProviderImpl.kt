/*
 * Keeps one filter StateFlow per session UUID, and whichever of getDocListFilter or emitFilter
 * sees a key first creates its flow, which later calls then reuse.
 */
package ru.gardetra.sbis.edo.passage.mass_passage

import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesDocListFilter
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesDocListFilterProvider

/**
 * Класс, хранящий фильтры для сессии регистрации массового прохода.
 */
internal class MassPassagesDocListFilterProviderImpl : MassPassagesDocListFilterProvider {

    /**
     * Потоки с фильтрами по сессиям.
     */
    private val sessionFilters =
        mutableMapOf<UUID, MutableStateFlow<MassPassagesDocListFilter>>()

    /**
     * An unknown key gets a new flow that holds MassPassagesDocListFilter.Empty.
     */
    override fun getDocListFilter(sessionKey: UUID): StateFlow<MassPassagesDocListFilter> =
        getFilterFlow(sessionKey)

    /**
     * Установить фильтр для сессии.
     */
    suspend fun emitFilter(key: UUID, filter: MassPassagesDocListFilter) {
        // For a new key the flow already holds filter, and for a known key emit replaces the
        // value, which getDocListFilter subscribers then see.
        sessionFilters.getOrPut(key) {
            MutableStateFlow(filter)
        }.emit(filter)
    }

    private fun getFilterFlow(key: UUID): MutableStateFlow<MassPassagesDocListFilter> {
        return sessionFilters.getOrPut(key) {
            MutableStateFlow(MassPassagesDocListFilter.Empty)
        }
    }
}
