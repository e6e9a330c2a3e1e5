/*
 * Row view for one document: a DocumentIconView beside a name text. initViews, run by every
 * constructor, inflates the row layout into this view and styles the name; setData fills both
 * children from a DocumentData, and the change methods let DocumentListView override the text
 * size, icon size and line limit for its rows.
 */
package ru.gardetra.sbis.notification.view.documentlistview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import ru.gardetra.sbis.common_views.document.icon.DocumentIconView;
import ru.gardetra.sbis.design.TypefaceManager;
import ru.gardetra.sbis.notification.R;

/**
 * Отображение документа в виде иконки и имени.
 *
 */
public class DocumentItemView extends RelativeLayout {

    public DocumentIconView iconView;
    public TextView nameView;

    public DocumentItemView(Context context) {
        super(context);
        initViews();
    }

    public DocumentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public DocumentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DocumentItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public final void initViews() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.notification_document_item, this, true);
        iconView = root.findViewById(R.id.notification_document_icon);
        nameView = root.findViewById(R.id.notification_document_name);
        // Regular Roboto face; without font padding the text height is not padded above and below
        // the glyphs.
        nameView.setTypeface(TypefaceManager.getRobotoRegularFont(getContext()));
        nameView.setIncludeFontPadding(false);
    }

    public void setData(@NonNull DocumentData data) {
        nameView.setText(data.getTitle());
        iconView.setDocumentIconParams(data.getIconParams());
    }

    /**
     * The size is in pixels, matching the values DocumentListView reads with
     * getDimensionPixelSize.
     */
    public void changeTextSize(int textSize) {
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void changeIconSize(int iconSize) {
        // Replaces the icon's layout params with a square of the given pixel size; the new params
        // carry none of the RelativeLayout rules from the inflated layout.
        LayoutParams lp = new LayoutParams(iconSize, iconSize);
        iconView.setLayoutParams(lp);
    }

    /**
     * Caps the name height at this many lines.
     */
    public void changeTextMaxLines(int lines) {
        nameView.setMaxLines(lines);
    }
}
