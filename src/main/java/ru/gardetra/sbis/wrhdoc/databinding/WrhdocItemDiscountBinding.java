/*
 * Declares the views and bindable variables of the discount row layout wrhdoc_item_discount: one
 * FilterSearchTextView, a search text string and a DiscountInfo view model. The setters are
 * abstract and left to a subclass that applies values to the view, while the getters return the
 * stored fields directly. The static inflate and bind overloads funnel into two calls:
 * inflateInternal builds a new view tree, and bind attaches to an existing one. Both fill in the
 * default component when none is given.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.DiscountInfo;

public abstract class WrhdocItemDiscountBinding extends ViewDataBinding {

    @NonNull
    public final FilterSearchTextView wrhdocName;

    @Bindable
    public String mSearchText;
    @Bindable
    public DiscountInfo mViewModel;

    /**
     * _localFieldCount tells the base how many observable fields to track for this layout.
     */
    public WrhdocItemDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount, FilterSearchTextView wrhdocName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocName = wrhdocName;
    }

    public abstract void setSearchText(@Nullable String searchText);

    @Nullable
    public String getSearchText() {
        return mSearchText;
    }

    public abstract void setViewModel(@Nullable DiscountInfo viewModel);

    @Nullable
    public DiscountInfo getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WrhdocItemDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers that set none get the
        // app-wide one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WrhdocItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is created detached; the overload below receives null
        // and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WrhdocItemDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WrhdocItemDiscountBinding>inflateInternal(inflater, R.layout.wrhdoc_item_discount, null, false, component);
    }
    @Deprecated
    @NonNull
    public static WrhdocItemDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WrhdocItemDiscountBinding>inflateInternal(inflater, R.layout.wrhdoc_item_discount, root, attachToRoot, component);
    }
    public static WrhdocItemDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WrhdocItemDiscountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from wrhdoc_item_discount, whose layout
        // id is passed so the matching binding class is chosen.
        return (WrhdocItemDiscountBinding)bind(component, view, R.layout.wrhdoc_item_discount);
    }
}
