/*
 * Shows a fixed list of options, one BaseBottomSheetOptionHolder per row, all with view type 0.
 * The adapter hands itself to every holder as the OnOptionClickListener. onOptionClick maps a
 * clicked position back to the option, the position and the view type for the Listener.
 */
package ru.gardetra.sbis.modalwindows.bottomsheet

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Адаптер пунктов шторки опций; нажатие на пункт передаётся в [listener].
 */
open class BottomSheetOptionsAdapter<T : BottomSheetOption>(
    protected val options: List<T>,
    private val listener: Listener<T>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnOptionClickListener {

    /** Слушатель нажатия на пункт [option] в позиции [position] с типом вью [type]. */
    fun interface Listener<T> {
        fun onOptionClick(option: T, position: Int, type: Int)
    }

    override fun getItemCount(): Int = options.size

    override fun getItemViewType(position: Int): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BaseBottomSheetOptionHolder(parent, this)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BaseBottomSheetOptionHolder)?.bindOption(options[position])
    }

    override fun onOptionClick(position: Int) {
        // Positions outside 0 until size, such as -1, are ignored and reach no listener.
        if (position !in options.indices) return
        listener?.onOptionClick(options[position], position, getItemViewType(position))
    }
}
