package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.commonstorekeeper.data.Filter

/**
 * Список аргументов фильтра, использующихся в поиске.
 *
 * @property uuidList      идентификаторы документов, по которым производится поиск
 * @property byText         строка поиска
 * @property documentType   тип документов
 * @property byDocumentId   идентификатор документов
 * @property byWarehousesIds список id складов, выбранных для поиска
 * @property byPaymentType  тип оплаты
 * @property byPeriodArbitrary произвольный период
 * @property byPostedType  состояние проведения
 * @property byMineType признак "мои"
 * @property byClients список клиентов
 * @property byResponsibles список ответственных
 * @property byPhases список стадий
 * @property byOrganisations список организаций
 * @property bySenderWarehousesIds список id складов отправителей, выбранных для поиска
 * @property byRecipientWarehousesIds список id складов получателей, выбранных для поиска
 * @property byRegulations список регламентов
 * @property byDiscount признак "по скидке"
 * @property count количество
 * @property offset смещение
 */
data class DocumentFilter(
    val uuidList: ArrayList<UUID>? = null,
    var byText: String? = null,
    val documentType: DocumentType? = null,
    val byDocumentId: Long? = null,
    var byWarehousesIds: Set<Long>? = null,
    var bySenderWarehousesIds: Set<Long>? = null,
    var byRecipientWarehousesIds: Set<Long>? = null,
    var byPaymentType: PaymentType? = null,
    var byPeriodArbitrary: Pair<Date, Date>? = null,
    var byPostedType: PostType? = null,
    var byMineType: MineType? = null,
    var byClients: Set<Long>? = null,
    var byResponsibles: Set<UUID>? = null,
    var byRegulations: Set<UUID>? = null,
    var byPhases: Set<UUID>? = null,
    var byOrganisations: Set<Long>? = null,
    var byDiscount: Boolean? = null,
    override var count: Long = 0,
    override var offset: Long = 0
) : Filter {
    /**
     * State depends only on whether byText is null. An empty string still yields SEARCH, and the
     * other filter fields never affect it.
     */
    override val state: Filter.State
        get() = when(byText) {
            null -> Filter.State.DEFAULT
            else -> Filter.State.SEARCH
        }

    /**
     * Read-only view of byText, so it returns whatever search() last set until resetSearch() runs.
     */
    val searchQuery: String?
        get() = byText

    /**
     * Clearing to null rather than to an empty string is what returns state to DEFAULT.
     */
    fun resetSearch() {
        byText = null
    }

    /**
     * Any query, even an empty one, switches state to SEARCH. Because byText is a constructor
     * property, this also changes equals() and hashCode().
     */
    fun search(query: String) {
        byText = query
    }

}
