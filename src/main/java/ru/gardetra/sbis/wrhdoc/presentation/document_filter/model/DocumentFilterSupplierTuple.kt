package ru.gardetra.sbis.wrhdoc.presentation.document_filter.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Упрощенная модель поставщика документа
 */
@Parcelize
data class DocumentFilterSupplierTuple(
        val originalId: Int,
        val uuid: UUID,
        val title: String
) : Parcelable
