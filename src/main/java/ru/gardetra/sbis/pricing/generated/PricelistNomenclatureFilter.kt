package ru.gardetra.sbis.pricing.generated

import java.util.ArrayList
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.catalog.generated.MarkedProductionGroup
import ru.gardetra.sbis.catalog.generated.SubAccountingType
import ru.gardetra.sbis.model.generated.SortMode

/**
 * Фильтр для выборки номенклатуры прайслиста.
 */
class PricelistNomenclatureFilter(
    /**
     * Строка для поиска.
     */
  var searchQuery: String?,
    /**
     * Признак отбора только директорий в корне каталога.
     */
  var isSection: Boolean?,
    /**
     * Признак отбора дочерних элементов для списка parentSectionUuid.
     */
  var byParentId: Boolean?,
    /**
     * Идентификатор раздела вида директория/узел(папка) с идентификатором parentSectionId.
     */
  var parentSectionId: Long?,
    var parentSectionUuid: UUID?,
    /**
     * Идентификатор прайслиста..
     */
  var pricelistId: Long?,
    /**
     * Штрихкод.
     */
  var barcode: String?,
    /**
     * Идентификатор склада.
     */
  var warehouseId: Long?,
    /**
     * Отбор номенклатур прайслиста по складу (то есть выбираются только те что есть на складе).
     */
  var byWarehouseId: Long?,
    /**
     * Идентификатор выбираемой номенклатуры.
     */
  var searchId: String?,
    /**
     * Признак выборки только номенклатуры, у которой есть базовая цена.
     */
  var withBasePricesOnly: Boolean?,
    /**
     * Список типов учета для отбора номенклатуры.
     */
  var subAccounting: ArrayList<SubAccountingType>?,
    /**
     * Список групп для отбора - для отбора марикрованной номенклатуры продукции (маркировка 2.0, при включенной опции для прайслистов).
     */
  var mpGroup: ArrayList<MarkedProductionGroup>?,
    /**
     * Код(шк) для определения кода товара - для отбора марикрованной номенклатуры продукции (маркировка 2.0, при включенной опции для прайслистов).
     */
  var conditionalMarkCode: String?,
    /**
     * Параметры сортировки и навигации в списке
     */
  var nav: Navigation?,
    /**
     * Признак не использовать каталог(фильтр - номенклатура каталога) для отбора номенклатуры прайслиста.
     */
  var avoidCatalog: Boolean,
    /**
     * Признак поиска партий по коду ИС МП.
     */
  var searchBatchesByMarkedCode: Boolean,
    /**
     * Список номенклатур для отбора.
     */
  var nomenclatureUuids: ArrayList<UUID>?,
    /**
     * Исключаемые разделы.
     */
  var excludedFoldersUuids: ArrayList<UUID>,
    /**
     * Признак вычисления итоговых значений списка.
     */
  var calcTotal: Boolean, //По умолчанию false
    /**
     * Дата для вычисления прайс цены у номенклатуры.
     */
  var onDate: Date,
    /**
     * Параметры сортировки списка.
     */
  var sort: SortMode
) {


  /**
   * Empty filter: the 15 leading nullable fields (searchQuery through nav) and nomenclatureUuids
   * stay null. avoidCatalog and calcTotal are false, but searchBatchesByMarkedCode is true.
   * excludedFoldersUuids is an empty mutable list rather than null. onDate is the moment of
   * construction, so two filters built at different times differ in date. sort is a fresh
   * SortMode().
   */
  constructor(
  ) : this(
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    false,
    true,
    null,
    arrayListOf(),
    false,
    Date(),
    SortMode()
  ) {}

  /**
   * Lists fields in constructor order as name=value pairs separated by commas. Null fields print
   * as "null", and lists print through their own toString. Example:
   * "PricelistNomenclatureFilter{searchQuery=null,isSection=null,...,sort=...}".
   */
  override fun toString(): String {
    var str = "PricelistNomenclatureFilter{"
    str += "searchQuery=" + this.searchQuery
    str += ",isSection=" + this.isSection
    str += ",byParentId=" + this.byParentId
    str += ",parentSectionId=" + this.parentSectionId
    str += ",parentSectionUuid=" + this.parentSectionUuid
    str += ",pricelistId=" + this.pricelistId
    str += ",barcode=" + this.barcode
    str += ",warehouseId=" + this.warehouseId
    str += ",byWarehouseId=" + this.byWarehouseId
    str += ",searchId=" + this.searchId
    str += ",withBasePricesOnly=" + this.withBasePricesOnly
    str += ",subAccounting=" + this.subAccounting
    str += ",mpGroup=" + this.mpGroup
    str += ",conditionalMarkCode=" + this.conditionalMarkCode
    str += ",nav=" + this.nav
    str += ",avoidCatalog=" + this.avoidCatalog
    str += ",searchBatchesByMarkedCode=" + this.searchBatchesByMarkedCode
    str += ",nomenclatureUuids=" + this.nomenclatureUuids
    str += ",excludedFoldersUuids=" + this.excludedFoldersUuids
    str += ",calcTotal=" + this.calcTotal
    str += ",onDate=" + this.onDate
    str += ",sort=" + this.sort
    str += "}"
    return str
  }
}
