/*
 * Maps violation notifications about an employee: the header is the "title" field and the detail
 * text is "details", both read with getAsStringNonEmpty. No status is computed; the explanation
 * button is always requested, and it is left out only in single mode.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.violation

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.violation.PersonalViolationNotificationVM

/**
 * Маппер для моделей данных система оповещения событий тренажёра касательно сотрудника.
 */
internal class PersonalViolationNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseViolationNotificationVMMapper<PersonalViolationNotificationVM>(context, syncType, singleMode) {

    override fun createBlank(uuid: String): PersonalViolationNotificationVM = PersonalViolationNotificationVM(uuid)

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: PersonalViolationNotificationVM): CharSequence? {
        return jsonViewModel.getAsStringNonEmpty("title")
    }

    override fun mapViewModel(vm: PersonalViolationNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // Set on top of the text and event uuid filled in by the base mapping.
        vm.detailText = jsonViewModel.getAsStringNonEmpty("details")
        val buttonText = mContext.getString(R.string.notification_violation_explanation_personal)
        // Null in single mode, so the model then has no button.
        vm.button = generateButtonVM(buttonText)
    }
}
