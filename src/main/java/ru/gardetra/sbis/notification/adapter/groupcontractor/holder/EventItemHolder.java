/*
 * Displays one grouped contractor event. The constructor finds the content layout and the
 * event-name view, sends clicks on the whole row to the listener, and marks the date view read.
 * bind fills the date, title, logo, logo color and type text from an EventItem.
 */
package ru.gardetra.sbis.notification.adapter.groupcontractor.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.base_components.adapter.AbstractDataViewHolder;
import ru.gardetra.sbis.base_components.adapter.ItemClickListener;
import ru.gardetra.sbis.common.util.ViewHolderUtil;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.groupcontractor.item.EventItem;
import ru.gardetra.sbis.notification.view.layout.NotificationContentLayout;

public class EventItemHolder extends AbstractDataViewHolder<EventItem> {

    public final NotificationContentLayout contentLayout;
    public final TextView eventNameView;

    public EventItemHolder(View itemView, @Nullable final ItemClickListener listener) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.notification_content);
        eventNameView = itemView.findViewById(R.id.notification_event_name);

        itemView.setOnClickListener(view -> handleClick(listener, view));

        // The date view may be absent from the layout, hence the null checks here and in bind; it
        // is marked read only once because no bind changes that state.
        if (contentLayout.getDateView() != null)
            contentLayout.getDateView().setIsRead(true);
    }

    private void handleClick(ItemClickListener listener, View view) {
        // With a null listener the click is ignored; otherwise the current adapter position is
        // reported, which can be NO_POSITION (-1) if the row was removed.
        if (listener != null) {
            listener.onItemClick(getBindingAdapterPosition());
        }
    }

    @Override
    public void bind(@NonNull EventItem item) {
        if (contentLayout.getDateView() != null)
            contentLayout.getDateView().setDate(item.date);
        contentLayout.setNotificationTitle(item.text);
        contentLayout.setNotificationLogo(item.icon);
        contentLayout.setNotificationLogoColor(item.iconColor);
        ViewHolderUtil.setTextWithVisibility(eventNameView, item.typeText);
    }
}
