package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.base.ValueDescFactory

/**
 * Базовый класс ViewModel поля, имеющего редактор.
 * @param VALUE тип значения поля.
 * @param MODEL тип модели поля.
 * @param DESC тип описательного представления значения поля.
 * @param EDITOR тип представления поля.
 * @param VM тип конкретной ViewModel поля.
 * @property valueDescFactory фабрика для создания строки-представления значения поля.
 */
sealed class CompoundFieldVM<
        VALUE,
        MODEL : AdditionalItemModel.Field<VALUE>,
        DESC,
        EDITOR,
        VM : CompoundFieldVM<VALUE, MODEL, DESC, EDITOR, VM>>(
    field: MODEL,
    private val valueDescFactory: ValueDescFactory<MODEL, DESC>,
) : FieldVM<VALUE, MODEL, VM>(field) {

    /**
     * The first description comes from the constructor's model. Later ones are rebuilt from
     * currentModel in onValueChanged.
     */
    private val _valueDesc = MutableStateFlow(valueDescFactory.createDesc(field))
    /**
     * Строка-представление значения поля.
     */
    val valueDesc: StateFlow<DESC> by ::_valueDesc

    private val _editor = MutableStateFlow<EDITOR?>(null)
    /**
     * Представление для ввода значения поля.
     */
    val editor: StateFlow<EDITOR?> by ::_editor

    /**
     * Очистить редактор.
     */
    fun clearEditor() {
        _editor.value = null
        // The listener is cleared together with the editor, matching setEditor, which sets both.
        valueChangedListener = null
    }

    override fun onValueChanged(changed: Boolean) {
        super.onValueChanged(changed)
        // The description is rebuilt after the base handling, from currentModel.
        _valueDesc.value = valueDescFactory.createDesc(currentModel)
    }

    /**
     * Установить редактор.
     * @param newEditor редактор.
     * @param valueChangedListener слушатель изменения значения.
     */
    fun setEditor(
        newEditor: EDITOR,
        valueChangedListener: (fieldId: UUID) -> Unit
    ) {
        _editor.value = newEditor
        this.valueChangedListener = valueChangedListener
    }

    override fun mergeFrom(otherItem: VM) {
        super.mergeFrom(otherItem)
        if (valueDesc.value != otherItem.valueDesc.value) _valueDesc.value = otherItem._valueDesc.value
        // The editor is always taken from the other item, null included. A merged item therefore
        // loses its own editor unless the other item has one.
        _editor.value = otherItem._editor.value
    }
}
