/*
 * Shared mapping for state-letter notification models, whose subclasses supply the concrete model
 * type. preparePool hands the incoming item list to the optional attachment mapper. mapViewModel
 * fills the icon, text and details, then passes the same model and payload to that mapper for
 * attachments. The header title comes from the "sender" field. When attachmentMapper is null, both
 * pool preparation and attachment mapping are skipped.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.stateletter

import android.content.Context

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.mapper.notification.report.parseIconCharacter
import ru.gardetra.sbis.notification.data.mapper.notification.report.parseIconColor
import ru.gardetra.sbis.notification.data.mapper.notification.report.parseReportingIconModel
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.stateletter.BaseStateLetterNotificationVM

abstract class BaseStateLetterNotificationVMMapper<T : BaseStateLetterNotificationVM>(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    @JvmField val attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>?
) : PoolNotificationMapper<T>(context, syncType, singleMode) {

    override fun preparePool(content: List<UniversalBindingItem>) {
        attachmentMapper?.preparePool(content)
    }

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: T): CharSequence? {
        return jsonViewModel.getAsString("sender")
    }

    override fun mapViewModel(vm: T, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // A reporting icon is applied only when the model, its character and its color all parse
        // to non-null values. If any step yields null, icon and iconColor are left untouched.
        val model = jsonViewModel.parseReportingIconModel()
        if (model != null) {
            val icon = model.parseIconCharacter()
            val iconColor = model.parseIconColor()
            if (icon != null && iconColor != null) {
                vm.icon = icon
                vm.iconColor = iconColor
            }
        }
        // The sender logo URL is a fallback. It is checked after the parse above, so an icon
        // already present on the model also suppresses it.
        if (vm.icon == null) {
            vm.senderIconUrl = BaseNotificationVMMapper.getLogoImageUrl(mContext, jsonViewModel, "senderIconUrl")
        }
        vm.text = jsonViewModel.getAsStringNonEmpty("text")
        vm.details = jsonViewModel.getAsStringNonEmpty("detail")

        // Attachments are mapped last, after the text fields are in place.
        attachmentMapper?.mapAttachments(vm, jsonViewModel)
    }
}
