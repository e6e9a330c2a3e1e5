/*
 * Maps a handling notification's JSON into a HandlingNotificationVM on top of the pool mapper.
 * After the base fields, it sets the texts and the rating icon URL, hands attachments to the
 * injected attachment mapper and then builds the click action. The same attachment mapper also
 * prepares the item pool, so all attachment handling goes through one object.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.handling

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.handling.HandlingNotificationVM

/**
 * Маппер для преобразования [Notification] в [HandlingNotificationVM].
 */
class HandlingNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    extended: Boolean,
    private val docWebViewerFeature: DocWebViewerFeature,
    private val attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>
) : PoolNotificationMapper<HandlingNotificationVM>(context, syncType, extended) {

    override fun createBlank(uuid: String) = HandlingNotificationVM(uuid)

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: HandlingNotificationVM) = jsonViewModel.getAsString("title")

    override fun mapViewModel(vm: HandlingNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)

        vm.mainText = jsonViewModel.getAsStringNonEmpty("mainText")
        vm.usersMessage = jsonViewModel.getAsStringNonEmpty("usersMessage")
        // The rating icon URL is built by the shared logo helper from the "ratingIconUrl" key.
        vm.ratingIconUrl = BaseNotificationVMMapper.getLogoImageUrl(mContext, jsonViewModel, "ratingIconUrl")
        attachmentMapper.mapAttachments(vm, jsonViewModel)
        // The click action is built last because it reads vm.webUrl from the model after all other
        // mapping is done.
        vm.clickAction = createClickAction(vm)
    }

    /**
     * Pool preparation is handed entirely to the attachment mapper.
     */
    override fun preparePool(content: List<UniversalBindingItem>) = attachmentMapper.preparePool(content)

    /**
     * Создать клик-действие, которое откроет документ.
     *
     * @param viewModel исходная модель уведомления
     *
     * @return клик-действие, если у модели уведомления определён веб-адрес документа
     */
    private fun createClickAction(viewModel: HandlingNotificationVM) = viewModel.webUrl?.let {
        // The Runnable captures the URL at mapping time, so later changes to vm.webUrl do not
        // affect it. Without a webUrl, clickAction is null.
        Runnable { openDocumentLink(it) }
    }

    /**
     * The document opens through the web viewer feature, with null passed as the second argument.
     */
    private fun openDocumentLink(url: String) = docWebViewerFeature.showDocumentLink(mContext, null, url)
}
