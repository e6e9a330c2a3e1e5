/*
 * Builds an OnlineFormNotificationVM from a JsonViewModel by overriding the hooks of
 * BaseNotificationVMMapper. mapViewModel runs the base mapping first, then copies the company name
 * and main text. It then sets the formatted amount, the currency and a status badge according to
 * the value of "money". Finally it attaches a click action that opens vm.webUrl through
 * docWebViewerFeature.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.onlineform

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.onlineform.OnlineFormNotificationVM
import ru.gardetra.sbis.design.R as RDesign

/**
 * Маппер для уведомления с данными заявке в каталога из онлайн форм.
 *
 * @property docWebViewerFeature интерфейс работы с WebViewer'ом документов
 * @property syncType тип синхронизации
 * @property isSyncEnabled включена ли синхронизация в БД
 */
internal class OnlineFormNotificationVMMapper(
        context: Context,
        syncType: NotificationSyncType,
        isSyncEnabled: Boolean,
        val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationVMMapper<OnlineFormNotificationVM>(context, syncType, isSyncEnabled) {

    override fun createBlank(uuid: String): OnlineFormNotificationVM = OnlineFormNotificationVM(uuid)

    /**
     * The title is the raw "formTitle" value and may be null, so the header can be left without a
     * title.
     */
    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: OnlineFormNotificationVM): CharSequence? =
            jsonViewModel.getAsString("formTitle")

    override fun getHeaderColorRes(jsonViewModel: JsonViewModel, vm: OnlineFormNotificationVM): Int =
            RDesign.color.text_color_accent_1

    override fun mapViewModel(vm: OnlineFormNotificationVM, jsonViewModel: JsonViewModel) {
        // The base mapping must run first: createClickAction at the end reads vm.webUrl, which
        // this method never sets itself.
        super.mapViewModel(vm, jsonViewModel)

        vm.companyName = jsonViewModel.getAsStringNonEmpty("companyName")
        vm.mainText = jsonViewModel.getAsString("mainText")

        // Three cases: any positive amount (e.g. 1500.0) gives a formatted sum, a currency and a
        // green "interested" status. Exactly 0.0 gives a red "rejected" status with no amount. A
        // negative value leaves money, currency and status untouched.
        val moneyValue = jsonViewModel.getAsDouble("money");
        if (moneyValue > 0) {
            vm.money = FormatCurrencyUtil.formatRoundingCurrency(moneyValue, false)
            vm.currency = jsonViewModel.getAsStringNonEmpty("currency")
            vm.status = generateStatusVM(
                    R.string.notification_list_online_form_interested_btn,
                    R.color.notification_green_color,
                    SbisMobileIcon.Icon.smi_checked
            )
        } else if (moneyValue == 0.0) {
            vm.status = generateStatusVM(
                    R.string.notification_list_online_form_rejected_btn,
                    R.color.notification_red_color,
                    SbisMobileIcon.Icon.smi_Negative
            )
        }

        // clickAction stays null when webUrl is null, so the notification then has no tap handler.
        vm.clickAction = createClickAction(vm)
    }

    /**
     * Создает событие на нажатие уведомления с данными онлакйн формы
     */
    private fun createClickAction(vm: OnlineFormNotificationVM): Runnable? = vm.webUrl?.let { webUrl ->
        Runnable { docWebViewerFeature.showDocumentLink(mContext, null, webUrl) }
    }
}
