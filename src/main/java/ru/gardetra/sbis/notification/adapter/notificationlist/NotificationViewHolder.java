/*
 * Swipeable holder for one notification row. The constructor passes the button handler into the
 * data binding and builds a row click listener that reports the current adapter position. Each
 * bind then decides from the bound BaseNotificationVM whether the row stays clickable, and the
 * swipe menu is built per item with an optional read option and a remove option.
 */
package ru.gardetra.sbis.notification.adapter.notificationlist;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import ru.gardetra.sbis.base_components.adapter.ItemClickListener;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.base_components.adapter.universal.swipe.UniversalSwipeableHolder;
import ru.gardetra.sbis.notification.BR;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler;
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM;
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem;
import ru.gardetra.sbis.swipeablelayout.ReadIcon;

public class NotificationViewHolder extends UniversalSwipeableHolder<UniversalBindingItem> {

    @Nullable
    public final View rootView;
    @Nullable
    public Runnable readOptionAction;
    @Nullable
    public View.OnClickListener clickListener;

    public NotificationViewHolder(@NonNull ViewDataBinding binding,
                                  @Nullable ItemClickListener itemClickListener,
                                  @Nullable NotificationButtonActionHandler buttonActionHandler) {
        super(binding);
        if (buttonActionHandler != null) {
            mBinding.setVariable(BR.ButtonActionHandler, buttonActionHandler);
        }

        // The root may be missing from a layout; then the holder never sets a row click listener
        // and binding skips the clickable logic.
        rootView = itemView.findViewById(R.id.notification_item_root_id);
        if (itemClickListener != null) {
            clickListener = v -> handleItemClick(itemClickListener, v);
            if (rootView != null) {
                rootView.setOnClickListener(clickListener);
            }
        }
    }

    private void handleItemClick(ItemClickListener itemClickListener, View view) {
        // The position is read at tap time, so the listener gets the row's current place even
        // after the items above it have moved.
        itemClickListener.onItemClick(getBindingAdapterPosition());
    }

    @Override
    public void executeBind(@NonNull final UniversalBindingItem item) {
        super.executeBind(item);
        if (rootView != null) {
            // When a root view exists, the bound item must be a BaseNotificationVM or the cast
            // throws.
            BaseNotificationVM itemData = (BaseNotificationVM)item;
            // Holders are recycled, so the listener is set again on each bind because an earlier
            // item may have cleared it.
            if (itemData.canOpenCard() && clickListener != null) {
                rootView.setOnClickListener(clickListener);
            } else {
                // Сбрасываем текущий слушатель, если карточку открыть нельзя
                rootView.setOnClickListener(null);
                // Clearing the listener does not reset the clickable flag that Android set when
                // the listener was attached, so it is turned off explicitly to keep the row from
                // reacting to taps.
                rootView.setClickable(false);
            }
        }
    }

    public void setOptionMenuListener(@NonNull OptionMenuListener listener) {
        // Only after this call does generateSwipeMenu offer the read option; holders built by the
        // card adapters never receive it.
        this.readOptionAction = new ReadOptionRunnable(this, listener);

    }

    @Override
    public void generateSwipeMenu(@NonNull final UniversalBindingItem item, @NonNull final List<DefaultMenuItem> options) {

        BaseNotificationVM itemData = (BaseNotificationVM) item;
        // Read comes first in the menu and appears only for unread items; for example, a read
        // notification that can be removed gets just the remove option.
        if (!itemData.isReaded() && readOptionAction != null) {
            options.add(
                    DefaultMenuItem.createWithLabel(
                            itemView.getContext().getString(R.string.notification_list_item_menu_read),
                            ReadIcon.INSTANCE,
                            readOptionAction
                    )
            );
        }
        if (itemData.canRemove()) {
            options.add(
                    DefaultMenuItem.createRemoveOption(
                            itemView.getContext().getString(R.string.notification_list_item_menu_remove),
                            getRemoveOptionRunnable()
                    )
            );
        }
    }

    public interface OptionMenuListener {

        /**
         * Прочтение уведомление из свайп меню
         * @param position позиция уведомления
         */
        void onReadOptionClick(int position);
    }
}
