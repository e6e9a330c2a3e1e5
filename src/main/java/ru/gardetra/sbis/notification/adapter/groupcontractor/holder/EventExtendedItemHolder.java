/*
 * Wraps a data-bound notification layout in a NotificationViewHolder so that notification-list
 * rows can appear inside the grouped contractor list. The layout-id constructor creates the
 * binding and delegates to the binding constructor. That constructor configures the binding,
 * builds the inner holder and strips its margins. bind then forwards the item's viewModelData to
 * the inner holder.
 */
package ru.gardetra.sbis.notification.adapter.groupcontractor.holder;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.base_components.adapter.AbstractDataViewHolder;
import ru.gardetra.sbis.base_components.adapter.ItemClickListener;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter;
import ru.gardetra.sbis.design.view_ext.UiUtils;
import ru.gardetra.sbis.notification.BR;
import ru.gardetra.sbis.notification.adapter.groupcontractor.item.EventExtendedItem;
import ru.gardetra.sbis.notification.adapter.notificationlist.NotificationViewHolder;

public class EventExtendedItemHolder extends AbstractDataViewHolder<EventExtendedItem> {

    @NonNull
    public final NotificationViewHolder notificationHolder;

    /**
     * Does nothing for a null listener; otherwise reports this outer holder's position from
     * getBindingAdapterPosition, which RecyclerView gives as NO_POSITION (-1) once the holder is
     * no longer bound.
     */
    private void handleItemClick(ItemClickListener listener, int position) {
        if (listener != null) {
            listener.onItemClick(getBindingAdapterPosition());
        }

    }

    public EventExtendedItemHolder(@LayoutRes int layoutId,
                                   @NonNull ViewGroup parent,
                                   @Nullable ItemClickListener clickListener) {
        this(UniversalBindingAdapter.createBinding(layoutId, parent), clickListener);
    }

    public EventExtendedItemHolder(@NonNull ViewDataBinding binding, @Nullable final ItemClickListener listener) {
        super(binding.getRoot());
        // Set before the inner holder is built, so the binding's WithTitle variable is already
        // false when it first binds.
        binding.setVariable(BR.WithTitle, Boolean.FALSE);
        notificationHolder = new NotificationViewHolder(binding,
                (position) -> handleItemClick(listener, position),
                null
        );
        UiUtils.removeMargins(notificationHolder.itemView);
    }

    @Override
    public void bind(@NonNull EventExtendedItem item) {
        notificationHolder.bind(item.viewModelData);
    }
}
