/*
 * Abstract binding for the QR layout. It holds one TextView, authQrCodeIcon, and the bindable
 * EntryViewModel, and provides static factories that inflate R.layout.auth_fields_stubs_qr or bind
 * an existing view through ViewDataBinding. Subclasses must implement setViewModel so that a new
 * model triggers a rebind.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel;

public abstract class AuthFieldsStubsQrBinding extends ViewDataBinding {

    /**
     * Set it through setViewModel; assigning the field directly does not schedule a rebind of the
     * view.
     */
    @Bindable
    public EntryViewModel mViewModel;

    @NonNull
    public final TextView authQrCodeIcon;

    public AuthFieldsStubsQrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView authQrCodeIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authQrCodeIcon = authQrCodeIcon;
    }

    /**
     * Implementations are expected to store the model and request a rebind.
     */
    public abstract void setViewModel(@Nullable EntryViewModel ViewModel);

    @Nullable
    public EntryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AuthFieldsStubsQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AuthFieldsStubsQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects the concrete binding class, which is cast to this type.
        return (AuthFieldsStubsQrBinding) ViewDataBinding.inflateInternal(inflater, R.layout.auth_fields_stubs_qr, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AuthFieldsStubsQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AuthFieldsStubsQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and unattached, so layout params from a parent are not applied.
        return (AuthFieldsStubsQrBinding) ViewDataBinding.inflateInternal(inflater, R.layout.auth_fields_stubs_qr, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated auth_fields_stubs_qr layout.
     */
    public static AuthFieldsStubsQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AuthFieldsStubsQrBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AuthFieldsStubsQrBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.auth_fields_stubs_qr);
    }
}
