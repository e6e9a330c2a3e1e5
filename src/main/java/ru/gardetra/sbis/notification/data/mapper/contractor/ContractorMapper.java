/*
 * Builds the detail card for one contractor notification from the notification's JSON view model.
 * apply adds a header item when the sub type is a known sync type, then the detail items that
 * ContractorParseUtil produces, then a link item when a card web URL is found, in that order. The
 * toolbar title is taken from companyName. createHeader picks the header title colour from the
 * sync type, and for the registry type from the isPositive flag in the JSON.
 */
package ru.gardetra.sbis.notification.data.mapper.contractor;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.gardetra.sbis.common.data.model.JsonViewModel;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.common_views.notification.NotificationHeaderVM;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.contractor.item.ContractorItem;
import ru.gardetra.sbis.notification.adapter.contractor.item.ContractorLinkItem;
import ru.gardetra.sbis.notification.adapter.contractor.item.TypeItem;
import ru.gardetra.sbis.notification.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification.data.model.contractor.ContractorEventType;
import ru.gardetra.sbis.notification.data.repository.contractor.ContractorParseUtil;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardToolbarVM;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.util.NotificationDateUtil;
import ru.gardetra.sbis.notification.util.NotificationUtil;

/**
 * Маппер уведомлений о событиях у контрагента.
 */
public class ContractorMapper extends BaseModelMapper<Notification, NotificationCardVM<ContractorItem>> {

    public ContractorMapper(@NonNull Context context) {
        super(context);
    }

    @NonNull
    public final NotificationHeaderVM createHeader(@NonNull final NotificationSyncType syncType, @NonNull final String publicationDate,
                                                   @NonNull final JsonViewModel jsonViewModel) {
        // Colour resources are resolved by the header view; only resource ids are chosen here.
        @ColorRes final int titleError = R.color.notification_title_view_error_color;
        @ColorRes final int headerColor = R.color.notification_header_text_color;
        @ColorRes final int titleSuccess = R.color.notification_title_view_success_color;
        @ColorRes final int titleColor;
        // Computed before the switch but used only by the listed cases; the default branch returns
        // a header without it.
        @Nullable final String title = NotificationUtil.getTitleBySyncType(mContext, syncType);
        switch (syncType) {
            case CONTRACTOR_REGISTRY:
                // Registry notifications are coloured by outcome: isPositive true gives the
                // success colour, false gives the error colour.
                final boolean isSuccess = jsonViewModel.getAsBoolean("isPositive");
                titleColor = (isSuccess) ? titleSuccess : titleError;
                break;
            case CONTRACTOR_EVENT:
            case CONTRACTOR_STAFF:
            case CONTRACTOR_FOUNDER:
            case CONTRACTOR_CHECK:
            case CONTRACTOR_REPORT:
            case CONTRACTOR_PATENTS:
            case CONTRACTOR_LICENSE:
            case CONTRACTOR_REQUISITE:
            case CONTRACTOR_LEASING:
            case CONTRACTOR_ARBITRAGE:
            case CONTRACTOR_FSSP:
            case CONTRACTOR_VACANCY:
            case CONTRACTOR_NEW_TENDER:
            case CONTRACTOR_TENDER_RESULT:
            case CONTRACTOR_NEW_CONTRACT:
                titleColor = headerColor;
                break;
            // These event types are shown with the error colour regardless of the JSON content.
            case CONTRACTOR_ENCUMBRANCE:
            case CONTRACTOR_BANKRUPTCY:
            case CONTRACTOR_DISQUALIFIED_FACE:
            case CONTRACTOR_MASS_LEADER:
            case CONTRACTOR_INVALID_DATA:
                titleColor = titleError;
                break;
            // Any sync type not listed above gets a header with a null title and the plain header
            // colour.
            default:
                // Unknown types get no title
                return new NotificationHeaderVM(null, publicationDate, true, headerColor);
        }
        return new NotificationHeaderVM(title, publicationDate, true, titleColor);
    }

    @Override
    @NonNull
    public NotificationCardVM<ContractorItem> apply(@NonNull Notification notification) {
        String viewModel = notification.getViewModel();
        // A notification without a view model throws here, so this mapper has no empty-card path.
        Objects.requireNonNull(viewModel);
        JsonViewModel jsonViewModel = new JsonViewModel(viewModel);
        List<ContractorItem> resultList = new ArrayList<>();
        NotificationHeaderVM header;
        NotificationCardToolbarVM toolbarVM;

        // A null sync type only skips the header item; it is still passed on to
        // ContractorEventType.fromSyncType below.
        final @Nullable NotificationSyncType syncType = NotificationSyncType.fromValue(notification.getSubType());
        if (syncType != null) {
            final String publicationDate = NotificationDateUtil.getFormattedDate(notification.getDateTime());
            header = createHeader(syncType, publicationDate, jsonViewModel);
            // The header goes in first so it sits at the top of the card.
            resultList.add(new TypeItem(header));
        }

        // The toolbar is titled by the company name from the JSON, not by the sync type.
        String title = jsonViewModel.getAsStringNonEmpty("companyName");
        toolbarVM = new NotificationCardToolbarVM(title);

        // The details are parsed from the raw view model string, separately from the JsonViewModel
        // built above.
        List<ContractorItem> itemList = ContractorParseUtil.generateDetailsItemList(mContext,
                ContractorEventType.fromSyncType(syncType),
                notification.getViewModel());

        // A null or empty detail list adds nothing, leaving only the header and link items.
        if (itemList != null && !itemList.isEmpty()) {
            resultList.addAll(itemList);
        }

        // Appended last so the link follows all details; without a card URL the card has no link
        // item.
        String requestUrl = CommonContractorParseUtil.parseCardWebUrl(jsonViewModel);
        if (requestUrl != null) {
            resultList.add(new ContractorLinkItem(requestUrl));
        }

        return new NotificationCardVM<>(toolbarVM, resultList);
    }
}
