/*
 * Holds one text view for a main-changes row, and on each bind replaces its text with the item's
 * text, so nothing from a previously bound item stays visible.
 */
package ru.gardetra.sbis.notification.adapter.contractor.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.base_components.adapter.AbstractDataViewHolder;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.contractor.item.MainChangesTextItem;

public class MainChangesTextHolder extends AbstractDataViewHolder<MainChangesTextItem> {

    public final TextView textView;

    public MainChangesTextHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.notification_text);
    }

    @Override
    public void bind(@NonNull MainChangesTextItem item) {
        textView.setText(item.text);
    }
}
