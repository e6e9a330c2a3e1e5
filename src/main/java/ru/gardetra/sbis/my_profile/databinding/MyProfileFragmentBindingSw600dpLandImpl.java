/*
 * Binds a profile screen layout and its four included sub-layouts to a MyProfileViewModel. It maps
 * the inflated views into fields, watches the view model's observable booleans and LiveData
 * values, and pushes their current values into visibility, text, image, clickable and active
 * state, and into the social networks list. Changes arrive through onFieldChange or setViewModel,
 * which set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, reads only the values whose bits are set, writes only the views those bits affect, and
 * then runs the included bindings. Clicks on four views go through one shared callback that looks
 * up the current view model at click time.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.my_profile.BR;
import ru.gardetra.sbis.my_profile.R;

/**
 * Extends MyProfileFragmentBinding and implements the click Listener interface. Each of the four
 * click listeners calls back into this one object with its own source id, so a single switch in
 * _internalCallbackOnClick serves every clickable view.
 */
public class MyProfileFragmentBindingSw600dpLandImpl extends MyProfileFragmentBinding implements ru.gardetra.sbis.my_profile.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings how the view tree is laid out in slots. There are 30 slots in total, and
     * the included sub-layouts are placed into fixed slots rather than found as plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty slots in all. Slots 0 to 18 hold views that the constructor casts from the array,
        // slots 19 to 22 hold included bindings, and slots 23 to 29 hold views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The four included layouts sit under the view in slot 5, which is secondaryLayout, and
        // take slots 19 to 22 in the order their names are listed. If this order or these numbers
        // change, the casts of bindings[19] to bindings[22] in the constructor must change with
        // them.
        sIncludes.setIncludes(5, 
            new String[] {"my_profile_work_info", "my_profile_motivation_item", "my_profile_contact_list", "my_profile_editable_private_info"},
            new int[] {19, 20, 21, 22},
            new int[] {R.layout.my_profile_work_info,
                R.layout.my_profile_motivation_item,
                R.layout.my_profile_contact_list,
                R.layout.my_profile_editable_private_info});
        // Views that have an id but no binding expression. mapBindings finds them by id and stores
        // them in the slot given here, and the constructor casts them into base-class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers start after the last included slot, 22, so no two entries share an
        // array index. Slot 23 is read back as a RelativeLayout, and slot 26 as a
        // NestedScrollView.
        sViewsWithIds.put(R.id.my_profile_fab_anchor_layout, 23);
        sViewsWithIds.put(R.id.my_profile_resize_container, 24);
        sViewsWithIds.put(R.id.my_profile_toolbar_container, 25);
        sViewsWithIds.put(R.id.my_profile_data_list, 26);
        sViewsWithIds.put(R.id.my_profile_experience_item, 27);
        sViewsWithIds.put(R.id.my_profile_work_and_contacts_separator, 28);
        sViewsWithIds.put(R.id.my_profile_photo_container, 29);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView socialNetworksRecyclerView;
    /**
     * Slot 3. Its visibility follows viewModel.isProgressVisible and is hidden when there is no
     * model.
     */
    @NonNull
    private final ru.gardetra.sbis.design.view_ext.SbisProgressBar progressBar;
    /**
     * Slot 4. Its visibility follows viewModel.isContentVisible, so the content stays hidden until
     * a model reports it as visible.
     */
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Slot 5, the parent of the four included layouts. Only its tag is cleared; no value is bound
     * to it.
     */
    @NonNull
    private final android.widget.LinearLayout secondaryLayout;
    /**
     * Slot 6. It receives the record book click listener, and it is clickable only while
     * viewModel.isEmploymentRecordbookVisible is true.
     */
    @NonNull
    private final android.widget.LinearLayout recordBookLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mRecordBookClickListener;
    /**
     * Each listener forwards its click to _internalCallbackOnClick with a fixed source id. The
     * record book uses 2, the photo 3, add contact 4 and save 1, and these ids must match the
     * switch cases there.
     */
    @Nullable
    private final android.view.View.OnClickListener mPhotoClickListener;
    @Nullable
    private final android.view.View.OnClickListener mAddContactClickListener;
    @Nullable
    private final android.view.View.OnClickListener mSaveClickListener;

    /**
     * Used with an already inflated root. mapBindings walks the view tree, using sIncludes and
     * sViewsWithIds, and returns a 30-slot array of views and included bindings that the private
     * constructor unpacks.
     */
    public MyProfileFragmentBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 20 passed to super is the number of local observable ids, 0 to 19, used by
     * updateRegistration, updateLiveDataRegistration and onFieldChange. Base-class fields with no
     * view in this layout receive null, so code shared with other layouts must allow null for
     * those fields.
     */
    private MyProfileFragmentBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , null
            , null
            , (android.widget.TextView) bindings[9]
            , (ru.gardetra.sbis.my_profile.databinding.MyProfileContactListBinding) bindings[21]
            , null
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[18]
            , (android.widget.RelativeLayout) bindings[23]
            , null
            , (android.view.View) bindings[0]
            , (ru.gardetra.sbis.my_profile.databinding.MyProfileMotivationItemBinding) bindings[20]
            , (android.view.View) bindings[14]
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[17]
            , (ru.gardetra.sbis.my_profile.databinding.MyProfileEditablePrivateInfoBinding) bindings[22]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[25]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[13]
            , (ru.gardetra.sbis.my_profile.databinding.MyProfileWorkInfoBinding) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag each bound view carried from inflation, now that mapBindings has located
        // the view and the base class holds it in a field.
        this.myProfileCompanyItem.setTag(null);
        // Makes this binding the container of the included binding, so rebind requests from the
        // child are handled through this parent.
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
        // Slot 16, the social networks list. executeBindings both sets its visibility and
        // configures it with items, a click listener and a view pool.
        this.socialNetworksRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[16];
        this.socialNetworksRecyclerView.setTag(null);
        this.progressBar = (ru.gardetra.sbis.design.view_ext.SbisProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.secondaryLayout = (android.widget.LinearLayout) bindings[5];
        this.secondaryLayout.setTag(null);
        this.recordBookLayout = (android.widget.LinearLayout) bindings[6];
        this.recordBookLayout.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mRecordBookClickListener = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 2);
        mPhotoClickListener = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 3);
        mAddContactClickListener = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 4);
        // The save listener is created last but uses source id 1. Creation order has no effect;
        // only the ids matter for dispatch.
        mSaveClickListener = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 1);
        // Leaves only flag 21 set. The first executeBindings therefore reads every value, and it
        // also attaches the click listeners, which only a full invalidate does.
        invalidateAll();
    }

    /**
     * Replaces all bits with bit 21 rather than adding to them, because every value mask in
     * executeBindings contains bit 21 and so a full pass follows anyway. It then invalidates the
     * four included bindings so they rebind fully too, and requests a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        myProfileWorkInfo.invalidateAll();
        myProfileMotivation.invalidateAll();
        myProfileContactsList.invalidateAll();
        myProfilePrivateInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only the read of mDirtyFlags. The included bindings are asked
        // afterwards, and the first one that has work makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A
        // non-null value that is not a MyProfileViewModel makes the cast throw ClassCastException,
        // and null is passed on as is.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel ViewModel) {
        // The new model is stored before bit 20 is set under the lock, so a pass that sees the bit
        // also sees the model. Null is allowed: every read in executeBindings then falls back to
        // null or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 20 is in every value mask, so every value is read again. This also moves each
            // registration over to the new model's observables.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and ids 5, 8, 9 and 12 are typed as the included bindings. Each case
        // casts to the type used for that id, so ids and types must stay paired. Ids outside 0 to
        // 19 return false.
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
                return onChangeViewModelIsEditStateActiveForDoneButton((androidx.databinding.ObservableBoolean) object, fieldId);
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
     * Sets bit 0 only for a whole-object change, BR._all; any other field id returns false and
     * leaves the flags alone. Every handler below follows the same rule, and in each one the bit
     * number equals localFieldId, so id 3 sets 0x8 and id 19 sets 0x80000.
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
     * Bit 1. executeBindings reads this observable under mask 0x300002 and applies it to
     * contentLayout.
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
    /**
     * Bit 2 drives both the record book arrow's visibility and whether the record book row is
     * clickable.
     */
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
    /**
     * Bit 4 drives two views: the social networks list and the private-info separator.
     */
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
     * Bit 5 lies outside the 0x3fecdf mask in executeBindings, so it causes no view-model reads.
     * The pass it triggers still runs the included bindings at its end. Bits 8, 9 and 12 below
     * behave the same way.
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
    private boolean onChangeMyProfileContactsList(ru.gardetra.sbis.my_profile.databinding.MyProfileContactListBinding MyProfileContactsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyProfileWorkInfo(ru.gardetra.sbis.my_profile.databinding.MyProfileWorkInfoBinding MyProfileWorkInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 feeds the done button's active state through a negation, so the button is active
     * while not saving.
     */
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
    /**
     * Ids 15 and 16 both watch viewModel.isEditStateActive. Bit 15 drives the toolbar's right
     * panel and bit 16 drives the done button's visibility, so one change to the observable can
     * mark both.
     */
    private boolean onChangeViewModelIsEditStateActive(androidx.databinding.ObservableBoolean ViewModelIsEditStateActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditStateActiveForDoneButton(androidx.databinding.ObservableBoolean ViewModelIsEditStateActiveForDoneButton, int fieldId) {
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
     * Bit 19. Under mask 0x380000 it also causes the view pool and the item click listener to be
     * read again.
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
     * Works in three phases on a snapshot of the flags. It reads the values whose bits are set
     * into locals, writes each view whose mask matches, and then runs the included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A change that lands during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel viewModel
        ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel viewModel = mViewModel;
        // field ru.gardetra.sbis.my_profile.util.SocialNetworkItemViewPool viewModelGetSocialNetworksViewPool
        ru.gardetra.sbis.my_profile.util.SocialNetworkItemViewPool viewModelGetSocialNetworksViewPool = null;
        // field java.lang.String viewModelDepartment
        java.lang.String viewModelDepartment = null;
        // field androidx.lifecycle.LiveData<java.lang.String> viewModelDepartment
        androidx.lifecycle.LiveData<java.lang.String> viewModelDepartmentAndroidxLifecycleLiveDataJavaLangString = null;
        // field androidx.databinding.ObservableBoolean viewModelIsContentVisible
        androidx.databinding.ObservableBoolean viewModelIsContentVisible = null;
        // field boolean viewModulShowData
        boolean viewModulShowData = false;
        // field androidx.databinding.ObservableBoolean viewModelIsEmploymentRecordbookVisible
        androidx.databinding.ObservableBoolean viewModelIsEmploymentRecordbookVisible = null;
        // field boolean viewModelIsEmploymentRecordbookVisibleGet
        boolean viewModelIsEmploymentRecordbookVisibleGet = false;
        // field java.lang.CharSequence viewModelExperienceTime
        java.lang.CharSequence viewModelExperienceTime = null;
        // field androidx.databinding.ObservableBoolean viewModelIsSocialNetworksVisible
        androidx.databinding.ObservableBoolean viewModelIsSocialNetworksVisible = null;
        // field boolean viewModelIsSocialNetworksVisibleGet
        boolean viewModelIsSocialNetworksVisibleGet = false;
        // field androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelExperienceTime
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelExperienceTimeAndroidxLifecycleLiveDataJavaLangCharSequence = null;
        // field ru.gardetra.sbis.my_profile.ui.adapter.SocialNetworksAdapter.OnItemClickListener viewModelSocialNetworkClickListener
        ru.gardetra.sbis.my_profile.ui.adapter.SocialNetworksAdapter.OnItemClickListener viewModelSocialNetworkClickListener = null;
        // field java.lang.String viewModelCompany
        java.lang.String viewModelCompany = null;
        // field java.lang.String viewModelPhotoUrl
        java.lang.String viewModelPhotoUrl = null;
        // field androidx.lifecycle.LiveData<java.lang.String> viewModelCompany
        androidx.lifecycle.LiveData<java.lang.String> viewModelCompanyAndroidxLifecycleLiveDataJavaLangString = null;
        // field androidx.lifecycle.LiveData<java.lang.String> viewModelPhotoUrl
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhotoUrlAndroidxLifecycleLiveDataJavaLangString = null;
        // field java.util.List<ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork> viewModelSocialNetworksGetValue
        java.util.List<ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork> viewModelSocialNetworksGetValue = null;
        // field boolean viewModelShortViewMode
        boolean viewModelShortViewMode = false;
        // field androidx.databinding.ObservableBoolean viewModelIsSavingState
        androidx.databinding.ObservableBoolean viewModelIsSavingState = null;
        // field boolean viewModelIsNotSavingState
        boolean viewModelIsNotSavingState = false;
        // field androidx.lifecycle.LiveData<java.util.List<ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork>> viewModelSocialNetworks
        androidx.lifecycle.LiveData<java.util.List<ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork>> viewModelSocialNetworksAndroidxLifecycleLiveDataJavaUtilListRuTensorSbisProfileServiceModelsPersonCardProfileSocialNetwork = null;
        // field androidx.databinding.ObservableBoolean viewModelIsProgressVisible
        androidx.databinding.ObservableBoolean viewModelIsProgressVisible = null;
        // field boolean viewModelIsProgressVisibleGet
        boolean viewModelIsProgressVisibleGet = false;
        // field java.lang.CharSequence viewModelExperienceStatus
        java.lang.CharSequence viewModelExperienceStatus = null;
        // field androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelExperienceStatus
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelExperienceStatusAndroidxLifecycleLiveDataJavaLangCharSequence = null;
        // field androidx.databinding.ObservableBoolean viewModelIsWorkPositionVisible
        androidx.databinding.ObservableBoolean viewModelIsWorkPositionVisible = null;
        // field boolean viewModelIsWorkPositionVisibleGet
        boolean viewModelIsWorkPositionVisibleGet = false;
        // field androidx.databinding.ObservableBoolean viewModelIsEditStateActive
        androidx.databinding.ObservableBoolean viewModelIsEditStateActive = null;
        // field boolean viewModelIsEditStateInactive
        boolean viewModelIsEditStateInactive = false;
        // field boolean viewModelIsEditStateActiveGet
        boolean viewModelIsEditStateActiveGet = false;
        // field androidx.databinding.ObservableBoolean viewModelIsMotivationItemVisible
        androidx.databinding.ObservableBoolean viewModelIsMotivationItemVisible = null;
        // field boolean viewModelIsMotivationItemVisibleGet
        boolean viewModelIsMotivationItemVisibleGet = false;
        // field java.lang.String viewModelWorkPosition
        java.lang.String viewModelWorkPosition = null;
        // field androidx.lifecycle.LiveData<java.lang.String> viewModelWorkPosition
        androidx.lifecycle.LiveData<java.lang.String> viewModelWorkPositionAndroidxLifecycleLiveDataJavaLangString = null;

        // 0x3fecdf covers every bit except 5, 8, 9 and 12, the included bindings. Example: if only
        // myProfileContactsList changed, dirtyFlags is 0x100 and 0x100 & 0x3fecdf is 0, so nothing
        // is read. No write block below matches either, and only the executeBindingsOn calls do
        // work.
        if ((dirtyFlags & 0x3fecdfL) != 0) {


            // Each read mask is 0x300000, the viewModel and invalidateAll bits, plus the bit of
            // one observable. Department uses 0x300001, so it is read on a model swap, on a full
            // invalidate or when the department changes, and skipped otherwise.
            if ((dirtyFlags & 0x300001L) != 0) {

                    // read viewModel.department
                    viewModelDepartmentAndroidxLifecycleLiveDataJavaLangString = (viewModel != null) ? viewModel.getDepartment() : null;

                    // Registers id 0 on the current LiveData, moving the observer from any earlier
                    // object. With a null model it passes null and clears the registration.
                    // LiveData values are observed only while a lifecycle owner is set.
                    updateLiveDataRegistration(0, viewModelDepartmentAndroidxLifecycleLiveDataJavaLangString);


                    // getValue can still be null if the LiveData holds no value yet, and setText
                    // then receives null.
                    if (viewModelDepartmentAndroidxLifecycleLiveDataJavaLangString != null) {
                        // read viewModel.department.getValue()
                        viewModelDepartment = viewModelDepartmentAndroidxLifecycleLiveDataJavaLangString.getValue();
                    }
            }
            // With a null model or a null observable, viewModulShowData stays false, so
            // contentLayout is hidden.
            if ((dirtyFlags & 0x300002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isContentVisible
                        viewModelIsContentVisible = viewModel.isContentVisible();
                    }
                    // Id 1 registers the observable whose changes reach
                    // onChangeViewModelIsContentVisible.
                    updateRegistration(1, viewModelIsContentVisible);


                    if (viewModelIsContentVisible != null) {
                        // read viewModel.isContentVisible.get()
                        viewModulShowData = viewModelIsContentVisible.get();
                    }
            }
            if ((dirtyFlags & 0x300004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmploymentRecordbookVisible
                        viewModelIsEmploymentRecordbookVisible = viewModel.isEmploymentRecordbookVisible();
                    }
                    updateRegistration(2, viewModelIsEmploymentRecordbookVisible);


                    // A false default here hides the record book arrow and makes the record book
                    // row not clickable.
                    if (viewModelIsEmploymentRecordbookVisible != null) {
                        // read viewModel.isEmploymentRecordbookVisible.get()
                        viewModelIsEmploymentRecordbookVisibleGet = viewModelIsEmploymentRecordbookVisible.get();
                    }
            }
            if ((dirtyFlags & 0x300008L) != 0) {

                    // read viewModel.experienceTime
                    viewModelExperienceTimeAndroidxLifecycleLiveDataJavaLangCharSequence = (viewModel != null) ? viewModel.getExperienceTime() : null;

                    // Id 3 registers the experience time LiveData, which feeds the experience time
                    // text.
                    updateLiveDataRegistration(3, viewModelExperienceTimeAndroidxLifecycleLiveDataJavaLangCharSequence);


                    if (viewModelExperienceTimeAndroidxLifecycleLiveDataJavaLangCharSequence != null) {
                        // read viewModel.experienceTime.getValue()
                        viewModelExperienceTime = viewModelExperienceTimeAndroidxLifecycleLiveDataJavaLangCharSequence.getValue();
                    }
            }
            if ((dirtyFlags & 0x300010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSocialNetworksVisible
                        viewModelIsSocialNetworksVisible = viewModel.isSocialNetworksVisible();
                    }
                    // Id 4 registers the observable whose changes set bit 4 and update both the
                    // list visibility and the separator visibility.
                    updateRegistration(4, viewModelIsSocialNetworksVisible);


                    if (viewModelIsSocialNetworksVisible != null) {
                        // read viewModel.isSocialNetworksVisible.get()
                        viewModelIsSocialNetworksVisibleGet = viewModelIsSocialNetworksVisible.get();
                    }
            }
            if ((dirtyFlags & 0x300040L) != 0) {

                    // read viewModel.company
                    viewModelCompanyAndroidxLifecycleLiveDataJavaLangString = (viewModel != null) ? viewModel.getCompany() : null;

                    // Id 6, company. Its value goes to myProfileCompanyItem under mask 0x300040.
                    updateLiveDataRegistration(6, viewModelCompanyAndroidxLifecycleLiveDataJavaLangString);


                    if (viewModelCompanyAndroidxLifecycleLiveDataJavaLangString != null) {
                        // read viewModel.company.getValue()
                        viewModelCompany = viewModelCompanyAndroidxLifecycleLiveDataJavaLangString.getValue();
                    }
            }
            if ((dirtyFlags & 0x300080L) != 0) {

                    // read viewModel.photoUrl
                    viewModelPhotoUrlAndroidxLifecycleLiveDataJavaLangString = (viewModel != null) ? viewModel.getPhotoUrl() : null;

                    // Id 7, photo URL. A null model leaves the URL null for setImageUrl.
                    updateLiveDataRegistration(7, viewModelPhotoUrlAndroidxLifecycleLiveDataJavaLangString);


                    if (viewModelPhotoUrlAndroidxLifecycleLiveDataJavaLangString != null) {
                        // read viewModel.photoUrl.getValue()
                        viewModelPhotoUrl = viewModelPhotoUrlAndroidxLifecycleLiveDataJavaLangString.getValue();
                    }
            }
            // 0x380000 adds bit 19 to the model bits, so a new social networks list also re-reads
            // the view pool and the item click listener. Those two come from plain getters with no
            // registration, so a change to them is seen only on a model swap, a full invalidate or
            // a list change.
            if ((dirtyFlags & 0x380000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSocialNetworksViewPool()
                        viewModelGetSocialNetworksViewPool = viewModel.getSocialNetworksViewPool();
                        // read viewModel.getSocialNetworkClickListener
                        viewModelSocialNetworkClickListener = viewModel.getSocialNetworkClickListener();
                        // read viewModel.socialNetworks
                        viewModelSocialNetworksAndroidxLifecycleLiveDataJavaUtilListRuTensorSbisProfileServiceModelsPersonCardProfileSocialNetwork = viewModel.getSocialNetworks();
                    }

                    // Only the list itself is registered, under id 19.
                    updateLiveDataRegistration(19, viewModelSocialNetworksAndroidxLifecycleLiveDataJavaUtilListRuTensorSbisProfileServiceModelsPersonCardProfileSocialNetwork);


                    if (viewModelSocialNetworksAndroidxLifecycleLiveDataJavaUtilListRuTensorSbisProfileServiceModelsPersonCardProfileSocialNetwork != null) {
                        // read viewModel.socialNetworks.getValue()
                        viewModelSocialNetworksGetValue = viewModelSocialNetworksAndroidxLifecycleLiveDataJavaUtilListRuTensorSbisProfileServiceModelsPersonCardProfileSocialNetwork.getValue();
                    }
            }
            // shortViewMode is read with no registration, so it is refreshed only on bits 20 or
            // 21. The same local is then inverted: afterwards it is true when the model is not in
            // short view mode, and also when there is no model. That value controls the
            // add-contact button.
            if ((dirtyFlags & 0x300000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shortViewMode
                        viewModelShortViewMode = viewModel.getShortViewMode();
                    }


                    // read !viewModelShortViewMode
                    viewModelShortViewMode = !viewModelShortViewMode;
            }
            // A missing model or observable counts as not saving. The inner expression falls back
            // to false and the negation turns it into true, so the done button is set active.
            if ((dirtyFlags & 0x300400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSavingState
                        viewModelIsSavingState = viewModel.isSavingState();
                    }
                    updateRegistration(10, viewModelIsSavingState);


                    // read !viewModel.isSavingState.get()
                    viewModelIsNotSavingState = !((viewModelIsSavingState != null) ? viewModelIsSavingState.get() : false);
            }
            if ((dirtyFlags & 0x300800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressVisible
                        viewModelIsProgressVisible = viewModel.isProgressVisible();
                    }
                    // Id 11, progress visibility. The progress bar is hidden until a model reports
                    // it as true.
                    updateRegistration(11, viewModelIsProgressVisible);


                    if (viewModelIsProgressVisible != null) {
                        // read viewModel.isProgressVisible.get()
                        viewModelIsProgressVisibleGet = viewModelIsProgressVisible.get();
                    }
            }
            if ((dirtyFlags & 0x302000L) != 0) {

                    // read viewModel.experienceStatus
                    viewModelExperienceStatusAndroidxLifecycleLiveDataJavaLangCharSequence = (viewModel != null) ? viewModel.getExperienceStatus() : null;

                    // Id 13, experience status text, bound under mask 0x302000.
                    updateLiveDataRegistration(13, viewModelExperienceStatusAndroidxLifecycleLiveDataJavaLangCharSequence);


                    if (viewModelExperienceStatusAndroidxLifecycleLiveDataJavaLangCharSequence != null) {
                        // read viewModel.experienceStatus.getValue()
                        viewModelExperienceStatus = viewModelExperienceStatusAndroidxLifecycleLiveDataJavaLangCharSequence.getValue();
                    }
            }
            if ((dirtyFlags & 0x304000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWorkPositionVisible
                        viewModelIsWorkPositionVisible = viewModel.isWorkPositionVisible();
                    }
                    // Id 14 controls only the visibility of the work position item; its text comes
                    // from id 18.
                    updateRegistration(14, viewModelIsWorkPositionVisible);


                    if (viewModelIsWorkPositionVisible != null) {
                        // read viewModel.isWorkPositionVisible.get()
                        viewModelIsWorkPositionVisibleGet = viewModelIsWorkPositionVisible.get();
                    }
            }
            // Bit 15 path: reads isEditStateActive and keeps its negation for the toolbar. A null
            // model or observable gives true, which is what bindRightPanelVisibility then
            // receives.
            if ((dirtyFlags & 0x308000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditStateActive
                        viewModelIsEditStateActive = viewModel.isEditStateActive();
                    }
                    updateRegistration(15, viewModelIsEditStateActive);


                    // read !viewModel.isEditStateActive.get()
                    viewModelIsEditStateInactive = !((viewModelIsEditStateActive != null) ? viewModelIsEditStateActive.get() : false);
            }
            // Reads the same observable again and registers it under id 16 as well, which keeps a
            // separate change path for the done button's visibility. When bits 15 and 16 are both
            // set, this read overwrites the local with the same object.
            if ((dirtyFlags & 0x310000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditStateActive
                        viewModelIsEditStateActive = viewModel.isEditStateActive();
                    }
                    updateRegistration(16, viewModelIsEditStateActive);


                    if (viewModelIsEditStateActive != null) {
                        // read viewModel.isEditStateActive.get()
                        viewModelIsEditStateActiveGet = viewModelIsEditStateActive.get();
                    }
            }
            if ((dirtyFlags & 0x320000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMotivationItemVisible
                        viewModelIsMotivationItemVisible = viewModel.isMotivationItemVisible();
                    }
                    // Id 17. A single flag later controls the motivation root and both separators.
                    updateRegistration(17, viewModelIsMotivationItemVisible);


                    if (viewModelIsMotivationItemVisible != null) {
                        // read viewModel.isMotivationItemVisible.get()
                        viewModelIsMotivationItemVisibleGet = viewModelIsMotivationItemVisible.get();
                    }
            }
            if ((dirtyFlags & 0x340000L) != 0) {

                    // read viewModel.workPosition
                    viewModelWorkPositionAndroidxLifecycleLiveDataJavaLangString = (viewModel != null) ? viewModel.getWorkPosition() : null;

                    // Id 18, work position text.
                    updateLiveDataRegistration(18, viewModelWorkPositionAndroidxLifecycleLiveDataJavaLangString);


                    if (viewModelWorkPositionAndroidxLifecycleLiveDataJavaLangString != null) {
                        // read viewModel.workPosition.getValue()
                        viewModelWorkPosition = viewModelWorkPositionAndroidxLifecycleLiveDataJavaLangString.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300010L) != 0) {
            // One visibility value drives both the social networks list and the private-info
            // separator, so the separator is shown or hidden together with the list.
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(this.socialNetworksRecyclerView, viewModelIsSocialNetworksVisibleGet);
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(this.myProfilePrivateInfoSeparator, viewModelIsSocialNetworksVisibleGet);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            // Runs when the list changes or a model bit is set. With a null model the items,
            // listener and pool are all null.
            ru.gardetra.sbis.my_profile.util.BindingUtilsKt.configureSocialNetworksRecyclerView(this.socialNetworksRecyclerView, viewModelSocialNetworksGetValue, viewModelSocialNetworkClickListener, viewModelGetSocialNetworksViewPool);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(this.progressBar, viewModelIsProgressVisibleGet);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            // Uses viewModulShowData, which is false by default, so a pass without a model hides
            // the content.
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(this.contentLayout, viewModulShowData);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            // setOnClick installs the record book listener and sets clickable to the visibility
            // flag, so the row reacts to taps only while the arrow beside it is shown.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.recordBookLayout, this.mRecordBookClickListener, viewModelIsEmploymentRecordbookVisibleGet);
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(this.myProfileWorkPositionRecordBookArrow, viewModelIsEmploymentRecordbookVisibleGet);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setText(this.myProfileCompanyItem, viewModelCompany);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            // Gives the included bindings the model only on bits 20 or 21. Doing this before the
            // executeBindingsOn calls at the end lets them bind against this model in the same
            // pass.
            this.myProfileContactsList.setViewModel(viewModel);
            // Uses the inverted shortViewMode, so the add-contact button is shown when the screen
            // is not in short view mode or when there is no model.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myProfileFabAddNewContact, viewModelShortViewMode);
            this.myProfileMotivation.setViewModel(viewModel);
            this.myProfilePrivateInfo.setViewModel(viewModel);
            this.myProfileWorkInfo.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setText(this.myProfileDepartmentItem, viewModelDepartment);
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            // Click listeners are attached only on bit 21. A model swap alone sets bit 20, which
            // does not match, and no re-attach is needed because each listener reads mViewModel
            // only when clicked.
            this.myProfileEditDoneButton.setOnClickListener(this.mSaveClickListener);
            this.myProfileFabAddNewContact.setOnClickListener(this.mAddContactClickListener);
            this.myProfilePhotoView.setOnClickListener(this.mPhotoClickListener);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            // Visibility comes from bit 16, while the active state below comes from bit 10. The
            // two can change separately.
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(this.myProfileEditDoneButton, viewModelIsEditStateActiveGet);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            // Passes true while not saving, and also when there is no model.
            ru.gardetra.sbis.my_profile.util.BindingUtilsKt.setActiveState(this.myProfileEditDoneButton, viewModelIsNotSavingState);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setText(this.myProfileExperienceStatusItem, viewModelExperienceStatus);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setText(this.myProfileExperienceTimeItem, viewModelExperienceTime);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            // Shows or hides the included motivation layout's root together with the two
            // separators named after it, all from one flag.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myProfileMotivation.getRoot(), viewModelIsMotivationItemVisibleGet);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myProfileMotivationAndContactsSeparator, viewModelIsMotivationItemVisibleGet);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myProfileWorkAndMotivationSeparator, viewModelIsMotivationItemVisibleGet);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            // Sets the photo from the URL read under bit 7, or null when there is no model or no
            // value.
            ru.gardetra.sbis.design.utils.BindingKt.setImageUrl(this.myProfilePhotoView, viewModelPhotoUrl);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            // Passes the negated edit state, so the right panel is bound with true whenever
            // editing is off or no model is set.
            ru.gardetra.sbis.my_profile.util.BindingUtilsKt.bindRightPanelVisibility((ru.gardetra.sbis.design.toolbar.Toolbar) this.myProfileToolbar, viewModelIsEditStateInactive);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            // Uses the library TextView adapter, not the shared setText helper that the other text
            // fields use.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myProfileWorkPositionItem, viewModelWorkPosition);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(this.myProfileWorkPositionItem, viewModelIsWorkPositionVisibleGet);
        }
        // The included bindings run after this binding's own writes, so they see the model set
        // above in this same pass. Each call does work only if that child has pending bindings.
        executeBindingsOn(myProfileWorkInfo);
        executeBindingsOn(myProfileMotivation);
        executeBindingsOn(myProfileContactsList);
        executeBindingsOn(myProfilePrivateInfo);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Dispatches a click by the listener's source id. Each case first copies mViewModel into a
        // local, so a setViewModel from another thread cannot swap it between the null check and
        // the call. With a null model, or a null EditClickListener, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getEditClickListener()
                ru.gardetra.sbis.my_profile.viewmodel.EditClickListener viewModelGetEditClickListener = null;
                // viewModel.getEditClickListener() != null
                boolean viewModelGetEditClickListenerJavaLangObjectNull = false;

                // Id 1, the done button: the save goes through the model's EditClickListener
                // rather than the model itself.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelGetEditClickListener = viewModel.getEditClickListener();

                    viewModelGetEditClickListenerJavaLangObjectNull = (viewModelGetEditClickListener) != (null);
                    if (viewModelGetEditClickListenerJavaLangObjectNull) {

                        viewModelGetEditClickListener.onSaveButtonClick();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Id 2, the record book row, calls the model directly with no listener lookup. Its
                // clickable state is tied to the visibility flag in executeBindings.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.performOnEmploymentRecordbookClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getEditClickListener()
                ru.gardetra.sbis.my_profile.viewmodel.EditClickListener viewModelGetEditClickListener = null;
                // viewModel.getEditClickListener() != null
                boolean viewModelGetEditClickListenerJavaLangObjectNull = false;

                // Id 3, the photo view, asks the EditClickListener to edit the photo.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelGetEditClickListener = viewModel.getEditClickListener();

                    viewModelGetEditClickListenerJavaLangObjectNull = (viewModelGetEditClickListener) != (null);
                    if (viewModelGetEditClickListenerJavaLangObjectNull) {

                        viewModelGetEditClickListener.onEditPhotoClick();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getEditClickListener()
                ru.gardetra.sbis.my_profile.viewmodel.EditClickListener viewModelGetEditClickListener = null;
                // viewModel.getEditClickListener() != null
                boolean viewModelGetEditClickListenerJavaLangObjectNull = false;

                // Id 4, the add-contact button, asks the EditClickListener to add a new contact.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelGetEditClickListener = viewModel.getEditClickListener();

                    viewModelGetEditClickListenerJavaLangObjectNull = (viewModelGetEditClickListener) != (null);
                    if (viewModelGetEditClickListenerJavaLangObjectNull) {

                        viewModelGetEditClickListener.onAddNewContactClick();
                    }
                }
                break;
            }
        }
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all four included bindings so their LiveData values are
        // observed as well. Without an owner, LiveData changes reach neither this binding nor the
        // children, and only the ObservableBoolean values update the views.
        super.setLifecycleOwner(lifecycleOwner);
        this.myProfileWorkInfo.setLifecycleOwner(lifecycleOwner);
        this.myProfileMotivation.setLifecycleOwner(lifecycleOwner);
        this.myProfileContactsList.setLifecycleOwner(lifecycleOwner);
        this.myProfilePrivateInfo.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.department
        flag 1 (0x2L): viewModel.isContentVisible
        flag 2 (0x4L): viewModel.isEmploymentRecordbookVisible
        flag 3 (0x8L): viewModel.experienceTime
        flag 4 (0x10L): viewModel.isSocialNetworksVisible
        flag 5 (0x20L): myProfilePrivateInfo
        flag 6 (0x40L): viewModel.company
        flag 7 (0x80L): viewModel.photoUrl
        flag 8 (0x100L): myProfileContactsList
        flag 9 (0x200L): myProfileWorkInfo
        flag 10 (0x400L): viewModel.isSavingState
        flag 11 (0x800L): viewModel.isProgressVisible
        flag 12 (0x1000L): myProfileMotivation
        flag 13 (0x2000L): viewModel.experienceStatus
        flag 14 (0x4000L): viewModel.isWorkPositionVisible
        flag 15 (0x8000L): viewModel.isEditStateActive
        flag 16 (0x10000L): viewModel.isEditStateActive
        flag 17 (0x20000L): viewModel.isMotivationItemVisible
        flag 18 (0x40000L): viewModel.workPosition
        flag 19 (0x80000L): viewModel.socialNetworks
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): invalidateAll
    flag mapping end*/
}
