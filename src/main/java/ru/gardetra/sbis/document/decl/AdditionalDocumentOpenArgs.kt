package ru.gardetra.sbis.document.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Дополнительные аргументы открытия документа.
 */
sealed class AdditionalDocumentOpenArgs : Parcelable {

    /**
     * Дополнительные аргументы для обычных документов.
     */
    @Parcelize
    data class Regular(val sourceSetKey: SourceSetKey = TasksSourceSetKey) : AdditionalDocumentOpenArgs()

    /**
     * Дополнительные аргументы для открытия печатной формы.
     * @param printingFormPath путь к печатной форме.
     */
    @Parcelize
    data class PrintingForm(val printingFormPath: String) : AdditionalDocumentOpenArgs()
}
