/*
 * Maps new-contract notifications for a company's contractors. After the base mapping, it copies
 * the contract sum, currency, provider and work end date from the JSON into
 * NewContractContractorNotificationVM. The provider gets a resource prefix, and the end date
 * always gets a fixed gray colour.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.contractor.company

import android.content.Context
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.contractor.company.NewContractContractorNotificationVM
import ru.gardetra.sbis.notification.util.NotificationUtil

/**
 * Маппер уведомления о заключении нового договора с контрагентом: сумма, валюта, поставщик и срок работ.
 */
internal class NewContractContractorNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : ContractorCompanyNotificationVMMapper<NewContractContractorNotificationVM>(context, syncType, singleMode) {

    override fun getEventName(jsonViewModel: JsonViewModel): String =
        mContext.getString(R.string.notification_status_title_contractor_new_contract)

    override fun createBlank(uuid: String) = NewContractContractorNotificationVM(uuid)

    /**
     * super runs first. If the base sets any of these properties, the assignments below overwrite
     * them.
     */
    override fun mapViewModel(vm: NewContractContractorNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        vm.money = jsonViewModel.getAsStringNonEmpty("money")
        vm.currency = jsonViewModel.getAsStringNonEmpty("currency")
        // The prefix is added only when a provider value comes back. Otherwise provider stays
        // null, rather than showing a prefix with no name.
        vm.provider = jsonViewModel.getAsStringNonEmpty("provider")?.let {
            NotificationUtil.formatTextWithPrefix(mContext, R.string.notification_contractor_provider, it)
        }
        vm.applicationEndDate = jsonViewModel.getAsStringNonEmpty("applicationEndDate")
        // Set unconditionally, even when applicationEndDate is null. It never varies with the date
        // itself.
        vm.applicationEndDateColor = ContextCompat.getColor(mContext, R.color.notification_text_normal_gray_color)
    }
}
