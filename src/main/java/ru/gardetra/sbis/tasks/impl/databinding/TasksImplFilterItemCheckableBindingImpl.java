/*
 * Keeps a checkable filter row in step with a CheckableFilterItemViewModel. Four observable fields
 * (checked, title colour, title and person data) feed the checkbox state, title text, title colour
 * and person photo. Two click actions are plain properties. They are read only when the model is
 * set or the binding is invalidated, because their mask is 0x30 and no field bit reaches them.
 * Changes are tracked as bits in mDirtyFlags, with 0x1 to 0x8 per field, 0x10 for a new model and
 * 0x20 for invalidateAll. executeBindings consumes those bits, re-reads the affected fields and
 * updates only their views.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.impl.BR;

public class TasksImplFilterItemCheckableBindingImpl extends TasksImplFilterItemCheckableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts or id-only views, so mapBindings collects just the four tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TasksImplFilterItemCheckableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views indexed by tag. Index 0 is the root row, and 1 to 3 are the
        // photo, title and checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TasksImplFilterItemCheckableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of observed fields (slots 0 to 3). Only indices 1 to 3 go to
        // the superclass. Index 0 is kept privately in mboundView0.
        super(bindingComponent, root, 4
            , (ru.gardetra.sbis.design.view_ext.ToggleCheckbox) bindings[3]
            , (ru.gardetra.sbis.design.profile.person.PersonImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root LinearLayout is not exposed as a public view. It is used only as the target of
        // the apply click in executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tasksImplCheckbox.setTag(null);
        this.tasksImplPersonPhoto.setTag(null);
        this.tasksImplTitle.setTag(null);
        // Stores this binding on the root so a later bind() on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, including the all-ones initial value. 0x20 is in
                // every mask below, so the first pass fills all views and sets both click actions.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Other ids report false. A value that is not a
        // CheckableFilterItemViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.tasks.impl.filters.CheckableFilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.tasks.impl.filters.CheckableFilterItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new model refreshes all fields, re-registers all
            // listeners and re-reads both click actions.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots come from updateRegistration in executeBindings: 0 checked, 1 titleColor, 2 title,
        // 3 personData. Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleColor((androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPersonData((androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PersonData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // ObservableField.set notifies with BR._all. Other property ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleColor(androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor> ViewModelTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonData(androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PersonData> ViewModelPersonData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset happen in one lock, so bits set during this pass survive for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelCheckedGet = null;
        // A primitive defaulting to false, so the checkbox gets a definite value even when the
        // model, the field or its content is null.
        boolean javaLangBooleanFalseViewModelChecked = false;
        java.lang.String viewModelTitleGet = null;
        ru.gardetra.sbis.design.profile_decl.person.PersonData viewModelPersonDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        ru.gardetra.sbis.document.decl.data.TasksColor viewModelTitleColorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelChecked = null;
        ru.gardetra.sbis.tasks.impl.filters.CheckableFilterItemViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClick = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClickForApply = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor> viewModelTitleColor = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PersonData> viewModelPersonData = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x31L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.isChecked();
                    }
                    updateRegistration(0, viewModelChecked);


                    // If the field or its value is null, viewModelCheckedGet stays null. The
                    // safeUnbox that follows then yields false.
                    if (viewModelChecked != null) {
                        // read viewModel.checked.get()
                        viewModelCheckedGet = viewModelChecked.get();
                    }
                    // read safeUnbox(viewModel.checked.get())
                    javaLangBooleanFalseViewModelChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGet);
            }
            // 0x30 is only the new-model and invalidate bits. Replacing the click lambdas inside
            // the same model is not seen until setViewModel or invalidateAll runs again.
            if (((dirtyFlags & 0x30L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.onClickForApply
                    viewModelOnClickForApply = viewModel.getOnClickForApply();
                    // read viewModel.onClick
                    viewModelOnClick = viewModel.getOnClick();
                }
            }
            if (((dirtyFlags & 0x32L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.titleColor
                        viewModelTitleColor = viewModel.getTitleColor();
                    }
                    // Registering null when the model or field is absent drops the listener that
                    // slot 1 held before.
                    updateRegistration(1, viewModelTitleColor);


                    if (viewModelTitleColor != null) {
                        // read viewModel.titleColor.get()
                        viewModelTitleColorGet = viewModelTitleColor.get();
                    }
            }
            if (((dirtyFlags & 0x34L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if (((dirtyFlags & 0x38L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.personData
                        viewModelPersonData = viewModel.getPersonData();
                    }
                    // Slot 3 follows personData. Replacing the field object in the model is picked
                    // up only after a new-model or invalidate pass re-registers it.
                    updateRegistration(3, viewModelPersonData);


                    if (viewModelPersonData != null) {
                        // read viewModel.personData.get()
                        viewModelPersonDataGet = viewModelPersonData.get();
                    }
            }
        }
        // The whole row runs onClickForApply and the checkbox alone runs onClick. With no model,
        // both receive null.
        if ((dirtyFlags & 0x30L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModelOnClickForApply);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.tasksImplCheckbox, viewModelOnClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Only runs when the checked bit, a new model or invalidation is set, so title or
            // photo changes leave the checkbox untouched.
            this.tasksImplCheckbox.setIsChecked(javaLangBooleanFalseViewModelChecked);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Receives null when there is no model, no personData field or no value in it.
            ru.gardetra.sbis.design.profile.person.BindingKt.setDataOrGone(this.tasksImplPersonPhoto, viewModelPersonDataGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Text and colour use separate bits, 0x4 and 0x2, so a colour change does not reset
            // the text and a text change does not reapply the colour.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksImplTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setTasksTextColor(this.tasksImplTitle, viewModelTitleColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
