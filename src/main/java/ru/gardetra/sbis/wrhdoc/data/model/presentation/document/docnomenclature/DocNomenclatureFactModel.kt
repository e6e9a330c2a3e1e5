package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
Модель фактических данных номенклатуры в документах
[originalId], [nomenclatureId] - идентификаторы номенклатуры
[nomenclatureName] - наименование номенклатуры
[count] - фактическое количество
[countInPack] - количество номенклатур в упаковке
[capacity] - вместимость упаковки
[muCode] - код единицы измерения
[nomTypeId] - идентификатор типа номенклатуры
[accounting] - действующий учет ведения номенклатуры на складе
[subAccounting] - действующий подучет ведения номенклатуры на складе
[price] - цена единицы
[pack] - набор упаковок
 */
@Parcelize
data class DocNomenclatureFactModel(
    val originalId: Long?,
    val nomenclatureId: Long?,
    val nomenclatureName: String?,
    val count: Double?,
    val countInPack: Double?,
    val capacity: Double?,
    val muCode: String?,
    val nomTypeId: Long?,
    val accounting: DocNomenclature.AccountingType?,
    val subAccounting: DocNomenclature.SubAccountingType?,
    val price: Double?,
    val pack: DocNomenclature.Packs?
) : Parcelable
