/*
 * Immutable list item for an extended contractor event, holding its id, event type, title and the
 * binding item that renders it. The event type alone picks the view type, while equality and
 * hashing cover all four fields, so two items that differ only in their nested view model count as
 * different.
 */
package ru.gardetra.sbis.notification.adapter.groupcontractor.item;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.notification.data.model.contractor.ContractorEventType;

/**
 * Моделька большого события "Государственные контракты" или "Тендеры".
 */
public class EventExtendedItem extends GroupContractorItem {

    /**
     * Уникальный идентификатор события.
     */
    @NonNull
    public final String uuid;

    /**
     * Тип события.
     */
    @NonNull
    public final ContractorEventType type;

    /**
     * Заголовок, описывающий событие.
     */
    @NonNull
    public final String title;

    /**
     * Модель представления данных для события.
     */
    @NonNull
    public final UniversalBindingItem viewModelData;

    public EventExtendedItem(@NonNull String uuid,
                             @NonNull ContractorEventType type,
                             @NonNull String title,
                             @NonNull UniversalBindingItem viewModelData) {
        this.uuid = uuid;
        this.type = type;
        this.title = title;
        this.viewModelData = viewModelData;
    }

    @Override
    public int getViewType() {
        // Each handled event type maps to its own view type: NEW_TENDER gives 3, NEW_CONTRACT 4
        // and TENDER_RESULT 5, while any other type falls through to -1.
        switch (type) {
            case NEW_TENDER:
                return 3;
            case NEW_CONTRACT:
                return 4;
            case TENDER_RESULT:
                return 5;
            default:
                return -1;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EventExtendedItem item = (EventExtendedItem) o;

        if (!uuid.equals(item.uuid)) return false;
        if (type != item.type) return false;
        if (!title.equals(item.title)) return false;
        return viewModelData.equals(item.viewModelData);
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, in the same order, as ((uuid*31 +
        // type)*31 + title)*31 + viewModelData, so equal items always hash equally; int overflow
        // simply wraps.
        int result = uuid.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + viewModelData.hashCode();
        return result;
    }
}
