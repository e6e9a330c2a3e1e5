@file:JvmName("DocumentDetailsPreviewDataKt")

package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document

/**
 * Создать [DocumentDetailsPreviewData] из заданного документа [Document].
 *
 * @return собранный объект для хранения данных реквизитов документа перед редактированием.
 */
fun Document.createDocumentDetailsPreviewData(): DocumentDetailsPreviewData {
    // Only regulationName and number are kept for the pre-editing snapshot; other document fields
    // are not copied.
    return createDocumentDetailsPreviewDataOf(regulationName, number)
}

/**
 * Создать [DocumentDetailsPreviewData] из предоставленных значений.
 *
 * @param regulationName название регламента.
 * @param documentNumber номер документа.
 *
 * @return собранный объект для хранения данных реквизитов документа перед редактированием.
 */
fun createDocumentDetailsPreviewDataOf(regulationName: String? = null, documentNumber: String? = null): DocumentDetailsPreviewData {
    // Both values may be null. Called with no arguments, the result holds two nulls.
    return DocumentDetailsPreviewData(regulationName, documentNumber)
}
