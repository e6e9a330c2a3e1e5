package ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.ScrolledModel
import ru.gardetra.sbis.commonstorekeeper.presentation.widget.Widget

/**
 * Реализация [RecyclerViewWidget] по умолчанию.
 * Контролирует видимость нижней панели при скроллинге списка.
 *
 * @param lifecycleOwner Владелец данного виджета.
 * @param recyclerView Виджет списка, который будет управлять видимостью панели при скроллинге.
 * @param scrollHelper Помощник для нативного скроллинга, в комбинированном скроллинге.
 */
internal class RecyclerViewWidgetImpl(
    lifecycleOwner: LifecycleOwner,
    private val recyclerView: RecyclerView,
    private val scrollHelper: ScrollHelper?
) : RecyclerViewWidget {

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The offset is 0 when the list is at its top; dy is positive while scrolling
            // toward the end.
            val verticalScrollOffset = recyclerView.computeVerticalScrollOffset()
            // Without a scrollHelper, only the subject receives the event.
            scrollHelper?.onScroll(dy, verticalScrollOffset)
            scrolledModels.onNext(ScrolledModel(dy, verticalScrollOffset))
        }
    }

    init {
        Widget.manageByLifecycle(this, lifecycleOwner)
    }

    /**
     * A PublishSubject delivers only to current subscribers; scroll events sent before a
     * subscription are not replayed.
     */
    private val scrolledModels = PublishSubject.create<ScrolledModel>()

    override fun activate() {
        super.activate()
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
    }

    override val scrolledModel: PublishSubject<ScrolledModel>
        get() = scrolledModels
}
