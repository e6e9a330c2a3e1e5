/*
 * Binds a work-info layout to a MyProfileViewModel and keeps its views in step with the view
 * model's LiveData and ObservableBoolean fields. The constructor collects views through
 * mapBindings, creates the click listener and marks everything dirty. Later, setViewModel or
 * field-change callbacks set bits in mDirtyFlags, which is guarded by synchronized(this).
 * executeBindings then re-reads only the values whose bits are set, re-registers their observers
 * and pushes the values into text, visibility and click state. The included editable-name binding
 * gets the same view model and lifecycle owner, and it is invalidated and executed together with
 * this one.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.my_profile.BR;
import ru.gardetra.sbis.my_profile.R;

public class MyProfileWorkInfoBindingImpl extends MyProfileWorkInfoBinding implements ru.gardetra.sbis.my_profile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots match the bindings array size passed to mapBindings. Slot 0 (the root)
        // includes the editable-name layout, which lands in binding index 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"my_profile_editable_name"},
            new int[] {8},
            new int[] {R.layout.my_profile_editable_name});
        // Views that have ids but no expressions are mapped to indexes 9 and 10, so mapBindings
        // puts them into the array that the superclass constructor receives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_profile_nested_focus_view, 9);
        sViewsWithIds.put(R.id.my_profile_experience_item, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerView;
    @NonNull
    private final android.widget.LinearLayout employmentRecordbookView;
    @Nullable
    private final android.view.View.OnClickListener employmentRecordbookClickListener;

    public MyProfileWorkInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-element array; the private
        // constructor reads the views from it by the indexes fixed in the static block and the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MyProfileWorkInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange. Each
        // array index is cast to the view type that the superclass field expects.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (ru.gardetra.sbis.my_profile.databinding.MyProfileEditableNameBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.containerView = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, so view tags are free for
        // other use after mapping.
        this.containerView.setTag(null);
        this.employmentRecordbookView = (android.widget.LinearLayout) bindings[1];
        this.employmentRecordbookView.setTag(null);
        this.myProfileCompanyItem.setTag(null);
        this.myProfileDepartmentItem.setTag(null);
        // Attaches the included binding as a child of this binding, so its rebinds are coordinated
        // with this one.
        setContainedBinding(this.myProfileEditableName);
        this.myProfileExperienceStatusItem.setTag(null);
        this.myProfileExperienceTimeItem.setTag(null);
        this.myProfileWorkPositionItem.setTag(null);
        this.myProfileWorkPositionRecordBookArrow.setTag(null);
        setRootTag(root);
        // listeners
        this.employmentRecordbookClickListener = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 1);
        // Runs last so the first executeBindings pass binds every view after all fields are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 (flag 9) is contained in every mask tested in executeBindings, so
                // setting only this bit forces every branch to run. Plain assignment is enough
                // because the other bits would be redundant.
                mDirtyFlags = 0x200L;
        }
        myProfileEditableName.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because executeBindings also runs the
        // child binding.
        if (myProfileEditableName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is reported back as not handled, and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 8 (0x100) is part of every mask in executeBindings. A new view model therefore
            // re-reads and re-registers every field and also reaches the child binding through
            // mask 0x300.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registrations only deliver updates while a lifecycle owner is set, so the child
        // binding needs the same owner as this one.
        myProfileEditableName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration. Each slot sets the bit of the same number in mDirtyFlags.
        // Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDepartment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmploymentRecordbookVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelExperienceTime((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelExperienceStatus((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeMyProfileEditableName((ru.gardetra.sbis.my_profile.databinding.MyProfileEditableNameBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsWorkPositionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelCompany((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelWorkPosition((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot causes no rebind.
        return false;
    }
    private boolean onChangeViewModelDepartment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDepartment, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Other field ids return false
        // and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmploymentRecordbookVisible(androidx.databinding.ObservableBoolean ViewModelIsEmploymentRecordbookVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExperienceTime(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelExperienceTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExperienceStatus(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelExperienceStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyProfileEditableName(ru.gardetra.sbis.my_profile.databinding.MyProfileEditableNameBinding MyProfileEditableName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWorkPositionVisible(androidx.databinding.ObservableBoolean ViewModelIsWorkPositionVisible, int fieldId) {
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
    private boolean onChangeViewModelWorkPosition(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWorkPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDepartmentGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDepartment = null;
        ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelExperienceTimeGet = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelExperienceTime = null;
        java.lang.String viewModelCompanyGet = null;
        androidx.databinding.ObservableBoolean viewModelIsWorkPositionVisible = null;
        java.lang.CharSequence viewModelExperienceStatusGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCompany = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelExperienceStatus = null;
        boolean viewModelIsWorkPositionVisibleGet = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWorkPosition = null;
        java.lang.String viewModelWorkPositionGet = null;
        boolean viewModelIsEmploymentRecordbookVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelIsEmploymentRecordbookVisible = null;

        // 0x3ef covers bits 0 to 3 and 5 to 9 but not 0x10. The child-binding flag needs no
        // view-model reads here, because the child is handled by executeBindingsOn.
        if ((dirtyFlags & 0x3efL) != 0) {


            // Each block tests its own bit plus 0x300 (new view model or invalidateAll). For
            // example, a department LiveData change sets only 0x1, so only this read and the
            // department setText run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDepartment()
                        viewModelDepartment = viewModel.getDepartment();
                    }
                    // Runs even when the LiveData is null. A null view model or a replaced one
                    // therefore drops the old observer in slot 0 and stops its updates.
                    updateLiveDataRegistration(0, viewModelDepartment);


                    // With no view model or no LiveData, the text is bound as null.
                    if (viewModelDepartment != null) {
                        // read viewModel.getDepartment().getValue()
                        viewModelDepartmentGet = viewModelDepartment.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmploymentRecordbookVisible()
                        viewModelIsEmploymentRecordbookVisible = viewModel.isEmploymentRecordbookVisible();
                    }
                    // ObservableBoolean uses the plain Observable registration, in slot 1, rather
                    // than the LiveData variant.
                    updateRegistration(1, viewModelIsEmploymentRecordbookVisible);


                    // A missing ObservableBoolean leaves the flag at false, which hides the arrow
                    // and makes the row not clickable.
                    if (viewModelIsEmploymentRecordbookVisible != null) {
                        // read viewModel.isEmploymentRecordbookVisible().get()
                        viewModelIsEmploymentRecordbookVisibleGet = viewModelIsEmploymentRecordbookVisible.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getExperienceTime()
                        viewModelExperienceTime = viewModel.getExperienceTime();
                    }
                    updateLiveDataRegistration(2, viewModelExperienceTime);


                    if (viewModelExperienceTime != null) {
                        // read viewModel.getExperienceTime().getValue()
                        viewModelExperienceTimeGet = viewModelExperienceTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getExperienceStatus()
                        viewModelExperienceStatus = viewModel.getExperienceStatus();
                    }
                    updateLiveDataRegistration(3, viewModelExperienceStatus);


                    if (viewModelExperienceStatus != null) {
                        // read viewModel.getExperienceStatus().getValue()
                        viewModelExperienceStatusGet = viewModelExperienceStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWorkPositionVisible()
                        viewModelIsWorkPositionVisible = viewModel.isWorkPositionVisible();
                    }
                    updateRegistration(5, viewModelIsWorkPositionVisible);


                    if (viewModelIsWorkPositionVisible != null) {
                        // read viewModel.isWorkPositionVisible().get()
                        viewModelIsWorkPositionVisibleGet = viewModelIsWorkPositionVisible.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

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
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWorkPosition()
                        viewModelWorkPosition = viewModel.getWorkPosition();
                    }
                    updateLiveDataRegistration(7, viewModelWorkPosition);


                    if (viewModelWorkPosition != null) {
                        // read viewModel.getWorkPosition().getValue()
                        viewModelWorkPositionGet = viewModelWorkPosition.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // setOnClick sets the listener and makes the row clickable only when the recordbook
            // flag is true. The arrow's visibility follows the same value, so both change
            // together.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.employmentRecordbookView, this.employmentRecordbookClickListener, viewModelIsEmploymentRecordbookVisibleGet);
            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(this.myProfileWorkPositionRecordBookArrow, viewModelIsEmploymentRecordbookVisibleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setText(this.myProfileCompanyItem, viewModelCompanyGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setText(this.myProfileDepartmentItem, viewModelDepartmentGet);
        }
        // Only a new view model or a full invalidation passes the view model to the child; changes
        // to single fields do not.
        if ((dirtyFlags & 0x300L) != 0) {

            this.myProfileEditableName.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setText(this.myProfileExperienceStatusItem, viewModelExperienceStatusGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setText(this.myProfileExperienceTimeItem, viewModelExperienceTimeGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The library's TextViewBindingAdapter.setText skips the update when the text content
            // is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myProfileWorkPositionItem, viewModelWorkPositionGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(this.myProfileWorkPositionItem, viewModelIsWorkPositionVisibleGet);
        }
        // Runs after the child got its view model above, so the child binds the current view model
        // in this same pass.
        executeBindingsOn(myProfileEditableName);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time. A click while no view model is set does nothing, and
        // sourceId is not checked because only one listener (id 1) exists.
        ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.performOnEmploymentRecordbookClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.department
        flag 1 (0x2L): viewModel.isEmploymentRecordbookVisible
        flag 2 (0x4L): viewModel.experienceTime
        flag 3 (0x8L): viewModel.experienceStatus
        flag 4 (0x10L): myProfileEditableName
        flag 5 (0x20L): viewModel.isWorkPositionVisible
        flag 6 (0x40L): viewModel.company
        flag 7 (0x80L): viewModel.workPosition
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
