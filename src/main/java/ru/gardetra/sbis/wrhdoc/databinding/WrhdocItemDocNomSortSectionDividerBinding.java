/*
 * Binding base for the divider row between sort sections. Its layout exposes no view fields and no
 * variables, so the class adds only the same inflate and bind factories on top of ViewDataBinding.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;

/**
 * Класс генерации binding-класса для разметки {@code wrhdoc_item_doc_nom_sort_section_divider.xml}.
 */
public abstract class WrhdocItemDocNomSortSectionDividerBinding extends ViewDataBinding {
    /**
     * Takes no view arguments, because the layout has no child views to expose.
     */
    public WrhdocItemDocNomSortSectionDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WrhdocItemDocNomSortSectionDividerBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrhdocItemDocNomSortSectionDividerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrhdocItemDocNomSortSectionDividerBinding bind(@NonNull View view) {
        // Binds to a divider view that already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WrhdocItemDocNomSortSectionDividerBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                                    @Nullable Object component) {
        // Inflates the divider layout and casts the result to this type.
        return (WrhdocItemDocNomSortSectionDividerBinding) inflateInternal(inflater, R.layout.wrhdoc_item_doc_nom_sort_section_divider, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WrhdocItemDocNomSortSectionDividerBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object component) {
        // A null root and a false attach flag return a tree that is not part of any container.
        return (WrhdocItemDocNomSortSectionDividerBinding) inflateInternal(inflater, R.layout.wrhdoc_item_doc_nom_sort_section_divider, null, false, component);
    }

    @Deprecated
    @NonNull
    public static WrhdocItemDocNomSortSectionDividerBinding bind(@NonNull View view,
                                                                 @Nullable Object component) {
        // The component goes first here, unlike the public bind overload.
        return (WrhdocItemDocNomSortSectionDividerBinding) bind(component, view, R.layout.wrhdoc_item_doc_nom_sort_section_divider);
    }
}
