/*
 * Declares the binding for a folder filter row: three TextViews (arrow, title, value) and a
 * bindable InOutFilterItemFolderViewModel. Subclasses receive the located views through the
 * constructor and must implement setViewModel. The static inflate and bind methods create or
 * attach an instance for the in_out_filter_item_folder layout, and the overloads without a
 * component use DataBindingUtil's default one.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterItemFolderViewModel;

public abstract class InOutFilterItemFolderBinding extends ViewDataBinding {
    @NonNull
    public final TextView inOutFilterArrow;
    @NonNull
    public final TextView inOutFilterTitle;
    @NonNull
    public final TextView inOutFilterValue;
    /**
     * Written by the subclass's setViewModel; getViewModel returns it as is, so it stays null
     * until a model is set.
     */
    @Bindable
    public InOutFilterItemFolderViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass may watch; the three views
     * arrive already located in the inflated layout.
     */
    public InOutFilterItemFolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView inOutFilterArrow
        , TextView inOutFilterTitle
        , TextView inOutFilterValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inOutFilterArrow = inOutFilterArrow;
        this.inOutFilterTitle = inOutFilterTitle;
        this.inOutFilterValue = inOutFilterValue;
    }

    /**
     * InOutFilterItemFolderBindingImpl stores the model in mViewModel, marks it dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable InOutFilterItemFolderViewModel viewModel);

    @Nullable
    public InOutFilterItemFolderViewModel getViewModel() {
        return mViewModel;
    }

    //----------------------------------------------------------
    // BINDING INFLATE/BIND METHODS
    //----------------------------------------------------------

    @NonNull
    public static InOutFilterItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InOutFilterItemFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the returned view stays detached.
        return (InOutFilterItemFolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.in_out_filter_item_folder, null, false, bindingComponent);
    }
    @NonNull
     public static InOutFilterItemFolderBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InOutFilterItemFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (InOutFilterItemFolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.in_out_filter_item_folder, root, attachToRoot, bindingComponent);
    }
    public static InOutFilterItemFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InOutFilterItemFolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view instead of inflating a new one, and casts the result to
        // this type.
        return (InOutFilterItemFolderBinding)bind(bindingComponent, view, R.layout.in_out_filter_item_folder);
    }
}
