/*
 * Connects a data-binding layout to a RequestCodeViewModel; the layout has a recipient phone
 * field, a second recipient text field, a send button with a progress bar, and a panel of social
 * buttons. Each observable the view model exposes gets a local id from 0 to 22 and the matching
 * bit in mDirtyFlags. onFieldChange sets that bit when the observable reports a change,
 * setViewModel sets bit 23 and invalidateAll sets bit 24. executeBindings then takes and clears
 * the bits under the lock on this, re-reads only the properties whose bits are set, re-registers
 * listeners on them and writes the values into the views. Two inverse listeners carry typed text
 * from the two input fields back into the view model's string observables.
 */
package ru.gardetra.sbis.auth_request_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.auth_request_code.BR;
import ru.gardetra.sbis.auth_request_code.R;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel;

/**
 * The seven views handed to the super constructor become fields of
 * AuthRequestCodeLayoutFieldsBinding, such as authRequestCodePhoneNumber and
 * authRequestCodeSendBtn. The nine private view fields below are held only here. Together they
 * fill all 16 slots of the bindings array, indices 0 to 15.
 */
public class AuthRequestCodeLayoutFieldsBindingImpl extends AuthRequestCodeLayoutFieldsBinding  {

    /**
     * Stays null because the layout has no included layouts; it is passed to mapBindings as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, so mapBindings can still place them
     * in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The bottom-alignment view is found by its id and stored at bindings[15]. The private
        // constructor passes that slot to the super constructor as a plain View, so the index here
        // and the index used there must stay equal.
        sViewsWithIds.put(R.id.auth_request_code_send_text_bottom_alignment, 15);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton socialVkButton;
    /**
     * The social buttons sit at bindings[10] to bindings[14]. In executeBindings each one gets its
     * own click action and its own visibility flag, and all five share the socialButtonsEnability
     * flag.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton socialGoogleButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton socialYandexButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton socialEsiaButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton socialAppleButton;
    /**
     * Receives the recipientInputError text. Its visibility follows recipientInputPhoneVisibility
     * (flag 19), not recipientInputVisibility.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout recipientInputLayout;
    /**
     * Shows the recipientHint text, and its visibility follows recipientInputVisibility (flag 21).
     * This lets it be switched independently of recipientInputLayout.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout recipientHintLayout;
    /**
     * Two-way bound to viewModel.getRecipientInput(). Values flow in through setText under flag 18
     * and flow back out through recipientInputTextAttrChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText recipientInputView;
    /**
     * Shown or hidden by recipientSendProgressVisible (flag 14); executeBindings touches this view
     * for that flag alone.
     */
    @NonNull
    private final ru.gardetra.sbis.design.view_ext.SbisProgressBar sendProgressBar;
    // listeners
    private InverseBindingListener phoneNumberTextAttrChanged = new InverseBindingListener() {
        // Fires from the text watcher that executeBindings installs on authRequestCodePhoneNumber
        // under flag 24. It reads the field's current text and stores it in
        // viewModel.getRecipientInputPhone(). mViewModel is read at the moment of the change, so
        // the listener follows whatever view model was set last.
        @Override
        public void onChange() {
            // Inverse of viewModel.getRecipientInputPhone()
            //         is viewModel.getRecipientInputPhone().set((java.lang.String) textString)
            java.lang.String textString = TextViewBindingAdapter.getTextString(authRequestCodePhoneNumber);
            // viewModel
            RequestCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getRecipientInputPhone()
            ru.gardetra.sbis.login.common.utils.ObservableString viewModelRecipientInputPhone = null;
            // viewModel.getRecipientInputPhone() != null
            boolean viewModelRecipientInputPhoneJavaLangObjectNull = false;



            // Each link is checked before use. With no view model, or no phone observable, the
            // typed text is dropped without an exception.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRecipientInputPhone = viewModel.getRecipientInputPhone();

                viewModelRecipientInputPhoneJavaLangObjectNull = (viewModelRecipientInputPhone) != (null);
                if (viewModelRecipientInputPhoneJavaLangObjectNull) {




                    // If this set notifies its observers, flag 16 is raised and the next pass
                    // calls setText on the same field with the same string.
                    // TextViewBindingAdapter.setText leaves a view alone when its contents are
                    // unchanged, which stops the round trip from looping.
                    viewModelRecipientInputPhone.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Carries text from recipientInputView into viewModel.getRecipientInput(), the same observable
     * that flag 18 pushes back into this view. Null checks match the phone listener above.
     */
    private InverseBindingListener recipientInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getRecipientInput()
            //         is viewModel.getRecipientInput().set((java.lang.String) textString)
            java.lang.String textString = TextViewBindingAdapter.getTextString(recipientInputView);
            // viewModel
            RequestCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getRecipientInput()
            ru.gardetra.sbis.login.common.utils.ObservableString viewModelRecipientInput = null;
            // viewModel.getRecipientInput() != null
            boolean viewModelRecipientInputJavaLangObjectNull = false;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Fetched again on every keystroke rather than cached, so a replaced observable on
                // the view model receives the text.
                viewModelRecipientInput = viewModel.getRecipientInput();

                viewModelRecipientInputJavaLangObjectNull = (viewModelRecipientInput) != (null);
                if (viewModelRecipientInputJavaLangObjectNull) {




                    // A null result from getTextString is stored as is, so the observable may
                    // receive null as well as a string.
                    viewModelRecipientInput.set(((java.lang.String) (textString)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root hierarchy and returns an array of 16 slots, one per bound or
     * id-only view. The private constructor then reads the array by index.
     */
    public AuthRequestCodeLayoutFieldsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The order of steps matters: base fields are assigned by super, the private views are then
     * cast from their slots, and the tags are cleared. invalidateAll runs last, so the first pass
     * sees fully assigned fields.
     */
    private AuthRequestCodeLayoutFieldsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of observable local ids, 0 to 22, used by updateRegistration and
        // onFieldChange. The seven views that follow are in the base constructor's parameter
        // order, not index order: 1, 4, 0, 7, 15, 9, 2.
        super(bindingComponent, root, 23
            , (android.widget.LinearLayout) bindings[1]
            , (ru.gardetra.sbis.design.text_span.text.masked.PhoneEditText) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings finds views through the tags the layout gives them. Each tag is cleared once
        // its view is captured, leaving those views with a null tag.
        this.authRequestCodeInputContainer.setTag(null);
        this.authRequestCodePhoneNumber.setTag(null);
        this.authRequestCodeScrollableContent.setTag(null);
        this.authRequestCodeSendBtn.setTag(null);
        this.authRequestCodeSocialMediaPanel.setTag(null);
        this.authRequestCodeTypeLabel.setTag(null);
        // Each cast must match the view type at that slot in the layout; a mismatch fails here
        // with ClassCastException while the binding is built.
        this.socialVkButton = (androidx.appcompat.widget.AppCompatImageButton) bindings[10];
        this.socialVkButton.setTag(null);
        this.socialGoogleButton = (androidx.appcompat.widget.AppCompatImageButton) bindings[11];
        this.socialGoogleButton.setTag(null);
        this.socialYandexButton = (androidx.appcompat.widget.AppCompatImageButton) bindings[12];
        this.socialYandexButton.setTag(null);
        this.socialEsiaButton = (androidx.appcompat.widget.AppCompatImageButton) bindings[13];
        this.socialEsiaButton.setTag(null);
        this.socialAppleButton = (androidx.appcompat.widget.AppCompatImageButton) bindings[14];
        this.socialAppleButton.setTag(null);
        this.recipientInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.recipientInputLayout.setTag(null);
        this.recipientHintLayout = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.recipientHintLayout.setTag(null);
        this.recipientInputView = (androidx.appcompat.widget.AppCompatEditText) bindings[6];
        this.recipientInputView.setTag(null);
        this.sendProgressBar = (ru.gardetra.sbis.design.view_ext.SbisProgressBar) bindings[8];
        this.sendProgressBar.setTag(null);
        // Ties this binding to the root view, so code holding only the root can look the binding
        // up again.
        setRootTag(root);
        // mDirtyFlags starts at -1 from its field initializer. This call replaces it with bit 24
        // alone, and the first pass then installs the text watchers and applies every property.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, so pending bits are discarded. Nothing is lost, because bit 24
     * appears in every mask tested against mDirtyFlags; for example, 0x1000000 & 0x1800002 is
     * non-zero. The 0x4000000 block is reached through the enability branch that bit 24 also
     * triggers. Bit 24 is also the one bit that reinstalls the two text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        // Asks the base class to schedule executeBindings rather than running it on this call.
        requestRebind();
    }

    /**
     * Returns true while any bit waits for executeBindings, which zeroes mDirtyFlags at its start.
     * This layout has no included bindings, so these flags are the whole answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the BR.viewModel id, and null is allowed and clears the view model. Any other
     * id returns false with nothing changed. An object of the wrong type under BR.viewModel throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RequestCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks flag 23 (0x800000) and schedules a pass. Apart from 0x1000000 and
     * 0x4000000, every mask in executeBindings contains 0x800000. A swap therefore re-reads every
     * property, moves each listener registration to the new model's observables and re-applies the
     * click and focus actions.
     */
    @Override
    public void setViewModel(@Nullable RequestCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // The binding is itself observable, so this notifies anything listening to it that its
        // viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives the local id an observable was registered under in executeBindings; the id selects
     * a handler and the handler's dirty bit, 1L << id. For example, id 9 (recipientInputError)
     * sets 0x200. Renumbering an id means changing updateRegistration, this switch, the handler
     * bit and the masks together. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecipientInputDisabledForever((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSocialVkVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRecipientSendButtonVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRecipientSendButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSocialESIAVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRecipientSendButtonLabel((ru.gardetra.sbis.login.common.utils.ObservableString) object, fieldId);
            case 6 :
                return onChangeViewModelRecipientSendButtonTextSize((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelSocialYandexVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelRecipientInputRequireClearFocus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelRecipientInputError((ru.gardetra.sbis.login.common.utils.ObservableString) object, fieldId);
            case 10 :
                return onChangeViewModelSocialAppleVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelSocialMediaVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelRecipientInputEnability((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelRecipientHint((ru.gardetra.sbis.login.common.utils.ObservableString) object, fieldId);
            case 14 :
                return onChangeViewModelRecipientSendProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelTopLabel((ru.gardetra.sbis.login.common.utils.ObservableString) object, fieldId);
            case 16 :
                return onChangeViewModelRecipientInputPhone((ru.gardetra.sbis.login.common.utils.ObservableString) object, fieldId);
            case 17 :
                return onChangeViewModelRecipientPhoneKeypadVisibility((ru.gardetra.sbis.login.common.utils.KeyboardVisibilityObservable) object, fieldId);
            case 18 :
                return onChangeViewModelRecipientInput((ru.gardetra.sbis.login.common.utils.ObservableString) object, fieldId);
            case 19 :
                return onChangeViewModelRecipientInputPhoneVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelSocialButtonsEnability((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelRecipientInputVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelSocialGoogleVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like the handlers below, this marks its bit only for BR._all, the id a whole-object change
     * arrives with. It then returns true, so the base class schedules a pass; a change reported
     * under any other property id returns false and is ignored. Flag 0 reaches the views only
     * through the enability block (mask 0x1801001), which decides whether this value is read at
     * all.
     */
    private boolean onChangeViewModelRecipientInputDisabledForever(androidx.databinding.ObservableBoolean ViewModelRecipientInputDisabledForever, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2 drives both the read of socialVkVisibility and the visibility update of
     * socialVkButton, and no other block in the pass.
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
    private boolean onChangeViewModelRecipientSendButtonVisibility(androidx.databinding.ObservableBoolean ViewModelRecipientSendButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipientSendButtonEnable(androidx.databinding.ObservableBoolean ViewModelRecipientSendButtonEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSocialESIAVisibility(androidx.databinding.ObservableBoolean ViewModelSocialESIAVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x20 covers the send button label; the label and button visibility (0x4), enabled state
     * (0x8) and text size (0x40) each refresh independently.
     */
    private boolean onChangeViewModelRecipientSendButtonLabel(ru.gardetra.sbis.login.common.utils.ObservableString ViewModelRecipientSendButtonLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipientSendButtonTextSize(androidx.databinding.ObservableInt ViewModelRecipientSendButtonTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSocialYandexVisibility(androidx.databinding.ObservableBoolean ViewModelSocialYandexVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipientInputRequireClearFocus(androidx.databinding.ObservableBoolean ViewModelRecipientInputRequireClearFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipientInputError(ru.gardetra.sbis.login.common.utils.ObservableString ViewModelRecipientInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSocialAppleVisibility(androidx.databinding.ObservableBoolean ViewModelSocialAppleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSocialMediaVisible(androidx.databinding.ObservableBoolean ViewModelSocialMediaVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x1000 sets off the enability block, which updates the phone field's enabled state. It
     * also recomputes whether recipientInputView is editable and may read
     * recipientInputDisabledForever.
     */
    private boolean onChangeViewModelRecipientInputEnability(androidx.databinding.ObservableBoolean ViewModelRecipientInputEnability, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipientHint(ru.gardetra.sbis.login.common.utils.ObservableString ViewModelRecipientHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipientSendProgressVisible(androidx.databinding.ObservableBoolean ViewModelRecipientSendProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopLabel(ru.gardetra.sbis.login.common.utils.ObservableString ViewModelTopLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x10000 refreshes the phone field text; it is also raised by the phone inverse
     * listener's set, if that set notifies.
     */
    private boolean onChangeViewModelRecipientInputPhone(ru.gardetra.sbis.login.common.utils.ObservableString ViewModelRecipientInputPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * KeyboardVisibilityObservable is registered under id 17 and unboxed with get() to a boolean
     * in executeBindings. Its changes take the same bit path as the plain observables.
     */
    private boolean onChangeViewModelRecipientPhoneKeypadVisibility(ru.gardetra.sbis.login.common.utils.KeyboardVisibilityObservable ViewModelRecipientPhoneKeypadVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x40000 refreshes recipientInputView's text, the counterpart of
     * recipientInputTextAttrChanged.
     */
    private boolean onChangeViewModelRecipientInput(ru.gardetra.sbis.login.common.utils.ObservableString ViewModelRecipientInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipientInputPhoneVisibility(androidx.databinding.ObservableBoolean ViewModelRecipientInputPhoneVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSocialButtonsEnability(androidx.databinding.ObservableBoolean ViewModelSocialButtonsEnability, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipientInputVisibility(androidx.databinding.ObservableBoolean ViewModelRecipientInputVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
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
     * Snapshots the flags first, then reads each dirty property from the view model into a local,
     * using false, 0 or null when the view model or observable is missing. View writes come only
     * after all reads. Each write is keyed by its own mask, so one changed observable touches only
     * the views that depend on it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a change reported while views are being written
        // sets a fresh bit. That bit triggers the next pass rather than being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelRecipientInputDisabledForever = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientInputDisabledForeverViewModelRecipientInputDisabledForeverGet = false;
        kotlin.jvm.functions.Function0 viewModelSocialYandexAction = null;
        kotlin.jvm.functions.Function0 viewModelSocialVKAction = null;
        androidx.databinding.ObservableBoolean viewModelSocialVkVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSocialVkVisibility = false;
        kotlin.jvm.functions.Function0 viewModelSocialAppleAction = null;
        androidx.databinding.ObservableBoolean viewModelRecipientSendButtonVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientSendButtonVisibility = false;
        androidx.databinding.ObservableBoolean viewModelRecipientSendButtonEnable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientSendButtonEnable = false;
        boolean viewModelRecipientInputNotDisabledForever = false;
        boolean viewModelRecipientInputEditable = false;
        androidx.databinding.ObservableBoolean viewModelSocialESIAVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSocialESIAVisibility = false;
        androidx.databinding.ObservableField viewModelRecipientSendButtonLabel = null;
        java.lang.String viewModelRecipientSendButtonLabelGet = null;
        // Read once, so the whole pass works against one object. A setViewModel call arriving
        // meanwhile raises flag 23 for the following pass.
        RequestCodeViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function0 viewModelRecipientSendAction = null;
        kotlin.jvm.functions.Function2 viewModelOnFocusKeyboardAction = null;
        androidx.databinding.ObservableInt viewModelRecipientSendButtonTextSize = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientSendButtonTextSize = 0;
        androidx.databinding.ObservableBoolean viewModelSocialYandexVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSocialYandexVisibility = false;
        androidx.databinding.ObservableBoolean viewModelRecipientInputRequireClearFocus = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientInputRequireClearFocus = false;
        androidx.databinding.ObservableField viewModelRecipientInputError = null;
        java.lang.String viewModelRecipientInputErrorGet = null;
        kotlin.jvm.functions.Function0 viewModelSocialEsiaAction = null;
        androidx.databinding.ObservableBoolean viewModelSocialAppleVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSocialAppleVisibility = false;
        androidx.databinding.ObservableBoolean viewModelSocialMediaVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSocialMediaVisible = false;
        androidx.databinding.ObservableBoolean viewModelRecipientInputEnability = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientInputEnability = false;
        androidx.databinding.ObservableField viewModelRecipientHint = null;
        java.lang.String viewModelRecipientHintGet = null;
        kotlin.jvm.functions.Function0 viewModelSocialGoogleAction = null;
        androidx.databinding.ObservableBoolean viewModelRecipientSendProgressVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientSendProgressVisible = false;
        androidx.databinding.ObservableField viewModelTopLabel = null;
        java.lang.String viewModelTopLabelGet = null;
        androidx.databinding.ObservableField viewModelRecipientInputPhone = null;
        java.lang.String viewModelRecipientInputPhoneGet = null;
        androidx.databinding.ObservableBoolean viewModelRecipientInputPhoneVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientInputPhoneVisibility = false;
        androidx.databinding.ObservableBoolean viewModelRecipientPhoneKeypadVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientPhoneKeypadVisibility = false;
        androidx.databinding.ObservableField viewModelRecipientInput = null;
        java.lang.String viewModelRecipientInputGet = null;
        androidx.databinding.ObservableBoolean viewModelSocialButtonsEnability = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSocialButtonsEnability = false;
        androidx.databinding.ObservableBoolean viewModelRecipientInputVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientInputVisibility = false;
        androidx.databinding.ObservableBoolean viewModelSocialGoogleVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSocialGoogleVisibility = false;

        // 0x1ffffff covers bits 0 to 24, all the bits mDirtyFlags holds after construction. Bits
        // 25 and 26 are set on the local copy further down, never on the field.
        if ((dirtyFlags & 0x1ffffffL) != 0) {


            // Example: socialVkVisibility reports BR._all and onFieldChange case 1 sets 0x2. The
            // pass starts with dirtyFlags 0x2, and 0x2 & 0x1800002 is non-zero, so this read and
            // the socialVkButton visibility write run while the other blocks are skipped.
            if ((dirtyFlags & 0x1800002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.socialVkVisibility
                        viewModelSocialVkVisibility = viewModel.getSocialVkVisibility();
                    }
                    // Points listener id 1 at the observable just fetched, which routes its future
                    // changes to onFieldChange case 1. With a null view model the id is given null
                    // and has nothing left to listen to.
                    updateRegistration(1, viewModelSocialVkVisibility);


                    if (viewModelSocialVkVisibility != null) {
                        // read viewModel.socialVkVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSocialVkVisibility = viewModelSocialVkVisibility.get();
                    }
            }
            // The actions are plain Function0 and Function2 values with no listener behind them,
            // so only flags 23 and 24 refresh them. If the model later holds a different action
            // object, the views keep the old one until setViewModel or invalidateAll runs again.
            if ((dirtyFlags & 0x1800000L) != 0) {

                    if (viewModel != null) {
                        // read the click and focus actions
                        viewModelSocialYandexAction = viewModel.getSocialYandexAction();
                        viewModelSocialVKAction = viewModel.getSocialVKAction();
                        viewModelSocialAppleAction = viewModel.getSocialAppleAction();
                        viewModelRecipientSendAction = viewModel.getRecipientSendAction();
                        viewModelOnFocusKeyboardAction = viewModel.getOnFocusKeyboardAction();
                        viewModelSocialEsiaAction = viewModel.getSocialEsiaAction();
                        viewModelSocialGoogleAction = viewModel.getSocialGoogleAction();
                    }
            }
            // Left false when the view model or observable is null, which the visibility write at
            // the end passes on to the send button.
            if ((dirtyFlags & 0x1800004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recipientSendButtonVisibility
                        viewModelRecipientSendButtonVisibility = viewModel.getRecipientSendButtonVisibility();
                    }
                    updateRegistration(2, viewModelRecipientSendButtonVisibility);


                    if (viewModelRecipientSendButtonVisibility != null) {
                        // read viewModel.recipientSendButtonVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientSendButtonVisibility = viewModelRecipientSendButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1800008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recipientSendButtonEnable
                        viewModelRecipientSendButtonEnable = viewModel.getRecipientSendButtonEnable();
                    }
                    updateRegistration(3, viewModelRecipientSendButtonEnable);


                    if (viewModelRecipientSendButtonEnable != null) {
                        // read viewModel.recipientSendButtonEnable.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientSendButtonEnable = viewModelRecipientSendButtonEnable.get();
                    }
            }
            if ((dirtyFlags & 0x1800010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.socialESIAVisibility
                        viewModelSocialESIAVisibility = viewModel.getSocialESIAVisibility();
                    }
                    updateRegistration(4, viewModelSocialESIAVisibility);


                    if (viewModelSocialESIAVisibility != null) {
                        // read viewModel.socialESIAVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSocialESIAVisibility = viewModelSocialESIAVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1800020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recipientSendButtonLabel
                        viewModelRecipientSendButtonLabel = viewModel.getRecipientSendButtonLabel();
                    }
                    updateRegistration(5, viewModelRecipientSendButtonLabel);


                    if (viewModelRecipientSendButtonLabel != null) {
                        // read viewModel.recipientSendButtonLabel.get()
                        viewModelRecipientSendButtonLabelGet = (java.lang.String) viewModelRecipientSendButtonLabel.get();
                    }
            }
            // The unboxed size defaults to 0 when the view model or observable is missing, and
            // that 0 is what textSizeRes receives.
            if ((dirtyFlags & 0x1800040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recipientSendButtonTextSize
                        viewModelRecipientSendButtonTextSize = viewModel.getRecipientSendButtonTextSize();
                    }
                    updateRegistration(6, viewModelRecipientSendButtonTextSize);


                    if (viewModelRecipientSendButtonTextSize != null) {
                        // read viewModel.recipientSendButtonTextSize.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientSendButtonTextSize = viewModelRecipientSendButtonTextSize.get();
                    }
            }
            if ((dirtyFlags & 0x1800080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.socialYandexVisibility
                        viewModelSocialYandexVisibility = viewModel.getSocialYandexVisibility();
                    }
                    updateRegistration(7, viewModelSocialYandexVisibility);


                    if (viewModelSocialYandexVisibility != null) {
                        // read viewModel.socialYandexVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSocialYandexVisibility = viewModelSocialYandexVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1800100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recipientInputRequireClearFocus
                        viewModelRecipientInputRequireClearFocus = viewModel.getRecipientInputRequireClearFocus();
                    }
                    updateRegistration(8, viewModelRecipientInputRequireClearFocus);


                    if (viewModelRecipientInputRequireClearFocus != null) {
                        // read viewModel.recipientInputRequireClearFocus.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientInputRequireClearFocus = viewModelRecipientInputRequireClearFocus.get();
                    }
            }
            // The error string stays null when missing, and setErrorText receives that null.
            if ((dirtyFlags & 0x1800200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recipientInputError
                        viewModelRecipientInputError = viewModel.getRecipientInputError();
                    }
                    updateRegistration(9, viewModelRecipientInputError);


                    if (viewModelRecipientInputError != null) {
                        // read viewModel.recipientInputError.get()
                        viewModelRecipientInputErrorGet = (java.lang.String) viewModelRecipientInputError.get();
                    }
            }
            if ((dirtyFlags & 0x1800400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.socialAppleVisibility
                        viewModelSocialAppleVisibility = viewModel.getSocialAppleVisibility();
                    }
                    updateRegistration(10, viewModelSocialAppleVisibility);


                    if (viewModelSocialAppleVisibility != null) {
                        // read viewModel.socialAppleVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSocialAppleVisibility = viewModelSocialAppleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1800800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.socialMediaVisible
                        viewModelSocialMediaVisible = viewModel.getSocialMediaVisible();
                    }
                    updateRegistration(11, viewModelSocialMediaVisible);


                    if (viewModelSocialMediaVisible != null) {
                        // read viewModel.socialMediaVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSocialMediaVisible = viewModelSocialMediaVisible.get();
                    }
            }
            // This mask adds bit 0 to the usual bits 12, 23 and 24, so a change to
            // recipientInputDisabledForever also re-reads recipientInputEnability. The editable
            // result below needs both values.
            if ((dirtyFlags & 0x1801001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recipientInputEnability
                        viewModelRecipientInputEnability = viewModel.getRecipientInputEnability();
                    }
                    updateRegistration(12, viewModelRecipientInputEnability);


                    if (viewModelRecipientInputEnability != null) {
                        // read viewModel.recipientInputEnability.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientInputEnability = viewModelRecipientInputEnability.get();
                    }
                // Picks a branch on the local copy: 0x4000000 when enabled leads to reading
                // recipientInputDisabledForever, and 0x2000000 when disabled skips it, since the
                // result is false either way.
                if((dirtyFlags & 0x1801001L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientInputEnability) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1802000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recipientHint
                        viewModelRecipientHint = viewModel.getRecipientHint();
                    }
                    updateRegistration(13, viewModelRecipientHint);


                    if (viewModelRecipientHint != null) {
                        // read viewModel.recipientHint.get()
                        viewModelRecipientHintGet = (java.lang.String) viewModelRecipientHint.get();
                    }
            }
            if ((dirtyFlags & 0x1804000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recipientSendProgressVisible
                        viewModelRecipientSendProgressVisible = viewModel.getRecipientSendProgressVisible();
                    }
                    updateRegistration(14, viewModelRecipientSendProgressVisible);


                    if (viewModelRecipientSendProgressVisible != null) {
                        // read viewModel.recipientSendProgressVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientSendProgressVisible = viewModelRecipientSendProgressVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1808000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topLabel
                        viewModelTopLabel = viewModel.getTopLabel();
                    }
                    updateRegistration(15, viewModelTopLabel);


                    if (viewModelTopLabel != null) {
                        // read viewModel.topLabel.get()
                        viewModelTopLabelGet = (java.lang.String) viewModelTopLabel.get();
                    }
            }
            if ((dirtyFlags & 0x1810000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recipientInputPhone
                        viewModelRecipientInputPhone = viewModel.getRecipientInputPhone();
                    }
                    updateRegistration(16, viewModelRecipientInputPhone);


                    if (viewModelRecipientInputPhone != null) {
                        // read viewModel.recipientInputPhone.get()
                        viewModelRecipientInputPhoneGet = (java.lang.String) viewModelRecipientInputPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1820000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recipientPhoneKeypadVisibility
                        viewModelRecipientPhoneKeypadVisibility = viewModel.getRecipientPhoneKeypadVisibility();
                    }
                    updateRegistration(17, viewModelRecipientPhoneKeypadVisibility);


                    if (viewModelRecipientPhoneKeypadVisibility != null) {
                        // read viewModel.recipientPhoneKeypadVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientPhoneKeypadVisibility = viewModelRecipientPhoneKeypadVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1840000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recipientInput
                        viewModelRecipientInput = viewModel.getRecipientInput();
                    }
                    updateRegistration(18, viewModelRecipientInput);


                    if (viewModelRecipientInput != null) {
                        // read viewModel.recipientInput.get()
                        viewModelRecipientInputGet = (java.lang.String) viewModelRecipientInput.get();
                    }
            }
            if ((dirtyFlags & 0x1880000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recipientInputPhoneVisibility
                        viewModelRecipientInputPhoneVisibility = viewModel.getRecipientInputPhoneVisibility();
                    }
                    updateRegistration(19, viewModelRecipientInputPhoneVisibility);


                    if (viewModelRecipientInputPhoneVisibility != null) {
                        // read viewModel.recipientInputPhoneVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientInputPhoneVisibility = viewModelRecipientInputPhoneVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1900000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.socialButtonsEnability
                        viewModelSocialButtonsEnability = viewModel.getSocialButtonsEnability();
                    }
                    updateRegistration(20, viewModelSocialButtonsEnability);


                    if (viewModelSocialButtonsEnability != null) {
                        // read viewModel.socialButtonsEnability.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSocialButtonsEnability = viewModelSocialButtonsEnability.get();
                    }
            }
            if ((dirtyFlags & 0x1a00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recipientInputVisibility
                        viewModelRecipientInputVisibility = viewModel.getRecipientInputVisibility();
                    }
                    updateRegistration(21, viewModelRecipientInputVisibility);


                    if (viewModelRecipientInputVisibility != null) {
                        // read viewModel.recipientInputVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientInputVisibility = viewModelRecipientInputVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1c00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.socialGoogleVisibility
                        viewModelSocialGoogleVisibility = viewModel.getSocialGoogleVisibility();
                    }
                    updateRegistration(22, viewModelSocialGoogleVisibility);


                    if (viewModelSocialGoogleVisibility != null) {
                        // read viewModel.socialGoogleVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSocialGoogleVisibility = viewModelSocialGoogleVisibility.get();
                    }
            }
        }
        // recipientInputDisabledForever is only read while the input is enabled
        if ((dirtyFlags & 0x4000000L) != 0) {

                // Runs only on the enabled branch. On the disabled branch the negated local keeps
                // its initial false and no registration under id 0 is made here.
                if (viewModel != null) {
                    // read viewModel.recipientInputDisabledForever
                    viewModelRecipientInputDisabledForever = viewModel.getRecipientInputDisabledForever();
                }
                updateRegistration(0, viewModelRecipientInputDisabledForever);


                if (viewModelRecipientInputDisabledForever != null) {
                    // read viewModel.recipientInputDisabledForever.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientInputDisabledForeverViewModelRecipientInputDisabledForeverGet = viewModelRecipientInputDisabledForever.get();
                }
                // read !viewModel.recipientInputDisabledForever.get()
                viewModelRecipientInputNotDisabledForever = !(androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientInputDisabledForeverViewModelRecipientInputDisabledForeverGet);
        }
        // Worked values: enability true with disabledForever false gives editable true. Enability
        // true with disabledForever true gives false. Enability false gives false without
        // consulting disabledForever.
        if ((dirtyFlags & 0x1801001L) != 0) {

                // read viewModel.recipientInputEnability ? !viewModel.recipientInputDisabledForever : false
                viewModelRecipientInputEditable = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientInputEnability) ? (viewModelRecipientInputNotDisabledForever) : (false));
        }
        // Puts the focus action on the input container and one action on each social button. The
        // send action goes on two places: the phone field's editor action and the send button
        // click. With a null view model each receives null.
        if ((dirtyFlags & 0x1800000L) != 0) {

            ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.setFocusChangeAction(this.authRequestCodeInputContainer, viewModelOnFocusKeyboardAction);
            ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.onEditorEnterAction(this.authRequestCodePhoneNumber, viewModelRecipientSendAction);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.authRequestCodeSendBtn, viewModelRecipientSendAction);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.socialVkButton, viewModelSocialVKAction);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.socialGoogleButton, viewModelSocialGoogleAction);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.socialYandexButton, viewModelSocialYandexAction);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.socialEsiaButton, viewModelSocialEsiaAction);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.socialAppleButton, viewModelSocialAppleAction);
        }
        // Writes recipientInputPhone into the phone field; with no observable the text is set to
        // null.
        if ((dirtyFlags & 0x1810000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authRequestCodePhoneNumber, viewModelRecipientInputPhoneGet);
        }
        // The mask leaves out bit 0. The phone field's enabled state follows
        // recipientInputEnability alone, while recipientInputView below also depends on
        // recipientInputDisabledForever.
        if ((dirtyFlags & 0x1801000L) != 0) {

            ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.zetEnable(this.authRequestCodePhoneNumber, androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientInputEnability);
        }
        // Passes the keypad flag to the phone field alone; recipientInputView gets no keypad
        // binding here.
        if ((dirtyFlags & 0x1820000L) != 0) {

            ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.keypadVisibility(this.authRequestCodePhoneNumber, androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientPhoneKeypadVisibility);
        }
        // The same clear-focus flag goes to both input fields, so whichever of them is showing
        // receives it.
        if ((dirtyFlags & 0x1800100L) != 0) {

            ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.requireClearFocus(this.authRequestCodePhoneNumber, androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientInputRequireClearFocus);
            ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.requireClearFocus(this.recipientInputView, androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientInputRequireClearFocus);
        }
        // Only bit 24 installs the two text watchers, at construction and on later invalidateAll
        // calls. setViewModel has no need to reinstall them, because the listeners read mViewModel
        // when the text changes.
        if ((dirtyFlags & 0x1000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authRequestCodePhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.recipientInputView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, recipientInputTextAttrChanged);
        }
        // Sets the send button text from recipientSendButtonLabel, null when missing.
        if ((dirtyFlags & 0x1800020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authRequestCodeSendBtn, viewModelRecipientSendButtonLabelGet);
        }
        // Enabled state of the send button comes from recipientSendButtonEnable through zetEnable,
        // independent of its visibility.
        if ((dirtyFlags & 0x1800008L) != 0) {

            ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.zetEnable(this.authRequestCodeSendBtn, androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientSendButtonEnable);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {

            ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.textSizeRes(this.authRequestCodeSendBtn, androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientSendButtonTextSize);
        }
        // Send button visibility has its own flag (0x4), separate from the progress bar's flag
        // (0x4000) written at the end.
        if ((dirtyFlags & 0x1800004L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.authRequestCodeSendBtn, androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientSendButtonVisibility);
        }
        // The panel-wide socialMediaVisible flag applies to the container; each button inside also
        // has its own visibility flag below.
        if ((dirtyFlags & 0x1800800L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.authRequestCodeSocialMediaPanel, androidxDatabindingViewDataBindingSafeUnboxViewModelSocialMediaVisible);
        }
        // Writes topLabel into authRequestCodeTypeLabel, null when missing.
        if ((dirtyFlags & 0x1808000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authRequestCodeTypeLabel, viewModelTopLabelGet);
        }
        // socialButtonsEnability reaches all five buttons. Four get setClickable with it, while
        // socialAppleButton receives the same value through zetEnable instead.
        if ((dirtyFlags & 0x1900000L) != 0) {

            this.socialVkButton.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelSocialButtonsEnability);
            this.socialGoogleButton.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelSocialButtonsEnability);
            this.socialYandexButton.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelSocialButtonsEnability);
            this.socialEsiaButton.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelSocialButtonsEnability);
            ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.zetEnable(this.socialAppleButton, androidxDatabindingViewDataBindingSafeUnboxViewModelSocialButtonsEnability);
        }
        // Each social button's visibility has its own observable and bit, from 0x2 for
        // socialVkButton to 0x400 for socialAppleButton. Any one of them can change without
        // touching the others.
        if ((dirtyFlags & 0x1800002L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.socialVkButton, androidxDatabindingViewDataBindingSafeUnboxViewModelSocialVkVisibility);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.socialGoogleButton, androidxDatabindingViewDataBindingSafeUnboxViewModelSocialGoogleVisibility);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.socialYandexButton, androidxDatabindingViewDataBindingSafeUnboxViewModelSocialYandexVisibility);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.socialEsiaButton, androidxDatabindingViewDataBindingSafeUnboxViewModelSocialESIAVisibility);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.socialAppleButton, androidxDatabindingViewDataBindingSafeUnboxViewModelSocialAppleVisibility);
        }
        // The error text lands on recipientInputLayout, whose visibility is set by the next block
        // from a different flag.
        if ((dirtyFlags & 0x1800200L) != 0) {

            ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.setErrorText(this.recipientInputLayout, viewModelRecipientInputErrorGet);
        }
        // recipientInputLayout follows recipientInputPhoneVisibility (flag 19), and
        // recipientHintLayout below follows recipientInputVisibility (flag 21). The two layouts
        // are switched independently.
        if ((dirtyFlags & 0x1880000L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.recipientInputLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientInputPhoneVisibility);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {

            // The hint is null when the view model or observable is missing.
            this.recipientHintLayout.setHint(viewModelRecipientHintGet);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.recipientHintLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientInputVisibility);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {

            // Writes recipientInput into recipientInputView; with no observable the text is set to
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientInputView, viewModelRecipientInputGet);
        }
        if ((dirtyFlags & 0x1801001L) != 0) {

            // Applies the combined editable value from above, so recipientInputView is enabled
            // only when recipientInputEnability is true and recipientInputDisabledForever is
            // false.
            ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.zetEnable(this.recipientInputView, viewModelRecipientInputEditable);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {

            // Progress bar visibility follows recipientSendProgressVisible alone, with no link
            // here to the send button's visibility or enabled state.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.sendProgressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelRecipientSendProgressVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.recipientInputDisabledForever
        flag 1 (0x2L): viewModel.socialVkVisibility
        flag 2 (0x4L): viewModel.recipientSendButtonVisibility
        flag 3 (0x8L): viewModel.recipientSendButtonEnable
        flag 4 (0x10L): viewModel.socialESIAVisibility
        flag 5 (0x20L): viewModel.recipientSendButtonLabel
        flag 6 (0x40L): viewModel.recipientSendButtonTextSize
        flag 7 (0x80L): viewModel.socialYandexVisibility
        flag 8 (0x100L): viewModel.recipientInputRequireClearFocus
        flag 9 (0x200L): viewModel.recipientInputError
        flag 10 (0x400L): viewModel.socialAppleVisibility
        flag 11 (0x800L): viewModel.socialMediaVisible
        flag 12 (0x1000L): viewModel.recipientInputEnability
        flag 13 (0x2000L): viewModel.recipientHint
        flag 14 (0x4000L): viewModel.recipientSendProgressVisible
        flag 15 (0x8000L): viewModel.topLabel
        flag 16 (0x10000L): viewModel.recipientInputPhone
        flag 17 (0x20000L): viewModel.recipientPhoneKeypadVisibility
        flag 18 (0x40000L): viewModel.recipientInput
        flag 19 (0x80000L): viewModel.recipientInputPhoneVisibility
        flag 20 (0x100000L): viewModel.socialButtonsEnability
        flag 21 (0x200000L): viewModel.recipientInputVisibility
        flag 22 (0x400000L): viewModel.socialGoogleVisibility
        flag 23 (0x800000L): viewModel
        flag 24 (0x1000000L): invalidateAll
        flag 25 (0x2000000L): viewModel.recipientInputEnability is false
        flag 26 (0x4000000L): viewModel.recipientInputEnability is true, !viewModel.recipientInputDisabledForever is read
    flag mapping end*/
}
