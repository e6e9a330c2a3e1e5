/*
 * Builds a PaymentNotificationVM from a JsonViewModel on top of BaseNotificationVMMapper. After
 * the base mapping, it copies the sender and document names and a formatted payment amount with
 * its currency. The header title always comes from a fixed string resource.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.payment

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.payment.PaymentNotificationVM

/**
 * Маппер для уведомлений "Платеж".
 *
 * @property syncType тип синхронизации
 * @property isSyncEnabled включена ли синхронизация в БД
 */
internal class PaymentNotificationVMMapper(
        context: Context,
        syncType: NotificationSyncType,
        isSyncEnabled: Boolean
) : BaseNotificationVMMapper<PaymentNotificationVM>(context, syncType, isSyncEnabled) {

    override fun createBlank(uuid: String): PaymentNotificationVM = PaymentNotificationVM(uuid)

    /**
     * The title does not depend on the JSON, so every payment notification shows the same header.
     */
    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: PaymentNotificationVM): CharSequence =
            mContext.getString(R.string.notification_status_title_payment)

    override fun mapViewModel(vm: PaymentNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        vm.senderName = jsonViewModel.getAsString("senderName")
        vm.documentName = jsonViewModel.getAsStringNonEmpty("documentName")
        applyMoney(jsonViewModel, vm)
    }

    /**
     * Мапит данные по сумме платежа.
     */
    private fun applyMoney(model: JsonViewModel, vm: PaymentNotificationVM) {
        // Only a positive amount fills money and currency. For zero or a negative value, both keep
        // whatever createBlank gave them.
        val moneyValue = model.getAsDouble("money");
        if (moneyValue > 0) {
            vm.money = FormatCurrencyUtil.formatRoundingCurrency(moneyValue, false)
            vm.currency = model.getAsStringNonEmpty("currency")
        }
    }
}
