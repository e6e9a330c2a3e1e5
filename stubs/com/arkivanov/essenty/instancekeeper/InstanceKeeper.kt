/*
 * Stand-in for the Android artifact of Essenty's instance keeper (com.arkivanov.essenty:instance-keeper,
 * Android variant), which the registry does not serve: the members the app calls, kept in the
 * ViewModelStore of an activity or fragment.
 */
package com.arkivanov.essenty.instancekeeper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Keeps objects across configuration changes of its owner. */
interface InstanceKeeper {

    /** The instance kept under [key], or null. */
    operator fun get(key: Any): Instance?

    /** Keeps [instance] under [key]; a key may be used once. */
    fun put(key: Any, instance: Instance)

    /** Forgets the instance kept under [key] and returns it. */
    fun remove(key: Any): Instance?

    /** A kept object; [onDestroy] is called when its owner is finished for good. */
    interface Instance {
        fun onDestroy() {}
    }
}

/** The instance keeper of this owner, stored in its ViewModelStore. */
fun ViewModelStoreOwner.instanceKeeper(): InstanceKeeper =
    ViewModelProvider(this).get(InstanceKeeperViewModel::class.java)

/** Instance keeper living in a ViewModelStore: destroys its instances when the store is cleared. */
class InstanceKeeperViewModel : ViewModel(), InstanceKeeper {

    private val instances = HashMap<Any, InstanceKeeper.Instance>()

    override fun get(key: Any): InstanceKeeper.Instance? = instances[key]

    override fun put(key: Any, instance: InstanceKeeper.Instance) {
        check(key !in instances) { "Another instance is already kept under $key" }
        instances[key] = instance
    }

    override fun remove(key: Any): InstanceKeeper.Instance? = instances.remove(key)

    override fun onCleared() {
        val kept = instances.values.toList()
        instances.clear()
        kept.forEach { it.onDestroy() }
    }
}
