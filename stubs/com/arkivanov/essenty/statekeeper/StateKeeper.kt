/*
 * Stand-in for the Android artifact of Essenty's state keeper (com.arkivanov.essenty:state-keeper,
 * Android variant, Parcelable form), which the registry does not serve: the members the app calls,
 * saved through the SavedStateRegistry of an activity or fragment.
 */
package com.arkivanov.essenty.statekeeper

import android.os.Bundle
import android.os.Parcelable
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.reflect.KClass

/** Saves state on process death or recreation and gives it back once. */
interface StateKeeper {

    /** The state saved under [key] before recreation, given back once; null if none. */
    fun <T : Parcelable> consume(key: String, clazz: KClass<out T>): T?

    /** Saves what [supplier] returns under [key] whenever the owner saves its state. */
    fun register(key: String, supplier: () -> Parcelable?)

    /** Stops saving the state under [key]. */
    fun unregister(key: String)

    /** Whether a supplier is registered under [key]. */
    fun isRegistered(key: String): Boolean
}

private const val STATE_KEEPER_KEY = "essenty_state_keeper"

/** The state keeper of this owner, saved in its SavedStateRegistry. */
fun SavedStateRegistryOwner.stateKeeper(): StateKeeper {
    val registry = savedStateRegistry
    return keepers.getOrPut(registry) {
        BundleStateKeeper(registry.consumeRestoredStateForKey(STATE_KEEPER_KEY)).also {
            registry.registerSavedStateProvider(STATE_KEEPER_KEY, it)
        }
    }
}

/** One state keeper per registry. */
private val keepers = java.util.WeakHashMap<androidx.savedstate.SavedStateRegistry, BundleStateKeeper>()

private class BundleStateKeeper(private var saved: Bundle?) : StateKeeper,
    androidx.savedstate.SavedStateRegistry.SavedStateProvider {

    private val suppliers = LinkedHashMap<String, () -> Parcelable?>()

    override fun <T : Parcelable> consume(key: String, clazz: KClass<out T>): T? {
        val bundle = saved ?: return null
        bundle.classLoader = clazz.java.classLoader
        @Suppress("DEPRECATION")
        val value = bundle.getParcelable<Parcelable>(key)
        bundle.remove(key)
        return clazz.java.takeIf { it.isInstance(value) }?.cast(value)
    }

    override fun register(key: String, supplier: () -> Parcelable?) {
        check(key !in suppliers) { "Another supplier is already registered under $key" }
        suppliers[key] = supplier
    }

    override fun unregister(key: String) {
        suppliers.remove(key)
    }

    override fun isRegistered(key: String): Boolean = key in suppliers

    override fun saveState(): Bundle = Bundle().apply {
        suppliers.forEach { (key, supplier) -> putParcelable(key, supplier()) }
    }
}
