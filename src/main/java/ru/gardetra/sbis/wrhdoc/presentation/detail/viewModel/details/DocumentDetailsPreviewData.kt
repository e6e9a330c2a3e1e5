package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Класс для сохранения данных при навигации к редактированию ВИП деталей
 *
 * @param regulationName название регламента
 * @param documentNumber номер документа
 */
@Parcelize
data class DocumentDetailsPreviewData(
    val regulationName: String?,
    val documentNumber: String?
) : Parcelable
