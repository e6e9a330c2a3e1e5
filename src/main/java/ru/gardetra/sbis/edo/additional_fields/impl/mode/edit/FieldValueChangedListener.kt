package ru.gardetra.sbis.edo.additional_fields.impl.mode.edit

import java.util.UUID

/**
 * Интерфейс для обработки значения поля.
 *
 * @param VALUE тип значения.
 */
internal fun interface FieldValueChangedListener<VALUE: Any> {

    /**
     * Обработать обновленное значение.
     *
     * @param fieldId идентификатор поля, к которому идёт привязка.
     * @param pickedValue выбранное значение, если оно представлено, в противном случае null.
     */
    fun onFieldValueUpdated(fieldId: UUID, pickedValue: VALUE?)

    /**
     * Обновить машину выбора значений, если это требуется для правильной работы.
     *
     * @param fieldId идентификатор поля для обновления, если равно null, то применяется ко всем полям.
     */
    fun updatePicker(fieldId: UUID?) {
        //По умолчанию здесь ничего не происходит.
    }
}
