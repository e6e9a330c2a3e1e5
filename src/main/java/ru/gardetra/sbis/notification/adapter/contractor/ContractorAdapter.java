/*
 * Turns a list of ContractorItem rows into RecyclerView views for a contractor notification.
 * getItemViewType reads a number from the item at a position. onCreateViewHolder maps that number
 * to an inflated layout and a holder class, and onBindViewHolder hands the same item to that
 * holder's bind. Both lookups index mContent, the list inherited from AbstractListAdapter.
 */
package ru.gardetra.sbis.notification.adapter.contractor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.base_components.adapter.AbstractDataViewHolder;
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter;
import ru.gardetra.sbis.base_components.adapter.ItemClickListener;
import ru.gardetra.sbis.base_components.adapter.OpenOutsideViewHolder;
import ru.gardetra.sbis.design.view_ext.UiUtils;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.contractor.holder.AdditionalTextDetailsHolder;
import ru.gardetra.sbis.notification.adapter.contractor.holder.MainChangesTextHolder;
import ru.gardetra.sbis.notification.adapter.contractor.holder.MainChangesTextWithImageHolder;
import ru.gardetra.sbis.notification.adapter.contractor.holder.OneColumnDetailsHolder;
import ru.gardetra.sbis.notification.adapter.contractor.holder.OnlyTextDetailsHolder;
import ru.gardetra.sbis.notification.adapter.contractor.holder.TypeHolder;
import ru.gardetra.sbis.notification.adapter.contractor.item.ContractorItem;

public class ContractorAdapter extends AbstractListAdapter<ContractorItem, AbstractDataViewHolder<ContractorItem>> {

    /**
     * Passed only to the OpenOutsideViewHolder built for view type 6; the other holders created
     * here get no click listener.
     */
    @NonNull
    public final ItemClickListener clickListener;

    public ContractorAdapter(@NonNull ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The number returned must match one of the cases in onCreateViewHolder, otherwise
        // creating the holder throws.
        return mContent.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull AbstractDataViewHolder<ContractorItem> holder, int position) {
        // The holder is raw-typed, so bind reaches the subclass's own bind, which casts the item:
        // an item reporting type 0 must be a TypeItem or the call fails with ClassCastException.
        holder.bind(mContent.get(position));
    }

    @NonNull
    @Override
    public AbstractDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // view types come from ContractorItem.getViewType()
        switch (viewType) {
            // Inflating with attachToRoot false lets the parent's layout params apply while
            // RecyclerView attaches the view itself.
            case 0: {
                View view = inflater.inflate(R.layout.notification_contractor_event_type_item, parent, false);
                return new TypeHolder(view);
            }
            case 2: {
                View view = inflater.inflate(R.layout.notification_contractor_text_item, parent, false);
                return new MainChangesTextHolder(view);
            }
            case 3: {
                View view = inflater.inflate(R.layout.notification_contractor_details_text_item, parent, false);
                return new OnlyTextDetailsHolder(view);
            }
            case 4: {
                View view = inflater.inflate(R.layout.notification_contractor_one_column_item, parent, false);
                return new OneColumnDetailsHolder(view);
            }
            case 5: {
                View view = inflater.inflate(R.layout.notification_contractor_additional_details_text_item, parent, false);
                return new AdditionalTextDetailsHolder(view);
            }
            case 7: {
                View view = inflater.inflate(R.layout.notification_contractor_text_with_image_item, parent, false);
                return new MainChangesTextWithImageHolder(view);
            }
            case 6: {
                // This row's view is built by OpenOutsideViewHolder from the parent rather than
                // inflated here, and gets a top margin sized by
                // notification_list_divider_space_size.
                OpenOutsideViewHolder row = new OpenOutsideViewHolder(parent, clickListener);
                UiUtils.setTopMargin(row.itemView, parent.getContext().getResources()
                        .getDimensionPixelSize(R.dimen.notification_list_divider_space_size));
                return row;
            }
        }
        // Any number not listed above fails at holder creation instead of producing an empty row.
        throw new RuntimeException("Not implemented view type " + viewType);
    }
}
