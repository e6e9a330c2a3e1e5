/*
 * Ties the certselect_stub_item layout, a LinearLayout holding a title and a description TextView,
 * to a StubSelectedItemData view model. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.certselect_stub_item. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass implements setViewModel and decides when the bound views are refreshed.
 */
package ru.gardetra.sbis.certificate_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate_selection.R;
import ru.gardetra.sbis.certificate_selection.data.StubSelectedItemData;

public abstract class CertselectStubItemBinding extends ViewDataBinding {

    /**
     * Holds the current view model, null until one is stored. The subclass's setViewModel writes
     * it and getViewModel reads it back.
     */
    @Bindable
    public StubSelectedItemData mViewModel;

    @NonNull
    public final LinearLayout certselectStubContainer;

    @NonNull
    public final TextView certselectStubDescription;

    @NonNull
    public final TextView certselectStubTitle;

    /**
     * Stores the three views that the subclass resolves from the inflated hierarchy, and passes
     * the local field count to ViewDataBinding unchanged.
     */
    public CertselectStubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout certselectStubContainer, TextView certselectStubDescription,
        TextView certselectStubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certselectStubContainer = certselectStubContainer;
        this.certselectStubDescription = certselectStubDescription;
        this.certselectStubTitle = certselectStubTitle;
    }

    public abstract void setViewModel(@Nullable StubSelectedItemData viewModel);

    @Nullable
    public StubSelectedItemData getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static CertselectStubItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the result is never attached to a
     * ViewGroup.
     */
    @NonNull
    public static CertselectStubItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CertselectStubItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CertselectStubItemBinding>inflateInternal(inflater, R.layout.certselect_stub_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static CertselectStubItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CertselectStubItemBinding>inflateInternal(inflater, R.layout.certselect_stub_item, root, attachToRoot, component);
    }
    /**
     * Attaches a binding to a view that already holds this layout instead of inflating a new one.
     */
    public static CertselectStubItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CertselectStubItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CertselectStubItemBinding)bind(component, view, R.layout.certselect_stub_item);
    }
}
