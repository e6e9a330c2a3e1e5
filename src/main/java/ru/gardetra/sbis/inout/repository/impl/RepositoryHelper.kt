package ru.gardetra.sbis.inout.repository.impl

import ru.gardetra.sbis.document.repository.impl.RxRepositoryHelper
import ru.gardetra.sbis.mobile.documents.generated.DocumentId
import ru.gardetra.sbis.mobile.documents.storages.generated.DocumentChangedCallback
import ru.gardetra.sbis.mobile.documents.storages.generated.DocumentListController
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Хелпер для подписки на обновления реестров ВХ/ИС документов и перечитывания данных.
 */
object RepositoryHelper {

    /**
     * Each subscribe call replaces this reference.
     */
    private var subscription: Subscription? = null

    /**
     * Колбек о загрузке данных.
     */
    private val inoutCardDataRefreshedCallback = object : DocumentChangedCallback("InOutCards") {
        override fun onEvent(documentIds: ArrayList<DocumentId>) {
            for (wrapper in RxRepositoryHelper.copyWrappers()) {
                // Disposed wrappers are removed from the registry and never emitted.
                if (wrapper.isDisposed) {
                    RxRepositoryHelper.removeWrapper(wrapper)
                    continue
                }

                if (wrapper is InoutReadRxControllerWrapper) {
                    // A card is refreshed when any document id of the event matches it; empty
                    // events are ignored.
                    if (documentIds.any { id -> id.uuid?.let { wrapper.shouldEmit(it) } == true }) {
                        // emit(false) re-reads without syncing and without marking the document
                        // read.
                        wrapper.emit(false)
                    }
                }
            }
        }
    }

    /**
     * Подписаться на обновления реестров ВХ/ИС документов.
     */
    fun subscribeInoutCardDataRefreshedCallback() {
        subscription = DocumentListController.instance().documentChanged().subscribe(inoutCardDataRefreshedCallback)
    }
}
