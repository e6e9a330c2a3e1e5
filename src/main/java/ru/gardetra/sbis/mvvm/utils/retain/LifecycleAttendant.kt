package ru.gardetra.sbis.mvvm.utils.retain

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Держит текущий экземпляр [COMPONENT], который пересоздаётся системой, и сообщает подписчикам
 * о каждом новом экземпляре. Уничтоженный экземпляр забывается.
 */
class LifecycleAttendant<COMPONENT : LifecycleOwner> {

    /** Текущий экземпляр, null - если его нет. */
    var component: COMPONENT? = null
        private set

    private val callbacks = mutableListOf<(COMPONENT) -> Unit>()

    /** Подписаться на экземпляры: текущий (если есть) и каждый следующий. */
    fun bind(callback: (COMPONENT) -> Unit) {
        callbacks.add(callback)
        component?.let(callback)
    }

    /** Передать новый экземпляр. */
    fun attach(component: COMPONENT) {
        if (this.component === component) return
        this.component = component
        component.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_DESTROY && this.component === source) this.component = null
        })
        callbacks.toList().forEach { it(component) }
    }
}
