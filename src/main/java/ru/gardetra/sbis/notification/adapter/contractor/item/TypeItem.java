/*
 * Header row of the contractor card, view type 0, wrapping a NotificationHeaderVM for the event
 * header and its publication date, which is exposed read-only through a getter.
 */
package ru.gardetra.sbis.notification.adapter.contractor.item;

import ru.gardetra.sbis.common_views.notification.NotificationHeaderVM;

/**
 * Заголовок события с датой публикации.
 */
public class TypeItem extends ContractorItem {

    private final NotificationHeaderVM headerWithDateVM;

    public TypeItem(NotificationHeaderVM headerWithDateVM) {
        this.headerWithDateVM = headerWithDateVM;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    public NotificationHeaderVM getHeaderWithDateVM() {
        return headerWithDateVM;
    }
}
