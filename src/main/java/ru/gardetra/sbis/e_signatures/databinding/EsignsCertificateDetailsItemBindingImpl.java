/*
 * Binds a certificate details item layout to a CertificateDetailsContract.ViewModel whose values
 * come from thirteen LiveData sources: owner, carrier, publisher, validity period, suitability,
 * hint data, renewal button state, auto-usage switch state and click action, and four
 * visibilities. Changes reach the views through a bit mask. setViewModel and invalidateAll set the
 * high bits, onFieldChange sets one bit per LiveData, and each of these then requests a rebind.
 * executeBindings takes and clears the mask, re-reads and re-observes only the LiveData whose bits
 * are set, and pushes those values to the matching views. After construction, every read and write
 * of the mask sits inside synchronized(this).
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.e_signatures.BR;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.e_signatures.details.presentation.CertificateDetailsContract;

public class EsignsCertificateDetailsItemBindingImpl extends EsignsCertificateDetailsItemBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have no expression bound to them are found by resource id rather than by binding
     * tag; each gets a slot from 13 to 18 in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.esignsCertificateDetailsContainer, 13);
        sViewsWithIds.put(R.id.esignsCertificateOwnerLabel, 14);
        sViewsWithIds.put(R.id.esignsCertificateSuitabilityLabel, 15);
        sViewsWithIds.put(R.id.esignsCertificateValidPeriodLabel, 16);
        sViewsWithIds.put(R.id.esignsSwitcherTitle, 17);
        sViewsWithIds.put(R.id.esignsSwitcherDesc, 18);
    }
    /**
     * The view in slot 10 has no field on the base binding, and its only binding is the auto-usage
     * switcher visibility it shares with esignsSwitcherContainer.
     */
    @NonNull
    private final android.view.View mboundView10;

    public EsignsCertificateDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 19-slot array: slots 0 to 12 hold views found by
        // their binding tags, and 13 to 18 hold the ids listed above; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private EsignsCertificateDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable fields, matching the ids 0 to 12 used by
        // updateLiveDataRegistration and onFieldChange; the order of the casts must match the
        // parameter order of the base class constructor.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (ru.gardetra.sbis.e_signatures.base.RenewalBtnView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (ru.gardetra.sbis.design.text_span.SmartTextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the layout tags that mapBindings used to locate these views, leaving each view's
        // tag free once the reference is held in a field.
        this.esignsCertificateCarrierInfo.setTag(null);
        this.esignsCertificateCarrierLabel.setTag(null);
        this.esignsCertificateDetailsItemRoot.setTag(null);
        this.esignsCertificateOwnerInfo.setTag(null);
        this.esignsCertificatePublisherInfo.setTag(null);
        this.esignsCertificatePublisherLabel.setTag(null);
        this.esignsCertificateSuitabilityInfo.setTag(null);
        this.esignsCertificateValidPeriodInfo.setTag(null);
        this.esignsImportExportLabel.setTag(null);
        this.esignsRenewalBtn.setTag(null);
        this.esignsSwitcher.setTag(null);
        this.esignsSwitcherContainer.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4000 and requests a rebind, so the first
        // executeBindings runs every read and apply block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is flag 14, and every mask tested in executeBindings (0x6001 through
                // 0x7000) includes it, so a full invalidation refreshes every bound view.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit from any source is set; only executeBindings resets
        // the mask to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows this layout
     * has no such variable, while a value of the wrong type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CertificateDetailsContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. executeBindings then finds every LiveData null and drops its observer,
     * leaves texts null, and, because safeUnbox turns null into 0 or false, sets the controlled
     * views to View.VISIBLE (0) and unchecks the switch.
     */
    public void setViewModel(@Nullable CertificateDetailsContract.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 13 (0x2000) is also part of every executeBindings mask, so a new view model
            // re-reads all thirteen LiveData and moves each observer onto the new instances.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding that viewModel changed; requestRebind schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the id passed to
     * updateLiveDataRegistration, and each case sets bit 1 << localFieldId. Example: the owner
     * LiveData (id 2) emits, 0x4 is set and a rebind runs; in executeBindings only the 0x6004
     * checks match, so only the owner text is rewritten. An unknown id returns false and schedules
     * nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetRenewalBtnVM((androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.e_signatures.base.RenewalBtnVM>) object, fieldId);
            case 1 :
                return onChangeViewModelAutoUsageSwitcherVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelOwner((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCarrier((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAutoUsageSwitcherClickAction((androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function0<kotlin.Unit>>) object, fieldId);
            case 5 :
                return onChangeViewModelValidPeriod((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewModelPublisher((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSuitability((androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.e_signatures.list.presentation.item_data.TextData>) object, fieldId);
            case 8 :
                return onChangeViewModelIsAutoUsageEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelMobileHintTextData((androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.e_signatures.list.presentation.item_data.MobileHint>) object, fieldId);
            case 10 :
                return onChangeViewModelCarrierVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelPublisherVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelMainVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetRenewalBtnVM(androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.e_signatures.base.RenewalBtnVM> ViewModelGetRenewalBtnVM, int fieldId) {
        // Only BR._all, which signals a whole-value change, marks the flag; returning true tells
        // the base class to schedule a rebind, and any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoUsageSwitcherVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAutoUsageSwitcherVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwner(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarrier(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCarrier, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoUsageSwitcherClickAction(androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function0<kotlin.Unit>> ViewModelAutoUsageSwitcherClickAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidPeriod(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelValidPeriod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPublisher(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPublisher, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuitability(androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.e_signatures.list.presentation.item_data.TextData> ViewModelSuitability, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAutoUsageEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAutoUsageEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileHintTextData(androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.e_signatures.list.presentation.item_data.MobileHint> ViewModelMobileHintTextData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarrierVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCarrierVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPublisherVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPublisherVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMainVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it reads the values of the dirty LiveData into locals, then writes those
     * locals into the views under the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A LiveData that emits while the views are
        // being written sets a fresh bit that leads to another pass, rather than being wiped by a
        // later reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, false or 0; when a block's bit is not set its local stays
        // unused, because the apply phase skips the matching view under the same mask.
        java.lang.String viewModelOwnerGetValue = null;
        ru.gardetra.sbis.e_signatures.base.RenewalBtnVM viewModelGetRenewalBtnVMGetValue = null;
        java.lang.CharSequence viewModelValidPeriodGetValue = null;
        boolean viewModelIsAutoUsageEnabledGetValue = false;
        java.lang.Boolean viewModelIsAutoUsageEnabledValue = null;
        java.lang.Integer viewModelMainVisibilityValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOwner = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCarrier = null;
        java.lang.String viewModelCarrierGetValue = null;
        java.lang.Integer viewModelCarrierVisibilityValue = null;
        java.lang.Integer viewModelAutoUsageSwitcherVisibilityValue = null;
        java.lang.Integer viewModelPublisherVisibilityValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAutoUsageSwitcherVisibility = null;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.e_signatures.base.RenewalBtnVM> viewModelGetRenewalBtnVM = null;
        java.lang.String viewModelPublisherGetValue = null;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.e_signatures.list.presentation.item_data.TextData> viewModelSuitability = null;
        ru.gardetra.sbis.e_signatures.list.presentation.item_data.TextData viewModelSuitabilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAutoUsageEnabled = null;
        androidx.lifecycle.LiveData<kotlin.jvm.functions.Function0<kotlin.Unit>> viewModelAutoUsageSwitcherClickAction = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelValidPeriod = null;
        int viewModelAutoUsageSwitcherVisibilityViewGone0Value = 0;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.e_signatures.list.presentation.item_data.MobileHint> viewModelMobileHintTextData = null;
        ru.gardetra.sbis.e_signatures.list.presentation.item_data.MobileHint viewModelMobileHintTextDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMainVisibility = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelAutoUsageSwitcherClickActionGetValue = null;
        int viewModelMainVisibilityViewGone1Value = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCarrierVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPublisherVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPublisher = null;
        // The view model is read once, so the whole pass works on one instance even if
        // setViewModel runs meanwhile.
        CertificateDetailsContract.ViewModel viewModel = mViewModel;
        int viewModelPublisherVisibilityViewGone4Value = 0;
        int viewModelCarrierVisibilityViewGone5Value = 0;

        // 0x7fff covers flags 0 to 14; with none set, nothing is read.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // The LiveData is fetched again from the view model before registering, because a new
            // view model may return different instances; updateLiveDataRegistration(0, ...) moves
            // the observer for field 0 to the current instance, or removes it when the instance is
            // null.
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getRenewalBtnVM()
                        viewModelGetRenewalBtnVM = viewModel.getRenewalBtnVM();
                    }
                    updateLiveDataRegistration(0, viewModelGetRenewalBtnVM);


                    // getValue is null before the LiveData holds a value, and that null is passed
                    // on to setRenewalVM as is.
                    if (viewModelGetRenewalBtnVM != null) {
                        // read viewModel.getRenewalBtnVM().getValue()
                        viewModelGetRenewalBtnVMGetValue = viewModelGetRenewalBtnVM.getValue();
                    }
            }
            // The switcher visibility goes through safeUnbox, so a null or unset value becomes 0,
            // which setVisibility treats as View.VISIBLE.
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.autoUsageSwitcherVisibility()
                        viewModelAutoUsageSwitcherVisibility = viewModel.autoUsageSwitcherVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelAutoUsageSwitcherVisibility);


                    if (viewModelAutoUsageSwitcherVisibility != null) {
                        // read viewModel.autoUsageSwitcherVisibility().getValue()
                        viewModelAutoUsageSwitcherVisibilityValue = viewModelAutoUsageSwitcherVisibility.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.autoUsageSwitcherVisibility().getValue())
                viewModelAutoUsageSwitcherVisibilityViewGone0Value = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoUsageSwitcherVisibilityValue);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getOwner()
                        viewModelOwner = viewModel.getOwner();
                    }
                    updateLiveDataRegistration(2, viewModelOwner);


                    if (viewModelOwner != null) {
                        // read viewModel.getOwner().getValue()
                        viewModelOwnerGetValue = viewModelOwner.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCarrier()
                        viewModelCarrier = viewModel.getCarrier();
                    }
                    updateLiveDataRegistration(3, viewModelCarrier);


                    if (viewModelCarrier != null) {
                        // read viewModel.getCarrier().getValue()
                        viewModelCarrierGetValue = viewModelCarrier.getValue();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.autoUsageSwitcherClickAction()
                        viewModelAutoUsageSwitcherClickAction = viewModel.autoUsageSwitcherClickAction();
                    }
                    updateLiveDataRegistration(4, viewModelAutoUsageSwitcherClickAction);


                    if (viewModelAutoUsageSwitcherClickAction != null) {
                        // read viewModel.autoUsageSwitcherClickAction().getValue()
                        viewModelAutoUsageSwitcherClickActionGetValue = viewModelAutoUsageSwitcherClickAction.getValue();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getValidPeriod()
                        viewModelValidPeriod = viewModel.getValidPeriod();
                    }
                    updateLiveDataRegistration(5, viewModelValidPeriod);


                    if (viewModelValidPeriod != null) {
                        // read viewModel.getValidPeriod().getValue()
                        viewModelValidPeriodGetValue = viewModelValidPeriod.getValue();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getPublisher()
                        viewModelPublisher = viewModel.getPublisher();
                    }
                    updateLiveDataRegistration(6, viewModelPublisher);


                    if (viewModelPublisher != null) {
                        // read viewModel.getPublisher().getValue()
                        viewModelPublisherGetValue = viewModelPublisher.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSuitability()
                        viewModelSuitability = viewModel.getSuitability();
                    }
                    updateLiveDataRegistration(7, viewModelSuitability);


                    if (viewModelSuitability != null) {
                        // read viewModel.getSuitability().getValue()
                        viewModelSuitabilityGetValue = viewModelSuitability.getValue();
                    }
            }
            // A null or unset enabled state unboxes to false, leaving the switch unchecked.
            if ((dirtyFlags & 0x6100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isAutoUsageEnabled()
                        viewModelIsAutoUsageEnabled = viewModel.isAutoUsageEnabled();
                    }
                    updateLiveDataRegistration(8, viewModelIsAutoUsageEnabled);


                    if (viewModelIsAutoUsageEnabled != null) {
                        // read viewModel.isAutoUsageEnabled().getValue()
                        viewModelIsAutoUsageEnabledValue = viewModelIsAutoUsageEnabled.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAutoUsageEnabled().getValue())
                viewModelIsAutoUsageEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAutoUsageEnabledValue);
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getMobileHintTextData()
                        viewModelMobileHintTextData = viewModel.getMobileHintTextData();
                    }
                    updateLiveDataRegistration(9, viewModelMobileHintTextData);


                    if (viewModelMobileHintTextData != null) {
                        // read viewModel.getMobileHintTextData().getValue()
                        viewModelMobileHintTextDataGetValue = viewModelMobileHintTextData.getValue();
                    }
            }
            // One unboxed carrier visibility value is shared by the carrier label and the carrier
            // info.
            if ((dirtyFlags & 0x6400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCarrierVisibility()
                        viewModelCarrierVisibility = viewModel.getCarrierVisibility();
                    }
                    updateLiveDataRegistration(10, viewModelCarrierVisibility);


                    if (viewModelCarrierVisibility != null) {
                        // read viewModel.getCarrierVisibility().getValue()
                        viewModelCarrierVisibilityValue = viewModelCarrierVisibility.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCarrierVisibility().getValue())
                viewModelCarrierVisibilityViewGone5Value = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCarrierVisibilityValue);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getPublisherVisibility()
                        viewModelPublisherVisibility = viewModel.getPublisherVisibility();
                    }
                    updateLiveDataRegistration(11, viewModelPublisherVisibility);


                    if (viewModelPublisherVisibility != null) {
                        // read viewModel.getPublisherVisibility().getValue()
                        viewModelPublisherVisibilityValue = viewModelPublisherVisibility.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPublisherVisibility().getValue())
                viewModelPublisherVisibilityViewGone4Value = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPublisherVisibilityValue);
            }
            // 0x7000 is flags 12, 13 and 14 together: the main visibility bit plus the view-model
            // and invalidate-all bits that every block includes.
            if ((dirtyFlags & 0x7000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getMainVisibility()
                        viewModelMainVisibility = viewModel.getMainVisibility();
                    }
                    updateLiveDataRegistration(12, viewModelMainVisibility);


                    if (viewModelMainVisibility != null) {
                        // read viewModel.getMainVisibility().getValue()
                        viewModelMainVisibilityValue = viewModelMainVisibility.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getMainVisibility().getValue())
                viewModelMainVisibilityViewGone1Value = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMainVisibilityValue);
            }
        }
        // Apply phase: each view is written only when its own source bit, 0x2000 or 0x4000 is set,
        // so one LiveData change rewrites only its own views. Carrier label and info get the same
        // visibility, so they appear and disappear together.
        if ((dirtyFlags & 0x6400L) != 0) {

            this.esignsCertificateCarrierInfo.setVisibility(viewModelCarrierVisibilityViewGone5Value);
            this.esignsCertificateCarrierLabel.setVisibility(viewModelCarrierVisibilityViewGone5Value);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            this.esignsCertificateCarrierInfo.setText(viewModelCarrierGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            this.esignsCertificateDetailsItemRoot.setVisibility(viewModelMainVisibilityViewGone1Value);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.esignsCertificateOwnerInfo, viewModelOwnerGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.esignsCertificatePublisherInfo, viewModelPublisherGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.esignsCertificatePublisherInfo.setVisibility(viewModelPublisherVisibilityViewGone4Value);
            this.esignsCertificatePublisherLabel.setVisibility(viewModelPublisherVisibilityViewGone4Value);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // Suitability is a TextData rather than a string, so it goes through
            // TextDataKt.setText instead of the TextView adapter.
            ru.gardetra.sbis.e_signatures.list.presentation.item_data.TextDataKt.setText(this.esignsCertificateSuitabilityInfo, viewModelSuitabilityGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.esignsCertificateValidPeriodInfo, viewModelValidPeriodGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // The hint value, null before the LiveData is set, is handed to setMobileHintTextData
            // for the import/export label.
            ru.gardetra.sbis.e_signatures.list.presentation.item_data.MobileHintKt.setMobileHintTextData(this.esignsImportExportLabel, viewModelMobileHintTextDataGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            ru.gardetra.sbis.e_signatures.base.RenewalBtnVMKt.setRenewalVM(this.esignsRenewalBtn, viewModelGetRenewalBtnVMGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // The checked state (flag 8) and the click action (flag 4, below) are separate bits,
            // so either one can change without re-applying the other.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.esignsSwitcher, viewModelIsAutoUsageEnabledGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // The click action is a Kotlin Function0 read from its own LiveData and may be null
            // before that LiveData is set.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.esignsSwitcher, viewModelAutoUsageSwitcherClickActionGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // The container and the slot-10 view share one visibility value, so they are shown and
            // hidden together.
            this.esignsSwitcherContainer.setVisibility(viewModelAutoUsageSwitcherVisibilityViewGone0Value);
            this.mboundView10.setVisibility(viewModelAutoUsageSwitcherVisibilityViewGone0Value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getRenewalBtnVM()
        flag 1 (0x2L): viewModel.autoUsageSwitcherVisibility()
        flag 2 (0x4L): viewModel.getOwner()
        flag 3 (0x8L): viewModel.getCarrier()
        flag 4 (0x10L): viewModel.autoUsageSwitcherClickAction()
        flag 5 (0x20L): viewModel.getValidPeriod()
        flag 6 (0x40L): viewModel.getPublisher()
        flag 7 (0x80L): viewModel.getSuitability()
        flag 8 (0x100L): viewModel.isAutoUsageEnabled()
        flag 9 (0x200L): viewModel.getMobileHintTextData()
        flag 10 (0x400L): viewModel.getCarrierVisibility()
        flag 11 (0x800L): viewModel.getPublisherVisibility()
        flag 12 (0x1000L): viewModel.getMainVisibility()
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
