/*
 * Turns a lead notification's JSON view model into a LeadNotificationVM. After the base mapping it
 * fills the source icon, contractor, theme, a "count: nomenclature" line and the amount. It then
 * attaches a click that opens the model's web URL through DocWebViewerFeature. The header shows
 * the source name in blue when one is present; otherwise it shows a default title and the base
 * color.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.lead

import android.content.Context
import androidx.annotation.ColorRes
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.MapperUtil
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.lead.LeadNotificationVM

class LeadNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    isSyncEnabled: Boolean,
    private val docWebViewer: DocWebViewerFeature
) : BaseNotificationVMMapper<LeadNotificationVM>(context, syncType, isSyncEnabled) {

    private fun formatMoney(jsonViewModel: JsonViewModel): String? {
        val money = jsonViewModel.getAsDouble("money")
        // Zero or negative amounts give null, so no amount is shown. For example, 0.0 gives null,
        // while 1500.0 goes to the rounding formatter.
        return if (money > 0) FormatCurrencyUtil.formatRoundingCurrency(money, false) else null
    }

    private fun formatNomenclature(jsonViewModel: JsonViewModel): String? {
        // Without a nomenclature the whole line is null, whatever positionCount holds.
        val nomenclature = jsonViewModel.getAsStringNonEmpty("nomenclature") ?: return null

        val positionCount = jsonViewModel.getAsInt("positionCount", 1)
        // For example, positionCount 3 and nomenclature "Bolts" give "3: Bolts". The literal 1 is
        // passed as the second argument to getAsInt.
        return "$positionCount: $nomenclature"
    }

    override fun createBlank(uuid: String): LeadNotificationVM {
        return LeadNotificationVM(uuid)
    }

    override fun mapViewModel(vm: LeadNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        vm.iconUrl = MapperUtil.getImageUrl(
            mContext,
            jsonViewModel,
            "sourceIcon",
            ru.gardetra.sbis.common_views.R.dimen.common_views_header_icon_size
        )
        vm.contractorName = jsonViewModel.getAsString("contractorName")
        vm.theme = jsonViewModel.getAsStringNonEmpty("theme")
        vm.nomenclatureDetails = formatNomenclature(jsonViewModel)
        vm.money = formatMoney(jsonViewModel)
        // The currency comes from a constant, not the JSON.
        vm.currency = FormatCurrencyUtil.RUB_CURRENCY

        // Read after super.mapViewModel, and copied into a local val for two reasons: the null
        // check smart-casts it, and the Runnable keeps the value seen at mapping time. With no URL
        // the notification gets no click action.
        val webLink = vm.webUrl
        vm.clickAction = if (webLink != null) Runnable { openDocumentLink(webLink) } else null
    }

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: LeadNotificationVM): CharSequence {
        return jsonViewModel.getAsStringNonEmpty("sourceName")
            ?: mContext.getString(R.string.notification_status_title_lead)
    }

    @ColorRes
    override fun getHeaderColorRes(jsonViewModel: JsonViewModel, vm: LeadNotificationVM): Int {
        // Uses the same sourceName check as getHeaderTitle, so a named source gets both its name
        // and blue4. Otherwise the base color is kept.
        return jsonViewModel.getAsStringNonEmpty("sourceName")?.let {
            ru.gardetra.sbis.design.R.color.palette_color_blue4
        } ?: super.getHeaderColorRes(jsonViewModel, vm)
    }

    private fun openDocumentLink(webLink: String) {
        docWebViewer.showDocumentLink(mContext, null, webLink)
    }
}
