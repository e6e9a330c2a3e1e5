package ru.gardetra.sbis.base_components.adapter.vmadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Адаптер вью-моделей: тип ячейки определяется классом вью-модели (или её зарегистрированным предком) по [cellMap],
 * вью-модель передаётся в разметку ячейки через data-binding.
 *
 * @property mode как обновлять список в [reload] (по умолчанию - DiffUtil).
 */
open class ViewModelAdapter(val mode: Mode = Mode.DIFF_UTILS) : RecyclerView.Adapter<ViewHolder>() {

    /** Режим обновления списка. */
    enum class Mode {
        /** Старые и новые элементы сравниваются DiffUtil по [ItemChecker.ForDiffUtils]. */
        DIFF_UTILS,

        /** Новые данные вливаются в уже показанные вью-модели по [ItemChecker.ForViewModelMerge]. */
        VIEW_MODEL_MERGE
    }

    /** Ячейки по классу вью-модели. */
    val cellMap: MutableMap<Class<*>, CellInfo> = mutableMapOf()

    /** Показанные вью-модели. */
    val items: MutableList<Any> = mutableListOf()

    /** Зарегистрировать ячейку для вью-моделей типа [T]. */
    inline fun <reified T : Any> addCell(@LayoutRes layoutId: Int, checker: ItemChecker<T>, bindingVariable: Int) {
        cellMap[T::class.java] = CellInfo(layoutId, bindingVariable, checker)
    }

    /** Зарегистрировать ячейку для вью-моделей типа [T]; по умолчанию элементы сравниваются на равенство. */
    inline fun <reified T : Any> cell(@LayoutRes layout: Int, bindingId: Int, checker: () -> ItemChecker<*> = { ItemChecker.ByEquality }) {
        cellMap[T::class.java] = CellInfo(layout, bindingId, checker())
    }

    /** Показать новый список вью-моделей. */
    open fun reload(newItems: List<Any>) {
        when (mode) {
            Mode.DIFF_UTILS -> {
                val diff = DiffUtil.calculateDiff(
                    DiffCallBack(items.toList(), newItems, { old, new -> same(old, new) }, { old, new ->
                        @Suppress("UNCHECKED_CAST")
                        (checker(old) as ItemChecker.ForDiffUtils<Any>).areContentsTheSame(old, new)
                    })
                )
                items.clear()
                items.addAll(newItems)
                diff.dispatchUpdatesTo(this)
            }
            Mode.VIEW_MODEL_MERGE -> {
                val old = items.toMutableList()
                val merged = newItems.map { new ->
                    val index = old.indexOfFirst { same(it, new) }
                    if (index < 0) {
                        new
                    } else {
                        val kept = old.removeAt(index)
                        @Suppress("UNCHECKED_CAST")
                        (checker(kept) as ItemChecker.ForViewModelMerge<Any>).merge(kept, new)
                        kept
                    }
                }
                items.clear()
                items.addAll(merged)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /** Тип (класс) вью-модели в позиции. */
    fun getViewModelType(position: Int): Any = items[position].javaClass

    override fun getItemViewType(position: Int): Int = cell(items[position]).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setVariable(cell(item).bindingVariable, item)
        holder.binding.executePendingBindings()
    }

    private fun same(old: Any, new: Any): Boolean {
        if (old.javaClass != new.javaClass) return false
        @Suppress("UNCHECKED_CAST")
        return (checker(old) as ItemChecker<Any>).areItemsTheSame(old, new)
    }

    private fun checker(item: Any): ItemChecker<*> = cell(item).checker

    private fun cell(item: Any): CellInfo =
        cellMap[item.javaClass] ?: cellMap.entries.firstOrNull { it.key.isInstance(item) }?.value ?: throw IllegalStateException("No cell for ${item.javaClass}")
}
