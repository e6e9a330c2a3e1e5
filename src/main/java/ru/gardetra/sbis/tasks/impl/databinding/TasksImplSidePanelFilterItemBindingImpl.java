/*
 * Binds one side-panel filter item to a FilterItemViewModel, pushing its title, title color,
 * person data, checked state, click action and counters into the views and into an included
 * counters binding. Each observable field read from the model is registered under its own index,
 * so a change there sets one dirty bit and schedules a rebind. setViewModel and invalidateAll set
 * broader bits. executeBindings takes and clears the bits under the lock, rereads and updates only
 * the views whose masks those bits hit, then runs the included binding's own pass.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.tasks.impl.BR;
import ru.gardetra.sbis.tasks.impl.R;
import ru.gardetra.sbis.tasks.impl.tablet.FilterItemViewModel;

public class TasksImplSidePanelFilterItemBindingImpl extends TasksImplSidePanelFilterItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the three tagged views at 1 to 3, and the included counters
        // layout, attached under the root, at 4. The id table is null because every view is found
        // through its tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"tasks_impl_counters_filter_or_folder"},
            new int[] {4},
            new int[] {R.layout.tasks_impl_counters_filter_or_folder});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TasksImplSidePanelFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TasksImplSidePanelFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 gives registration indices 0 to 4, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (ru.gardetra.sbis.tasks.impl.databinding.TasksImplCountersFilterOrFolderBinding) bindings[4]
            , (ru.gardetra.sbis.design.profile.person.PersonImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests are routed through this binding.
        setContainedBinding(this.tasksImplFolderCounters);
        this.tasksImplPersonPhoto.setTag(null);
        this.tasksImplSelectionMark.setTag(null);
        this.tasksImplTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value; bit 6 (0x40) is in every mask in
                // executeBindings, so a full invalidate rereads all model values, and the included
                // binding is invalidated too.
                mDirtyFlags = 0x40L;
        }
        tasksImplFolderCounters.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work while the included counters binding has unbound changes, even
        // if this binding's own flags are clear.
        if (tasksImplFolderCounters.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((FilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FilterItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 (0x20) is in every view mask, so replacing the model rebinds all views and
            // re-registers each observable field from the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        tasksImplFolderCounters.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The index is the one passed to updateRegistration, and each case sets the matching low
        // bit; returning true makes the library schedule a rebind, while false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleColor((ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTasksImplFolderCounters((ru.gardetra.sbis.tasks.impl.databinding.TasksImplCountersFilterOrFolderBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPersonData((ObservableField<ru.gardetra.sbis.design.profile_decl.person.PersonData>) object, fieldId);
            case 4 :
                return onChangeViewModelIsChecked((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleColor(ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor> ViewModelTitleColor, int fieldId) {
        // Reacts only to BR._all, the id ObservableField reports when its value is set; other
        // property ids leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTasksImplFolderCounters(ru.gardetra.sbis.tasks.impl.databinding.TasksImplCountersFilterOrFolderBinding TasksImplFolderCounters, int fieldId) {
        // Bit 2 (0x4) lies outside 0x7b, so this bit alone rereads no model values; the included
        // binding still runs its own pass at the end of executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonData(ObservableField<ru.gardetra.sbis.design.profile_decl.person.PersonData> ViewModelPersonData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(ObservableField<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives mid-pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.Boolean viewModelIsCheckedGet = null;
        ru.gardetra.sbis.design.profile_decl.person.PersonData viewModelPersonDataGet = null;
        // Reading the field once keeps the whole pass on a single model, even if setViewModel is
        // called during it.
        ru.gardetra.sbis.tasks.impl.tablet.FilterItemViewModel viewModel = mViewModel;
        boolean viewModelIsCheckedGetViewModelIsCheckedGet = false;
        ru.gardetra.sbis.document.decl.data.TasksColor viewModelTitleColorGet = null;
        ru.gardetra.sbis.tasks.impl.common.TasksCountersViewModel viewModelCounters = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor> viewModelTitleColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PersonData> viewModelPersonData = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsChecked = null;

        // 0x7b is the union of every model-reading mask (bits 0, 1, 3, 4, 5 and 6). For example, a
        // title change alone sets 0x2, which passes here and at 0x62 but fails 0x61, 0x68, 0x70
        // and 0x60, so only the title text is reread and set.
        if ((dirtyFlags & 0x7bL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleColor
                        viewModelTitleColor = viewModel.getTitleColor();
                    }
                    // Called even when the field is null, which drops the listener on a previous
                    // model's field; otherwise it starts listening on the new field under index 0.
                    updateRegistration(0, viewModelTitleColor);


                    if (viewModelTitleColor != null) {
                        // read viewModel.titleColor.get()
                        viewModelTitleColorGet = viewModelTitleColor.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.personData
                        viewModelPersonData = viewModel.getPersonData();
                    }
                    updateRegistration(3, viewModelPersonData);


                    if (viewModelPersonData != null) {
                        // read viewModel.personData.get()
                        viewModelPersonDataGet = viewModelPersonData.get();
                    }
            }
            // A null model, null field or null value all end as false through safeUnbox, so the
            // selection mark gets false rather than a null Boolean.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChecked()
                        viewModelIsChecked = viewModel.isChecked();
                    }
                    updateRegistration(4, viewModelIsChecked);


                    if (viewModelIsChecked != null) {
                        // read viewModel.isChecked().get()
                        viewModelIsCheckedGet = viewModelIsChecked.get();
                    }


                        // read safeUnbox(viewModel.isChecked().get())
                        viewModelIsCheckedGetViewModelIsCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckedGet);
            }
            // Counters and the click action come from plain getters rather than observable fields,
            // so they are reread only when bit 5 or bit 6 is set, never through a registration.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.counters
                        viewModelCounters = viewModel.getCounters();
                        // read viewModel.onClick
                        viewModelOnClick = viewModel.getOnClick();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With a null model, this passes a null action here and a null counters model into the
            // included binding.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModelOnClick);
            this.tasksImplFolderCounters.setViewModel(viewModelCounters);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ru.gardetra.sbis.design.profile.person.BindingKt.setDataOrGone(this.tasksImplPersonPhoto, viewModelPersonDataGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.tasksImplSelectionMark, viewModelIsCheckedGetViewModelIsCheckedGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksImplTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setTasksTextColor(this.tasksImplTitle, viewModelTitleColorGet);
        }
        // Runs the included binding's pass after this one, so the counters it just received are
        // applied in this same call.
        executeBindingsOn(tasksImplFolderCounters);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleColor
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): tasksImplFolderCounters
        flag 3 (0x8L): viewModel.personData
        flag 4 (0x10L): viewModel.isChecked
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
