package ru.gardetra.sbis.notification.data.command

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.notices.generated.DataRefreshedCallback
import ru.gardetra.sbis.notices.generated.NotificationListFilter

/**
 * Команда списка уведомлений: страницы ленты по фильтру и подписка на обновление данных.
 */
interface NotificationListCommand :
    BaseListObservableCommand<PagedListResult<UniversalBindingItem>, NotificationListFilter, DataRefreshedCallback?>
