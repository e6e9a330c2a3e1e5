package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Информация о проведении.
 *
 * @param canPost            разрешено проведение.
 * @param closeEditing       закрытие для редактирования.
 * @param notActual          документ не актуальный.
 * @param posted             признак проведенности.
 * @param postings           есть движения.
 * @param operationPostponed проведение отложено в очередь.
 * @param inQueueToCalc      в очереди на расчет.
 *
 */
@Parcelize
data class DocumentPosting(
    val canPost: Boolean,
    val closeEditing: Boolean,
    val notActual: Boolean,
    val posted: Boolean,
    val postings: Boolean,
    val operationPostponed : Boolean,
    val inQueueToCalc: Boolean
) : Parcelable
