/*
 * Gives typed access to the four views of the minimum-retail-price header row, two TextView titles
 * and two Guidelines, and provides static factories that inflate that layout or attach to an
 * already inflated one. The short inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with
 * this layout's resource id and cast the result to this type. The view fields are set once in the
 * constructor, so callers reach the views directly.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;

/**
 * Класс генерации binding-класса для разметки {@code wrhdoc_item_doc_nom_min_retail_price_header.xml}.
 */
public abstract class WrhdocItemDocNomMinRetailPriceHeaderBinding extends ViewDataBinding {
    /**
     * Like the other three view fields, this is final and filled only by the constructor from
     * whatever view the subclass passes in, so it can't change after the binding exists.
     */
    @NonNull
    public final Guideline wrhdocCurrentPriceGuideline;

    @NonNull
    public final TextView wrhdocCurrentPriceTitle;

    @NonNull
    public final Guideline wrhdocMinPriceGuideline;

    @NonNull
    public final TextView wrhdocMinPriceTitle;

    /**
     * _localFieldCount tells the base class how many observable fields it will track; the subclass
     * decides which inflated view goes to each view parameter.
     */
    public WrhdocItemDocNomMinRetailPriceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                          Guideline wrhdocCurrentPriceGuideline,
                                                          TextView wrhdocCurrentPriceTitle,
                                                          Guideline wrhdocMinPriceGuideline,
                                                          TextView wrhdocMinPriceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocCurrentPriceGuideline = wrhdocCurrentPriceGuideline;
        this.wrhdocCurrentPriceTitle = wrhdocCurrentPriceTitle;
        this.wrhdocMinPriceGuideline = wrhdocMinPriceGuideline;
        this.wrhdocMinPriceTitle = wrhdocMinPriceTitle;
    }

    @NonNull
    public static WrhdocItemDocNomMinRetailPriceHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component means every inflate path ends in the four-argument
        // overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrhdocItemDocNomMinRetailPriceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, the same as calling the full overload
        // with null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrhdocItemDocNomMinRetailPriceHeaderBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WrhdocItemDocNomMinRetailPriceHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                                      @Nullable Object component) {
        // The cast assumes that the layout id passed here produces this binding type.
        return (WrhdocItemDocNomMinRetailPriceHeaderBinding) inflateInternal(inflater, R.layout.wrhdoc_item_doc_nom_min_retail_price_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WrhdocItemDocNomMinRetailPriceHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable Object component) {
        // A null root and a false attach flag mean the new tree is returned detached from any
        // container.
        return (WrhdocItemDocNomMinRetailPriceHeaderBinding) inflateInternal(inflater, R.layout.wrhdoc_item_doc_nom_min_retail_price_header, null, false, component);
    }

    @Deprecated
    @NonNull
    public static WrhdocItemDocNomMinRetailPriceHeaderBinding bind(@NonNull View view,
                                                                   @Nullable Object component) {
        // The argument order differs from the public bind overload: ViewDataBinding.bind takes the
        // component first, then the view and the layout id.
        return (WrhdocItemDocNomMinRetailPriceHeaderBinding) bind(component, view, R.layout.wrhdoc_item_doc_nom_min_retail_price_header);
    }
}
