/*
 * Binds the milestones screen's views to an MVI model and turns user actions into MilestonesEvent
 * dispatches. The init block sets up the toolbar's back panel and a code-built accept button, the
 * search widget's subscriptions, the folder header, swipe-to-refresh and the list. Each listener
 * only calls dispatch with one event and holds no state of its own. Rendering uses a diff
 * renderer, so each model field is pushed to its view only when it changes. render also clears the
 * refresh indicator after every model.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import io.reactivex.disposables.CompositeDisposable

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateFragmentMilestonesBinding
import ru.gardetra.sbis.tasks.create.milestones.MilestoneFilterItem
import ru.gardetra.sbis.tasks.create.milestones.MilestonesAdapter

/**
 * MVI-представление экрана вех.
 *
 * @param binding вью биндинг фрагмента
 */
internal class MilestonesViewImpl(private val binding: TasksCreateFragmentMilestonesBinding) :
    BaseMviView<MilestonesModel, MilestonesEvent>() {

    /**
     * Holds the search widget's query, filter and cancel subscriptions that init creates.
     */
    private val disposables = CompositeDisposable()
    /**
     * Kept as a field so the renderer can toggle the button's visibility; it stays null until init
     * builds the button.
     */
    private var acceptButton: ImageButton? = null

    init {
        binding.tasksCreateMilestonesToolbar.run {
            leftPanel.visibility = View.VISIBLE
            leftPanel.setOnClickListener(::onToolbarBackClick)
            // The button takes wrap-content width and the toolbar's full height, with horizontal
            // padding from a dimension and a transparent background. It is created and stored even
            // if rightPanel2 is not a ViewGroup, in which case it is never added to the layout.
            val acceptButton = ImageButton(context).apply {
                setImageResource(R.drawable.button_done_green)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                val padding = resources
                    .getDimensionPixelOffset(ru.gardetra.sbis.tasks.create.R.dimen.tasks_create_accept_button_padding)
                setPadding(padding, 0, padding, 0)
                setBackgroundResource(android.R.color.transparent)
            }.also { this@MilestonesViewImpl.acceptButton = it }

            acceptButton.setOnClickListener(::onAccessClick)
            // Starts hidden; only the acceptButtonAccessibility diff can make it visible.
            acceptButton.visibility = View.GONE

            (rightPanel2 as? ViewGroup)?.addView(acceptButton)
        }

        binding.tasksCreateMilestonesSearch.run {
            // Shows ACTIVE's filter title before any model arrives; later filterType changes
            // replace it through the renderer.
            setSelectedFilters(listOf(context.getString(MilestoneFilterItem.ACTIVE.title)))

            disposables.add(searchQueryChangedObservable().subscribe(::onSearchQueryChanged))
            disposables.add(filterClickObservable().subscribe(::onFilterClick))
            disposables.add(cancelSearchObservable().subscribe(::onCancelSearch))
        }

        binding.tasksCreateMilestonesFolder.setOnClickListener(::onFolderBackClick)

        binding.tasksCreateMilestonesSwipeRefresh.run {
            setColorSchemeResources(R.color.text_color_accent_3)
            setOnRefreshListener(::onSwipeRefresh)
        }

        binding.tasksCreateMilestonesList.run {
            setHasFixedSize(true)
            adapter = MilestonesAdapter()
            addItemDecoration(
                SimpleDividerItemDecoration(
                    context,
                    ru.gardetra.sbis.tasks.shared.impl.R.drawable.tasks_shared_impl_list_divider
                )
            )
            // Zero add duration makes newly inserted rows appear without an animation.
            itemAnimator!!.addDuration = 0L
        }
    }

    /**
     * Each diff block compares its field with the value from the previous model and calls set only
     * when it differs.
     */
    override val renderer: ViewRenderer<MilestonesModel> = diff {
        diff(
            get = MilestonesModel::search,
            set = binding.tasksCreateMilestonesSearch::setSearchText
        )

        diff(
            get = MilestonesModel::acceptButtonAccessibility,
            set = { acceptButton?.isVisible = it }
        )

        // A selection that is neither FolderSelected nor NoFolderSelected leaves the header as it
        // is.
        diff(
            get = MilestonesModel::currentFolder,
            set = {
                if (it is FolderSelected) {
                    binding.tasksCreateMilestonesFolder.run {
                        setTitle(it.title)
                        isVisible = true
                    }
                } else if (it is NoFolderSelected) {
                    binding.tasksCreateMilestonesFolder.run {
                        setTitle("")
                        isVisible = false
                    }
                }
            }
        )

        // Stops the refresh spinner on every result change. For an empty result the stub is chosen
        // in order: wasSearch first, so a search inside a selected folder shows no-search-results.
        // Otherwise a selected folder gets the folder-specific message, and anything else gets
        // no-filter-results. The list is made invisible rather than gone, so it keeps its layout
        // space.
        diff(
            get = MilestonesModel::result,
            set = {
                binding.tasksCreateMilestonesSwipeRefresh.isRefreshing = false

                if (it is NonEmptyMilestonesListUpdate) {
                    // listAdapter is a safe cast, so reload is skipped if the list holds another
                    // adapter type.
                    listAdapter?.reload(it.items)
                    binding.tasksCreateMilestonesList.isVisible = true
                    binding.tasksCreateMilestonesStub.isInvisible = true
                } else if (it is EmptyMilestonesListUpdate) {
                    listAdapter?.reload(emptyList())
                    binding.tasksCreateMilestonesList.isInvisible = true

                    binding.tasksCreateMilestonesStub.run {
                        content = when {
                            it.wasSearch -> StubViewCase.NO_SEARCH_RESULTS.content
                            it.wasFolderSelected -> ResourceImageStubContent(
                                StubViewCase.NO_TASKS.iconRes,
                                ru.gardetra.sbis.tasks.create.R.string.tasks_create_milestones_stub_no_milestones_in_folder,
                                0
                            )
                            else -> StubViewCase.NO_FILTER_RESULTS.content
                        }
                        isVisible = true
                    }
                }
            }
        )

        diff(
            get = MilestonesModel::filterType,
            set = {
                binding.tasksCreateMilestonesSearch.run {
                    setSelectedFilters(listOf(context.getString(it.title)))
                }
            }
        )
    }

    /**
     * Also clears the spinner when a swipe refresh yields a model whose result field is unchanged,
     * since the result diff would then not run.
     */
    override fun render(model: MilestonesModel) {
        super.render(model)
        binding.tasksCreateMilestonesSwipeRefresh.isRefreshing = false
    }

    private fun onFolderBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dispatch(MilestonesEvent.FolderBackClick)
    }

    private fun onSwipeRefresh() {
        dispatch(MilestonesEvent.RefreshBySwipe)
    }

    private fun onToolbarBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dispatch(MilestonesEvent.ToolbarBackClicked)
    }

    private fun onAccessClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dispatch(MilestonesEvent.AccessClick)
    }

    /**
     * Maps a null query to an empty string, the same query that cancelling a search dispatches.
     */
    private fun onSearchQueryChanged(query: String?) {
        dispatch(MilestonesEvent.ChangeSearchQuery(query ?: ""))
    }

    private fun onFilterClick(@Suppress("UNUSED_PARAMETER") o: Any?) {
        dispatch(MilestonesEvent.OpenFilterSelector)
    }

    private fun onCancelSearch(@Suppress("UNUSED_PARAMETER") o: Any?) {
        dispatch(MilestonesEvent.ChangeSearchQuery(""))
    }

    /**
     * Read from the list on each access rather than cached.
     */
    private val listAdapter: MilestonesAdapter?
        get() = binding.tasksCreateMilestonesList.adapter as? MilestonesAdapter
}
