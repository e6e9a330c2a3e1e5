package ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Регламент, тип, документ, связанный с ценопералом
 *
 * @param id id записи в базе cloudberry
 * @param cloudId id записи в базе mySQL
 * @param uuid uuid документа
 * @param title название регламента
 * @param docType тип документа @see [ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.RegulationFilter.docTypeList]
 * @param branchUUID uuid филиала
 * @param isBranch признак филиала
 * @param inactive признак того, что документ удален из облака
 * @param visualRepresentation идентификатор визуального представления
 */
@Parcelize
data class Regulation(
    val id: Int,
    val cloudId: Int,
    val uuid: UUID?,
    val title: String,
    val docType: String,
    val branchUUID: UUID?,
    val isBranch: Boolean,
    val inactive: Boolean,
    val visualRepresentation: UUID?
) : Parcelable
