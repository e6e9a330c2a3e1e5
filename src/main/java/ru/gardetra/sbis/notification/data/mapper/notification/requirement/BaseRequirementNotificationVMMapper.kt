/*
 * Abstract mapper that fills a requirement notification card from a JSON notification model.
 * mapViewModel runs the parent mapping first, then mapRequirementContent, mapDetailsData and
 * mapAttachments, in that order. Subclasses change the result through hooks: getDateKey,
 * getDetailsTextByDate, isProcessedRequirement and getMainText. They can also override the three
 * map steps themselves. The attachment mapper passed in handles both pool preparation and
 * attachment mapping for every card this mapper produces.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.requirement

import android.content.Context

import androidx.core.content.ContextCompat

import java.util.Date

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.mapper.notification.report.parseIconCharacter
import ru.gardetra.sbis.notification.data.mapper.notification.report.parseIconColor
import ru.gardetra.sbis.notification.data.mapper.notification.report.parseReportingIconModel
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.requirement.BaseRequirementNotificationVM
import ru.gardetra.sbis.notification.util.NotificationDateUtil

/**
 * Базовый маппер для требования
 *
 */
abstract class BaseRequirementNotificationVMMapper<T : BaseRequirementNotificationVM>(
    context: Context,
    syncType: NotificationSyncType,
    isSyncEnabled: Boolean,
    val attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>
) : PoolNotificationMapper<T>(context, syncType, isSyncEnabled) {

    /**
     * JSON key that mapDetailsData reads the deadline from; subclasses may pick a different key
     * depending on the view model's state.
     */
    open fun getDateKey(vm: T): String = "dueDate"

    /**
     * The date is whatever parseDate produced and may be null, so implementations must handle a
     * missing or unparsable deadline.
     */
    abstract fun getDetailsTextByDate(
        viewModel: JsonViewModel,
        date: Date?
    ): String?

    open fun isProcessedRequirement(vm: T) = false

    /**
     * By default the main text is the company name put into the requirement template, or null when
     * there is no company name.
     */
    open fun getMainText(viewModel: JsonViewModel): String? = applyCompanyTemplate(getCompanyName(viewModel))

    /**
     * Null or empty names yield null instead of a template with a blank name, which lets callers
     * detect the gap and fall back to other data.
     */
    fun applyCompanyTemplate(companyName: String?): String? {
        return if (!companyName.isNullOrEmpty()) {
            mContext.getString(ru.gardetra.sbis.common.R.string.common_requirement_text_template, companyName)
        } else {
            null
        }
    }

    fun getCompanyName(model: JsonViewModel): String? = model.getAsStringNonEmpty("companyName")

    override fun getHeaderTitle(
        jsonViewModel: JsonViewModel,
        vm: T
    ): CharSequence? {
        // The raw sender string is used as the title, with no fallback.
        return jsonViewModel.getAsString("sender")
    }

    /**
     * Pool preparation is delegated entirely to the attachment mapper.
     */
    override fun preparePool(content: List<UniversalBindingItem>) {
        attachmentMapper.preparePool(content)
    }

    override fun mapViewModel(
        vm: T,
        jsonViewModel: JsonViewModel
    ) {
        // Order matters: subclasses may set state in mapRequirementContent that mapDetailsData and
        // mapAttachments then read, so content must be mapped first.
        super.mapViewModel(vm, jsonViewModel)
        mapRequirementContent(vm, jsonViewModel)
        mapDetailsData(vm, jsonViewModel)
        mapAttachments(vm, jsonViewModel)
    }

    open fun mapDetailsData(vm: T, viewModel: JsonViewModel) {
        // The date is null when the key is absent or the value does not parse.
        val date = parseDate(viewModel, getDateKey(vm))
        val hidePrefix = isProcessedRequirement(vm)
        // Срок истекает менее чем через сутки
        val isOverdue = NotificationDateUtil.lessThanLimitWithTime(date, 86400000L)
        // The details text comes from the subclass, while the colour is decided here for all
        // subclasses.
        vm.details = getDetailsTextByDate(viewModel, date)
        vm.detailsColor = ContextCompat.getColor(
            mContext,
            when {
                // The near-deadline check comes first, so a processed requirement whose date falls
                // within the one-day limit is still shown in red rather than dark gray.
                isOverdue -> R.color.notification_red_color
                hidePrefix -> R.color.notification_text_dark_gray_color
                else -> R.color.notification_text_normal_gray_color
            }
        )
    }

    /**
     * Fills icon, company, main text and document id from the JSON model.
     */
    open fun mapRequirementContent(vm: T, viewModel: JsonViewModel) {
        val iconModel = viewModel.parseReportingIconModel()
        val character = iconModel?.parseIconCharacter()
        val color = iconModel?.parseIconColor()
        // An icon is applied only when both the character and the colour parse; a partial model
        // leaves the existing icon fields unchanged.
        if (character != null && color != null) {
            vm.icon = character
            vm.iconColor = color
        }
        // The sender logo URL is used only when no icon character is present on the view model.
        if (vm.icon == null) {
            vm.senderIconUrl = BaseNotificationVMMapper.getLogoImageUrl(mContext, viewModel, "senderIconUrl")
        }
        vm.companyName = getCompanyName(viewModel)
        vm.text = getMainText(viewModel)
        vm.docExtUuid = viewModel.getAsStringNonEmpty("docExtUUID")
    }

    /**
     * Returns null for a missing or empty value; otherwise the string is parsed against the
     * extended template list.
     */
    fun parseDate(model: JsonViewModel, key: String): Date? =
        model.getAsStringNonEmpty(key)?.let {
            NotificationDateUtil.parseDateByExtendedTemplateList(it)
        }

    /**
     * Open so that subclasses can skip attachments entirely or make them conditional.
     */
    open fun mapAttachments(vm: T, jsonViewModel: JsonViewModel) {
        attachmentMapper.mapAttachments(vm, jsonViewModel)
    }

}
