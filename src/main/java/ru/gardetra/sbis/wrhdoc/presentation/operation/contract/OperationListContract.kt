/*
 * Declares what the operation list screen's view model exposes and the navigation events it emits.
 * The view sends clicks, search text, and apply, reset and back requests in. State comes back out
 * through LiveData streams for items, messages, empty state, refresh, progress, and the marked
 * regulations and phase. Navigation leaves as ModuleNavigationEvent values for the view to act on.
 */
package ru.gardetra.sbis.wrhdoc.presentation.operation.contract

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.wrhdoc.data.model.presentation.phase.Phase
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.MarkedParams
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.RegulationTuple
import java.util.UUID

interface OperationListContract {

    /**
     * Sealed, so a when over navigation events can cover each subclass without an else branch.
     */
    sealed class ModuleNavigationEvent {

        /**
         * Regulation clicks are carried as RegulationTuple, not as the Regulation passed to
         * clickRegulation.
         */
        class ClickRegulation(val regulation: RegulationTuple) : ModuleNavigationEvent()

        class ClickRegulationFolder(val regulation: RegulationTuple) : ModuleNavigationEvent()

        class ClickPhase(val phase: Phase) : ModuleNavigationEvent()

        /** Событие [title] - изменения заголовка для папки регламентов*/
        class ChangeFolderTitle(val title: String?) : ModuleNavigationEvent()

        /**
         * @property result список отмеченных регламентов
         */
        class OnBackPressed(val result: MarkedParams) : ModuleNavigationEvent()
    }

    interface ViewModel : ViewModelArch {

        /**
         * Typed as List<Any>, so elements are not limited to one row type.
         */
        val items: LiveData<List<Any>>

        val toastMsg: LiveData<String>

        val empty: LiveData<ViewModelArch.EmptyData>

        val navigationEvents: LiveData<ModuleNavigationEvent>

        val searchText: LiveData<String>

        val refreshState: LiveData<Boolean>

        val progress: LiveData<Boolean>

        /**
         * Отмеченные регламенты.
         * Первая строка - id документа-владельца регламента, вторая - id самого регламента.
         */
        val markedRegulations: LiveData<Map<UUID, UUID?>>

        /**
         * Отмеченные фазы.
         */
        val markedPhase: LiveData<UUID?>

        fun clickRegulation(regulation: Regulation)

        fun clickRegulationFolder(regulation: Regulation)

        fun clickPhase(phase: Phase)

        fun search(searchText: String)

        fun resetSearch()

        fun refresh()

        fun onApply()

        fun onReset()

        fun onBackPressed(): Boolean
    }
}
