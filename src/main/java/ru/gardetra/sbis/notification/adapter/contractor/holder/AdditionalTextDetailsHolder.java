/*
 * Shows one additional-details text row and lets each item decide whether the text keeps its top
 * padding.
 */
package ru.gardetra.sbis.notification.adapter.contractor.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.base_components.adapter.AbstractDataViewHolder;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.contractor.item.AdditionalTextDetailsItem;

public class AdditionalTextDetailsHolder extends AbstractDataViewHolder<AdditionalTextDetailsItem> {

    public final TextView detailsTextView;
    /**
     * Top padding read from the inflated layout before any bind can zero it, so a recycled holder
     * can put it back.
     */
    public final int topPadding;

    public AdditionalTextDetailsHolder(View itemView) {
        super(itemView);
        detailsTextView = itemView.findViewById(R.id.notification_event_details_text);
        topPadding = detailsTextView.getPaddingTop();
    }

    @Override
    public void bind(@NonNull AdditionalTextDetailsItem item) {
        detailsTextView.setText(item.detailsText);

        // Both branches set padding because the holder is reused: with a layout padding of, say,
        // 12px, an item with needHideTopPadding sets it to 0 and the next item without it restores
        // 12px.
        if (item.needHideTopPadding) {
            detailsTextView.setPadding(detailsTextView.getPaddingLeft(), 0, detailsTextView.getPaddingRight(), detailsTextView.getPaddingBottom());
        } else {
            detailsTextView.setPadding(detailsTextView.getPaddingLeft(), topPadding, detailsTextView.getPaddingRight(), detailsTextView.getPaddingBottom());
        }
    }
}
