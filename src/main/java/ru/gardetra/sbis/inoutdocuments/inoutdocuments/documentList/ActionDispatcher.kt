/*
 * Wraps the list view model as a plain action callback, so anything expecting a function can send
 * actions straight to its handler.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

/**
 * Передает действие списка на обработку во [InOutDocumentListViewModel]
 */
class ActionDispatcher(private val receiver: InOutDocumentListViewModel): (InOutDocumentsListViewModelAction) -> Unit {
    fun dispatch(action: InOutDocumentsListViewModelAction) = receiver.handleAction(action)

    /**
     * Lets the object be called like a function; it does the same as dispatch.
     */
    override fun invoke(p1: InOutDocumentsListViewModelAction) = dispatch(p1)
}
