/*
 * Drives a regulation-picking screen by holding the screen state and turning user events into list
 * requests for the repository. Clicks on folders, back presses, search changes and refreshes first
 * update the folder or search in the current alive state, then call onRefresh. onRefresh builds a
 * ListRequest from that state and sends it into a replaying flow. A single collector maps each
 * request to repository results and turns them into content, an empty stub or an error stub. Once
 * the state is Cancelled, every handler that needs an alive state returns early.
 */
package ru.gardetra.sbis.edo.regulations.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.edo.regulations.R
import ru.gardetra.sbis.edo.regulations.decl.RegulationIconProvider
import ru.gardetra.sbis.edo.regulations.impl.repository.ListRequest
import ru.gardetra.sbis.edo.regulations.impl.repository.ListResult
import ru.gardetra.sbis.edo.regulations.impl.repository.RegulationsRepository
import ru.gardetra.sbis.edo.regulations.log
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.regulation.generated.RegulationExceptionStatus

/**
 * Вью модель экрана выбора регламента.
 *
 * @param docTypes Виды документов.
 * @property iconProvider Поставщик иконок для регламентов.
 * @property repository Репозиторий регламентов.
 */
internal class RegulationSelectionViewModel @Inject constructor(
    docTypes: List<String>,
    private val iconProvider: RegulationIconProvider?,
    internal val repository: RegulationsRepository
) : ViewModel() {

    /**
     * Emitting never suspends: with more than five pending actions the oldest is dropped, and with
     * no collector attached an action is lost because nothing is replayed.
     */
    private val _actions = MutableSharedFlow<ScreenAction>(extraBufferCapacity = 5, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val actions: Flow<ScreenAction> get() = _actions

    /** Исходные параметры на которых строится запрос регламентов. */
    private val listRequests = MutableSharedFlow<ListRequest>(replay = 1)

    /**
     * The screen starts loading the root: it has no folder and no search, only the given document
     * types.
     */
    private val _screenState = MutableStateFlow<ScreenState>(ScreenState.Alive.Loading(docTypes, null, null))
    val screenState: Flow<ScreenState> get() = _screenState

    /** Преобразовать текущее значение состояния экрана к живому состоянию. */
    private fun currentAlive() = _screenState.value as? ScreenState.Alive

    /**
     * The collector is started before the first request. Because listRequests replays one value,
     * the root request still reaches the collector whichever launched coroutine runs first.
     */
    init {
        processListRequests()
        onRefresh()
    }

    /**
     * Преобразовать данные модели в список биндинг элементов [BindingItem] с [RegulationItemVM] и [RegulationsFolderItemVM].
     */
    private fun List<Regulation>.toBindingItems(): List<BindingItem<*>> {
        // Folders are kept only when folderNonempty is set. Leaf regulations are always kept.
        log("Map items $size")
        return filter { !it.isBranch || it.folderNonempty }
            .map { regulation ->
                if (regulation.isBranch) {
                    // The same folder view model serves as the item and as the layout's second
                    // argument. Its click opens that folder.
                    RegulationsFolderItemVM(regulation).let { folderItemVm ->
                        BindingItem(
                            folderItemVm,
                            R.layout.edoregls_regulations_folder_item,
                            folderItemVm,
                            Options(onClick = { onFolderClick(folderItemVm) })
                        )
                    }
                } else {
                    // The icon is null when no icon provider was injected.
                    RegulationItemVM(regulation, iconProvider?.getRegulationIcon(regulation)).let { regulationItemVm ->
                        BindingItem(
                            regulationItemVm,
                            R.layout.edoregls_regulation_item,
                            regulationItemVm,
                            Options(onClick = { onRegulationClick(regulationItemVm) })
                        )
                    }
                }
            }
    }

    /** Создать заглушку об ошибке. */
    private fun buildErrorStub(status: RegulationExceptionStatus, alive: ScreenState.Alive) =
        ScreenState.Alive.Stub(
            alive.docTypes, alive.folder, alive.search,
            when (status) {
                // UNKNOWN and IO share the generic error stub, and only NETWORK gets the
                // no-connection stub. The resulting stub is never marked as loading.
                RegulationExceptionStatus.UNKNOWN -> StubViewCase.SBIS_ERROR.content
                RegulationExceptionStatus.IO -> StubViewCase.SBIS_ERROR.content
                RegulationExceptionStatus.NETWORK -> StubViewCase.NO_CONNECTION.content
            }, false
        )

    /** Отобразить ошибку на экране. */
    private fun showError(status: RegulationExceptionStatus) {
        // After cancellation, errors are ignored.
        val alive = currentAlive() ?: return

        // Every alive kind is replaced by the same error stub, which keeps docTypes, folder and
        // search so a later refresh repeats the same request.
        when (alive) {
            is ScreenState.Alive.Loading -> _screenState.value = buildErrorStub(status, alive)
            is ScreenState.Alive.Stub -> _screenState.value = buildErrorStub(status, alive)
            is ScreenState.Alive.Content -> _screenState.value = buildErrorStub(status, alive)
            else -> Unit
        }
    }

    /**
     * Обработать результат из списка.
     *
     * @param result Результат получения списка данных.
     */
    private fun onListResult(result: ListResult) {
        when (result) {
            is ListResult.Success -> showRegulations(result.regulations)
            is ListResult.Error -> showError(result.status)
        }
    }

    /** Отобразить регламенты или stub в случае, если список пуст. */
    private fun showRegulations(regulations: List<Regulation>) {
        log("onNewSuccessResult ${regulations.size}")
        // Results that arrive after cancellation are dropped.
        val alive = currentAlive() ?: return
        val items = regulations.toBindingItems()
        // Emptiness is checked after filtering. So a result made only of empty folders shows a
        // stub: EMPTY_LIST when search is null or "", otherwise NO_SEARCH_RESULTS.
        _screenState.value = if (items.isEmpty()) {
            ScreenState.Alive.Stub(
                alive.docTypes, alive.folder, alive.search,
                if (alive.search.isNullOrEmpty()) {
                    StubViewCase.EMPTY_LIST.content
                } else {
                    StubViewCase.NO_SEARCH_RESULTS.content
                },
                false
            )
        } else {
            ScreenState.Alive.Content(
                alive.docTypes, alive.folder, alive.search, items, false
            )
        }
    }

    /** Обработать клик на элементы списка. */
    private fun onRegulationClick(vm: RegulationItemVM) {
        // A null uuid skips the read and goes to the outer safeThrow branch.
        val regulationId = vm.regulation.uuid
        log("Clicked regulation with id - $regulationId")
        regulationId?.let {
            // The full regulation is read again from the repository before it is emitted. A null
            // read goes to safeThrow instead of emitting an action.
            viewModelScope.launch {
                val regulation = repository.read(regulationId)
                log("After regulation reading - $regulation")
                regulation?.let {
                    _actions.emit(ScreenAction.OnRegulationSelected(regulation))
                } ?: safeThrow(IllegalStateException("Regulation with id $regulationId not found"))
            }
        } ?: safeThrow(IllegalStateException("Click on regulation with null id - ${vm.regulation}"))
    }

    /** Обработать клик на папку. */
    private fun onFolderClick(vm: RegulationsFolderItemVM) {
        // Folder clicks are ignored once the screen is cancelled.
        val alive = currentAlive() ?: return
        val regulationId = vm.regulation.uuid
        log("Clicked regulations folder with id - $regulationId")
        regulationId?.let {
            // The current folder becomes the parent, which builds the chain that onBackPressed
            // walks back up. For example, opening A and then B gives B with parent A, and A with
            // parent null.
            val folder = RegulationsFolder(regulationId, vm.title, alive.folder)
            // Content loses its old items and is marked as loading, so the previous folder's rows
            // are not shown while the new one loads.
            _screenState.value = when (alive) {
                is ScreenState.Alive.Loading -> alive.copy(folder = folder)
                is ScreenState.Alive.Content -> alive.copy(folder = folder, items = emptyList(), isLoading = true)
                is ScreenState.Alive.Stub -> alive.copy(folder = folder, isLoading = true)
            }
            // This runs after the state update, so the request carries the new folder's id.
            onRefresh()
        } ?: safeThrow(IllegalStateException("Click on regulation folder with null id - ${vm.regulation}"))
    }

    /** Обработать запросы данных списка. */
    private fun processListRequests() {
        // transformLatest cancels the repository flow of the previous request when a new one
        // arrives. Without it, late results for an old folder or search could overwrite newer
        // ones.
        viewModelScope.launch {
            listRequests
                .onEach { log("New $it") }
                .transformLatest { parameter -> emitAll(repository.list(parameter)) }
                .collect(::onListResult)
        }
    }


    /**
     * @return Обработано ли событие
     */
    fun onBackPressed(): Boolean {
        // Returns false when the screen is cancelled or already at the root, which leaves the back
        // press to the caller.
        val alive = currentAlive() ?: return false
        val folder = alive.folder
        log("On back pressed, current folder - $folder")
        return folder?.let {
            // This goes up one level. Pressing back from B in the A/B example gives A, then the
            // root (null), and the next press returns false.
            val parentFolder = folder.parentFolder
            _screenState.value = when (alive) {
                is ScreenState.Alive.Loading -> alive.copy(folder = parentFolder)
                is ScreenState.Alive.Content -> alive.copy(
                    folder = parentFolder,
                    items = emptyList(),
                    isLoading = true
                )
                is ScreenState.Alive.Stub -> alive.copy(folder = parentFolder, isLoading = true)
            }
            onRefresh()
            true
        } ?: false
    }

    fun onCancel() {
        // After this, every handler that reads currentAlive does nothing.
        _screenState.value = ScreenState.Cancelled()
    }

    /** Обработать событие обновления экрана. */
    fun onRefresh() {
        val alive = currentAlive() ?: return
        log("On refresh")
        viewModelScope.launch {
            // A null folder id requests the root level. The request is built from the state as it
            // is at call time.
            listRequests.emit(ListRequest(alive.docTypes, alive.folder?.id, alive.search))
        }
    }

    /**
     * Обработать событие поиска.
     *
     * @param newSearch Поисковый запрос.
     */
    fun onSearchChanged(newSearch: String?) {
        val alive = currentAlive() ?: return
        log("On search changed, current search - ${alive.search}, new search - $newSearch")
        // Equal values cause no reload. Null and "" differ here, so switching between them
        // triggers a refresh even though both count as no search for the stub.
        if (alive.search != newSearch) {
            _screenState.value = when (alive) {
                is ScreenState.Alive.Loading -> alive.copy(search = newSearch)
                is ScreenState.Alive.Content -> alive.copy(search = newSearch, isLoading = true)
                is ScreenState.Alive.Stub -> alive.copy(search = newSearch, isLoading = true)
            }
            onRefresh()
        }
    }
}
