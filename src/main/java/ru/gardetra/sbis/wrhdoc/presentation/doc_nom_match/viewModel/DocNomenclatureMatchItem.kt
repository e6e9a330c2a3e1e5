package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel

import java.util.UUID

import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Типы строк в документе
 */
sealed interface DocNomenclatureMatchItem {

    /**
     * Уникальный идентификатор строки
     */
    val uuid: UUID

    /**
     * Строка в списке ТМЦ документа
     */
    data class DocNomenclatureVm(
        override val uuid: UUID,
        val fromWhom: String?,
        val incomingCode: String?,
        val name: String?,
        val dignity: Double?,
        val unitsName: String?,
    ) : DocNomenclatureMatchItem

    /**
     * Строка в списке найденных в каталоге ТМЦ
     */
    data class CatalogNomenclatureVm(
        override val uuid: UUID,
        val name: String?,
        val unitsName: String?,
        val code: String?,
        val dignity: Double?,
        val coincidenceBaseUnits: Boolean?,
        val searchText: String?,
    ) : DocNomenclatureMatchItem

    /**
     * Строка поиска (шлейф)
     */
    data class SearchVm(
        override val uuid: UUID,
        val searchText: String,
    ) : DocNomenclatureMatchItem

    /**
     * Строка заглушки загрузки списка ТМЦ каталога
     */
    data class CatalogListStubVm(
        override val uuid: UUID,
        val stubData: StubViewContent,
    ) : DocNomenclatureMatchItem
}
