/*
 * One event in a contractor's event group, view type 1, holding the row's display data in final
 * fields fixed at construction.
 */
package ru.gardetra.sbis.notification.adapter.groupcontractor.item;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification.data.model.contractor.ContractorEventType;

/**
 * Событие в группе событий контрагента: вид события, дата, текст и пиктограмма.
 */
public class EventItem extends GroupContractorItem {

    /**
     * Event identifier and the only reference field declared non-null.
     */
    @NonNull
    public final String uuid;
    /**
     * Event kind may be null; typeText is supplied separately as the display text.
     */
    @Nullable
    public final ContractorEventType type;
    @Nullable
    public final String typeText;
    @Nullable
    public final String date;
    @Nullable
    public final String text;
    @Nullable
    public final String icon;
    @ColorInt
    public final int iconColor;

    public EventItem(@NonNull String uuid,
                     @Nullable ContractorEventType type,
                     @Nullable String typeText,
                     @Nullable String date,
                     @Nullable String text,
                     @Nullable String icon,
                     @ColorInt int iconColor) {
        this.uuid = uuid;
        this.type = type;
        this.typeText = typeText;
        this.date = date;
        this.text = text;
        this.icon = icon;
        this.iconColor = iconColor;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
