/*
 * Turns additional-item models into list binding items, optionally after an asynchronous
 * visibility check. setModels stores the models and calls applyModels. With the check enabled, the
 * checker runs on the IO dispatcher, and its result is stored and reapplied on Main, where the
 * mapper output goes to the subclass's updateItems. Coroutines run in a MainScope that release
 * cancels.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.mode

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsVisibilityChecker
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.model.selectedModels
import ru.gardetra.sbis.edo.additional_fields.impl.router.AdditionalFieldsRouter
import ru.gardetra.sbis.edo.additional_fields.impl.save_state.AdditionalFieldsSavedState
import ru.gardetra.sbis.edo.additional_fields.impl.vm.mapper.AdditionalFieldsItemsMapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.mobile.docflow.generated.DocflowException
import timber.log.Timber

internal abstract class BaseModeHandler(
    private val itemsMapper: AdditionalFieldsItemsMapper,
    private val visibilityChecker: AdditionalFieldsVisibilityChecker,
    private val checkVisibilityEnabled: Boolean,
    protected val resourceProvider: ResourceProvider,
    protected val router: AdditionalFieldsRouter,
) : ModeHandler {

    /**
     * Holds the last models given to setModels or returned by the visibility check, for subclasses
     * to read.
     */
    protected var currentModels: AdditionalItemsModels? = null

    private val scope = MainScope()
    protected val _items = MutableStateFlow<List<BindingItem<*>>>(emptyList())

    /**
     * Receives the mapped binding items, and each subclass decides how to publish them.
     */
    abstract fun updateItems(newItems: List<BindingItem<*>>)

    /**
     * When checkVisibility is true, models and state are not used here: the check reads the models
     * property and reapplies its result with no saved state.
     */
    fun applyModels(models: AdditionalItemsModels, state: AdditionalFieldsSavedState?, checkVisibility: Boolean) {
        if (checkVisibility) {
            checkVisibility()
        } else {
            updateItems(itemsMapper.mapToViewModels(models.selectedModels, state))
        }
    }

    protected fun checkVisibility() {
        scope.launch(Dispatchers.IO) {
            // Reads the models property declared by ModeHandler and implemented by the subclass,
            // and if it is null the check does nothing.
            val models = models ?: return@launch

            try {
                val checkedModels = visibilityChecker.checkVisibility(models)
                // Stores and reapplies on Main after the IO call, and passing false stops the
                // reapply from starting another check.
                withContext(Dispatchers.Main) {
                    currentModels = checkedModels
                    applyModels(checkedModels, null, false)
                }
            } catch (e: NetworkException) {
                Timber.w(e)
            } catch (e: DocflowException) {
                Timber.e(e)
            } catch (e: CancellationException) {
                // Rethrown so that cancellation from release is not handled like a failure.
                throw e
            } catch (e: Exception) {
                safeThrow(IllegalStateException(e.toString()))
            }
        }
    }

    override fun release() {
        // Cancels any running visibility check, so a result still pending is not applied.
        scope.cancel()
    }

    override fun setModels(models: AdditionalItemsModels, state: AdditionalFieldsSavedState?) {
        currentModels = models
        applyModels(models, state, checkVisibilityEnabled)
    }
}
