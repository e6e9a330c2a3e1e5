package ru.gardetra.sbis.crud3.view.viewmodel

import androidx.annotation.AnyThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crud3.ComponentViewModel
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.view.SingleLiveEvent
import ru.gardetra.sbis.list.view.item.Item

/**
 * Контейнер с готовой реализацией методов для реализации [ListComponentViewViewModel].
 * Наследников [ViewModel] следует делегировать реализацию методов и свойств данному классу.
 *
 * @param innerVm Базовая [ComponentViewModel], которой делегируются методы и свойства.
 */
@AnyThread
class ListComponentViewViewModelImpl<FILTER : Any, SOURCE_ITEM : Any, OUTPUT_ITEM : ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>>(
    private val innerVm: ComponentViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM>
) : ViewModel(),
    ComponentViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM> by innerVm,
    ListComponentViewViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM> {

    private val scrollToPositionSource = SingleLiveEvent<Int>()

    private val onScrollSource = SingleLiveEvent<ScrollEvent>()

    override val scrollToPositionEvent: LiveData<Int> = scrollToPositionSource

    override val onScrollEvent: LiveData<ScrollEvent> = onScrollSource

    override fun onScroll(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // postValue can be called from any thread. Posts made before the main thread handles them
        // collapse into the last one.
        onScrollSource.postValue(ScrollEvent(recyclerView, dx, dy))
    }

    override fun onViewDestroyed() {
        // The view model outlives the view (a rotation keeps it), so the event must not keep the list.
        onScrollSource.clear()
    }

    override fun scrollToPosition(position: Int) {
        // Same as onScroll: several quick calls before delivery produce only the last position.
        scrollToPositionSource.postValue(position)
    }
}
