package ru.gardetra.sbis.our_organisations.data

import java.util.UUID
import ru.gardetra.sbis.commonstorekeeper.data.Filter

/**
 * Фильтр списка наших организаций.
 *
 * @property ids идентификаторы организаций, пустой - все
 * @property headsOnly только головные организации
 * @property withEliminated вместе с ликвидированными
 * @property scopesAreas зоны доступа, в которых нужны организации
 * @property requestNewData брать страницу из кэша (true) или с сервера (false)
 */
class OurOrgFilter(
    val ids: List<Int> = emptyList(),
    val headsOnly: Boolean = false,
    limit: Long = 0L,
    var withEliminated: Boolean = false,
    val scopesAreas: List<String> = emptyList(),
    var searchString: String? = null,
    val parent: UUID? = null,
    val addSalesPoints: Boolean = false,
    val salePointOnly: Boolean = false,
    val primaryOrgOnly: Boolean = false,
    var requestNewData: Boolean = true,
    override var offset: Long = 0L
) : Filter {

    override var count: Long = limit

    override val state: Filter.State
        get() = if (searchString.isNullOrEmpty()) Filter.State.DEFAULT else Filter.State.SEARCH

    /** Сбросить поиск. */
    fun resetSearch() {
        searchString = null
    }
}
