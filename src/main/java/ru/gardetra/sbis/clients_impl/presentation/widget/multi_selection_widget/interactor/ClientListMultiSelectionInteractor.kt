/*
 * Declares the contract for a multi-selection client list, where an interactor handles folder and
 * client clicks, returning a result, back presses and resets, and a presenter exposes the
 * resulting state to the screen as LiveData. Each interactor action receives a Listener and
 * reports its outcome through that listener's callbacks; onBackPressed also returns a Boolean.
 * Both the interactor and the presenter extend the search contract and Clearable.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.interactor

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.clients_common.Clearable
import ru.gardetra.sbis.clients_common.entity.CrmClientPagingListScreenEntity
import ru.gardetra.sbis.clients_common.interactor.ClientListSearchInteractor
import ru.gardetra.sbis.clients_feature.data.CrmClient

interface ClientListMultiSelectionInteractor :
    ClientListSearchInteractor<CrmClientPagingListScreenEntity>,
    Clearable {

    /**
     * Takes only a listener, while the result and back-press actions also need the current screen
     * entity.
     */
    fun onInitialize(listener: Listener)
    fun onClickFolder(folder: CrmClient.ClientFolder, listener: Listener)
    fun onClickClient(
        client: CrmClient.Client,
        listener: Listener
    )

    fun onClickReturnResult(
        screenEntity: CrmClientPagingListScreenEntity,
        listener: Listener
    )

    fun onBackPressed(
        screenEntity: CrmClientPagingListScreenEntity,
        listener: Listener
    ): Boolean

    fun onReset(listener: Listener)

    interface Presenter : ClientListSearchInteractor.Presenter,
        Clearable {
        fun onClickFolder(folder: CrmClient.ClientFolder)
        fun checkPermission()
        fun onClickClient(client: CrmClient.Client)
        fun onClickReturnResult()
        val selectedIds: LiveData<Set<Int>>
        fun onReset()

        val navigation: LiveData<ModuleNavigationEvent>
        val hasAccess: LiveData<Boolean>
        val isNeedSearchPanel: LiveData<Boolean>
        val parentFolderName: LiveData<String?>
        val processObtainClients: LiveData<Boolean>
    }

    /**
     * Its three callbacks carry the same types as the Presenter's selectedIds, navigation
     * and processObtainClients LiveData.
     */
    interface Listener : ClientListSearchInteractor.Listener<CrmClientPagingListScreenEntity> {
        /**
         * The ids arrive as a set, so a client id can appear at most once.
         */
        fun updateSelectedIds(ids: Set<Int>)

        fun setNavigationEvent(event: ModuleNavigationEvent)
        fun setProcessObtainClients(processObtainClients: Boolean)
    }

    /**
     * This class is abstract rather than sealed, so a when over its two nested events needs an
     * else branch.
     */
    abstract class ModuleNavigationEvent {
        class ClickClientFolder(val clientFolder: CrmClient.ClientFolder) : ModuleNavigationEvent()
        class ChoiceClients(val clients: List<CrmClient.Client>) : ModuleNavigationEvent()
    }
}
