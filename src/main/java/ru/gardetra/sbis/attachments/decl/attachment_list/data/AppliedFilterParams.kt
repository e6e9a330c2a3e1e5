package ru.gardetra.sbis.attachments.decl.attachment_list.data

/**
 * Модель с данными фильтра.
 *
 * @property addEmployeeAttachments Флаг для отображения вложений от сотрудников в чате документа
 * (Работает только в документах)
 * @property attachmentLocalIds Идентификаторы вложений, отображаемых по умолчанию без применения фильтра.
 * @property hiddenState Фильтр для получения вложений с указанием скрытых
 * @property params С помощью этого параметра есть возможность указать различные настройки для вызова
 */
data class AppliedFilterParams(
    @Deprecated("Следует добавить Boolean параметр с нужным именем в params")
    val addEmployeeAttachments: Boolean = false,
    val attachmentLocalIds: List<Long>? = null,
    val hiddenState: AttachmentHiddenState = AttachmentHiddenState.REGULAR_ONLY,
    val params: Map<String, Any> = emptyMap()
)
