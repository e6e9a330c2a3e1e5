/*
 * Stacks a list, an empty-state stub and a central progress bar in one frame and drives them from
 * a CRUD component view model. Subscription happens once a view model is bound and the view is
 * attached, because every LiveData observer and the Rx subscription are tied to the view-tree
 * lifecycle owner. Each applied data change fires listUpdateEvent. A full item replacement only
 * marks data as pending, so its event waits for the next measure pass or for the stub to be shown.
 */
package ru.gardetra.sbis.app_file_browser.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.crud3.ComponentViewModel
import ru.gardetra.sbis.crud3.R
import ru.gardetra.sbis.crud3.view.DataChange
import ru.gardetra.sbis.crud3.view.ItemChanged
import ru.gardetra.sbis.crud3.view.ItemInserted
import ru.gardetra.sbis.crud3.view.ItemMoved
import ru.gardetra.sbis.crud3.view.ItemRemoved
import ru.gardetra.sbis.crud3.view.SetItems
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain

/**
 * Кастомная view, используемая для отображения списка папок и документов.
 */
internal class ListComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val progressBar: ProgressBar = ProgressBar(context, attrs).apply {
        id = R.id.crud3_progress_bar_id
    }
    private val stubView: StubView = StubView(context, attrs).apply {
        id = R.id.crud3_stub_id
    }
    private val list = SbisList(context, attrs).apply {
        id = R.id.crud3_list_id
        fabPadding(true)
    }

    /**
     * Fires once for each applied list change; outside code observes it through the read-only
     * listUpdateEvent.
     */
    private val updateEvent = SingleLiveEvent<Unit>()
    val listUpdateEvent: LiveData<Unit> = updateEvent

    /**
     * Disposes the data-change subscription when the owning lifecycle is destroyed.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            disposables.dispose()
        }
    }

    private var disposables = CompositeDisposable()
    /**
     * Set by a full item replacement and cleared once its update event has been fired.
     */
    private var dataPending = false
    /**
     * Set after the first attach, so re-attaching does not subscribe again.
     */
    private var attached = false
    private var viewModel: ComponentViewModel<Item<out Any, out RecyclerView.ViewHolder>, *, *>? = null

    /**
     * Zero add and remove durations make inserted and removed rows appear and disappear at once.
     */
    init {
        (list.itemAnimator as DefaultItemAnimator).run {
            addDuration = 0L
            removeDuration = 0L
        }
        // Later children draw on top, so the progress bar sits over the stub, which sits over the
        // list.
        addView(list, MATCH_PARENT, MATCH_PARENT)
        addView(stubView, MATCH_PARENT, MATCH_PARENT)
        addView(progressBar, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply { gravity = Gravity.CENTER })
    }

    /**
     * Подписывает компонент ViewModel и отображает состояние
     */
    fun bindViewModel(componentViewModel: ComponentViewModel<Item<out Any, out RecyclerView.ViewHolder>, *, *>) {
        // Before attach there is no lifecycle owner, so subscription waits for onAttachedToWindow.
        viewModel = componentViewModel
        if (attached) {
            subscribeToViewModel()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The non-null assertion throws if the view is attached outside a tree that has a
        // lifecycle owner.
        findViewTreeLifecycleOwner()!!.lifecycle.addObserver(lifecycleObserver)
        if (!attached) {
            subscribeToViewModel()
        }
        attached = true
    }

    private fun subscribeToViewModel() {
        viewModel?.let {
            // Вызываем обновление UI при изменении состояния центрального прогресса
            it.centralThrobberVisibility.observeWithOwner {
                onThrobberVisibilityChanged(it)
            }

            // Вызываем обновление UI при изменении состояния стаба
            it.stubVisibility.observeWithOwner {
                onStubVisibilityChanged(it)
            }

            it.stubFactory.observeWithOwner { stubFactory ->
                stubFactory?.let { factory ->
                    stubView.setContentFactory(factory)
                }
            }

            // Передаем SbisList возможность отображать пэйджинг
            it.loadNextAvailable.observeWithOwner {
                onNextAvailabilityChanged(it)
            }
            it.loadPreviousAvailable.observeWithOwner {
                onPreviousAvailabilityChanged(it)
            }

            it.scrollScrollToZeroPosition.observeWithOwner {
                scrollToStart(it)
            }

            // The view model also acts as the list's data-changed observer and its load-more
            // callback.
            list.setDataChangedObserver(it)
            list.setLoadMoreCallback(it)

            // Changes are delivered on the main thread. The subscription is kept in disposables so
            // the lifecycle observer can dispose it.
            disposables.add(
                it.dataChangeMapped
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        onDataChange(it)
                    }
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A full replacement set before this measure pass gets its update event here.
        applyPendingUpdate()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun onNextAvailabilityChanged(isNextAvailable: Boolean) {
        list.loadNextAvailability(isNextAvailable)
    }

    private fun onPreviousAvailabilityChanged(isPreviousAvailable: Boolean) {
        list.loadPreviousAvailability(isPreviousAvailable)
    }

    private fun scrollToStart(scroll: Int) {
        list.smoothScrollToPosition(0)
    }

    private fun onDataChange(dataChange: DataChange<Item<out Any, out RecyclerView.ViewHolder>>) {
        // Inserts are reported as one range that starts at the first pair's index and spans the
        // number of pairs. For example, pairs at 3, 4 and 5 give start 3 and count 3.
        when (dataChange) {
            is ItemInserted -> list.notifyItemRangeInserted(
                dataChange.indexItemList[0].first.toInt(),
                dataChange.indexItemList.size,
                dataChange.toListData()
            )

            is ItemChanged -> {
                dataChange.indexItemList.forEach { (index, _) ->
                    list.notifyItemChanged(index.toInt(), dataChange.toListData())
                }
            }

            is ItemRemoved -> dataChange.indexes.forEach {
                list.notifyItemRemoved(it.toInt(), dataChange.toListData())
            }

            is ItemMoved -> dataChange.indexPairs.forEach {
                // Each moved pair is reported as a change at both its old and new positions, with
                // the full new data.
                val listUpdate = dataChange.toListData()
                list.notifyItemChanged(it.first.toInt(), listUpdate)
                list.notifyItemChanged(it.second.toInt(), listUpdate)
            }

            is SetItems -> {
                // Only the flag is set here, and the early return skips notifyUpdate. An empty
                // replacement leaves the list's data as it was but still marks an update as
                // pending.
                dataPending = true
                if (dataChange.allItems.isNotEmpty()) {
                    list.setListData(dataChange.toListData())
                }
                return
            }
        }
        notifyUpdate()
    }

    private fun onThrobberVisibilityChanged(isVisible: Boolean) {
        progressBar.visibility = isVisible.toVisibility()
    }

    private fun onStubVisibilityChanged(isVisible: Boolean) {
        stubView.visibility = isVisible.toVisibility()
        // When the stub appears, a pending full replacement is treated as applied and its event
        // fires.
        if (isVisible) {
            applyPendingUpdate()
        }
    }

    /**
     * Wraps all items of the change with the stub and multi-select turned off, since selection is
     * handled by the CRUD layer.
     */
    private fun DataChange<Item<out Any, out RecyclerView.ViewHolder>>.toListData(): ListData {
        // списку не нужны маски выделения и хэскод, т.к. за них отвечает CRUD
        // поэтому делаем очень простой список-пример
        return Plain(
            dataList = allItems,
            options = Options(
                stubEnabled = false,
                multiSelectEnabled = false
            )
        )
    }

    private fun Boolean.toVisibility() = if (this) VISIBLE else GONE

    private fun <T> LiveData<T>.observeWithOwner(observer: Observer<T>) {
        // Observers use the view-tree lifecycle owner, so they stop on its destroy. Calling this
        // before attach throws.
        observe(findViewTreeLifecycleOwner()!!, observer)
    }

    private fun applyPendingUpdate() {
        if (dataPending) {
            // The flag is cleared before notifying, so one replacement fires at most one event
            // even if measure and the stub both call this.
            dataPending = false
            notifyUpdate()
        }
    }

    private fun notifyUpdate() {
        updateEvent.value = Unit
    }
}
