/*
 * Holds direct references to the views of the clients_fragment_multi_selection layout: a
 * collapsing app bar, a search input, a pull-to-refresh list, a loading indicator and an empty
 * stub. The static inflate and bind methods both go through the data binding library with its
 * default component. The concrete subclass fills the final view fields from its mapped views in
 * its constructor. No data is bound to this layout, so callers drive these views directly through
 * the fields.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import ru.gardetra.sbis.design.view_ext.LoadingIndicator;
import ru.gardetra.sbis.design.stubview.StubView;

import ru.gardetra.sbis.clients_impl.R;

/**
 * Binding for the clients_fragment_multi_selection layout: the list of clients to pick several.
 */
public abstract class ClientsFragmentMultiSelectionBinding extends ViewDataBinding {

    @NonNull
    public final SbisList recyclerView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final SearchInput searchInput;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final LoadingIndicator progress;

    @NonNull
    public final StubView emptyView;

    /**
     * Only the subclass calls this, passing views it has already looked up; _localFieldCount is
     * the number of observable slots the base class reserves, and the subclass passes zero.
     */
    protected ClientsFragmentMultiSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SbisList recyclerView,
            AppBarLayout appBarLayout,
            CollapsingToolbarLayout collapsingToolbar,
            SearchInput searchInput,
            SwipeRefreshLayout swipeRefreshLayout,
            LoadingIndicator progress,
            StubView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.searchInput = searchInput;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.progress = progress;
        this.emptyView = emptyView;
    }

    @NonNull
    public static ClientsFragmentMultiSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and returns the binding created for it; root and attachToRoot behave
        // as in LayoutInflater.inflate, so with attachToRoot false the root only supplies layout
        // parameters.
        return ViewDataBinding.<ClientsFragmentMultiSelectionBinding>inflateInternal(inflater, R.layout.clients_fragment_multi_selection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ClientsFragmentMultiSelectionBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the cast
        // relies on the view coming from clients_fragment_multi_selection.
        return (ClientsFragmentMultiSelectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clients_fragment_multi_selection);
    }
}
