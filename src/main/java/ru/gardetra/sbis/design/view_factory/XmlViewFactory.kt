package ru.gardetra.sbis.design.view_factory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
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

    /** Разметка раздувается при временном родителе: корень сохраняет свои размеры из разметки (не присоединяясь к нему). */
    @Suppress("UNCHECKED_CAST")
    override fun createView(): V = LayoutInflater.from(context).inflate(getLayoutRes(), FrameLayout(context), false) as V
}
