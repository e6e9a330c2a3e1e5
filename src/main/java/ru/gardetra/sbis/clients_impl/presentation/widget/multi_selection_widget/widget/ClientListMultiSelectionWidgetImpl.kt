/*
 * Connects a client multi-selection screen's view with its presenter. View search streams are
 * subscribed in initialize and passed to the presenter. Presenter values are observed once, on the
 * first activate, and sent on to the nullable delegates or back to the view. Paging, back handling
 * and the lifecycle calls are handed to listWidget, which by default is built from the same
 * lifecycle owner, view and presenter. The expected order is initialize, then activate, then
 * deinitialize, which drops the Rx subscriptions and delegates before passing the call on to
 * listWidget.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.widget

import android.view.inputmethod.EditorInfo

import androidx.lifecycle.LifecycleOwner

import io.reactivex.disposables.CompositeDisposable

import ru.gardetra.sbis.clients_common.widget.ClientListWidgetImpl
import ru.gardetra.sbis.clients_common.widget.ClientListWidgetTest
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.interactor.ClientListMultiSelectionInteractor
import ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.interactor.ClientListMultiSelectionInteractor.ModuleNavigationEvent
import ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.view.ClientListMultiSelectionView

/**
 * Стандартная реализация виджета [ClientListMultiSelectionWidget].
 *
 * @param lifecycleOwner Сущность, относительно ЖЦ которой следует управлять подписками.
 * @param view           Вью виджета
 * @param presenter      Интерактор виджета.
 * @param listWidget     Виджет списка, которому делегируется работа со списком.
 */
internal class ClientListMultiSelectionWidgetImpl(
    private val lifecycleOwner: LifecycleOwner,
    private val view: ClientListMultiSelectionView,
    private val presenter: ClientListMultiSelectionInteractor.Presenter,
    private val listWidget: ClientListWidgetTest = ClientListWidgetImpl(lifecycleOwner, view, presenter)
) : ClientListMultiSelectionWidget,
    ClientListWidgetTest by listWidget {

    /**
     * The delegates are invoked by the observers set up in observeViewModel. While a delegate is
     * null, the matching event is silently dropped.
     */
    override var currentFolderNameDelegate: ((String) -> Unit)? = null

    override var folderClientClickDelegate: ((CrmClient.ClientFolder) -> Unit)? = null

    override var choicesClientDelegate: ((List<CrmClient.Client>) -> Unit)? = null

    override var changedClientDelegate: ((Set<Int>) -> Unit)? = null

    override var hasAccessDelegate: ((Boolean) -> Unit)? = null

    /**
     * Holds only the view subscriptions made in initialize. The presenter observers are bound to
     * lifecycleOwner instead and are not held here.
     */
    private val disposables = CompositeDisposable()

    /**
     * Prevents the presenter observers from being registered twice when activate runs more than
     * once. Once set it stays true, so each instance registers them at most once.
     */
    private var isObserving = false

    /**
     * Observers are registered before checkPermission, so the hasAccess result that the check
     * produces already has a listener.
     */
    override fun activate() {
        if (!isObserving) {
            observeViewModel()
            isObserving = true
        }
        listWidget.activate()
        presenter.checkPermission()
    }

    /**
     * Only the list is deactivated. The search subscriptions and presenter observers stay in
     * place.
     */
    override fun deactivate() = listWidget.deactivate()

    /**
     * clear disposes the current subscriptions but keeps the composite usable, so a later
     * initialize can add new ones.
     */
    override fun deinitialize() {
        disposables.clear()
        folderClientClickDelegate = null
        choicesClientDelegate = null
        currentFolderNameDelegate = null
        changedClientDelegate = null
        hasAccessDelegate = null
        listWidget.deinitialize()
    }

    override fun initialize() {
        view.run {
            disposables.add(
                cancelSearchObservable.subscribe { clearSearch(this@ClientListMultiSelectionWidgetImpl, it) }
            )
            // skipWhile drops only the leading blank values, such as the initial empty text. After
            // the first non-blank query, later blank values pass through and reset the search.
            disposables.add(
                searchQueryChangedObservable.skipWhile { isBlankQuery(it) }
                    .subscribe { onSearchQueryChanged(this@ClientListMultiSelectionWidgetImpl, it) }
            )
            // Only the IME search action passes the filter. The action code is then replaced by
            // the field's current text.
            disposables.add(
                searchFieldEditorActionsObservable.filter { isSearchAction(it) }
                    .map { extractSearchText(this@ClientListMultiSelectionWidgetImpl, it) }
                    .subscribe { onSearchSubmitted(this@ClientListMultiSelectionWidgetImpl, it) }
            )
        }
        listWidget.initialize()
    }

    override fun loadNewPage() = listWidget.loadNewPage()

    override fun loadPreviousPage() = listWidget.loadPreviousPage()

    override fun onBackPressed(): Boolean = listWidget.onBackPressed()

    override fun onClickApply() = presenter.onClickReturnResult()

    override fun onClickClient(client: CrmClient.Client) = presenter.onClickClient(client)

    override fun onClickFolder(folder: CrmClient.ClientFolder) = presenter.onClickFolder(folder)

    override fun onClickReset() = presenter.onReset()

    override fun refreshAllPage() = listWidget.refreshAllPage()

    /**
     * Each observer hands this instance to a companion helper, so updates are delivered only while
     * lifecycleOwner allows.
     */
    private fun observeViewModel() {
        presenter.run {
            parentFolderName.observe(lifecycleOwner) {
                onParentFolderNameChanged(this@ClientListMultiSelectionWidgetImpl, it)
            }
            navigation.observe(lifecycleOwner) {
                dispatchNavigationEvent(this@ClientListMultiSelectionWidgetImpl, it)
            }
            selectedIds.observe(lifecycleOwner) {
                onSelectedIdsChanged(this@ClientListMultiSelectionWidgetImpl, it)
            }
            hasAccess.observe(lifecycleOwner) {
                onHasAccessChanged(this@ClientListMultiSelectionWidgetImpl, it)
            }
            isNeedSearchPanel.observe(lifecycleOwner) {
                onSearchPanelVisibilityChanged(this@ClientListMultiSelectionWidgetImpl, it)
            }
        }
    }

    companion object {

        private fun clearSearch(client: ClientListMultiSelectionWidgetImpl, o: Any?) {
            client.view.searchText = ""
        }

        private fun isBlankQuery(query: String): Boolean = query.isBlank()

        /**
         * The trimmed length must exceed 2. For example, "ab " trims to 2 and is ignored, while
         * "abc" is sent untrimmed. Blank text resets the search instead.
         */
        private fun onSearchQueryChanged(client: ClientListMultiSelectionWidgetImpl, s: String) {
            if (s.isBlank()) {
                client.presenter.resetSearchText()
            } else if (s.trim().length > 2) {
                client.presenter.setSearchText(s)
            }
        }

        private fun isSearchAction(it: Int) = it == EditorInfo.IME_ACTION_SEARCH

        private fun extractSearchText(client: ClientListMultiSelectionWidgetImpl, it: Int) = client.view.searchText

        /**
         * Unlike typing, submitting sends any non-blank text whatever its length, so a single "a"
         * is searched.
         */
        private fun onSearchSubmitted(client: ClientListMultiSelectionWidgetImpl, s: String) {
            client.view.hideKeyboard()
            if (!s.isBlank()) {
                client.presenter.setSearchText(s)
            }
        }

        /**
         * Confirmed choices and folder clicks go to separate delegates. If the matching delegate
         * is null, nothing happens.
         */
        private fun dispatchNavigationEvent(client: ClientListMultiSelectionWidgetImpl, event: ModuleNavigationEvent) {
            when (event) {
                is ModuleNavigationEvent.ChoiceClients -> client.choicesClientDelegate?.invoke(event.clients)
                is ModuleNavigationEvent.ClickClientFolder -> client.folderClientClickDelegate?.invoke(event.clientFolder)
            }
        }

        private fun onSelectedIdsChanged(client: ClientListMultiSelectionWidgetImpl, set: Set<Int>) {
            client.changedClientDelegate?.invoke(set)
        }

        private fun onHasAccessChanged(client: ClientListMultiSelectionWidgetImpl, b: Boolean) {
            client.hasAccessDelegate?.invoke(b)
        }

        private fun onSearchPanelVisibilityChanged(client: ClientListMultiSelectionWidgetImpl, b: Boolean) {
            client.view.setVisibleSearchPanel(b)
        }

        /**
         * Null folder names are dropped and never reach the delegate.
         */
        private fun onParentFolderNameChanged(client: ClientListMultiSelectionWidgetImpl, s: String?) {
            s?.let { client.currentFolderNameDelegate?.invoke(it) }
        }
    }
}
