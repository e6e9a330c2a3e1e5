package ru.gardetra.sbis.edo.additional_fields.impl.mode.edit

import java.util.UUID

// Интерфейс для объекта, уведомляющего о выборе значения.
// Параметризован типом значения.
internal interface FieldValuePickedEvent<VALUE> {

    // Идентификатор изменённого поля.
    val fieldId: UUID

    // Выбранное значение.
    val pickedValue: VALUE
}
