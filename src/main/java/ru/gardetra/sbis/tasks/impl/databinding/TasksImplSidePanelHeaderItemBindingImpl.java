/*
 * Binds a side-panel header row to a HeaderFilterItemViewModel. The root LinearLayout takes the
 * click action and clickability. One TextView takes the title text and color, and two TextViews
 * are shown or hidden by the expand and collapse visibility fields. Setters and field-change
 * callbacks only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, re-reads just the affected view-model fields
 * and pushes them to the views. The five observable fields are subscribed only by
 * updateRegistration inside executeBindings, so their changes reach onFieldChange only after a
 * binding pass has run.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.tasks.impl.BR;
import ru.gardetra.sbis.tasks.impl.tablet.HeaderFilterItemViewModel;

public class TasksImplSidePanelHeaderItemBindingImpl extends TasksImplSidePanelHeaderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TasksImplSidePanelHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects four views into the array: index 0 is the root layout, and 1 to 3
        // are the title and the two toggle text views that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TasksImplSidePanelHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags read by mapBindings are cleared once the views are cast, so they are not left
        // on the views.
        this.mboundView0.setTag(null);
        this.tasksImplTitle.setTag(null);
        this.tasksImplToggleCollapse.setTag(null);
        this.tasksImplToggleExpand.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x40 lies in every mask tested in executeBindings
                // (0x7f, 0x61, 0x62, 0x64, 0x68, 0x70, 0x60), so it forces every field to be
                // re-read and every view to be updated.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from field changes that have not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and leaves state
        // unchanged, while a value of another type for viewModel fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((HeaderFilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HeaderFilterItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask of executeBindings, so a new view model, or null, re-reads
            // all five fields, re-registers their listeners and reapplies the click action.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so the cases follow the registration
        // order in executeBindings; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleColor((androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsClickable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelExpandIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCollapseIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleColor(androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor> ViewModelTitleColor, int fieldId) {
        // Only BR._all, the id an ObservableField reports when its value is set, marks the title
        // color bit 0x1; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Same rule as the title color handler, setting bit 0x2 for the title; the three handlers
        // below follow it with 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsClickable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpandIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelExpandIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollapseIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCollapseIsVisible, int fieldId) {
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
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelIsClickable
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsClickable = null;
        // viewModelTitle
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        // viewModelCollapseIsVisible
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCollapseIsVisible = null;
        // viewModelTitleColor
        androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor> viewModelTitleColor = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelExpandIsVisible = null;
        ru.gardetra.sbis.document.decl.data.TasksColor viewModelTitleColorGet = null;
        java.lang.String viewModelTitleGet = null;
        // viewModel
        HeaderFilterItemViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsClickableGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsClickableGet = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClick = null;
        java.lang.Boolean viewModelExpandIsVisibleGet = null;
        java.lang.Boolean viewModelCollapseIsVisibleGet = null;


        // When no bit is set nothing is read, and the view updates below are skipped too, since
        // each of their masks lies within 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after only the title field changes, dirtyFlags is 0x2; 0x2 & 0x61 is 0, so
            // this block is skipped, while 0x2 & 0x62 is 0x2, so only the title is re-read and
            // set.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleColor
                        viewModelTitleColor = viewModel.getTitleColor();
                    }
                    // Called even when the field is null, so replacing the view model moves the
                    // listener from the old field to the new one, or drops it.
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
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isClickable
                        viewModelIsClickable = viewModel.isClickable();
                    }
                    updateRegistration(2, viewModelIsClickable);

                    if (viewModelIsClickable != null) {
                        // read viewModel.isClickable.get()
                        viewModelIsClickableGet = viewModelIsClickable.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isClickable.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsClickableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClickableGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expandIsVisible
                        viewModelExpandIsVisible = viewModel.getExpandIsVisible();
                    }
                    updateRegistration(3, viewModelExpandIsVisible);

                    if (viewModelExpandIsVisible != null) {
                        // read viewModel.expandIsVisible.get()
                        viewModelExpandIsVisibleGet = viewModelExpandIsVisible.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collapseIsVisible
                        viewModelCollapseIsVisible = viewModel.getCollapseIsVisible();
                    }
                    updateRegistration(4, viewModelCollapseIsVisible);

                    if (viewModelCollapseIsVisible != null) {
                        // read viewModel.collapseIsVisible.get()
                        viewModelCollapseIsVisibleGet = viewModelCollapseIsVisible.get();
                    }
            }
            // The click action is a plain value, not observable, so it is re-read only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClick
                        viewModelOnClick = viewModel.getOnClick();
                    }
            }
        }
        // View writes start only after every read above, and each uses the same mask as its read,
        // so a view is touched only when its source was re-read.
        if ((dirtyFlags & 0x60L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModelOnClick);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView0.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelIsClickableGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksImplTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Title text and color come from separate fields with separate bits, so a color change
            // alone reapplies the color without resetting the text.
            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setTasksTextColor(this.tasksImplTitle, viewModelTitleColorGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Collapse visibility drives tasksImplToggleCollapse and expand visibility drives
            // tasksImplToggleExpand, each under its own bit; the Boolean is passed as is, without
            // safeUnbox, so it may be null here.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.tasksImplToggleCollapse, viewModelCollapseIsVisibleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.tasksImplToggleExpand, viewModelExpandIsVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleColor
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.isClickable
        flag 3 (0x8L): viewModel.expandIsVisible
        flag 4 (0x10L): viewModel.collapseIsVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
