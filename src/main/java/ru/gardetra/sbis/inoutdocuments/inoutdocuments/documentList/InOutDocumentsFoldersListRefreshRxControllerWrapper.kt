package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutFolderRepository
import ru.gardetra.sbis.mobile.document.view_filters.generated.DocumentViewFilters

/**
 * Обёртка над [ListRefreshRxController] для папок в списке документов.
 * Метод [shouldEmit] ограничивает список только теми папками, которые соответствуют [listArgs].
 * Список формируется в [DocumentViewFilters].
 *
 * @param listArgs аргументы для формирования списка папок.
 */
internal class InOutDocumentsFoldersListRefreshRxControllerWrapper(
    private val listArgs: InOutFolderRepository.ListUpdatesArgs
) : ListRefreshRxControllerWrapper<RegistryType, InOutFolderRepository.ListUpdatesResult>() {

    /**
     * A new RegistryType value will not compile until it gets a branch here. Filters are built
     * anew on every list or refresh call.
     */
    private fun resolveViewFilters(): DocumentViewFilters = when (listArgs.registryType) {
        RegistryType.INCOMING -> DocumentViewFilters.incomingDocumentsTab()
        RegistryType.OUTGOING -> DocumentViewFilters.outgoingDocumentsTab()
    }

    override fun list(): InOutFolderRepository.ListUpdatesResult {
        // list and refresh differ only in the flag passed to getViewFolders.
        return InOutFolderRepository.ListUpdatesResult(resolveViewFilters().getViewFolders(true))
    }

    override fun refresh(): InOutFolderRepository.ListUpdatesResult {
        return InOutFolderRepository.ListUpdatesResult(resolveViewFilters().getViewFolders(false))
    }

    /**
     * Only updates for this wrapper's registry type are emitted. Updates for the other registry
     * type are dropped.
     */
    override fun shouldEmit(params: RegistryType) = params == listArgs.registryType
}
