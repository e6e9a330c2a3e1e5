/*
 * Declares a binding whose layout exposes one text view used as a button and one bindable click
 * handler. The setter is abstract so a subclass can store the handler and schedule a rebind, while
 * the getter returns the last stored handler. Static factories inflate the layout or bind an
 * existing view, casting the result to this type.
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

/** Привязка кнопки «Ещё подписи»: нажатие уходит обработчику. */
public abstract class AttachmentsDetailsMoreSignaturesBinding extends ViewDataBinding {
    /**
     * The subclass attaches a click listener here that calls the handler.
     */
    @NonNull
    public final android.widget.TextView attachmentsMoreSignaturesBtn;

    /**
     * A null value removes the button's click listener in the subclass.
     */
    @Bindable
    protected ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentMoreSignaturesClickHandler mClickHandler;

    /**
     * Receives the button view already found by the subclass.
     */
    protected AttachmentsDetailsMoreSignaturesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView attachmentsMoreSignaturesBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentsMoreSignaturesBtn = attachmentsMoreSignaturesBtn;
    }

    /**
     * Abstract so the subclass can both store the handler and schedule a rebind.
     */
    public abstract void setClickHandler(@Nullable ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentMoreSignaturesClickHandler clickHandler);

    @Nullable
    public ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentMoreSignaturesClickHandler getClickHandler() {
        return mClickHandler;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the root only supplies layout
     * parameters.
     */
    @NonNull
    public static AttachmentsDetailsMoreSignaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast, so the layout must map to this binding type or the call throws
     * ClassCastException.
     */
    @Deprecated
    @NonNull
    public static AttachmentsDetailsMoreSignaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AttachmentsDetailsMoreSignaturesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attachments_details_more_signatures, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static AttachmentsDetailsMoreSignaturesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentsDetailsMoreSignaturesBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttachmentsDetailsMoreSignaturesBinding)bind(component, view, R.layout.attachments_details_more_signatures);
    }
}
