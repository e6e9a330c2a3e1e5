/*
 * Shows a main-changes row with text and an optional image, loaded from a URL by a Fresco
 * SimpleDraweeView.
 */
package ru.gardetra.sbis.notification.adapter.contractor.holder;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.base_components.adapter.AbstractDataViewHolder;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.contractor.item.MainChangesTextWithImageItem;

public class MainChangesTextWithImageHolder extends AbstractDataViewHolder<MainChangesTextWithImageItem> {

    public final TextView textView;
    public final SimpleDraweeView imageView;

    public MainChangesTextWithImageHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.notification_text);
        imageView= itemView.findViewById(R.id.notification_image);
    }

    @Override
    public void bind(@NonNull MainChangesTextWithImageItem item) {
        textView.setText(item.text);
        final String imageUrl = item.imageUrl;
        // TextUtils.isEmpty treats null and an empty string alike, so either hides the image;
        // visibility is set in both branches because a recycled holder may still be showing the
        // previous item's image.
        if (!TextUtils.isEmpty(imageUrl)) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageURI(Uri.parse(imageUrl));
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
