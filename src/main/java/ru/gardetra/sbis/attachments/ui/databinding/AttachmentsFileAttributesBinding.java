/*
 * Base binding for the attachments_file_attributes layout. The layout declares no variables, so
 * the class holds only factory methods. Each short inflate or bind call passes DataBindingUtil's
 * default component to its long form. The long form hands the layout id to the ViewDataBinding
 * machinery, which picks the variant for the current configuration and returns it cast to this
 * type.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.R;

/**
 * Привязка разметки attachments_file_attributes (корни разметки без переменных); варианты по конфигурации:
 * обычный, land и sw600dp.
 */
public abstract class AttachmentsFileAttributesBinding extends ViewDataBinding {

    /**
     * Forwards to ViewDataBinding. Every variant passes zero local fields here, because the layout
     * has nothing to observe.
     */
    protected AttachmentsFileAttributesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AttachmentsFileAttributesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentsFileAttributesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If the inflated layout maps to a different binding class, this cast throws
        // ClassCastException.
        return (AttachmentsFileAttributesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attachments_file_attributes, root, attachToRoot, component);
    }

    public static AttachmentsFileAttributesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentsFileAttributesBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttachmentsFileAttributesBinding)bind(component, view, R.layout.attachments_file_attributes);
    }
}
