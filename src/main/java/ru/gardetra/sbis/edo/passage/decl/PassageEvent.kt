package ru.gardetra.sbis.edo.passage.decl

import ru.gardetra.sbis.edo.passage.decl.config.PassageDocumentIds

/**
 * Класс событий о согласовании документа
 */
sealed class PassageEvent {

    /**
     * Событие об успешном согласовании документа
     */
    class Success(val documentIds: PassageDocumentIds, val passage: Passage?, val comment: String?) : PassageEvent()

    /**
     * Событие об отмене процесса согласования документа пользователем
     */
    class Cancelled(val documentIds: PassageDocumentIds) : PassageEvent()

    /**
     * Событие о неудачном согласовании документа
     */
    class Failed(val documentIds: PassageDocumentIds, val reason: PassageFailReason) : PassageEvent()

}
