/*
 * Typed holder for the phase row layout: two text views for the phase date and title, plus a
 * bindable DocumentViewState. Static factories inflate the wrhdoc_item_doc_phase_info layout or
 * attach to an existing view. Inside the order row it is used as a nested binding and receives the
 * parent row's view state.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState;

public abstract class WrhdocItemDocPhaseInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView wrhdocPhaseDate;

    @NonNull
    public final TextView wrhdocPhaseTitle;

    /**
     * Current view state. Assign it through setViewModel so a rebind is scheduled; writing the
     * field directly refreshes nothing.
     */
    @Bindable
    public DocumentViewState mViewModel;

    /**
     * Stores the two text views; the implementation passes 0 observed local fields.
     */
    public WrhdocItemDocPhaseInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView wrhdocPhaseDate, TextView wrhdocPhaseTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocPhaseDate = wrhdocPhaseDate;
        this.wrhdocPhaseTitle = wrhdocPhaseTitle;
    }

    public abstract void setViewModel(@Nullable DocumentViewState viewModel);

    @Nullable
    public DocumentViewState getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default component; root only provides layout parameters unless
     * attachToRoot is true.
     */
    @NonNull
    public static WrhdocItemDocPhaseInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WrhdocItemDocPhaseInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WrhdocItemDocPhaseInfoBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_phase_info, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the layout's root is not attached and has no parent to resolve
     * its layout_* attributes against.
     */
    @NonNull
    public static WrhdocItemDocPhaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WrhdocItemDocPhaseInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WrhdocItemDocPhaseInfoBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_phase_info, null, false, component);
    }

    /**
     * Wraps a view already inflated from the phase row layout instead of creating a new one.
     */
    public static WrhdocItemDocPhaseInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WrhdocItemDocPhaseInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (WrhdocItemDocPhaseInfoBinding)bind(component, view, R.layout.wrhdoc_item_doc_phase_info);
    }
}
