/*
 * Turns folder list updates from the repository into a list of folder item view models and sends
 * back the folder the user picks. The result wrapper subscribes to the repository's list updates,
 * and mapResult maps each update. It reuses the items from the previous update, builds items for
 * new folders and releases the items that are gone. Clicking a folder other than the selected one
 * posts FolderPicked on the action bus. onCleared disposes both wrappers.
 */
package ru.gardetra.sbis.tasks.impl.folders

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import java.util.UUID
import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.tasks.decl.folders.FoldersListResult
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.shared.impl.vm.ObservableViewModelWrapper
import ru.gardetra.sbis.tasks.shared.impl.vm.ResultOfViewModel
import ru.gardetra.sbis.tasks.shared.impl.vm.Success
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionBus
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionViewModelWrapper

/**
 * ViewModel для списка папок задач. Обеспечивает возврат выбранной папки.
 *
 * @property args            аргументы запроса на загрузку.
 * @property foldersRepository репозиторий папок задач.
 * @property selectedFolderUuid uuid выбранной (отмеченной) папки.
 */
internal class FoldersViewModel(
    args: FoldersRepository.ListUpdatesArgs,
    foldersRepository: FoldersRepository,
    val selectedFolderUuid: UUID?
) : ViewModel() {

    /**
     * Incoming actions go to consumeAction, which ignores them, so the bus only carries outgoing
     * FolderPicked actions.
     */
    private val actionWrapper = TwoWayActionViewModelWrapper<FoldersViewModelAction>(::consumeAction)
    private val resultWrapper = ObservableViewModelWrapper(
        observable = foldersRepository::listUpdates,
        handleResult = ::mapResult
    )

    /**
     * Items from the last update, kept so that mapResult can match them against the next result.
     */
    private var folderItems: List<FolderItemViewModel> = emptyList()

    val action: TwoWayActionBus<FoldersViewModelAction>
        get() = actionWrapper.action
    val result: LiveData<ResultOfViewModel>
        get() = resultWrapper.result

    init {
        // Loading begins as soon as the view model is built, with the args passed to the
        // constructor.
        resultWrapper.resubscribe(args)
    }

    private fun mapResult(args: EntityListRepository.ListUpdatesArgs, result: FoldersListResult): Success =
        mutableListOf<FolderItemViewModel>().also { newItemList ->
            val toRemove = folderItems.toMutableList()
            // Example: the previous items are A and B and the new result holds B and C. B is
            // found, taken out of toRemove and updated with apply. C gets a new item. A is left in
            // toRemove and is released after the loop. The new list follows the order of the
            // result.
            result.result.forEach { folder ->
                newItemList += (toRemove.find { FolderItemViewModel.areItemsTheSame(it, folder) }
                    ?.also(toRemove::remove)
                    ?.apply(folder)
                    ?: FolderItemViewModel(folder).run {
                        val folderUuid = this.uuid
                        val onItemClick: (FolderItemViewModel) -> Unit
                        val isChecked: Boolean
                        // Only a newly built item gets its click handler and checked state here,
                        // and a reused item keeps the ones set when it was built. The selected
                        // folder is checked and its click does nothing, so picking it again posts
                        // no action.
                        if (selectedFolderUuid == folderUuid) {
                            onItemClick = FolderItemViewModel.EMPTY_ON_CLICK
                            isChecked = true
                        } else {
                            onItemClick = { action.post(FolderPicked(folderUuid)) }
                            isChecked = false
                        }
                        clickHandler = onItemClick
                        this.isChecked.set(isChecked)
                        this
                    })
            }
            // Runs after the loop, so only items with no match in the new result are released.
            toRemove.forEach(FolderItemViewModel::release)
            folderItems = newItemList
        }.let { FoldersUpdateSuccess(folderItems) }

    /** Входящие действия не обрабатываются. */
    private fun consumeAction(action: FoldersViewModelAction) = Unit

    override fun onCleared() {
        // Both wrappers are disposed before the base class clears the view model.
        actionWrapper.dispose()
        resultWrapper.dispose()
        super.onCleared()
    }
}
