package ru.gardetra.sbis.design.list_utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Список с обновлением жестом и информационным видом [V] (заглушкой) вместо списка: данные [C]
 * информационного вида показывает [showInformationViewData], убирает - [hideInformationView].
 *
 * @param V информационный вид
 * @param C данные информационного вида
 */
abstract class AbstractListView<V : View, C> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Список. */
    val recyclerView = RecyclerView(context)

    private val swipeRefreshLayout = SwipeRefreshLayout(context)

    private val progress = ProgressBar(context).apply { visibility = GONE }

    /** Информационный вид. */
    protected val informationView: V by lazy {
        createInformationView(context).also {
            it.visibility = GONE
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = updateViewState()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateViewState()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateViewState()
    }

    init {
        swipeRefreshLayout.addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(swipeRefreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        swipeRefreshLayout.isEnabled = false
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** Создать информационный вид. */
    protected abstract fun createInformationView(context: Context): V

    /** Показать в информационном виде [view] данные [data]. */
    protected abstract fun bindInformationView(view: V, data: C)

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        recyclerView.adapter?.unregisterAdapterDataObserver(dataObserver)
        recyclerView.adapter = adapter
        adapter?.registerAdapterDataObserver(dataObserver)
        updateViewState()
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
    }

    fun setHasFixedSize(hasFixedSize: Boolean) = recyclerView.setHasFixedSize(hasFixedSize)

    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) = recyclerView.addItemDecoration(decoration)

    /** Менеджер расположения списка. */
    val layoutManager: RecyclerView.LayoutManager?
        get() = recyclerView.layoutManager

    /** Прокрутить список к позиции [position]. */
    open fun scrollToPosition(position: Int) = recyclerView.scrollToPosition(position)

    fun setSwipeColorSchemeResources(@ColorRes vararg colorResIds: Int) =
        swipeRefreshLayout.setColorSchemeResources(*colorResIds)

    fun setSwipeColorSchemeColors(@ColorInt vararg colors: Int) = swipeRefreshLayout.setColorSchemeColors(*colors)

    /** Обновление жестом: [listener]; null - жест недоступен. */
    fun setOnRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener?) {
        swipeRefreshLayout.setOnRefreshListener(listener)
        swipeRefreshLayout.isEnabled = listener != null
    }

    fun setSwipeRefreshEnabled(enabled: Boolean) {
        swipeRefreshLayout.isEnabled = enabled
    }

    /** Показать или скрыть индикатор обновления. */
    fun setRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
    }

    /** Показать или скрыть индикатор загрузки посреди списка. */
    fun setInProgress(inProgress: Boolean) {
        progress.visibility = if (inProgress && !isIgnoreProgress) VISIBLE else GONE
    }

    /** Не показывать индикатор загрузки ([setInProgress]). */
    var isIgnoreProgress = false
        private set

    /** Не показывать ([ignore]) или снова показывать индикатор загрузки. */
    fun ignoreProgress(ignore: Boolean) {
        isIgnoreProgress = ignore
        if (ignore) progress.visibility = GONE
    }

    /** Показан ли индикатор обновления. */
    fun isRefreshing(): Boolean = swipeRefreshLayout.isRefreshing

    /** Показать вместо списка информационный вид с данными [data]. */
    fun <T> showInformationViewData(data: T) {
        @Suppress("UNCHECKED_CAST")
        bindInformationView(informationView, data as C)
        informationView.visibility = VISIBLE
        recyclerView.visibility = INVISIBLE
    }

    /** Убрать информационный вид, показать список. */
    fun hideInformationView() {
        informationView.visibility = GONE
        recyclerView.visibility = VISIBLE
    }

    /** Показан ли информационный вид. */
    fun isInformationViewVisible(): Boolean = informationView.visibility == VISIBLE

    /** Можно ли прокрутить список к началу (он прокручен вниз). */
    fun canScrollToTop(): Boolean = recyclerView.canScrollVertically(-1)

    /** Данные адаптера изменились. */
    open fun updateViewState() = Unit
}
