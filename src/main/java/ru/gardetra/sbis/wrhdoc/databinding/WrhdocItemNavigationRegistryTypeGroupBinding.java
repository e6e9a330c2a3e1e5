/*
 * Holds views for a layout whose root is itself a RecyclerView, which it exposes both as the root
 * and as wrhdocDocumentTypeGroup. Each inflate overload inflates the layout unattached, optionally
 * adds it to the parent, and hands the root to bind, which casts it and builds the holder.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.gardetra.sbis.wrhdoc.R;

public final class WrhdocItemNavigationRegistryTypeGroupBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView wrhdocDocumentTypeGroup;

    private WrhdocItemNavigationRegistryTypeGroupBinding(
            @NonNull RecyclerView rootView,
            @NonNull RecyclerView wrhdocDocumentTypeGroup
    ) {
        this.rootView = rootView;
        this.wrhdocDocumentTypeGroup = wrhdocDocumentTypeGroup;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static WrhdocItemNavigationRegistryTypeGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WrhdocItemNavigationRegistryTypeGroupBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches directly. When attachToParent is true, the view is added
        // afterwards, so parent must then be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.wrhdoc_item_navigation_registry_type_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WrhdocItemNavigationRegistryTypeGroupBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // The root is cast straight to RecyclerView, so binding any other view type throws
        // ClassCastException. The same instance fills both fields.
        RecyclerView wrhdocDocumentTypeGroup = (RecyclerView) rootView;

        return new WrhdocItemNavigationRegistryTypeGroupBinding(wrhdocDocumentTypeGroup, wrhdocDocumentTypeGroup
        );
    }
}
