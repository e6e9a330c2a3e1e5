package ru.gardetra.sbis.design.view_factory

import android.content.Context
import android.view.View

/**
 * Фабрика [View], создающая их в контексте [context].
 */
abstract class AbstractViewFactory<V : View>(protected val context: Context) : ViewFactory<V>
