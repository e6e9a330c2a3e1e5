/*
 * Runs the edit mode of additional fields: it turns field view models into editable ones, streams
 * the current item list, sends picker results back into the matching field and validates the
 * collected models. Items go in through updateItems. There each field VM is bound to inline
 * editing or to a picker editor built on the shared fieldsEditor, and only then is the list stored
 * in _items. While someone collects itemsFlow, a separate set of coroutines listens to
 * fieldsEditor's picked events and finds the target field VM by type and id in the current _items
 * value. validate reads models, which merges the items into currentModels, then shows errors
 * through router popups and marks empty required fields.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.mode

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.additional_fields.R
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsVisibilityChecker
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidationResult
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidationResult.Fail
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidationResult.Success
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidator
import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.FieldsEditor
import ru.gardetra.sbis.edo.additional_fields.impl.router.AdditionalFieldsRouter
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.BooleanFieldEditor
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.BooleanFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.CreditCardFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DateFieldEditor
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DateFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DatePeriodFieldEditor
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DatePeriodFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FaceListFieldEditor
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FaceListFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FlagFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FlagListFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FullNameFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.IpFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.MultilineTextFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.NumberFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.PhoneFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.SNILSFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.SelectableListFieldEditor
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.SelectableListFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TextFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TimeFieldEditor
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TimeFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.safeCastToFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.mapper.AdditionalFieldsItemsMapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.mobile.docflow.generated.DocflowException

import timber.log.Timber

/**
 * Обработчик для режима редактирования полей.
 */
internal class EditModeHandler(
    itemsMapper: AdditionalFieldsItemsMapper,
    visibilityChecker: AdditionalFieldsVisibilityChecker,
    checkVisibilityEnabled: Boolean,
    resourceProvider: ResourceProvider,
    router: AdditionalFieldsRouter,
    private val fieldsEditor: FieldsEditor,
    private val validator: AdditionalFieldsValidator
) : BaseModeHandler(
    itemsMapper,
    visibilityChecker,
    checkVisibilityEnabled,
    resourceProvider,
    router
) {

    /**
     * The same callback instance goes to every field VM. It ignores the id it receives and reruns
     * checkVisibility for the whole handler.
     */
    private val visibilityCallback: (UUID?) -> Unit = { checkVisibility() }
    /**
     * Each collector gets its own relay of _items and its own picker subscriptions. Picked values
     * are applied to fields only while some collector is active.
     */
    override val itemsFlow: Flow<List<BindingItem<*>>> = callbackFlow {
        // A child of the producer scope, so it ends with the flow. It forwards every list stored
        // in _items.
        val valuesJob = launch { _items.collect { send(it) } }
        // The collectors inside are launched with their own Job as context, so they are not
        // children of this producer scope. They must be stopped by hand in awaitClose.
        val pickerEventsJob = subscribePickedEvents()
        awaitClose {
            valuesJob.cancel()
            // Without this cancel, the picker collectors would keep running after the flow is
            // closed.
            pickerEventsJob.cancel()
        }
    }

    /**
     * Reads the value held in _items at the moment of the call.
     */
    override val items: List<BindingItem<*>>
        get() = _items.value

    /**
     * Reading this property has a side effect: the result of updateModels is cached in
     * currentModels, so the next read starts from it.
     */
    override val models: AdditionalItemsModels?
        get() {
            val models = currentModels
            val items = items
            currentModels = updateModels(models, items)
            return currentModels
        }

    /**
     * Only the fields editor is released here; the picker collectors stop when itemsFlow is
     * cancelled.
     */
    override fun release() {
        fieldsEditor.release()
    }

    /**
     * Items that are not field VMs are skipped for binding but are still published. Every field VM
     * passed in is bound again on each call.
     */
    override fun updateItems(items: List<BindingItem<*>>) {
        val flow = _items
        items.forEach { item ->
            val fieldVM = item.safeCastToFieldVM() ?: return@forEach
            bindEditor(fieldVM)
        }
        // Published after binding, so collectors of _items never get a field VM without its
        // editor.
        flow.value = items
    }

    /**
     * Runs on the main dispatcher because it touches field VMs and shows popups. Reading models
     * here also refreshes currentModels.
     */
    override suspend fun validate(): AdditionalFieldsValidationResult = withContext(Dispatchers.Main) {
        // When models is null, nothing is validated and the elvis below returns Success.
        return@withContext models?.let { models ->
            val checkResult = validator.validate(models)
            return@let when (checkResult) {
                AdditionalFieldsValidator.Result.Success -> Success
                is AdditionalFieldsValidator.Result.CheckFailed -> {
                    // Network errors get their own message. Docflow errors are logged and shown as
                    // unknown. Any other type goes to safeThrow and, if that returns, gets the
                    // unknown-error text too.
                    val errorMessage = when (checkResult.exception) {
                        is NetworkException -> {
                            resourceProvider.getString(R.string.edoaddfields_validation_network_error)
                        }
                        is DocflowException -> {
                            Timber.e(checkResult.exception)
                            resourceProvider.getString(R.string.edoaddfields_validation_unknown_error)
                        }
                        else -> {
                            safeThrow(IllegalStateException(checkResult.exception.toString()))
                            resourceProvider.getString(R.string.edoaddfields_validation_unknown_error)
                        }
                    }
                    router.showPopupNotification(SbisPopupNotificationStyle.ERROR, errorMessage)
                    // This failure is not tied to a field, so there is no item to point at.
                    Fail(null)
                }
                is AdditionalFieldsValidator.Result.EmptyRequired -> {
                    // Set only once, from the first id that matches, so it follows the order of
                    // the ids and not the list order. For example, ids [B, A] over items [A, B]
                    // give B.
                    var firstItem: BindingItem<*>? = null
                    // Scans all items once per id, so the work is ids times items. An id with no
                    // matching item leaves nothing marked.
                    repeat(checkResult.emptyRequiredIds.size) { index ->
                        items.forEach { item ->
                            val fieldVM = item.safeCastToFieldVM() ?: return@forEach
                            if (fieldVM.currentModel.id == checkResult.emptyRequiredIds[index]) {
                                if (firstItem == null) {
                                    firstItem = item
                                }
                                // The message is empty, so the field is only highlighted; the
                                // single popup below gives the text.
                                fieldVM.setValidationStatus(ValidationStatus.Error(""))
                            }
                        }
                    }
                    router.showPopupNotification(
                        SbisPopupNotificationStyle.ERROR,
                        resourceProvider.getString(R.string.edoaddfields_required_fields_was_empty_notification)
                    )
                    // firstItem stays null when none of the ids matched a field VM in items.
                    Fail(firstItem)
                }
                is AdditionalFieldsValidator.Result.ConditionError -> {
                    // The text comes from the validator and is shown as is.
                    router.showPopupNotification(SbisPopupNotificationStyle.ERROR, checkResult.errorMessage)
                    Fail(null)
                }
            }
        } ?: Success
    }

    /**
     * Выполнить привязку полей к редактору. Меняет состояние поля при активации редактирования.
     */
    private fun bindEditor(vm: FieldVM<*, *, *>) {
        // Text-like VMs get inline editing. Picker-based VMs get an editor wrapping fieldsEditor,
        // whose results come back through subscribePickedEvents. VM types not listed are left
        // unbound, because this when is a statement and need not be exhaustive.
        when (vm) {
            is TextFieldVM -> {
                vm.enableEditing(visibilityCallback)
            }
            is MultilineTextFieldVM -> {
                vm.enableEditing(visibilityCallback)
            }
            is NumberFieldVM -> {
                vm.enableEditing(visibilityCallback)
            }
            is BooleanFieldVM -> {
                // fieldsEditor serves as the picker for every editor kind, so all pickers share
                // one event source.
                vm.setEditor(
                    newEditor = BooleanFieldEditor(
                        booleanPicker = fieldsEditor,
                        viewModel = vm
                    ),
                    visibilityCallback
                )
            }
            is DateFieldVM -> {
                vm.setEditor(
                    newEditor = DateFieldEditor(
                        picker = fieldsEditor,
                        viewModel = vm
                    ),
                    visibilityCallback
                )
            }
            is DatePeriodFieldVM -> {
                vm.setEditor(
                    newEditor = DatePeriodFieldEditor(
                        picker = fieldsEditor,
                        viewModel = vm
                    ),
                    visibilityCallback
                )
            }
            is TimeFieldVM -> {
                vm.setEditor(
                    newEditor = TimeFieldEditor(
                        picker = fieldsEditor,
                        viewModel = vm
                    ),
                    visibilityCallback
                )
            }
            is SelectableListFieldVM -> {
                vm.setEditor(
                    newEditor = SelectableListFieldEditor(
                        picker = fieldsEditor,
                        viewModel = vm
                    ),
                    visibilityCallback
                )
            }
            is FaceListFieldVM -> {
                vm.setEditor(
                    newEditor = FaceListFieldEditor(
                        picker = fieldsEditor,
                        viewModel = vm
                    ),
                    visibilityCallback
                )
            }
            is FlagFieldVM -> {
                vm.enableEditing(visibilityCallback)
            }
            is FlagListFieldVM -> {
                vm.enableEditing(visibilityCallback)
            }
            is FullNameFieldVM -> {
                vm.enableEditing(visibilityCallback)
            }
            is PhoneFieldVM -> {
                vm.enableEditing(visibilityCallback)
            }
            is CreditCardFieldVM -> {
                vm.enableEditing(visibilityCallback)
            }
            is IpFieldVM -> {
                vm.enableEditing(visibilityCallback)
            }
            is SNILSFieldVM -> {
                vm.enableEditing(visibilityCallback)
            }
        }
    }

    /**
     * Подписаться на события выбора элементов в редакторе.
     */
    private fun CoroutineScope.subscribePickedEvents(): Job {
        // The Job has no parent, so the caller must cancel it; itemsFlow does this in awaitClose.
        // The six collectors are children of this Job and receive the calling scope's dispatcher.
        val rootJob = Job()
        // The lookup uses _items as it is when the event arrives. An event for a field dropped by
        // a later updateItems call, or one whose type does not match, reaches safeThrow.
        launch(rootJob) {
            // If ids repeat, firstOrNull gives the event only to the first BooleanFieldVM with
            // that id.
            fieldsEditor.booleanPickedEvent.collect { event ->
                _items.value
                    .map { item -> item.data }
                    .filterIsInstance<BooleanFieldVM>()
                    .firstOrNull { it.currentModel.id == event.fieldId }
                    ?.updateValue(event.pickedValue)
                    ?: safeThrow(
                        IllegalStateException(
                            "Field with type ${BooleanFieldVM::class} and id ${event.fieldId} not found",
                        )
                    )
            }
        }
        // Same lookup as above, for date fields.
        launch(rootJob) {
            fieldsEditor.datePickedEvent.collect { event ->
                _items.value
                    .map { item -> item.data }
                    .filterIsInstance<DateFieldVM>()
                    .firstOrNull { it.currentModel.id == event.fieldId }
                    ?.updateValue(event.pickedValue)
                    ?: safeThrow(
                        IllegalStateException(
                            "Field with type ${DateFieldVM::class} and id ${event.fieldId} not found",
                        )
                    )
            }
        }
        // Same lookup, for date period fields.
        launch(rootJob) {
            fieldsEditor.datePeriodPickedEvent.collect { event ->
                _items.value
                    .map { item -> item.data }
                    .filterIsInstance<DatePeriodFieldVM>()
                    .firstOrNull { it.currentModel.id == event.fieldId }
                    ?.updateValue(event.pickedValue)
                    ?: safeThrow(
                        IllegalStateException(
                            "Field with type ${DatePeriodFieldVM::class} and id ${event.fieldId} not found",
                        )
                    )
            }
        }
        // Same lookup, for time fields.
        launch(rootJob) {
            fieldsEditor.timePickedEvent.collect { event ->
                _items.value
                    .map { item -> item.data }
                    .filterIsInstance<TimeFieldVM>()
                    .firstOrNull { it.currentModel.id == event.fieldId }
                    ?.updateValue(event.pickedValue)
                    ?: safeThrow(
                        IllegalStateException(
                            "Field with type ${TimeFieldVM::class} and id ${event.fieldId} not found",
                        )
                    )
            }
        }
        // Same lookup, but the selected items go to onItemsSelected instead of updateValue.
        launch(rootJob) {
            fieldsEditor.selectableListPickedEvent.collect { event ->
                _items.value
                    .map { item -> item.data }
                    .filterIsInstance<SelectableListFieldVM>()
                    .firstOrNull { it.currentModel.id == event.fieldId }
                    ?.onItemsSelected(event.pickedValue)
                    ?: safeThrow(
                        IllegalStateException(
                            "Field with type ${SelectableListFieldVM::class} and id ${event.fieldId} not found",
                        )
                    )
            }
        }
        // Same lookup, for face list fields.
        launch(rootJob) {
            fieldsEditor.faceListPickedEvent.collect { event ->
                _items.value
                    .map { item -> item.data }
                    .filterIsInstance<FaceListFieldVM>()
                    .firstOrNull { it.currentModel.id == event.fieldId }
                    ?.updateValue(event.pickedValue)
                    ?: safeThrow(
                        IllegalStateException(
                            "Field with type ${FaceListFieldVM::class} and id ${event.fieldId} not found",
                        )
                    )
            }
        }
        // Cancelling the returned Job stops all six collectors at once.
        return rootJob
    }
}
