package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.commonstorekeeper.data.Filter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

/**
 * Фильтр списка номенклатур документа.
 */
@Parcelize
data class DocNomenclatureFilter(
    /** Uuid текущего документа*/
    val byDoc: UUID,
    /** Тип текущего документа*/
    val byType: DocumentType,
    /** Uuid товара*/
    var byId: UUID? = null,
    /** Поиск по тексту*/
    var byText: String? = null,
    /** Признак сортировки по добавлению*/
    var sortByCreation: Boolean = true,
    /** Фильтр по наличию*/
    var byBalance: DocNomBalanceFilterType? = null,
    /** Фильтр по расхождению*/
    var byDeviation: DocNomDeviationFilterType? = null,
    /** Признак сортировки по алфавиту*/
    var sortByAlphabet: Boolean? = null,
    /** Признак сортировки по кол-ву расхождения*/
    var sortByDeviationNum: Boolean? = null,
    /** Признак сортировки по сумме расхождения*/
    var sortByDeviationSum: Boolean? = null,
    /** Признак выбора только номенклатуры с учетом СН*/
    var byAnySnControl: Boolean? = null,
    /** Признак того, что есть хоть 1 подтвержденный ШК в номенклатуре */
    var byConfirmed: Boolean? = null,
    /** Признак поиска по весовой или штучной номенклатуре при поиске для замены при расхождении */
    var byNomType: DocNomFilterType? = null,
    /** Признак использования списка */
    var useList: Boolean = false,
    /** признак необходимости загрузки информации о ценообразовании **/
    val withPriceFormationInfo: Boolean = true,
    /** исключаемые режимы учета из номенклатуры **/
    var excludedSubAccountingList: Set<DocNomenclature.SubAccountingType>? = null,
    override var offset: Long = 0,
    override var count: Long = 0,
    /** Организация и склад контейнера; 0 - без отбора */
    var containerOrgId: Long? = null,
    var containerWarehouseId: Long? = null
) : Filter, Parcelable {

    /**
     * Only a null byText gives DEFAULT, so an empty string still counts as SEARCH; resetSearch is
     * what returns the filter to DEFAULT.
     */
    override val state: Filter.State
        get() = if (byText == null) Filter.State.DEFAULT else Filter.State.SEARCH

    /**
     * Reads byText directly, so it changes together with search and resetSearch.
     */
    val searchQuery: String?
        get() = byText

    /** Возвращает флаг что задействован хоть один фильтр из листа товаров */
    val isEnableFilterInventory: Boolean
        get() = byBalance != null || byDeviation != null

    /** Сбросить фильтры по СН и маркировке */
    fun resetFilter() {
        byAnySnControl = null
        // This also clears byConfirmed, so resetting the serial-number filter always drops the
        // marking filter too.
        resetFilterByMarking()
    }

    /** Сбросить фильтр по маркировке */
    fun resetFilterByMarking() {
        byConfirmed = null
    }

    /** Сбросить данные по фильтру для инвентаризации */
    fun resetFilterInventory() {
        // Both fields must be null for isEnableFilterInventory to turn false.
        byBalance = null
        byDeviation = null
    }

    /** Очистить поиск */
    fun resetSearch() {
        byText = null
    }

    /** Сбросить все признаки сортировки */
    fun resetSort() {
        // sortByCreation is not reset here and keeps its current value.
        sortByAlphabet = null
        sortByDeviationNum = null
        sortByDeviationSum = null
    }

    /** Выполнить поиск по [query]*/
    fun search(query: String) {
        // Any non-null query, even an empty one, switches state to SEARCH.
        byText = query
    }
}
