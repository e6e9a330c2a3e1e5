/*
 * Fills a taxes-and-penalties notification model from its JSON payload after the base mapping.
 * createBlank supplies the empty model for a uuid. mapViewModel copies title, details and person
 * name, adds a red comment when a phase comment is present, and formats the amount as a currency
 * span only when it is positive.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.taxespenalties

import android.content.Context

import androidx.core.content.ContextCompat

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationComment
import ru.gardetra.sbis.notification.data.viewmodel.taxespenalties.TaxesAndPenaltiesNotificationVM

/**
 * @description Маппер для моделей уведомлений о налогах и штрафах,
 * используемых в ленте уведомлений
 */
class TaxesAndPenaltiesNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseNotificationVMMapper<TaxesAndPenaltiesNotificationVM>(context, syncType, singleMode) {

    override fun createBlank(uuid: String): TaxesAndPenaltiesNotificationVM {
        return TaxesAndPenaltiesNotificationVM(uuid)
    }

    override fun mapViewModel(vm: TaxesAndPenaltiesNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)

        vm.title = jsonViewModel.getAsString("title")
        vm.details = jsonViewModel.getAsString("details")
        vm.personName = jsonViewModel.getAsStringNonEmpty("personName")

        // A null phase comment leaves vm.comment unassigned. A present one is wrapped together
        // with the red notification color.
        val comment: String? = getPhaseComment(jsonViewModel)
        comment?.let { text ->
            vm.comment = NotificationComment(text, ContextCompat.getColor(mContext, R.color.notification_red_color))
        }

        // Zero or negative amounts leave vm.money unset. For example, 0.0 shows no amount, while
        // 1500.0 is passed to FormatCurrencyUtil with false as its third argument.
        val money = jsonViewModel.getAsDouble("money")
        if (money > 0) {
            vm.money = FormatCurrencyUtil.formatCurrencyAsSpannable(mContext, money, false)
        }
    }

}
