package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import androidx.annotation.CallSuper
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.base.ItemVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.mapper.itemLevel
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem

/**
 * Модель представления поля.
 *
 * @param VALUE тип данных поля
 * @param MODEL тип модели данных поля
 * @property model объект с данными, которые на основе которых будет выводиться поле пользователю
 */
sealed class FieldVM<VALUE, MODEL : AdditionalItemModel.Field<VALUE>, VM : FieldVM<VALUE, MODEL, VM>>(
    field: MODEL
) : ItemVM, ComparableItem<VM>, MergeableItem<VM> {

    /** @SelfDocumented */
    var valueChangedListener: ((UUID) -> Unit)? = null

    /** @SelfDocumented */
    var isValueChanged: Boolean = false

    private val _model: MutableStateFlow<MODEL> = MutableStateFlow(field)

    /** @SelfDocumented */
    val model: StateFlow<MODEL> = _model

    /** @SelfDocumented */
    val currentModel: MODEL get() = model.value

    /**
     * The level is read once from the initial model. After that it changes only through mergeFrom.
     */
    private val _itemLevel: MutableStateFlow<Int> = MutableStateFlow(field.itemLevel)
    override val itemLevel: StateFlow<Int> = _itemLevel

    override fun areTheSame(otherItem: VM): Boolean {
        return currentModel.id == otherItem.currentModel.id
    }

    /**
     * Переносит изменённое значение и статус валидации в новый элемент. Всегда возвращает false.
     */
    override fun hasTheSameContent(otherItem: VM): Boolean {
        // Pending UI text is pushed into this model first, so the value carried over below
        // includes an edit not yet committed.
        fixValue(false)
        if (currentModel != otherItem.currentModel &&
            currentModel.value != otherItem.currentModel.value &&
            isValueChanged
        ) {
            // The user's value goes into the incoming item's model object in place, and that
            // object is emitted again. The incoming value is replaced only if this item was edited
            // and the values differ.
            otherItem._model.value = otherItem.currentModel.also { it.value = currentModel.value }
            otherItem.isValueChanged = true
        }
        // The validation status is always carried over, even when the value is not.
        otherItem.setValidationStatus(validationStatus.value)
        // Because this returns false, every comparison reports the content as different.
        return false
    }

    @CallSuper
    override fun mergeFrom(otherItem: VM) {
        if (currentModel != otherItem.currentModel) {
            if (currentModel.value != otherItem.currentModel.value) {
                if (isValueChanged) {
                    // An edited value wins over the incoming one, but the rest of the model comes
                    // from the incoming item.
                    _model.value = otherItem.currentModel.also { it.value = currentModel.value }
                } else {
                    _model.value = otherItem.currentModel
                }
            } else {
                _model.value = otherItem.currentModel
            }
        }

        if (itemLevel.value != otherItem.itemLevel.value) {
            _itemLevel.value = otherItem.itemLevel.value
        }
    }

    /**
     * Присвоить новое значение в текущую модель. Если значение изменится, то сработает [onValueChanged].
     * Новое значение присвоится только в том случае, если оно изменилось
     */
    fun updateValue(value: VALUE, changedByUser: Boolean = true) {
        // The check uses equals. Setting an equal value does not mark the field as changed, does
        // not notify, and does not reset validation.
        if (currentModel.value != value) {
            currentModel.value = value
            onValueChanged(changedByUser)
        }
    }

    /**
     * Сообщить о том, что значение изменилось. Можно переопределить, чтобы добавить дополнительную логику
     */
    @CallSuper
    open fun onValueChanged(changedByUser: Boolean = true) {
        isValueChanged = true
        // Changes made in code still set isValueChanged and clear validation, but the listener is
        // not told.
        if (changedByUser) {
            valueChangedListener?.invoke(currentModel.id)
        }
        // Any accepted change clears the previous validation result.
        _validationStatus.value = emptyStatus
    }

    /** @SelfDocumented */
    fun fixValue() {
        // A bare fixValue() call resolves to this overload rather than the one with a default
        // argument, so it passes false, not true.
        fixValue(false)
    }

    /**
     * Зафиксировать значение. Переносит значение из элемента UI в модель
     */
    open fun fixValue(skipFocusCheck: Boolean = true) {}

    private val _validationStatus = MutableStateFlow<ValidationStatus>(emptyStatus)

    /** @SelfDocumented */
    val validationStatus: StateFlow<ValidationStatus> = _validationStatus

    /** @SelfDocumented */
    fun setValidationStatus(validationStatus: ValidationStatus) {
        _validationStatus.value = validationStatus
    }
}
