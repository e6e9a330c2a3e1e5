package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Признаки расширения документа.
 */
@Parcelize
data class DocumentExtensionFlags(
    val buh: Boolean,
    val receipt: Boolean,
    val reglResult: Boolean,
    val edoReserved1: Boolean,
    val edoReserved2: Boolean,
    val initialBalance: Boolean,
    val isRoaming: Boolean,
    val inGroup: Boolean,
    val archived: Boolean,
    val cleared: Boolean,
    val paymentInCurrency: Boolean,
    val certActivated: Boolean,
    val certRepaid: Boolean,
    val certReturned: Boolean,
    val certBlocked: Boolean,
    val certFrozen: Boolean,
    val edoReserved3: Boolean,
    val edoReserved4: Boolean,
    val hasRevision: Boolean,
    val sbisArchiveSS: Boolean
) : Parcelable
