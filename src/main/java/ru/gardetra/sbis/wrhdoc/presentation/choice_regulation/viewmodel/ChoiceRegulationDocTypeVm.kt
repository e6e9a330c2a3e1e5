package ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.viewmodel

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

/**
 * Тип документа, отображаемый в списке шторки выбора регламента
 *
 * @property documentType тип документа.
 * @property hasMore есть ли еще документы этого типа.
 */
data class ChoiceRegulationDocTypeVm(val documentType: DocumentType, val hasMore: Boolean)
