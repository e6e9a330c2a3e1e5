/*
 * Declares the binding type for a person row in the client list. It exposes the name and phone
 * text views and the bound list item. The concrete subclass implements setViewModel and writes the
 * item into the views. inflate and bind use the default binding component and this layout's
 * resource id.
 */
package ru.gardetra.sbis.clients_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_common.R;
import ru.gardetra.sbis.clients_common.view_model.BookingListItem;
import ru.gardetra.sbis.common_views.HighlightedTextView;

/**
 * Binding for the clients_item_person layout: a private person's name and phone with search highlights.
 */
public abstract class ClientsItemPersonBinding extends ViewDataBinding {

    @NonNull
    public final HighlightedTextView clientName;

    @NonNull
    public final HighlightedTextView clientPhone;

    @Bindable
    protected BookingListItem mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers.
     */
    protected ClientsItemPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HighlightedTextView clientName, HighlightedTextView clientPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientName = clientName;
        this.clientPhone = clientPhone;
    }

    public abstract void setViewModel(@Nullable BookingListItem viewModel);

    @Nullable
    public BookingListItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ClientsItemPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ClientsItemPersonBinding>inflateInternal(inflater, R.layout.clients_item_person, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ClientsItemPersonBinding bind(@NonNull View view) {
        // The cast assumes the view is the root of this layout.
        return (ClientsItemPersonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clients_item_person);
    }
}
