package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Состояния расширения документа.
 */
@Parcelize
data class DocumentExtensionStates(
    val launched: Boolean,
    val completed: Boolean,
    val hasEvents: Boolean,
    val invitationSent: Boolean,
    val incoming: Boolean,
    val approvedContractorVersion: Boolean,
    val approvedOwnVersion: Boolean,
    val externalDocflow: Boolean,
    val removedFromDocflow: Boolean,
    val closeEditing: Boolean,
    val posted: Boolean,
    val postings: Boolean,
    val plusMark: Boolean,
    val closedForChanges: Boolean,
    val postErrors: Boolean,
    val signedOnPaper: Boolean,
    val notActual: Boolean,
    val readOnly: Boolean,
    val eDOReserved1: Boolean,
    val hasUnprocessedFiles: Boolean,
    val complexCondition: Boolean,
    val hasIndicators: Boolean,
    val createdAutomatically: Boolean,
    val customShortState: Boolean,
    val hasMessages: Boolean,
    val hasDiscrepancies: Boolean
) : Parcelable
