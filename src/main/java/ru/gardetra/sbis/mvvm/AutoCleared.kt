package ru.gardetra.sbis.mvvm

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Значение, которое живёт, пока жив вью фрагмента (например, биндинг): при уничтожении вью оно забывается.
 * Чтение без значения бросает [IllegalStateException].
 */
fun <T : Any> Fragment.autoCleared(): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T> {

    private var value: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is read outside of the fragment view lifetime")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
        thisRef.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) this.value = null
        })
    }
}
