package ru.gardetra.sbis.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.R
import ru.gardetra.sbis.list.view.calback.DataChangedObserver
import ru.gardetra.sbis.list.view.calback.ListViewListener
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Список ячеек [Item] с подгрузкой страниц в обе стороны: у края списка, если страница с той стороны
 * доступна, просит её у [ListViewListener].
 */
class SbisList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val listAdapter = ItemsAdapter()
    private var dataChangedObserver: DataChangedObserver? = null
    private var loadMoreCallback: ListViewListener? = null
    private var loadNextAvailable = false
    private var loadPreviousAvailable = false
    private var needInitialScroll = false

    /** Наименьший промежуток между нажатиями на ячейки, мс: более частые нажатия не обрабатываются. */
    var itemClicksThrottleInterval: Long
        get() = listAdapter.clickInterval
        set(value) {
            listAdapter.clickInterval = value
        }

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = listAdapter
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = checkEdges()
        })
    }

    /** Подсвечивать ячейку, по которой нажали последней (выбранную на detail). */
    fun highlightSelection() {
        listAdapter.highlightEnabled = true
        listAdapter.notifyDataSetChanged()
    }

    /** Снять подсветку выбранной ячейки. */
    fun cleanSelection() {
        listAdapter.selected = RecyclerView.NO_POSITION
        listAdapter.notifyDataSetChanged()
    }

    /** Показать данные [data] целиком. */
    /** Считать ли промежуток между нажатиями для каждой ячейки отдельно ([separately] = true). */
    fun setShouldThrottleItemClicksSeparately(separately: Boolean) {
        listAdapter.throttleSeparately = separately
    }

    fun setListData(data: ListData) {
        listAdapter.renewTypes(data.items, recycledViewPool)
        listAdapter.items = data.items
        listAdapter.notifyDataSetChanged()
        if (needInitialScroll && data.items.isNotEmpty()) {
            needInitialScroll = false
            scrollToPosition(0)
        }
        onDataChanged()
    }

    /** Прокрутить список к началу, когда придут первые данные ([isNeeded]). */
    fun setNeedInitialScroll(isNeeded: Boolean) {
        needInitialScroll = isNeeded
    }

    /** Вставлены [count] ячеек с позиции [position]; [data] - данные после вставки. */
    fun notifyItemRangeInserted(position: Int, count: Int, data: ListData) {
        listAdapter.items = data.items
        listAdapter.notifyItemRangeInserted(position, count)
        onDataChanged()
    }

    /** Изменена ячейка [position]; [data] - данные после изменения. */
    fun notifyItemChanged(position: Int, data: ListData) {
        listAdapter.items = data.items
        listAdapter.notifyItemChanged(position)
        onDataChanged()
    }

    /** Удалена ячейка [position]; [data] - данные после удаления. */
    fun notifyItemRemoved(position: Int, data: ListData) {
        listAdapter.items = data.items
        listAdapter.notifyItemRemoved(position)
        onDataChanged()
    }

    /** Оставить под последней ячейкой место для плавающей кнопки ([enabled]) или убрать его. */
    fun fabPadding(enabled: Boolean) {
        val bottom = if (enabled) resources.getDimensionPixelSize(R.dimen.list_fab_padding) else 0
        setPadding(paddingLeft, paddingTop, paddingRight, bottom)
        clipToPadding = !enabled
    }

    /** Показать ([isVisible]) или скрыть индикатор подгрузки под последней ячейкой. */
    fun loadNextProgressIsVisible(isVisible: Boolean) {
        if (listAdapter.nextProgressVisible == isVisible) return
        listAdapter.nextProgressVisible = isVisible
        val position = listAdapter.offset + listAdapter.items.size
        if (isVisible) listAdapter.notifyItemInserted(position) else listAdapter.notifyItemRemoved(position)
    }

    /** Показать ([isVisible]) или скрыть индикатор подгрузки над первой ячейкой. */
    fun loadPreviousProgressIsVisible(isVisible: Boolean) {
        if (listAdapter.previousProgressVisible == isVisible) return
        listAdapter.previousProgressVisible = isVisible
        if (isVisible) listAdapter.notifyItemInserted(0) else listAdapter.notifyItemRemoved(0)
    }

    /** Кому сообщать, что список применил изменение данных. */
    fun setDataChangedObserver(observer: DataChangedObserver?) {
        dataChangedObserver = observer
    }

    /** Кого просить о подгрузке страниц. */
    fun setLoadMoreCallback(callback: ListViewListener?) {
        loadMoreCallback = callback
    }

    /** Доступна ли следующая страница. */
    fun loadNextAvailability(available: Boolean) {
        loadNextAvailable = available
        checkEdges()
    }

    /** Доступна ли предыдущая страница. */
    fun loadPreviousAvailability(available: Boolean) {
        loadPreviousAvailable = available
        checkEdges()
    }

    private fun onDataChanged() {
        dataChangedObserver?.onDataChanged()
    }

    /** После раскладки видимые ячейки известны: проверить края. */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        checkEdges(laidOut = true)
    }

    /** У края списка просит доступную страницу с этой стороны (по разложенным ячейкам; иначе - после раскладки). */
    private fun checkEdges(laidOut: Boolean = false) {
        if (hasPendingAdapterUpdates() || !laidOut && isLayoutRequested) return
        val manager = layoutManager as? LinearLayoutManager ?: return
        val count = listAdapter.items.size
        if (count == 0 || childCount == 0) return
        val callback = loadMoreCallback ?: return
        val offset = listAdapter.offset
        if (loadNextAvailable && manager.findLastVisibleItemPosition() - offset >= count - 1 - EDGE_THRESHOLD) {
            callback.loadNext()
        }
        if (loadPreviousAvailable && manager.findFirstVisibleItemPosition() - offset in -offset..EDGE_THRESHOLD) {
            callback.loadPrevious()
        }
    }

    /** Адаптер ячеек: тип ячейки - помощник её элемента; за ячейками - индикатор подгрузки, если показан. */
    private class ItemsAdapter : Adapter<ViewHolder>() {

        var items: List<Item<*, *>> = emptyList()
        var nextProgressVisible = false
        var previousProgressVisible = false
        var clickInterval = 0L
        var throttleSeparately = false
        private val lastClickTimes = HashMap<Int, Long>()
        var highlightEnabled = false
        var selected = RecyclerView.NO_POSITION
        private val helpers = mutableListOf<Any>()
        /** Элементы, чьи помощники создали вью ячеек каждого типа. */
        private val creators = HashMap<Int, MutableList<Item<*, *>>>()
        private var laidOut: Item<*, *>? = null

        /** Сколько позиций занимает индикатор над ячейками. */
        val offset: Int get() = if (previousProgressVisible) 1 else 0

        override fun getItemCount(): Int = offset + items.size + if (nextProgressVisible) 1 else 0

        override fun getItemViewType(position: Int): Int {
            val index = position - offset
            if (index < 0 || index == items.size) return PROGRESS_VIEW_TYPE
            val helper = items[index].viewHolderHelper
            // Холдер создаётся сразу после запроса типа: его создаёт помощник элемента этой позиции.
            laidOut = items[index]
            return helpers.indexOf(helper).takeIf { it >= 0 } ?: helpers.size.also { helpers.add(helper) }
        }

        /**
         * Вью, созданные элементами, которых нет в [newItems], не переиспользуются: их тип выводится из [pool],
         * ячейки этого помощника получают новый тип.
         */
        @Suppress("UNCHECKED_CAST")
        fun renewTypes(newItems: List<Item<*, *>>, pool: RecycledViewPool) {
            creators.entries.removeAll { (type, created) ->
                created.any { creator ->
                    newItems.none { it.viewHolderHelper == creator.viewHolderHelper &&
                        ((creator.comparable as ComparableItem<Any>?)?.areTheSame(it.data) ?: (creator.data == it.data)) }
                }.also { gone -> if (gone) { helpers[type] = Unit; pool.setMaxRecycledViews(type, 0) } }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            if (viewType == PROGRESS_VIEW_TYPE) {
                object : ViewHolder(ProgressBar(parent.context).apply {
                    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                }) {}
            } else {
                laidOut!!.also { creators.getOrPut(viewType) { mutableListOf() }.add(it) }.viewHolderHelper.createViewHolder(parent)
            }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val index = position - offset
            if (index < 0 || index == items.size) return
            val item = items[index]
            item.bind(holder)
            val click = item.options.onClick?.takeIf { item.options.isClickable }
            holder.itemView.setOnClickListener(click?.let { action ->
                OnClickListener {
                    val now = android.os.SystemClock.uptimeMillis()
                    // Ячейка считает свои нажатия отдельно от других, если так задано.
                    val key = if (throttleSeparately) index else -1
                    val lastClickTime = lastClickTimes[key] ?: 0L
                    if (lastClickTime != 0L && now - lastClickTime < clickInterval) return@OnClickListener
                    lastClickTimes[key] = now
                    selected = holder.bindingAdapterPosition
                    if (highlightEnabled) notifyDataSetChanged()
                    action()
                }
            })
            if (highlightEnabled) holder.itemView.isActivated = item.options.isHighlightable && position == selected
            holder.itemView.isClickable = click != null
            holder.itemView.isLongClickable = item.options.longClickEventEnabled
            holder.itemView.setOnLongClickListener(item.options.longClickAction?.takeIf { item.options.longClickEventEnabled }
                ?.let { action -> OnLongClickListener { action(); true } })
        }
    }

    private companion object {
        /** За сколько ячеек до края просить страницу. */
        const val EDGE_THRESHOLD = 2

        /** Тип ячейки индикатора подгрузки. */
        const val PROGRESS_VIEW_TYPE = -1
    }
}
