/*
 * Holds one regulation record as immutable data: identifiers, title and type, branch and status
 * flags, ordering, term settings, linked rule documents, additional fields, attached faces and
 * phases. Being Parcelable, an instance can be passed whole through Android parcels.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFields
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.passages.Phase

@Parcelize
data class Regulation(
    val id: Int,
    val cloudId: Int,
    val uuid: UUID,
    val visualRepresentation: UUID?,
    val title: String,
    val docType: String,
    val branch: UUID?,
    val isBranch: Boolean,
    val isInactive: Boolean,
    val changeTs: Long?,
    val order: Int,
    val favoriteOrder: Int?,
    val isPinned: Boolean,
    val isPostingEnable: Boolean,
    val isFrequent: Boolean,
    val isRecent: Boolean,
    val isAnyFieldConditional: Boolean,
    val isAnyFieldValidateConditional: Boolean,
    val folderNonEmpty: Boolean,
    val termInHours: Double?,
    val term: Date?,
    val termAgreement: Boolean?,
    val externalDocFlow: DocFlowDirection?,
    val creationMode: Short?,
    val ruleDocs: List<RegulationRuleDoc>,
    val additionalFieldsStr: String?,
    val additionalFields: AdditionalFields?,
    /*Лица, прикрепленные к регламенту*/
    val documentExecutors: List<Face>,
    /*Этапы регламента*/
    val phases: List<Phase>
) : Parcelable
