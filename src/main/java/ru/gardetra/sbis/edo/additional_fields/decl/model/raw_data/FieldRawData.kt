package ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data

import java.util.UUID

/**
 * Данные поля СДП, полученные с бека.
 * @property id Id поля.
 * @property title Наименование поля.
 * @property folderId Id папки, к которой относится поле.
 * @property valueValidationCondition Условие валидации значения.
 * @property visibilityCondition Условие видимости.
 * @property stages Стадии, на которые распространяется поле.
 * @property placeholder Подсказка в пустом поле.
 * @property variableName Имя переменной поля.
 * @property isRequired Обязательно ли заполнение.
 */
data class FieldRawData(
    val id: UUID,
    val title: String,
    val folderId: UUID,
    val valueValidationCondition: String?,
    val visibilityCondition: String?,
    val stages: List<UUID>,
    val placeholder: String,
    val variableName: String,
    val isRequired: Boolean
)
