package ru.gardetra.sbis.wrhdoc.presentation.document_filter.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Упрощенная модель фазы документа
 */
@Parcelize
data class DocumentFilterPhaseTuple(
        val originalId: Int,
        val uuid: UUID,
        val title: String
) : Parcelable
