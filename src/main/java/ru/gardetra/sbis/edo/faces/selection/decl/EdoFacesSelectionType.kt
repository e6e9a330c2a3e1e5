package ru.gardetra.sbis.edo.faces.selection.decl

import android.os.Parcelable
import java.io.Serializable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Тип выбора лиц (контрагенты/исполнители).
 */
sealed class EdoFacesSelectionType : Parcelable, Serializable {

    /**
     * Выбор контрагентов проекта.
     */
    @Parcelize
    class Contractors : EdoFacesSelectionType()

    /**
     * Выбор исполнителей документа.
     */
    @Parcelize
    class DocumentExecutors : EdoFacesSelectionType()

    /**
     * Выбор исполнителей для этапа обработки.
     *
     * @param regulationId идентификатор документа регламента
     * @param passageId идентификатор этапа регламента
     */
    @Parcelize
    class PassageExecutors(val regulationId: UUID?, val passageId: UUID?): EdoFacesSelectionType()
}
