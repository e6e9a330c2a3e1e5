/*
 * Binds one layout of the profile screen to a MyProfileViewModel. The constructor maps the
 * inflated view tree into fields. Observers on the view model's LiveData and ObservableBoolean
 * values then set bits in mDirtyFlags, and executeBindings later turns those bits into text,
 * visibility, image and click updates. Four nested layout bindings (work info, motivation,
 * contacts list, editable private info) get the same view model and lifecycle owner, and are
 * invalidated, checked for pending work and executed along with this one. Bits 0 to 19 of
 * mDirtyFlags stand for the twenty observed slots, bit 20 for a new view model and bit 21 for a
 * full invalidation. Clicks on four views reach _internalCallbackOnClick through numbered listener
 * wrappers, which forward them to the current view model.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.my_profile.BR;
import ru.gardetra.sbis.my_profile.R;

/**
 * Implements the click Listener interface so the four wrappers built in the constructor can call
 * back into _internalCallbackOnClick with their source id; the parent class holds the public view
 * fields and mViewModel used throughout.
 */
public class MyProfileFragmentBindingSw600dpImpl extends MyProfileFragmentBinding implements ru.gardetra.sbis.my_profile.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which slots host nested layouts: slot 4 (contentLayout) holds three
     * includes at slots 20, 21 and 22, and slot 5 (workInfoLayout) holds one at slot 19; the 30
     * matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 23 to 29, so mapBindings still
     * puts them into the array handed to the parent constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The name, slot and layout arrays are parallel: the first entry of each describes the
        // motivation include placed at slot 20, the second the contact list at 21, the third the
        // private info at 22.
        sIncludes.setIncludes(4, 
            new String[] {"my_profile_motivation_item", "my_profile_contact_list", "my_profile_editable_private_info"},
            new int[] {20, 21, 22},
            new int[] {R.layout.my_profile_motivation_item,
                R.layout.my_profile_contact_list, R.layout.my_profile_editable_private_info});
        // Only one include sits under slot 5, so its arrays each hold a single entry.
        sIncludes.setIncludes(5, 
            new String[] {"my_profile_work_info"},
            new int[] {19},
            new int[] {R.layout.my_profile_work_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots are never bound to data; they are only handed to the parent as plain view
        // references (for example slot 26 becomes the NestedScrollView argument).
        sViewsWithIds.put(R.id.my_profile_fab_anchor_layout, 23);
        sViewsWithIds.put(R.id.my_profile_resize_container, 24);
        sViewsWithIds.put(R.id.my_profile_toolbar_container, 25);
        sViewsWithIds.put(R.id.my_profile_data_list, 26);
        sViewsWithIds.put(R.id.my_profile_photo_container, 27);
        sViewsWithIds.put(R.id.my_profile_experience_item, 28);
        sViewsWithIds.put(R.id.my_profile_work_and_contacts_separator, 29);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView socialNetworksRecyclerView;
    /**
     * Slot 3 view whose visibility follows isProgressVisible.
     */
    @NonNull
    private final ru.gardetra.sbis.design.view_ext.SbisProgressBar progressBar;
    /**
     * Slot 4 view; its visibility follows isContentVisible and it is the parent of three of the
     * nested layouts.
     */
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Slot 5 view that hosts the work info include.
     */
    @NonNull
    private final android.widget.LinearLayout workInfoLayout;
    /**
     * Slot 7 view; executeBindings makes it clickable only while the employment record book flag
     * is true.
     */
    @NonNull
    private final android.widget.LinearLayout recordbookLayout;
    // listeners
    @Nullable
    private final View.OnClickListener saveClickListener;
    /**
     * Like the other three listener fields, built once in the constructor with a fixed source id
     * (photo is 2) and attached to its view only on a full invalidation pass.
     */
    @Nullable
    private final View.OnClickListener photoClickListener;
    @Nullable
    private final View.OnClickListener recordbookClickListener;
    @Nullable
    private final View.OnClickListener addContactClickListener;

    /**
     * Fills a 30-entry array from the inflated root using sIncludes and sViewsWithIds, then hands
     * it to the private constructor.
     */
    public MyProfileFragmentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The same static tables are used for every instance, so slot numbers in the casts below
        // must agree with them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private MyProfileFragmentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of observable slots, matching local field ids 0 to 19 in
        // onFieldChange. Each cast must match the view type found at that slot, or construction
        // fails with ClassCastException. The literal null arguments leave those parent fields null
        // for this layout.
        super(bindingComponent, root, 20
            , null, null, (android.widget.TextView) bindings[10]
            , (ru.gardetra.sbis.my_profile.databinding.MyProfileContactListBinding) bindings[21]
            , null, (androidx.core.widget.NestedScrollView) bindings[26]
            , (android.widget.TextView) bindings[11], (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28], (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13], (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[18]
            , (android.widget.RelativeLayout) bindings[23], null, (android.view.View) bindings[0]
            , (ru.gardetra.sbis.my_profile.databinding.MyProfileMotivationItemBinding) bindings[20]
            , (android.view.View) bindings[15], null, null, (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6], (ru.gardetra.sbis.my_profile.databinding.MyProfileEditablePrivateInfoBinding) bindings[22]
            , (android.view.View) bindings[16], (android.view.View) bindings[24], (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[25], (android.view.View) bindings[29], (android.view.View) bindings[14]
            , (ru.gardetra.sbis.my_profile.databinding.MyProfileWorkInfoBinding) bindings[19], (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]);
        this.socialNetworksRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[17];
        // The tag is cleared once the view has been taken from the array; the same step repeats
        // for every directly bound view below.
        this.socialNetworksRecyclerView.setTag(null);
        this.progressBar = (ru.gardetra.sbis.design.view_ext.SbisProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.workInfoLayout = (android.widget.LinearLayout) bindings[5];
        this.workInfoLayout.setTag(null);
        this.recordbookLayout = (android.widget.LinearLayout) bindings[7];
        this.recordbookLayout.setTag(null);
        this.myProfileCompanyItem.setTag(null);
        // Nested bindings are attached as children with setContainedBinding instead of having a
        // tag cleared, so this binding can drive them as part of its own passes.
        setContainedBinding(this.myProfileContactsList);
        this.myProfileDepartmentItem.setTag(null);
        this.myProfileEditDoneButton.setTag(null);
        this.myProfileExperienceStatusItem.setTag(null);
        this.myProfileExperienceTimeItem.setTag(null);
        this.myProfileFabAddNewContact.setTag(null);
        this.myProfileMainContainer.setTag(null);
        setContainedBinding(this.myProfileMotivation);
        this.myProfileMotivationAndContactsSeparator.setTag(null);
        this.myProfilePhotoView.setTag(null);
        setContainedBinding(this.myProfilePrivateInfo);
        this.myProfilePrivateInfoSeparator.setTag(null);
        this.myProfileToolbar.setTag(null);
        this.myProfileWorkAndMotivationSeparator.setTag(null);
        setContainedBinding(this.myProfileWorkInfo);
        this.myProfileWorkPositionItem.setTag(null);
        this.myProfileWorkPositionRecordBookArrow.setTag(null);
        // Associates the root view with this binding so the binding can later be found from the
        // root.
        setRootTag(root);
        // listeners
        saveClickListener = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 1);
        // Source ids are 1 save, 2 photo, 3 record book, 4 add contact; these numbers must match
        // the cases in _internalCallbackOnClick.
        photoClickListener = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 2);
        recordbookClickListener = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 3);
        addContactClickListener = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 4);
        // Runs last, after every field and listener is assigned, because the first pass it
        // schedules refreshes all views and attaches the listeners. mDirtyFlags starts as all
        // ones, but this call overwrites it with 0x200000.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with bit 21 alone. Every mask in executeBindings includes
     * 0x200000, so the next pass re-reads every field, refreshes every view and re-attaches the
     * click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock executeBindings uses to snapshot and clear the
                // flags, so the two never interleave.
                mDirtyFlags = 0x200000L;
        }
        // Nested bindings are invalidated too, so their own views refresh when executeBindingsOn
        // runs them at the end of executeBindings.
        myProfileWorkInfo.invalidateAll();
        myProfileMotivation.invalidateAll();
        myProfileContactsList.invalidateAll();
        myProfilePrivateInfo.invalidateAll();
        // Schedules a pass instead of running executeBindings here, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any nested binding does. The flag
     * read is locked but the nested checks are not, so the answer can be stale by the time it is
     * returned.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Nested bindings are checked in the same order executeBindings runs them; the first with
        // pending work ends the search.
        if (myProfileWorkInfo.hasPendingBindings()) {
            return true;
        }
        if (myProfileMotivation.hasPendingBindings()) {
            return true;
        }
        if (myProfileContactsList.hasPendingBindings()) {
            return true;
        }
        if (myProfilePrivateInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id leaves state alone and returns false, telling the
     * caller the variable is not part of this layout. A non-null value of the wrong type under the
     * viewModel id throws ClassCastException, while null is accepted and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model before setting bit 20, so executeBindings sees it. There is no equality
     * check, so setting the same model again still re-reads every field guarded by 0x300000.
     */
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 20 is the view model bit; every read block's mask includes it, so a new model
            // refreshes all fields at once.
            mDirtyFlags |= 0x100000L;
        }
        // Notifies observers of this binding's viewModel property, such as a parent binding that
        // contains this one.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarding the owner matters because LiveData values are observed only while a binding has a
     * lifecycle owner; without it the nested bindings' LiveData-backed views would not update.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        myProfileWorkInfo.setLifecycleOwner(lifecycleOwner);
        myProfileMotivation.setLifecycleOwner(lifecycleOwner);
        myProfileContactsList.setLifecycleOwner(lifecycleOwner);
        myProfilePrivateInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change on observable slot localFieldId to the handler that sets bit
     * 1<<localFieldId; for example slot 7 (photo URL) sets 0x80. Slots 5, 8, 9 and 12 are the
     * nested bindings themselves. A true result asks for a rebind; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDepartment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsContentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmploymentRecordbookVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelExperienceTime((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSocialNetworksVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeMyProfilePrivateInfo((ru.gardetra.sbis.my_profile.databinding.MyProfileEditablePrivateInfoBinding) object, fieldId);
            case 6 :
                return onChangeViewModelCompany((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPhotoUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMyProfileContactsList((ru.gardetra.sbis.my_profile.databinding.MyProfileContactListBinding) object, fieldId);
            case 9 :
                return onChangeMyProfileWorkInfo((ru.gardetra.sbis.my_profile.databinding.MyProfileWorkInfoBinding) object, fieldId);
            case 10 :
                return onChangeViewModelIsSavingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIsProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeMyProfileMotivation((ru.gardetra.sbis.my_profile.databinding.MyProfileMotivationItemBinding) object, fieldId);
            case 13 :
                return onChangeViewModelExperienceStatus((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 14 :
                return onChangeViewModelIsWorkPositionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelIsEditStateActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                // Slots 15 and 16 are both registered on the same isEditStateActive observable, so
                // one change sets both 0x8000 and 0x10000 and updates both the toolbar panel and
                // the done button.
                return onChangeViewModelIsEditStateActive1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelIsMotivationItemVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelWorkPosition((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelSocialNetworks((androidx.lifecycle.MutableLiveData<java.util.List<ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork>>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this pattern: only a change reported as BR._all sets its bit and
     * returns true; a notification for a specific property id is ignored and returns false.
     */
    private boolean onChangeViewModelDepartment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDepartment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1; executeBindings then re-reads isContentVisible and updates contentLayout's
     * visibility.
     */
    private boolean onChangeViewModelIsContentVisible(androidx.databinding.ObservableBoolean ViewModelIsContentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmploymentRecordbookVisible(androidx.databinding.ObservableBoolean ViewModelIsEmploymentRecordbookVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExperienceTime(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelExperienceTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSocialNetworksVisible(androidx.databinding.ObservableBoolean ViewModelIsSocialNetworksVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20 for the nested private info binding. This bit is left out of the read mask in
     * executeBindings, so it only triggers a pass that reaches executeBindingsOn.
     */
    private boolean onChangeMyProfilePrivateInfo(ru.gardetra.sbis.my_profile.databinding.MyProfileEditablePrivateInfoBinding MyProfilePrivateInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompany(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Nested contacts list bit 0x100; like 0x20 it is outside the read mask and causes no view
     * model reads.
     */
    private boolean onChangeMyProfileContactsList(ru.gardetra.sbis.my_profile.databinding.MyProfileContactListBinding MyProfileContactsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Nested work info bit 0x200, handled the same way as the other nested-binding bits.
     */
    private boolean onChangeMyProfileWorkInfo(ru.gardetra.sbis.my_profile.databinding.MyProfileWorkInfoBinding MyProfileWorkInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSavingState(androidx.databinding.ObservableBoolean ViewModelIsSavingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Nested motivation bit 0x1000, also outside the read mask in executeBindings.
     */
    private boolean onChangeMyProfileMotivation(ru.gardetra.sbis.my_profile.databinding.MyProfileMotivationItemBinding MyProfileMotivation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExperienceStatus(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelExperienceStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWorkPositionVisible(androidx.databinding.ObservableBoolean ViewModelIsWorkPositionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditStateActive(androidx.databinding.ObservableBoolean ViewModelIsEditStateActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Second handler for the same isEditStateActive observable as slot 15; its bit 0x10000 drives
     * only the done button's visibility.
     */
    private boolean onChangeViewModelIsEditStateActive1(androidx.databinding.ObservableBoolean ViewModelIsEditStateActive1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMotivationItemVisible(androidx.databinding.ObservableBoolean ViewModelIsMotivationItemVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkPosition(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWorkPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 also gates the reads of the click listener and view pool, because executeBindings
     * fetches them together with the list.
     */
    private boolean onChangeViewModelSocialNetworks(androidx.lifecycle.MutableLiveData<java.util.List<ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork>> ViewModelSocialNetworks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and clears them under the lock, so a change arriving while views
     * are updated sets fresh bits for the next pass instead of being lost. It then reads only the
     * values whose bits are set and applies each one under the same mask it was read under, so no
     * view gets a default from a read that was skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at false or null, which is also what a view receives when the model or
        // its observable is null.
        boolean viewModelIsProgressVisibleBoolean = false;
        boolean viewModelIsContentVisibleBoolean = false;
        boolean viewModelShortViewModeRecordToolbarRightPanelBooleanFalse = false;
        java.lang.CharSequence viewModelExperienceTimeGet = null;
        ru.gardetra.sbis.my_profile.ui.adapter.SocialNetworksAdapter.OnItemClickListener viewModelSocialNetworkClickListener = null;
        boolean viewModelIsEmploymentRecordbookVisibleBoolean = false;
        boolean viewModelIsSavingStateBooleanFalse = false;
        java.lang.String viewModelDepartmentGet = null;
        java.lang.String viewModelCompanyGet = null;
        ru.gardetra.sbis.my_profile.util.SocialNetworkItemViewPool viewModelSocialNetworksViewPool = null;
        boolean viewModelIsWorkPositionVisibleBoolean = false;
        java.lang.String viewModelWorkPositionGet = null;
        boolean viewModelIsSocialNetworksVisibleBoolean = false;
        java.util.List<ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork> viewModelSocialNetworksGet = null;
        java.lang.String viewModelPhotoUrlGet = null;
        // The model is read once into a local. A null model leaves every read value at its default
        // and registers null on each slot, which drops the observers on the previous model's
        // values.
        ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelExperienceStatusGet = null;
        boolean viewModelIsEditStateActiveBooleanFalse = false;
        boolean viewModelIsEditStateActiveBoolean = false;
        boolean viewModelIsEditStateActive1Boolean = false;
        boolean viewModelIsMotivationItemVisibleBoolean = false;

        // 0x3fecdf is every bit in use except the four nested-binding bits 0x20, 0x100, 0x200 and
        // 0x1000. For example, flags 0x1000 alone (motivation changed) skip every read here and
        // only reach executeBindingsOn at the end.
        if ((dirtyFlags & 0x3fecdfL) != 0) {


            // Each block's mask is 0x300000 (new model or full invalidation) plus the field's own
            // bit. For example, flags 0x1 from a department change match 0x300001 and re-read only
            // the department text.
            if ((dirtyFlags & 0x300001L) != 0) {
                    // read viewModel != null ? viewModel.getDepartment() : null
                    androidx.lifecycle.LiveData<java.lang.String> viewModelDepartment = null;
                    if (viewModel != null) {
                        // read viewModel.getDepartment()
                        viewModelDepartment = viewModel.getDepartment();
                    }

                    // Registering before reading keeps slot 0 on the current LiveData and replaces
                    // the previous one. The value read can still be null when the LiveData holds
                    // none yet.
                    updateLiveDataRegistration(0, viewModelDepartment);

                    if (viewModelDepartment != null) {
                        // read viewModel.getDepartment().getValue()
                        viewModelDepartmentGet = viewModelDepartment.getValue();
                    }
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                    // read viewModel != null ? viewModel.isContentVisible() : null
                    androidx.databinding.ObservableBoolean viewModelIsContentVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isContentVisible()
                        viewModelIsContentVisible = viewModel.isContentVisible();
                    }

                    // ObservableBoolean values use updateRegistration instead of the LiveData
                    // variant, but slot numbering is the same.
                    updateRegistration(1, viewModelIsContentVisible);


                    if (viewModelIsContentVisible != null) {
                        // read viewModel.isContentVisible().get()
                        viewModelIsContentVisibleBoolean = viewModelIsContentVisible.get();
                    }
            }
            // The record book flag feeds two outputs later: the row's clickability and the arrow's
            // visibility.
            if ((dirtyFlags & 0x300004L) != 0) {
                    // read viewModel != null ? viewModel.isEmploymentRecordbookVisible() : null
                    androidx.databinding.ObservableBoolean viewModelIsEmploymentRecordbookVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isEmploymentRecordbookVisible()
                        viewModelIsEmploymentRecordbookVisible = viewModel.isEmploymentRecordbookVisible();
                    }

                    updateRegistration(2, viewModelIsEmploymentRecordbookVisible);


                    if (viewModelIsEmploymentRecordbookVisible != null) {
                        // read viewModel.isEmploymentRecordbookVisible().get()
                        viewModelIsEmploymentRecordbookVisibleBoolean = viewModelIsEmploymentRecordbookVisible.get();
                    }
            }
            // Experience time is a CharSequence, so the text reaches its view without conversion
            // to String.
            if ((dirtyFlags & 0x300008L) != 0) {
                    // read viewModel != null ? viewModel.getExperienceTime() : null
                    androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelExperienceTime = null;
                    if (viewModel != null) {
                        // read viewModel.getExperienceTime()
                        viewModelExperienceTime = viewModel.getExperienceTime();
                    }

                    updateLiveDataRegistration(3, viewModelExperienceTime);


                    if (viewModelExperienceTime != null) {
                        // read viewModel.getExperienceTime().getValue()
                        viewModelExperienceTimeGet = viewModelExperienceTime.getValue();
                    }
            }
            // The social networks flag later drives both the list and the private info separator.
            if ((dirtyFlags & 0x300010L) != 0) {
                    // read viewModel != null ? viewModel.isSocialNetworksVisible() : null
                    androidx.databinding.ObservableBoolean viewModelIsSocialNetworksVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isSocialNetworksVisible()
                        viewModelIsSocialNetworksVisible = viewModel.isSocialNetworksVisible();
                    }

                    updateRegistration(4, viewModelIsSocialNetworksVisible);


                    if (viewModelIsSocialNetworksVisible != null) {
                        // read viewModel.isSocialNetworksVisible().get()
                        viewModelIsSocialNetworksVisibleBoolean = viewModelIsSocialNetworksVisible.get();
                    }
            }
            // Company text is read into viewModelCompanyGet and applied only under the same
            // 0x300040 mask.
            if ((dirtyFlags & 0x300040L) != 0) {
                    // read viewModel != null ? viewModel.getCompany() : null
                    androidx.lifecycle.LiveData<java.lang.String> viewModelCompany = null;
                    if (viewModel != null) {
                        // read viewModel.getCompany()
                        viewModelCompany = viewModel.getCompany();
                    }

                    updateLiveDataRegistration(6, viewModelCompany);


                    if (viewModelCompany != null) {
                        // read viewModel.getCompany().getValue()
                        viewModelCompanyGet = viewModelCompany.getValue();
                    }
            }
            // The photo URL may be null, and that null still reaches setImageUrl under the same
            // mask.
            if ((dirtyFlags & 0x300080L) != 0) {
                    // read viewModel != null ? viewModel.getPhotoUrl() : null
                    androidx.lifecycle.LiveData<java.lang.String> viewModelPhotoUrl = null;
                    if (viewModel != null) {
                        // read viewModel.getPhotoUrl()
                        viewModelPhotoUrl = viewModel.getPhotoUrl();
                    }

                    updateLiveDataRegistration(7, viewModelPhotoUrl);


                    if (viewModelPhotoUrl != null) {
                        // read viewModel.getPhotoUrl().getValue()
                        viewModelPhotoUrlGet = viewModelPhotoUrl.getValue();
                    }
            }
            // Bit 19 or a new model re-reads the list together with the view pool and click
            // listener, because the list setup at the end takes all three in one call; only the
            // list itself is observed.
            if ((dirtyFlags & 0x380000L) != 0) {
                    // read viewModel != null ? viewModel.getSocialNetworksViewPool() : null
                    viewModelSocialNetworksViewPool = null;
                    androidx.lifecycle.LiveData<java.util.List<ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork>> viewModelSocialNetworks = null;
                    if (viewModel != null) {
                        // read viewModel.getSocialNetworksViewPool()
                        viewModelSocialNetworksViewPool = viewModel.getSocialNetworksViewPool();
                        // read viewModel.getSocialNetworkClickListener()
                        viewModelSocialNetworkClickListener = viewModel.getSocialNetworkClickListener();
                        // read viewModel.getSocialNetworks()
                        viewModelSocialNetworks = viewModel.getSocialNetworks();
                    }

                    updateLiveDataRegistration(19, viewModelSocialNetworks);


                    if (viewModelSocialNetworks != null) {
                        // read viewModel.getSocialNetworks().getValue()
                        viewModelSocialNetworksGet = viewModelSocialNetworks.getValue();
                    }
            }
            // getShortViewMode returns a plain boolean with no registration, so it is re-read only
            // when the model is replaced or everything is invalidated, and the add-contact
            // button's visibility follows it only on those passes.
            if ((dirtyFlags & 0x300000L) != 0) {
                    boolean viewModelShortViewMode = false;
                    if (viewModel != null) {
                        // read viewModel.getShortViewMode()
                        viewModelShortViewMode = viewModel.getShortViewMode();
                    }
                // read !viewModel.getShortViewMode()
                viewModelShortViewModeRecordToolbarRightPanelBooleanFalse = !viewModelShortViewMode;
            }
            // The done button's active state is the negation of isSavingState: while saving is
            // true the button receives false, and with no model it receives true.
            if ((dirtyFlags & 0x300400L) != 0) {
                    // read viewModel != null ? viewModel.isSavingState() : null
                    androidx.databinding.ObservableBoolean viewModelIsSavingState = null;
                    if (viewModel != null) {
                        // read viewModel.isSavingState()
                        viewModelIsSavingState = viewModel.isSavingState();
                    }

                    updateRegistration(10, viewModelIsSavingState);

                    boolean viewModelIsSavingStateBoolean = false;
                    if (viewModelIsSavingState != null) {
                        // read viewModel.isSavingState().get()
                        viewModelIsSavingStateBoolean = viewModelIsSavingState.get();
                    }
                // read !viewModel.isSavingState().get()
                viewModelIsSavingStateBooleanFalse = !viewModelIsSavingStateBoolean;
            }
            // Progress visibility comes from its own observable, separate from the content flag,
            // so both views can be shown at once.
            if ((dirtyFlags & 0x300800L) != 0) {
                    // read viewModel != null ? viewModel.isProgressVisible() : null
                    androidx.databinding.ObservableBoolean viewModelIsProgressVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isProgressVisible()
                        viewModelIsProgressVisible = viewModel.isProgressVisible();
                    }

                    updateRegistration(11, viewModelIsProgressVisible);


                    if (viewModelIsProgressVisible != null) {
                        // read viewModel.isProgressVisible().get()
                        viewModelIsProgressVisibleBoolean = viewModelIsProgressVisible.get();
                    }
            }
            // Experience status is applied to its own text view under 0x302000.
            if ((dirtyFlags & 0x302000L) != 0) {
                    // read viewModel != null ? viewModel.getExperienceStatus() : null
                    androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelExperienceStatus = null;
                    if (viewModel != null) {
                        // read viewModel.getExperienceStatus()
                        viewModelExperienceStatus = viewModel.getExperienceStatus();
                    }

                    updateLiveDataRegistration(13, viewModelExperienceStatus);


                    if (viewModelExperienceStatus != null) {
                        // read viewModel.getExperienceStatus().getValue()
                        viewModelExperienceStatusGet = viewModelExperienceStatus.getValue();
                    }
            }
            // The work position's visibility and its text have separate bits (14 and 18), so
            // either can change without the other.
            if ((dirtyFlags & 0x304000L) != 0) {
                    // read viewModel != null ? viewModel.isWorkPositionVisible() : null
                    androidx.databinding.ObservableBoolean viewModelIsWorkPositionVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isWorkPositionVisible()
                        viewModelIsWorkPositionVisible = viewModel.isWorkPositionVisible();
                    }

                    updateRegistration(14, viewModelIsWorkPositionVisible);


                    if (viewModelIsWorkPositionVisible != null) {
                        // read viewModel.isWorkPositionVisible().get()
                        viewModelIsWorkPositionVisibleBoolean = viewModelIsWorkPositionVisible.get();
                    }
            }
            // Slot 15 reads isEditStateActive and keeps its negation for the toolbar right panel;
            // with no model the panel gets true.
            if ((dirtyFlags & 0x308000L) != 0) {
                    // read viewModel != null ? viewModel.isEditStateActive() : null
                    androidx.databinding.ObservableBoolean viewModelIsEditStateActive = null;
                    if (viewModel != null) {
                        // read viewModel.isEditStateActive()
                        viewModelIsEditStateActive = viewModel.isEditStateActive();
                    }

                    updateRegistration(15, viewModelIsEditStateActive);


                    if (viewModelIsEditStateActive != null) {
                        // read viewModel.isEditStateActive().get()
                        viewModelIsEditStateActiveBoolean = viewModelIsEditStateActive.get();
                    }
                // read !viewModel.isEditStateActive().get()
                viewModelIsEditStateActiveBooleanFalse = !viewModelIsEditStateActiveBoolean;
            }
            // Slot 16 re-reads the same observable independently; its plain value sets the done
            // button's visibility.
            if ((dirtyFlags & 0x310000L) != 0) {
                    // read viewModel != null ? viewModel.isEditStateActive() : null
                    androidx.databinding.ObservableBoolean viewModelIsEditStateActive1 = null;
                    if (viewModel != null) {
                        // read viewModel.isEditStateActive()
                        viewModelIsEditStateActive1 = viewModel.isEditStateActive();
                    }

                    updateRegistration(16, viewModelIsEditStateActive1);


                    if (viewModelIsEditStateActive1 != null) {
                        // read viewModel.isEditStateActive().get()
                        viewModelIsEditStateActive1Boolean = viewModelIsEditStateActive1.get();
                    }
            }
            // One motivation flag later controls three views: the nested motivation root and two
            // separators.
            if ((dirtyFlags & 0x320000L) != 0) {
                    // read viewModel != null ? viewModel.isMotivationItemVisible() : null
                    androidx.databinding.ObservableBoolean viewModelIsMotivationItemVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isMotivationItemVisible()
                        viewModelIsMotivationItemVisible = viewModel.isMotivationItemVisible();
                    }

                    updateRegistration(17, viewModelIsMotivationItemVisible);


                    if (viewModelIsMotivationItemVisible != null) {
                        // read viewModel.isMotivationItemVisible().get()
                        viewModelIsMotivationItemVisibleBoolean = viewModelIsMotivationItemVisible.get();
                    }
            }
            // Work position text is read here; its visibility comes from slot 14.
            if ((dirtyFlags & 0x340000L) != 0) {
                    // read viewModel != null ? viewModel.getWorkPosition() : null
                    androidx.lifecycle.LiveData<java.lang.String> viewModelWorkPosition = null;
                    if (viewModel != null) {
                        // read viewModel.getWorkPosition()
                        viewModelWorkPosition = viewModel.getWorkPosition();
                    }

                    updateLiveDataRegistration(18, viewModelWorkPosition);


                    if (viewModelWorkPosition != null) {
                        // read viewModel.getWorkPosition().getValue()
                        viewModelWorkPositionGet = viewModelWorkPosition.getValue();
                    }
            }
        }
        // The private info separator shares the social networks flag, so both are shown or hidden
        // together.
        if ((dirtyFlags & 0x300010L) != 0) {
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(this.socialNetworksRecyclerView, viewModelIsSocialNetworksVisibleBoolean);
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(this.myProfilePrivateInfoSeparator, ((viewModelIsSocialNetworksVisibleBoolean) ? (true ) : false));
        }
        // Passes the list, click listener and view pool in one call; with a null model all three
        // are null.
        if ((dirtyFlags & 0x380000L) != 0) {
            ru.gardetra.sbis.my_profile.util.BindingUtilsKt.configureSocialNetworksRecyclerView(this.socialNetworksRecyclerView, viewModelSocialNetworksGet, viewModelSocialNetworkClickListener, viewModelSocialNetworksViewPool);
        }
        // Shares mask 0x300800 with the progress read block, so the value it applies was read in
        // this pass.
        if ((dirtyFlags & 0x300800L) != 0) {
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(this.progressBar, viewModelIsProgressVisibleBoolean);
        }
        // Content layout visibility; since the layout is the parent of three nested includes,
        // hiding it hides them too.
        if ((dirtyFlags & 0x300002L) != 0) {
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(this.contentLayout, viewModelIsContentVisibleBoolean);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            // setOnClick attaches the listener and sets clickable to the record book flag, so the
            // row reacts to taps only while the flag is true; the arrow follows the same flag.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.recordbookLayout, recordbookClickListener, viewModelIsEmploymentRecordbookVisibleBoolean);
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(this.myProfileWorkPositionRecordBookArrow, ((viewModelIsEmploymentRecordbookVisibleBoolean) ? (true ) : false));
        }
        // Company text; a null value from a missing model or empty LiveData is passed through
        // unchanged.
        if ((dirtyFlags & 0x300040L) != 0) {
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setText(this.myProfileCompanyItem, viewModelCompanyGet);
        }
        // Nested bindings receive the model only on bit 20 or 21, so a field change here does not
        // re-push it to them. The add-contact button's visibility gets the negation of
        // shortViewMode.
        if ((dirtyFlags & 0x300000L) != 0) {
            this.myProfileContactsList.setViewModel(viewModel);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myProfileFabAddNewContact, viewModelShortViewModeRecordToolbarRightPanelBooleanFalse);
            this.myProfileMotivation.setViewModel(viewModel);
            this.myProfilePrivateInfo.setViewModel(viewModel);
            this.myProfileWorkInfo.setViewModel(viewModel);
        }
        // Department text, applied under the same 0x300001 mask it was read under.
        if ((dirtyFlags & 0x300001L) != 0) {
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setText(this.myProfileDepartmentItem, viewModelDepartmentGet);
        }
        // Listener fields never change, so they are attached only on the full invalidation pass
        // (bit 21), which the constructor triggers.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.myProfileEditDoneButton.setOnClickListener(saveClickListener);
            this.myProfileFabAddNewContact.setOnClickListener(addContactClickListener);
            this.myProfilePhotoView.setOnClickListener(photoClickListener);
        }
        // Done button visibility follows slot 16 directly, while the toolbar gets the negated
        // value from slot 15.
        if ((dirtyFlags & 0x310000L) != 0) {
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(this.myProfileEditDoneButton, viewModelIsEditStateActive1Boolean);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            // Receives the negated saving flag computed above, so the button is inactive while
            // saving.
            ru.gardetra.sbis.my_profile.util.BindingUtilsKt.setActiveState(this.myProfileEditDoneButton, viewModelIsSavingStateBooleanFalse);
        }
        // Experience status and experience time texts are applied independently under their own
        // bits.
        if ((dirtyFlags & 0x302000L) != 0) {
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setText(this.myProfileExperienceStatusItem, viewModelExperienceStatusGet);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setText(this.myProfileExperienceTimeItem, viewModelExperienceTimeGet);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            // The motivation include's root and both separators around it share one flag, so they
            // appear or vanish together.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myProfileMotivation.getRoot(), viewModelIsMotivationItemVisibleBoolean);

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myProfileMotivationAndContactsSeparator, viewModelIsMotivationItemVisibleBoolean);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myProfileWorkAndMotivationSeparator, viewModelIsMotivationItemVisibleBoolean);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            // Photo URL goes to the image view; this is separate from the photo click listener
            // attached under bit 21.
            ru.gardetra.sbis.design.utils.BindingKt.setImageUrl(this.myProfilePhotoView, viewModelPhotoUrlGet);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            // The cast requires myProfileToolbar to be a Toolbar in this layout. The right panel
            // receives false while editing is active.
            ru.gardetra.sbis.my_profile.util.BindingUtilsKt.bindRightPanelVisibility((ru.gardetra.sbis.design.toolbar.Toolbar) this.myProfileToolbar, viewModelIsEditStateActiveBooleanFalse);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            // Work position text uses the standard TextView adapter, unlike the other texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myProfileWorkPositionItem, viewModelWorkPositionGet);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            // Visibility is set after the text, but the two are independent and may come from
            // different passes.
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(this.myProfileWorkPositionItem, viewModelIsWorkPositionVisibleBoolean);
        }
        // Nested bindings run last, after the model may have been pushed to them above, so they
        // bind against the current model in the same pass.
        executeBindingsOn(myProfileWorkInfo);
        executeBindingsOn(myProfileMotivation);
        executeBindingsOn(myProfileContactsList);
        executeBindingsOn(myProfilePrivateInfo);
    }

    /**
     * Reads mViewModel once and checks it for null; with no model every click is ignored. Ids
     * follow the constructor's wrappers: 4 add contact, 1 save and 2 photo go through the model's
     * EditClickListener, which may itself be null, and 3 goes straight to the model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel viewModel = mViewModel;
        boolean viewModelBoolean = false;
        // viewModel != null
        viewModelBoolean = (viewModel) != (null);
        // Cases appear out of numeric order, but each id is handled exactly once and unknown ids
        // do nothing.
        switch(sourceId) {
            case 4: {
                if (viewModelBoolean) {
                    // viewModel.getEditClickListener()
                    ru.gardetra.sbis.my_profile.viewmodel.EditClickListener viewModelEditClickListener = viewModel.getEditClickListener();

                    // A null EditClickListener silently drops the add-contact click.
                    if (viewModelEditClickListener != null) {
                        // viewModel.getEditClickListener().onAddNewContactClick()
                        viewModelEditClickListener.onAddNewContactClick();
                    }
                }
                break;
            }
            case 1: {
                if (viewModelBoolean) {
                    // viewModel.getEditClickListener()
                    ru.gardetra.sbis.my_profile.viewmodel.EditClickListener viewModelEditClickListener = viewModel.getEditClickListener();

                    // Same null check for the save click; nothing else happens on this path.
                    if (viewModelEditClickListener != null) {
                        // viewModel.getEditClickListener().onSaveButtonClick()
                        viewModelEditClickListener.onSaveButtonClick();
                    }
                }
                break;
            }
            // The record book click needs no EditClickListener and calls the model directly.
            case 3: {
                if (viewModelBoolean) {
                    // viewModel.performOnEmploymentRecordbookClick()
                    viewModel.performOnEmploymentRecordbookClick();
                }
                break;
            }
            case 2: {
                if (viewModelBoolean) {
                    // viewModel.getEditClickListener()
                    ru.gardetra.sbis.my_profile.viewmodel.EditClickListener viewModelEditClickListener = viewModel.getEditClickListener();

                    // Photo edit click, also dropped when the model has no EditClickListener.
                    if (viewModelEditClickListener != null) {
                        // viewModel.getEditClickListener().onEditPhotoClick()
                        viewModelEditClickListener.onEditPhotoClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
