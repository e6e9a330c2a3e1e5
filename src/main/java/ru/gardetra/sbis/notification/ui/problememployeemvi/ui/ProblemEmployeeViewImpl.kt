/*
 * Renders the problem-employee screen from an MVI model and turns user actions into events. The
 * toolbar's left panel dispatches back. The swipe-refreshable list dispatches refresh, reload from
 * its stub, and item button clicks forwarded by the adapter. Toolbar title, empty-state content
 * and progress go through the diff renderer, so each is applied only when it changes between
 * models. The item list is pushed to the adapter on every render. The adapter is built in a
 * property initializer placed above the init block, so it already exists when setupList attaches
 * it.
 */
package ru.gardetra.sbis.notification.ui.problememployeemvi.ui

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.design.stubview.support.configurable.StubConfiguration
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification.databinding.NotificationFragmentProblemEmployeeBinding
import ru.gardetra.sbis.notification.ui.problememployee.adapter.ProblemEmployeesAdapter

class ProblemEmployeeViewImpl(
        private val binding: NotificationFragmentProblemEmployeeBinding
) : BaseMviView<ProblemEmployeeView.Model, ProblemEmployeeView.Event>(), ProblemEmployeeView {

    /**
     * Item button clicks arrive here with the clicked item's model and button, and are dispatched
     * together as one event.
     */
    private val adapter = ProblemEmployeesAdapter { vm, button ->
        onButtonClicked(vm, button)
    }.apply {
        // Holds back restoring the saved scroll position until the adapter has items, so a restore
        // that comes before data loads is not lost on an empty list.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    init {
        setupToolbar()
        setupList()
    }

    /**
     * Each diff entry calls its setter on the first model, and afterwards only when that field
     * differs from the previous model's.
     */
    override val renderer: ViewRenderer<ProblemEmployeeView.Model> = diff<ProblemEmployeeView.Model> {
        diff(get = ProblemEmployeeView.Model::toolbarModel, set = ::setToolbar)
        diff(get = ProblemEmployeeView.Model::emptyViewModel, set = ::setEmptyInfoViewData)
        diff(get = ProblemEmployeeView.Model::isProgress, set = ::setProgress)
    }

    override fun render(model: ProblemEmployeeView.Model) {
        super.render(model)
        // Runs after super.render, which drives the renderer; the list is outside the diff, so
        // setContent runs with every model even when the list is unchanged.
        setItemList(model.itemList)
    }

    private fun onButtonClicked(model: BaseNotificationVM, button: NotificationButtonVM) {
        dispatch(ProblemEmployeeView.Event.ButtonClicked(model, button))
    }

    private fun onToolbarBackClicked(view: View) =
            dispatch(ProblemEmployeeView.Event.ToolbarBackClicked)

    private fun onSwipeRefresh() =
            dispatch(ProblemEmployeeView.Event.SwipeRefreshPulled)

    //region Methods binding
    private fun setupToolbar() {
        val toolbar = binding.notificationToolbar
        toolbar.leftPanel.visibility = View.VISIBLE
        toolbar.leftPanel.setOnClickListener(::onToolbarBackClicked)
    }

    private fun setupList() {
        val listView = binding.notificationItemsList
        listView.setHasFixedSize(true)

        listView.setLayoutManager(LinearLayoutManager(listView.context))
        listView.setSwipeColorSchemeColors(
                ThemeUtil.getThemeColorInt(listView.context, androidx.appcompat.R.attr.colorAccent)
        )
        // The default stub's reload action dispatches ReloadStubClicked when tapped, not when
        // configured; the unknown stub shows the empty-card text and comment.
        listView.configuration =
                StubConfiguration.Builder()
                        .default(true) { dispatch(ProblemEmployeeView.Event.ReloadStubClicked) }
                        .configureUnknownStub(
                                R.string.notification_card_empty,
                                R.string.notification_card_empty_comment)
                        .build()

        listView.setAdapter(adapter)
        listView.setOnRefreshListener(::onSwipeRefresh)
    }

    private fun setToolbar(toolbarModel: NotificationCardToolbarVM) {
        binding.notificationToolbar.leftText.text = toolbarModel.title
    }

    private fun setEmptyInfoViewData(data: SimpleInformationView.Content?) {
        binding.notificationItemsList.showInformationViewData(data)
    }

    private fun setItemList(items: List<UniversalBindingItem>) {
        adapter.setContent(items)
    }

    private fun setProgress(inProgress: Boolean) {
        with(binding.notificationItemsList) {
            setInProgress(inProgress)
            updateViewState()
            // Hides the swipe spinner after every progress change, true or false, so the list's
            // own progress state is what shows loading.
            setRefreshing(false)
        }
    }
    //endregion
}
