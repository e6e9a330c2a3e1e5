/*
 * Builds, in code, a row of three text views: an icon glyph drawn in the icon typeface, a one-line
 * name beside it, and an attribute line below the name. The setFileInfo and setFolderInfo entry
 * points set the name and then pass through bindFileType to bindInfo. bindInfo shows or hides the
 * attribute line, centers or uncenters the name, and applies colors taken from resourcesHolder.
 * The constructor never assigns resourcesHolder, so setResourcesHolder must run before any bind or
 * set call, or that call throws a NullPointerException.
 */
package ru.gardetra.sbis.common_views;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ru.gardetra.sbis.common.util.FileUtil;
import ru.gardetra.sbis.common.util.cache.CacheTypeUtils;
import ru.gardetra.sbis.design.SbisMobileIcon;
import ru.gardetra.sbis.design.TypefaceManager;

/**
 * Кастомная вью для отображения информации о файле с иконкой
 * (см. {@link DetailAttachmentResourcesHolder}).
 */
public abstract class DetailedAttachmentView extends RelativeLayout {

    @NonNull
    public final TextView iconView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView attributesView;
    /**
     * Supplies the icon glyph and color for each file type, plus the name and attribute text
     * colors; it is read on every bind.
     */
    @NonNull
    public DetailAttachmentResourcesHolder resourcesHolder;

    public DetailedAttachmentView(Context context) {
        this(context, null);
    }

    public DetailedAttachmentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailedAttachmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources res = getResources();
        // getDimensionPixelSize rounds and keeps any non-zero size at one pixel or more, whereas
        // getDimensionPixelOffset, used for the margins, truncates.
        int iconSize = res.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.attachment_preview_icon_size);
        int nameTextSize = res.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.item_full_attachment_info_name_text_size);
        int imageSpace = res.getDimensionPixelOffset(ru.gardetra.sbis.design.R.dimen.item_full_attachment_info_image_space);
        int attributesTextSize = res.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.item_full_attachment_info_attributes_text_size);
        int textSpace = res.getDimensionPixelOffset(ru.gardetra.sbis.design.R.dimen.item_full_attachment_info_text_vertical_space);

        // These ids let sibling views refer to each other in RelativeLayout rules: the name view's
        // rule targets iconId, and the attribute view's rules target nameId.
        int iconId = ru.gardetra.sbis.common.R.id.detailed_attachment_view_icon_id;
        int nameId = ru.gardetra.sbis.common.R.id.detailed_attachment_view_name_id;

        //создаем элемент иконки
        iconView = new TextView(context);
        // The icon is text set in the icon typeface, so its size is given as a text size in raw
        // pixels.
        iconView.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconSize);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_VERTICAL);
        iconView.setLayoutParams(params);
        iconView.setTypeface(TypefaceManager.getSbisMobileIconTypeface(context));
        iconView.setId(iconId);

        //создаем элемент названия
        nameView = new TextView(context);
        nameView.setTypeface(TypefaceManager.getRobotoRegularFont(context));
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        nameView.setMaxLines(1);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = imageSpace;
        params.addRule(RIGHT_OF, iconId);
        nameView.setLayoutParams(params);
        nameView.setId(nameId);

        //создаем элемент атрибутов
        attributesView = new TextView(context);
        attributesView.setTypeface(TypefaceManager.getRobotoRegularFont(context));
        attributesView.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributesTextSize);
        attributesView.setMaxLines(1);
        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = textSpace;
        params.addRule(ALIGN_LEFT, nameId);
        // Setting ALIGN_START as well as ALIGN_LEFT keeps the attribute text lined up under the
        // name in both left-to-right and right-to-left layout directions.
        params.addRule(ALIGN_START, nameId);
        params.addRule(BELOW, nameId);
        attributesView.setLayoutParams(params);

        addView(iconView);
        addView(nameView);
        addView(attributesView);
    }

    /**
     * A null attributes value hides the attribute line and centers the name vertically beside the
     * icon; otherwise the line is shown and the centering is dropped so the name sits above it.
     * The rule is edited on the existing LayoutParams object, so it persists across calls until
     * the other branch reverses it.
     */
    public final void bindInfo(@Nullable String attributes, @NonNull String iconText, @ColorInt int iconColor) {
        if (attributes == null) {
            attributesView.setVisibility(GONE);
            RelativeLayout.LayoutParams fileNameLayoutParams = (LayoutParams) nameView.getLayoutParams();
            fileNameLayoutParams.addRule(CENTER_VERTICAL);
        } else {
            attributesView.setVisibility(VISIBLE);
            attributesView.setText(attributes);
            RelativeLayout.LayoutParams fileNameLayoutParams = (LayoutParams) nameView.getLayoutParams();
            // 0 снимает правило
            fileNameLayoutParams.addRule(CENTER_VERTICAL, 0);
        }
        iconView.setText(iconText);
        iconView.setTextColor(iconColor);

        // 1 - цвет названия, 2 - цвет атрибутов
        nameView.setTextColor(resourcesHolder.getDetailedAttachmentColor(1));
        attributesView.setTextColor(resourcesHolder.getDetailedAttachmentColor(2));
    }

    public final void bindFileType(@Nullable String attributes, @NonNull FileUtil.FileType fileType) {
        bindInfo(attributes, resourcesHolder.getAttachmentIconText(fileType), resourcesHolder.getAttachmentColor(fileType));
    }

    public void setResourcesHolder(@NonNull DetailAttachmentResourcesHolder resourcesHolder) {
        this.resourcesHolder = resourcesHolder;
    }

    /**
     * The attribute line is the extension, one space, then the size as CacheTypeUtils formats it;
     * for extension pdf, that is pdf followed by the formatted size. An encrypted file keeps this
     * line but shows the lock glyph in the encrypted-file color instead of its type icon.
     */
    public void setFileInfo(@NonNull String fileName, @NonNull String fileExtension, boolean isEncrypted, long fileSize) {
        nameView.setText(fileName);
        String attributes = fileExtension + " " + CacheTypeUtils.prettySizeValueDotSeparator(getContext(), fileSize);
        if (isEncrypted) {
            bindInfo(attributes, String.valueOf(SbisMobileIcon.Icon.smi_lock.getCharacter()),
                    ContextCompat.getColor(getContext(), ru.gardetra.sbis.design.R.color.file_type_encrypted));
        } else {
            bindFileType(attributes, FileUtil.detectFileTypeByExtension(fileExtension));
        }
    }

    /**
     * Joining with an empty string gives a non-null attribute value, so here the attribute line is
     * always visible and the name is never centered. An empty extension therefore yields a visible
     * but blank attribute line.
     */
    public void setFileInfo(@NonNull String fileName, @NonNull String fileExtension) {
        nameView.setText(fileName);
        bindFileType("" + fileExtension, FileUtil.detectFileTypeByExtension(fileExtension));
    }

    /**
     * Null attributes hide the attribute line, so the folder name is centered next to the folder
     * icon.
     */
    public void setFolderInfo(@NonNull String folderName) {
        nameView.setText(folderName);
        bindFileType(null, FileUtil.FileType.FOLDER);
    }
}
