/*
 * Renders a details row made of text only: the constructor finds the details text view once, and
 * bind copies the item's detailsText into it.
 */
package ru.gardetra.sbis.notification.adapter.contractor.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.base_components.adapter.AbstractDataViewHolder;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.contractor.item.OnlyTextDetailsItem;

public class OnlyTextDetailsHolder extends AbstractDataViewHolder<OnlyTextDetailsItem> {

    /**
     * Looked up once per holder, not on every bind.
     */
    public final TextView detailsTextView;

    public OnlyTextDetailsHolder(View itemView) {
        super(itemView);
        detailsTextView = itemView.findViewById(R.id.notification_event_details_text);
    }

    @Override
    public void bind(@NonNull OnlyTextDetailsItem item) {
        detailsTextView.setText(item.detailsText);
    }
}
