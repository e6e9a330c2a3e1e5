package ru.gardetra.sbis.mvvm.utils.retain

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Значение, которое переживает пересоздание фрагмента. [factory] вызывается один раз и получает
 * [LifecycleAttendant], в котором всегда текущий экземпляр фрагмента; значение-[LifecycleAttendant] тоже получает
 * текущий экземпляр.
 */
fun <F : Fragment, T : Any> F.retain(factory: LifecycleAttendant<F>.() -> T): ReadOnlyProperty<F, T> =
    object : ReadOnlyProperty<F, T> {
        override fun getValue(thisRef: F, property: KProperty<*>): T {
            @Suppress("UNCHECKED_CAST")
            val holder = ViewModelProvider(thisRef)
                .get(property.name, RetainedHolder::class.java) as RetainedHolder<F, T>
            holder.attendant.attach(thisRef)
            val value = holder.value ?: holder.attendant.factory().also { holder.value = it }
            // A retained attendant of its own (retain { LifecycleAttendant() }) also gets the current instance.
            (value as? LifecycleAttendant<F>)?.attach(thisRef)
            return value
        }
    }

/** Хранилище значения [retain]. */
class RetainedHolder<F : Fragment, T : Any> : ViewModel() {
    val attendant = LifecycleAttendant<F>()
    var value: T? = null
}
