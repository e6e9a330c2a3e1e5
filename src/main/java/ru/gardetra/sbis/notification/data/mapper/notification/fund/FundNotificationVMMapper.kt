/*
 * Turns a fund notification's JSON into a FundNotificationVM. The base mapper creates the blank
 * model through createBlank and fills the common fields. mapViewModel then adds the main text, the
 * currency, a sized currency icon URL, the amount and the details. The icon URL decides how the
 * amount is formatted, so currencyUrl must be set before applyMoney runs.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.fund

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.fund.FundNotificationVM

/**
 * Маппер для преобразования {@link ru.gardetra.sbis.notices.generated.Notification} в
 * модель представления {@link ru.gardetra.sbis.notification.data.viewmodel.fund.FundNotificationVM}.
 */
class FundNotificationVMMapper(context: Context, syncType: NotificationSyncType, extended: Boolean) :
    BaseNotificationVMMapper<FundNotificationVM>(context, syncType, extended) {

    override fun createBlank(uuid: String): FundNotificationVM {
        return FundNotificationVM(uuid)
    }

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: FundNotificationVM): CharSequence? {
        // The header takes "title" through getAsString, unlike most fields below, which use
        // getAsStringNonEmpty.
        return jsonViewModel.getAsString("title")
    }

    override fun mapViewModel(vm: FundNotificationVM, jsonViewModel: JsonViewModel) {
        // The base mapper fills the common fields before the fund-specific ones are set.
        super.mapViewModel(vm, jsonViewModel)

        vm.mainText = jsonViewModel.getAsString("mainText")
        vm.currency = jsonViewModel.getAsStringNonEmpty("currency")
        // One pixel size is used for both width and height, so the previewer URL asks for a square
        // icon.
        val currencyIconSize = mContext.resources.getDimensionPixelSize(
            ru.gardetra.sbis.design.moneyview.R.dimen.design_moneyview_virtual_currency_icon_size
        )
        vm.currencyUrl = PreviewerUrlUtil.formatImageUrl(
            jsonViewModel.getAsStringNonEmpty("currencyUrl"),
            currencyIconSize, currencyIconSize)
        // A null currencyUrl selects the full spannable format; a null comes from a missing
        // "currencyUrl" value or from formatImageUrl returning null. With an icon URL present, the
        // amount is rounded instead.
        applyMoney(jsonViewModel, vm, vm.currencyUrl == null)
        vm.details = jsonViewModel.getAsStringNonEmpty("details")
    }

    /**
     * Присвоить модели представления сумму денежных средств из json, если она передана.
     *
     * @param jsonViewModel json вью модель
     * @param viewModel модель представления
     * @param isSpannableVariant true, если сумма форматируется полностью с заданными размерами текста,
     * иначе сумма округляется
     */
    fun applyMoney(jsonViewModel: JsonViewModel, viewModel: FundNotificationVM, isSpannableVariant: Boolean) {
        // If the JSON has no "money" key, viewModel.money is left as it was.
        if (jsonViewModel.contains("money")) {
            val money = jsonViewModel.getAsDouble("money")
            // Only strictly positive amounts get the forgiven color. Zero and negative amounts get
            // the error color, so 0.0 is shown as an error.
            val textColor = if (money > 0.0) {
                ru.gardetra.sbis.design.R.color.text_color_forgiven
            } else {
                ru.gardetra.sbis.design.R.color.text_color_error
            }

            viewModel.money = if (isSpannableVariant) {
                // The amount is drawn in textColor at title2 size. A second style is passed as the
                // gray notification color at body1 size.
                FormatCurrencyUtil.formatCurrencyAsSpannable(mContext, money, false, textColor,
                    ru.gardetra.sbis.design.R.dimen.size_title2_scaleOff,
                    ru.gardetra.sbis.notification.R.color.notification_text_normal_gray_color,
                    ru.gardetra.sbis.design.R.dimen.size_body1_scaleOff)
            } else {
                FormatCurrencyUtil.formatRoundingCurrencyAsSpannable(mContext, money, false, textColor)
            }
        }
    }
}
