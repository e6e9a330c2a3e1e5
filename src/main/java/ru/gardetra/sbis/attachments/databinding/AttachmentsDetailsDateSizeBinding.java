/*
 * Declares the binding for a layout with a date text view and a size text view, both fed from one
 * view model. The subclass reads formatted strings from that model when it rebinds, so a single
 * setViewModel call refreshes both fields. Static factories inflate the layout or bind an existing
 * view, and the getter returns the last stored model.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.R;

/** Привязка строки даты изменения и размера вложения. */
public abstract class AttachmentsDetailsDateSizeBinding extends ViewDataBinding {
    /**
     * The subclass fills this with the model's formatted modify date.
     */
    @NonNull
    public final android.widget.TextView attachmentsDate;
    /**
     * The subclass fills this with the model's formatted size.
     */
    @NonNull
    public final android.widget.TextView attachmentsSize;

    /**
     * The only bindable value. In the subclass, a null model sets both texts to null.
     */
    @Bindable
    protected ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsDateSizeVM mViewModel;

    /**
     * Receives the two text views already found by the subclass.
     */
    protected AttachmentsDetailsDateSizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView attachmentsDate
        , android.widget.TextView attachmentsSize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentsDate = attachmentsDate;
        this.attachmentsSize = attachmentsSize;
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsDateSizeVM viewModel);

    @Nullable
    public ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsDateSizeVM getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the root only supplies layout
     * parameters.
     */
    @NonNull
    public static AttachmentsDetailsDateSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast, so the layout must map to this binding type or the call throws
     * ClassCastException.
     */
    @Deprecated
    @NonNull
    public static AttachmentsDetailsDateSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AttachmentsDetailsDateSizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attachments_details_date_size, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static AttachmentsDetailsDateSizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentsDetailsDateSizeBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttachmentsDetailsDateSizeBinding)bind(component, view, R.layout.attachments_details_date_size);
    }
}
