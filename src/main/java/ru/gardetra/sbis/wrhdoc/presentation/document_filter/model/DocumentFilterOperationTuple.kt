package ru.gardetra.sbis.wrhdoc.presentation.document_filter.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Кортеж операций.
 */
sealed interface DocumentFilterOperationTuple : Parcelable {

    /**
     * Список регламентов.
     */
    @Parcelize
    data class RegulationList(val list: List<DocumentFilterRegulationTuple>) : DocumentFilterOperationTuple

    /**
     * Операция.
     */
    @Parcelize
    data class Operation(val regulationTuple: DocumentFilterRegulationTuple, val phaseTuple: DocumentFilterPhaseTuple) : DocumentFilterOperationTuple

}
