/*
 * Fragment base for option sheets whose whole view is one vertical RecyclerView. Each showOptions
 * call from the presenter swaps in a fresh adapter from createOptionsAdapter. That adapter's click
 * listener forwards the chosen option to presenter.onOptionClick and drops the position and view
 * type.
 */
package ru.gardetra.sbis.modalwindows.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Шторка со списком опций: выбор опции уходит презентеру.
 */
abstract class AbstractBottomOptionsSheet<
    V : AbstractBottomOptionsSheetContract.View,
    P : AbstractBottomOptionsSheetContract.Presenter<V, O>,
    O : BottomSheetOption> : AbstractBottomSheet<V, P>(), AbstractBottomOptionsSheetContract.View {

    private var list: RecyclerView? = null

    /** Адаптер опций [mappedItems]. */
    abstract fun createOptionsAdapter(
        mappedItems: MutableList<O>,
        isPanelInFullscreen: Boolean,
        itemClickListener: BottomSheetOptionsAdapter.Listener<O>
    ): BottomSheetOptionsAdapter<*>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }.also { list = it }

    override fun onDestroyView() {
        // Dropping the reference once the view is destroyed turns later showOptions calls into
        // no-ops through the safe call.
        list = null
        super.onDestroyView()
    }

    /**
     * The cast is unchecked, and the options are taken to be of type O.
     */
    @Suppress("UNCHECKED_CAST")
    override fun showOptions(options: MutableList<out BottomSheetOption>) {
        list?.adapter = createOptionsAdapter(options as MutableList<O>, isPanelInFullscreen) { option, _, _ ->
            presenter.onOptionClick(option)
        }
    }
}
