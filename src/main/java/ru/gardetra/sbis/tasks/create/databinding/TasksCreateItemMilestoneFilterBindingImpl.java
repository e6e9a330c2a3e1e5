/*
 * Concrete binding for the milestone filter item: it maps the root LinearLayout and two text
 * views, then on each rebind shows the item title and passes the checked flag and the click action
 * to project binding helpers. State lives in mDirtyFlags: bit 0x1 marks a change of the observed
 * isChecked field, 0x2 a new view model and 0x4 a full invalidation. setViewModel, onFieldChange
 * and invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits
 * and updates only the views whose mask matches.
 */
package ru.gardetra.sbis.tasks.create.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.create.BR;

public class TasksCreateItemMilestoneFilterBindingImpl extends TasksCreateItemMilestoneFilterBinding {

    /**
     * With no included layouts and no id-only views, mapBindings collects just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root and fills an array of 3 indexed by binding tag: 0 the root, 1 the
     * title, 2 the check view.
     */
    public TasksCreateItemMilestoneFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TasksCreateItemMilestoneFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags once the views are found keeps them from being read again;
        // setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.tasksCreateFilterItemCheck.setTag(null);
        this.tasksCreateFilterTitle.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views are filled even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone still matches both masks in executeBindings,
                // so every binding runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.tasks.create.milestones.filter.MilestoneFilterItemViewModel) variable);
        }
        else {
            // Unknown ids return false so callers can tell that this layout has no such variable;
            // a viewModel value of the wrong type throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.tasks.create.milestones.filter.MilestoneFilterItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on BR.viewModel see the new model; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isChecked ObservableField registered in executeBindings.
                // ObservableField reports its changes with BR._all, and only that id sets bit 0x1;
                // true tells the base class to rebind.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means that a change arriving during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.tasks.create.milestones.filter.MilestoneFilterItemViewModel viewModel = mViewModel;
        // Mask 0x7 covers a field change, a new model or invalidation. Example: only isChecked
        // changed, so the flags are 0x1; this block runs and the 0x6 block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> field0 = viewModel != null ? viewModel.isChecked() : null;
            // Re-registering slot 0 moves the listener to the current model's field; with a null
            // model it passes null and stops listening.
            updateRegistration(0, field0);
            java.lang.Boolean value0 = field0 != null ? field0.get() : null;
            // safeUnbox turns a null Boolean into false, so a null model or a null field value
            // passes false.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.tasksCreateFilterItemCheck, safeUnbox(value0));
        }
        // Title and click depend only on the model reference, so a field change (0x1) does not
        // rerun them.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model or item sets the text to null, which TextView shows as empty.
            this.tasksCreateFilterTitle.setText(viewModel != null && viewModel.getItem() != null ? viewModel.getItem().getTitle() : null);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModel != null ? viewModel.getOnClick() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
