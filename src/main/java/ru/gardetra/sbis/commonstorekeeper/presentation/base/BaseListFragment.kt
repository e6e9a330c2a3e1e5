/*
 * Passes every RecyclerView scroll event both to the injected scroll helper and to a subject that
 * subclasses can subscribe to. The listener is attached in onViewCreated, so recyclerView must be
 * available by the time super.onViewCreated returns.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.base

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.ScrolledModel

/**
 * Базовый фрагмент со списком
 */
abstract class BaseListFragment<VM: ViewModelArch> : AbstractFragment<VM>() {
    abstract val recyclerView: RecyclerView

    /**
     * Emits the vertical delta and the list's current vertical scroll offset for each onScrolled
     * callback; as a PublishSubject it replays nothing to late subscribers.
     */
    val scrollSubject = PublishSubject.create<ScrolledModel>()

    @set:Inject
    var scrollHelper: ScrollHelper? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset()
                // Skipped without error when no helper has been injected.
                scrollHelper?.onScroll(dy, computeVerticalScrollOffset)
                scrollSubject.onNext(ScrolledModel(dy, computeVerticalScrollOffset))
            }
        })
    }
}
