/*
 * Keeps the checkbox frame of media items inside the visible area of a horizontal RecyclerView and
 * scrolls chosen items clear of its edges. After every layout and every horizontal scroll step,
 * refreshPictureCheckerOffsets shifts the last visible item's checker by how much of that item is
 * cut off, then resets to zero the checkers of items from the first visible position to the last
 * completely visible one. moveItemToClosestEdgeWithOffset scrolls so that an item at or next to
 * either edge ends itemCheckboxOffset pixels inside the list. Both depend on recyclerView, which
 * is set only while the manager is attached to a window.
 */
package ru.gardetra.sbis.common.media_selection_pane;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.base_components.adapter.RecentMediaListAdapter;

/**
 * LayoutManager для панели быстрого добавления фото из галереи.
 * При горизонтальном скролле сдвигает галочку последней видимой ячейки так, чтобы она оставалась в видимой области.
 */

public class HorizontalShiftLayoutManager extends LinearLayoutManager {
    /**
     * Distance in whole pixels, read once from a dimension resource; getDimensionPixelOffset
     * truncates any fractional part.
     */
    public int itemCheckboxOffset;
    /**
     * Filled on each refresh, so repeated scroll steps reuse one Rect instead of allocating a new
     * one each time.
     */
    public Rect visibleRect = new Rect();
    /**
     * Set in onAttachedToWindow and cleared in onDetachedFromWindow; both public methods
     * dereference it, so they must be called only while the manager is attached.
     */
    public RecyclerView recyclerView;

    public HorizontalShiftLayoutManager(@NonNull Context context) {
        super(context);
        itemCheckboxOffset = context.getResources().getDimensionPixelOffset(R.dimen.media_selection_pane_item_checkbox_offset);
    }

    /**
     * Перемещаем галочку последней видимой ячейки в видимую часть ячейки
     */
    public final void refreshPictureCheckerOffsets() {
        RecyclerView.ViewHolder holder = recyclerView
                .findViewHolderForLayoutPosition(findLastVisibleItemPosition());

        // Only holders of view type -1 are cast to RecentMediaViewHolder; a holder of any other
        // type is skipped, so the cast cannot fail on them.
        if (holder != null && holder.getItemViewType() == -1) {
            RecentMediaListAdapter.RecentMediaViewHolder viewHolder = (RecentMediaListAdapter.RecentMediaViewHolder) holder;
            View itemView = viewHolder.itemView;
            View checker = viewHolder.getPictureCheckerFrame();

            // Only the width of the global visible rect is used. With an item 200 px wide and 120
            // px visible, the checker is translated by 120 - 200 = -80 px. If only 30 px are
            // visible and the checker is 40 px wide, it gets 40 - 200 = -160 px, so the shift
            // never uses less than the checker's own width.
            itemView.getGlobalVisibleRect(visibleRect);
            if (visibleRect.width() >= checker.getWidth()) {
                checker.setTranslationX(visibleRect.width() - itemView.getWidth());
            } else {
                checker.setTranslationX(checker.getWidth() - itemView.getWidth());
            }
        }

        //восстанавливаем галочку в состояние по умолчанию
        int fLast = findLastCompletelyVisibleItemPosition();
        // The reset runs after the shift, so if the last visible item is also completely visible,
        // its translation ends as 0. When no item is completely visible, fLast is
        // RecyclerView.NO_POSITION (-1), pos is at least 0, and the loop does not run.
        int pos = findFirstVisibleItemPosition();

        while (pos <= fLast) {
            if (recyclerView.findViewHolderForLayoutPosition(pos) != null
                    && recyclerView.findViewHolderForLayoutPosition(pos).getItemViewType() == -1) {
                RecentMediaListAdapter.RecentMediaViewHolder vh =
                        (RecentMediaListAdapter.RecentMediaViewHolder) recyclerView.findViewHolderForLayoutPosition(pos);
                vh.getPictureCheckerFrame().setTranslationX(0);
            }
            pos++;
        }
    }

    /**
     * Does nothing for items that are neither the first two nor the last two visible positions. If
     * index is both the first and the last visible position, the first branch wins. The offset
     * passed to scrollToPositionWithOffset is measured from the list's left edge to the item's
     * left edge.
     */
    public void moveItemToClosestEdgeWithOffset(int index) {
        int fFirst = findFirstVisibleItemPosition();
        if (index == fFirst) {
            super.scrollToPositionWithOffset(index, itemCheckboxOffset);
        } else if (index - fFirst == 1) {
            View view = findViewByPosition(fFirst);
            int right = view.getRight();
            // The previous item's right edge is where this item begins; with an offset of 48 px
            // and right at 30, the item is scrolled so its left edge sits 48 px in.
            if (right < itemCheckboxOffset) {
                super.scrollToPositionWithOffset(index, itemCheckboxOffset);
            }
        } else {
            int fLast = findLastVisibleItemPosition();

            if (index == fLast) {
                // Positioning item index + 1 at width - offset makes item index end offset pixels
                // from the right edge; with a width of 1000 and an offset of 48, the next item
                // starts at 952.
                super.scrollToPositionWithOffset(index + 1, recyclerView.getWidth() - itemCheckboxOffset);
            } else if (fLast - index == 1) {
                View view = findViewByPosition(fLast);
                // Scrolls only if the last visible item shows fewer than itemCheckboxOffset
                // pixels, meaning item index sits too close to the right edge.
                if (recyclerView.getWidth() - view.getLeft() < itemCheckboxOffset) {
                    super.scrollToPositionWithOffset(index + 1, recyclerView.getWidth() - itemCheckboxOffset);
                }
            }
        }
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    @Override
    public void onLayoutChildren(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Layout repositions and rebinds children, so checker shifts are reapplied once the parent
        // layout has placed every view.
        refreshPictureCheckerOffsets();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The distance actually scrolled is returned unchanged, so RecyclerView's scroll
        // accounting is unaffected by the checker shift that follows.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        refreshPictureCheckerOffsets();
        return scrolled;
    }
}
