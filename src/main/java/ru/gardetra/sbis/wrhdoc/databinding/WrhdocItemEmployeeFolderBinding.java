/*
 * Typed handle for the employee folder row, holding its arrow and title text views and two
 * bindable variables, a store map and an employee view model wrapper. Every inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.wrhdoc_item_employee_folder, and uses DataBindingUtil's default component when none is
 * passed.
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
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.wrapper.EmployeeModelWrapper;

public abstract class WrhdocItemEmployeeFolderBinding extends ViewDataBinding {

    @NonNull
    public final TextView wrhdocArrow;
    @NonNull
    public final TextView wrhdocTitle;
    /**
     * The Impl keeps this field but never reads it when it updates views.
     */
    @Bindable
    public ObservableMap mStore;

    /**
     * Source of the title text in the Impl.
     */
    @Bindable
    public EmployeeModelWrapper mViewModel;

    /**
     * The subclass resolves both views and passes them in here; _localFieldCount sizes the
     * observable slots the base class tracks.
     */
    public WrhdocItemEmployeeFolderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView wrhdocArrow, TextView wrhdocTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocArrow = wrhdocArrow;
        this.wrhdocTitle = wrhdocTitle;
    }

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
    public static WrhdocItemEmployeeFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrhdocItemEmployeeFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WrhdocItemEmployeeFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached and gets no parent layout params.
        return (WrhdocItemEmployeeFolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wrhdoc_item_employee_folder, null, false, component);
    }

    @Deprecated
    @NonNull
    public static WrhdocItemEmployeeFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WrhdocItemEmployeeFolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wrhdoc_item_employee_folder, root, attachToRoot, component);
    }

    public static WrhdocItemEmployeeFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WrhdocItemEmployeeFolderBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from the folder layout.
        return (WrhdocItemEmployeeFolderBinding)bind(component, view, R.layout.wrhdoc_item_employee_folder);
    }
}
