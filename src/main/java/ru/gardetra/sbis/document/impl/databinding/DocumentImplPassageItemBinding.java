/*
 * Abstract binding for a passage list item. It holds the title text view and the bound
 * PassageItemViewModel. Its static inflate and bind methods pass either the default
 * DataBindingUtil component or a given component, together with the same layout resource, to the
 * library entry points.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.impl.R;
import ru.gardetra.sbis.document.impl.ui.crypto_passages.PassageItemViewModel;

/**
 * Binding элемента списка переходов.
 */
public abstract class DocumentImplPassageItemBinding extends ViewDataBinding {

    /**
     * Заголовок элемента.
     */
    @NonNull
    public final TextView documentImplTasksItemPassageTitle;

    /**
     * Written by the subclass's setViewModel and read by getViewModel.
     */
    @Nullable
    @Bindable
    public PassageItemViewModel mViewModel;

    /**
     * The subclass passes its count of observed fields and the title view found in the layout.
     */
    public DocumentImplPassageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView documentImplTasksItemPassageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.documentImplTasksItemPassageTitle = documentImplTasksItemPassageTitle;
    }
    /**
     * The implementation stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable PassageItemViewModel viewModel);

    @Nullable
    public PassageItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DocumentImplPassageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DocumentImplPassageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DocumentImplPassageItemBinding>inflateInternal(inflater, R.layout.document_impl_passage_item, root, attachToRoot, component);
    }
        /**
         * Inflates with no parent and without attaching, so the caller must add the root view
         * itself.
         */
        @NonNull
        public static DocumentImplPassageItemBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
    @Deprecated
    public static DocumentImplPassageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DocumentImplPassageItemBinding>inflateInternal(inflater, R.layout.document_impl_passage_item,
                    null, false, component);
    }

    public static DocumentImplPassageItemBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    @Deprecated
    public static DocumentImplPassageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (DocumentImplPassageItemBinding)bind(component, view, R.layout.document_impl_passage_item);
    }
}
