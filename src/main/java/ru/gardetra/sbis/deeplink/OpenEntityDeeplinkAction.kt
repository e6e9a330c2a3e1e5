package ru.gardetra.sbis.deeplink

/**
 * Действие, открывающее карточку сущности (сотрудника) по её идентификатору.
 *
 * @property entityUuid Идентификатор сущности строкой.
 */
data class OpenEntityDeeplinkAction(val entityUuid: String) : SerializableDeeplinkAction
