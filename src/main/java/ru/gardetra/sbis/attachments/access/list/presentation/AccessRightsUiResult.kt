package ru.gardetra.sbis.attachments.access.list.presentation

import ru.gardetra.sbis.mvp.data.model.PagedListResult

/** Класс данных загрузки списка прав доступа сообщества и пользователей, привязанные к вложению. */
internal class AccessRightsUiResult(
    items: List<AccessRightVM>,
    hasMore: Boolean,
    /** Флаг, указывающий на то, что для вложения можно этот список ролей доступа можно расширить. */
    val canProvide: Boolean
) : PagedListResult<AccessRightVM>(items, hasMore)
