package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import java.util.UUID

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * Вью модель простого поля [Field] на форме редактирования дополнительных полей.
 * Поддерживаетна режим трансплантации и переключесния режима редактирования [editable].
 *
 * @param initialField изначальнаая модель поля
 *
 * @see StringFieldVM
 */
sealed class SimpleFieldVM<VALUE, MODEL : AdditionalItemModel.Field<VALUE>, VM : SimpleFieldVM<VALUE, MODEL, VM>> (
    initialField: MODEL
) : FieldVM<VALUE, MODEL, VM>(initialField) {

    /**
     * Editing starts disabled until enableEditing is called.
     */
    private val _editable = MutableStateFlow(false)

    /** Возвращает флаг, приняять ли в данный момент значение поля или нет. */
    val editable: StateFlow<Boolean>
        get() = _editable


    /** Выключает редактирование поля и сбрасывает слушатель изменения значения. */
    fun disableEditing() {
        _editable.value = false
        // Dropping the listener stops value-change callbacks while the field is read-only.
        valueChangedListener = null
    }

    /** Включает редактирование поля с указанным слушателем изменения значения. */
    fun enableEditing(valueChangedListener: (UUID) -> Unit) {
        _editable.value = true
        this.valueChangedListener = valueChangedListener
    }

    override fun mergeFrom(otherItem: VM) {
        super.mergeFrom(otherItem)
        // A merge copies only the editable state. The other item's value-changed listener is not
        // carried over here.
        _editable.value = otherItem.editable.value
    }
}
