/*
 * Shared parent for tender-change mappers: it always builds the base tender mapper without
 * participants and, after the base mapping, puts the "changes" text into details.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.tender.change

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.data.mapper.notification.tender.BaseTenderNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.tender.BaseTenderNotificationVM

/**
 * Базовый маппер уведомлений об изменениях по тендеру: подробности - текст изменений.
 */
internal abstract class BaseChangeTenderNotificationVMMapper<T : BaseTenderNotificationVM>(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseTenderNotificationVMMapper<T>(context, syncType, singleMode, false) {

    override fun mapViewModel(vm: T, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // Details are overwritten only when getAsStringNonEmpty returns a value; on null the
        // details from the base mapping stay.
        jsonViewModel.getAsStringNonEmpty("changes")?.let { vm.details = it }
    }
}
