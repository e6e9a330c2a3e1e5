/*
 * Builds a simple document notification card. The notification model itself becomes the first list
 * item. When the model has a web link and opening outside is not disabled, a second item is added
 * with a button that opens that link through the document web viewer. The card also gets a toolbar
 * model from the base factory mapper.
 */
package ru.gardetra.sbis.notification.data.mapper.notification

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.data.mapper.BaseFactoryVMMapper
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.data.viewmodel.notificationcard.NotificationOpenOutsideItem

/**
 * Маппер в простую карточку нотификации о документе
 *
 */
internal class NotificationCardMapper(
    private val context: Context,
    factory: NotificationMapperFactory,
    private val openOutsideDisabled: Boolean,
    private val docWebViewerFeature: DocWebViewerFeature
) : BaseFactoryVMMapper<NotificationMapperFactory, NotificationCardVM<UniversalBindingItem>>(factory) {

    override fun map(notificationVM: BaseNotificationVM?): NotificationCardVM<UniversalBindingItem> {
        // Capacity 2 covers the most this method adds: the model and the optional open-outside
        // item.
        val itemList = ArrayList<UniversalBindingItem>(2)
        // With a null model the list stays empty, but the toolbar is still built for it.
        notificationVM?.run {
            itemList.add(this)
            if (!webUrl.isNullOrEmpty()
                && !openOutsideDisabled
            ) {
                val notificationOpenOutsideItem = NotificationOpenOutsideItem()
                // The button text is empty. The runnable captures the model, so the link is read
                // again only when the button is pressed.
                notificationOpenOutsideItem.openAction = NotificationButtonVM("", Runnable {
                    openDocumentLink(notificationVM)
                })
                itemList.add(notificationOpenOutsideItem)
            }
        }
        return NotificationCardVM(getToolbarVM(notificationVM, context), itemList)
    }

    /**
     * Открытие документа вовне
     */
    private fun openDocumentLink(vm: BaseNotificationVM) {
        // If the link has become null by click time, this returns without opening anything.
        docWebViewerFeature.showDocumentLink(context, null, vm.webUrl ?: return)
    }
}
