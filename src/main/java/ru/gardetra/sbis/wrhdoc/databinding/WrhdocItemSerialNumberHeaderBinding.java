/*
 * Declares the view fields and the bindable view state for the serial-number header layout, plus
 * static entry points that inflate that layout or bind an existing view to it. Each inflate or
 * bind call goes through ViewDataBinding with the layout id and casts the result to this type. A
 * subclass supplies setViewState to write mViewState, and getViewState reads it back. Callers
 * reach the widgets through the final fields, which the constructor fills once.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.text_span.text.InputTextBox;
import ru.gardetra.sbis.design.view_ext.SbisProgressBar;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberBlockViewState;

/**
 * Abstract because the step that pushes the view state into the widgets belongs to a subclass;
 * setViewState is the only method left to implement.
 */
public abstract class WrhdocItemSerialNumberHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView expandIcon;
    @NonNull
    public final Barrier wrhdocBarrier;
    @NonNull
    public final TextView wrhdocBtnAdd;
    @NonNull
    public final ImageView wrhdocBtnConfirm;
    @NonNull
    public final TextView wrhdocDisplayModeIcon;
    @NonNull
    public final Barrier wrhdocEditSerialNumberBarrier;
    @NonNull
    public final TextView wrhdocEmptyText;
    @NonNull
    public final StubView wrhdocEmptyView;
    @NonNull
    public final InputTextBox wrhdocEtSerialNumber;
    @NonNull
    public final TextView wrhdocFilterIcon;
    @NonNull
    public final TextView wrhdocFilterText;
    @NonNull
    public final TextView wrhdocLegend;
    @NonNull
    public final TextView wrhdocLegendNotExpand;
    @NonNull
    public final SbisProgressBar wrhdocSerialNumberLoading;
    @NonNull
    public final TextView wrhdocSerialNumberLoadingText;
    @NonNull
    public final TextView wrhdocTitle;
    @Bindable
    public SerialNumberBlockViewState mViewState;

    /**
     * The view arguments must come in this order, because a subclass passes them cast from its
     * bindings array. _localFieldCount is the number of observable fields that subclass watches.
     */
    public WrhdocItemSerialNumberHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView expandIcon, Barrier wrhdocBarrier, TextView wrhdocBtnAdd, ImageView wrhdocBtnConfirm, TextView wrhdocDisplayModeIcon, Barrier wrhdocEditSerialNumberBarrier, TextView wrhdocEmptyText, StubView wrhdocEmptyView, InputTextBox wrhdocEtSerialNumber, TextView wrhdocFilterIcon, TextView wrhdocFilterText, TextView wrhdocLegend, TextView wrhdocLegendNotExpand, SbisProgressBar wrhdocSerialNumberLoading, TextView wrhdocSerialNumberLoadingText, TextView wrhdocTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandIcon = expandIcon;
        this.wrhdocBarrier = wrhdocBarrier;
        this.wrhdocBtnAdd = wrhdocBtnAdd;
        this.wrhdocBtnConfirm = wrhdocBtnConfirm;
        this.wrhdocDisplayModeIcon = wrhdocDisplayModeIcon;
        this.wrhdocEditSerialNumberBarrier = wrhdocEditSerialNumberBarrier;
        this.wrhdocEmptyText = wrhdocEmptyText;
        this.wrhdocEmptyView = wrhdocEmptyView;
        this.wrhdocEtSerialNumber = wrhdocEtSerialNumber;
        this.wrhdocFilterIcon = wrhdocFilterIcon;
        this.wrhdocFilterText = wrhdocFilterText;
        this.wrhdocLegend = wrhdocLegend;
        this.wrhdocLegendNotExpand = wrhdocLegendNotExpand;
        this.wrhdocSerialNumberLoading = wrhdocSerialNumberLoading;
        this.wrhdocSerialNumberLoadingText = wrhdocSerialNumberLoadingText;
        this.wrhdocTitle = wrhdocTitle;
    }

    /**
     * Declared nullable, so callers may clear the state.
     */
    public abstract void setViewState(@Nullable SerialNumberBlockViewState viewState);

    @Nullable
    public SerialNumberBlockViewState getViewState() {
        return mViewState;
    }

    @NonNull
    public static WrhdocItemSerialNumberHeaderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil; when attachToRoot is true,
        // the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrhdocItemSerialNumberHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is not attached and no parent layout params are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WrhdocItemSerialNumberHeaderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
        // Same inflation with a caller-supplied component, root null and attachToRoot false.
        return (WrhdocItemSerialNumberHeaderBinding)ViewDataBinding.inflateInternal(inflater, ru.gardetra.sbis.wrhdoc.R.layout.wrhdoc_item_serial_number_header, null, false, component);
    }

    @Deprecated
    @NonNull
    public static WrhdocItemSerialNumberHeaderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the layout id resolves to a binding of this type; otherwise a
        // ClassCastException results.
        return (WrhdocItemSerialNumberHeaderBinding)ViewDataBinding.inflateInternal(inflater, ru.gardetra.sbis.wrhdoc.R.layout.wrhdoc_item_serial_number_header, root, attachToRoot, component);
    }

    public static WrhdocItemSerialNumberHeaderBinding bind(@NonNull View view) {
        // For a view already inflated from wrhdoc_item_serial_number_header, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WrhdocItemSerialNumberHeaderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result.
        return (WrhdocItemSerialNumberHeaderBinding)bind(component, view, ru.gardetra.sbis.wrhdoc.R.layout.wrhdoc_item_serial_number_header);
    }
}
