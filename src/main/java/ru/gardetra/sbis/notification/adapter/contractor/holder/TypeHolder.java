/*
 * Shows the event-type header of a contractor notification by handing the item's header-with-date
 * model to a NotificationHeaderView.
 */
package ru.gardetra.sbis.notification.adapter.contractor.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import ru.gardetra.sbis.base_components.adapter.AbstractDataViewHolder;
import ru.gardetra.sbis.common_views.notification.NotificationHeaderView;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.contractor.item.TypeItem;

public class TypeHolder extends AbstractDataViewHolder<TypeItem> {

    @NonNull
    public final NotificationHeaderView headerView;

    public TypeHolder(@NonNull View itemView) {
        super(itemView);
        // Styling is applied once in the constructor rather than in bind: horizontal padding from
        // notification_item_padding replaces the layout's, vertical padding is kept, and the
        // normal item background color is set.
        int defPadding = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.notification_item_padding);
        itemView.setPadding(defPadding, itemView.getPaddingTop(), defPadding, itemView.getPaddingBottom());
        itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.notification_item_normal_bg));
        headerView = itemView.findViewById(R.id.notification_event_type_header);
    }

    @Override
    public void bind(@NonNull TypeItem item) {
        headerView.setHeaderVM(item.getHeaderWithDateVM());
    }
}
