/*
 * Declares the binding for the divider list item, which exposes no views and no variables, and
 * offers static ways to inflate that layout or attach to a view already inflated. The overloads
 * without a component delegate to those taking DataBindingUtil's default component, and every path
 * goes through the in_out_filter_item_divider layout.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R;

public abstract class InOutFilterItemDividerBinding extends ViewDataBinding {


    public InOutFilterItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    //----------------------------------------------------------
    // BINDING INFLATE/BIND METHODS
    //----------------------------------------------------------

    @NonNull
    public static InOutFilterItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InOutFilterItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the view detached, with no parent.
        return (InOutFilterItemDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.in_out_filter_item_divider, null, false, bindingComponent);
    }
    @NonNull
     public static InOutFilterItemDividerBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InOutFilterItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; otherwise root, if given,
        // only supplies layout params.
        return (InOutFilterItemDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.in_out_filter_item_divider, root, attachToRoot, bindingComponent);
    }
    public static InOutFilterItemDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InOutFilterItemDividerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view rather than inflating a new one, and casts the result to this
        // type.
        return (InOutFilterItemDividerBinding)bind(bindingComponent, view, R.layout.in_out_filter_item_divider);
    }
}
