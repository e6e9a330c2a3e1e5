/*
 * A ViewModel that stands in for the presenter of the client multi-selection widget and forwards
 * each member of the Presenter interface to the presenter passed to its constructor. Commands from
 * the view, such as filter setters and resetters, paging, clicks, back press and moves, are handed
 * on with their arguments unchanged, and any return value comes back as is. Each LiveData property
 * reads the matching presenter property, so the view observes the presenter's own streams. The
 * class keeps no state of its own, and its only extra step is passing its lifecycle end to the
 * presenter in onCleared.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.viewModel

import android.content.Context
import androidx.annotation.AnyThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import java.util.UUID
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.interactor.ClientListMultiSelectionInteractor
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.base.presentation.ListLiveData

/**
 * Реализация вью-модели для виджета выбора ЛО.
 */
internal class ClientMultiSelectionListViewModelImpl(
    val presenter: ClientListMultiSelectionInteractor.Presenter
) : ViewModel(), ClientListMultiSelectionInteractor.Presenter {
    /**
     * Like every property below, this getter asks the presenter on each access and caches nothing,
     * so observers bind to whatever LiveData the presenter returns at that moment.
     */
    override val searchText: LiveData<String>
        get() = presenter.searchText

    /**
     * The annotation only marks the method as callable from any thread. Forwarding does no thread
     * switching, so the presenter must cope with the caller's thread.
     */
    @AnyThread
    override fun setStubContentFactory(factory: (Context) -> StubViewContent) {
        presenter.setStubContentFactory(factory)
    }

    @AnyThread
    override fun showOnlyList() {
        presenter.showOnlyList()
    }

    @AnyThread
    override fun showOnlyProgress() {
        presenter.showOnlyProgress()
    }

    @AnyThread
    override fun showOnlyStub(visible: Boolean) {
        presenter.showOnlyStub(visible)
    }

    /**
     * Paging requests go straight through. Whether another page exists is shown by the presenter's
     * load availability streams below, not checked here.
     */
    @AnyThread
    override fun loadNext() {
        presenter.loadNext()
    }

    @AnyThread
    override fun loadPrevious() {
        presenter.loadPrevious()
    }

    override fun setSearchText(searchText: String) {
        presenter.setSearchText(searchText)
    }

    override fun resetSearchText() {
        presenter.resetSearchText()
    }

    /**
     * Passes the flag on unchanged. Nothing is returned to the caller, despite the method's name.
     */
    override fun getFilterAvailable(filterAvailable: Boolean) {
        presenter.getFilterAvailable(filterAvailable)
    }

    override fun setTags(tags: Set<UUID>) {
        presenter.setTags(tags)
    }

    override fun resetTags() {
        presenter.resetTags()
    }

    override fun setResponsible(id: UUID) {
        presenter.setResponsible(id)
    }

    override fun resetResponsible() {
        presenter.resetResponsible()
    }

    override fun setResponsibleDepartment(id: UUID) {
        presenter.setResponsibleDepartment(id)
    }

    override fun resetResponsibleDepartment() {
        presenter.resetResponsibleDepartment()
    }

    override fun setHasAccess(hasAccess: Boolean) {
        presenter.setHasAccess(hasAccess)
    }

    override fun resetHasAccess() {
        presenter.resetHasAccess()
    }

    override fun setClientType(clientType: ClientType) {
        presenter.setClientType(clientType)
    }

    override fun resetClientType() {
        presenter.resetClientType()
    }

    /**
     * Takes one client UUID per call, while resetClients clears the collection as a whole.
     */
    override fun setClient(client: UUID) {
        presenter.setClient(client)
    }

    override fun resetClients() {
        presenter.resetClients()
    }

    override fun checkPermission() {
        presenter.checkPermission()
    }

    override fun onClickClient(client: CrmClient.Client) {
        presenter.onClickClient(client)
    }

    override fun onAdd() {
        presenter.onAdd()
    }

    /**
     * Returns the presenter's answer without change, so how the back press is handled rests fully
     * on the presenter.
     */
    override fun onBackPressed(): Boolean {
        return presenter.onBackPressed()
    }

    override val swipeRefreshIsVisible: LiveData<Boolean>
        get() = presenter.swipeRefreshIsVisible

    override val swipeRefreshIsEnabled: LiveData<Boolean>
        get() = presenter.swipeRefreshIsEnabled

    override val listData: ListLiveData
        get() = presenter.listData

    override val progressVisibility: LiveData<Int>
        get() = presenter.progressVisibility

    override val listVisibility: LiveData<Int>
        get() = presenter.listVisibility

    override val stubViewVisibility: LiveData<Int>
        get() = presenter.stubViewVisibility

    override val loadNextVisibility: LiveData<Boolean>
        get() = presenter.loadNextVisibility

    override val loadPreviousVisibility: LiveData<Boolean>
        get() = presenter.loadPreviousVisibility

    override val loadNextAvailability: LiveData<Boolean>
        get() = presenter.loadNextAvailability

    override val loadPreviousAvailability: LiveData<Boolean>
        get() = presenter.loadPreviousAvailability

    override val fabPadding: LiveData<Boolean>
        get() = presenter.fabPadding

    override val toastMsg: LiveData<String>
        get() = presenter.toastMsg

    override val parentFolderName: LiveData<String?>
        get() = presenter.parentFolderName

    override val stubContent: LiveData<(Context) -> StubViewContent>
        get() = presenter.stubContent

    override val processObtainClients: LiveData<Boolean>
        get() = presenter.processObtainClients

    /**
     * Selection is exposed as a set of Int ids, the same type the widget's Config.ids uses, not as
     * client UUIDs.
     */
    override val selectedIds: LiveData<Set<Int>>
        get() = presenter.selectedIds

    override val needInitialScroll: LiveData<Boolean>
        get() = presenter.needInitialScroll

    override val scrollToPosition: LiveData<Int>
        get() = presenter.scrollToPosition

    override fun onClickFolder(clientFolder: CrmClient.ClientFolder) {
        presenter.onClickFolder(clientFolder)
    }

    override fun onReset() {
        presenter.onReset()
    }

    override fun onClickReturnResult() {
        presenter.onClickReturnResult()
    }

    /**
     * Both positions go to the presenter unchecked, and its Boolean result is returned directly.
     */
    override fun move(from: Int, to: Int): Boolean {
        return presenter.move(from, to)
    }

    override val isNeedSearchPanel: LiveData<Boolean>
        get() = presenter.isNeedSearchPanel

    override fun onCleared() {
        // The presenter is told first, so it can release its work while the ViewModel is still
        // intact. The base ViewModel cleanup runs afterwards in super.onCleared.
        presenter.onCleared()
        super.onCleared()
    }

    /**
     * Navigation events come straight from the presenter's stream, with no filtering or buffering
     * here.
     */
    override val navigation: LiveData<ClientListMultiSelectionInteractor.ModuleNavigationEvent>
        get() = presenter.navigation

    override val hasAccess: LiveData<Boolean>
        get() = presenter.hasAccess

    override fun showRefresh() {
        presenter.showRefresh()
    }
}
