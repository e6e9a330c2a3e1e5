package ru.gardetra.sbis.catalog_common.contract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_decl.catalog.Packs

/**
 * Параметры для открытия экрана единиц измерения номенклатуры
 *
 * @param packList       Список видов единиц измерения.
 * @param balance        Остаток по номенклатуре.
 * @param changeMode     Режим изменения.
 * @param nomIsAccounting Признак того, что номенклатура участвует в учёте.
 * */
@Parcelize
class UnitsNomenclatureInitParams(
    val packList: List<Packs>,
    val balance: Double?,
    val changeMode: Boolean,
    val nomIsAccounting: Boolean
) : Parcelable
