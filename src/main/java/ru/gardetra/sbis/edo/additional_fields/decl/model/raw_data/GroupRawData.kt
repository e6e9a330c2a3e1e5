package ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data

import java.util.UUID

/**
 * Данные группы СДП, полученные с бека.
 * @property id Id группы.
 * @property title Наименование группы.
 * @property folderId Id папки, к которой относится группа.
 * @property valueValidationCondition Условие валидации?
 * @property visibilityCondition Условие видимости.
 * @property stages Стадии, на которые распространяется группа.
 */
data class GroupRawData(
    val id: UUID,
    val title: String,
    val folderId: UUID,
    val valueValidationCondition: String?,
    val visibilityCondition: String?,
    val stages: List<UUID>
)
