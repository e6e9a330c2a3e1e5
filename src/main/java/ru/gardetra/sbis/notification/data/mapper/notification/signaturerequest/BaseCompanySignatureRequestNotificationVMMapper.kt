/*
 * Fills the company fields of a signature-request notification view model from its JSON, on top of
 * what the parent mapper sets. mapViewModel runs the parent chain first and then writes
 * companyName, companyInn and personInfo. Subclasses that call super therefore have all of these
 * set before they add their own buttons.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.signaturerequest

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.signaturerequest.BaseCompanySignatureRequestNotificationVM

/**
 * Базовый маппер вью-модели уведомления-запроса на действие с электронной подписью от имени организации.
 */
abstract class BaseCompanySignatureRequestNotificationVMMapper<T : BaseCompanySignatureRequestNotificationVM>
constructor(
    context: Context,
    syncType: NotificationSyncType,
    isNotificationSynced: Boolean
) : BaseSignatureRequestNotificationVMMapper<T>(context, syncType, isNotificationSynced) {

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: T): CharSequence? {
        return mContext.getString(R.string.notification_status_title_signature_request)
    }

    override fun mapViewModel(vm: T, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        with(vm) {
            companyName = jsonViewModel.getAsString("senderName")
            // When taxpayerId is absent, getAsStringNonEmpty gives null and companyInn stays null
            // rather than holding the template with no number.
            companyInn = jsonViewModel.getAsStringNonEmpty("taxpayerId")
                ?.let { inn ->
                    mContext.getString(R.string.notification_signature_request_inn_template, inn)
                }
            personInfo = jsonViewModel.run {
                val name = getAsString("personName")
                val position = getAsString("personPosition")
                // Joins name and position. Name N and position P give "N, P". An empty or null
                // position gives the name alone, even when the name is null too. An empty or null
                // name with a position gives just the position.
                when {
                    position.isNullOrEmpty() -> name
                    name.isNullOrEmpty() -> position
                    else -> "$name, $position"
                }
            }
        }
    }
}
