/*
 * Declares the binding of one row of the multi-pick client list: a checkbox and a highlighted name
 * view, plus two bindable variables. viewModel supplies the client and the search ranges for its
 * name. selectedIds is a LiveData of picked ids that decides the check mark. The setters are
 * abstract: the subclass stores the value, marks it dirty and schedules a rebind, while the
 * getters here return the stored fields.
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
 * Binding for the clients_item_multi layout: a client's name and whether it is picked in the list to pick several.
 */
public abstract class ClientsItemMultiBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkbox;

    @NonNull
    public final ru.gardetra.sbis.common_views.HighlightedTextView clientName;

    /**
     * The row's item; while it is null the next pass leaves the checkbox unchecked.
     */
    @Bindable
    protected ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.viewModel.ClientMultiSelectionItem.Item mViewModel;

    /**
     * Shared set of picked client ids; the row is checked only when this set contains the item's
     * original id.
     */
    @Bindable
    protected androidx.lifecycle.LiveData<java.util.Set<java.lang.Integer>> mSelectedIds;

    protected ClientsItemMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox checkbox,
            ru.gardetra.sbis.common_views.HighlightedTextView clientName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.clientName = clientName;
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.viewModel.ClientMultiSelectionItem.Item viewModel);

    @Nullable
    public ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.viewModel.ClientMultiSelectionItem.Item getViewModel() {
        return mViewModel;
    }

    public abstract void setSelectedIds(@Nullable androidx.lifecycle.LiveData<java.util.Set<java.lang.Integer>> selectedIds);

    @Nullable
    public androidx.lifecycle.LiveData<java.util.Set<java.lang.Integer>> getSelectedIds() {
        return mSelectedIds;
    }

    @NonNull
    public static ClientsItemMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates one row; with attachToRoot false the parent only supplies layout parameters.
        return ViewDataBinding.<ClientsItemMultiBinding>inflateInternal(inflater, R.layout.clients_item_multi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ClientsItemMultiBinding bind(@NonNull View view) {
        return (ClientsItemMultiBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clients_item_multi);
    }
}
