/*
 * Creates MVIKotlin stores whose state is saved through an Essenty StateKeeper, caches them per
 * fragment or activity in an InstanceKeeper, and finds them from child fragments. provideStore
 * builds a store once per key inside a StoreHolder, and findStore searches up through parent
 * fragments to the activity by store class.
 */
package ru.gardetra.sbis.mvi_extension

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.essenty.statekeeper.stateKeeper
import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

@PublishedApi
internal fun <T : Store<*, *, *>> findStoreInFragmentChain(fragment: Fragment, kc: KClass<T>): T {
    // The key is the store's KClass, which matches the default key used by the reified
    // provideStore.
    fragment.instanceKeeper()[kc]?.let { (it as? StoreHolder<*>)?.store }?.let {
        return it as T
    }

    // If a parent exists, its result is returned directly, so the activity is checked only from
    // the topmost fragment.
    fragment.parentFragment?.let { return findStoreInFragmentChain(it, kc) }

    var storeAnywhere = fragment.activity?.instanceKeeper()?.get(kc)?.let { (it as? StoreHolder<*>)?.store }

    storeAnywhere?.let {
        return it as T
    }

    error("Can't find store anywere")
}

@Suppress("FunctionName")
inline fun <Intent : Any, Action : Any, Message : Any, reified State : Parcelable, Label : Any>
        StoreFactory.create(
    stateKeeper: StateKeeper,
    name: String? = null,
    autoInit: Boolean = true,
    initialState: State,
    bootstrapper: Bootstrapper<Action>? = null,
    noinline executorFactory: () -> Executor<Intent, Action, State, Message, Label>,
    reducer: Reducer<State, Message>,
    crossinline saveStateSupplier: (State) -> State = { it },
): Store<Intent, State, Label> {
    // The key depends only on the State class, so one StateKeeper keeps one saved entry per State
    // type.
    val key = State::class.toString()

    // This is null when nothing was saved, such as on first creation, and then initialState is
    // used.
    val consume = stateKeeper.consume<State>( key,State::class)
val store =            create(
        name,
        autoInit,
        consume?:initialState,
        bootstrapper,
        executorFactory,
        reducer)

    // At save time this stores the current state after saveStateSupplier, which by default returns
    // it unchanged.
    stateKeeper.register(key) {
        saveStateSupplier(store.state)
    }
    return store
}

@Suppress("FunctionName")
fun <T : Store<*, *, *>> Fragment.findStore(keyClass: KClass<T>) = lazy(LazyThreadSafetyMode.NONE) {
    findStoreInFragmentChain(this, keyClass)
}

inline fun <reified T : Store<*, *, *>> Fragment.provideStore(
    noinline factory: (StateKeeper) -> T,
): T =
    provideStore(T::class, factory)

/**
 * The factory runs only when no holder exists under key, so later calls, including after
 * recreation, return the same store.
 */
fun <T : Store<*, *, *>> Fragment.provideStore(key: Any, factory: (StateKeeper) -> T): T {
    val keeper = instanceKeeper()

    var holder =
        keeper[key]?.let { it as StoreHolder<T> }

    if (holder == null) {
        holder = StoreHolder(factory(stateKeeper()))
        keeper.put(key, holder)
    }

    return holder.store
}

inline fun <reified T : Store<*, *, *>> AppCompatActivity.provideStore(
    noinline factory: (StateKeeper) -> T,
): T =
    provideStore(T::class, factory)

fun <T : Store<*, *, *>> AppCompatActivity.provideStore(key: Any, factory: (StateKeeper) -> T): T {
    val keeper = instanceKeeper()

    var holder =
        keeper[key]?.let { it as StoreHolder<T> }

    if (holder == null) {
        holder = StoreHolder(factory(stateKeeper()))
        keeper.put(key, holder)
    }

    return holder.store
}
