/*
 * Holds the views and bindable variables of a minimum-retail-price list row. The views are a
 * ToggleCheckbox, text views for the name, current price and minimum price, and two guidelines.
 * Two variables drive the row: a DocNomMinRetailPriceItem.Item and an ObservableMap whose keys
 * mark selected ids. The subclass combines the two to decide the checkbox state. Static inflate
 * and bind methods create the binding for R.layout.wrhdoc_item_doc_nom_min_retail_price, and the
 * short overloads pass DataBindingUtil's default component.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view_ext.ToggleCheckbox;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.view_model.DocNomMinRetailPriceItem;

public abstract class WrhdocItemDocNomMinRetailPriceBinding extends ViewDataBinding {
    @NonNull
    public final ToggleCheckbox wrhdocCheckBox;
    @NonNull
    public final TextView wrhdocCurrentPrice;
    @NonNull
    public final Guideline wrhdocCurrentPriceGuideline;
    @NonNull
    public final TextView wrhdocMinPrice;
    @NonNull
    public final Guideline wrhdocMinPriceGuideline;
    @NonNull
    public final TextView wrhdocName;
    /**
     * Only key membership matters: the subclass checks containsKey with the row's originalId and
     * never reads the values.
     */
    @Bindable
    public ObservableMap mSelectedIdsMap;
    /**
     * Supplies the name and prices that are shown, and the originalId that is looked up in the
     * map.
     */
    @Bindable
    public DocNomMinRetailPriceItem.Item mViewModel;

    /**
     * The argument order must match the subclass's call, which passes the views by mapped slot.
     * The fields are final, so they cannot be replaced after construction.
     */
    public WrhdocItemDocNomMinRetailPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, ToggleCheckbox wrhdocCheckBox, TextView wrhdocCurrentPrice, Guideline wrhdocCurrentPriceGuideline, TextView wrhdocMinPrice, Guideline wrhdocMinPriceGuideline, TextView wrhdocName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocCheckBox = wrhdocCheckBox;
        this.wrhdocCurrentPrice = wrhdocCurrentPrice;
        this.wrhdocCurrentPriceGuideline = wrhdocCurrentPriceGuideline;
        this.wrhdocMinPrice = wrhdocMinPrice;
        this.wrhdocMinPriceGuideline = wrhdocMinPriceGuideline;
        this.wrhdocName = wrhdocName;
    }

    @NonNull
    public static WrhdocItemDocNomMinRetailPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated row is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrhdocItemDocNomMinRetailPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller adds the root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WrhdocItemDocNomMinRetailPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ObservableMap getSelectedIdsMap() {
        return mSelectedIdsMap;
    }

    @Nullable
    public DocNomMinRetailPriceItem.Item getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass registers this map for change callbacks, so adding or removing keys later can
     * refresh the checkbox.
     */
    public abstract void setSelectedIdsMap(@Nullable ObservableMap selectedIdsMap);

    /**
     * The subclass marks the item changed, so the next pass rewrites the name, both prices and the
     * checkbox.
     */
    public abstract void setViewModel(@Nullable DocNomMinRetailPriceItem.Item viewModel);

    @Deprecated
    @NonNull
    public static WrhdocItemDocNomMinRetailPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wrhdoc_item_doc_nom_min_retail_price, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WrhdocItemDocNomMinRetailPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wrhdoc_item_doc_nom_min_retail_price, null, false, component);
    }

    @Deprecated
    public static WrhdocItemDocNomMinRetailPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's root belongs to this layout.
        return (WrhdocItemDocNomMinRetailPriceBinding)bind(component, view, R.layout.wrhdoc_item_doc_nom_min_retail_price);
    }
}
