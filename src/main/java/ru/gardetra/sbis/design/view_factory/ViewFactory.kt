package ru.gardetra.sbis.design.view_factory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes

/**
 * Создаёт вью одного вида (например, для пула вью).
 */
interface ViewFactory<V : View> {

    fun createView(): V
}

/** Фабрика вью в контексте [context]. */
abstract class AbstractViewFactory<V : View>(val context: Context) : ViewFactory<V>

/** Фабрика вью из разметки [getLayoutRes]. */
abstract class XmlViewFactory<V : View>(context: Context) : AbstractViewFactory<V>(context) {

    @LayoutRes
    abstract fun getLayoutRes(): Int

    @Suppress("UNCHECKED_CAST")
    override fun createView(): V = LayoutInflater.from(context).inflate(getLayoutRes(), null, false) as V
}
