/*
 * Builds the card for a grouped contractor notification, where one notification carries several
 * events for a company. ContractorParseUtil turns the raw JSON into group items with help from the
 * tender data mapper, the item count drives the toolbar subtitle, and a link item is appended when
 * a card web URL is found.
 */
package ru.gardetra.sbis.notification.data.mapper.contractor;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.gardetra.sbis.common.data.model.JsonViewModel;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.adapter.groupcontractor.item.GroupContractorItem;
import ru.gardetra.sbis.notification.adapter.groupcontractor.item.GroupContractorLinkItem;
import ru.gardetra.sbis.notification.data.repository.contractor.ContractorParseUtil;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardToolbarVM;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;

/**
 * Маппер групповых уведомлений о событиях у контрагента.
 */
public class GroupContractorMapper extends BaseModelMapper<Notification, NotificationCardVM<GroupContractorItem>> {

    /**
     * Handed to ContractorParseUtil for every notification this mapper processes.
     */
    @NonNull
    public final ContractorTenderDataMapper contractorTenderDataMapper;

    public GroupContractorMapper(@NonNull Context context,
                                 @NonNull ContractorTenderDataMapper contractorTenderDataMapper) {
        super(context);
        this.contractorTenderDataMapper = contractorTenderDataMapper;
    }

    @Override
    @NonNull
    public NotificationCardVM<GroupContractorItem> apply(@NonNull Notification notification) {
        final String viewModel = notification.getViewModel();
        // A notification without a view model throws here rather than producing an empty card.
        Objects.requireNonNull(viewModel);
        JsonViewModel jsonViewModel = new JsonViewModel(viewModel);
        List<GroupContractorItem> resultList = new ArrayList<>();
        NotificationCardToolbarVM toolbarVM;

        List<GroupContractorItem> itemList = ContractorParseUtil.generateGroupDetailsItemList(mContext,
                notification.getViewModel(), contractorTenderDataMapper);

        // A null item list counts as zero; with three items, for example, the subtitle is built
        // from the count 3.
        final int countNotification = (itemList != null) ? itemList.size() : 0;
        // Uses getAsString for companyName, unlike the single contractor card, which uses
        // getAsStringNonEmpty.
        String title = jsonViewModel.getAsString("companyName");
        String subTitle = ContractorUtil.getGroupContractorTitle(mContext, countNotification);
        toolbarVM = new NotificationCardToolbarVM(title, subTitle);

        // Checking the count also keeps a null item list out of addAll.
        if (countNotification > 0) {
            resultList.addAll(itemList);
        }

        // The link item is added after the group items, so it always ends the card.
        String requestUrl = CommonContractorParseUtil.parseCardWebUrl(jsonViewModel);
        if (requestUrl != null) {
            resultList.add(new GroupContractorLinkItem(requestUrl));
        }

        return new NotificationCardVM<>(toolbarVM, resultList);
    }
}
