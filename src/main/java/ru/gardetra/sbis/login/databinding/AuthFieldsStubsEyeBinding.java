/*
 * Abstract binding for the password-eye layout. It holds the single CheckableImageButton and the
 * bindable view model, and offers static factories that inflate R.layout.auth_fields_stubs_eye or
 * bind an existing view through ViewDataBinding. AuthFieldsStubsEyeBindingImpl extends it and
 * supplies setViewModel and the code that writes the views.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.common.entry.presentation.view.CheckableImageButton;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel;

public abstract class AuthFieldsStubsEyeBinding extends ViewDataBinding {

    /**
     * Public and bindable, but writing it directly skips the dirty-flag marking and rebind request
     * that setViewModel performs, so the view would not refresh.
     */
    @Bindable
    public EntryViewModel mViewModel;

    @NonNull
    public final CheckableImageButton authLoginEye;

    public AuthFieldsStubsEyeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckableImageButton authLoginEye
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authLoginEye = authLoginEye;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable EntryViewModel ViewModel);

    @Nullable
    public EntryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AuthFieldsStubsEyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AuthFieldsStubsEyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects the concrete binding class, and the result is cast to this type.
        return (AuthFieldsStubsEyeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.auth_fields_stubs_eye, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AuthFieldsStubsEyeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AuthFieldsStubsEyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so any layout params that would come from
        // a parent are not applied.
        return (AuthFieldsStubsEyeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.auth_fields_stubs_eye, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated auth_fields_stubs_eye layout.
     */
    public static AuthFieldsStubsEyeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AuthFieldsStubsEyeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AuthFieldsStubsEyeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.auth_fields_stubs_eye);
    }
}
