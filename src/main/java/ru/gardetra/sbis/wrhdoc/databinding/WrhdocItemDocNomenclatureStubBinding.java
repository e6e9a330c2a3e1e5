/*
 * Exposes the layout wrhdoc_item_doc_nomenclature_stub as a typed holder for its StubView and its
 * DocNomenclatureStubVm. Subclasses supply setViewModel and the actual binding. The static inflate
 * and bind overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one. Those overloads call ViewDataBinding helpers with this layout id.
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

import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureStubVm;

public abstract class WrhdocItemDocNomenclatureStubBinding extends ViewDataBinding {
    @NonNull
    public final StubView wrhdocEmptyView;
    /**
     * Readable through getViewModel. Only a subclass setViewModel writes it, and the
     * implementation in this document also schedules a rebind when it does.
     */
    @Bindable
    public DocNomenclatureStubVm mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observable registrations. The
     * implementation in this document passes 0.
     */
    public WrhdocItemDocNomenclatureStubBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, StubView wrhdocEmptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocEmptyView = wrhdocEmptyView;
    }

    public abstract void setViewModel(@Nullable DocNomenclatureStubVm viewModel);

    @Nullable
    public DocNomenclatureStubVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WrhdocItemDocNomenclatureStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. Whether the new view is added to root depends on
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrhdocItemDocNomenclatureStubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from this layout instead of creating one.
     */
    public static WrhdocItemDocNomenclatureStubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static WrhdocItemDocNomenclatureStubBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given, LayoutInflater uses it for layout parameters even if attachToRoot is
        // false.
        return ViewDataBinding.<WrhdocItemDocNomenclatureStubBinding>inflateInternal(
                inflater,
                ru.gardetra.sbis.wrhdoc.R.layout.wrhdoc_item_doc_nomenclature_stub,
                root,
                attachToRoot,
                component
        );
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static WrhdocItemDocNomenclatureStubBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view is returned detached and gets
        // no parent layout parameters.
        return ViewDataBinding.<WrhdocItemDocNomenclatureStubBinding>inflateInternal(
                inflater,
                ru.gardetra.sbis.wrhdoc.R.layout.wrhdoc_item_doc_nomenclature_stub,
                null,
                false,
                component
        );
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static WrhdocItemDocNomenclatureStubBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // The base bind returns a ViewDataBinding tied to this layout id, so the result is cast
        // down to this type.
        return (WrhdocItemDocNomenclatureStubBinding)bind(component, view, ru.gardetra.sbis.wrhdoc.R.layout.wrhdoc_item_doc_nomenclature_stub);
    }
}
