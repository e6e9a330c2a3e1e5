/*
 * Declares the view references and the bindable model slot for the VAT table header row, plus
 * static factories that create it. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads inflate or bind
 * R.layout.wrhdoc_item_doc_nom_info_vat_header through ViewDataBinding. The view fields are set
 * once, in the constructor, from the subclass's mapping. setViewModel is left to the subclass,
 * which decides whether the stored model reaches any view.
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
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.viewModel.VatInfoItem;

public abstract class WrhdocItemDocNomInfoVatHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView wrhdocDiscountAmount;
    @NonNull
    public final TextView wrhdocDiscountPrice;
    @NonNull
    public final Guideline wrhdocFirstColumn;
    @NonNull
    public final Guideline wrhdocSecondColumn;
    @Bindable
    public VatInfoItem.Header mViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass tracks. The view arguments
     * arrive already cast from the mapped view array.
     */
    public WrhdocItemDocNomInfoVatHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView wrhdocDiscountAmount, TextView wrhdocDiscountPrice, Guideline wrhdocFirstColumn, Guideline wrhdocSecondColumn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocDiscountAmount = wrhdocDiscountAmount;
        this.wrhdocDiscountPrice = wrhdocDiscountPrice;
        this.wrhdocFirstColumn = wrhdocFirstColumn;
        this.wrhdocSecondColumn = wrhdocSecondColumn;
    }

    @NonNull
    public static WrhdocItemDocNomInfoVatHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated row is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrhdocItemDocNomInfoVatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view already inflated from this layout, using the default component.
     */
    public static WrhdocItemDocNomInfoVatHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public VatInfoItem.Header getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable VatInfoItem.Header viewModel);

    @Deprecated
    @NonNull
    public static WrhdocItemDocNomInfoVatHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wrhdoc_item_doc_nom_info_vat_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WrhdocItemDocNomInfoVatHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wrhdoc_item_doc_nom_info_vat_header, null, false, component);
    }

    @Deprecated
    public static WrhdocItemDocNomInfoVatHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when bind returns the binding for this header layout, which is
        // why the layout id is passed along.
        return (WrhdocItemDocNomInfoVatHeaderBinding)bind(component, view, R.layout.wrhdoc_item_doc_nom_info_vat_header);
    }
}
