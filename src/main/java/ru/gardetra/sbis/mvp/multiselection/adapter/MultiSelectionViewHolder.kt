package ru.gardetra.sbis.mvp.multiselection.adapter

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.mvp.multiselection.data.MultiSelectionItem

/**
 * Ячейка множественного выбора: отметка (если элемент можно выбрать) и разделитель; свои вью ячейка находит в
 * [initViews].
 */
abstract class MultiSelectionViewHolder<T : MultiSelectionItem>(
    itemView: View,
    protected val isSelectable: Boolean = false
) : RecyclerView.ViewHolder(itemView) {

    protected var mCheckBox: CheckBox? = null
    protected var mCheckBoxContainer: View? = null
    protected var mSeparatorView: View? = null

    init {
        @Suppress("LeakingThis")
        initViews()
    }

    protected abstract fun initViews()

    open fun bind(dataModel: T) {
        mCheckBoxContainer?.visibility = if (isSelectable) View.VISIBLE else View.GONE
    }

    /** Показать, отмечен ли элемент, и куда передавать нажатия на отметку. */
    fun bindSelection(checked: Boolean, onCheckClick: () -> Unit) {
        mCheckBox?.isChecked = checked
        mCheckBoxContainer?.setOnClickListener { onCheckClick() }
        mCheckBox?.setOnClickListener { onCheckClick() }
    }
}
