/*
 * Typed handle for the flat-list serial number row, holding its index, root, selection marker,
 * serial number and triangle views, and two bindable variables: one serial number item and the
 * view state of the serial number block. Every inflate and bind factory resolves through
 * ViewDataBinding.inflateInternal or bind with R.layout.wrhdoc_item_flat_list_serial_number, and
 * falls back to DataBindingUtil's default component. Values are set through the abstract setters,
 * which a concrete subclass implements; the getters only return the fields.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberItem;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberBlockViewState;

public abstract class WrhdocItemFlatListSerialNumberBinding extends ViewDataBinding {

    @NonNull
    public final TextView wrhdocIndex;
    @NonNull
    public final ConstraintLayout wrhdocRoot;
    /**
     * Held as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View wrhdocSelected;
    @NonNull
    public final TextView wrhdocSerialNumber;
    @NonNull
    public final TextView wrhdocTvTriangle;
    /**
     * Item whose data this row shows; it is null until setViewModel is called.
     */
    @Bindable
    public SerialNumberItem.SerialNumber mViewModel;

    /**
     * Block-level state passed in beside the item; it can be null, like the item.
     */
    @Bindable
    public SerialNumberBlockViewState mViewState;

    /**
     * The subclass resolves the five views and passes them in here; _localFieldCount sizes the
     * observable slots the base class tracks.
     */
    public WrhdocItemFlatListSerialNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView wrhdocIndex, ConstraintLayout wrhdocRoot, View wrhdocSelected
            , TextView wrhdocSerialNumber, TextView wrhdocTvTriangle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocIndex = wrhdocIndex;
        this.wrhdocRoot = wrhdocRoot;
        this.wrhdocSelected = wrhdocSelected;
        this.wrhdocSerialNumber = wrhdocSerialNumber;
        this.wrhdocTvTriangle = wrhdocTvTriangle;
    }

    public abstract void setViewModel(@Nullable SerialNumberItem.SerialNumber viewModel);
    @Nullable
    public SerialNumberItem.SerialNumber getViewModel() {
        return mViewModel;
    }

    public abstract void setViewState(@Nullable SerialNumberBlockViewState viewState);
    @Nullable
    public SerialNumberBlockViewState getViewState() {
        return mViewState;
    }

    @NonNull
    public static WrhdocItemFlatListSerialNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrhdocItemFlatListSerialNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WrhdocItemFlatListSerialNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is detached and gets no parent layout params.
        return (WrhdocItemFlatListSerialNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wrhdoc_item_flat_list_serial_number, null, false, component);
    }

    @Deprecated
    @NonNull
    public static WrhdocItemFlatListSerialNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inside a RecyclerView, pass attachToRoot false, because the RecyclerView attaches rows
        // itself.
        return (WrhdocItemFlatListSerialNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wrhdoc_item_flat_list_serial_number, root, attachToRoot, component);
    }

    public static WrhdocItemFlatListSerialNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WrhdocItemFlatListSerialNumberBinding bind(@NonNull View view, @Nullable Object component) {
        return (WrhdocItemFlatListSerialNumberBinding)bind(component, view, R.layout.wrhdoc_item_flat_list_serial_number);
    }
}
