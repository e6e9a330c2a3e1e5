package ru.gardetra.sbis.list.view.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Создаёт вью ячейки списка.
 */
interface ViewFactory {

    /** Тип ячейки: ячейки равного типа переиспользуют вью друг друга. */
    fun getType(): Any

    /** Создать вью ячейки в [parentView]. */
    fun createView(parentView: ViewGroup): View
}

/** Создаёт вью ячейки из разметки [layoutId]. */
data class LayoutIdViewFactory(@LayoutRes val layoutId: Int) : ViewFactory {

    override fun getType(): Any = layoutId

    override fun createView(parentView: ViewGroup): View =
        LayoutInflater.from(parentView.context).inflate(layoutId, parentView, false)
}
