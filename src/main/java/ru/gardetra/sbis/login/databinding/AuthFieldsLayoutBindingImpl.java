/*
 * Binds a login form to an EntryViewModel: a login input, a password-or-code input, a login
 * button, six social sign-in buttons, a forgot-password view and six view stubs. Setting the view
 * model, or a change in any of its 24 registered observables, sets one bit in mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears those bits, re-reads only the affected
 * values, pushes them into the views, and finally runs the bindings of any stubs that have
 * inflated. The two inputs are two-way: text watchers write the typed text back into the view
 * model's login and password-or-code observables. The methods read and write mDirtyFlags while
 * synchronized on this object.
 */
package ru.gardetra.sbis.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.gardetra.sbis.common.util.BindingAdapters;
import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState;
import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.common.entry.presentation.view.AutoScrollEditTextWithDots;
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.EntryPasswordFieldState;
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.LoginObservable;
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.PasswordOrCodeObservable;
import ru.gardetra.sbis.login.common.utils.ObservableString;
import ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel;

/**
 * The superclass holds the view fields and mViewModel that the constructor fills and the methods
 * below read. Bit layout of mDirtyFlags: bits 0 to 23 (0x1 to 0x800000) each belong to the
 * observable registered under the same local field id. Bit 24 (0x1000000) means the view model
 * reference changed. Bit 25 (0x2000000) means everything must be rebound.
 */
public class AuthFieldsLayoutBindingImpl extends AuthFieldsLayoutBinding  {

    /**
     * Null because the layout includes nothing, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of seven views to their slots in the bindings array so mapBindings can place
     * them by id. These slots must match the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4, 5, 9, 11, 12 and 19 hold ViewStubs, which the constructor wraps in
        // ViewStubProxy objects. Slot 20 holds a plain View.
        sViewsWithIds.put(ru.gardetra.sbis.login.R.id.auth_send_code_stub, 4);
        sViewsWithIds.put(ru.gardetra.sbis.login.R.id.auth_qr_code_icon_stub, 5);
        sViewsWithIds.put(ru.gardetra.sbis.login.R.id.auth_login_eye_stub, 9);
        sViewsWithIds.put(ru.gardetra.sbis.login.R.id.auth_registration_stub, 11);
        sViewsWithIds.put(ru.gardetra.sbis.login.R.id.auth_debug_stub, 12);
        sViewsWithIds.put(ru.gardetra.sbis.login.R.id.auth_discovery_stub, 19);
        sViewsWithIds.put(ru.gardetra.sbis.login.R.id.auth_send_text_bottom_alignment, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;
    // variables
    private Function0Impl mViewModelLoginActionKotlinJvmFunctionsFunction0;

    /**
     * mapBindings walks the root hierarchy and collects 21 views into an array, slots 0 to 20. It
     * finds some by the id table above and the rest by their layout tags, then hands the array to
     * the private constructor.
     */
    public AuthFieldsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type. The slot numbers here and in sViewsWithIds must agree, or
     * a cast fails at runtime with a ClassCastException.
     */
    private AuthFieldsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 passed here is the number of local observable fields. It matches the ids 0 to 23
        // that updateRegistration uses in executeBindings and that onFieldChange switches on.
        super(bindingComponent, root, 24
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , new ViewStubProxy((ViewStub) bindings[12])
            , new ViewStubProxy((ViewStub) bindings[19])
            , (ru.gardetra.sbis.login.common.entry.presentation.view.AutoScrollEditTextWithDots) bindings[7]
            , (ru.gardetra.sbis.login.common.entry.presentation.view.AutoScrollEditTextWithDots) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[10]
            , new ViewStubProxy((ViewStub) bindings[9])
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[11])
            , new ViewStubProxy((ViewStub) bindings[4])
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            );
        // Clears the tag that mapBindings used to locate each bound view, now that the view is
        // held in a field.
        this.authApple.setTag(null);
        // Links each stub proxy to this binding so that, once its stub inflates, the proxy can
        // reach this binding. All six proxies are linked before the first rebind is requested.
        this.authDebugStub.setContainingBinding(this);
        this.authDiscoveryStub.setContainingBinding(this);
        this.authEntryPassword.setTag(null);
        this.authEntryPhoneOrLogin.setTag(null);
        this.authEsia.setTag(null);
        this.authFieldsScrollView.setTag(null);
        this.authForgot.setTag(null);
        this.authGoogle.setTag(null);
        this.authLoginButton.setTag(null);
        this.authLoginEyeStub.setContainingBinding(this);
        this.authLoginLayout.setTag(null);
        this.authMore.setTag(null);
        this.authPasswordLayout.setTag(null);
        this.authQrCodeIconStub.setContainingBinding(this);
        this.authRegistrationStub.setContainingBinding(this);
        this.authSendCodeStub.setContainingBinding(this);
        this.authVk.setTag(null);
        this.authYandex.setTag(null);
        // Slot 1 is a ConstraintLayout that receives the focus-change and root-click actions. It
        // is held in this class rather than in the superclass.
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the root view with this binding so the binding can be found from the view.
        setRootTag(root);
        // invalidateAll sets the flags to exactly 0x2000000, which replaces the all-ones field
        // initializer, and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of OR-ing them, so any pending per-field bits are dropped. Nothing
     * is lost: every block mask in executeBindings includes bit 25, so a full rebind re-reads
     * every value anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        // Schedules a binding pass rather than binding immediately.
        requestRebind();
    }

    /**
     * Checks only this object's flags; the bindings of inflated stubs are not consulted. Returns
     * true whenever any bit is set, for example 0x4 after the login error changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns false,
     * telling the caller the variable does not belong to this layout. A non-null object that is
     * not an EntryViewModel makes the cast throw a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, sets bit 24 (0x1000000) and requests a rebind. Bit 24 is in every
     * read and write mask of executeBindings except the full-rebind-only one. The next pass
     * therefore re-reads all observables from the new view model, moves every listener onto them,
     * and re-fetches the action callbacks, which are read only under bit 24 or 25.
     */
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Lets listeners registered on this binding learn that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the slot it was registered in, and each case casts to the type stored in
     * that slot. Returns true only when a dirty bit was recorded, which is what makes the caller
     * request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonState((androidx.databinding.ObservableField<ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState>) object, fieldId);
            case 1 :
                return onChangeViewModelSocialVkVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLoginError((ru.gardetra.sbis.login.common.utils.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordEnabilityField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLoginInputEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRegistrationVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelSocialContainerMarginBotton((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelHostsSpinnerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelPasswordToggleVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelSocialESIAVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelSocialYandexVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelSocialAppleVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelPasswordFieldState((androidx.databinding.ObservableField<ru.gardetra.sbis.login.common.entry.presentation.viewmodel.EntryPasswordFieldState>) object, fieldId);
            case 13 :
                return onChangeViewModelLoginPaddingEndRes((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelSocialButtonsEnability((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelQrCodeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelDiscoveryVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelRequestCodeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelPasswordOrCode((ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.PasswordOrCodeObservable) object, fieldId);
            case 19 :
                return onChangeViewModelLogin((ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.LoginObservable) object, fieldId);
            case 20 :
                return onChangeViewModelSocialMoreVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelPasswordError((ru.gardetra.sbis.login.common.utils.ObservableString) object, fieldId);
            case 22 :
                return onChangeViewModelSocialGoogleVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelRecoveryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Ids outside 0 to 23 are never registered by this binding and are ignored.
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the id an observable reports when its whole value
     * is replaced; any other property id is ignored and returns false. Slot 0 maps to bit 0x1. A
     * new button state therefore makes the 0x3000001 blocks in executeBindings re-read the state
     * and call setState on the login button.
     */
    private boolean onChangeViewModelButtonState(androidx.databinding.ObservableField<ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState> ViewModelButtonState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. A VK visibility change reruns only the blocks whose mask contains 0x2,
     * which toggle the visibility of authVk.
     */
    private boolean onChangeViewModelSocialVkVisibility(androidx.databinding.ObservableBoolean ViewModelSocialVkVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: the error text on the login TextInputLayout.
     */
    private boolean onChangeViewModelLoginError(ru.gardetra.sbis.login.common.utils.ObservableString ViewModelLoginError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: whether the password input is enabled.
     */
    private boolean onChangeViewModelPasswordEnabilityField(androidx.databinding.ObservableBoolean ViewModelPasswordEnabilityField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: whether the login input is enabled.
     */
    private boolean onChangeViewModelLoginInputEnable(androidx.databinding.ObservableBoolean ViewModelLoginInputEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: visibility of the registration stub, applied only while the stub is
     * uninflated.
     */
    private boolean onChangeViewModelRegistrationVisible(androidx.databinding.ObservableInt ViewModelRegistrationVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the bottom margin applied to authVk.
     */
    private boolean onChangeViewModelSocialContainerMarginBotton(androidx.databinding.ObservableInt ViewModelSocialContainerMarginBotton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: visibility of the debug stub.
     */
    private boolean onChangeViewModelHostsSpinnerVisibility(androidx.databinding.ObservableInt ViewModelHostsSpinnerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: visibility of the login-eye stub.
     */
    private boolean onChangeViewModelPasswordToggleVisible(androidx.databinding.ObservableInt ViewModelPasswordToggleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: visibility of the ESIA button.
     */
    private boolean onChangeViewModelSocialESIAVisibility(androidx.databinding.ObservableBoolean ViewModelSocialESIAVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: visibility of the Yandex button.
     */
    private boolean onChangeViewModelSocialYandexVisibility(androidx.databinding.ObservableBoolean ViewModelSocialYandexVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: visibility of the Apple button.
     */
    private boolean onChangeViewModelSocialAppleVisibility(androidx.databinding.ObservableBoolean ViewModelSocialAppleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: the state object passed to passwordFieldState on the password input.
     */
    private boolean onChangeViewModelPasswordFieldState(androidx.databinding.ObservableField<ru.gardetra.sbis.login.common.entry.presentation.viewmodel.EntryPasswordFieldState> ViewModelPasswordFieldState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: the value passed to paddingEndRes on the login input.
     */
    private boolean onChangeViewModelLoginPaddingEndRes(androidx.databinding.ObservableInt ViewModelLoginPaddingEndRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, shared by six views. One change enables or disables the Apple, ESIA,
     * Google, more, VK and Yandex buttons in the same pass.
     */
    private boolean onChangeViewModelSocialButtonsEnability(androidx.databinding.ObservableBoolean ViewModelSocialButtonsEnability, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: visibility of the QR code stub.
     */
    private boolean onChangeViewModelQrCodeVisibility(androidx.databinding.ObservableInt ViewModelQrCodeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: visibility of the discovery stub.
     */
    private boolean onChangeViewModelDiscoveryVisible(androidx.databinding.ObservableInt ViewModelDiscoveryVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: visibility of the send-code stub.
     */
    private boolean onChangeViewModelRequestCodeVisibility(androidx.databinding.ObservableInt ViewModelRequestCodeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: the password-or-code text. A user edit writes to this observable
     * through the inverse listener, arrives here, and schedules setText back onto the same input.
     */
    private boolean onChangeViewModelPasswordOrCode(ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.PasswordOrCodeObservable ViewModelPasswordOrCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: the login text, with the same round trip as slot 18.
     */
    private boolean onChangeViewModelLogin(ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.LoginObservable ViewModelLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: visibility of the more button.
     */
    private boolean onChangeViewModelSocialMoreVisibility(androidx.databinding.ObservableBoolean ViewModelSocialMoreVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000, which is 1 << 21. When the password error changes, 0x200000 &
     * 0x3200000 is non-zero, so the password-error blocks run. Meanwhile 0x200000 & 0x3000001 is
     * zero, so the button-state blocks and all others are skipped.
     */
    private boolean onChangeViewModelPasswordError(ru.gardetra.sbis.login.common.utils.ObservableString ViewModelPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000: visibility of the Google button.
     */
    private boolean onChangeViewModelSocialGoogleVisibility(androidx.databinding.ObservableBoolean ViewModelSocialGoogleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000, the highest field bit: visibility of the forgot-password view.
     */
    private boolean onChangeViewModelRecoveryVisible(androidx.databinding.ObservableBoolean ViewModelRecoveryVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three passes. First it reads the values whose bits are set, then it writes each one
     * to its views, then it runs the bindings of inflated stubs. Values whose bits are clear keep
     * their local defaults but are never written, because each write block tests the same mask as
     * the read block that produced its value.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A change reported while this method runs
        // therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against a single view model reference.
        EntryViewModel viewModel = mViewModel;
        // These four hold resource ids, not lengths. They are filled and used only on a full
        // rebind (bit 25), so the length limits and text watchers are installed only when
        // everything is invalidated, not on every change.
        int loginMaxLengthErrorRes = 0;
        int passwordMaxLengthRes = 0;
        int passwordMaxLengthErrorRes = 0;
        int loginMaxLengthRes = 0;
        if ((dirtyFlags & 0x2000000L) != 0) {
            loginMaxLengthErrorRes = ru.gardetra.sbis.login.common.R.string.auth_common_login_max_length_error;
            passwordMaxLengthRes = ru.gardetra.sbis.login.common.R.integer.auth_common_password_max_length;
            passwordMaxLengthErrorRes = ru.gardetra.sbis.login.common.R.string.auth_common_password_max_length_error;
            loginMaxLengthRes = ru.gardetra.sbis.login.common.R.integer.auth_common_login_max_length;
        }
        // Defaults used when the view model or an observable is null: false, 0 or null. When a
        // block's bit is set, these defaults are what get written to the views.
        SbisButtonState viewModelButtonStateGetValue = null;
        Function0<Unit> viewModelRecoveryAction = null;
        Function2<View, Boolean, Unit> viewModelOnFocusKeyboardAction = null;
        Function0<Unit> viewModelSocialEsiaAction = null;
        Function0<Unit> viewModelSocialYandexAction = null;
        Function0<Unit> viewModelRootClickAction = null;
        Function0Impl viewModelLoginAction = null;
        Function0<Unit> viewModelSocialAppleAction = null;
        Function0<Unit> viewModelSocialGoogleAction = null;
        Function0<Unit> viewModelSocialVKAction = null;
        Function0<Unit> viewModelSocialMoreAction = null;
        boolean viewModelSocialVkVisibilityGetValue = false;
        String viewModelLoginErrorGetValue = null;
        boolean viewModelPasswordEnabilityFieldGetValue = false;
        boolean viewModelLoginInputEnableGetValue = false;
        int viewModelRegistrationVisibleGetValue = 0;
        int viewModelSocialContainerMarginBottonGetValue = 0;
        int viewModelHostsSpinnerVisibilityGetValue = 0;
        int viewModelPasswordToggleVisibleGetValue = 0;
        boolean viewModelSocialESIAVisibilityGetValue = false;
        boolean viewModelSocialYandexVisibilityGetValue = false;
        boolean viewModelSocialAppleVisibilityGetValue = false;
        EntryPasswordFieldState viewModelPasswordFieldStateGetValue = null;
        int viewModelLoginPaddingEndResGetValue = 0;
        boolean viewModelSocialButtonsEnabilityGetValue = false;
        int viewModelQrCodeVisibilityGetValue = 0;
        int viewModelDiscoveryVisibleGetValue = 0;
        int viewModelRequestCodeVisibilityGetValue = 0;
        String viewModelPasswordOrCodeGetValue = null;
        String viewModelLoginGetValue = null;
        boolean viewModelSocialMoreVisibilityGetValue = false;
        String viewModelPasswordErrorGetValue = null;
        boolean viewModelSocialGoogleVisibilityGetValue = false;
        boolean viewModelRecoveryVisibleGetValue = false;

        // 0x3ffffff covers bits 0 to 25. When none of them is set, nothing is read from the view
        // model.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


                // The same pattern repeats for every observable: a block runs when its own bit,
                // bit 24 or bit 25 is set. updateRegistration(slot, observable) moves that slot's
                // listener onto the current observable, or drops it when the observable is null.
                // After a view model swap the old observables are no longer heard, and later
                // changes reach onFieldChange under the same slot.
                if ((dirtyFlags & 0x3000001L) != 0) {


                        // read viewModel.buttonState
                        ObservableField<SbisButtonState> viewModelButtonState = (viewModel != null) ? viewModel.getButtonState() : null;
                        updateRegistration(0, viewModelButtonState);


                        // Without an observable the value stays null, and setState later receives
                        // that null.
                        if (viewModelButtonState != null) {
                            // read viewModel.buttonState.get()
                            viewModelButtonStateGetValue = viewModelButtonState.get();
                        }
                }
                // The actions come from plain getters, not observables, so nothing is registered
                // for them. They refresh only when the view model changes or on a full rebind.
                if ((dirtyFlags & 0x3000000L) != 0) {

                        if (viewModel != null) {
                            viewModelRecoveryAction = viewModel.getRecoveryAction();
                            viewModelSocialYandexAction = viewModel.getSocialYandexAction();
                            viewModelRootClickAction = viewModel.getRootClickAction();
                            viewModelSocialVKAction = viewModel.getSocialVKAction();
                            viewModelSocialMoreAction = viewModel.getSocialMoreAction();
                            viewModelSocialAppleAction = viewModel.getSocialAppleAction();
                            // A single Function0Impl is created on first use and reused on later
                            // passes; setValue points it at the current view model. It calls
                            // loginAction on the view model rather than holding a fetched
                            // callback, and the same object is bound to both the login button and
                            // the password input's enter key.
                            viewModelLoginAction = (((mViewModelLoginActionKotlinJvmFunctionsFunction0 == null) ? (mViewModelLoginActionKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelLoginActionKotlinJvmFunctionsFunction0).setValue(viewModel));
                            viewModelOnFocusKeyboardAction = viewModel.getOnFocusKeyboardAction();
                            viewModelSocialEsiaAction = viewModel.getSocialEsiaAction();
                            viewModelSocialGoogleAction = viewModel.getSocialGoogleAction();
                        }
                }
                // Slot 1 registration; a null observable leaves the VK visibility false.
                if ((dirtyFlags & 0x3000002L) != 0) {


                        // read viewModel.socialVkVisibility
                        ObservableBoolean viewModelSocialVkVisibility = (viewModel != null) ? viewModel.getSocialVkVisibility() : null;
                        updateRegistration(1, viewModelSocialVkVisibility);


                        if (viewModelSocialVkVisibility != null) {
                            // read viewModel.socialVkVisibility.get()
                            viewModelSocialVkVisibilityGetValue = viewModelSocialVkVisibility.get();
                        }
                }
                // Slot 2 registration; a null observable leaves the login error text null.
                if ((dirtyFlags & 0x3000004L) != 0) {


                        // read viewModel.loginError
                        ObservableString viewModelLoginError = (viewModel != null) ? viewModel.getLoginError() : null;
                        updateRegistration(2, viewModelLoginError);


                        if (viewModelLoginError != null) {
                            // read viewModel.loginError.get()
                            viewModelLoginErrorGetValue = viewModelLoginError.get();
                        }
                }
                if ((dirtyFlags & 0x3000008L) != 0) {


                        // read viewModel.passwordEnabilityField
                        ObservableBoolean viewModelPasswordEnabilityField = (viewModel != null) ? viewModel.getPasswordEnabilityField() : null;
                        updateRegistration(3, viewModelPasswordEnabilityField);


                        if (viewModelPasswordEnabilityField != null) {
                            // read viewModel.passwordEnabilityField.get()
                            viewModelPasswordEnabilityFieldGetValue = viewModelPasswordEnabilityField.get();
                        }
                }
                if ((dirtyFlags & 0x3000010L) != 0) {


                        // read viewModel.loginInputEnable
                        ObservableBoolean viewModelLoginInputEnable = (viewModel != null) ? viewModel.getLoginInputEnable() : null;
                        updateRegistration(4, viewModelLoginInputEnable);


                        if (viewModelLoginInputEnable != null) {
                            // read viewModel.loginInputEnable.get()
                            viewModelLoginInputEnableGetValue = viewModelLoginInputEnable.get();
                        }
                }
                // For the int values later passed to ViewStub.setVisibility, a null observable
                // leaves the value at 0.
                if ((dirtyFlags & 0x3000020L) != 0) {


                        // read viewModel.registrationVisible
                        ObservableInt viewModelRegistrationVisible = (viewModel != null) ? viewModel.getRegistrationVisible() : null;
                        updateRegistration(5, viewModelRegistrationVisible);


                        if (viewModelRegistrationVisible != null) {
                            // read viewModel.registrationVisible.get()
                            viewModelRegistrationVisibleGetValue = viewModelRegistrationVisible.get();
                        }
                }
                if ((dirtyFlags & 0x3000040L) != 0) {


                        // read viewModel.socialContainerMarginBotton
                        ObservableInt viewModelSocialContainerMarginBotton = (viewModel != null) ? viewModel.getSocialContainerMarginBotton() : null;
                        updateRegistration(6, viewModelSocialContainerMarginBotton);


                        if (viewModelSocialContainerMarginBotton != null) {
                            // read viewModel.socialContainerMarginBotton.get()
                            viewModelSocialContainerMarginBottonGetValue = viewModelSocialContainerMarginBotton.get();
                        }
                }
                if ((dirtyFlags & 0x3000080L) != 0) {


                        // read viewModel.hostsSpinnerVisibility
                        ObservableInt viewModelHostsSpinnerVisibility = (viewModel != null) ? viewModel.getHostsSpinnerVisibility() : null;
                        updateRegistration(7, viewModelHostsSpinnerVisibility);


                        if (viewModelHostsSpinnerVisibility != null) {
                            // read viewModel.hostsSpinnerVisibility.get()
                            viewModelHostsSpinnerVisibilityGetValue = viewModelHostsSpinnerVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x3000100L) != 0) {


                        // read viewModel.passwordToggleVisible
                        ObservableInt viewModelPasswordToggleVisible = (viewModel != null) ? viewModel.getPasswordToggleVisible() : null;
                        updateRegistration(8, viewModelPasswordToggleVisible);


                        if (viewModelPasswordToggleVisible != null) {
                            // read viewModel.passwordToggleVisible.get()
                            viewModelPasswordToggleVisibleGetValue = viewModelPasswordToggleVisible.get();
                        }
                }
                if ((dirtyFlags & 0x3000200L) != 0) {


                        // read viewModel.socialESIAVisibility
                        ObservableBoolean viewModelSocialESIAVisibility = (viewModel != null) ? viewModel.getSocialESIAVisibility() : null;
                        updateRegistration(9, viewModelSocialESIAVisibility);


                        if (viewModelSocialESIAVisibility != null) {
                            // read viewModel.socialESIAVisibility.get()
                            viewModelSocialESIAVisibilityGetValue = viewModelSocialESIAVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x3000400L) != 0) {


                        // read viewModel.socialYandexVisibility
                        ObservableBoolean viewModelSocialYandexVisibility = (viewModel != null) ? viewModel.getSocialYandexVisibility() : null;
                        updateRegistration(10, viewModelSocialYandexVisibility);


                        if (viewModelSocialYandexVisibility != null) {
                            // read viewModel.socialYandexVisibility.get()
                            viewModelSocialYandexVisibilityGetValue = viewModelSocialYandexVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x3000800L) != 0) {


                        // read viewModel.socialAppleVisibility
                        ObservableBoolean viewModelSocialAppleVisibility = (viewModel != null) ? viewModel.getSocialAppleVisibility() : null;
                        updateRegistration(11, viewModelSocialAppleVisibility);


                        if (viewModelSocialAppleVisibility != null) {
                            // read viewModel.socialAppleVisibility.get()
                            viewModelSocialAppleVisibilityGetValue = viewModelSocialAppleVisibility.get();
                        }
                }
                // Slot 12 registration; a null observable passes a null state to
                // passwordFieldState.
                if ((dirtyFlags & 0x3001000L) != 0) {


                        // read viewModel.passwordFieldState
                        ObservableField<EntryPasswordFieldState> viewModelPasswordFieldState = (viewModel != null) ? viewModel.getPasswordFieldState() : null;
                        updateRegistration(12, viewModelPasswordFieldState);


                        if (viewModelPasswordFieldState != null) {
                            // read viewModel.passwordFieldState.get()
                            viewModelPasswordFieldStateGetValue = viewModelPasswordFieldState.get();
                        }
                }
                if ((dirtyFlags & 0x3002000L) != 0) {


                        // read viewModel.loginPaddingEndRes
                        ObservableInt viewModelLoginPaddingEndRes = (viewModel != null) ? viewModel.getLoginPaddingEndRes() : null;
                        updateRegistration(13, viewModelLoginPaddingEndRes);


                        if (viewModelLoginPaddingEndRes != null) {
                            // read viewModel.loginPaddingEndRes.get()
                            viewModelLoginPaddingEndResGetValue = viewModelLoginPaddingEndRes.get();
                        }
                }
                if ((dirtyFlags & 0x3004000L) != 0) {


                        // read viewModel.socialButtonsEnability
                        ObservableBoolean viewModelSocialButtonsEnability = (viewModel != null) ? viewModel.getSocialButtonsEnability() : null;
                        updateRegistration(14, viewModelSocialButtonsEnability);


                        if (viewModelSocialButtonsEnability != null) {
                            // read viewModel.socialButtonsEnability.get()
                            viewModelSocialButtonsEnabilityGetValue = viewModelSocialButtonsEnability.get();
                        }
                }
                if ((dirtyFlags & 0x3008000L) != 0) {


                        // read viewModel.qrCodeVisibility
                        ObservableInt viewModelQrCodeVisibility = (viewModel != null) ? viewModel.getQrCodeVisibility() : null;
                        updateRegistration(15, viewModelQrCodeVisibility);


                        if (viewModelQrCodeVisibility != null) {
                            // read viewModel.qrCodeVisibility.get()
                            viewModelQrCodeVisibilityGetValue = viewModelQrCodeVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x3010000L) != 0) {


                        // read viewModel.discoveryVisible
                        ObservableInt viewModelDiscoveryVisible = (viewModel != null) ? viewModel.getDiscoveryVisible() : null;
                        updateRegistration(16, viewModelDiscoveryVisible);


                        if (viewModelDiscoveryVisible != null) {
                            // read viewModel.discoveryVisible.get()
                            viewModelDiscoveryVisibleGetValue = viewModelDiscoveryVisible.get();
                        }
                }
                if ((dirtyFlags & 0x3020000L) != 0) {


                        // read viewModel.requestCodeVisibility
                        ObservableInt viewModelRequestCodeVisibility = (viewModel != null) ? viewModel.getRequestCodeVisibility() : null;
                        updateRegistration(17, viewModelRequestCodeVisibility);


                        if (viewModelRequestCodeVisibility != null) {
                            // read viewModel.requestCodeVisibility.get()
                            viewModelRequestCodeVisibilityGetValue = viewModelRequestCodeVisibility.get();
                        }
                }
                // Slot 18 registration. The same observable is the target of the password inverse
                // listener, so the registration also carries typed text back here.
                if ((dirtyFlags & 0x3040000L) != 0) {


                        // read viewModel.passwordOrCode
                        ObservableString viewModelPasswordOrCode = (viewModel != null) ? viewModel.getPasswordOrCode() : null;
                        updateRegistration(18, viewModelPasswordOrCode);


                        if (viewModelPasswordOrCode != null) {
                            // read viewModel.passwordOrCode.get()
                            viewModelPasswordOrCodeGetValue = viewModelPasswordOrCode.get();
                        }
                }
                // Slot 19 registration; the same observable receives typed login text from the
                // login inverse listener.
                if ((dirtyFlags & 0x3080000L) != 0) {


                        // read viewModel.login
                        ObservableString viewModelLogin = (viewModel != null) ? viewModel.getLogin() : null;
                        updateRegistration(19, viewModelLogin);


                        if (viewModelLogin != null) {
                            // read viewModel.login.get()
                            viewModelLoginGetValue = viewModelLogin.get();
                        }
                }
                if ((dirtyFlags & 0x3100000L) != 0) {


                        // read viewModel.socialMoreVisibility
                        ObservableBoolean viewModelSocialMoreVisibility = (viewModel != null) ? viewModel.getSocialMoreVisibility() : null;
                        updateRegistration(20, viewModelSocialMoreVisibility);


                        if (viewModelSocialMoreVisibility != null) {
                            // read viewModel.socialMoreVisibility.get()
                            viewModelSocialMoreVisibilityGetValue = viewModelSocialMoreVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x3200000L) != 0) {


                        // read viewModel.passwordError
                        ObservableString viewModelPasswordError = (viewModel != null) ? viewModel.getPasswordError() : null;
                        updateRegistration(21, viewModelPasswordError);


                        if (viewModelPasswordError != null) {
                            // read viewModel.passwordError.get()
                            viewModelPasswordErrorGetValue = viewModelPasswordError.get();
                        }
                }
                if ((dirtyFlags & 0x3400000L) != 0) {


                        // read viewModel.socialGoogleVisibility
                        ObservableBoolean viewModelSocialGoogleVisibility = (viewModel != null) ? viewModel.getSocialGoogleVisibility() : null;
                        updateRegistration(22, viewModelSocialGoogleVisibility);


                        if (viewModelSocialGoogleVisibility != null) {
                            // read viewModel.socialGoogleVisibility.get()
                            viewModelSocialGoogleVisibilityGetValue = viewModelSocialGoogleVisibility.get();
                        }
                }
                // Slot 23 registration, the last field slot, matching the highest field bit
                // 0x800000.
                if ((dirtyFlags & 0x3800000L) != 0) {


                        // read viewModel.recoveryVisible
                        ObservableBoolean viewModelRecoveryVisible = (viewModel != null) ? viewModel.getRecoveryVisible() : null;
                        updateRegistration(23, viewModelRecoveryVisible);


                        if (viewModelRecoveryVisible != null) {
                            // read viewModel.recoveryVisible.get()
                            viewModelRecoveryVisibleGetValue = viewModelRecoveryVisible.get();
                        }
                }
        }
        // One enability value drives all six social buttons. zetEnable is called on them only
        // here, so they are enabled or disabled together.
        if ((dirtyFlags & 0x3004000L) != 0) {
                AuthDataBindingUtilsKt.zetEnable(this.authApple, viewModelSocialButtonsEnabilityGetValue);
                AuthDataBindingUtilsKt.zetEnable(this.authEsia, viewModelSocialButtonsEnabilityGetValue);
                AuthDataBindingUtilsKt.zetEnable(this.authGoogle, viewModelSocialButtonsEnabilityGetValue);
                AuthDataBindingUtilsKt.zetEnable(this.authMore, viewModelSocialButtonsEnabilityGetValue);
                AuthDataBindingUtilsKt.zetEnable(this.authVk, viewModelSocialButtonsEnabilityGetValue);
                AuthDataBindingUtilsKt.zetEnable(this.authYandex, viewModelSocialButtonsEnabilityGetValue);
        }
        // Runs when the view model changed or on a full rebind. It rebinds the click handlers, the
        // enter-key action and the focus action, and forwards the view model to every stub that
        // has already inflated. Uninflated stubs are skipped in this block.
        if ((dirtyFlags & 0x3000000L) != 0) {
                BindingUtilsKtKt.setActionOnClick(this.authApple, viewModelSocialAppleAction);
                // A child binding exists only after inflation, hence the guard. setVariable hands
                // the same view model to the child layout.
                if (this.authDebugStub.isInflated()) {
                    this.authDebugStub.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.authDiscoveryStub.isInflated()) {
                    this.authDiscoveryStub.getBinding().setVariable(BR.viewModel, viewModel);
                }
                // The password input's enter key and the login button click share one
                // Function0Impl, so both call loginAction on the same view model. With no view
                // model, setValue returns null and null is bound to both.
                AuthDataBindingUtilsKt.onEditorEnterAction(this.authEntryPassword, viewModelLoginAction);
                BindingUtilsKtKt.setActionOnClick(this.authEsia, viewModelSocialEsiaAction);
                BindingUtilsKtKt.setActionOnClick(this.authForgot, viewModelRecoveryAction);
                BindingUtilsKtKt.setActionOnClick(this.authGoogle, viewModelSocialGoogleAction);
                BindingUtilsKtKt.setActionOnClick(this.authLoginButton, viewModelLoginAction);
                if (this.authLoginEyeStub.isInflated()) {
                    this.authLoginEyeStub.getBinding().setVariable(BR.viewModel, viewModel);
                }
                BindingUtilsKtKt.setActionOnClick(this.authMore, viewModelSocialMoreAction);
                if (this.authQrCodeIconStub.isInflated()) {
                    this.authQrCodeIconStub.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.authRegistrationStub.isInflated()) {
                    this.authRegistrationStub.getBinding().setVariable(BR.viewModel, viewModel);
                }
                if (this.authSendCodeStub.isInflated()) {
                    this.authSendCodeStub.getBinding().setVariable(BR.viewModel, viewModel);
                }
                BindingUtilsKtKt.setActionOnClick(this.authVk, viewModelSocialVKAction);
                BindingUtilsKtKt.setActionOnClick(this.authYandex, viewModelSocialYandexAction);
                // Focus changes and clicks on the slot 1 container go to view model callbacks;
                // with no view model, null is bound for both.
                AuthDataBindingUtilsKt.setFocusChangeAction(this.mboundView1, viewModelOnFocusKeyboardAction);
                BindingUtilsKtKt.setActionOnClick(this.mboundView1, viewModelRootClickAction);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
                BindingAdapters.isVisibilityOrGone(this.authApple, viewModelSocialAppleVisibilityGetValue);
        }
        // Visibility is pushed to the ViewStub itself only before inflation. On Android, making a
        // ViewStub visible inflates it; after that the guard skips it and this value is no longer
        // applied from here.
        if ((dirtyFlags & 0x3000080L) != 0) {
                if (!this.authDebugStub.isInflated()) {
                    this.authDebugStub.getViewStub().setVisibility(viewModelHostsSpinnerVisibilityGetValue);
                }
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
                if (!this.authDiscoveryStub.isInflated()) {
                    this.authDiscoveryStub.getViewStub().setVisibility(viewModelDiscoveryVisibleGetValue);
                }
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. This
        // keeps the round trip (typing, inverse write, rebind, setText) from rewriting identical
        // text.
        if ((dirtyFlags & 0x3040000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authEntryPassword, viewModelPasswordOrCodeGetValue);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
                ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.zetEnable(this.authEntryPassword, viewModelPasswordEnabilityFieldGetValue);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
                ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.passwordFieldState(this.authEntryPassword, viewModelPasswordFieldStateGetValue);
        }
        // Full rebind only. The max-length limits and their error strings are set from resource
        // ids, and text watchers are attached to both inputs. Before-change and on-change
        // callbacks are passed as null; only the inverse listener is supplied, and it is invoked
        // when the text changes.
        if ((dirtyFlags & 0x2000000L) != 0) {
                AuthDataBindingUtilsKt.maxLengthId(this.authEntryPassword, passwordMaxLengthRes, passwordMaxLengthErrorRes);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authEntryPassword, null, null, null, authEntryPasswordandroidTextAttrChanged);
                AuthDataBindingUtilsKt.maxLengthId(this.authEntryPhoneOrLogin, loginMaxLengthRes, loginMaxLengthErrorRes);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authEntryPhoneOrLogin, null, null, null, authEntryPhoneOrLoginandroidTextAttrChanged);
        }
        // Login text from the view model, with the same unchanged-text check as the password
        // input.
        if ((dirtyFlags & 0x3080000L) != 0) {
                TextViewBindingAdapter.setText(this.authEntryPhoneOrLogin, viewModelLoginGetValue);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
                ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.zetEnable(this.authEntryPhoneOrLogin, viewModelLoginInputEnableGetValue);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
                ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.paddingEndRes(this.authEntryPhoneOrLogin, viewModelLoginPaddingEndResGetValue);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {
                BindingAdapters.isVisibilityOrGone(this.authEsia, viewModelSocialESIAVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {
                BindingAdapters.isVisibilityOrGone(this.authForgot, viewModelRecoveryVisibleGetValue);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
                BindingAdapters.isVisibilityOrGone(this.authGoogle, viewModelSocialGoogleVisibilityGetValue);
        }
        // Login button state; null when the view model or its buttonState observable is missing.
        if ((dirtyFlags & 0x3000001L) != 0) {
                this.authLoginButton.setState(viewModelButtonStateGetValue);
        }
        // Same stub rule as the debug stub, applied to the login-eye stub.
        if ((dirtyFlags & 0x3000100L) != 0) {
                if (!this.authLoginEyeStub.isInflated()) {
                    this.authLoginEyeStub.getViewStub().setVisibility(viewModelPasswordToggleVisibleGetValue);
                }
        }
        // Error text for the login layout; a null string is passed through as is.
        if ((dirtyFlags & 0x3000004L) != 0) {
                AuthDataBindingUtilsKt.setErrorText(this.authLoginLayout, viewModelLoginErrorGetValue);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
                BindingAdapters.isVisibilityOrGone(this.authMore, viewModelSocialMoreVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {
                AuthDataBindingUtilsKt.setErrorText(this.authPasswordLayout, viewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
                if (!this.authQrCodeIconStub.isInflated()) {
                    this.authQrCodeIconStub.getViewStub().setVisibility(viewModelQrCodeVisibilityGetValue);
                }
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
                if (!this.authRegistrationStub.isInflated()) {
                    this.authRegistrationStub.getViewStub().setVisibility(viewModelRegistrationVisibleGetValue);
                }
        }
        if ((dirtyFlags & 0x3020000L) != 0) {
                if (!this.authSendCodeStub.isInflated()) {
                    this.authSendCodeStub.getViewStub().setVisibility(viewModelRequestCodeVisibilityGetValue);
                }
        }
        // The social container margin value is applied to authVk only.
        if ((dirtyFlags & 0x3000040L) != 0) {
                ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.setMarginBottom(this.authVk, viewModelSocialContainerMarginBottonGetValue);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
                BindingAdapters.isVisibilityOrGone(this.authVk, viewModelSocialVkVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {
                BindingAdapters.isVisibilityOrGone(this.authYandex, viewModelSocialYandexVisibilityGetValue);
        }
        // After this binding's own views are updated, each inflated stub's child binding runs its
        // pending bindings. Uninflated stubs have no binding and are skipped. These checks run on
        // every pass, not only when the view model changed.
        if (authDebugStub.getBinding() != null) {
            executeBindingsOn(authDebugStub.getBinding());
        }
        if (authDiscoveryStub.getBinding() != null) {
            executeBindingsOn(authDiscoveryStub.getBinding());
        }
        if (authLoginEyeStub.getBinding() != null) {
            executeBindingsOn(authLoginEyeStub.getBinding());
        }
        if (authQrCodeIconStub.getBinding() != null) {
            executeBindingsOn(authQrCodeIconStub.getBinding());
        }
        if (authRegistrationStub.getBinding() != null) {
            executeBindingsOn(authRegistrationStub.getBinding());
        }
        if (authSendCodeStub.getBinding() != null) {
            executeBindingsOn(authSendCodeStub.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements Function0<Unit> {
        /**
         * The view model that invoke calls loginAction on; replaced by every setValue call during
         * a view-model pass.
         */
        private ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel value;
        // returns null without a view model, so no action gets bound
        public Function0Impl setValue(ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Called by the login button click and the password enter-key handler bound in
         * executeBindings. It reaches whichever view model the last setValue stored.
         */
        @Override
        public kotlin.Unit invoke(){ value.loginAction(); return null; }
    }
    // Listeners
    private InverseBindingListener authEntryPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Inverse side of the password binding. It reads the input's current text and stores it in
        // the view model's passwordOrCode observable, which reports back through slot 18 and
        // schedules a rebind. If either the view model or that observable is null, the text is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordOrCode
            String textString = TextViewBindingAdapter.getTextString(authEntryPassword);
            // Reads mViewModel at call time, so edits go to the view model currently set, not to
            // the one used by the last binding pass.
            ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel viewModel = mViewModel;

            if (viewModel != null) {
                ru.gardetra.sbis.login.common.utils.ObservableString viewModelPasswordOrCode = viewModel.getPasswordOrCode();

                if (viewModelPasswordOrCode != null) {
                    viewModelPasswordOrCode.set(textString);
                }
            }
        }
    };
    /**
     * Same as the password listener, for the login input and the view model's login observable
     * (slot 19).
     */
    private InverseBindingListener authEntryPhoneOrLoginandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.login
            String textString = TextViewBindingAdapter.getTextString(authEntryPhoneOrLogin);
            // Reads the current view model at call time, as the password listener does; a null
            // view model drops the edit.
            ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel viewModel = mViewModel;

            if (viewModel != null) {
                ru.gardetra.sbis.login.common.utils.ObservableString viewModelLogin = viewModel.getLogin();

                if (viewModelLogin != null) {
                    viewModelLogin.set(textString);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
