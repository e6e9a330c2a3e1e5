package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Документ, который регламент требует или предлагает приложить.
 *
 * @property typeDoc      тип документа
 * @property subtypeDoc   подтип документа
 * @property dummyFileUrl адрес файла-образца
 * @property isNecessary  документ обязателен
 */
@Parcelize
data class RegulationRuleDoc(
    val uuid: UUID,
    val typeDoc: String,
    val subtypeDoc: String,
    val title: String,
    val type: RegulationRuleDocType,
    val dummyFileUrl: String?,
    val isNecessary: Boolean,
    val fileName: String?
) : Parcelable
