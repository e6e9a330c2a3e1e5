package ru.gardetra.sbis.design.view_factory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes

/**
 * Фабрика [View], создающая их из разметки [getLayoutRes].
 */
abstract class XmlViewFactory<V : View>(context: Context) : AbstractViewFactory<V>(context) {

    /**
     * Разметка создаваемой [View].
     */
    @LayoutRes
    abstract fun getLayoutRes(): Int

    @Suppress("UNCHECKED_CAST")
    override fun createView(): V = LayoutInflater.from(context).inflate(getLayoutRes(), null) as V
}
