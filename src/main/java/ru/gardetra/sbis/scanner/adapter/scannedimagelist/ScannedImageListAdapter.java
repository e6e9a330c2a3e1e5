/*
 * Creates the rows of a scanned-image list: each view holder gets a binding inflated from the
 * scanned_image_list_item layout through the base adapter's helper, plus the click handler passed
 * in at construction.
 */
package ru.gardetra.sbis.scanner.adapter.scannedimagelist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter;
import ru.gardetra.sbis.scanner.R;
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.clickhandler.ScannedImageListItemClickHandler;
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem;
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.viewholder.ScannedImageListItemViewHolder;

public class ScannedImageListAdapter extends UniversalBindingAdapter<ScannedImageListItem, ScannedImageListItemViewHolder> {

    /**
     * One handler instance, fixed at construction, is shared by every row this adapter creates.
     */
    @NonNull
    public final ScannedImageListItemClickHandler clickHandler;

    public ScannedImageListAdapter(@NonNull ScannedImageListItemClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public ScannedImageListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every row uses the same layout whatever type the base adapter
        // reports.
        return new ScannedImageListItemViewHolder(UniversalBindingAdapter.createBinding(R.layout.scanned_image_list_item, viewGroup), clickHandler);
    }
}
