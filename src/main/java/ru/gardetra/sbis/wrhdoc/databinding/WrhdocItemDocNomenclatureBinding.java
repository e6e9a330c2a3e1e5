/*
 * Declares the binding for the full nomenclature item layout. It exposes eighteen views and one
 * nested WrhdocDocNomContentListBinding as public fields, and holds the DocNomenclatureVm a
 * subclass binds to them. The static inflate and bind methods create or attach a binding for that
 * one layout, with the shorter overloads supplying DataBindingUtil's default component.
 * setViewModel is abstract, so the implementing subclass decides which views react to the model.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.detail.TextViewWithMarker;
import ru.gardetra.sbis.wrhdoc.presentation.detail.UniformLineViewGroup;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureVm;

public abstract class WrhdocItemDocNomenclatureBinding extends ViewDataBinding {
    @NonNull
    public final Barrier wrhdocBarrier;
    @NonNull
    public final TextView wrhdocCount;
    @NonNull
    public final TextView wrhdocCountSingleLine;
    @NonNull
    public final TextView wrhdocDivergencesIcon;
    /**
     * Holds the binding of a nested layout rather than a view; the views inside it are reached
     * through this object.
     */
    @NonNull
    public final WrhdocDocNomContentListBinding wrhdocDocNomContent;
    @NonNull
    public final Barrier wrhdocFirstLineBarrier;
    @NonNull
    public final TextView wrhdocIconMultiplication;
    @NonNull
    public final ConstraintLayout wrhdocLayout;
    @NonNull
    public final FilterSearchTextView wrhdocName;
    @NonNull
    public final TextView wrhdocNameMarker;
    @NonNull
    public final TextView wrhdocPrice;
    @NonNull
    public final TextView wrhdocPriceMarkerGift;
    @NonNull
    public final TextView wrhdocPriceMarkerSingleLine;
    @NonNull
    public final UniformLineViewGroup wrhdocSecondLine;
    @NonNull
    public final View wrhdocSelected;
    @NonNull
    public final TextView wrhdocSerialNumber;
    @NonNull
    public final TextView wrhdocSumSingleLine;
    @NonNull
    public final SwipeableLayout wrhdocSwipeableLayout;
    @NonNull
    public final TextViewWithMarker wrhdocTextViewWithMarker;
    @Bindable
    public DocNomenclatureVm mViewModel;

    /**
     * Argument order must match the subclass's call exactly: many parameters share the type
     * TextView, so a swap would still compile but store the wrong view in a field.
     */
    public WrhdocItemDocNomenclatureBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Barrier wrhdocBarrier, TextView wrhdocCount,
        TextView wrhdocCountSingleLine, TextView wrhdocDivergencesIcon,
        WrhdocDocNomContentListBinding wrhdocDocNomContent, Barrier wrhdocFirstLineBarrier,
        TextView wrhdocIconMultiplication, ConstraintLayout wrhdocLayout,
        FilterSearchTextView wrhdocName, TextView wrhdocNameMarker, TextView wrhdocPrice,
        TextView wrhdocPriceMarkerGift, TextView wrhdocPriceMarkerSingleLine,
        UniformLineViewGroup wrhdocSecondLine, View wrhdocSelected, TextView wrhdocSerialNumber,
        TextView wrhdocSumSingleLine, SwipeableLayout wrhdocSwipeableLayout,
        TextViewWithMarker wrhdocTextViewWithMarker) {
        // _localFieldCount tells the base class how many observable fields the subclass may
        // register listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocBarrier = wrhdocBarrier;
        this.wrhdocCount = wrhdocCount;
        this.wrhdocCountSingleLine = wrhdocCountSingleLine;
        this.wrhdocDivergencesIcon = wrhdocDivergencesIcon;
        this.wrhdocDocNomContent = wrhdocDocNomContent;
        this.wrhdocFirstLineBarrier = wrhdocFirstLineBarrier;
        this.wrhdocIconMultiplication = wrhdocIconMultiplication;
        this.wrhdocLayout = wrhdocLayout;
        this.wrhdocName = wrhdocName;
        this.wrhdocNameMarker = wrhdocNameMarker;
        this.wrhdocPrice = wrhdocPrice;
        this.wrhdocPriceMarkerGift = wrhdocPriceMarkerGift;
        this.wrhdocPriceMarkerSingleLine = wrhdocPriceMarkerSingleLine;
        this.wrhdocSecondLine = wrhdocSecondLine;
        this.wrhdocSelected = wrhdocSelected;
        this.wrhdocSerialNumber = wrhdocSerialNumber;
        this.wrhdocSumSingleLine = wrhdocSumSingleLine;
        this.wrhdocSwipeableLayout = wrhdocSwipeableLayout;
        this.wrhdocTextViewWithMarker = wrhdocTextViewWithMarker;
    }

    /**
     * Implementations must store the model and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable DocNomenclatureVm viewModel);

    @Nullable
    public DocNomenclatureVm getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static WrhdocItemDocNomenclatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WrhdocItemDocNomenclatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates R.layout.wrhdoc_item_doc_nomenclature and returns the binding created for it,
        // typed to this class.
        return ViewDataBinding.<WrhdocItemDocNomenclatureBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_nomenclature, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WrhdocItemDocNomenclatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view has no container layout parameters until it
        // is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WrhdocItemDocNomenclatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<WrhdocItemDocNomenclatureBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_nomenclature, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view using the default component set through DataBindingUtil.
     */
    public static WrhdocItemDocNomenclatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WrhdocItemDocNomenclatureBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id selects the binding and the cast narrows it to this type, which relies on
        // the view having been inflated from this layout.
        return (WrhdocItemDocNomenclatureBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.wrhdoc_item_doc_nomenclature);
    }
}
