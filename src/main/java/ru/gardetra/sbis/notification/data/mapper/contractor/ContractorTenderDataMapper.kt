/*
 * Maps tender notifications into card view models through the inherited tender mapper, filling in
 * a formatted publish date on the incoming model before the parent mapping runs.
 */
package ru.gardetra.sbis.notification.data.mapper.contractor

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMainDataMapper
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.util.NotificationDateUtil

/**
 * Маппер для моделей с тендерами.
 */
internal class ContractorTenderDataMapper(mapperFactory: TenderMapperFactory, context: Context) :
    TenderMainDataMapper(context, mapperFactory) {

    /**
     * Reports non-single mode to the parent tender mapper.
     */
    override fun isSingleMode(): Boolean = false

    override fun map(notificationVM: BaseNotificationVM?): NotificationCardVM<UniversalBindingItem> {
        // For a null model the assignment is skipped and the parent still receives null; the date
        // is written first so the parent mapping can use it.
        notificationVM?.formattedPublishDate = NotificationDateUtil.getFormattedDate(notificationVM.publishDate)
        return super.map(notificationVM)
    }
}
