package ru.gardetra.sbis.catalog_screens.data.balance

import java.util.UUID

import ru.gardetra.sbis.commonstorekeeper.data.Filter

/**
 * Фильтр для запроса остатков по складам.
 * @property nomenclatureUUID идентификатор номенклатуры, по которой следует производить выборку остатков
 * @property byText текстовое значение данного фильтра
 * @property excludeZeroQty исключать строки с остатком по количеству равным 0
 * @property offset смещение [0;n]
 * @property count количество выбираемых записей [0;n]
 */
data class WhrBalanceFilter(
    val nomenclatureUUID: UUID? = null,
    var byText: String? = null,
    val excludeZeroQty: Boolean,
    override var offset: Long = 0,
    override var count: Long = 0
) : Filter {

    /**
     * Any non-null byText makes the state SEARCH, and only null gives DEFAULT. byText is mutable,
     * so the state is recomputed on every read.
     */
    override val state: Filter.State
        get() = when (byText) {
            null -> Filter.State.DEFAULT
            else -> Filter.State.SEARCH
        }
}
