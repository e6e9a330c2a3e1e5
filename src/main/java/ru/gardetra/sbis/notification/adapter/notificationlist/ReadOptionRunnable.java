/*
 * Swipe menu action that first runs the base option behaviour, then reports the holder's current
 * adapter position to the option menu listener as a read request.
 */
package ru.gardetra.sbis.notification.adapter.notificationlist;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.base_components.adapter.universal.swipe.UniversalSwipeableHolder;

/**
 * Действие для пункта меню "Прочитать"
 */
public class ReadOptionRunnable extends UniversalSwipeableHolder<UniversalBindingItem>.ActionOptionRunnable {

    public final NotificationViewHolder holder;
    public final NotificationViewHolder.OptionMenuListener listener;

    public ReadOptionRunnable(NotificationViewHolder holder, NotificationViewHolder.OptionMenuListener listener) {
        // The base action is an inner class of the holder, so this call binds it to the given
        // holder as its enclosing instance.
        holder.super();
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void run() {
        super.run();
        listener.onReadOptionClick(holder.getBindingAdapterPosition());
    }
}
