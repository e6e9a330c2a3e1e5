package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Документ-основание (связанный документ).
 *
 * @property baseDocs  его собственные основания
 * @property mainInfo  основные сведения документа
 */
@Parcelize
data class BaseDocument(
    val id: Long,
    val cloudId: Long,
    val uuid: UUID,
    val sourceCloudId: Long,
    val sourceUuid: UUID,
    val docType: String,
    val section: Long?,
    val brief: String,
    val url: String,
    val order: Int,
    val syncState: Short,
    val baseDocs: List<BaseDocument>,
    val mainInfo: DocumentMainInfo?,
    val date: Date?
) : Parcelable
