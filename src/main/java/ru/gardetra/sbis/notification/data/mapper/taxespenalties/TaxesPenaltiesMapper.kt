/*
 * Turns a taxes-and-penalties notification into a card model. apply parses the notification's JSON
 * view model once, then three helpers add items to one shared list in a fixed order. The header
 * card comes first, then the optional inspection details and name/value rows, and last an external
 * link button when there is one. The helpers only read the JSON model and mContext and append to
 * the list they are given. formatMoney supplies the money row, and openDocumentLink is the click
 * action of the link button.
 */
package ru.gardetra.sbis.notification.data.mapper.taxespenalties

import android.content.Context
import android.text.Spannable

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.common_views.notification.NotificationHeaderVM
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.data.viewmodel.notificationcard.NotificationOpenOutsideItem
import ru.gardetra.sbis.notification.ui.taxespenalties.adapter.viewmodel.TaxesPenaltiesDetailsVM
import ru.gardetra.sbis.notification.ui.taxespenalties.adapter.viewmodel.TaxesPenaltiesMainContentVM
import ru.gardetra.sbis.notification.ui.taxespenalties.adapter.viewmodel.TaxesPenaltiesNameValueVM
import ru.gardetra.sbis.notification.util.NotificationDateUtil
import ru.gardetra.sbis.notification.view.NameAndValueModel

/**
 * Маппер моделей уведомлений "Изменение начислений налогов и пеней" в
 * модели данных для отображения.
 *
 * @param context контекст.
 * @param docWebViewerFeature фича для открытия сайта из уведомления.
 *
 */
internal class TaxesPenaltiesMapper(
    context: Context,
    val docWebViewerFeature: DocWebViewerFeature
) : BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>(context) {

    /**
     * If the notification's viewModel is null, the !! operator throws here, before any card is
     * built.
     */
    override fun apply(notification: Notification): NotificationCardVM<UniversalBindingItem> {
        val model = JsonViewModel(notification.viewModel!!)
        val cards = ArrayList<UniversalBindingItem>()

        // The order of these calls sets the display order in the list: main content, then details,
        // then the link button.
        addMainContent(notification, model, cards)
        addDetails(model, cards)
        addWebLink(model, cards)

        val toolbarTitle =
            mContext.getString(R.string.notification_taxes_penalties_toolbar_title)
        return NotificationCardVM(NotificationCardToolbarVM(toolbarTitle), cards)
    }

    /**
     * Открыть ссылку.
     *
     * @param link ссылка.
     */
    private fun openDocumentLink(link: String) {
        docWebViewerFeature.showDocumentLink(mContext, null, link)
    }

    /**
     * Добавить контент верхней части карточки.
     *
     * @param notification уведомление.
     * @param jsonModel   json-модель.
     * @param cards       список данных для отображения.
     */
    private fun addMainContent(
        notification: Notification,
        jsonModel: JsonViewModel,
        cards: MutableList<UniversalBindingItem>
    ) {
        // The date is always drawn in the red notification colour, and the comment text becomes
        // the header value.
        val headerVm = NotificationHeaderVM(
            headerValue = jsonModel.getAsStringNonEmpty("comment"),
            date = NotificationDateUtil.getFormattedDate(notification.dateTime),
            isColoredDate = true,
            dateColorRes = R.color.notification_red_color
        )
        // The main content card is always added, and title is passed on even when the JSON has no
        // title.
        val title = jsonModel.getAsString("title")
        cards.add(TaxesPenaltiesMainContentVM(headerVm, title))
    }

    /**
     * Добавить данные налоговой проверки.
     *
     * @param jsonModel   json-модель.
     * @param cards       список данных для отображения.
     */
    private fun addDetails(
        jsonModel: JsonViewModel,
        cards: MutableList<UniversalBindingItem>
    ) {
        val inspectorName = jsonModel.getAsStringNonEmpty("personName")
        val inspectionName = jsonModel.getAsString("inspectionName")
        val inspectionInfo = jsonModel.getAsString("description")
        // The details card is added only when anyNotNull reports at least one of the three values;
        // otherwise the card is left out.
        if (CommonUtils.anyNotNull(inspectionName, inspectionInfo, inspectorName)) {
            cards.add(
                TaxesPenaltiesDetailsVM(
                    inspectionName,
                    inspectionInfo,
                    inspectorName
                )
            )
        }

        // index numbers the name/value rows. With an accrualId, the accrual row gets 0 and the
        // money row gets 1; without one, the money row gets 0.
        var index = 0
        val accrualId = jsonModel.getAsString("accrualId")
        if (accrualId != null) {
            val descriptions = mContext.getString(R.string.notification_taxes_penalties_accrual_id_title)
            val accrualIdVm = NameAndValueModel(descriptions, accrualId)
            cards.add(TaxesPenaltiesNameValueVM(accrualIdVm, index++))
        }

        // formatMoney returns null when the amount is missing or not positive, and then no money
        // row is added.
        val money = formatMoney(jsonModel)
        if (money != null) {
            val descriptions = mContext.getString(R.string.notification_taxes_penalties_money_title)
            cards.add(TaxesPenaltiesNameValueVM(NameAndValueModel(descriptions, money), index))
        }
    }

    /**
     * Добавить ссылку.
     *
     * @param jsonModel json-модель.
     * @param cards     список данных для отображения.
     */
    private fun addWebLink(jsonModel: JsonViewModel, cards: MutableList<UniversalBindingItem>) {
        // A link button is added only when webUrl is non-empty and UrlUtils.formatUrl gives a
        // non-null result. The button opens that formatted URL, not the raw string from the JSON.
        jsonModel.getAsStringNonEmpty("webUrl")?.let { webUrl ->
            UrlUtils.formatUrl(webUrl)?.let { validWebUrl ->
                cards.add(NotificationOpenOutsideItem().apply {
                    // The button gets an empty label, and a click passes the formatted URL to
                    // openDocumentLink.
                    openAction = NotificationButtonVM("") { openDocumentLink(validWebUrl) }
                })
            }
        }
    }

    /**
     * Возвращает верно форматированную сумму.
     *
     * @param jsonModel json-модель уведомления.
     * @return верно форматированный текст с суммой.
     */
    private fun formatMoney(jsonModel: JsonViewModel): Spannable? = when {
        // When the key is missing, the result is null and getAsDouble is never called, so the
        // value is read only when "money" exists.
        jsonModel.contains("money") -> {
            val money = jsonModel.getAsDouble("money")
            // Zero and negative amounts give null. For example, money = 0.0 shows no row, while
            // 1500.0 is formatted with the accent colour and title size.
            if (money > 0) {
                FormatCurrencyUtil.formatCurrencyAsSpannable(
                    mContext, money, false,
                    ru.gardetra.sbis.design.R.color.text_color_accent_1,
                    ru.gardetra.sbis.design.R.dimen.size_title2_scaleOff
                ).apply {
                    // A medium Roboto typeface span covers the whole formatted text, from 0 to
                    // length. SPAN_EXCLUSIVE_EXCLUSIVE keeps any text inserted at either edge
                    // outside the span.
                    setSpan(
                        CustomTypefaceSpan(
                            TypefaceManager.getRobotoMediumFont(
                                mContext
                            )
                        ),
                        0, length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                null
            }
        }
        else -> null
    }
}
