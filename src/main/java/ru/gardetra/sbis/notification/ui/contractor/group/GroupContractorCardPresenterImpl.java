/*
 * Presenter for the contractor group card. The constructor hands the notification UUID, read
 * command, subscription manager and error handler to the base presenter. This class adds click
 * routing: performClickAction maps each item's view type to an event card, an extended-event card
 * or a browser link. Opening a card is forwarded to the view only when a view is attached and the
 * event type has a card.
 */
package ru.gardetra.sbis.notification.ui.contractor.group;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notification.adapter.groupcontractor.item.EventExtendedItem;
import ru.gardetra.sbis.notification.adapter.groupcontractor.item.EventItem;
import ru.gardetra.sbis.notification.adapter.groupcontractor.item.GroupContractorItem;
import ru.gardetra.sbis.notification.adapter.groupcontractor.item.GroupContractorLinkItem;
import ru.gardetra.sbis.notification.data.model.contractor.ContractorEventType;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.ui.contractor.card.AbstractContractorCardPresenter;

/**
 * Реализация презентера карточки группы контрагента
 */
public class GroupContractorCardPresenterImpl
        extends AbstractContractorCardPresenter<GroupContractorCardContract.View,
        NotificationCardVM<GroupContractorItem>,
        GroupContractorItem> implements GroupContractorCardContract.Presenter {

    /**
     * All arguments are passed to the base presenter unchanged.
     */
    public GroupContractorCardPresenterImpl(@NonNull NotificationUUID notificationUuid,
                                            @NonNull BaseReadObservableCommand<NotificationCardVM<GroupContractorItem>, NotificationUUID> command,
                                            @NonNull SubscriptionManager subscriptionManager,
                                            @NonNull ErrorHandler<SimpleInformationView.Content> errorHandler) {
        super(notificationUuid, command, subscriptionManager, errorHandler);
    }

    /**
     * Открывает карточку расширенного события {@link EventExtendedItem}.
     * @param eventExtendedItem расширенное событие.
     */
    public final void openExtendedEventCard(@NonNull EventExtendedItem eventExtendedItem) {
        // mView is null while no view is attached; hasCard is checked on the type's numeric value
        // before the view is asked to navigate.
        if(null != mView && ContractorEventType.hasCard(eventExtendedItem.type.getValue())) {
            mView.openContractorEvent(eventExtendedItem.uuid, eventExtendedItem.type);
        }
    }

    /**
     * Открывает карточку события {@link EventItem}.
     * @param eventItem событие.
     */
    public final void openEventCard(@NonNull EventItem eventItem) {
        // Same checks as for extended events, applied to a plain event item.
        if(null != mView && ContractorEventType.hasCard(eventItem.type.getValue())) {
            mView.openContractorEvent(eventItem.uuid, eventItem.type);
        }
    }

    /**
     * Each cast relies on the view type matching the item class: a type 4 item that is not an
     * EventExtendedItem throws ClassCastException. View types not listed are ignored.
     */
    @Override
    public void performClickAction(@NonNull GroupContractorItem item) {
        // 1 - событие, 3..5 - расширенные события, 2 - ссылка
        if (item.getViewType() == 1) {
            openEventCard((EventItem) item);
        } else if (item.getViewType() == 3 ||
                item.getViewType() == 4 ||
                item.getViewType() == 5) {
            openExtendedEventCard((EventExtendedItem) item);
        } else if (item.getViewType() == 2) {
            // The link item's URL goes to the base presenter's browser handler.
            onShowInBrowserClick(((GroupContractorLinkItem) item).webUrl);
        }
    }
}
