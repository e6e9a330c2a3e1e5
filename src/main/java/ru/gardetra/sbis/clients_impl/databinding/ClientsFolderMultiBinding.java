/*
 * Binds one folder row of the clients_folder_multi layout, which is used in the list for picking
 * several clients. It exposes the name HighlightedTextView and holds a
 * ClientMultiSelectionItem.Folder as the bindable viewModel. setViewModel is left to subclasses,
 * which store the model and schedule a rebind, and getViewModel returns what was stored, or null
 * at first. Static inflate and bind use DataBindingUtil's default component and cast
 * ViewDataBinding's result for R.layout.clients_folder_multi to this type.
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
 * Binding for the clients_folder_multi layout: a folder of clients in the list to pick several.
 */
public abstract class ClientsFolderMultiBinding extends ViewDataBinding {

    /**
     * Folder name view with search highlights; it is final and set by the constructor.
     */
    @NonNull
    public final ru.gardetra.sbis.common_views.HighlightedTextView clientName;

    @Bindable
    protected ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.viewModel.ClientMultiSelectionItem.Folder mViewModel;

    protected ClientsFolderMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ru.gardetra.sbis.common_views.HighlightedTextView clientName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientName = clientName;
    }

    /**
     * Implementations must keep the model and request a rebind, otherwise the row keeps its old
     * name.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.viewModel.ClientMultiSelectionItem.Folder viewModel);

    @Nullable
    public ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.viewModel.ClientMultiSelectionItem.Folder getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ClientsFolderMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component, typed to this binding.
        return ViewDataBinding.<ClientsFolderMultiBinding>inflateInternal(inflater, R.layout.clients_folder_multi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ClientsFolderMultiBinding bind(@NonNull View view) {
        return (ClientsFolderMultiBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clients_folder_multi);
    }
}
