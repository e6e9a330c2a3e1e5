package ru.gardetra.sbis.catalog_common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode

/**
 * Внутренний тип, отображаемый как список частных номенклатур или маркированных кодов номенклатуры в зависимости от
 * типа номенклатуры
 *
 * @property codesList - список частных номенклатур/кодов;
 * @property article - базовый артикул номенклатуры;
 * @property customNomenclature - частный номер
 */
@Parcelize
data class CodesModel(
    val customNomenclature: String?,
    val article: String?,
    val codesList: List<PartyAndCode>,
) : Parcelable
