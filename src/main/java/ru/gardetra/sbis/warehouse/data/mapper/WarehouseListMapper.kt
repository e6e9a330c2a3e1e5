package ru.gardetra.sbis.warehouse.data.mapper

import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFilterData
import ru.gardetra.sbis.warehouse.data.model.WarehouseFilter
import ru.gardetra.sbis.warehouse.generated.Filter
import ru.gardetra.sbis.warehouse.generated.ListResultOfWrhModelEventMetadataModel
import ru.gardetra.sbis.warehouse.generated.WrhModel

/**
 * Класс для преобразования данных WrhModel в WarehouseData.
 */
object WarehouseListMapper {

    /**
     * Преобразовать WrhModel в WarehouseData.
     *
     * @param model модель WrhModel.
     *
     * @return модель WarehouseData.
     */
    fun toWarehouseData(model: WrhModel) = WarehouseData(
        model.id!!,
        model.originalId!!,
        model.isFolder,
        model.name,
        model.parent,
        model.isInUse
    )

    /**
     * Преобразовать WarehouseFilterData в Filter.
     *
     * @param m модель фильтра WarehouseFilterData.
     *
     * @return модель фильтра Filter.
     */
    fun convertFilter(m: WarehouseFilterData): Filter {
        val filter = Filter()
        filter.byOurOrg = m.byOurOrgId
        filter.withOnlyUsed = m.withOnlyUsed
        filter.toSideIsLast = m.toSideIsLast
        filter.base.byParent = m.byParent
        filter.base.parentUuid = m.parentUuid
        filter.base.byText = m.byText
        filter.base.count = m.count
        filter.base.offset = m.offset
        filter.base.byOriginalId = m.id
        // Null stays null. Any other set is copied into a new HashSet, so later changes to the
        // source set do not reach the filter.
        filter.base.byOriginalIdList = m.byOriginalIds?.toHashSet()
        // Always set to true, whatever the input filter holds. WarehouseFilterData does not carry
        // this flag.
        filter.base.withRights = true

        return filter
    }

    /**
     * Преобразовать WarehouseFilter в WarehouseFilterData.
     *
     * @param m модель фильтра WarehouseFilter.
     *
     * @return модель фильтра WarehouseFilterData.
     */
    fun convertFilterToData(m: WarehouseFilter): WarehouseFilterData {
        // Field-for-field copy with no defaults applied. withRights is added only later, by
        // convertFilter.
        return WarehouseFilterData(
            byParent = m.byParent,
            parentUuid = m.parentUuid,
            byText = m.byText,
            id = m.id,
            byOriginalIds = m.byOriginalIds,
            byOurOrgId = m.byOurOrgId,
            withOnlyUsed = m.withOnlyUsed,
            toSideIsLast = m.toSideIsLast,
            offset = m.offset,
            count = m.count
        )
    }

    /**
     * Преобразовать ListResultOfWrhModelEventMetadataModel с WrhModel в ListResultWrapper с WarehouseData.
     *
     * @param listResult модель ответа с WrhModel.
     *
     * @return модель ответа с WarehouseData.
     */
    fun convertListResult(listResult: ListResultOfWrhModelEventMetadataModel): ListResultWrapper<WarehouseData> {
        // Every model goes through toWarehouseData, so a single model with a null id or originalId
        // throws NullPointerException and no list is returned. haveMore is passed through
        // unchanged.
        return ListResultWrapper(
            listResult.result.map { model -> toWarehouseData(model) },
            listResult.haveMore
        )
    }
}
