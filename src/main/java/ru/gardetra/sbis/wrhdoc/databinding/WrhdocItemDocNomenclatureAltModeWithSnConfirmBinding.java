/*
 * Declares the binding for the alternate-mode nomenclature item layout with serial number
 * confirmation. It exposes the layout's eight views as public fields and holds the
 * DocNomenclatureVm that a subclass binds to them. The static inflate and bind methods create or
 * attach a binding for that one layout. The overloads without a binding component fill in
 * DataBindingUtil's default component.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureVm;

public abstract class WrhdocItemDocNomenclatureAltModeWithSnConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView wrhdocCount;
    @NonNull
    public final ConstraintLayout wrhdocLayout;
    @NonNull
    public final FilterSearchTextView wrhdocName;
    @NonNull
    public final TextView wrhdocNameMarker;
    @NonNull
    public final View wrhdocSelected;
    @NonNull
    public final TextView wrhdocSerialNumberCount;
    @NonNull
    public final TextView wrhdocSerialNumberPacksCount;
    @NonNull
    public final SwipeableLayout wrhdocSwipeableLayout;
    @Bindable
    public DocNomenclatureVm mViewModel;

    /**
     * The views are passed in already located from the inflated layout and are only stored here;
     * _localFieldCount is the number of observable fields the subclass may register listeners for.
     */
    public WrhdocItemDocNomenclatureAltModeWithSnConfirmBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView wrhdocCount, ConstraintLayout wrhdocLayout,
        FilterSearchTextView wrhdocName, TextView wrhdocNameMarker, View wrhdocSelected,
        TextView wrhdocSerialNumberCount, TextView wrhdocSerialNumberPacksCount,
        SwipeableLayout wrhdocSwipeableLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocCount = wrhdocCount;
        this.wrhdocLayout = wrhdocLayout;
        this.wrhdocName = wrhdocName;
        this.wrhdocNameMarker = wrhdocNameMarker;
        this.wrhdocSelected = wrhdocSelected;
        this.wrhdocSerialNumberCount = wrhdocSerialNumberCount;
        this.wrhdocSerialNumberPacksCount = wrhdocSerialNumberPacksCount;
        this.wrhdocSwipeableLayout = wrhdocSwipeableLayout;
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
    public static WrhdocItemDocNomenclatureAltModeWithSnConfirmBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WrhdocItemDocNomenclatureAltModeWithSnConfirmBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates this one layout resource and returns the binding created for
        // it, typed to this class.
        return ViewDataBinding.<WrhdocItemDocNomenclatureAltModeWithSnConfirmBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_nomenclature_alt_mode_with_sn_confirm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WrhdocItemDocNomenclatureAltModeWithSnConfirmBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no layout parameters from a container
        // until it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WrhdocItemDocNomenclatureAltModeWithSnConfirmBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<WrhdocItemDocNomenclatureAltModeWithSnConfirmBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_nomenclature_alt_mode_with_sn_confirm, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component set through
     * DataBindingUtil.
     */
    public static WrhdocItemDocNomenclatureAltModeWithSnConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WrhdocItemDocNomenclatureAltModeWithSnConfirmBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id selects the binding, and the cast narrows the result to this type; it
        // relies on the view having been inflated from this layout.
        return (WrhdocItemDocNomenclatureAltModeWithSnConfirmBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.wrhdoc_item_doc_nomenclature_alt_mode_with_sn_confirm);
    }
}
