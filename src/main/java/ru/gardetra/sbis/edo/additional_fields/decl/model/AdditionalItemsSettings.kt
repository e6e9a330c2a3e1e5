package ru.gardetra.sbis.edo.additional_fields.decl.model

import java.util.UUID

/**
 * Настройки списка полей подтверждения
 * @param folderId идентификатор папки справочника
 * @param tab плашка, на которой список отображается
 */
class AdditionalItemsSettings(
    val folderId: UUID,
    val tab: String
)
