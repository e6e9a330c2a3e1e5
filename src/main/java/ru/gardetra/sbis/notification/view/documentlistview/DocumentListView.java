/*
 * Vertical list of documents built on VerticalCollectionView, with an optional trailing row
 * counting the documents not shown. init reads sizes from XML attributes, where 0 means unset, and
 * adds dividers between rows. A manager given to setManager supplies the documents, the total
 * count and the pooled DocumentItemView rows; the inner adapter turns that into one position per
 * document plus a counter row when the total exceeds the list, and applies the configured sizes to
 * each row it creates.
 */
package ru.gardetra.sbis.notification.view.documentlistview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import java.util.List;

import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.design.collection_view.CollectionView;
import ru.gardetra.sbis.design.collection_view.VerticalCollectionView;
import ru.gardetra.sbis.design.collection_view.adapter.AbstractListViewAdapter;
import ru.gardetra.sbis.design.utils.FormatUtils;
import ru.gardetra.sbis.notification.R;

/**
 * Вью для отображения списка документов.
 *
 */
public class DocumentListView extends VerticalCollectionView<CollectionView.ViewHolder, DocumentListView.DocumentListAdapter2> {

    /**
     * Pixel sizes and a line limit from XML; 0 means the attribute was absent and the row keeps
     * its own default.
     */
    public int documentTextSize;
    public int documentIconSize;
    public int documentTextMaxLines;
    public int counterTextSize;
    
    public DocumentListView(Context context) {
        super(context);
    }

    public DocumentListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DocumentListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DocumentListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void addChildInLayout(final @NonNull View child, final int index) {
        // Adds the child during layout with the flag that suppresses a new layout request for each
        // added child.
        addViewInLayout(child, index, child.getLayoutParams(), true);
    }

    @Override
    public void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        super.init(context, attrs);

        // Without attrs all four values stay 0.
        if (attrs != null) {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.DocumentListView, 0, 0);

            // Absent attributes default to 0, which the adapter treats as unset.
            documentTextSize = typedArray.getDimensionPixelSize(R.styleable.DocumentListView_documentTextSize, 0);
            documentIconSize = typedArray.getDimensionPixelSize(R.styleable.DocumentListView_documentIconSize, 0);
            documentTextMaxLines = typedArray.getInteger(R.styleable.DocumentListView_documentTextMaxLines, 0);
            counterTextSize = typedArray.getDimensionPixelSize(R.styleable.DocumentListView_counterTextSize, 0);
            // The TypedArray is returned for reuse once all values are read.
            typedArray.recycle();
        }

        setGravity(Gravity.START);
        // Dividers are drawn only between children, not before the first or after the last.
        setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.notification_dociment_list_view_item_divider));
    }

    @Override
    @NonNull
    public DocumentListAdapter2 createAdapter(@NonNull Context context, @Nullable AttributeSet attrs) {
        return new DocumentListAdapter2();
    }

    public void setManager(@Nullable AbstractDocumentListViewManager manager) {
        getAdapter().setManager2(manager);
    }

    /**
     * Static accessors read the fields of the given list; the inner adapter passes its enclosing
     * instance.
     */
    public static int getCounterTextSize(DocumentListView docView) {
        return docView.counterTextSize;
    }

    public static int getDocumentTextSize(DocumentListView docView) {
        return docView.documentTextSize;
    }

    public static int getDocumentIconSize(DocumentListView docView) {
        return docView.documentIconSize;
    }

    public static int getDocumentTextMaxLines(DocumentListView docView) {
        return docView.documentTextMaxLines;
    }

    /**
     * Non-static inner adapter, so it reads the enclosing list's sizes and context. Positions 0 to
     * n-1 map to the n documents and, when counterText is set, position n is the counter row.
     */
    public class DocumentListAdapter2 extends AbstractListViewAdapter<DocumentData, CollectionView.ViewHolder> {

        /**
         * Source of pooled row views and of the data; set by setManager2 and needed before
         * document rows are created.
         */
        public AbstractDocumentListViewManager manager;

        /**
         * Text of the trailing row, or null when no counter row is shown.
         */
        @Nullable
        public String counterText;

        @NonNull
        public final DocumentItemView createDocumentItemView() {
            // Rows are taken from the manager instead of constructed here; each non-zero
            // configured value overrides the row's own default.
            DocumentItemView documentView = manager.takeDocumentItemView();
            if (getDocumentTextSize(DocumentListView.this) != 0) {
                documentView.changeTextSize(getDocumentTextSize(DocumentListView.this));
            }
            if (getDocumentIconSize(DocumentListView.this) != 0) {
                documentView.changeIconSize(getDocumentIconSize(DocumentListView.this));
            }
            if (getDocumentTextMaxLines(DocumentListView.this) != 0) {
                documentView.changeTextMaxLines(getDocumentTextMaxLines(DocumentListView.this));
            }
            return documentView;
        }

        @NonNull
        public final TextView createCounterView() {
            TextView counterView = new TextView(DocumentListView.this.getContext());
            TextViewCompat.setTextAppearance(counterView, ru.gardetra.sbis.design.R.style.RegularStyle);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The counter is indented by a left margin only.
            layoutParams.setMargins(DocumentListView.this.getResources().getDimensionPixelSize(R.dimen.notification_document_counter_text_left_margin), 0, 0, 0);
            counterView.setLayoutParams(layoutParams);
            counterView.setIncludeFontPadding(false);
            counterView.setTextColor(ContextCompat.getColor(DocumentListView.this.getContext(), R.color.notification_document_counter_text_color));
            // Uses the configured counter size, or the item text size dimension when it is 0.
            counterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getCounterTextSize(DocumentListView.this) != 0 ? getCounterTextSize(DocumentListView.this) : DocumentListView.this.getResources().getDimensionPixelSize(R.dimen.notification_document_item_text_size));
            return counterView;
        }

        @Nullable
        public final String formatCounter(int counter) {
            // A count of zero or less gives null, which removes the counter row; otherwise the
            // formatted number is followed by the plural noun matching that count.
            return counter > 0 ? FormatUtils.formatDiffCount(counter) + " " + DocumentListView.this.getContext().getResources().getQuantityString(R.plurals.notification_document_count, counter) : null;
        }

        @Override
        public int getItemViewType(int position) {
            // Example: three documents and a counter give type 0 for positions 0 to 2 and type 1
            // at position 3.
            return position == super.getItemCount() && counterText != null ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            int count = super.getItemCount();
            // One extra position for the counter row when it is present.
            return counterText != null ? count + 1 : count;
        }

        @NonNull
        @Override
        public CollectionView.ViewHolder onCreateViewHolder(@NonNull CollectionView parent, int viewType) {
            switch (viewType) {
                case 0:
                    return new CollectionView.ViewHolder(createDocumentItemView()) {};

                case 1:
                    return new CollectionView.ViewHolder(createCounterView()) {};
            }

            // getItemViewType only produces types 0 and 1.
            throw new IllegalStateException(viewType + " not supported");
        }

        @Override
        public void onBindViewHolder(@NonNull CollectionView.ViewHolder viewHolder, int position) {
            // The holder's type decides the cast: a document row takes the item at that position,
            // the counter row takes counterText.
            switch (viewHolder.getViewType()) {
                case 0:
                    ((DocumentItemView) viewHolder.view).setData(getItem(position));
                    break;
                case 1:
                    ((TextView) viewHolder.view).setText(counterText);
                    break;
            }
        }

        public void setManager2(@Nullable AbstractDocumentListViewManager manager) {
            this.manager = manager;
            // A null or empty list clears both the data and the counter.
            if (manager != null && !CommonUtils.isEmpty(manager.getDataList())) {
                List<DocumentData> documents = manager.getDataList();
                // Hidden count is the total minus the documents shown: a total of 5 with 3 shown
                // gives 2 and a counter row, while a total of 3 gives 0 and no counter.
                int innerCounter = manager.getCounter() - documents.size();
                counterText = formatCounter(innerCounter);
                super.setData(documents);
            } else {
                counterText = null;
                super.setData(null);
            }

        }
    }
}
