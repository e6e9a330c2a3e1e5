/*
 * Adapts a list of GroupContractorItem rows for a RecyclerView of grouped contractor events. Each
 * item reports a view type, onCreateViewHolder turns that type into a holder, and onBindViewHolder
 * passes the item at the same position to that holder's bind. The click listener given to the
 * constructor is shared by every holder created here.
 */
package ru.gardetra.sbis.notification.adapter.groupcontractor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.base_components.adapter.AbstractDataViewHolder;
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter;
import ru.gardetra.sbis.base_components.adapter.ItemClickListener;
import ru.gardetra.sbis.base_components.adapter.OpenOutsideViewHolder;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.groupcontractor.holder.EventExtendedItemHolder;
import ru.gardetra.sbis.notification.adapter.groupcontractor.holder.EventItemHolder;
import ru.gardetra.sbis.notification.adapter.groupcontractor.item.GroupContractorItem;

public class GroupContractorAdapter extends AbstractListAdapter<GroupContractorItem, AbstractDataViewHolder<GroupContractorItem>> {

    @NonNull
    public final ItemClickListener clickListener;

    public GroupContractorAdapter(@NonNull ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        GroupContractorItem item = getItem(position);
        return item.getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull AbstractDataViewHolder<GroupContractorItem> viewHolder, int position) {
        GroupContractorItem item = getItem(position);
        // Raw-typed bind casts to the holder's own item class, so an item's view type has to agree
        // with the holder made for it; for example, type 1 needs an EventItem.
        viewHolder.bind(item);
    }

    @NonNull
    @Override
    public AbstractDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context ctx = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(ctx);

        // view types come from GroupContractorItem.getViewType()
        switch (viewType) {
            case 2: {
                return new OpenOutsideViewHolder(parent, clickListener);
            }
            case 1: {
                View view = inflater.inflate(R.layout.notification_group_contractor_event_item, parent, false);
                return new EventItemHolder(view, clickListener);
            }
            // Types 3, 5 and 4 share EventExtendedItemHolder and differ only in the layout id,
            // which that holder turns into a data binding.
            case 3: {
                return new EventExtendedItemHolder(R.layout.notification_list_item_tender_new, parent, clickListener);
            }
            case 5: {
                return new EventExtendedItemHolder(R.layout.notification_list_item_tender_result, parent, clickListener);
            }
            case 4: {
                return new EventExtendedItemHolder(R.layout.notification_list_item_contractor_new_contract, parent, clickListener);
            }
        }
        throw new RuntimeException("Not implemented view type " + viewType);
    }
}
