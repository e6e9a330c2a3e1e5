/*
 * Holds the views of the clients_fragment_single_selection layout: a search field, a current
 * folder pointer, a pull-to-refresh list and an empty stub. The toolbar is not a view but the
 * binding of an included clients_list_toolbar layout, so its own view is reached as
 * toolbar.sbisToolbar. The concrete subclass fills these final fields once in its constructor.
 * inflate and bind create or attach that subclass through the library's default component.
 */
package ru.gardetra.sbis.clients_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.list.view.SbisList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView;

import ru.gardetra.sbis.clients_impl.R;

/**
 * Binding for the clients_fragment_single_selection layout: the list of clients to pick one.
 */
public abstract class ClientsFragmentSingleSelectionBinding extends ViewDataBinding {

    @NonNull
    public final SbisList recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final StubView emptyView;

    @NonNull
    public final SearchInput searchField;

    /**
     * Nested binding for the included toolbar layout; the subclass forwards invalidation, pending
     * checks, the lifecycle owner and binding passes to it.
     */
    @NonNull
    public final ClientsListToolbarBinding toolbar;

    @NonNull
    public final CurrentFolderView currentFolderPointer;

    protected ClientsFragmentSingleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SbisList recyclerView,
            SwipeRefreshLayout swipeRefreshLayout,
            StubView emptyView,
            SearchInput searchField,
            ClientsListToolbarBinding toolbar,
            CurrentFolderView currentFolderPointer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyView = emptyView;
        this.searchField = searchField;
        this.toolbar = toolbar;
        this.currentFolderPointer = currentFolderPointer;
    }

    @NonNull
    public static ClientsFragmentSingleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout together with its included toolbar and returns the matching binding;
        // with attachToRoot false the root only supplies layout parameters.
        return ViewDataBinding.<ClientsFragmentSingleSelectionBinding>inflateInternal(inflater, R.layout.clients_fragment_single_selection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ClientsFragmentSingleSelectionBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout; the cast assumes the view came from
        // clients_fragment_single_selection.
        return (ClientsFragmentSingleSelectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clients_fragment_single_selection);
    }
}
