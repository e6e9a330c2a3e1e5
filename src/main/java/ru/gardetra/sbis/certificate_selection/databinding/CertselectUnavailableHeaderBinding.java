/*
 * Ties the certselect_unavailable_header layout to a ListHeaderItemData view model without
 * exposing any of its views as fields. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.certselect_unavailable_header. They fill in DataBindingUtil.getDefaultComponent() when
 * no component is given, and a subclass implements setViewModel.
 */
package ru.gardetra.sbis.certificate_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate_selection.R;
import ru.gardetra.sbis.certificate_selection.data.ListHeaderItemData;

public abstract class CertselectUnavailableHeaderBinding extends ViewDataBinding {

    /**
     * Current view model, null until a subclass's setViewModel stores one; getViewModel returns it
     * as is.
     */
    @Bindable
    public ListHeaderItemData mViewModel;

    /**
     * Passes no views to ViewDataBinding, so any bound view is held by the subclass.
     */
    public CertselectUnavailableHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ListHeaderItemData viewModel);

    @Nullable
    public ListHeaderItemData getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the result is not added to
     * it.
     */
    @NonNull
    public static CertselectUnavailableHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CertselectUnavailableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CertselectUnavailableHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CertselectUnavailableHeaderBinding>inflateInternal(inflater, R.layout.certselect_unavailable_header, null, false, component);
    }
    @Deprecated
    @NonNull
    public static CertselectUnavailableHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CertselectUnavailableHeaderBinding>inflateInternal(inflater, R.layout.certselect_unavailable_header, root, attachToRoot, component);
    }
    /**
     * Binds an existing view that holds this layout instead of inflating a new one.
     */
    public static CertselectUnavailableHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CertselectUnavailableHeaderBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (CertselectUnavailableHeaderBinding)bind(component, view, R.layout.certselect_unavailable_header);
    }
}
