/*
 * Hosts an MVI screen whose DI component is built once and kept in a ViewModel, so it outlives
 * configuration changes and its binder is released when that ViewModel is cleared. onCreate
 * records the saved bundle before first reading di, so the factory can build the component from
 * restored state, then binds this view to the component's binder. View events go out through a
 * small shared flow. The current view Lifecycle is published in onViewCreated and reset to null in
 * onDestroyView. onSaveInstanceState hands the bundle to the component's state saver.
 */
package ru.gardetra.sbis.edo.common.mvi.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.edo.common.mvi.MviView

abstract class BaseMviFragment<
        StoreState : Any,
        StoreAction : Any,
        StoreEvent : Any,
        ViewState : Any,
        ViewAction : Any,
        ViewEvent : Any>
    : BaseFragment(), MviView<ViewState, ViewAction, ViewEvent> {

    /**
     * The factory runs only when no DI ViewModel exists yet, so savedBundle is read on first
     * creation only and nulled afterwards to drop the reference.
     */
    private val viewModelLazy: Lazy<DI<*>> = viewModels<DI<*>>(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    (DI(createDiComponent(savedBundle)) as T).also { savedBundle = null }
            }
        }
    )

    private var savedBundle: Bundle? = null

    @Suppress("UNCHECKED_CAST")
    private val di: DI<MviDiComponent<StoreState, StoreAction, StoreEvent, ViewState, ViewAction, ViewEvent>>
        get() = viewModelLazy.value as DI<MviDiComponent<StoreState, StoreAction, StoreEvent, ViewState, ViewAction, ViewEvent>>

    abstract fun createDiComponent(
        savedInstanceState: Bundle?,
    ): MviDiComponent<StoreState, StoreAction, StoreEvent, ViewState, ViewAction, ViewEvent>

    private val eventFlow: MutableSharedFlow<ViewEvent> = MutableSharedFlow(extraBufferCapacity = 1)
    override val events: Flow<ViewEvent>
        get() = eventFlow

    fun newEvent(event: ViewEvent) {
        // tryEmit never suspends: with no collector, or with the one-slot buffer already full, the
        // event is dropped.
        eventFlow.tryEmit(event)
    }

    private val viewLifecycleFlow: MutableStateFlow<Lifecycle?> = MutableStateFlow(null)
    override val viewLifecycle: MutableStateFlow<Lifecycle?>
        get() = viewLifecycleFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before di is first read below, because the factory takes the bundle from this field.
        savedBundle = savedInstanceState
        di.component.binder.bind(this)
    }

    override fun onDestroyView() {
        lifecycleScope.launch {
            viewLifecycle.value = null
        }
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        di.component.stateSaver.save(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            viewLifecycle.value = viewLifecycleOwner.lifecycle
        }
    }
}
