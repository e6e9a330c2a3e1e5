/*
 * Keeps the set of checked subtype ids for one notification type and reflects whether that set is
 * empty in the window header. Content is loaded with the manager's loadSettings for the type's
 * eventType. Each load reseeds the set from the items' checked flags, a click toggles an item's
 * flag and the set together, and the header's reset button clears both. Every change calls
 * refreshHeader, which does nothing while no view is attached. attachView refreshes once more so
 * that a newly attached view receives the header.
 */
package ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content

import io.reactivex.Observable
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.NotificationSubtypeSettingsManager
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify

/**
 * Реализация презентера фрагмента выбора подтипов оповещений.
 *
 */
internal class SubtypeSelectionContentPresenter(
    private val typeToNotify: TypeToNotify,
    private val manager: NotificationSubtypeSettingsManager
) : AbstractCardPresenter<SubtypeSelectionContentContract.View, List<SubtypeToNotifyVM>, Any>(null), SubtypeSelectionContentContract.Presenter,
        SelectionWindowContract.OnApplyClickListener {

    /**
     * Holds the eventType of every checked item and is kept in step with each item's checked flag.
     */
    private val selectedIds: HashSet<Int> = HashSet()

    override fun attachView(view: SubtypeSelectionContentContract.View) {
        super.attachView(view)
        refreshHeader()
    }

    override fun getContentSource(refresh: Boolean): Observable<List<SubtypeToNotifyVM>> =
        manager.loadSettings(typeToNotify.eventType)

    override fun initializeLoadingProcess() = loadContent(true)

    /**
     * The selection is seeded from the flags the manager delivered. Ids from an earlier load are
     * dropped.
     */
    override fun onViewModelLoaded(viewModel: List<SubtypeToNotifyVM>) {
        selectedIds.clear()
        viewModel.forEach {
            if (it.checked.get())
                selectedIds.add(it.eventType)
        }

        refreshHeader()
        super.onViewModelLoaded(viewModel)
    }

    override fun onItemClick(item: SubtypeToNotifyVM) {
        // Example: clicking an unchecked item with eventType 7 checks it and adds 7 to the set. A
        // second click unchecks it and removes 7, and the reset button disappears once the set is
        // empty.
        val toggledState = !item.checked.get()
        item.checked.set(toggledState)
        if (toggledState) selectedIds.add(item.eventType)
        else selectedIds.remove(item.eventType)

        refreshHeader()
    }

    private fun clearSelection() {
        // Every loaded item is also unchecked so the list matches the emptied set. Before data
        // loads, there is nothing to uncheck.
        selectedIds.clear()
        viewModel
            ?.forEach { it.checked.set(false) }
        refreshHeader()
    }

    private fun refreshHeader() {
        // The header id is 0. The reset button is shown only while at least one id is selected,
        // and clicking it calls clearSelection.
        mView?.updateHeader(
            FilterWindowHeaderItem(
                0,
                typeToNotify.name,
                buttonTextRes = ru.gardetra.sbis.common_filters.R.string.common_filters_reset_button_label,
                onButtonClick = ::clearSelection,
                hasButton = selectedIds.isNotEmpty()
            )
        )
    }

    /**
     * Sends whatever ids are selected at the moment of the call, which is an empty set after a
     * reset.
     */
    override fun saveChanges() = manager.saveSettings(typeToNotify.eventType, selectedIds)

    override fun onApplyClick() {
        // Apply from the selection window is forwarded to the view, which saves the selection and
        // closes the screen.
        mView?.onApplyClick()
    }
}
