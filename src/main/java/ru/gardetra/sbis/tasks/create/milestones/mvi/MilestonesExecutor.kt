/*
 * Turns view intents into state messages and one-off labels for a milestone picker, and loads the
 * milestone list through a single shared subscription. Every list reload goes through
 * loadListUpdates, which cancels the previous subscription before starting a new one, so only the
 * latest folder, filter and search query can update the state. Repository work and result mapping
 * run on one background thread, and results reach the companion handlers on the main thread, where
 * they dispatch a list update or publish an error label. dispose must run so that both the
 * subscription and that thread are released.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi

import androidx.annotation.Px
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.internal.schedulers.SingleScheduler
import ru.gardetra.sbis.document.decl.data.milestones.Milestone
import ru.gardetra.sbis.tasks.create.milestones.MilestoneFilterItem
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesListResult
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository

/**
 * Класс-интерпретатор, обрабатывающий сообщения от View и вызывающий соответствующие методы у [MilestonesRepository].
 *
 * @param selectedMilestones выбранные вехи.
 * @param milestonesRepository репозиторий, обеспечивающий взаимодействие с данными вех.
 */
internal class MilestonesExecutor constructor(
    private val selectedMilestones: List<MilestoneShort>,
    private val milestonesRepository: MilestonesRepository,
    @Px privateFolderId: Int
) : CoroutineExecutor<MilestonesIntent, MilestonesAction, MilestonesState, MilestonesMessage, MilestonesLabel>() {
    /**
     * Starts as an already-disposed handle so that the first loadListUpdates can call dispose()
     * without a null check; afterwards it holds only the most recent list subscription.
     */
    private var updateDisposable: Disposable = Disposables.disposed()

    /**
     * A single-thread scheduler used for both subscribeOn and observeOn, so repository emissions
     * and mapping run one after another on the same thread, off the main thread.
     */
    private val listScheduler = SingleScheduler()

    /**
     * The subscription is cancelled before the thread is shut down, so no new emission is mapped
     * after the scheduler stops; super.dispose() runs last.
     */
    override fun dispose() {
        updateDisposable.dispose()
        listScheduler.shutdown()
        super.dispose()
    }

    override fun executeAction(action: MilestonesAction) {
        when (action) {
            // The startup action reuses the UpdateData path, so the first load uses the search,
            // filter and folder already in the current state.
            MilestonesAction.UpdateListItems -> executeIntent(MilestonesIntent.UpdateData)
        }
    }

    override fun executeIntent(intent: MilestonesIntent) {
        // The state is read once; after dispatch this snapshot is stale, so the branches below
        // pass new values (intent.filterType, intent.query, folderSelection, stack) to
        // loadListUpdates instead of reading the state again.
        val currentState = state()
        when (intent) {
            is MilestonesIntent.SaveResult -> {
                // An empty result falls back to the accumulated selection: SaveResult(emptyList())
                // closes with milestonesSelectionAccumulation, while a non-empty list is passed
                // through as is.
                val listForClose: List<MilestoneShort> = if (intent.result.isEmpty()) {
                    currentState.milestonesSelectionAccumulation
                } else {
                    intent.result
                }
                publish(MilestonesLabel.CloseFragment(listForClose))
            }
            // Passes null rather than a list, which sets this close apart from a SaveResult close.
            MilestonesIntent.CloseFragment -> publish(MilestonesLabel.CloseFragment(null))
            MilestonesIntent.OpenFilterSelector -> {
                publish(MilestonesLabel.ChangeFilterType(currentState.filterType))
            }
            is MilestonesIntent.UpdateFilterType -> {
                dispatch(MilestonesMessage.UpdateFilterType(intent.filterType))
                // last() throws if stackOfFolders is empty; FolderBack never shrinks the stack
                // below one entry.
                loadListUpdates(currentState.search, intent.filterType, currentState.stackOfFolders.last())
            }
            is MilestonesIntent.UpdateSearchQuery -> {
                // Repeating the same query neither changes the state nor restarts the
                // subscription.
                if (currentState.search != intent.query) {
                    dispatch(MilestonesMessage.UpdateSearchQuery(intent.query))
                    loadListUpdates(intent.query, currentState.filterType, currentState.stackOfFolders.last())
                }
            }
            MilestonesIntent.UpdateData -> {
                loadListUpdates(currentState.search, currentState.filterType, currentState.stackOfFolders.last())
            }
            is MilestonesIntent.OpenFolder -> {
                val title = intent.viewModel.title.get()
                // If the folder title is null, the tap is ignored: no folder is pushed and nothing
                // is reloaded.
                if (title != null) {
                    val folderSelection = FolderSelected(intent.viewModel.uuid, title)
                    dispatch(MilestonesMessage.ChangeFolder(currentState.stackOfFolders + folderSelection))
                    loadListUpdates(currentState.search, currentState.filterType, folderSelection)
                }
            }
            MilestonesIntent.FolderBack -> {
                // The bottom entry is never removed: for a stack [root, A] the result is [root]
                // and root is loaded, while a stack of one entry does nothing.
                if (currentState.stackOfFolders.size > 1) {
                    val stack = currentState.stackOfFolders.dropLast(1)
                    dispatch(MilestonesMessage.ChangeFolder(stack))
                    loadListUpdates(currentState.search, currentState.filterType, stack.last())
                }
            }
            is MilestonesIntent.UpdateSelectionMilestones -> {
                // Only updates the stored selection; the list is not reloaded.
                dispatch(
                    MilestonesMessage.UpdateSelectionMilestones(
                        intent.milestonesSelectionAccumulation,
                        intent.isFirstMilestoneClick
                    )
                )
            }
        }
    }

    /**
     * Подписаться на обновления данных, используя подходящие [MilestonesRepository.ListUpdatesArgs].
     */
    private fun loadListUpdates(
        search: String,
        filter: MilestoneFilterItem,
        folderSelection: MilestoneFolderSelection
    ) {
        // When the selection is not a FolderSelected, the folder uuid is null.
        val args = MilestonesRepository.ListUpdatesArgs(
            (folderSelection as? FolderSelected)?.uuid,
            filter.state,
            search
        )
        // Cancelling the old subscription first means a slow response for an earlier folder or
        // query cannot overwrite the newer one.
        updateDisposable.dispose()
        updateDisposable = milestonesRepository.listUpdates(args)
            .subscribeOn(listScheduler)
            .observeOn(listScheduler)
            .map { mapListUpdates(args, folderSelection, search, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onListUpdateResult(this, it) },
                { onListUpdateError(this, it) }
            )
    }

    /**
     * These functions take the executor explicitly and call its dispatch and publish.
     */
    private companion object {

        /**
         * Преобразовать информацию о текущих фильтрах и [folderSelection], а также результат запроса на получение
         * списка вех в [Result] с состоянием вех для отображения.
         *
         * @param args отслеживаемые параметры списка вех.
         * @param folderSelection выбранная для отображения папка со вехами.
         * @param search текущий поисковой запрос.
         * @param result результат запроса на получение списка вех.
         */
        fun mapListUpdates(
            args: MilestonesRepository.ListUpdatesArgs,
            folderSelection: MilestoneFolderSelection,
            search: String,
            result: Result<MilestonesListResult>
        ): Result<MilestonesStateUpdate> {
            return if (result.isFailure) {
                // exceptionOrNull() is non-null here because isFailure was checked.
                Result.failure(result.exceptionOrNull()!!)
            } else {
                // An Update is produced only when the tracked args still match the given folder
                // and search; otherwise NoUpdate is returned, which onListUpdateResult ignores.
                // Any throwable from getOrThrow becomes a failure.
                return try {
                    Result.success(
                        if (
                            args.folderUuid == (folderSelection as? FolderSelected)?.uuid &&
                            args.search == search
                        ) {
                            MilestonesStateUpdate.Update(result.getOrThrow().result)
                        } else {
                            MilestonesStateUpdate.NoUpdate
                        }
                    )
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
        }

        /**
         * Обработать результат получения данных: обновить состояние вех или сообщить об ошибке.
         */
        fun onListUpdateResult(executor: MilestonesExecutor, result: Result<MilestonesStateUpdate>) {
            // Runs on the main thread. A successful Update dispatches the list, a success with
            // NoUpdate does nothing, and a failure publishes its message, or a fixed fallback text
            // when the message is null.
            val resultValue = result.getOrNull()
            val resultError = result.exceptionOrNull()
            if (resultError == null && resultValue is MilestonesStateUpdate.Update) {
                executor.dispatch(MilestonesMessage.UpdateResult(resultValue.list))
            } else if (resultError != null && resultValue == null) {
                executor.publish(MilestonesLabel.Error(resultError.message ?: "Error happened"))
            }
        }

        /**
         * Обработать в случае неудачного получения списка вех.
         */
        fun onListUpdateError(executor: MilestonesExecutor, throwable: Throwable) {
            // Called when the stream itself errors, which ends that subscription; nothing updates
            // again until the next loadListUpdates.
            executor.publish(MilestonesLabel.Error(throwable.message ?: "Error happened"))
        }
    }

    /**
     * Обновление состояния вех.
     */
    private sealed class MilestonesStateUpdate {
        /**
         * Состояние не изменилось, обновление не нужно.
         */
        object NoUpdate : MilestonesStateUpdate()

        /**
         * Состояние изменилось, [list] - новый список вех для отображения.
         */
        data class Update(val list: List<Milestone>) : MilestonesStateUpdate()
    }
}
