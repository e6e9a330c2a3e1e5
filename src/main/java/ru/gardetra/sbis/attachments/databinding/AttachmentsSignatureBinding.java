/*
 * Abstract data binding for the attachments_signature layout, exposing its four TextViews as
 * public final fields along with one bindable SignatureVM. The constructor fills the fields once
 * from the subclass's view mapping. The subclass implements setViewModel and copies the model's
 * values into these views. The static inflate and bind overloads resolve through ViewDataBinding,
 * using the default component unless one is passed.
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

/** Привязка строки электронной подписи: организация, ИНН, владелец; своя подпись отмечена значком. */
public abstract class AttachmentsSignatureBinding extends ViewDataBinding {
    /**
     * Receives the model's full name on each rebind.
     */
    @NonNull
    public final android.widget.TextView attachmentsSignatureAuthorFullName;
    /**
     * Receives the INN, formatted through the attachments_signature_inn_prefix string.
     */
    @NonNull
    public final android.widget.TextView attachmentsSignatureAuthorInn;
    /**
     * Despite its name, this view receives the model's company name.
     */
    @NonNull
    public final android.widget.TextView attachmentsSignatureAuthorName;
    /**
     * Shown only while the model's isMy returns true; otherwise it is set to gone and takes no
     * space in the row.
     */
    @NonNull
    public final android.widget.TextView attachmentsSignatureIcon;

    /**
     * May be null; the subclass then hides the icon and clears all three texts.
     */
    @Bindable
    protected ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM mViewModel;

    protected AttachmentsSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView attachmentsSignatureAuthorFullName
        , android.widget.TextView attachmentsSignatureAuthorInn
        , android.widget.TextView attachmentsSignatureAuthorName
        , android.widget.TextView attachmentsSignatureIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentsSignatureAuthorFullName = attachmentsSignatureAuthorFullName;
        this.attachmentsSignatureAuthorInn = attachmentsSignatureAuthorInn;
        this.attachmentsSignatureAuthorName = attachmentsSignatureAuthorName;
        this.attachmentsSignatureIcon = attachmentsSignatureIcon;
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM viewModel);

    @Nullable
    public ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AttachmentsSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component currently held by DataBindingUtil, so the result matches the
        // four-argument overload called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentsSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.attachments_signature and casts the binding created for it to this
        // type; the cast fails if that layout is mapped to another binding class.
        return (AttachmentsSignatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attachments_signature, root, attachToRoot, component);
    }

    public static AttachmentsSignatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentsSignatureBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view hierarchy already inflated from attachments_signature instead of
        // inflating a new one.
        return (AttachmentsSignatureBinding)bind(component, view, R.layout.attachments_signature);
    }
}
