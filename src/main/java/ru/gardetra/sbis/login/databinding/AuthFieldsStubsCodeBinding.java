/*
 * Declares the binding for auth_fields_stubs_code, which exposes one authSendCode text view and an
 * EntryViewModel slot; a concrete subclass implements setViewModel. The inflate and bind helpers
 * mirror those of AuthFieldsLayoutBinding, each routed to ViewDataBinding with
 * R.layout.auth_fields_stubs_code and the default component when none is given.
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

public abstract class AuthFieldsStubsCodeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView authSendCode;
    /**
     * Holds the model last passed to setViewModel. It stays null until then, and getViewModel
     * returns it as is.
     */
    @Bindable
    public ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel mViewModel;
    /**
     * The caller passes the located send-code view, and it is stored without checks.
     */
    public AuthFieldsStubsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView authSendCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authSendCode = authSendCode;
    }
    /**
     * Implementations keep the model and schedule a rebind of authSendCode.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel ViewModel);
    @Nullable
    public ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static AuthFieldsStubsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AuthFieldsStubsCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AuthFieldsStubsCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AuthFieldsStubsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root. root otherwise only
        // supplies layout parameters.
        return ViewDataBinding.<AuthFieldsStubsCodeBinding>inflateInternal(inflater, R.layout.auth_fields_stubs_code, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AuthFieldsStubsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AuthFieldsStubsCodeBinding>inflateInternal(inflater, R.layout.auth_fields_stubs_code, null, false, component);
    }
    @Deprecated
    public static AuthFieldsStubsCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against R.layout.auth_fields_stubs_code and casts the result to
        // this type.
        return (AuthFieldsStubsCodeBinding)bind(component, view, R.layout.auth_fields_stubs_code);
    }
}
