/*
 * Shows a presenter's options in a RecyclerView and sends each chosen option back to that
 * presenter. The view is either a custom layout or a bare list, and getOptionsRecyclerView finds
 * the list in it.
 */
package ru.gardetra.sbis.modalwindows.optionscontent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

/**
 * Контент окна (шторки) со списком опций: выбор опции уходит презентеру.
 * Разметку даёт [getLayoutRes] (0 - один список), список в ней - [getOptionsRecyclerView].
 */
abstract class AbstractOptionSheetContentFragment<
    V : AbstractOptionSheetContentContract.View,
    P : AbstractOptionSheetContentContract.Presenter<V, O>,
    O : BottomSheetOption> : BasePresenterFragment<V, P>(), AbstractOptionSheetContentContract.View, Content {

    /** Адаптер опций [options]; [isDarkTheme] - тёмная тема окна. */
    abstract fun createOptionsAdapter(
        options: List<O>,
        isDarkTheme: Boolean,
        listener: BottomSheetOptionsAdapter.Listener<O>
    ): BottomSheetOptionsAdapter<O>

    /**
     * 0 means no custom layout: onCreateView then creates a bare RecyclerView, which the default
     * getOptionsRecyclerView finds by cast.
     */
    @LayoutRes
    open fun getLayoutRes(): Int = 0

    /** Список опций в разметке [root]. */
    open fun getOptionsRecyclerView(root: View): RecyclerView? = root as? RecyclerView

    /**
     * Empty, so subclasses supply nothing through injection unless they override it.
     */
    override fun inject() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        if (getLayoutRes() != 0) inflater.inflate(getLayoutRes(), container, false) else RecyclerView(inflater.context)

    @Suppress("UNCHECKED_CAST")
    override fun showOptions(options: List<BottomSheetOption>) {
        // If there is no view yet (or any longer), or no list is found, the options are dropped
        // without error.
        val list = view?.let(::getOptionsRecyclerView) ?: return
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(list.context)
        // The unchecked cast assumes the presenter shows only options of type O. The dark theme
        // flag is always false, and a click forwards only the option.
        list.adapter = createOptionsAdapter(options as List<O>, false) { option, _, _ -> presenter.onOptionClick(option) }
    }
}
