/*
 * Paginated, swipeable adapter for the notification list. The shared factory builds notification
 * rows and wires their taps and swipe read option back to this adapter, which turns a position
 * into an item and forwards it to the action listener only when it is a BaseNotificationVM. View
 * types the factory does not build go to the base pagination adapter, and on tablets its bottom
 * empty holder spans the whole row.
 */
package ru.gardetra.sbis.notification.adapter.notificationlist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder;
import ru.gardetra.sbis.base_components.adapter.ItemClickListener;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter;
import ru.gardetra.sbis.base_components.adapter.universal.swipe.UniversalTwoWayPaginationSwipeableAdapter;
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils;
import ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler;
import ru.gardetra.sbis.notification.adapter.NotificationListActionListener;
import ru.gardetra.sbis.notification.adapter.NotificationViewHolderFactory;
import ru.gardetra.sbis.notification.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM;

public class NotificationListAdapter extends UniversalTwoWayPaginationSwipeableAdapter<UniversalBindingItem>
        implements ItemClickListener, NotificationViewHolder.OptionMenuListener {

    /**
     * Set only in onAttachedToRecyclerView; until then it stays false and no tablet layout changes
     * apply.
     */
    public boolean isTablet;

    @NonNull
    public final NotificationListActionListener actionListener;
    @NonNull
    public final NotificationButtonActionHandler buttonActionHandler;
    @NonNull
    public final NotificationViewHolderFactory viewHolderFactory = new NotificationViewHolderFactory();

    public NotificationListAdapter(@NonNull NotificationListActionListener actionListener,
                                   @NonNull NotificationButtonActionHandler buttonActionHandler,
                                   @Nullable UndoSnackbarViewProvider undoSnackbarViewProvider) {
        // The action listener is passed to the base swipeable adapter and is also kept here for
        // the item click and read callbacks.
        super(actionListener, undoSnackbarViewProvider);

        this.actionListener = actionListener;
        this.buttonActionHandler = buttonActionHandler;
    }

    public final void setupRecycledViewPool(@NonNull RecyclerView recyclerView) {
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        for (NotificationSyncType notificationSyncType : NotificationSyncType.values()) {
            // Allows up to 15 pooled holders for each view type whose value matches a
            // NotificationSyncType, so scrolling through many notifications of one kind reuses
            // views instead of inflating new ones; other view types keep the pool's default limit.
            recycledViewPool.setMaxRecycledViews(notificationSyncType.getValue(), 15);
        }
        recyclerView.setRecycledViewPool(recycledViewPool);
        // Also keeps up to 15 off-screen views ready for quick rebinding without going through the
        // pool.
        recyclerView.setItemViewCacheSize(15);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The assignment stores the tablet flag and tests it in one step; on tablets the bottom
        // empty holder is switched off.
        if (this.isTablet = DeviceConfigurationUtils.isTablet(recyclerView.getContext())) {
            mWithBottomEmptyHolder = false;
        }
        // A new pool is created on every attach, so each RecyclerView this adapter is attached to
        // gets its own pool.
        setupRecycledViewPool(recyclerView);
    }

    @Override
    public void onItemClick(int position) {
        UniversalBindingItem item = getItem(position);
        if (item instanceof BaseNotificationVM) {
            actionListener.onItemClick((BaseNotificationVM) item);
        }
    }

    @Override
    public void onReadOptionClick(int position) {
        UniversalBindingItem item = getItem(position);
        if (item instanceof BaseNotificationVM) {
            actionListener.onItemRead((BaseNotificationVM) item);
        }
    }

    @NonNull
    @Override
    public AbstractViewHolder<UniversalBindingItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing this adapter as the item click listener routes row taps to onItemClick, and the
        // option menu listener lets the swipe menu offer the read action.
        NotificationViewHolder holder = viewHolderFactory.createViewHolder(parent, viewType, this, buttonActionHandler);
        if (holder != null) {
            holder.setOptionMenuListener(this);
            return holder;
        } else {
            AbstractViewHolder<UniversalBindingItem> baseHolder = super.onCreateViewHolder(parent, viewType);
            // Для планшетов элемент этого типа растягивается по всему ряду
            if (isTablet && viewType == UniversalTwoWayPaginationAdapter.BOTTOM_EMPTY_VIEW_TYPE) {
                StaggeredGridLayoutManager.LayoutParams lp;
                // Reuses the existing params when they already belong to
                // StaggeredGridLayoutManager, and otherwise copies the generic params so width and
                // height are kept while full span can still be set.
                if (baseHolder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    lp = (StaggeredGridLayoutManager.LayoutParams) baseHolder.itemView.getLayoutParams();
                } else {
                    lp = new StaggeredGridLayoutManager.LayoutParams(baseHolder.itemView.getLayoutParams());
                }
                lp.setFullSpan(true);
                baseHolder.itemView.setLayoutParams(lp);
            }
            return baseHolder;
        }
    }
}
