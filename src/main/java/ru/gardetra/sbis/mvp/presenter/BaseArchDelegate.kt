/*
 * Lazily resolves a value through a ViewModelProvider that the subclass supplies. The first read
 * looks up a Holder by key, builds the value with creatingMethod only if the store has none, and
 * caches it for later reads.
 */
package ru.gardetra.sbis.mvp.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Делегат объекта, который переживает пересоздание экрана: хранится в [Holder] во ViewModelStore экрана.
 * [creatingMethod] вызывается один раз, [doOnCleared] - когда экран закрыт насовсем.
 */
abstract class BaseArchDelegate<VIEW_MODEL>(
    private var creatingMethod: (() -> VIEW_MODEL)?,
    private val key: String? = null,
    private val doOnCleared: (VIEW_MODEL) -> Unit = {}
) : ReadOnlyProperty<Any, VIEW_MODEL> {

    private var cachedValue: VIEW_MODEL? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): VIEW_MODEL =
        cachedValue ?: createInstance().also { cachedValue = it }

    /** Провайдер ViewModel экрана. */
    protected abstract fun getViewModelProvider(factory: ViewModelProvider.Factory): ViewModelProvider

    @Suppress("UNCHECKED_CAST")
    private fun createInstance(): VIEW_MODEL {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory runs only when the store lacks this Holder, and creatingMethod is
                // cleared after its single call.
                val instance = creatingMethod!!.invoke()
                creatingMethod = null
                return Holder(instance, doOnCleared) as T
            }
        }
        // With no key, the lookup uses the canonical name of the concrete delegate class, so
        // keyless delegates of the same class share one Holder.
        val holder = getViewModelProvider(factory).get(key ?: javaClass.canonicalName!!, Holder::class.java)
        return holder.instance as VIEW_MODEL
    }
}
