/*
 * Binds a profile view model's private-info fields to the views of an editable layout: birthday,
 * its visibility and fullness, saved and selected gender, and about-me text. It also routes seven
 * click targets back to the view model. A view model arrives through setViewModel or setVariable,
 * and executeBindings registers its observable and LiveData fields. Their change callbacks land in
 * onFieldChange, which sets one bit in mDirtyFlags and asks for a rebind. executeBindings takes
 * and clears those bits under the object lock, re-reads only the sources whose bits are set, and
 * pushes the results into the views. The included city row binding is invalidated, given the
 * lifecycle owner and view model, and executed together with this one.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import ru.gardetra.sbis.common.util.BindingAdapters;
import ru.gardetra.sbis.employee_common.utils.BindingUtilsKt;
import ru.gardetra.sbis.my_profile.BR;
import ru.gardetra.sbis.my_profile.R;
import ru.gardetra.sbis.my_profile.viewmodel.EditClickListener;
import ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel;
import ru.gardetra.sbis.my_profile.viewmodel.SelectedPrivateInfo;
import ru.gardetra.sbis.person_decl.profile.model.Gender;

/**
 * An implementation of {@link MyProfileEditablePrivateInfoBinding}
 */
public class MyProfileEditablePrivateInfoBindingImpl extends MyProfileEditablePrivateInfoBinding implements
        ru.gardetra.sbis.my_profile.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout; mapBindings reads it together with sViewsWithIds to
     * decide which slot of the bindings array each view or child binding lands in.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding expression to their slots, so the constructor
     * can still hand them to the base class as typed fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The city row is the included my_profile_city_item in the inner list (slot 25), bound at slot 26.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The three arrays are parallel: layout name, slot of the child binding, and layout
        // resource, with one entry each here.
        sIncludes.setIncludes(25,
            new String[] {"my_profile_city_item"},
            new int[] {26},
            new int[] {R.layout.my_profile_city_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_profile_birthday_title, 18);
        sViewsWithIds.put(R.id.my_profile_birthday_edit_container, 19);
        sViewsWithIds.put(R.id.my_profile_birthday_guideline, 20);
        sViewsWithIds.put(R.id.my_profile_gender_edit_container, 21);
        sViewsWithIds.put(R.id.profile_male_title, 22);
        sViewsWithIds.put(R.id.my_profile_female_title, 23);
        sViewsWithIds.put(R.id.my_profile_unknown_gender_title, 24);
    }
    /**
     * The three gender rows are clickable containers held only by this class; the base class
     * receives the gender radio buttons as separate fields.
     */
    @NonNull
    private final android.widget.LinearLayout unknownGenderContainer;
    @NonNull
    private final android.widget.LinearLayout maleGenderContainer;
    @NonNull
    private final android.widget.LinearLayout femaleGenderContainer;
    /**
     * Every invalidation, pending check, lifecycle owner change and binding pass on this binding
     * is forwarded to this child as well.
     */
    @NonNull
    private final ru.gardetra.sbis.my_profile.databinding.MyProfileCityItemBinding myProfileCityItem;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackBirthdayPicker;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBirthdayVisibility;
    @Nullable
    private final android.view.View.OnClickListener mCallbackMaleGender;
    @Nullable
    private final android.view.View.OnClickListener mCallbackFemaleGender;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBirthdayFull;
    @Nullable
    private final android.view.View.OnClickListener mCallbackEditPrivateInfo;
    @Nullable
    private final android.view.View.OnClickListener mCallbackUnknownGender;

    /**
     * Maps the root's views into a fresh array first, so the private constructor only has to cast
     * each slot to its known type.
     */
    public MyProfileEditablePrivateInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array: indexes 0 to 17 are views with expressions, 18 to
        // 24 come from sViewsWithIds, 25 and 26 are the city row's list and the row itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MyProfileEditablePrivateInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable fields this binding can register, matching the
        // localFieldId cases 0 to 13 in onFieldChange; the casts that follow must line up with the
        // base constructor's parameter order.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (ru.gardetra.sbis.design.text_span.SbisEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            );
        // Each mapped view has its tag cleared once it sits in its slot, leaving the tag free for
        // normal use.
        this.unknownGenderContainer = (android.widget.LinearLayout) bindings[10];
        this.unknownGenderContainer.setTag(null);
        this.maleGenderContainer = (android.widget.LinearLayout) bindings[6];
        this.maleGenderContainer.setTag(null);
        this.femaleGenderContainer = (android.widget.LinearLayout) bindings[8];
        this.femaleGenderContainer.setTag(null);
        ((android.view.View) bindings[25]).setTag(null);
        // Must be assigned before invalidateAll at the end of this constructor, which calls into
        // the child; a null here would throw there.
        this.myProfileCityItem = (ru.gardetra.sbis.my_profile.databinding.MyProfileCityItemBinding) bindings[26];
        // Links the child to this binding as its container, so the pair is handled as one unit.
        setContainedBinding(this.myProfileCityItem);
        this.myProfileAboutMeTitle.setTag(null);
        this.myProfileBiasTabletStub.setTag(null);
        this.myProfileBirthdayCurtailmentButton.setTag(null);
        this.myProfileBirthdayInfoGroup.setTag(null);
        this.myProfileBirthdayValue.setTag(null);
        this.myProfileBirthdayVisibilityButton.setTag(null);
        this.myProfileEditAboutMeValue.setTag(null);
        this.myProfileEditBirthdayValue.setTag(null);
        this.myProfileEditGenderRadioButtons.setTag(null);
        this.myProfileEditGenderTitle.setTag(null);
        this.myProfileFemaleRadioButton.setTag(null);
        this.myProfileGenderValue.setTag(null);
        this.myProfileMainPrivateInfo.setTag(null);
        this.myProfileMaleRadioButton.setTag(null);
        this.myProfileUnknownGenderRadioButton.setTag(null);
        // Associates the root view with this binding so the binding can be found from the view
        // later.
        setRootTag(root);
        // listeners
        mCallbackBirthdayPicker = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 2);
        mCallbackBirthdayVisibility = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 6);
        mCallbackMaleGender = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 3);
        mCallbackFemaleGender = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 4);
        mCallbackBirthdayFull = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 7);
        mCallbackEditPrivateInfo = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 1);
        mCallbackUnknownGender = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 5);
        // Runs last so the first pass sees every field assigned. It replaces the all-ones initial
        // flags with only 0x8000, which is enough because each section mask whose top hex digit is
        // c, d or e contains 0x8000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        myProfileCityItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myProfileCityItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        myProfileCityItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPrivateInfoSelectedBirthday((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBirthdayInfoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelGender((androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.person_decl.profile.model.Gender>) object, fieldId);
            case 3 :
                return onChangeViewModelBirthday((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPhysic((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsBirthdayTextVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedPrivateInfoSelectedGender((androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.person_decl.profile.model.Gender>) object, fieldId);
            case 7 :
                return onChangeViewModelIsEditGenderInfoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsBirthdayEditVisibilityVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsEditBirthdayVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelTitleBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsBirthdayFull((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelBirthdayVisibility((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPrivateInfoSelectedBirthday(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelSelectedPrivateInfoSelectedBirthday, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit, which is how a change to an
        // ObservableBoolean or LiveData is reported; any other field id is ignored. The lock pairs
        // with the snapshot in executeBindings, so a change arriving mid-pass stays set for the
        // next one.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: drives the visibility of the birthday info group.
     */
    private boolean onChangeViewModelIsBirthdayInfoVisible(androidx.databinding.ObservableBoolean ViewModelIsBirthdayInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: the saved gender, rendered as text in the read-only gender value view.
     */
    private boolean onChangeViewModelGender(androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.person_decl.profile.model.Gender> ViewModelGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: only whether the birthday is null is used, to choose the text colour of the
     * birthday value.
     */
    private boolean onChangeViewModelBirthday(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: toggles the unknown-gender row and whether the birthday editor is enabled.
     */
    private boolean onChangeViewModelIsPhysic(androidx.databinding.ObservableBoolean ViewModelIsPhysic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: visibility of the birthday value text.
     */
    private boolean onChangeViewModelIsBirthdayTextVisible(androidx.databinding.ObservableBoolean ViewModelIsBirthdayTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the gender chosen while editing, which decides which of the three radio
     * buttons is checked.
     */
    private boolean onChangeViewModelSelectedPrivateInfoSelectedGender(androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.person_decl.profile.model.Gender> ViewModelSelectedPrivateInfoSelectedGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: one flag shows the gender editor's title and radio group, and its negation
     * is passed for the read-only gender text.
     */
    private boolean onChangeViewModelIsEditGenderInfoVisible(androidx.databinding.ObservableBoolean ViewModelIsEditGenderInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: one flag governs both the curtailment button and the birthday visibility
     * button.
     */
    private boolean onChangeViewModelIsBirthdayEditVisibilityVisible(androidx.databinding.ObservableBoolean ViewModelIsBirthdayEditVisibilityVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: visibility of the birthday editor.
     */
    private boolean onChangeViewModelIsEditBirthdayVisible(androidx.databinding.ObservableBoolean ViewModelIsEditBirthdayVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: birthday title text; a null value falls back to a string resource.
     */
    private boolean onChangeViewModelTitleBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: the about-me text shown in the editable field.
     */
    private boolean onChangeViewModelInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: whether the full birthday is shown, passed to the curtailment button's
     * text helper; null counts as false.
     */
    private boolean onChangeViewModelIsBirthdayFull(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBirthdayFull, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: label of the birthday visibility button, with a resource fallback when
     * null.
     */
    private boolean onChangeViewModelBirthdayVisibility(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthdayVisibility, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyProfileViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or a source is missing;
        // for example, a null view model leaves isPhysic false, so the birthday editor is
        // disabled.
        boolean viewModelIsBirthdayInfoVisibleGet = false;
        Gender viewModelGenderGetValue = null;
        boolean viewModelBirthdayGetValueNull = false;
        boolean viewModelIsPhysicGet = false;
        boolean viewModelIsBirthdayTextVisibleGet = false;
        boolean viewModelShortViewModeNot = false;
        boolean isTablet = false;
        boolean viewModelIsEditGenderInfoVisibleGet = false;
        boolean viewModelIsEditGenderInfoVisibleNot = false;
        Long viewModelSelectedPrivateInfoSelectedBirthdayGetValue = null;
        boolean viewModelMale = false;
        boolean viewModelFemale = false;
        boolean viewModelUnknown = false;
        boolean viewModelIsBirthdayEditVisibilityVisibleGet = false;
        boolean viewModelIsEditBirthdayVisibleGet = false;
        String viewModelTitleBirthdayGetValue = null;
        boolean viewModelTitleBirthdayGetValueNull = false;
        String viewModelInfoGetValue = null;
        boolean viewModelIsBirthdayFullSafeUnbox = false;
        String viewModelBirthdayVisibilityGetValue = null;
        boolean viewModelBirthdayVisibilityGetValueNull = false;
        String birthdayTitleText = null;
        String birthdayVisibilityText = null;
        int birthdayFilledTextColor = 0;
        int birthdayEmptyTextColor = 0;
        int birthdayTextColor = 0;

        // Bits above 0xffff are only ever set on the local copy below, so this test covers every
        // source bit plus 0x4000 and 0x8000.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Each mask is 0xc000 plus the source's own bit. A section therefore re-reads its
            // source when that source changed, when the view model was replaced (0x4000) or on
            // full invalidation (0x8000). Re-registering here keeps slot 1 tied to the current
            // view model's field.
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableBoolean viewModelIsBirthdayInfoVisible = null;
                if (viewModel != null) {
                    // read viewModel.isBirthdayInfoVisible
                    viewModelIsBirthdayInfoVisible = viewModel.isBirthdayInfoVisible();
                }
                updateRegistration(1, viewModelIsBirthdayInfoVisible);

                if (viewModelIsBirthdayInfoVisible != null) {
                    // read viewModel.isBirthdayInfoVisible.get()
                    viewModelIsBirthdayInfoVisibleGet = viewModelIsBirthdayInfoVisible.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                LiveData<Gender> viewModelGender = null;
                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGender = viewModel.getGender();
                }
                // The value is read right after registering, so the first pass shows the current
                // value without waiting for a change callback.
                updateLiveDataRegistration(2, viewModelGender);

                    // read viewModel.gender.getValue()
                    viewModelGenderGetValue = viewModelGender != null ? viewModelGender.getValue() : null;
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                LiveData<Long> viewModelBirthday = null;
                if (viewModel != null) {
                    // read viewModel.birthday
                    viewModelBirthday = viewModel.getBirthday();
                }
                updateLiveDataRegistration(3, viewModelBirthday);

                    // read viewModel.birthday.getValue() == null
                    viewModelBirthdayGetValueNull = (viewModelBirthday != null ? viewModelBirthday.getValue() : null) == null;
                // Records which colour branch is needed as a local-only bit: 0x200000 when the
                // birthday is null, 0x100000 otherwise, so only the chosen colour id is looked up
                // later. For example, a null birthday sets 0x200000, which fills
                // birthdayEmptyTextColor and leads the 0xc008 step to pick it.
                if ((dirtyFlags & 0xc008L) != 0) {
                    if(viewModelBirthdayGetValueNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableBoolean viewModelIsPhysic = null;
                if (viewModel != null) {
                    // read viewModel.isPhysic
                    viewModelIsPhysic = viewModel.isPhysic();
                }
                updateRegistration(4, viewModelIsPhysic);

                // A missing ObservableBoolean skips get() and the false default stands.
                if (viewModelIsPhysic != null) {
                    // read viewModel.isPhysic.get()
                    viewModelIsPhysicGet = viewModelIsPhysic.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableBoolean viewModelIsBirthdayTextVisible = null;
                if (viewModel != null) {
                    // read viewModel.isBirthdayTextVisible
                    viewModelIsBirthdayTextVisible = viewModel.isBirthdayTextVisible();
                }
                updateRegistration(5, viewModelIsBirthdayTextVisible);

                if (viewModelIsBirthdayTextVisible != null) {
                    // read viewModel.isBirthdayTextVisible.get()
                    viewModelIsBirthdayTextVisibleGet = viewModelIsBirthdayTextVisible.get();
                }
            }
            // shortViewMode and isTablet are plain values with no registration, so they refresh
            // only when the view model is set or everything is invalidated, never on a field
            // change.
            if ((dirtyFlags & 0xc000L) != 0) {
                boolean viewModelShortViewMode = false;
                if (viewModel != null) {
                    // read viewModel.shortViewMode
                    viewModelShortViewMode = viewModel.getShortViewMode();
                    // read viewModel.isTablet
                    isTablet = viewModel.isTablet();
                }

                    // read !viewModel.shortViewMode
                    viewModelShortViewModeNot = !viewModelShortViewMode;
            }
            // The negation below is taken from the local default when the field is missing, so a
            // null view model passes true for the read-only gender text.
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableBoolean viewModelIsEditGenderInfoVisible = null;
                if (viewModel != null) {
                    // read viewModel.isEditGenderInfoVisible
                    viewModelIsEditGenderInfoVisible = viewModel.isEditGenderInfoVisible();
                }
                updateRegistration(7, viewModelIsEditGenderInfoVisible);

                if (viewModelIsEditGenderInfoVisible != null) {
                    // read viewModel.isEditGenderInfoVisible.get()
                    viewModelIsEditGenderInfoVisibleGet = viewModelIsEditGenderInfoVisible.get();
                }

                    // read !viewModel.isEditGenderInfoVisible.get()
                    viewModelIsEditGenderInfoVisibleNot = !viewModelIsEditGenderInfoVisibleGet;
            }
            // 0xc041 joins the two sub-masks below, so selectedPrivateInfo is fetched once when
            // either of its LiveData fields changed. The holder itself is not registered; only its
            // two LiveData fields are, at slots 0 and 6.
            if ((dirtyFlags & 0xc041L) != 0) {
                SelectedPrivateInfo viewModelSelectedPrivateInfo = null;
                if (viewModel != null) {
                    // read viewModel.selectedPrivateInfo
                    viewModelSelectedPrivateInfo = viewModel.getSelectedPrivateInfo();
                }

                if ((dirtyFlags & 0xc001L) != 0) {
                    LiveData<Long> viewModelSelectedPrivateInfoSelectedBirthday = null;
                        if (viewModelSelectedPrivateInfo != null) {
                            // read viewModel.selectedPrivateInfo.selectedBirthday
                            viewModelSelectedPrivateInfoSelectedBirthday = viewModelSelectedPrivateInfo.getSelectedBirthday();
                        }
                    updateLiveDataRegistration(0, viewModelSelectedPrivateInfoSelectedBirthday);

                        // read viewModel.selectedPrivateInfo.selectedBirthday.getValue()
                        viewModelSelectedPrivateInfoSelectedBirthdayGetValue = viewModelSelectedPrivateInfoSelectedBirthday != null ? viewModelSelectedPrivateInfoSelectedBirthday.getValue() : null;
                }
                if ((dirtyFlags & 0xc040L) != 0) {
                    LiveData<Gender> viewModelSelectedPrivateInfoSelectedGender = null;
                        if (viewModelSelectedPrivateInfo != null) {
                            // read viewModel.selectedPrivateInfo.selectedGender
                            viewModelSelectedPrivateInfoSelectedGender = viewModelSelectedPrivateInfo.getSelectedGender();
                        }
                    updateLiveDataRegistration(6, viewModelSelectedPrivateInfoSelectedGender);

                        // read viewModel.selectedPrivateInfo.selectedGender.getValue()
                        Gender viewModelSelectedPrivateInfoSelectedGenderGetValue = viewModelSelectedPrivateInfoSelectedGender != null ? viewModelSelectedPrivateInfoSelectedGender.getValue() : null;

                        // At most one flag can be true, and a null selection leaves all three
                        // false so no radio button is checked. For example, FEMALE gives male
                        // false, unknown false and female true.
                        viewModelMale = viewModelSelectedPrivateInfoSelectedGenderGetValue == Gender.MALE;
                        viewModelUnknown = viewModelSelectedPrivateInfoSelectedGenderGetValue == Gender.UNKNOWN;
                        viewModelFemale = viewModelSelectedPrivateInfoSelectedGenderGetValue == Gender.FEMALE;
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableBoolean viewModelIsBirthdayEditVisibilityVisible = null;
                if (viewModel != null) {
                    // read viewModel.isBirthdayEditVisibilityVisible
                    viewModelIsBirthdayEditVisibilityVisible = viewModel.isBirthdayEditVisibilityVisible();
                }
                // Slot 8 is re-registered against the current view model so the shared button
                // visibility follows it.
                updateRegistration(8, viewModelIsBirthdayEditVisibilityVisible);

                if (viewModelIsBirthdayEditVisibilityVisible != null) {
                    // read viewModel.isBirthdayEditVisibilityVisible.get()
                    viewModelIsBirthdayEditVisibilityVisibleGet = viewModelIsBirthdayEditVisibilityVisible.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableBoolean viewModelIsEditBirthdayVisible = null;
                if (viewModel != null) {
                    // read viewModel.isEditBirthdayVisible
                    viewModelIsEditBirthdayVisible = viewModel.isEditBirthdayVisible();
                }
                updateRegistration(9, viewModelIsEditBirthdayVisible);

                if (viewModelIsEditBirthdayVisible != null) {
                    // read viewModel.isEditBirthdayVisible.get()
                    viewModelIsEditBirthdayVisibleGet = viewModelIsEditBirthdayVisible.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                LiveData<String> viewModelTitleBirthday = null;
                if (viewModel != null) {
                    // read viewModel.titleBirthday
                    viewModelTitleBirthday = viewModel.getTitleBirthday();
                }
                // A missing LiveData and a null value are treated alike: both make the null flag
                // true, which selects the prompt string below.
                updateLiveDataRegistration(10, viewModelTitleBirthday);

                    // read viewModel.titleBirthday.getValue()
                    viewModelTitleBirthdayGetValue = viewModelTitleBirthday != null ? viewModelTitleBirthday.getValue() : null;

                    // read viewModel.titleBirthday.getValue() == null
                    viewModelTitleBirthdayGetValueNull = (viewModelTitleBirthdayGetValue) == (null);
                if ((dirtyFlags & 0xc400L) != 0) {
                    if(viewModelTitleBirthdayGetValueNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                LiveData<String> viewModelInfo = null;
                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfo = viewModel.getInfo();
                }
                updateLiveDataRegistration(11, viewModelInfo);

                    // read viewModel.info.getValue()
                    viewModelInfoGetValue = viewModelInfo != null ? viewModelInfo.getValue() : null;
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                LiveData<Boolean> viewModelIsBirthdayFull = null;
                if (viewModel != null) {
                    // read viewModel.isBirthdayFull
                    viewModelIsBirthdayFull = viewModel.isBirthdayFull();
                }
                // A missing LiveData and a null value both end up false after unboxing.
                updateLiveDataRegistration(12, viewModelIsBirthdayFull);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBirthdayFull.getValue())
                    viewModelIsBirthdayFullSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsBirthdayFull != null ? viewModelIsBirthdayFull.getValue() : null);
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                LiveData<String> viewModelBirthdayVisibility = null;
                if (viewModel != null) {
                    // read viewModel.birthdayVisibility
                    viewModelBirthdayVisibility = viewModel.getBirthdayVisibility();
                }
                // As with the title, a missing LiveData or a null value sets the null flag that
                // picks the resource fallback at the 0xe000 step.
                updateLiveDataRegistration(13, viewModelBirthdayVisibility);

                    // read viewModel.birthdayVisibility.getValue()
                    viewModelBirthdayVisibilityGetValue = viewModelBirthdayVisibility != null ? viewModelBirthdayVisibility.getValue() : null;

                    // read viewModel.birthdayVisibility.getValue() == null
                    viewModelBirthdayVisibilityGetValueNull = (viewModelBirthdayVisibilityGetValue) == (null);
                if ((dirtyFlags & 0xe000L) != 0) {
                    if(viewModelBirthdayVisibilityGetValueNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0xc400L) != 0) {
            // without a title the birthday value shows a prompt to specify it
            birthdayTitleText = viewModelTitleBirthdayGetValueNull
                    ? myProfileBirthdayValue.getResources().getString(R.string.my_profile_specify_birthday)
                    : viewModelTitleBirthdayGetValue;
        }
        // A null visibility label is replaced by the spinner-item string, read from the button's
        // own Resources.
        if ((dirtyFlags & 0xe000L) != 0) {
            birthdayVisibilityText = viewModelBirthdayVisibilityGetValueNull
                    ? myProfileBirthdayVisibilityButton.getResources().getString(R.string.my_profile_spinner_item_for_colleagues)
                    : viewModelBirthdayVisibilityGetValue;
        }
        // Colour ids are resolved only for the branch chosen earlier; the other stays 0 and goes
        // unused, because the 0xc008 step picks by the same null test.
        if ((dirtyFlags & 0x100000L) != 0) {
            birthdayFilledTextColor = ru.gardetra.sbis.design.R.color.text_color_black_1;
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            birthdayEmptyTextColor = ru.gardetra.sbis.design.R.color.text_color_black_3;
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // For example, a present birthday sets 0x100000, so text_color_black_1 is used; a null
            // birthday sets 0x200000, so text_color_black_3 is used. The value is a colour
            // resource id taken from R.color.
            birthdayTextColor = viewModelBirthdayGetValueNull ? birthdayEmptyTextColor : birthdayFilledTextColor;
        }

        // One flag drives two views: the unknown-gender row's visibility and whether the birthday
        // editor accepts input.
        if ((dirtyFlags & 0xc010L) != 0) {
            BindingUtilsKt.setVisibility(this.unknownGenderContainer, viewModelIsPhysicGet);
            this.myProfileEditBirthdayValue.setEnabled(viewModelIsPhysicGet);
        }
        // Listeners are attached only on full invalidation, which the constructor triggers. Since
        // each handler reads mViewModel at click time, replacing the view model needs no
        // reattachment.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.unknownGenderContainer.setOnClickListener(mCallbackUnknownGender);
            this.maleGenderContainer.setOnClickListener(mCallbackMaleGender);
            this.femaleGenderContainer.setOnClickListener(mCallbackFemaleGender);
            this.myProfileBirthdayCurtailmentButton.setOnClickListener(mCallbackBirthdayFull);
            this.myProfileBirthdayVisibilityButton.setOnClickListener(mCallbackBirthdayVisibility);
            this.myProfileEditBirthdayValue.setOnClickListener(mCallbackBirthdayPicker);
            this.myProfileMainPrivateInfo.setOnClickListener(mCallbackEditPrivateInfo);
        }
        // Applied only on a new view model or full invalidation, matching when these two values
        // are read above.
        if ((dirtyFlags & 0xc000L) != 0) {
            BindingAdapters.isVisibilityOrGone(this.myProfileAboutMeTitle, viewModelShortViewModeNot);
            BindingUtilsKt.setVisibility(this.myProfileBiasTabletStub, isTablet);
            BindingAdapters.isVisibilityOrGone(this.myProfileEditAboutMeValue, viewModelShortViewModeNot);
        }
        // The boolean goes to a helper for the curtailment button, which decides the wording
        // there.
        if ((dirtyFlags & 0xd000L) != 0) {
            ru.gardetra.sbis.my_profile.util.BindingUtilsKt.setBirthdayCurtailmentText(this.myProfileBirthdayCurtailmentButton, viewModelIsBirthdayFullSafeUnbox);
        }
        // Both birthday buttons share the same flag, so they always appear or disappear together.
        if ((dirtyFlags & 0xc100L) != 0) {
            BindingUtilsKt.setVisibility(this.myProfileBirthdayCurtailmentButton, viewModelIsBirthdayEditVisibilityVisibleGet);
            BindingUtilsKt.setVisibility(this.myProfileBirthdayVisibilityButton, viewModelIsBirthdayEditVisibilityVisibleGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            BindingUtilsKt.setVisibility(this.myProfileBirthdayInfoGroup, viewModelIsBirthdayInfoVisibleGet);
        }
        // Applied in the same pass that computed the colour from the birthday's nullness.
        if ((dirtyFlags & 0xc008L) != 0) {
            BindingAdapters.setTextColorRes(this.myProfileBirthdayValue, birthdayTextColor);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            TextViewBindingAdapter.setText(this.myProfileBirthdayValue, birthdayTitleText);
        }
        // Visibility of the birthday value is independent of its text and colour, which come from
        // other sources.
        if ((dirtyFlags & 0xc020L) != 0) {
            BindingUtilsKt.setVisibility(this.myProfileBirthdayValue, viewModelIsBirthdayTextVisibleGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            TextViewBindingAdapter.setText(this.myProfileBirthdayVisibilityButton, birthdayVisibilityText);
        }
        // The about-me text may be null when the view model or its LiveData is missing.
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.myProfileEditAboutMeValue, viewModelInfoGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            BindingUtilsKt.setVisibility(this.myProfileEditBirthdayValue, viewModelIsEditBirthdayVisibleGet);
        }
        // The selected birthday is null when the holder, its LiveData or its value is missing; the
        // helper receives it as a nullable Long.
        if ((dirtyFlags & 0xc001L) != 0) {
            ru.gardetra.sbis.my_profile.util.BindingUtilsKt.setBirthdayText(this.myProfileEditBirthdayValue, viewModelSelectedPrivateInfoSelectedBirthdayGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            BindingUtilsKt.setVisibility(this.myProfileEditGenderRadioButtons, viewModelIsEditGenderInfoVisibleGet);
            BindingUtilsKt.setVisibility(this.myProfileEditGenderTitle, viewModelIsEditGenderInfoVisibleGet);
            BindingUtilsKt.setVisibility(this.myProfileGenderValue, viewModelIsEditGenderInfoVisibleNot);
        }
        // All three buttons are written together on every run of this section, so a change of
        // selection unchecks the previously checked one.
        if ((dirtyFlags & 0xc040L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.myProfileFemaleRadioButton, viewModelFemale);
            CompoundButtonBindingAdapter.setChecked(this.myProfileMaleRadioButton, viewModelMale);
            CompoundButtonBindingAdapter.setChecked(this.myProfileUnknownGenderRadioButton, viewModelUnknown);
        }
        // Shows the saved gender, which is separate from the editing selection bound from slot 6.
        if ((dirtyFlags & 0xc004L) != 0) {
            ru.gardetra.sbis.my_profile.util.BindingUtilsKt.setGenderText(this.myProfileGenderValue, viewModelGenderGetValue);
        }
        // Only a new view model (0x4000) is pushed to the city row; a full invalidation alone does
        // not resend it.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.myProfileCityItem.setViewModel(viewModel);
        }
        // Runs the city row's pending bindings in the same pass, even when this binding had
        // nothing dirty.
        executeBindingsOn(myProfileCityItem);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id fixed when each listener was created; an id with no case
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MyProfileViewModel viewModel = mViewModel;



                // Id 1 calls the view model directly rather than its edit click listener; a null
                // view model turns the click into a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setEditPrivateInfoVisible();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MyProfileViewModel viewModel = mViewModel;
                // viewModel.editClickListener != null
                boolean viewModelEditClickListenerJavaLangObjectNull = false;
                // viewModel.editClickListener
                EditClickListener viewModelEditClickListener = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Ids 2 to 7 go through the view model's edit click listener; if either the
                    // view model or its listener is null, the click is dropped.
                    viewModelEditClickListener = viewModel.getEditClickListener();

                    viewModelEditClickListenerJavaLangObjectNull = (viewModelEditClickListener) != (null);
                    if (viewModelEditClickListenerJavaLangObjectNull) {




                        // Id 2 belongs to the birthday editor view, attached in executeBindings.
                        viewModelEditClickListener.onBirthdayPickerClick();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MyProfileViewModel viewModel = mViewModel;
                // viewModel.editClickListener != null
                boolean viewModelEditClickListenerJavaLangObjectNull = false;
                // viewModel.editClickListener
                EditClickListener viewModelEditClickListener = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelEditClickListener = viewModel.getEditClickListener();

                    viewModelEditClickListenerJavaLangObjectNull = (viewModelEditClickListener) != (null);
                    if (viewModelEditClickListenerJavaLangObjectNull) {




                        // Ids 3, 4 and 5 share onGenderItemClick and differ only in the Gender
                        // constant passed: MALE here, FEMALE for 4, UNKNOWN for 5.
                        viewModelEditClickListener.onGenderItemClick(ru.gardetra.sbis.person_decl.profile.model.Gender.MALE);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MyProfileViewModel viewModel = mViewModel;
                // viewModel.editClickListener != null
                boolean viewModelEditClickListenerJavaLangObjectNull = false;
                // viewModel.editClickListener
                EditClickListener viewModelEditClickListener = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelEditClickListener = viewModel.getEditClickListener();

                    viewModelEditClickListenerJavaLangObjectNull = (viewModelEditClickListener) != (null);
                    if (viewModelEditClickListenerJavaLangObjectNull) {




                        // Id 4 is wired to the female gender row container.
                        viewModelEditClickListener.onGenderItemClick(ru.gardetra.sbis.person_decl.profile.model.Gender.FEMALE);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MyProfileViewModel viewModel = mViewModel;
                // viewModel.editClickListener != null
                boolean viewModelEditClickListenerJavaLangObjectNull = false;
                // viewModel.editClickListener
                EditClickListener viewModelEditClickListener = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelEditClickListener = viewModel.getEditClickListener();

                    viewModelEditClickListenerJavaLangObjectNull = (viewModelEditClickListener) != (null);
                    if (viewModelEditClickListenerJavaLangObjectNull) {




                        // Id 5 is wired to the unknown-gender row, whose visibility follows
                        // isPhysic.
                        viewModelEditClickListener.onGenderItemClick(ru.gardetra.sbis.person_decl.profile.model.Gender.UNKNOWN);
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MyProfileViewModel viewModel = mViewModel;
                // viewModel.editClickListener != null
                boolean viewModelEditClickListenerJavaLangObjectNull = false;
                // viewModel.editClickListener
                EditClickListener viewModelEditClickListener = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelEditClickListener = viewModel.getEditClickListener();

                    viewModelEditClickListenerJavaLangObjectNull = (viewModelEditClickListener) != (null);
                    if (viewModelEditClickListenerJavaLangObjectNull) {




                        // Id 6 is wired to the birthday visibility button, whose label comes from
                        // slot 13.
                        viewModelEditClickListener.onBirthdayVisibilityClick();
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MyProfileViewModel viewModel = mViewModel;
                // viewModel.editClickListener != null
                boolean viewModelEditClickListenerJavaLangObjectNull = false;
                // viewModel.editClickListener
                EditClickListener viewModelEditClickListener = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelEditClickListener = viewModel.getEditClickListener();

                    viewModelEditClickListenerJavaLangObjectNull = (viewModelEditClickListener) != (null);
                    if (viewModelEditClickListenerJavaLangObjectNull) {




                        // Id 7 is wired to the curtailment button, whose text depends on
                        // isBirthdayFull from slot 12.
                        viewModelEditClickListener.onBirthdayFullVisibilityClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
