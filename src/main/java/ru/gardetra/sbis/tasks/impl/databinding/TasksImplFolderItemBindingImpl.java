/*
 * Binds one folder row to a FolderItemViewModel. The model's observable fields (level, title
 * colour, title, status icon, checked state), its click action and its counters model are pushed
 * into the row's views and into an included counters binding. Each observable is registered under
 * a local id 0–5, and a change sets that id's bit in mDirtyFlags; setViewModel sets 0x40 and
 * invalidateAll sets 0x80. executeBindings takes and clears those bits, re-reads and re-applies
 * only the groups whose masks they hit, and then runs the included counters binding.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.tasks.impl.BR;

public class TasksImplFolderItemBindingImpl extends TasksImplFolderItemBinding  {

    /**
     * Slot 0 (the root) includes the counters layout, whose binding is placed in slot 5 of the
     * bindings array. The size 6 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"tasks_impl_counters_filter_or_folder"},
            new int[] {5},
            new int[] {ru.gardetra.sbis.tasks.impl.R.layout.tasks_impl_counters_filter_or_folder});
        // No view is located by id alone; every bound view is reached through its numbered binding
        // slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * Maps the inflated tree into six slots and hands the array to the private constructor, which
     * casts each slot to its view type.
     */
    public TasksImplFolderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TasksImplFolderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here is the number of local observable ids that onFieldChange dispatches on
        // (0–5).
        super(bindingComponent, root, 6
            , (ru.gardetra.sbis.tasks.impl.databinding.TasksImplCountersFilterOrFolderBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the bound views are cleared once mapping has found them, so the layout's binding
        // markers don't stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the counters binding as a child of this binding.
        setContainedBinding(this.tasksImplFolderCounters);
        this.tasksImplFolderName.setTag(null);
        this.tasksImplFolderStatusIcon.setTag(null);
        this.tasksImplSelectionMark.setTag(null);
        setRootTag(root);
        // Sets bit 0x80, which every mask in executeBindings contains, so the first pass applies
        // every group even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned, not ORed: 0x80 alone makes every group be recomputed. The
        // counters binding keeps its own flags, so it is invalidated separately.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        tasksImplFolderCounters.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has any bit set, or when the included counters binding still
        // has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tasksImplFolderCounters.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.tasks.impl.folders.FolderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.tasks.impl.folders.FolderItemViewModel ViewModel) {
        // Bit 0x40 is in every mask in executeBindings. A new model, or null, therefore forces
        // every value to be re-read and every observable to be re-registered against the new
        // model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding's own viewModel property are notified before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        tasksImplFolderCounters.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 level, 1 titleColor, 2 title, 3
        // statusIcon, 5 isChecked, and 4 is routed to the counters binding. Unknown ids fall
        // through, return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleColor((androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStatusIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeTasksImplFolderCounters((ru.gardetra.sbis.tasks.impl.databinding.TasksImplCountersFilterOrFolderBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLevel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLevel, int fieldId) {
        // Only the BR._all field id sets the bit; any other fieldId is ignored and returns false.
        // The handlers below follow the same rule, each with its own bit: 0x2, 0x4, 0x8, 0x10 and
        // 0x20.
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
    private boolean onChangeViewModelStatusIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTasksImplFolderCounters(ru.gardetra.sbis.tasks.impl.databinding.TasksImplCountersFilterOrFolderBinding TasksImplFolderCounters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false. With a null model or a null field, the views get null
        // text, level 0, status resource 0 and false for the selection mark.
        java.lang.String ViewModelTitleGet = null;
        ru.gardetra.sbis.document.decl.data.TasksColor ViewModelTitleColorGet = null;
        int JAVA_LANG_INTEGER_SAFE_UNBOX_VIEW_MODEL_LEVEL_GET = 0;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusIcon = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> ViewModelOnClick = null;
        int JAVA_LANG_INTEGER_SAFE_UNBOX_VIEW_MODEL_STATUS_ICON_GET = 0;
        java.lang.Integer ViewModelLevel_Get = null;
        java.lang.Integer ViewModelStatusIcon_Get = null;
        boolean viewModelIsCheckedGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelLevel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChecked = null;
        ru.gardetra.sbis.tasks.impl.common.TasksCountersViewModel ViewModelCounters = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        java.lang.Boolean ViewModelIsChecked_Get = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor> ViewModelTitleColor = null;
        ru.gardetra.sbis.tasks.impl.folders.FolderItemViewModel viewModel = mViewModel;

        // 0xef is every bit except 0x10. A change reported only by the counters binding reads
        // nothing here; that binding applies its own values through executeBindingsOn at the end.
        if ((dirtyFlags & 0xefL) != 0) {


            // Each mask is the field's own bit plus 0x40 (new model) and 0x80 (invalidate all).
            // Example: only the title changed, so dirtyFlags is 0x4. Then 0x4 & 0xc4 is non-zero
            // while 0xc1, 0xc2, 0xc8 and 0xe0 all give 0, so only the title is re-read and only
            // setText runs below.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.level
                        ViewModelLevel = viewModel.getLevel();
                    }
                    // Registration runs even when the model is null: it replaces whatever field
                    // was observed under id 0 with the current one, so later level changes reach
                    // onFieldChange.
                    updateRegistration(0, ViewModelLevel);


                    if (ViewModelLevel != null) {
                        // read viewModel.level.get()
                        ViewModelLevel_Get = ViewModelLevel.get();
                    }

                    // read safeUnbox(ViewModel.level.get())
                    JAVA_LANG_INTEGER_SAFE_UNBOX_VIEW_MODEL_LEVEL_GET = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLevel_Get);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleColor
                        ViewModelTitleColor = viewModel.getTitleColor();
                    }
                    updateRegistration(1, ViewModelTitleColor);


                    if (ViewModelTitleColor != null) {
                        // read viewModel.titleColor.get()
                        ViewModelTitleColorGet = ViewModelTitleColor.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        ViewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, ViewModelTitle);


                    if (ViewModelTitle != null) {
                        // read viewModel.title.get()
                        ViewModelTitleGet = ViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusIcon
                        ViewModelStatusIcon = viewModel.getStatusIcon();
                    }
                    updateRegistration(3, ViewModelStatusIcon);


                    if (ViewModelStatusIcon != null) {
                        // read viewModel.statusIcon.get()
                        ViewModelStatusIcon_Get = ViewModelStatusIcon.get();
                    }

                    // read safeUnbox(ViewModel.statusIcon.get())
                    JAVA_LANG_INTEGER_SAFE_UNBOX_VIEW_MODEL_STATUS_ICON_GET = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelStatusIcon_Get);
            }
            // 0xe0 covers isChecked (0x20), a new model and invalidate all.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChecked
                        ViewModelIsChecked = viewModel.isChecked();
                    }
                    updateRegistration(5, ViewModelIsChecked);


                    if (ViewModelIsChecked != null) {
                        // read viewModel.isChecked.get()
                        ViewModelIsChecked_Get = ViewModelIsChecked.get();
                    }
                    // read safeUnbox(viewModel.isChecked.get())
                    viewModelIsCheckedGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsChecked_Get);
            }
            // counters and onClick are read as plain properties with no registration, so they are
            // refreshed only when the model itself changes or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.counters
                        ViewModelCounters = viewModel.getCounters();
                        // read viewModel.onClick
                        ViewModelOnClick = viewModel.getOnClick();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // The click action is attached to the root row view, so a tap anywhere on the row uses
            // it.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, ViewModelOnClick);
            this.tasksImplFolderCounters.setViewModel(ViewModelCounters);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The level and the per-level padding dimension, read from resources in pixels, go to
            // paddingForLevel to indent the inner container. A null level unboxes to 0.
            ru.gardetra.sbis.common.util.BindingAdapters.paddingForLevel(this.mboundView2, JAVA_LANG_INTEGER_SAFE_UNBOX_VIEW_MODEL_LEVEL_GET, this.mboundView2.getResources().getDimension(ru.gardetra.sbis.tasks.impl.R.dimen.tasks_impl_folder_item_level_padding));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Text and colour are in separate groups, so a colour-only change doesn't reapply the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksImplFolderName, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setTasksTextColor(this.tasksImplFolderName, ViewModelTitleColorGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The status icon value is an integer resource applied through setTextRes; a null
            // field gives 0.
            ru.gardetra.sbis.common.util.BindingAdapters.setTextRes(this.tasksImplFolderStatusIcon, JAVA_LANG_INTEGER_SAFE_UNBOX_VIEW_MODEL_STATUS_ICON_GET);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The selection mark's visibility follows isChecked; null unboxes to false.
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.tasksImplSelectionMark, viewModelIsCheckedGetBoolean);
        }
        // Runs regardless of this pass's flags, so the counters binding applies its pending work,
        // including a counters model set just above.
        executeBindingsOn(tasksImplFolderCounters);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.level
        flag 1 (0x2L): viewModel.titleColor
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.statusIcon
        flag 4 (0x10L): tasksImplFolderCounters
        flag 5 (0x20L): viewModel.isChecked
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
