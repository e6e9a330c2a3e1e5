/*
 * Resolves and caches the three colors used for detailed attachment info. Each color is loaded
 * from resources through ContextCompat, using the context kept by the superclass, the first time
 * it is asked for.
 */
package ru.gardetra.sbis.common_attachments;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import ru.gardetra.sbis.common_views.DetailAttachmentResourcesHolder;

@SuppressWarnings("WeakerAccess")
public class DefaultDetailAttachmentResourcesHolder extends AttachmentResourcesHolder
        implements DetailAttachmentResourcesHolder {

    /**
     * A slot value of 0 means the color is not loaded yet, so a color that resolves to 0 is looked
     * up again on every call.
     */
    @ColorInt
    public final int[] colorCache = new int[3];

    public DefaultDetailAttachmentResourcesHolder(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getDetailedAttachmentColor(int colorDesignationId) {
        @ColorRes int id;
        // Designation 1 uses slot 1 and 3 uses slot 0; any other value, including 0 or 2, shares
        // slot 2.
        switch (colorDesignationId) {
            case 1:
                if (colorCache[1] == 0) {
                    id = ru.gardetra.sbis.design.R.color.item_full_attachment_info_name_color;
                    colorCache[1] = ContextCompat.getColor(mContext, id);
                }
                return colorCache[1];
            case 3:
                if (colorCache[0] == 0) {
                    id = android.R.color.secondary_text_dark;
                    colorCache[0] = ContextCompat.getColor(mContext, id);
                }
                return colorCache[0];
            default:
                if (colorCache[2] == 0) {
                    id = ru.gardetra.sbis.design.R.color.item_full_attachment_info_info_color;
                    colorCache[2] = ContextCompat.getColor(mContext, id);
                }
                return colorCache[2];
        }
    }
}
