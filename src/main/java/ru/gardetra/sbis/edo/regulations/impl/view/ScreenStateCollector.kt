/*
 * Applies each ScreenState from the view model to the fragment's binding. For an Alive state it
 * first updates the folder header and the search text. It then shows exactly one of the progress
 * bar, the list or the stub. A Cancelled state changes nothing.
 */
package ru.gardetra.sbis.edo.regulations.impl.view

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.edo.regulations.databinding.EdoreglsRegulationSelectionFragmentBinding
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.ScreenState
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.Sections

/**
 * Коллектор состояния экрана.
 *
 * @property binding binding класс разметки.
 */
internal class ScreenStateCollector(private val binding: EdoreglsRegulationSelectionFragmentBinding) : FlowCollector<ScreenState> {

    override suspend fun emit(value: ScreenState) {
        handleState(value)
    }

    private fun handleState(state: ScreenState) = when (state) {
        is ScreenState.Alive -> {
            // A null folder hides the header.
            state.folder?.let {
                binding.edoreglsFolder.title = it.title
                binding.edoreglsFolder.visibility = View.VISIBLE
            } ?: run {
                binding.edoreglsFolder.visibility = View.GONE
            }

            // A null search is shown as empty text.
            binding.edoreglsSearch.searchText = state.search.orEmpty()

            when (state) {
                is ScreenState.Alive.Loading -> {
                    // A full load uses the progress bar, so the pull-to-refresh spinner is turned
                    // off.
                    binding.edoreglsRefreshLayout.isRefreshing = false
                    binding.edoreglsList.visibility = View.GONE
                    binding.edoreglsStub.visibility = View.GONE
                    binding.edoreglsProgressBar.visibility = View.VISIBLE
                }

                is ScreenState.Alive.Content -> {
                    binding.edoreglsProgressBar.visibility = View.GONE
                    binding.edoreglsStub.visibility = View.GONE

                    // isLoading shows the refresh spinner over content that is already visible.
                    binding.edoreglsRefreshLayout.isRefreshing = state.isLoading
                    binding.edoreglsList.visibility = View.VISIBLE

                    val options = Options(hasDividers = false)
                    val sections = Sections(listOf(Section(state.items, options)))
                    // The data is replaced wholesale unless the list is empty and new items exist.
                    // For example, an adapter with 0 items and 5 incoming items gets
                    // notifyItemRangeInserted(0, 5), which animates the insertion. A null adapter
                    // gives null != 0, so it falls back to setListData.
                    if (state.items.isEmpty() || binding.edoreglsList.adapter?.itemCount != 0) {
                        binding.edoreglsList.setListData(sections)
                    } else {
                        binding.edoreglsList.notifyItemRangeInserted(0, state.items.size, sections)
                    }
                }

                is ScreenState.Alive.Stub -> {
                    binding.edoreglsProgressBar.visibility = View.GONE
                    binding.edoreglsList.visibility = View.GONE

                    // As with content, the spinner stays visible over the stub while a reload
                    // runs.
                    binding.edoreglsRefreshLayout.isRefreshing = state.isLoading
                    binding.edoreglsStub.visibility = View.VISIBLE
                    binding.edoreglsStub.setContent(state.content)
                }
            }
        }

        is ScreenState.Cancelled -> {
        }
    }

}
