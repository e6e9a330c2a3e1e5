/*
 * Declares the typed handle for the employee list row: it keeps the row's checkbox, info
 * container, name and photo views as final fields, plus two bindable variables, a store map and an
 * employee view model wrapper. Every static inflate and bind factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.wrhdoc_item_employee, and uses
 * DataBindingUtil's default component when none is passed. Variables are set through the abstract
 * setters, which WrhdocItemEmployeeBindingImpl implements to schedule view updates; the getters
 * only return the fields.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common_views.HighlightedTextView;
import ru.gardetra.sbis.design.view_ext.ToggleCheckbox;
import ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.wrapper.EmployeeModelWrapper;

public abstract class WrhdocItemEmployeeBinding extends ViewDataBinding {

    @NonNull
    public final ToggleCheckbox wrhdocEmployeeCheckbox;
    @NonNull
    public final LinearLayout wrhdocEmployeeInfoContainer;
    @NonNull
    public final HighlightedTextView wrhdocEmployeeName;
    @NonNull
    public final SuperEllipseDraweeView wrhdocEmployeePhoto;
    /**
     * Map whose keys decide whether this row's checkbox is checked; when it is null the Impl
     * leaves the checkbox unchecked.
     */
    @Bindable
    public ObservableMap mStore;

    @Bindable
    public EmployeeModelWrapper mViewModel;

    /**
     * The subclass resolves the views and passes them in here; _localFieldCount tells the base
     * class how many observable slots it must track.
     */
    public WrhdocItemEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToggleCheckbox wrhdocEmployeeCheckbox, LinearLayout wrhdocEmployeeInfoContainer, HighlightedTextView wrhdocEmployeeName
            , SuperEllipseDraweeView wrhdocEmployeePhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocEmployeeCheckbox = wrhdocEmployeeCheckbox;
        this.wrhdocEmployeeInfoContainer = wrhdocEmployeeInfoContainer;
        this.wrhdocEmployeeName = wrhdocEmployeeName;
        this.wrhdocEmployeePhoto = wrhdocEmployeePhoto;
    }

    /**
     * The Impl assigns mStore here and marks it dirty; getStore only reads the field back.
     */
    public abstract void setStore(@Nullable ObservableMap store);
    @Nullable
    public ObservableMap getStore() {
        return mStore;
    }

    public abstract void setViewModel(@Nullable EmployeeModelWrapper viewModel);
    @Nullable
    public EmployeeModelWrapper getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WrhdocItemEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrhdocItemEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WrhdocItemEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and attachToRoot false, so the returned root is detached and its
        // layout params are not resolved against any container.
        return (WrhdocItemEmployeeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wrhdoc_item_employee, null, false, component);
    }

    @Deprecated
    @NonNull
    public static WrhdocItemEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WrhdocItemEmployeeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wrhdoc_item_employee, root, attachToRoot, component);
    }

    /**
     * Returns the binding for a view already inflated from R.layout.wrhdoc_item_employee, using
     * the default component.
     */
    public static WrhdocItemEmployeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WrhdocItemEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
        return (WrhdocItemEmployeeBinding)bind(component, view, R.layout.wrhdoc_item_employee);
    }
}
