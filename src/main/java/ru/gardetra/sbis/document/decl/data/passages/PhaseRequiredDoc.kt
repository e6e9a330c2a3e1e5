package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Обязательные документы этапа.
 */
@Parcelize
data class PhaseRequiredDoc(

    val uuid: UUID, val type: String?, val subType: String?,
    val title: String?,

    /**
     * Признак обязательно ли создание документа данного типа.
     */
    val necessary: Boolean
) : Parcelable
