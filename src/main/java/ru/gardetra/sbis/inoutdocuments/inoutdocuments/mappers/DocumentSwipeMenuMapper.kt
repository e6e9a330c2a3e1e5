/*
 * Maps the controller's swipe menu options for a document list item to the module's options of the
 * same name, one to one.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.mappers

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutDocumentListModelSwipeAction
import ru.gardetra.sbis.mobile.documents.generated.DocumentListModelSwipeAction

/**
 * Маппер типов опций меню свайпа
 */
internal class DocumentSwipeMenuMapper : InOutMapper<DocumentListModelSwipeAction, InOutDocumentListModelSwipeAction>() {

    /**
     * Преобразовать из типа контроллера в тип модуля
     */
    override fun map(it: DocumentListModelSwipeAction) = when (it) {
        // The `when` is the function's value and has no `else`, so it must be exhaustive. An
        // unmapped new controller option fails compilation and does not slip through at runtime.
        DocumentListModelSwipeAction.CAN_MAKE_READ -> InOutDocumentListModelSwipeAction.CAN_MAKE_READ
        DocumentListModelSwipeAction.CAN_MAKE_UNREAD -> InOutDocumentListModelSwipeAction.CAN_MAKE_UNREAD
        DocumentListModelSwipeAction.CAN_EXECUTE -> InOutDocumentListModelSwipeAction.CAN_EXECUTE
        DocumentListModelSwipeAction.CAN_DETACH -> InOutDocumentListModelSwipeAction.CAN_DETACH
    }
}
