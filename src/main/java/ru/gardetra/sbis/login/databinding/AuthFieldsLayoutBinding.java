/*
 * Declares the binding for auth_fields_layout. The constructor receives views and stub proxies
 * already located by the caller and keeps them in public final fields. A concrete subclass
 * supplies setViewModel and the rebind logic. The static helpers all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.auth_fields_layout, and the overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The entry-screen
 * binding holds an instance of this type as a contained binding and pushes its EntryViewModel in
 * through setViewModel.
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

public abstract class AuthFieldsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton authApple;
    /**
     * Wraps a ViewStub. The real view exists only after the stub is inflated, so callers go
     * through the proxy rather than expecting a view here.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy authDebugStub;
    @NonNull
    public final androidx.databinding.ViewStubProxy authDiscoveryStub;
    @NonNull
    public final ru.gardetra.sbis.login.common.entry.presentation.view.AutoScrollEditTextWithDots authEntryPassword;
    @NonNull
    public final ru.gardetra.sbis.login.common.entry.presentation.view.AutoScrollEditTextWithDots authEntryPhoneOrLogin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton authEsia;
    @NonNull
    public final android.widget.ScrollView authFieldsScrollView;
    @NonNull
    public final android.widget.TextView authForgot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton authGoogle;
    @NonNull
    public final ru.gardetra.sbis.design.buttons.SbisButton authLoginButton;
    @NonNull
    public final androidx.databinding.ViewStubProxy authLoginEyeStub;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout authLoginLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton authMore;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout authPasswordLayout;
    @NonNull
    public final androidx.databinding.ViewStubProxy authQrCodeIconStub;
    @NonNull
    public final androidx.databinding.ViewStubProxy authRegistrationStub;
    @NonNull
    public final androidx.databinding.ViewStubProxy authSendCodeStub;
    @NonNull
    public final android.view.View authSendTextBottomAlignment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton authVk;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton authYandex;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel. Null until a model is
     * set.
     */
    @Bindable
    public ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel mViewModel;
    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields. Each view argument is
     * stored unchanged in the field of the same name.
     */
    public AuthFieldsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton authApple
        , androidx.databinding.ViewStubProxy authDebugStub
        , androidx.databinding.ViewStubProxy authDiscoveryStub
        , ru.gardetra.sbis.login.common.entry.presentation.view.AutoScrollEditTextWithDots authEntryPassword
        , ru.gardetra.sbis.login.common.entry.presentation.view.AutoScrollEditTextWithDots authEntryPhoneOrLogin
        , androidx.appcompat.widget.AppCompatImageButton authEsia
        , android.widget.ScrollView authFieldsScrollView
        , android.widget.TextView authForgot
        , androidx.appcompat.widget.AppCompatImageButton authGoogle
        , ru.gardetra.sbis.design.buttons.SbisButton authLoginButton
        , androidx.databinding.ViewStubProxy authLoginEyeStub
        , com.google.android.material.textfield.TextInputLayout authLoginLayout
        , androidx.appcompat.widget.AppCompatImageButton authMore
        , com.google.android.material.textfield.TextInputLayout authPasswordLayout
        , androidx.databinding.ViewStubProxy authQrCodeIconStub
        , androidx.databinding.ViewStubProxy authRegistrationStub
        , androidx.databinding.ViewStubProxy authSendCodeStub
        , android.view.View authSendTextBottomAlignment
        , androidx.appcompat.widget.AppCompatImageButton authVk
        , androidx.appcompat.widget.AppCompatImageButton authYandex
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authApple = authApple;
        this.authDebugStub = authDebugStub;
        this.authDiscoveryStub = authDiscoveryStub;
        this.authEntryPassword = authEntryPassword;
        this.authEntryPhoneOrLogin = authEntryPhoneOrLogin;
        this.authEsia = authEsia;
        this.authFieldsScrollView = authFieldsScrollView;
        this.authForgot = authForgot;
        this.authGoogle = authGoogle;
        this.authLoginButton = authLoginButton;
        this.authLoginEyeStub = authLoginEyeStub;
        this.authLoginLayout = authLoginLayout;
        this.authMore = authMore;
        this.authPasswordLayout = authPasswordLayout;
        this.authQrCodeIconStub = authQrCodeIconStub;
        this.authRegistrationStub = authRegistrationStub;
        this.authSendCodeStub = authSendCodeStub;
        this.authSendTextBottomAlignment = authSendTextBottomAlignment;
        this.authVk = authVk;
        this.authYandex = authYandex;
    }
    /**
     * Implementations store the model and schedule a rebind. AuthEntryFragmentBindingSw600dpImpl
     * calls this from its executeBindings whenever the model or its invalidate-all flag is dirty.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel ViewModel);
    @Nullable
    public ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static AuthFieldsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so a component set
        // through DataBindingUtil applies here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AuthFieldsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AuthFieldsLayoutBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AuthFieldsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.auth_fields_layout through DataBindingUtil. root
        // supplies layout parameters, and the view is attached to it only when attachToRoot is
        // true.
        return ViewDataBinding.<AuthFieldsLayoutBinding>inflateInternal(inflater, R.layout.auth_fields_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AuthFieldsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, which is the same as the single-argument overload but
        // with an explicit component.
        return ViewDataBinding.<AuthFieldsLayoutBinding>inflateInternal(inflater, R.layout.auth_fields_layout, null, false, component);
    }
    @Deprecated
    public static AuthFieldsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view against R.layout.auth_fields_layout and casts the result
        // to this type.
        return (AuthFieldsLayoutBinding)bind(component, view, R.layout.auth_fields_layout);
    }
}
