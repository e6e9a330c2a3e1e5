/*
 * Connects a fragment layout's views to a MyProfileViewModel. The constructor maps the inflated
 * view tree into fields, then executeBindings reads the view model's LiveData and
 * ObservableBoolean values and writes them into views. Each watched value owns one bit of
 * mDirtyFlags (slots 0 to 10, listed above the field), bit 11 (0x800) marks a new view model, and
 * bit 12 (0x1000) marks a full invalidation. A reported change sets its bit, and the next
 * executeBindings updates only the views whose masks match. Clicks on four views reach the view
 * model's EditClickListener through numbered callback listeners, and four included layouts get the
 * same view model and are executed after this binding's own views.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.my_profile.BR;
import ru.gardetra.sbis.my_profile.R;

/**
 * Acts as the target of its own click callbacks: each callback OnClickListener built in the
 * constructor holds a source id and calls back into _internalCallbackOnClick with it.
 */
public class MyProfileFragmentBindingLandImpl extends MyProfileFragmentBinding implements ru.gardetra.sbis.my_profile.generated.callback.OnClickListener.Listener {

    /**
     * Table of included layouts for mapBindings, sized for the 19 binding slots of this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding tag to slots 16 to 18, so mapBindings can still
     * put them into the same array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The four included layouts sit inside the view at slot 6 and take slots 12 to 15 in the
        // order listed, which matches the casts of bindings[12] to bindings[15] in the private
        // constructor.
        sIncludes.setIncludes(6, 
            new String[] {"my_profile_work_info", "my_profile_motivation_item", "my_profile_contact_list", "my_profile_editable_private_info"},
            new int[] {12, 13, 14, 15},
            new int[] {R.layout.my_profile_work_info,
                R.layout.my_profile_motivation_item,
                R.layout.my_profile_contact_list,
                R.layout.my_profile_editable_private_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_profile_content, 16);
        sViewsWithIds.put(R.id.my_profile_data_list, 17);
        sViewsWithIds.put(R.id.my_profile_work_and_contacts_separator, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout photoContainer;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView socialNetworksRecyclerView;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView photo;
    @NonNull
    private final android.widget.LinearLayout sectionContainer;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener addContactClickListener;
    @Nullable
    private final android.view.View.OnClickListener saveClickListener;
    @Nullable
    private final android.view.View.OnClickListener optionMenuClickListener;
    @Nullable
    private final android.view.View.OnClickListener photoClickListener;
    // 0 = NavigationIconState
    // 1 = IsSocialNetworksVisible
    // 2 = MyProfileEditablePrivateInfo
    // 3 = PhotoUrl
    // 4 = MyProfileContactsList
    // 5 = MyProfileWorkInfo
    // 6 = IsSavingState
    // 7 = MyProfileMotivation
    // 8 = IsEditStateActive
    // 9 = IsMotivationItemVisible
    // 10 = SocialNetworks
    private long mDirtyFlags = -1L;

    /**
     * Fills a 19-slot array from the view tree under root, using the two static tables, and hands
     * it to the private constructor, which casts each slot to its view or binding type.
     */
    public MyProfileFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to the base class is the number of observable fields watched under local ids 0
     * to 10. The rest are views and included bindings for the base class's fields, and a null
     * entry is passed for each of those fields that has no view in this layout.
     */
    private MyProfileFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , null
            , null
            , null
            , (ru.gardetra.sbis.my_profile.databinding.MyProfileContactListBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , null
            , (android.widget.ImageView) bindings[5]
            , null
            , null
            , null
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[11]
            , null
            , null
            , (android.view.View) bindings[0]
            , (ru.gardetra.sbis.my_profile.databinding.MyProfileMotivationItemBinding) bindings[13]
            , (android.view.View) bindings[8]
            , null
            , (android.widget.ImageButton) bindings[4]
            , null
            , null
            , (ru.gardetra.sbis.my_profile.databinding.MyProfileEditablePrivateInfoBinding) bindings[15]
            , (android.view.View) bindings[9]
            , null
            , (android.view.View) bindings[3]
            , null
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[7]
            , (ru.gardetra.sbis.my_profile.databinding.MyProfileWorkInfoBinding) bindings[12]
            , null
            , null
            );
        // Views that only this class binds are stored here rather than in the base class, and each
        // view's tag is reset to null once it is held in a field.
        this.photoContainer = (android.widget.RelativeLayout) bindings[1];
        this.photoContainer.setTag(null);
        this.socialNetworksRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.socialNetworksRecyclerView.setTag(null);
        this.photo = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.photo.setTag(null);
        this.sectionContainer = (android.widget.LinearLayout) bindings[6];
        this.sectionContainer.setTag(null);
        // Registers each included binding as a child of this one, so that its rebind requests go
        // through this binding and it is executed from the executeBindingsOn calls at the end of
        // executeBindings.
        setContainedBinding(this.myProfileContactsList);
        this.myProfileEditDoneButton.setTag(null);
        this.myProfileFabAddNewContact.setTag(null);
        this.myProfileMainContainer.setTag(null);
        setContainedBinding(this.myProfileMotivation);
        this.myProfileMotivationAndContactsSeparator.setTag(null);
        this.myProfileOptionMenu.setTag(null);
        setContainedBinding(this.myProfilePrivateInfo);
        this.myProfilePrivateInfoSeparator.setTag(null);
        this.myProfileToolbar.setTag(null);
        this.myProfileWorkAndMotivationSeparator.setTag(null);
        setContainedBinding(this.myProfileWorkInfo);
        // Associates this binding with the root view, so the binding can be looked up from that
        // view.
        setRootTag(root);
        // listeners
        addContactClickListener = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 4);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 photo
        // container, 2 option menu, 3 save button, 4 add-contact button. These numbers, the fields
        // they are stored in and the setOnClickListener calls in executeBindings must stay in
        // step.
        saveClickListener = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 3);
        optionMenuClickListener = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 2);
        photoClickListener = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings also attaches the four
        // click listeners, which no other bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x1000. That bit is in every mask tested in executeBindings, so
        // any bits set earlier would be redundant, and the next pass rebuilds every view.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Included bindings keep their own dirty state, so each is invalidated on its own before a
        // single rebind is requested for this binding.
        myProfileWorkInfo.invalidateAll();
        myProfileMotivation.invalidateAll();
        myProfileContactsList.invalidateAll();
        myProfilePrivateInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or if any included binding has pending work. The flags are
        // read under the same lock they are written under.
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
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id changes nothing and returns
        // false. A value of another type makes the cast throw ClassCastException.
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
        // The reference is stored before bit 0x800 is set, so the next executeBindings reads the
        // new model. The registration calls there move each observer from the old model's
        // observables to the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each included binding as well, so the LiveData values used in
        // their expressions follow the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        myProfileWorkInfo.setLifecycleOwner(lifecycleOwner);
        myProfileMotivation.setLifecycleOwner(lifecycleOwner);
        myProfileContactsList.setLifecycleOwner(lifecycleOwner);
        myProfilePrivateInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is a watched slot from the list above mDirtyFlags. Each case casts object
        // to that slot's type and delegates to a handler that sets bit 1 << slot, so slot 3 sets
        // 0x8 and slot 10 sets 0x400. An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNavigationIconState((androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.my_profile.viewmodel.MyProfileNavigationState>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSocialNetworksVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMyProfilePrivateInfo((ru.gardetra.sbis.my_profile.databinding.MyProfileEditablePrivateInfoBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPhotoUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMyProfileContactsList((ru.gardetra.sbis.my_profile.databinding.MyProfileContactListBinding) object, fieldId);
            case 5 :
                return onChangeMyProfileWorkInfo((ru.gardetra.sbis.my_profile.databinding.MyProfileWorkInfoBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsSavingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeMyProfileMotivation((ru.gardetra.sbis.my_profile.databinding.MyProfileMotivationItemBinding) object, fieldId);
            case 8 :
                return onChangeViewModelIsEditStateActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsMotivationItemVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelSocialNetworks((androidx.lifecycle.MutableLiveData<java.util.List<ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork>>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only for a whole-object change (BR._all) and returns true. Any other fieldId
     * returns false without marking anything. Every handler below follows the same rule. The new
     * state reaches the toolbar through setNavigationIconState.
     */
    private boolean onChangeViewModelNavigationIconState(androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.my_profile.viewmodel.MyProfileNavigationState> ViewModelNavigationIconState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which controls the visibility of both the social-network list and the private-info
     * separator.
     */
    private boolean onChangeViewModelIsSocialNetworksVisible(androidx.databinding.ObservableBoolean ViewModelIsSocialNetworksVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyProfilePrivateInfo(ru.gardetra.sbis.my_profile.databinding.MyProfileEditablePrivateInfoBinding MyProfilePrivateInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8. Only the URL read and setImageUrl act on this bit alone.
     */
    private boolean onChangeViewModelPhotoUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyProfileContactsList(ru.gardetra.sbis.my_profile.databinding.MyProfileContactListBinding MyProfileContactsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyProfileWorkInfo(ru.gardetra.sbis.my_profile.databinding.MyProfileWorkInfoBinding MyProfileWorkInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40. The save button's active state is then recomputed from the negated saving flag.
     */
    private boolean onChangeViewModelIsSavingState(androidx.databinding.ObservableBoolean ViewModelIsSavingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyProfileMotivation(ru.gardetra.sbis.my_profile.databinding.MyProfileMotivationItemBinding MyProfileMotivation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100, which shows the done button and the option menu in opposite states.
     */
    private boolean onChangeViewModelIsEditStateActive(androidx.databinding.ObservableBoolean ViewModelIsEditStateActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200, which shows or hides the motivation item together with both separators around
     * it.
     */
    private boolean onChangeViewModelIsMotivationItemVisible(androidx.databinding.ObservableBoolean ViewModelIsMotivationItemVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x400. The 0x1c00 block then reads the list, the click listener and the view pool again
     * and reconfigures the recycler view.
     */
    private boolean onChangeViewModelSocialNetworks(androidx.lifecycle.MutableLiveData<java.util.List<ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork>> ViewModelSocialNetworks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId is the number given to each callback listener in the constructor. mViewModel is
     * copied into a local once per click, so the null check and the call use the same reference
     * even if setViewModel runs at the same time. When there is no view model or it returns no
     * EditClickListener, the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel viewModel = mViewModel;
        // viewModel.getEditClickListener()
        ru.gardetra.sbis.my_profile.viewmodel.EditClickListener viewModelEditClickListener = null;

        // Ids 1 to 4 map to photo edit, option menu, save and add contact. There is no default
        // case, so any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_ = false;
                // viewModel
                ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel viewModel_ = mViewModel;
                // viewModel.getEditClickListener()
                ru.gardetra.sbis.my_profile.viewmodel.EditClickListener viewModelEditClickListener_ = null;

                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {

                    viewModelEditClickListener_ = viewModel_.getEditClickListener();

                    if (viewModelEditClickListener_ != null) {
                        viewModelEditClickListener_.onEditPhotoClick();
                    }
                }
                break;
            }
            // Uses the locals declared above the switch instead of fresh ones. The effect is the
            // same: mViewModel is read once.
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelEditClickListener = viewModel.getEditClickListener();

                    if (viewModelEditClickListener != null) {
                        viewModelEditClickListener.onAddNewContactClick();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_ = false;
                // viewModel
                ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel viewModel_ = mViewModel;
                // viewModel.getEditClickListener()
                ru.gardetra.sbis.my_profile.viewmodel.EditClickListener viewModelEditClickListener_ = null;

                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {

                    viewModelEditClickListener_ = viewModel_.getEditClickListener();

                    if (viewModelEditClickListener_ != null) {
                        viewModelEditClickListener_.onSaveButtonClick();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_ = false;
                // viewModel
                ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel viewModel_ = mViewModel;
                // viewModel.getEditClickListener()
                ru.gardetra.sbis.my_profile.viewmodel.EditClickListener viewModelEditClickListener_ = null;

                viewModelJavaLangObjectNull_ = (viewModel_) != (null);
                if (viewModelJavaLangObjectNull_) {

                    viewModelEditClickListener_ = viewModel_.getEditClickListener();

                    if (viewModelEditClickListener_ != null) {
                        viewModelEditClickListener_.onOptionMenuClick();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the pending bits and clears them under the lock. A change reported while this
        // pass runs then sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentisSocialNetworksVisibleisSocialNetworksVisible
        boolean currentisSocialNetworksVisibleisSocialNetworksVisible = false;
        // field currentviewModelshortViewMode
        boolean currentviewModelshortViewMode = false;
        // field currentnavigationIconState
        ru.gardetra.sbis.my_profile.viewmodel.MyProfileNavigationState currentnavigationIconState = null;
        // field currentnavigationIconStateData
        androidx.lifecycle.LiveData<ru.gardetra.sbis.my_profile.viewmodel.MyProfileNavigationState> currentnavigationIconStateData = null;
        // field currentphotoUrl
        java.lang.String currentphotoUrl = null;
        // field currentphotoUrlData
        androidx.lifecycle.LiveData<java.lang.String> currentphotoUrlData = null;
        // field currentsocialNetworks
        java.util.List<ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork> currentsocialNetworks = null;
        // field currentsocialNetworksData
        androidx.lifecycle.LiveData<java.util.List<ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork>> currentsocialNetworksData = null;
        // field currentviewModelsocialNetworksClickListener
        ru.gardetra.sbis.my_profile.ui.adapter.SocialNetworksAdapter.OnItemClickListener currentviewModelsocialNetworksClickListener = null;
        // field currentisSavingStateisSavingState
        boolean currentisSavingStateisSavingState = false;
        // field currentisEditStateActiveisEditStateActive
        boolean currentisEditStateActiveisEditStateActive = false;
        // field currentisEditStateActiveisEditStateActive!
        boolean currentisEditStateActiveisEditStateActive_ = false;
        // field currentisSavingStateisSavingState!
        boolean currentisSavingStateisSavingState_ = false;
        // field currentisMotivationItemVisibleisMotivationItemVisible
        boolean currentisMotivationItemVisibleisMotivationItemVisible = false;
        // field currentviewModel
        ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel currentviewModel = mViewModel;
        // field currentisMotivationItemVisible
        androidx.databinding.ObservableBoolean currentisMotivationItemVisible = null;
        // field currentviewModelsocialNetworksViewPool
        ru.gardetra.sbis.my_profile.util.SocialNetworkItemViewPool currentviewModelsocialNetworksViewPool = null;
        // field currentisSavingState
        androidx.databinding.ObservableBoolean currentisSavingState = null;
        // field currentisSocialNetworksVisible
        androidx.databinding.ObservableBoolean currentisSocialNetworksVisible = null;
        // field currentisEditStateActive
        androidx.databinding.ObservableBoolean currentisEditStateActive = null;

        // 0x1f4b joins every read mask below: bits 0, 1, 3, 6, 8, 9 and 10, plus 11 (new view
        // model) and 12 (full invalidation). All values are read first and views are written
        // afterwards. Example: only the photo URL LiveData changed, so dirty is 0x8. Only the
        // 0x1808 read and setImageUrl run, and since 0x1800 is not matched, the included bindings
        // keep their view model.
        if ((dirtyFlags & 0x1f4bL) != 0) {

            // The navigation state is read again on its own change, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (currentviewModel != null) {
                        // read viewModel.navigationIconState
                        currentnavigationIconStateData = currentviewModel.getNavigationIconState();
                    }
                    // Moves the slot-0 observer to the current LiveData, so a replaced view
                    // model's LiveData no longer marks this binding dirty. With no view model,
                    // null is passed.
                    updateLiveDataRegistration(0, currentnavigationIconStateData);

                    // A missing LiveData, or one with no value set, leaves the state null, and
                    // null is what the toolbar adapter receives.
                    if (currentnavigationIconStateData != null) {
                        // read viewModel.navigationIconState.getValue()
                        currentnavigationIconState = currentnavigationIconStateData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (currentviewModel != null) {
                        // read viewModel.isSocialNetworksVisible
                        currentisSocialNetworksVisible = currentviewModel.isSocialNetworksVisible();
                    }
                    // Same swap for the ObservableBoolean in slot 1. When it is missing, the
                    // visibility flag stays false.
                    updateRegistration(1, currentisSocialNetworksVisible);

                    if (currentisSocialNetworksVisible != null) {
                        // read viewModel.isSocialNetworksVisible.get()
                        currentisSocialNetworksVisibleisSocialNetworksVisible = currentisSocialNetworksVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (currentviewModel != null) {
                        // read viewModel.photoUrl
                        currentphotoUrlData = currentviewModel.getPhotoUrl();
                    }
                    // Slot 3 tracks the photo URL LiveData. With no view model or no value, the
                    // URL passed to setImageUrl is null.
                    updateLiveDataRegistration(3, currentphotoUrlData);

                    if (currentphotoUrlData != null) {
                        // read viewModel.photoUrl.getValue()
                        currentphotoUrl = currentphotoUrlData.getValue();
                    }
            }
            // The view pool and the click listener share this block with bit 10. They are read
            // again only on a list change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (currentviewModel != null) {
                        // read viewModel.socialNetworksViewPool
                        currentviewModelsocialNetworksViewPool = currentviewModel.getSocialNetworksViewPool();
                        // read viewModel.socialNetworkClickListener
                        currentviewModelsocialNetworksClickListener = currentviewModel.getSocialNetworkClickListener();
                        // read viewModel.socialNetworks
                        currentsocialNetworksData = currentviewModel.getSocialNetworks();
                    }
                    // Slot 10 watches the list LiveData. Its value may be null, and null is passed
                    // straight to configureSocialNetworksRecyclerView.
                    updateLiveDataRegistration(10, currentsocialNetworksData);

                    if (currentsocialNetworksData != null) {
                        // read viewModel.socialNetworks.getValue()
                        currentsocialNetworks = currentsocialNetworksData.getValue();
                    }
            }
            // shortViewMode has no observer, so it is read again only on a new view model or a
            // full invalidation. It is negated for the add-contact button, so with no view model
            // the value passed is true.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (currentviewModel != null) {
                        // read viewModel.shortViewMode
                        currentviewModelshortViewMode = currentviewModel.getShortViewMode();
                    }

                    // read !(viewModel.shortViewMode)
                    currentviewModelshortViewMode = !currentviewModelshortViewMode;
            }
            // The saving flag is kept both as read and negated. Only the negated value is used
            // later, so with no view model setActiveState receives true.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (currentviewModel != null) {
                        // read viewModel.isSavingState
                        currentisSavingState = currentviewModel.isSavingState();
                    }
                    updateRegistration(6, currentisSavingState);

                    if (currentisSavingState != null) {
                        // read viewModel.isSavingState.isSavingState
                        currentisSavingStateisSavingState = currentisSavingState.get();
                    }

                    // read !(viewModel.isSavingState.isSavingState)
                    currentisSavingStateisSavingState_ = !currentisSavingStateisSavingState;
            }
            // Both the flag and its negation are kept. The done button gets the flag and the
            // option menu gets its negation, so exactly one of them receives true. With no view
            // model, the menu receives true.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (currentviewModel != null) {
                        // read viewModel.isEditStateActive
                        currentisEditStateActive = currentviewModel.isEditStateActive();
                    }
                    updateRegistration(8, currentisEditStateActive);

                    if (currentisEditStateActive != null) {
                        // read viewModel.isEditStateActive.isEditStateActive
                        currentisEditStateActiveisEditStateActive = currentisEditStateActive.get();
                    }

                    // read !(viewModel.isEditStateActive.isEditStateActive)
                    currentisEditStateActiveisEditStateActive_ = !currentisEditStateActiveisEditStateActive;
            }
            // Slot 9 watches the motivation visibility flag. When it is missing, the value stays
            // false and the motivation views are given false.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (currentviewModel != null) {
                        // read viewModel.isMotivationItemVisible
                        currentisMotivationItemVisible = currentviewModel.isMotivationItemVisible();
                    }
                    updateRegistration(9, currentisMotivationItemVisible);

                    if (currentisMotivationItemVisible != null) {
                        // read viewModel.isMotivationItemVisible.isMotivationItemVisible
                        currentisMotivationItemVisibleisMotivationItemVisible = currentisMotivationItemVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {

            // Listeners are attached only on a full invalidation, first done by the constructor.
            // They read mViewModel at click time, so a new view model does not require attaching
            // them again.
            this.myProfileEditDoneButton.setOnClickListener(saveClickListener);
            this.myProfileFabAddNewContact.setOnClickListener(addContactClickListener);
            this.myProfileOptionMenu.setOnClickListener(optionMenuClickListener);
            this.photoContainer.setOnClickListener(photoClickListener);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // The recycler view and the private-info separator share one flag and are always shown
            // or hidden together.
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(this.socialNetworksRecyclerView, currentisSocialNetworksVisibleisSocialNetworksVisible);
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(this.myProfilePrivateInfoSeparator, currentisSocialNetworksVisibleisSocialNetworksVisible);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // Called with whatever was read, including a null list, listener or pool when the view
            // model or its LiveData value is missing.
            ru.gardetra.sbis.my_profile.util.BindingUtilsKt.configureSocialNetworksRecyclerView(this.socialNetworksRecyclerView, currentsocialNetworks, currentviewModelsocialNetworksClickListener, currentviewModelsocialNetworksViewPool);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.setImageUrl(this.photo, currentphotoUrl);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Each included binding gets the view model here, before the executeBindingsOn calls
            // below, so it binds the new model in this same pass.
            this.myProfileContactsList.setViewModel(currentviewModel);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myProfileFabAddNewContact, currentviewModelshortViewMode);
            this.myProfileMotivation.setViewModel(currentviewModel);
            this.myProfilePrivateInfo.setViewModel(currentviewModel);
            this.myProfileWorkInfo.setViewModel(currentviewModel);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(this.myProfileEditDoneButton, currentisEditStateActiveisEditStateActive);
            // The option menu gets the negated edit flag, the opposite of the done button.
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(this.myProfileOptionMenu, currentisEditStateActiveisEditStateActive_);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // The done button's active state is the inverse of the saving flag.
            ru.gardetra.sbis.my_profile.util.BindingUtilsKt.setActiveState(this.myProfileEditDoneButton, currentisSavingStateisSavingState_);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The motivation item's root view and both adjacent separators follow one flag.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myProfileMotivation.getRoot(), currentisMotivationItemVisibleisMotivationItemVisible);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myProfileMotivationAndContactsSeparator, currentisMotivationItemVisibleisMotivationItemVisible);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myProfileWorkAndMotivationSeparator, currentisMotivationItemVisibleisMotivationItemVisible);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The toolbar view is cast to Toolbar here. A view of another type in that field would
            // throw ClassCastException.
            ru.gardetra.sbis.my_profile.util.BindingUtilsKt.setNavigationIconState((androidx.appcompat.widget.Toolbar) this.myProfileToolbar, currentnavigationIconState);
        }

        // Included bindings are executed after this binding's own views have been written and
        // after they received the view model above, in the same order as they are invalidated.
        executeBindingsOn(myProfileWorkInfo);
        executeBindingsOn(myProfileMotivation);
        executeBindingsOn(myProfileContactsList);
        executeBindingsOn(myProfilePrivateInfo);
    }
}
