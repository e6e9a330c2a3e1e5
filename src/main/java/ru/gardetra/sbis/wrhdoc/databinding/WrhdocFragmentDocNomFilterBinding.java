/*
 * Base binding for the document nomenclature filter layout, exposing its one RecyclerView. The
 * static inflate and bind methods all resolve to wrhdoc_fragment_doc_nom_filter and return the
 * binding that the data binding library builds for it.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.wrhdoc.R;

public abstract class WrhdocFragmentDocNomFilterBinding extends ViewDataBinding {
    /**
     * The filter list view, assigned once by the subclass constructor.
     */
    @NonNull
    public final RecyclerView wrhdocFilters;

    /**
     * _localFieldCount is the number of observed fields, and it is passed straight to
     * ViewDataBinding.
     */
    public WrhdocFragmentDocNomFilterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView wrhdocFilters) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocFilters = wrhdocFilters;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true, the inflated view is added
     * to root.
     */
    @NonNull
    public static WrhdocFragmentDocNomFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the new view is created detached.
     */
    @NonNull
    public static WrhdocFragmentDocNomFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WrhdocFragmentDocNomFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, matching the one-argument overload.
        return ViewDataBinding.<WrhdocFragmentDocNomFilterBinding>inflateInternal(inflater, R.layout.wrhdoc_fragment_doc_nom_filter, null, false, component);
    }

    @Deprecated
    @NonNull
    public static WrhdocFragmentDocNomFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WrhdocFragmentDocNomFilterBinding>inflateInternal(inflater, R.layout.wrhdoc_fragment_doc_nom_filter, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    public static WrhdocFragmentDocNomFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WrhdocFragmentDocNomFilterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the library which binding to build for the view, and the result is
        // cast to this type.
        return (WrhdocFragmentDocNomFilterBinding)bind(component, view, R.layout.wrhdoc_fragment_doc_nom_filter);
    }
}
