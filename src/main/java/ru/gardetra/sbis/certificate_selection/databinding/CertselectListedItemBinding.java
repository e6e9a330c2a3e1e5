/*
 * Holds references to the five text views of one row in the certificate list, plus the row's
 * CertificateItemData.Listed view model that a subclass renders when setViewModel is called.
 * Static factories inflate the row layout or bind an existing row view; the short overloads fill
 * in the default binding component before delegating to the longer ones that cast the shared
 * result to this type.
 */
package ru.gardetra.sbis.certificate_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate_selection.R;
import ru.gardetra.sbis.certificate_selection.data.CertificateItemData;

public abstract class CertselectListedItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView certselectListItemDescription;

    @NonNull
    public final TextView certselectListItemDetails;

    @NonNull
    public final TextView certselectListItemTitle;

    /**
     * The type icon is a TextView, so the subclass shows the icon as text and tints it with
     * setTextColor.
     */
    @NonNull
    public final TextView certselectListItemTypeIcon;

    @NonNull
    public final TextView certselectListItemValidTo;

    /**
     * Current model, null until setViewModel runs; writing this public field directly skips the
     * flag update and rebind request that setViewModel makes, so the views would not refresh.
     */
    @Bindable
    public CertificateItemData.Listed mViewModel;

    /**
     * Arguments are assigned by position: description, details, title, type icon, valid-to; a
     * caller must keep that order because all five share one type and a swap would not fail.
     */
    public CertselectListedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView certselectListItemDescription
        , TextView certselectListItemDetails
        , TextView certselectListItemTitle
        , TextView certselectListItemTypeIcon
        , TextView certselectListItemValidTo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certselectListItemDescription = certselectListItemDescription;
        this.certselectListItemDetails = certselectListItemDetails;
        this.certselectListItemTitle = certselectListItemTitle;
        this.certselectListItemTypeIcon = certselectListItemTypeIcon;
        this.certselectListItemValidTo = certselectListItemValidTo;
    }

    /**
     * Implementations store the model, mark it changed and request a rebind; a null model is
     * allowed and renders default values.
     */
    public abstract void setViewModel(@Nullable CertificateItemData.Listed viewModel);

    @Nullable
    public CertificateItemData.Listed getViewModel() {
        // Returns the last model set, or null if none has been.
        return mViewModel;
    }

    /**
     * Binds with the global default component, which may be null.
     */
    public static CertselectListedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CertselectListedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CertselectListedItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CertselectListedItemBinding)bind(component, view, R.layout.certselect_listed_item);
    }

    /**
     * Inflates with no parent and without attaching, so no container layout params apply.
     */
    @NonNull
    public static CertselectListedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CertselectListedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CertselectListedItemBinding)inflateInternal(inflater,
            R.layout.certselect_listed_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CertselectListedItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CertselectListedItemBinding)inflateInternal(inflater,
            R.layout.certselect_listed_item, root, attachToRoot, component);
    }

}
