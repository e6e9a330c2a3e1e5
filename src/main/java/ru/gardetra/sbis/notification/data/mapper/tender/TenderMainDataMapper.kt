/*
 * Turns a notification view model into a card model: a toolbar from getToolbarVM plus a list
 * holding the notification itself as its only item.
 */
package ru.gardetra.sbis.notification.data.mapper.tender

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification.data.mapper.BaseFactoryVMMapper
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM

/**
 * Маппер уведомления о тендере в карточку: тулбар и само уведомление первым элементом списка.
 */
internal open class TenderMainDataMapper(
    val context: Context,
    factory: TenderMapperFactory
) : BaseFactoryVMMapper<TenderMapperFactory, NotificationCardVM<UniversalBindingItem>>(factory) {

    override fun map(viewModel: BaseNotificationVM?): NotificationCardVM<UniversalBindingItem> {
        val items = ArrayList<UniversalBindingItem>()
        // With a null view model the list stays empty, while the toolbar is still built from null.
        viewModel?.let(items::add)
        return NotificationCardVM(getToolbarVM(viewModel, context), items)
    }
}
