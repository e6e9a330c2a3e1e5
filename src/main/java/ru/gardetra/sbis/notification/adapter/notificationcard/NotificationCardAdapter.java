/*
 * Turns the content of a notification card into view holders. The open-outside item gets its own
 * layout and no item click listener, and every other view type is built by the shared notification
 * factory with its line limits lifted so card text shows in full. All holders lose their margins
 * before being returned.
 */
package ru.gardetra.sbis.notification.adapter.notificationcard;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder;
import ru.gardetra.sbis.design.view_ext.UiUtils;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler;
import ru.gardetra.sbis.notification.adapter.NotificationViewHolderFactory;
import ru.gardetra.sbis.notification.adapter.notificationlist.NotificationViewHolder;
import ru.gardetra.sbis.notification.data.viewmodel.notificationcard.NotificationOpenOutsideItem;

/**
 * Адаптер для построения контента карточки уведомлений
 */
public class NotificationCardAdapter extends UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder> {

    @NonNull
    public final NotificationButtonActionHandler buttonActionHandler;
    @NonNull
    public final NotificationViewHolderFactory viewHolderFactory;

    /**
     * The factory is created per adapter, while the button handler is shared with every holder so
     * card buttons report back to the caller.
     */
    public NotificationCardAdapter(@NonNull NotificationButtonActionHandler buttonActionHandler) {
        this.buttonActionHandler = buttonActionHandler;
        this.viewHolderFactory = new NotificationViewHolderFactory();
    }

    @NonNull
    @Override
    public UniversalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NotificationViewHolder holder;
        if (viewType == NotificationOpenOutsideItem.VIEW_TYPE) {
            holder = new NotificationViewHolder(
                    UniversalBindingAdapter.createBinding(R.layout.notification_card_open_outside_item, parent),
                    null,
                    buttonActionHandler
            );
        } else {
            // A null item click listener means rows in the card never react to taps themselves;
            // NotificationViewHolder clears and disables the root click on bind, and only the
            // buttons go through the handler.
            holder = viewHolderFactory.createViewHolder(parent, viewType, null, buttonActionHandler);
            if (holder != null) {
                UiUtils.removeMaxLinesConstraints(holder.itemView, true);
            }
        }
        // A null holder from the factory is fatal here instead of falling back to a default
        // holder, so every view type in a card must be either the open-outside item or one the
        // factory builds.
        if (holder == null) {
            throw new IllegalStateException("Holder is null!");
        }
        UiUtils.removeMargins(holder.itemView);
        return holder;
    }
}
