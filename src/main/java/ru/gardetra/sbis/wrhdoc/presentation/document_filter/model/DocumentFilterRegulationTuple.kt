package ru.gardetra.sbis.wrhdoc.presentation.document_filter.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Упрощенная модель регулирующего документа
 */
@Parcelize
data class DocumentFilterRegulationTuple(
        val originalId: Int,
        val uuid: UUID,
        val title: String,
        val parentUUID: UUID?
) : Parcelable
