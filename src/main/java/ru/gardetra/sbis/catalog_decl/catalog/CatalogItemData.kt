package ru.gardetra.sbis.catalog_decl.catalog

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Элемент каталога: номенклатура или папка.
 *
 * @property uuid идентификатор
 * @property recordUuid идентификатор записи
 * @property originalId числовой идентификатор
 * @property name название
 * @property isFolder папка
 * @property balance остаток
 * @property shortUnitsName сокращённое название единиц
 * @property price цена
 * @property parentUUID папка, в которой лежит элемент
 * @property fullImage адрес изображения
 * @property packingId упаковка
 * @property packingMass масса упаковки
 * @property alcoVolume объём алкогольной продукции
 * @property imagesList адреса изображений
 * @property shelfLifePeriod срок годности
 * @property article артикул
 * @property nomType вид номенклатуры
 * @property markedProductionGroup товарная группа маркировки
 * @property customNomenclature номенклатура, созданная пользователем
 * @property barcode штрихкод
 * @property cost себестоимость
 */
@Parcelize
data class CatalogItemData @JvmOverloads constructor(
    val uuid: UUID,
    val recordUuid: UUID? = null,
    val originalId: Long? = null,
    val name: String? = null,
    val isFolder: Boolean = false,
    val balance: Double? = null,
    val shortUnitsName: String? = null,
    val price: Double? = null,
    val parentUUID: UUID? = null,
    val fullImage: String? = null,
    val packingId: Long? = null,
    val packingMass: Double? = null,
    val alcoVolume: Double? = null,
    val imagesList: List<String>? = null,
    val shelfLifePeriod: String? = null,
    val article: String? = null,
    val nomType: NomenclatureTypeData? = null,
    val markedProductionGroup: MarkedProductionGroup? = null,
    val customNomenclature: String? = null,
    val barcode: String? = null,
    val cost: Double? = null
) : Parcelable
