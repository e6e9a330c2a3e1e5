package ru.gardetra.sbis.base_components.adapter.universal

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder

/**
 * Адаптер элементов [UniversalBindingItem] списка с подгрузкой в обе стороны: над элементами - индикатор
 * загрузки более новых, под ними - индикатор загрузки более старых и пустая ячейка ([mWithBottomEmptyHolder]),
 * оставляющая место под плавающей кнопкой. Ячейки элементов создают наследники по типу элемента.
 */
open class UniversalTwoWayPaginationAdapter<T : UniversalBindingItem> : AbstractListAdapter<T, AbstractViewHolder<T>>() {

    /** Показывать ли пустую ячейку под элементами. */
    @JvmField
    protected var mWithBottomEmptyHolder = true

    private var newerProgress = false
    private var olderProgress = false

    /** Показать или скрыть индикатор загрузки более новых элементов. */
    fun showNewerLoadingProgress(show: Boolean) {
        if (newerProgress == show) return
        newerProgress = show
        if (show) notifyItemInserted(0) else notifyItemRemoved(0)
    }

    /** Показать или скрыть индикатор загрузки более старых элементов. */
    fun showOlderLoadingProgress(show: Boolean) {
        if (olderProgress == show) return
        olderProgress = show
        val position = headerCount() + mContent.size
        if (show) notifyItemInserted(position) else notifyItemRemoved(position)
    }

    /** Показать окно списка [dataList], которое начинается с позиции [offset] всего списка. */
    open fun setData(dataList: List<T>?, @Suppress("UNUSED_PARAMETER") offset: Int) = setContent(dataList)

    /** Заменить окно списка [dataList] (с позиции [offset]) без уведомления об изменениях. */
    open fun setDataWithoutNotify(dataList: List<T>?, @Suppress("UNUSED_PARAMETER") offset: Int) {
        val items = dataList?.toList()
        mContent.clear()
        items?.let(mContent::addAll)
    }

    /** Элемент в позиции списка [position] (с учётом индикатора сверху); null - не элемент. */
    override fun getItem(position: Int): T? = mContent.getOrNull(position - headerCount())

    override fun getItemCount(): Int =
        headerCount() + mContent.size + (if (olderProgress) 1 else 0) + (if (mWithBottomEmptyHolder) 1 else 0)

    override fun getItemViewType(position: Int): Int {
        val index = position - headerCount()
        return when {
            index < 0 -> PROGRESS_VIEW_TYPE
            index < mContent.size -> mContent[index].getViewType()
            index == mContent.size && olderProgress -> PROGRESS_VIEW_TYPE
            else -> BOTTOM_EMPTY_VIEW_TYPE
        }
    }

    /** Индикаторы загрузки и пустая ячейка; ячейки элементов создают наследники. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<T> = when (viewType) {
        PROGRESS_VIEW_TYPE -> ServiceHolder(ProgressBar(parent.context))
        BOTTOM_EMPTY_VIEW_TYPE -> ServiceHolder(View(parent.context).apply {
            minimumHeight = (BOTTOM_EMPTY_HEIGHT_DP * parent.resources.displayMetrics.density).toInt()
        })
        else -> error("Unknown view type $viewType")
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<T>, position: Int) {
        getItem(position)?.takeIf { holder !is ServiceHolder }?.let(holder::bind)
    }

    private fun headerCount() = if (newerProgress) 1 else 0

    private class ServiceHolder<T>(view: View) : AbstractViewHolder<T>(view)

    /** Привязка данных разметки [layoutRes] ячейки в [parent] (не прикреплённая к нему). */
    protected fun createBinding(@androidx.annotation.LayoutRes layoutRes: Int, parent: ViewGroup): androidx.databinding.ViewDataBinding =
        androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.context), layoutRes, parent, false)

    companion object {
        /** Тип ячейки индикатора загрузки. */
        const val PROGRESS_VIEW_TYPE = -1

        /** Тип пустой ячейки под элементами. */
        const val BOTTOM_EMPTY_VIEW_TYPE = -4

        private const val BOTTOM_EMPTY_HEIGHT_DP = 80
    }
}
