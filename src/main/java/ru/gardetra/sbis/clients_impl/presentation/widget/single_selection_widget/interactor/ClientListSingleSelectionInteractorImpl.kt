/*
 * Implements the single-client selection interactor. All search members are forwarded to
 * searchInteractor, which by default is a ClientListSearchInteractorImpl over the same repository.
 * The click handlers keep no state: each wraps the tapped item in a navigation event and hands it
 * to the caller's listener.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.interactor

import ru.gardetra.sbis.clients_common.entity.CrmClientPagingListScreenEntity
import ru.gardetra.sbis.clients_common.interactor.ClientListSearchInteractor
import ru.gardetra.sbis.clients_common.interactor.ClientListSearchInteractorImpl
import ru.gardetra.sbis.clients_common.repository.CrmClientObservableCollectionRepository
import ru.gardetra.sbis.clients_feature.data.CrmClient

/**
 * Интерактор для ui-виджета выбора одного клиента.
 */
class ClientListSingleSelectionInteractorImpl(
    private val repository: CrmClientObservableCollectionRepository,
    searchInteractor: ClientListSearchInteractor<CrmClientPagingListScreenEntity> = ClientListSearchInteractorImpl(
        repository
    )
) : ClientListSingleSelectionInteractor, ClientListSearchInteractor<CrmClientPagingListScreenEntity> by searchInteractor {

    /**
     * Nothing is loaded here; the listener alone decides what picking this client leads to.
     */
    override fun onClickClient(client: CrmClient.Client, listener: ClientListSingleSelectionInteractor.Listener) {
        listener.setNavigationEvent(ClientListSingleSelectionInteractor.ModuleNavigationEvent.ClickClient(client))
    }

    /**
     * Folder taps become ClickFolder rather than ClickClient, so the listener can tell opening a
     * folder apart from choosing a client.
     */
    override fun onClickFolder(clientFolder: CrmClient.ClientFolder, listener: ClientListSingleSelectionInteractor.Listener) {
        listener.setNavigationEvent(ClientListSingleSelectionInteractor.ModuleNavigationEvent.ClickFolder(clientFolder))
    }
}
