package ru.gardetra.sbis.edo.additional_fields.integration.mapper.to_controller.field

import ru.gardetra.sbis.regulation.generated.AddFieldType
import ru.gardetra.sbis.regulation.generated.AdditionalFieldValue

/**
 * Данные характерные только для поля определенного типа.
 *
 * @property type тип поля.
 * @property defaultValue значение по умолчанию.
 * @property value значение.
 */
internal class FieldSpecificPart(
    val type: AddFieldType,
    val defaultValue: AdditionalFieldValue?,
    val value: AdditionalFieldValue?
)
