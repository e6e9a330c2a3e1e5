/*
 * Exposes the layout wrhdoc_item_doc_option as a typed holder for an icon TextView, a title
 * TextView and a DocOption. Subclasses implement setViewModel and the binding itself. The static
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one, which inflate or bind through ViewDataBinding helpers using this layout
 * id.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.presentation.doc_options.model.DocOption;

public abstract class WrhdocItemDocOptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView wrhdocIcon;
    @NonNull
    public final TextView wrhdocTitle;
    /**
     * Written only through setViewModel in a subclass. getViewModel returns it as it stands, and
     * null is allowed.
     */
    @Bindable
    public DocOption mViewModel;

    /**
     * Both TextViews are passed in by the subclass from its mapped bindings array, not looked up
     * here.
     */
    public WrhdocItemDocOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView wrhdocIcon, TextView wrhdocTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocIcon = wrhdocIcon;
        this.wrhdocTitle = wrhdocTitle;
    }

    public abstract void setViewModel(@Nullable DocOption viewModel);

    @Nullable
    public DocOption getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WrhdocItemDocOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The view is added to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrhdocItemDocOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static WrhdocItemDocOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static WrhdocItemDocOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters even when attachToRoot is false.
        return ViewDataBinding.<WrhdocItemDocOptionBinding>inflateInternal(
                inflater,
                ru.gardetra.sbis.wrhdoc.R.layout.wrhdoc_item_doc_option,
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
    public static WrhdocItemDocOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Inflates with no parent, so the view is detached and has no parent layout parameters.
        return ViewDataBinding.<WrhdocItemDocOptionBinding>inflateInternal(
                inflater,
                ru.gardetra.sbis.wrhdoc.R.layout.wrhdoc_item_doc_option,
                null,
                false,
                component
        );
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static WrhdocItemDocOptionBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // The base bind returns a ViewDataBinding for this layout id, which is cast down to this
        // type.
        return (WrhdocItemDocOptionBinding)bind(component, view, ru.gardetra.sbis.wrhdoc.R.layout.wrhdoc_item_doc_option);
    }
}
