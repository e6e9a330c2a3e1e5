/*
 * Keeps the state of the additional-fields component in a ViewModel: it starts waiting and becomes
 * working once the first mode handler exists, then exposes that handler's models and items.
 * setConfig builds models on the IO dispatcher and passes them, with state read back from the
 * saved-state handle, to a handler picked for the mode. setMode swaps handlers without new models,
 * moving the old handler's models to a new one. The current handler's items are written to a
 * Bundle when state is saved, and the current handler is released when the ViewModel is cleared.
 */
package ru.gardetra.sbis.edo.additional_fields.impl

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistry

import dagger.MembersInjector
import dagger.Reusable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

import ru.gardetra.sbis.common.util.getFragmentManager
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidationResult
import ru.gardetra.sbis.edo.additional_fields.impl.mode.EditModeHandler
import ru.gardetra.sbis.edo.additional_fields.impl.mode.ModeHandler
import ru.gardetra.sbis.edo.additional_fields.impl.mode.ViewModeHandler
import ru.gardetra.sbis.edo.additional_fields.impl.mode.factory.ModeHandlerFactory
import ru.gardetra.sbis.edo.additional_fields.impl.save_state.AdditionalFieldsSavedState
import ru.gardetra.sbis.edo.additional_fields.impl.save_state.createSavedStateBundle
import ru.gardetra.sbis.edo.additional_fields.impl.save_state.restoreState
import ru.gardetra.sbis.list.view.binding.BindingItem

/**
 * Key under which this object registers itself as the saved-state provider, so saveState output is
 * stored under it.
 */
private const val SAVED_STATE_KEY = "ru.gardetra.sbis.edo.additional_fields.impl.saved_state_key"
/**
 * Tag used both to look up and to add the support fragment, which keeps a second one from being
 * added while the first is still attached.
 */
private const val SUPPORT_FRAGMENT_TAG = "ru.gardetra.sbis.edo.additional_fields.impl.support_fragment_tag"

/**
 * Реализация компонента доп полей.
 */
@Reusable
@ExperimentalCoroutinesApi
internal class AdditionalFieldsComponentImpl @Inject constructor(
    storeOwner: ViewModelStoreOwner,
    private val savedStateHandle: SavedStateHandle,
    private val modeHandlerFactory: ModeHandlerFactory,
    private val supportFragmentInjector: MembersInjector<AdditionalFieldsSupportFragment>
) : ViewModel(), AdditionalFieldsComponent, SavedStateRegistry.SavedStateProvider {

    /** Текущее состояние. */
    private val state = MutableStateFlow<State>(State.Waiting)

    /**
     * Registering here means saveState is called whenever the owner saves state, even before
     * setConfig or setMode has run.
     */
    init {
        savedStateHandle.setSavedStateProvider(SAVED_STATE_KEY, this)
        storeOwner.getFragmentManager().ensureSupportFragment()
    }

    /**
     * Null while waiting; afterwards it reads the handler current at call time, so after a mode
     * switch it reflects the new handler.
     */
    override val models: AdditionalItemsModels?
        get() = when (val currentState = state.value) {
            is State.Waiting -> null
            is State.Working -> currentState.modeHandlerFlow.value.models
        }

    /**
     * flatMapLatest drops the inner flow when the state changes, and transformLatest cancels
     * collection of a replaced handler's itemsFlow, so only the latest handler's items reach
     * collectors; while waiting nothing is emitted.
     */
    override val items: Flow<List<BindingItem<*>>> = state.flatMapLatest { currentState ->
        when (currentState) {
            is State.Waiting -> emptyFlow()
            is State.Working -> currentState.modeHandlerFlow.transformLatest { emitAll(it.itemsFlow) }
        }
    }

    /** Подготовить обработчик режима с моделями. */
    private fun prepareModeHandler(
        mode: AdditionalFieldsComponentMode,
        models: AdditionalItemsModels?,
        restoredState: AdditionalFieldsSavedState?,
        currentModeHandler: ModeHandler? = null
    ): ModeHandler = getOrCreateModeHandler(mode, currentModeHandler).apply {
        // Null models leave the handler's existing models alone, and restored state is applied
        // only together with models.
        models?.let { setModels(it, restoredState) }
    }

    /** Получить или создать обработчик модели для режима. */
    private fun getOrCreateModeHandler(
        mode: AdditionalFieldsComponentMode,
        current: ModeHandler? = null
    ): ModeHandler = when (mode) {
        is AdditionalFieldsComponentMode.View -> {
            // An existing view handler is reused with its models; otherwise a new one is created
            // and given the previous handler's models without restored state.
            val handler =
                if (current is ViewModeHandler) {
                    current
                } else {
                    modeHandlerFactory.createViewModeHandler(mode)
                        .apply { current?.models?.let { setModels(it, null) } }
                }
            handler.apply {
                // Applied on every call, including a reused handler, so a new View mode with a
                // different count updates the shown handler.
                setCollapsedFieldsCount(mode.collapsedFieldsCount)
            }
        }
        is AdditionalFieldsComponentMode.Edit -> {
            // Same reuse rule as for View, but Edit has no collapsed count to apply.
            if (current is EditModeHandler) {
                current
            } else {
                modeHandlerFactory.createEditModeHandler(mode)
                    .apply { current?.models?.let { setModels(it, null) } }
            }
        }
    }

    /** Добавить support фрагмент доп полей, если его ещё нет. */
    private fun FragmentManager.ensureSupportFragment() {
        (findFragmentByTag(SUPPORT_FRAGMENT_TAG) as AdditionalFieldsSupportFragment?) ?: run {
            // commit is asynchronous, so the fragment is attached after this call returns rather
            // than immediately.
            beginTransaction().add(AdditionalFieldsSupportFragment(), SUPPORT_FRAGMENT_TAG).commit()
        }
    }

    /** Внедрить зависимости в фрагмент. */
    internal fun inject(supportFragment: AdditionalFieldsSupportFragment) {
        supportFragmentInjector.injectMembers(supportFragment)
    }

    override fun onCleared() {
        super.onCleared()
        // Waiting has no handler, so there is nothing to release.
        when (val value = state.value) {
            is State.Waiting -> Unit
            is State.Working -> {
                val modeHandler = value.modeHandlerFlow.value
                modeHandler.release()
            }
        }
    }

    /**
     * Returns an empty Bundle while waiting, since there are no items to store.
     */
    override fun saveState(): Bundle {
        return when (val value = state.value) {
            is State.Waiting -> Bundle()
            is State.Working -> {
                val items = value.modeHandler.items
                createSavedStateBundle(items)
            }
        }
    }

    override fun setConfig(mode: AdditionalFieldsComponentMode, createModels: () -> AdditionalItemsModels?) {
        // createModels and restoreState run on the IO dispatcher, off the caller's thread, so the
        // state change happens later than the call.
        viewModelScope.launch(Dispatchers.IO) {
            val savedState = restoreState(savedStateHandle)
            val models = createModels()
            when (val value = state.value) {
                is State.Waiting -> {
                    // On the first config the handler gets both the models and the restored state.
                    state.value = State.Working(
                        modeHandler = prepareModeHandler(mode, models, savedState)
                    )
                }
                is State.Working -> {
                    // Passing the current handler lets a handler of the same mode type be reused
                    // and just receive the new models.
                    value.modeHandlerFlow.value =
                        prepareModeHandler(mode, models, savedState, value.modeHandler)
                }
            }
        }
    }

    /**
     * Unlike setConfig this runs synchronously on the caller's thread and supplies no models, so a
     * first call yields a handler without models until setConfig provides them.
     */
    override fun setMode(mode: AdditionalFieldsComponentMode) {
        when (val value = state.value) {
            is State.Waiting -> {
                state.value = State.Working(
                    modeHandler = getOrCreateModeHandler(mode)
                )
            }
            is State.Working -> {
                value.modeHandlerFlow.value = getOrCreateModeHandler(mode, value.modeHandler)
            }
        }
    }

    override suspend fun validate(): AdditionalFieldsValidationResult {
        return when (val currentState = state.value) {
            is State.Waiting -> AdditionalFieldsValidationResult.Success
            is State.Working -> currentState.modeHandler.validate()
        }
    }

    /**
     * Состояние компонента.
     */
    private sealed interface State {

        /** Ожидание. */
        object Waiting : State

        /** Загружено. */
        class Working(
            modeHandler: ModeHandler
        ) : State {
            /** Обработчик [ModeHandler]. */
            val modeHandlerFlow = MutableStateFlow<ModeHandler>(modeHandler)

            /** Обработчик [ModeHandler]. */
            val modeHandler: ModeHandler
                get() = modeHandlerFlow.value
        }
    }
}
