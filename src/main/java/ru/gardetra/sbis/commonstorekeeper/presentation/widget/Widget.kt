package ru.gardetra.sbis.commonstorekeeper.presentation.widget

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Часть экрана, которая живёт по жизненному циклу владельца: создаётся ([initialize]) и уничтожается
 * ([deinitialize]) с ним, работает ([activate]) между его стартом и остановкой ([deactivate]).
 */
interface Widget {

    fun initialize() = Unit

    fun deinitialize() = Unit

    fun activate() = Unit

    fun deactivate() = Unit

    companion object {
        /** Вести [widget] по жизненному циклу [lifecycleOwner]. */
        fun manageByLifecycle(widget: Widget, lifecycleOwner: LifecycleOwner) {
            lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> widget.initialize()
                    Lifecycle.Event.ON_START -> widget.activate()
                    Lifecycle.Event.ON_STOP -> widget.deactivate()
                    Lifecycle.Event.ON_DESTROY -> widget.deinitialize()
                    else -> Unit
                }
            })
        }
    }
}

/** Подключить к списку адаптер и раскладку: список при [spanCount] = 1, иначе сетка из [spanCount] колонок. */
fun RecyclerView.init(adapter: RecyclerView.Adapter<*>, spanCount: Int = 1) {
    layoutManager = if (spanCount > 1) GridLayoutManager(context, spanCount) else LinearLayoutManager(context)
    this.adapter = adapter
}
