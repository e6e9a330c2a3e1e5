/*
 * Abstract binding for the collapse item layout, holding its title TextView and the CollapseVM
 * that drives it. Each short inflate and bind overload passes DataBindingUtil's default component
 * to the overload that takes a component. That overload hands the collapse item layout id to the
 * inflate or bind helpers of ViewDataBinding. setViewModel is left to a subclass, which also does
 * the refresh of the views.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.additional_fields.R;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.CollapseVM;

/**
 * Binding для collapse поля
 *
 */
public abstract class EdoaddfieldsCollapseItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView edoaddfieldsCollapseTitle;
    /**
     * Assigning this field directly skips the dirty bit and notification that setViewModel in the
     * Impl sets, so the views would keep old texts.
     */
    @Bindable
    public CollapseVM mViewModel;
    /**
     * _localFieldCount is how many observable fields the concrete binding tracks; the Impl passes
     * 1, for the isCollapsed flow.
     */
    public EdoaddfieldsCollapseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView edoaddfieldsCollapseTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edoaddfieldsCollapseTitle = edoaddfieldsCollapseTitle;
    }

    public abstract void setViewModel(@Nullable CollapseVM viewModel);

    /**
     * Null until setViewModel is called, or after null is passed to it.
     */
    @Nullable
    public CollapseVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EdoaddfieldsCollapseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EdoaddfieldsCollapseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EdoaddfieldsCollapseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EdoaddfieldsCollapseItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the collapse item layout and returns its binding; with
        // attachToRoot true the view is also added to root.
        return ViewDataBinding.<EdoaddfieldsCollapseItemBinding>inflateInternal(inflater, ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_collapse_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EdoaddfieldsCollapseItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated root is not attached and its layout params are not
        // resolved against a container.
        return ViewDataBinding.<EdoaddfieldsCollapseItemBinding>inflateInternal(inflater, ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_collapse_item, null, false, component);
    }

    @Deprecated
    public static EdoaddfieldsCollapseItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data binding mapper which binding class to build for this view.
        return (EdoaddfieldsCollapseItemBinding)bind(component, view, ru.gardetra.sbis.edo.additional_fields.R.layout.edoaddfields_collapse_item);
    }
}
