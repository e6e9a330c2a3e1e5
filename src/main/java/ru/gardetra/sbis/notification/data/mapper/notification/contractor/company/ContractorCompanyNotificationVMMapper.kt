/*
 * Shared mapping for notifications about a company's contractors: after the contractor base
 * mapping it copies the company name and logo URL and sets the icon and its colour. The header
 * title is the company name taken straight from JSON. getIcon and getIconColor are open hooks
 * called during mapViewModel; by default the icon comes from the sync type alone and the colour is
 * a fixed resource, so a subclass can vary either per notification.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.contractor.company

import android.content.Context

import androidx.core.content.ContextCompat

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.contractor.ContractorUtil
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.BaseContractorNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.contractor.company.BaseContractorCompanyNotificationVM

/**
 * Маппер ViewModel для контрагентов Компании.
 */
internal abstract class ContractorCompanyNotificationVMMapper<T: BaseContractorCompanyNotificationVM>(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseContractorNotificationVMMapper<T>(context, syncType, singleMode) {

    /**
     * The default ignores the JSON and depends only on the mapper's sync type.
     */
    open fun getIcon(jsonViewModel: JsonViewModel): String? = ContractorUtil.getIconBySyncType(mSyncType)

    open fun getIconColor(jsonViewModel: JsonViewModel): Int = ContextCompat.getColor(mContext, R.color.notification_icon_in_super_ellipse_text_color)

    /**
     * The title is the raw company name; when the key is absent it is whatever getAsString
     * returns.
     */
    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: T): CharSequence? = jsonViewModel.getAsString(JSON_KEY_COMPANY_NAME)

    /**
     * @inheritDoc
     */
    override fun mapViewModel(vm: T, jsonViewModel: JsonViewModel) {
        // The base mapping runs before the company fields are filled in.
        super.mapViewModel(vm, jsonViewModel)
        with(vm) {
            companyName = jsonViewModel.getAsString(JSON_KEY_COMPANY_NAME)
            companyIconUrl = getLogoImageUrl(mContext, jsonViewModel, JSON_KEY_COMPANY_ICON_URL)
            // The hooks are called here, so overrides see the same JSON object as the rest of the
            // mapping.
            icon = getIcon(jsonViewModel)
            iconColor = getIconColor(jsonViewModel)
        }
    }

    /**
     * These keys are private to this class; subclasses reach the values only through the methods
     * above.
     */
    private companion object {
        /**
         * Поле в json для имени компании
         */
        private const val JSON_KEY_COMPANY_NAME = "companyName"

        /**
         * Поле в json для иконки компании
         */
        private const val JSON_KEY_COMPANY_ICON_URL = "companyIconUrl"
    }
}
