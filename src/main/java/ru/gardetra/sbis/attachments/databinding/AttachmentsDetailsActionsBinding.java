/*
 * Declares a data binding for the details screen's action layout. It holds two bindable values, a
 * view model and an action click handler, and no view references. The setters are abstract so a
 * subclass can store the value and schedule a redraw, while the getters return the last stored
 * value. The static factories inflate the layout or bind an existing view, casting the result to
 * this type.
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

/** Привязка сетки действий вложения на экране деталей. */
public abstract class AttachmentsDetailsActionsBinding extends ViewDataBinding {

    /**
     * Stays null until setViewModel is called.
     */
    @Bindable
    protected ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsActionsVM mViewModel;

    /**
     * Stays null until setActionClickHandler is called.
     */
    @Bindable
    protected ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler mActionClickHandler;

    /**
     * With no view fields, only the component, the root and the observable field count are passed
     * on.
     */
    protected AttachmentsDetailsActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the subclass can both store the value and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsActionsVM viewModel);

    @Nullable
    public ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsActionsVM getViewModel() {
        return mViewModel;
    }

    public abstract void setActionClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler actionClickHandler);

    @Nullable
    public ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler getActionClickHandler() {
        return mActionClickHandler;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the root only supplies layout
     * parameters.
     */
    @NonNull
    public static AttachmentsDetailsActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast, so the layout must map to this binding type or the call throws
     * ClassCastException.
     */
    @Deprecated
    @NonNull
    public static AttachmentsDetailsActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AttachmentsDetailsActionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attachments_details_actions, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static AttachmentsDetailsActionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentsDetailsActionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttachmentsDetailsActionsBinding)bind(component, view, R.layout.attachments_details_actions);
    }
}
