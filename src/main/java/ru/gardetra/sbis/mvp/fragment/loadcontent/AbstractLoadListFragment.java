/*
 * Adds a list to the load-content fragment. After the parent inflates the layout and creates the
 * refresh controller, the subclass supplies the list view and the adapter, which are then
 * connected. onDestroyView detaches the adapter and drops both references.
 */
package ru.gardetra.sbis.mvp.fragment.loadcontent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter;
import ru.gardetra.sbis.common_views.RecyclerViewWithEmptyView;
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter;
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentView;

public abstract class AbstractLoadListFragment<A extends AbstractListAdapter, V extends LoadContentView, P extends LoadContentPresenter<V>>
        extends AbstractLoadContentFragment<V, P> {

    @Nullable
    public A adapter;

    @Nullable
    public RecyclerViewWithEmptyView listView = null;

    public A getAdapter() {
        return adapter;
    }

    public RecyclerViewWithEmptyView getListView() {
        return listView;
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // initListView must return a non-null view, because setAdapter is called on it right away.
        listView = initListView(rootView);

        adapter = initListAdapter();
        listView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Assumes onCreateView ran; listView is dereferenced without a null check.
        listView.setAdapter(null);

        // Clears references to the destroyed view hierarchy, so the getters return null until the
        // next onCreateView rebuilds both.
        adapter = null;
        listView = null;
    }

    @NonNull
    public abstract RecyclerViewWithEmptyView initListView(@NonNull View containerView);

    public abstract A initListAdapter();
}
