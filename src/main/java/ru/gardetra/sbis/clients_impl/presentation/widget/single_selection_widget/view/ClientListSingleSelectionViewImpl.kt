package ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.view

import android.content.Context
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.Observable
import ru.gardetra.sbis.clients_common.view.ClientListView
import ru.gardetra.sbis.clients_common.view.ClientListViewImpl
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.data.RegistryTitle
import ru.gardetra.sbis.clients_impl.R
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view_ext.LoadingIndicator
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Вью реестра клиентов(контрагентов) для выбора в однотипном списке.
 *
 * @param sbisList список для отображения.
 * @param emptyProgress индикатор ожидания загрузки содержимого при первой загрузке данных.
 * @param swipeRefreshLayout контейнер с поддержкой жеста swipe-to-refresh.
 * @param stubView заглушка, отображаемая в случае отсутствия данных.
 * @param searchPanel поисковая панель.
 * @param sbisToolbar тулбар.
 * @param currentFolderView блок отображения текущей папки.
 * @param backPressButton кнопка возврата к родительской папке.
 * @param searchHint подсказка для поиска.
 * @param registryTitle заголовок для реестра.
 * @param onClientClick обработчик нажатия на клиента.
 * @param onFolderClick обработчик нажатия на папку.
 * @param onRefreshCallback обработчик перезагрузки содержимого.
 * @param onLoadNexPageCallback обработчик загрузки следующей страницы.
 * @param onLoadPreviousPageCallback обработчик загрузки предыдущей страницы.
 * @param listView список реестра клиентов(контрагентов).
 */
internal class ClientListSingleSelectionViewImpl(
    sbisList: SbisList,
    emptyProgress: LoadingIndicator,
    swipeRefreshLayout: SwipeRefreshLayout,
    stubView: StubView,
    private val searchPanel: SearchInput,
    private val sbisToolbar: Toolbar,
    private val currentFolderView: CurrentFolderView,
    private val backPressButton: View,
    private val searchHint: String?,
    private val registryTitle: RegistryTitle,
    var onClientClick: ((CrmClient.Client) -> Unit)?,
    var onFolderClick: ((CrmClient.ClientFolder) -> Unit)?,
    onRefreshCallback: (() -> Unit)?,
    onLoadNexPageCallback: (() -> Unit)?,
    onLoadPreviousPageCallback: (() -> Unit)?,
    private val listView: ClientListView = ClientListViewImpl(
        sbisList,
        swipeRefreshLayout,
        emptyProgress,
        stubView,
        onLoadNexPageCallback,
        onLoadPreviousPageCallback,
        onRefreshCallback,
    )
) : ClientListSingleSelectionView, ClientListView by listView {

    /**
     * Search events come straight from searchPanel. All other ClientListView members are delegated
     * to listView, which by default is built from the list widgets passed to the constructor.
     */
    override fun getCancelSearchObservable(): Observable<Any> =
        searchPanel.cancelSearchObservable()

    override fun getOpenFiltersObservable(): Observable<Any> =
        searchPanel.filterClickObservable()

    override fun getSearchFieldEditorActionsObservable(): Observable<Int> =
        searchPanel.searchFieldEditorActionsObservable()

    override fun getSearchQueryChangedObservable(): Observable<String> =
        searchPanel.searchQueryChangedObservable()

    override fun getSearchText(): String = searchPanel.getSearchText()

    override fun setSearchText(string: String) = searchPanel.setSearchText(string)

    override fun hideKeyboard() {
        searchPanel.hideKeyboard()
    }

    /**
     * The hint is applied only when searchHint is set; otherwise the panel keeps its own. The list
     * delegate is initialized after the header is set up.
     */
    override fun initialize() {
        searchHint?.let { searchPanel.setSearchHint(it) }
        sbisToolbar.centerText.text = resolveTitleText(registryTitle)
        listView.initialize()
    }

    /**
     * Detaches both click listeners so this view no longer holds them, then releases the list
     * delegate.
     */
    override fun deinitialize() {
        currentFolderView.setOnClickListener(null)
        backPressButton.setOnClickListener(null)
        listView.deinitialize()
    }

    override fun setAvailableFiltering(isAvailable: Boolean) = searchPanel.setHasFilter(isAvailable)

    override fun setBackPressButtonClickListener(listener: View.OnClickListener?) {
        backPressButton.setOnClickListener(listener)
    }

    override fun setCurrentFolderClickListener(listener: View.OnClickListener?) =
        currentFolderView.setOnClickListener(listener)

    /**
     * A null name is ignored, so the previous folder title stays shown instead of being cleared.
     */
    override fun setCurrentFolderName(name: String?) {
        name?.let { currentFolderView.setTitle(it) }
    }

    /**
     * A null title falls back to the registry-type title, the same one initialize sets. Unlike
     * setCurrentFolderName, null does not leave the old text in place.
     */
    override fun setToolbarTitle(title: String?) {
        title?.let {
            sbisToolbar.centerText.text = title
        } ?: sbisToolbar.run {
            centerText.text = resolveTitleText(registryTitle)
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden block takes no layout space.
     */
    override fun setVisibleCurrentFolderName(isVisible: Boolean) {
        currentFolderView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setVisibleSearchPanel(isVisible: Boolean) {
        searchPanel.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * SUPPLIERS and BUYERS get their own strings, and any other registry type shows the generic
     * clients title. Strings are resolved through the toolbar's context.
     */
    private fun resolveTitleText(title: RegistryTitle) : String {

        return when(registryTitle){
            RegistryTitle.SUPPLIERS -> sbisToolbar.context.getString(R.string.clients_registry_title_suppliers)
            RegistryTitle.BUYERS -> sbisToolbar.context.getString(R.string.clients_registry_title_buyers)
            else -> sbisToolbar.context.getString(R.string.clients_registry_title_clients)
        }
    }
}
