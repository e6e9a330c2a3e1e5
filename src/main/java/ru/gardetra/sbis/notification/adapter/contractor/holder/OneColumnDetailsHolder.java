/*
 * Binds a name–value row of the contractor card: the constructor looks up the two text views once,
 * and bind copies the item's title and detail into them.
 */
package ru.gardetra.sbis.notification.adapter.contractor.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.base_components.adapter.AbstractDataViewHolder;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.contractor.item.OneColumnDetailsItem;

/**
 * Холдер строки «название - значение» карточки контрагента.
 */
public class OneColumnDetailsHolder extends AbstractDataViewHolder<OneColumnDetailsItem> {

    public final TextView titleView;
    public final TextView detailView;

    public OneColumnDetailsHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.notification_name_and_value_view_name);
        detailView = itemView.findViewById(R.id.notification_name_and_value_view_value);
    }

    /**
     * Both views are rewritten on every bind, so a reused holder shows no text left over from an
     * earlier row.
     */
    @Override
    public void bind(@NonNull OneColumnDetailsItem item) {
        titleView.setText(item.title);
        detailView.setText(item.detail);
    }
}
