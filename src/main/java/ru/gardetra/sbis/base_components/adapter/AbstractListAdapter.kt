package ru.gardetra.sbis.base_components.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * Адаптер списка элементов [T] (содержимое [mContent]).
 *
 * @param VH холдер ячейки
 */
abstract class AbstractListAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /** Показанные элементы. */
    @JvmField
    protected val mContent: MutableList<T> = ArrayList()

    /** Заменить содержимое списка; null - пустой список. */
    @SuppressLint("NotifyDataSetChanged")
    open fun setContent(content: List<T>?) {
        val items = content?.toList()
        mContent.clear()
        items?.let(mContent::addAll)
        notifyDataSetChanged()
    }

    /** Показанные элементы. */
    open fun getContent(): List<T> = mContent

    /** Элемент в позиции [position]; null - за пределами списка. */
    open fun getItem(position: Int): T? = mContent.getOrNull(position)

    override fun getItemCount(): Int = mContent.size
}
