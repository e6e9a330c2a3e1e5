package ru.gardetra.sbis.edo.faces.selection.decl.event

import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionType

/**
 * Доменное событие результата выбора контрагентов/исполнителей.
 */
sealed class EdoFacesSelectionEvent {

    /** Тип выбора лиц (контрагенты/исполнители). */
    abstract val facesSelectionType: EdoFacesSelectionType

    /**
     * Выбор успешно завершён.
     *
     * @param facesSelectionType тип выбора лиц (контрагенты/исполнители)
     * @param faces выбранные лица (контрагенты/исполнители)
     */
    class Success(
        override val facesSelectionType: EdoFacesSelectionType,
        val faces: List<DocFace>
    ) : EdoFacesSelectionEvent()

    /**
     * Выбор прерван.
     *
     * @param facesSelectionType тип выбора лиц (контрагенты/исполнители)
     */
    class Cancelled(
        override val facesSelectionType: EdoFacesSelectionType,
    ) : EdoFacesSelectionEvent()
}
