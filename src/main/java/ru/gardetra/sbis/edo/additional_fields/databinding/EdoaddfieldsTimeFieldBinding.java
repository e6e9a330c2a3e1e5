/*
 * Declares the public side of the time-field row binding: the TextInputView reference, the
 * bindable TimeFieldVM held in mViewModel, and static helpers to obtain an instance. Each inflate
 * and bind variant without a component argument delegates to its component-taking counterpart with
 * DataBindingUtil's default component, and those in turn call ViewDataBinding with the
 * edoaddfields_time_field layout. setViewModel is left abstract so the concrete binding can record
 * the change and schedule a rebind; getViewModel just returns the stored field.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.additional_fields.R;

public abstract class EdoaddfieldsTimeFieldBinding extends ViewDataBinding {
    @NonNull
    public final ru.gardetra.sbis.design.view.input.text.TextInputView edoaddfieldsTimeInput;
    @Bindable
    public ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TimeFieldVM mViewModel;

    /**
     * _localFieldCount is the number of observer slots the subclass needs; the input view is
     * passed in already resolved from the inflated layout.
     */
    public EdoaddfieldsTimeFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.design.view.input.text.TextInputView edoaddfieldsTimeInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edoaddfieldsTimeInput = edoaddfieldsTimeInput;
    }
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TimeFieldVM ViewModel);
    @Nullable
    public ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TimeFieldVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static EdoaddfieldsTimeFieldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EdoaddfieldsTimeFieldBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view whose layout is edoaddfields_time_field; the cast in the component variant
     * fails for a view bound to a different layout.
     */
    public static EdoaddfieldsTimeFieldBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EdoaddfieldsTimeFieldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EdoaddfieldsTimeFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_time_field, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static EdoaddfieldsTimeFieldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the returned root has no layout parameters from a
        // container until added to one.
        return ViewDataBinding.<EdoaddfieldsTimeFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_time_field, null, false, component);
    }
    @Deprecated
    public static EdoaddfieldsTimeFieldBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (EdoaddfieldsTimeFieldBinding)bind(component, view, R.layout.edoaddfields_time_field);
    }
}
