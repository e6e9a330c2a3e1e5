/*
 * Declares the binding of one row of the single-pick client list: a highlighted name, an INN text,
 * a highlighted address and a tag group. One bindable variable, viewModel, carries the client, the
 * search ranges and whether the INN is shown. The subclass's setter stores it, marks it dirty and
 * schedules a rebind that fills all four views at once. inflate and bind create or attach that
 * subclass through the default component.
 */
package ru.gardetra.sbis.clients_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_impl.R;

/**
 * Binding for the clients_item_single layout: a client's name, INN, address and tags in the list to pick one.
 */
public abstract class ClientsItemSingleBinding extends ViewDataBinding {

    @NonNull
    public final ru.gardetra.sbis.common_views.HighlightedTextView clientName;

    @NonNull
    public final android.widget.TextView inn;

    @NonNull
    public final ru.gardetra.sbis.common_views.HighlightedTextView legalAddress;

    @NonNull
    public final ru.gardetra.sbis.clients_views.tags.TagViewGroup tags;

    /**
     * The row's item; when it is null, the next pass hands null texts, null tags and shouldShowInn
     * false to the view helpers.
     */
    @Bindable
    protected ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.viewModel.ClientSingleSelectionItemClient mViewModel;

    protected ClientsItemSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ru.gardetra.sbis.common_views.HighlightedTextView clientName,
            android.widget.TextView inn,
            ru.gardetra.sbis.common_views.HighlightedTextView legalAddress,
            ru.gardetra.sbis.clients_views.tags.TagViewGroup tags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientName = clientName;
        this.inn = inn;
        this.legalAddress = legalAddress;
        this.tags = tags;
    }

    /**
     * Setting an item only marks it dirty; the views change when the pending rebind runs.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.viewModel.ClientSingleSelectionItemClient viewModel);

    @Nullable
    public ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.viewModel.ClientSingleSelectionItemClient getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ClientsItemSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates one row; with attachToRoot false the parent only supplies layout parameters.
        return ViewDataBinding.<ClientsItemSingleBinding>inflateInternal(inflater, R.layout.clients_item_single, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ClientsItemSingleBinding bind(@NonNull View view) {
        return (ClientsItemSingleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clients_item_single);
    }
}
