/*
 * Extends the tender main-data mapping with extra items at the end of the card. map lets the
 * parent class build the card, then appends a participants block and a link button to that same
 * list. This happens only when the list is a non-empty ArrayList. Both helpers read from the
 * notification view model. The link button looks up its URL only when clicked, through
 * openDocumentLink.
 */
package ru.gardetra.sbis.notification.data.mapper.tender

import android.content.Context

import java.util.ArrayList

import ru.gardetra.sbis.base_components.adapter.universal.DividerBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.adapter.tender.item.ParticipantTitleItem
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.data.viewmodel.notificationcard.NotificationOpenOutsideItem
import ru.gardetra.sbis.notification.data.viewmodel.tender.BaseTenderNotificationVM

/**
 * Маппер данных для тендера.
 *
 * @param context        контекст.
 * @param factory        фабрика мапперов уведомлений.
 * @param docWebViewerFeature фича открытия ссылок внутри приложени.
 *
 */
internal class TenderDataMapper(
    context: Context,
    factory: TenderMapperFactory,
    val docWebViewerFeature: DocWebViewerFeature
) : TenderMainDataMapper(context, factory) {

    override fun map(viewModel: BaseNotificationVM?): NotificationCardVM<UniversalBindingItem> {
        val resultVM = super.map(viewModel)
        val dataList = resultVM.dataList

        // The runtime ArrayList check is what allows items to be added to dataList. An empty list,
        // a list of another type or a null viewModel returns the parent's result unchanged.
        if (dataList is ArrayList && !dataList.isEmpty() && viewModel != null) {
            // Participants are added before the link, so the link button stays last.
            addParticipants(dataList, viewModel)
            addWebLink(dataList, viewModel)
        }
        return resultVM
    }

    /**
     * Добавить ссылку.
     *
     * @param cards     список данных для отображения.
     * @param viewModel vm уведомления.
     */
    private fun addWebLink(cards: ArrayList<UniversalBindingItem>, viewModel: BaseNotificationVM) {
        // A null or empty webUrl adds nothing. Otherwise a divider and then the open-outside
        // button are appended, and the URL is used as is, with no formatting step.
        viewModel.webUrl?.takeIf { it.isNotEmpty() }?.let {
            cards.add(DividerBindingItem(0))
            cards.add(NotificationOpenOutsideItem().apply {
                openAction = NotificationButtonVM("") { openDocumentLink(viewModel) }
            })
        }
    }

    /**
     * Добавить список участников, готовящих предложения.
     *
     * @param cards     список данных для отображения.
     * @param viewModel vm уведомления.
     */
    private fun addParticipants(
        cards: ArrayList<UniversalBindingItem>,
        viewModel: BaseNotificationVM
    ) {
        ((viewModel as? BaseTenderNotificationVM)?.participants?.takeIf { it.isNotEmpty() })?.let {
            // Reached only for a BaseTenderNotificationVM with a non-empty participants list. The
            // title item is placed before the participant items.
            val actionName =
                context.getString(R.string.notification_tender_participant_title)
            cards.add(ParticipantTitleItem(actionName))
            cards.addAll(it)
        }
    }

    /**
     * Открыть ссылку.
     *
     * @param notificationVM данные уведомления.
     */
    private fun openDocumentLink(notificationVM: BaseNotificationVM) {
        // webUrl is read again when the button is clicked; if it is null at that moment, the call
        // returns without opening anything.
        docWebViewerFeature.showDocumentLink(context, null, notificationVM.webUrl ?: return)
    }
}
