/*
 * Defines what the regulation list screen exchanges with its view model: state exposed as LiveData
 * streams, user actions as methods, and navigation requests as one stream of typed events.
 */
package ru.gardetra.sbis.wrhdoc.presentation.regulation.contract

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.EmptyData
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.presentation.regulation.viewModel.RegulationsViewState

/**
 * Контракт списка регламентов: модель представления и события навигации.
 */
internal interface RegulationListContract {
    interface ViewModel : ViewModelArch {
        val viewState: RegulationsViewState
        val swipeRefreshing: LiveData<Boolean>
        val toastMsg: LiveData<String>
        val items: LiveData<List<Regulation>>
        val empty: LiveData<EmptyData>
        val progress: LiveData<Boolean>
        /**
         * One stream carries item clicks, folder clicks and title updates; an observer tells them
         * apart by ModuleNavigationEvent subtype.
         */
        val navigationEvents: LiveData<ModuleNavigationEvent>
        fun clickItem(regulation: Regulation)
        fun refresh()
        fun clickFolder(regulation: Regulation)
        fun search(query: String)
        fun resetSearch()
    }

    @Suppress("CanSealedSubClassBeObject")
    sealed class ModuleNavigationEvent {
        class ClickItem(val regulation: Regulation) : ModuleNavigationEvent()
        class ClickFolder(val regulation: Regulation) : ModuleNavigationEvent()
        /**
         * title is nullable, so an update event may carry no title.
         */
        class UpdateTitle(val title: String?) : ModuleNavigationEvent()
    }
}
