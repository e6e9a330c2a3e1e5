package ru.gardetra.sbis.design.selection.ui.list.recipients

import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel

/**
 * Модель для хранения состояния фильтра для репозитория.
 * `selection` - выбранные пользователем элементы.
 * `items` - все доступные для выбора элементы.
 *
 * @param selection  выбранные пользователем элементы
 * @param items все доступные для выбора элементы
 *
 * @property selection  выбранные пользователем элементы
 * @property items все доступные для выбора элементы
 *
 */
internal data class RecipientFilter<DATA : RecipientSelectorItemModel>(
    val selection: Set<DATA>,
    val items: List<DATA>,
    val searchText: String
)
