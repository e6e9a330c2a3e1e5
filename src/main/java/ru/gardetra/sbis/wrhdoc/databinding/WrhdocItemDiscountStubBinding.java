/*
 * Declares the binding for the discount stub layout wrhdoc_item_discount_stub, which exposes a
 * single StubView and no bindable variables. The short inflate and bind forms add
 * DataBindingUtil's default component. The component-taking forms call inflateInternal to build a
 * new view tree, or bind to attach to an existing one.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.wrhdoc.R;

public abstract class WrhdocItemDiscountStubBinding extends ViewDataBinding {

    @NonNull
    public final StubView wrhdocStubView;

    /**
     * Only the StubView is stored; the subclass passes its root view here.
     */
    public WrhdocItemDiscountStubBinding(Object _bindingComponent, View _root, int _localFieldCount, StubView wrhdocStubView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocStubView = wrhdocStubView;
    }

    @NonNull
    public static WrhdocItemDiscountStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the inflated root take layout params from it; attachToRoot decides
        // whether it is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WrhdocItemDiscountStubBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view detached, with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WrhdocItemDiscountStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WrhdocItemDiscountStubBinding>inflateInternal(inflater, R.layout.wrhdoc_item_discount_stub, null, false, component);
    }
    @Deprecated
    @NonNull
    public static WrhdocItemDiscountStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WrhdocItemDiscountStubBinding>inflateInternal(inflater, R.layout.wrhdoc_item_discount_stub, root, attachToRoot, component);
    }
    public static WrhdocItemDiscountStubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WrhdocItemDiscountStubBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view built from wrhdoc_item_discount_stub, whose id is passed
        // to pick the binding.
        return (WrhdocItemDiscountStubBinding)bind(component, view, R.layout.wrhdoc_item_discount_stub);
    }
}
