/*
 * Binds one folder row of the clients_folder layout. It exposes the name view, a
 * HighlightedTextView, and holds the folder item model as the bindable viewModel variable.
 * Subclasses implement setViewModel to store the model and schedule a rebind, and getViewModel
 * returns the last model stored, or null before any is set. The static inflate and bind methods
 * use DataBindingUtil's default component and cast ViewDataBinding's result for
 * R.layout.clients_folder to this type.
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
 * Binding for the clients_folder layout: a folder of clients with its name highlighted by the search.
 */
public abstract class ClientsFolderBinding extends ViewDataBinding {

    /**
     * Shows the folder name with search highlights; it is set once by the constructor.
     */
    @NonNull
    public final ru.gardetra.sbis.common_views.HighlightedTextView clientName;

    @Bindable
    protected ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.viewModel.ClientSingleSelectionItemFolder mViewModel;

    protected ClientsFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ru.gardetra.sbis.common_views.HighlightedTextView clientName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientName = clientName;
    }

    /**
     * Implementations must store the model and request a rebind so that the row is redrawn.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.viewModel.ClientSingleSelectionItemFolder viewModel);

    @Nullable
    public ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.viewModel.ClientSingleSelectionItemFolder getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ClientsFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; the cast is typed to this binding.
        return ViewDataBinding.<ClientsFolderBinding>inflateInternal(inflater, R.layout.clients_folder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ClientsFolderBinding bind(@NonNull View view) {
        return (ClientsFolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clients_folder);
    }
}
