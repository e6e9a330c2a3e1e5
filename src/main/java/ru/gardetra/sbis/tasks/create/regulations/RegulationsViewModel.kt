/*
 * Drives a regulations picker that browses a folder tree and filters by a search string. Each
 * change of folder or search rebuilds the list request from the top of folderStack plus
 * searchQuery and resubscribes listWrapper. handleResult turns each repository result into reused
 * or new row models and releases the ones that dropped out. Clicking a folder row pushes it onto
 * the stack and clears the search; clicking an item row loads that regulation and its visual
 * representation types and publishes them through selection, or an Error through action.
 */
package ru.gardetra.sbis.tasks.create.regulations

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.document.decl.data.Regulation
import ru.gardetra.sbis.tasks.decl.regulations.RegulationsListResult
import ru.gardetra.sbis.tasks.decl.regulations.RegulationsRepository
import ru.gardetra.sbis.tasks.decl.regulations.VisualRepresentationType
import ru.gardetra.sbis.tasks.shared.impl.vm.ObservableViewModelWrapper
import ru.gardetra.sbis.tasks.shared.impl.vm.ResultOfViewModel
import ru.gardetra.sbis.tasks.shared.impl.vm.Success

/**
 * View Model for Regulations.
 * It provides possibility to load and search for regulations.
 *
 */
internal class RegulationsViewModel(
    private val repository: RegulationsRepository
) : ViewModel() {

    /**
     * handleResult is handed the args along with each result, which lets it drop results for a
     * folder or search that is no longer current.
     */
    private val listWrapper = ObservableViewModelWrapper(
        repository::listUpdates,
        ::handleResult
    )

    /** Stack of opened folders, the last one is the folder from which the list of regulations is loaded. */
    private val folderStack = mutableListOf<FolderSelection>(NoFolderSelected)

    /** Current value of the search filter. */
    private var searchQuery = ""

    /** Current regulations model list. */
    private var regulations: List<RegulationViewModel> = emptyList()

    /**
     * Set only while openFolder clears the search, so the search setter does not resubscribe
     * before the new folder is pushed.
     */
    private var suppressSearchUpdate = false

    private val mutableSelection = MutableLiveData<RegulationSelection?>()
    val selection: MutableLiveData<RegulationSelection?> = mutableSelection

    val action = MutableLiveData<RegulationsViewModelAction>()

    val result: LiveData<ResultOfViewModel>
        get() = listWrapper.result

    /**
     * The setter resubscribes only when the value really changes and openFolder is not clearing
     * it.
     */
    var search: String
        get() = searchQuery
        set(value) {
            val oldSearch = searchQuery
            searchQuery = value
            if (searchQuery != oldSearch && !suppressSearchUpdate) {
                listWrapper.newEvent(RegulationsUpdateInProgress(false))
                listWrapper.resubscribe(buildListUpdatesArgs())
            }
        }

    /**
     * Starts the first load at the root folder with an empty search.
     */
    init {
        listWrapper.newEvent(RegulationsUpdateInProgress(false))
        listWrapper.resubscribe(buildListUpdatesArgs())
    }

    private fun buildListUpdatesArgs(): RegulationsRepository.ListUpdatesArgs {
        // The folder is the last one opened, whatever is selected in it; null at the root.
        val folderArgs = (folderStack.last() as? FolderSelected)?.uuid
        return RegulationsRepository.ListUpdatesArgs(folderArgs, searchQuery)
    }

    /**
     * Each match is removed from the list, so an old model is reused at most once, and whatever
     * stays behind is released afterwards.
     */
    private fun MutableList<RegulationViewModel>.takeExistingModel(
        update: Regulation
    ): RegulationViewModel? {
        return this.withIndex()
            .firstOrNull { RegulationViewModel.areItemsTheSame(it.value, update) }
            ?.also { removeAt(it.index) }
            ?.value
    }

    // called concurrently
    @WorkerThread
    @Synchronized
    private fun handleResult(
        args: RegulationsRepository.ListUpdatesArgs,
        result: RegulationsListResult
    ): Success {
        // A result for an outdated folder or search is dropped and the current list is returned
        // unchanged; for example, a result for "a" arriving after the search became "ab" is
        // ignored.
        if (args.folderId != (folderStack.last() as? FolderSelected)?.uuid
            || args.search != searchQuery
        ) {
            // if value has changed, ignore it and return the current list
            return toUpdateResult(regulations)
        }
        val foundRegulations = result.result
        // Works on a copy so that taking models out does not touch the current list before it is
        // replaced. For example, old [A, B, C] and new [B, D] reuse B, create D and release A and
        // C.
        val oldRegulations = ArrayList(regulations)
        val newRegulations = foundRegulations.map { update ->
            val found = oldRegulations.takeExistingModel(update)
            if (update.isBranch) { // is it a branch?
                found ?: FolderRegulationViewModel(update).apply {
                    clickHandler = { this@RegulationsViewModel.openFolder(it as FolderRegulationViewModel) }
                }
            } else { // its an item
                (found as? ItemRegulationViewModel ?: ItemRegulationViewModel(update).apply {
                    clickHandler = { this@RegulationsViewModel.selectRegulation(it as ItemRegulationViewModel) }
                }).apply {
                    // Set for reused models too, so a change in the pinned flag updates the font.
                    titleFontFamilyRes.set(
                        if (update.isPinned) R.font.roboto_medium else R.font.roboto_regular
                    )
                }
            }
        }
        oldRegulations.forEach(RegulationViewModel::release)
        return toUpdateResult(newRegulations.also { regulations = it })
    }

    private fun openFolder(folderRegulationVm: FolderRegulationViewModel) {
        // Nothing happens for a folder row without a title.
        val str = folderRegulationVm.title.get() ?: return
        listWrapper.newEvent(RegulationsUpdateInProgress(true))
        suppressSearchUpdate = true // suppress search, because its updated manually
        search = "" // clear search filter
        suppressSearchUpdate = false
        val newFolder = FolderSelected(folderRegulationVm.regulationUuid, str)
        folderStack += newFolder
        mutableSelection.value = newFolder
        listWrapper.resubscribe(buildListUpdatesArgs())
    }

    private var loadDisposable: Disposable = Disposables.disposed()

    private fun selectRegulation(regulationVm: ItemRegulationViewModel) {
        // Ignores clicks while a load is still running; the disposable starts disposed so the
        // first click goes through.
        if (!loadDisposable.isDisposed) return
        loadDisposable = repository.read(regulationVm.regulationUuid)
            .flatMap(::loadRegulationSelection)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onSelectionResult)
    }

    private fun loadRegulationSelection(regulation: Regulation): Single<RegulationSelected> {
        return repository.getVisualRepresentationType(regulation.visualRepresentation)
            .map { toRegulationSelected(regulation, it) }
    }

    private fun toRegulationSelected(
        regulation: Regulation,
        representation: List<VisualRepresentationType>
    ): RegulationSelected {
        return RegulationSelected(regulation, representation)
    }

    /**
     * Exactly one argument is non-null; a failure becomes an Error action whose message falls back
     * from the localized message to the plain one.
     */
    private fun onSelectionResult(selectedRVO: RegulationSelected?, throwable: Throwable?) {
        if (selectedRVO == null) {
            action.postValue(RegulationsViewModelAction.Error(throwable?.localizedMessage ?: throwable?.message ?: ""))
        } else {
            mutableSelection.value = selectedRVO
        }
    }

    private fun toUpdateResult(
        newRegulations: List<RegulationViewModel>
    ): Success {
        // An empty list maps to EmptyRegulationsUpdate rather than a list wrapper.
        return if (newRegulations.isEmpty()) {
            EmptyRegulationsUpdate
        } else {
            NonEmptyRegulationsUpdate(newRegulations)
        }
    }

    fun onBackClick() {
        // The root entry is never popped, so the stack never becomes empty.
        if (folderStack.size <= 1) return
        folderStack.removeLast()
        // Selection goes back to the folder now on top, which is NoFolderSelected at the root.
        mutableSelection.value = folderStack.last()
        listWrapper.newEvent(RegulationsUpdateInProgress(false))
        listWrapper.resubscribe(buildListUpdatesArgs())
    }

    override fun onCleared() {
        // Stops both the list subscription and any pending regulation load.
        listWrapper.dispose()
        loadDisposable.dispose()
        super.onCleared()
    }
}
