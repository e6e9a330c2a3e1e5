/*
 * Row model for one subtype. eventType is its identity and also the key passed to the binding
 * base, name is the row label, and checked is an observable flag for the layout. Equality and
 * hashing use all three, including the current checked state.
 */
package ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content

import android.util.SparseArray
import androidx.databinding.ObservableBoolean
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_settings.BR

/**
 * __Модель данных подтипов оповещений.__
 *
 *
 */
internal class SubtypeToNotifyVM(val eventType: Int) :
    UniversalBindingItem(eventType.toString()) {

    var name: String? = null
    var checked = ObservableBoolean()

    /**
     * Always 0, the only view type the adapter can build.
     */
    override fun getViewType(): Int =
        0

    override fun createBindingVariables(): SparseArray<Any> {
        val viewModelVars = SparseArray<Any>(1)
        viewModelVars.put(BR.SubtypeToNotifyVM, this)
        return viewModelVars
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != SubtypeToNotifyVM::class.java) return false

        other as SubtypeToNotifyVM

        if (eventType != other.eventType) return false
        if (name != other.name) return false
        if (checked.get() != other.checked.get()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventType
        result = 31 * result + (name?.hashCode() ?: 0)
        // Because checked is part of the hash, toggling an item changes its hash code.
        result = 31 * result + checked.get().hashCode()
        return result
    }
}
