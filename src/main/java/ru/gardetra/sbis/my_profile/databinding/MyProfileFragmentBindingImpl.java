/*
 * Binds a profile screen layout to a MyProfileViewModel: the constructor maps the inflated view
 * tree into a 23-slot array, hands most views to the base class, keeps a social-network list and a
 * content container itself, then calls invalidateAll. Each observed view-model value, each of the
 * four included layout bindings and the view-model variable own one bit in mDirtyFlags; change
 * callbacks set bits and request a rebind, and executeBindings later takes and clears the flags,
 * re-reads only the values whose bits are set and pushes them into views and included bindings.
 * Clicks on five views reach _internalCallbackOnClick through callback objects numbered 1 to 5 and
 * are forwarded to the view model. Until setViewModel supplies a model, every bound value takes
 * its null default.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import ru.gardetra.sbis.my_profile.BR;
import ru.gardetra.sbis.my_profile.R;

/**
 * Also acts as the click target for the callback objects created in the constructor, so each click
 * arrives here tagged with the number that callback was built with.
 */
public class MyProfileFragmentBindingImpl extends MyProfileFragmentBinding implements ru.gardetra.sbis.my_profile.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included inside the container at binding index 7; sized 23 to match
     * the binding array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indexes 17 to 22, for views that are located by their id rather
     * than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The three arrays are parallel: include name i lands in binding slot 13 + i and is
        // inflated from layout i, so the work info binding sits at 13 and the editable private
        // info binding at 16; the constructor casts those exact slots.
        sIncludes.setIncludes(7,
            new String[] {"my_profile_work_info", "my_profile_motivation_item", "my_profile_contact_list", "my_profile_editable_private_info"},
            new int[] {13, 14, 15, 16},
            new int[] {R.layout.my_profile_work_info, R.layout.my_profile_motivation_item, R.layout.my_profile_contact_list, R.layout.my_profile_editable_private_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 17 to 22 must not collide with the tag-based indexes 0 to 16, since both kinds
        // share the one array.
        sViewsWithIds.put(R.id.my_profile_fab_anchor_layout, 17);
        sViewsWithIds.put(R.id.my_profile_resize_container, 18);
        sViewsWithIds.put(R.id.my_profile_app_bar, 19);
        sViewsWithIds.put(R.id.my_profile_gradient_view, 20);
        sViewsWithIds.put(R.id.my_profile_data_list, 21);
        sViewsWithIds.put(R.id.my_profile_work_and_contacts_separator, 22);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView11;
    /**
     * Container at index 7 that holds the four included layouts; its visibility follows
     * isContentVisible.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Five click callbacks, each built with a distinct number 1 to 5 that _internalCallbackOnClick
     * switches on; they are attached to views only when the 0x8000 bit is set in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public MyProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and returns the Object[23] of views and included
        // bindings that the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MyProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed here is the count of local observable field ids, 0 to 13, the same ids
        // that onFieldChange switches on. The arguments are positional and must follow the base
        // constructor's parameter order; a null fills a base field this layout does not bind, and
        // the ternaries keep a missing plain View as null instead of failing the cast.
        super(bindingComponent, root, 14
            , (ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout) bindings[1]
            , (ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout) bindings[19]
            , null
            , (ru.gardetra.sbis.my_profile.databinding.MyProfileContactListBinding) bindings[15]
            , null
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , null
            , (android.widget.ImageView) bindings[5]
            , null
            , null
            , null
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , bindings[20] == null ? null : (android.view.View) bindings[20]
            , bindings[0] == null ? null : (android.view.View) bindings[0]
            , (ru.gardetra.sbis.my_profile.databinding.MyProfileMotivationItemBinding) bindings[14]
            , bindings[9] == null ? null : (android.view.View) bindings[9]
            , bindings[6] == null ? null : (android.view.View) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , null
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (ru.gardetra.sbis.my_profile.databinding.MyProfileEditablePrivateInfoBinding) bindings[16]
            , bindings[10] == null ? null : (android.view.View) bindings[10]
            , bindings[18] == null ? null : (android.view.View) bindings[18]
            , bindings[3] == null ? null : (android.view.View) bindings[3]
            , null
            , bindings[22] == null ? null : (android.view.View) bindings[22]
            , bindings[8] == null ? null : (android.view.View) bindings[8]
            , (ru.gardetra.sbis.my_profile.databinding.MyProfileWorkInfoBinding) bindings[13]
            , null
            , null
            );
        // Clearing the tags that mapBindings relied on leaves the views' tags free for other use;
        // views found through sViewsWithIds carried no such tag.
        this.collapsingToolbar.setTag(null);
        this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Registers this binding as the container of the included binding, so rebind requests
        // raised inside the include go through this binding.
        setContainedBinding(this.myProfileContactsList);
        this.myProfileEditDoneButton.setTag(null);
        this.myProfileFabAddNewContact.setTag(null);
        this.myProfileMainContainer.setTag(null);
        setContainedBinding(this.myProfileMotivation);
        this.myProfileMotivationAndContactsSeparator.setTag(null);
        this.myProfileNameStubForClick.setTag(null);
        this.myProfileOptionMenu.setTag(null);
        this.myProfilePhotoView.setTag(null);
        setContainedBinding(this.myProfilePrivateInfo);
        this.myProfilePrivateInfoSeparator.setTag(null);
        this.myProfileToolbar.setTag(null);
        this.myProfileWorkAndMotivationSeparator.setTag(null);
        setContainedBinding(this.myProfileWorkInfo);
        // Tags the root with this binding so it can be looked up again from the root view.
        setRootTag(root);
        // listeners
        mCallback27 = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 1);
        // Callback numbers matter: 1 is wired to the collapsing toolbar, 2 to the option menu, 3
        // to the edit-done button, 4 to the name click stub and 5 to the add-contact button.
        mCallback30 = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 4);
        mCallback28 = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 2);
        mCallback31 = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 5);
        mCallback29 = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 3);
        // Runs last, after every view and callback field is assigned, because the next binding
        // pass reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only the 0x8000 bit remains. Every read and apply mask
                // in executeBindings includes 0x8000, so the next pass re-reads all values,
                // reattaches all five click listeners and re-registers every observable.
                mDirtyFlags = 0x8000L;
        }
        // Each included binding is invalidated too, so it re-reads its own values when
        // executeBindingsOn runs it at the end of this binding's pass.
        myProfileWorkInfo.invalidateAll();
        myProfileMotivation.invalidateAll();
        myProfileContactsList.invalidateAll();
        myProfilePrivateInfo.invalidateAll();
        // Only schedules a pass; views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit is set here or in any of the four includes; the
            // includes are checked one by one and the first hit returns.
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
        // BR.viewModel is the only variable this layout accepts; any other id leaves state
        // untouched and returns false so the caller knows it was not applied.
        if (BR.viewModel == variableId) {
            // A non-null object of another type throws ClassCastException here; null is accepted
            // and clears the model.
            setViewModel((ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 appears in every read and apply mask except the listener one, so a new
            // model makes the next pass re-read every value and move every observer registration
            // from the old model's observables to the new one's.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData values are only observed while a lifecycle owner is set, so it is passed on to
        // each include that may bind LiveData of its own.
        super.setLifecycleOwner(lifecycleOwner);
        myProfileWorkInfo.setLifecycleOwner(lifecycleOwner);
        myProfileMotivation.setLifecycleOwner(lifecycleOwner);
        myProfileContactsList.setLifecycleOwner(lifecycleOwner);
        myProfilePrivateInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n sets dirty bit 1 << n; for example id 8, the saving state, sets 0x100,
        // which the 0xc100 block in executeBindings then re-reads. Unknown ids return false and
        // request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNavigationIconState((androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.my_profile.viewmodel.MyProfileNavigationState>) object, fieldId);
            case 1 :
                return onChangeViewModelIsContentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsEditNameVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsSocialNetworksVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeMyProfilePrivateInfo((ru.gardetra.sbis.my_profile.databinding.MyProfileEditablePrivateInfoBinding) object, fieldId);
            case 5 :
                return onChangeViewModelPhotoUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMyProfileContactsList((ru.gardetra.sbis.my_profile.databinding.MyProfileContactListBinding) object, fieldId);
            case 7 :
                return onChangeMyProfileWorkInfo((ru.gardetra.sbis.my_profile.databinding.MyProfileWorkInfoBinding) object, fieldId);
            case 8 :
                return onChangeViewModelIsSavingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeMyProfileMotivation((ru.gardetra.sbis.my_profile.databinding.MyProfileMotivationItemBinding) object, fieldId);
            case 10 :
                return onChangeViewModelIsEditStateActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIsMotivationItemVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.persons.PersonName>) object, fieldId);
            case 13 :
                return onChangeViewModelSocialNetworks((androidx.lifecycle.MutableLiveData<java.util.List<ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNavigationIconState(androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.my_profile.viewmodel.MyProfileNavigationState> ViewModelNavigationIconState, int fieldId) {
        // Only a whole-object change (BR._all), which is what LiveData and ObservableBoolean
        // changes arrive as, marks the bit and returns true to request a rebind; a notification
        // for any other property id is ignored. The other handlers below follow the same rule with
        // their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsContentVisible(androidx.databinding.ObservableBoolean ViewModelIsContentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditNameVisible(androidx.databinding.ObservableBoolean ViewModelIsEditNameVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSocialNetworksVisible(androidx.databinding.ObservableBoolean ViewModelIsSocialNetworksVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyProfilePrivateInfo(ru.gardetra.sbis.my_profile.databinding.MyProfileEditablePrivateInfoBinding MyProfilePrivateInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x10, 0x40, 0x80 and 0x200 belong to included bindings and are outside
                    // the 0xfd2f mask, so they trigger no view-model reads here; the include
                    // refreshes itself via executeBindingsOn.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyProfileContactsList(ru.gardetra.sbis.my_profile.databinding.MyProfileContactListBinding MyProfileContactsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyProfileWorkInfo(ru.gardetra.sbis.my_profile.databinding.MyProfileWorkInfoBinding MyProfileWorkInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSavingState(androidx.databinding.ObservableBoolean ViewModelIsSavingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyProfileMotivation(ru.gardetra.sbis.my_profile.databinding.MyProfileMotivationItemBinding MyProfileMotivation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditStateActive(androidx.databinding.ObservableBoolean ViewModelIsEditStateActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMotivationItemVisible(androidx.databinding.ObservableBoolean ViewModelIsMotivationItemVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.persons.PersonName> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSocialNetworks(androidx.lifecycle.MutableLiveData<java.util.List<ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork>> ViewModelSocialNetworks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the same lock the change handlers use, so a
            // change arriving while views are being set marks a fresh bit for the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals hold the defaults used when the model or an observable is null: 0 height, false
        // booleans and null strings and lists; a negated read therefore defaults to true.
        int viewModelPhotoHeight = 0;
        boolean viewModelIsFabVisibleViewVISIBLEViewGONE = false;
        ru.gardetra.sbis.my_profile.viewmodel.MyProfileNavigationState viewModelNavigationIconStateGetValue = null;
        boolean viewModelIsContentVisibleGet = false;
        boolean viewModelIsEditNameVisibleNot0 = false;
        boolean viewModelIsSocialNetworksVisibleGet = false;
        java.lang.String viewModelPhotoUrlGetValue = null;
        java.util.List<ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork> viewModelSocialNetworksGetValue = null;
        ru.gardetra.sbis.my_profile.ui.adapter.SocialNetworksAdapter.OnItemClickListener viewModelSocialNetworkClickListener = null;
        ru.gardetra.sbis.my_profile.util.SocialNetworkItemViewPool viewModelSocialNetworksViewPool = null;
        boolean viewModelIsSavingStateNot0 = false;
        boolean viewModelIsEditStateActiveGet = false;
        boolean viewModelIsEditStateActiveViewGONEViewVISIBLE = false;
        boolean viewModelIsMotivationItemVisibleGet = false;
        java.lang.String viewModelNameGetValueCollapsingToolbarTitle = null;

        // 0xfd2f covers bits 0 to 3, 0x20, 0x100, 0x400, 0x800 and 0x1000 to 0x8000, which is
        // every bit that drives a view-model read.
        if ((dirtyFlags & 0xfd2fL) != 0) {

            // photoHeight and shortViewMode are plain getters with no observer, so they refresh
            // only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc000L) != 0) {

                    // read viewModel.photoHeight
                    viewModelPhotoHeight = mViewModel != null ? mViewModel.getPhotoHeight() : 0;

                    // read viewModel.shortViewMode
                    boolean viewModelShortViewMode = false;
                    // shortViewMode true hides the add-contact button; with no model it reads
                    // false, so the button's flag becomes true.
                    viewModelShortViewMode = mViewModel != null ? mViewModel.getShortViewMode() : false;
                    // read !viewModel.shortViewMode
                    viewModelIsFabVisibleViewVISIBLEViewGONE = !viewModelShortViewMode;
            }
            if ((dirtyFlags & 0xc001L) != 0) {

                    // read viewModel.navigationIconState
                    androidx.lifecycle.LiveData<ru.gardetra.sbis.my_profile.viewmodel.MyProfileNavigationState> viewModelNavigationIconState = mViewModel != null ? mViewModel.getNavigationIconState() : null;
                    // Replaces whatever LiveData was registered under id 0 with this one; a null
                    // unregisters, so a removed model stops sending changes.
                    updateLiveDataRegistration(0, viewModelNavigationIconState);

                    // read viewModel.navigationIconState.getValue()
                    viewModelNavigationIconStateGetValue = viewModelNavigationIconState != null ? viewModelNavigationIconState.getValue() : null;
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    // read viewModel.isContentVisible
                    androidx.databinding.ObservableBoolean viewModelIsContentVisible = mViewModel != null ? mViewModel.isContentVisible() : null;
                    // Re-registering on each read keeps id 1 pointed at the current model's
                    // observable; the same pattern repeats for every observed value below.
                    updateRegistration(1, viewModelIsContentVisible);

                    // read viewModel.isContentVisible.get()
                    viewModelIsContentVisibleGet = viewModelIsContentVisible != null ? viewModelIsContentVisible.get() : false;
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    // read viewModel.isEditNameVisible
                    androidx.databinding.ObservableBoolean viewModelIsEditNameVisible = mViewModel != null ? mViewModel.isEditNameVisible() : null;
                    updateRegistration(2, viewModelIsEditNameVisible);

                    // read !viewModel.isEditNameVisible.get()
                    viewModelIsEditNameVisibleNot0 = !(viewModelIsEditNameVisible != null ? viewModelIsEditNameVisible.get() : false);
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    // read viewModel.isSocialNetworksVisible
                    androidx.databinding.ObservableBoolean viewModelIsSocialNetworksVisible = mViewModel != null ? mViewModel.isSocialNetworksVisible() : null;
                    updateRegistration(3, viewModelIsSocialNetworksVisible);

                    // read viewModel.isSocialNetworksVisible.get()
                    viewModelIsSocialNetworksVisibleGet = viewModelIsSocialNetworksVisible != null ? viewModelIsSocialNetworksVisible.get() : false;
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    // read viewModel.photoUrl
                    androidx.lifecycle.LiveData<java.lang.String> viewModelPhotoUrl = mViewModel != null ? mViewModel.getPhotoUrl() : null;
                    updateLiveDataRegistration(5, viewModelPhotoUrl);

                    // read viewModel.photoUrl.getValue()
                    viewModelPhotoUrlGetValue = viewModelPhotoUrl != null ? viewModelPhotoUrl.getValue() : null;
            }
            // The view pool and click listener are read together with the social network list, so
            // they refresh only when the list's LiveData fires (0x2000), the model changes or
            // everything is invalidated.
            if ((dirtyFlags & 0xe000L) != 0) {

                    // read viewModel != null ? viewModel.socialNetworksViewPool : null
                    viewModelSocialNetworksViewPool = (mViewModel != null) ? mViewModel.getSocialNetworksViewPool() : null;
                    // read viewModel != null ? viewModel.socialNetworkClickListener : null
                    viewModelSocialNetworkClickListener = (mViewModel != null) ? mViewModel.getSocialNetworkClickListener() : null;
                    // read viewModel != null ? viewModel.socialNetworks : null
                    androidx.lifecycle.LiveData<java.util.List<ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork>> viewModelSocialNetworks = (mViewModel != null) ? mViewModel.getSocialNetworks() : null;
                    updateLiveDataRegistration(13, viewModelSocialNetworks);

                    // read viewModel != null ? viewModel.socialNetworks.getValue() : null
                    viewModelSocialNetworksGetValue = (viewModelSocialNetworks != null) ? viewModelSocialNetworks.getValue() : null;
            }
            // Stored negated, so the edit-done button is marked active only while no save is in
            // progress; with no model it is active.
            if ((dirtyFlags & 0xc100L) != 0) {

                    // read viewModel.isSavingState
                    androidx.databinding.ObservableBoolean viewModelIsSavingState = mViewModel != null ? mViewModel.isSavingState() : null;
                    updateRegistration(8, viewModelIsSavingState);

                    // read !viewModel.isSavingState.get()
                    viewModelIsSavingStateNot0 = !(viewModelIsSavingState != null ? viewModelIsSavingState.get() : false);
            }
            // Two values come from one read: the edit-done button receives the flag and the option
            // menu receives its negation, so exactly one of the pair gets true.
            if ((dirtyFlags & 0xc400L) != 0) {

                    // read viewModel.isEditStateActive
                    androidx.databinding.ObservableBoolean viewModelIsEditStateActive = mViewModel != null ? mViewModel.isEditStateActive() : null;
                    updateRegistration(10, viewModelIsEditStateActive);

                    // read viewModel.isEditStateActive.get()
                    viewModelIsEditStateActiveGet = viewModelIsEditStateActive != null ? viewModelIsEditStateActive.get() : false;

                    // read !viewModel.isEditStateActive.get()
                    viewModelIsEditStateActiveViewGONEViewVISIBLE = !viewModelIsEditStateActiveGet;
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    // read viewModel.isMotivationItemVisible
                    androidx.databinding.ObservableBoolean viewModelIsMotivationItemVisible = mViewModel != null ? mViewModel.isMotivationItemVisible() : null;
                    updateRegistration(11, viewModelIsMotivationItemVisible);

                    // read viewModel.isMotivationItemVisible.get()
                    viewModelIsMotivationItemVisibleGet = viewModelIsMotivationItemVisible != null ? viewModelIsMotivationItemVisible.get() : false;
            }
            // A null LiveData value gives a null title rather than an exception, because
            // getFullName is only called on a non-null name.
            if ((dirtyFlags & 0xd000L) != 0) {

                    // read viewModel.name
                    androidx.lifecycle.LiveData<ru.gardetra.sbis.persons.PersonName> viewModelName = mViewModel != null ? mViewModel.getName() : null;
                    updateLiveDataRegistration(12, viewModelName);

                    // read viewModel.name.getValue()
                    ru.gardetra.sbis.persons.PersonName viewModelNameGetValue = viewModelName != null ? viewModelName.getValue() : null;

                    // read viewModel.name.getValue()?.getFullName()
                    viewModelNameGetValueCollapsingToolbarTitle = (viewModelNameGetValue) != null ? viewModelNameGetValue.getFullName() : null;
            }
        }
        // Only invalidateAll sets 0x8000, so click listeners are attached on the first pass and
        // after later full invalidations, not on a plain model change.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.collapsingToolbar.setOnClickListener(mCallback27);
            this.myProfileEditDoneButton.setOnClickListener(mCallback29);
            this.myProfileFabAddNewContact.setOnClickListener(mCallback31);
            this.myProfileNameStubForClick.setOnClickListener(mCallback30);
            this.myProfileOptionMenu.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            this.collapsingToolbar.setTitle(viewModelNameGetValueCollapsingToolbarTitle);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            this.collapsingToolbar.setTitleEnabled(viewModelIsEditNameVisibleNot0);
        }
        // The social network list and the private-info separator receive the same flag.
        if ((dirtyFlags & 0xc008L) != 0) {
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(this.mboundView11, viewModelIsSocialNetworksVisibleGet);
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(this.myProfilePrivateInfoSeparator, viewModelIsSocialNetworksVisibleGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // Receives the list, listener and pool from one 0xe000 read, so all three come from
            // the same model.
            ru.gardetra.sbis.my_profile.util.BindingUtilsKt.configureSocialNetworksRecyclerView(this.mboundView11, viewModelSocialNetworksGetValue, viewModelSocialNetworkClickListener, viewModelSocialNetworksViewPool);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(this.mboundView7, viewModelIsContentVisibleGet);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // Included bindings get the model in the same pass in which they are executed below,
            // so they bind against the new model before this method returns.
            this.myProfileContactsList.setViewModel(mViewModel);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myProfileFabAddNewContact, viewModelIsFabVisibleViewVISIBLEViewGONE);
            this.myProfileMotivation.setViewModel(mViewModel);
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setLayoutHeight(this.myProfilePhotoView, viewModelPhotoHeight);
            this.myProfilePrivateInfo.setViewModel(mViewModel);
            this.myProfileWorkInfo.setViewModel(mViewModel);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(this.myProfileEditDoneButton, viewModelIsEditStateActiveGet);
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(this.myProfileOptionMenu, viewModelIsEditStateActiveViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            ru.gardetra.sbis.my_profile.util.BindingUtilsKt.setActiveState(this.myProfileEditDoneButton, viewModelIsSavingStateNot0);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // The motivation include's root and both separators around it share one flag.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myProfileMotivation.getRoot(), viewModelIsMotivationItemVisibleGet);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myProfileMotivationAndContactsSeparator, viewModelIsMotivationItemVisibleGet);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myProfileWorkAndMotivationSeparator, viewModelIsMotivationItemVisibleGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            ru.gardetra.sbis.design.utils.BindingKt.setImageUrl(this.myProfilePhotoView, viewModelPhotoUrlGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // The cast selects the Toolbar overload of setNavigationIconState.
            ru.gardetra.sbis.my_profile.util.BindingUtilsKt.setNavigationIconState((androidx.appcompat.widget.Toolbar) this.myProfileToolbar, viewModelNavigationIconStateGetValue);
        }
        // Includes run after this binding's own views are set, so any setViewModel calls made
        // above are already in place when they bind.
        executeBindingsOn(myProfileWorkInfo);
        executeBindingsOn(myProfileMotivation);
        executeBindingsOn(myProfileContactsList);
        executeBindingsOn(myProfilePrivateInfo);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel viewModel = mViewModel;

        // Source ids are the numbers given to the callbacks in the constructor; for example
        // tapping the option menu arrives with id 2 and calls onOptionMenuClick. With no model or
        // no edit click listener the click does nothing.
        switch(sourceId) {
            case 4: {
                if (viewModel != null) {
                    // Name-stub clicks go straight to the model; the other four cases go through
                    // its EditClickListener.
                    viewModel.setEditNameVisible();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    ru.gardetra.sbis.my_profile.viewmodel.EditClickListener viewModelEditClickListener = viewModel.getEditClickListener();
                    if (viewModelEditClickListener != null) {
                        viewModelEditClickListener.onAddNewContactClick();
                    }
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    ru.gardetra.sbis.my_profile.viewmodel.EditClickListener viewModelEditClickListener = viewModel.getEditClickListener();
                    if (viewModelEditClickListener != null) {
                        viewModelEditClickListener.onOptionMenuClick();
                    }
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    ru.gardetra.sbis.my_profile.viewmodel.EditClickListener viewModelEditClickListener = viewModel.getEditClickListener();
                    if (viewModelEditClickListener != null) {
                        // Id 1 comes from the collapsing toolbar, so tapping the toolbar area
                        // starts photo editing.
                        viewModelEditClickListener.onEditPhotoClick();
                    }
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    ru.gardetra.sbis.my_profile.viewmodel.EditClickListener viewModelEditClickListener = viewModel.getEditClickListener();
                    if (viewModelEditClickListener != null) {
                        // Id 3 is the edit-done button; its active state follows isSavingState,
                        // but this call is made whether or not a save is in progress.
                        viewModelEditClickListener.onSaveButtonClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag: one bit per observed field, all set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
