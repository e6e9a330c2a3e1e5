package ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.view

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation

/**
 * Слушатель событий для CRUD списка регламентов при создании документа с отображением типов приемки.
 */
interface ChoiceRegulationByTypeListener {

    /**
     * Событие открытия списка регламентов выбранного типа приемки.
     *
     * @param docType [DocumentType].
     */
    fun onClickDocType(docType: DocumentType)

    /**
     * Событие создания документа с заданным типом приемки.
     *
     * @param docType [DocumentType].
     * @param isWithoutRegulations признак того, будет ли и дальше выбираться регламент для документа.
     */
    fun onClickDocTypeWithoutRegulations(docType: DocumentType, isWithoutRegulations: Boolean)

    /**
     * Событие выбора регламента.
     *
     * @param regulation [Regulation].
     * @param isSelected обратный признак открытия регламента на отображение (нет надобности для открытия, для
     * установления выбранного регламента - Истина).
     */
    fun onClickRegulation(regulation: Regulation, isSelected: Boolean)
}
