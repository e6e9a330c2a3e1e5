/*
 * Binds one milestone row to an ItemMilestoneViewModel: title text and colour, term date in short
 * form, creator name, checkbox state, and click actions for the row and the checkbox. Bits 0 to 4
 * of mDirtyFlags mark a change in one of five observable fields, bit 5 a new view model and bit 6
 * a full invalidate. executeBindings reads the bits under the lock, then updates each view whose
 * own bit, or bit 5 or 6, is set, re-registering the field it reads.
 */
package ru.gardetra.sbis.tasks.create.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.create.BR;

public class TasksCreateItemMilestoneBindingImpl extends TasksCreateItemMilestoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TasksCreateItemMilestoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: the root LinearLayout at index 0 and the five row views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TasksCreateItemMilestoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots. Views are passed in superclass order, so index 1 is the checkbox,
        // 2 the state icon, 4 the term, 3 the title and 5 the creator name.
        super(bindingComponent, root, 5
            , (ru.gardetra.sbis.design.view_ext.ToggleCheckbox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tasksCreateCheckbox.setTag(null);
        this.tasksCreateItemMilestoneStateIcon.setTag(null);
        this.tasksCreateItemMilestoneTerm.setTag(null);
        this.tasksCreateItemMilestoneTitle.setTag(null);
        this.tasksCreatorName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone matches every mask in executeBindings, so the first bind fills all
                // views and registers all five fields.
                mDirtyFlags = 0x40L;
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
        // Starts true and is cleared only when the id is not BR.viewModel.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.tasks.create.milestones.ItemMilestoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.tasks.create.milestones.ItemMilestoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 (0x20) is part of every mask in executeBindings, so a new model rereads every
            // field and both click actions.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots 0 to 4 map to bits 0x1 to 0x10 in the order executeBindings registers
                // them. Example: a checked-state change in slot 4 sets 0x10, and only the checkbox
                // block reruns.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.tasks.create.milestones.ItemMilestoneViewModel viewModel = mViewModel;
        // 0x61 is the title bit 0x1 plus 0x20 and 0x40. Every later mask adds the same 0x60 to its
        // own bit.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> field0 = viewModel != null ? viewModel.getTitle() : null;
            updateRegistration(0, field0);
            java.lang.String value0 = field0 != null ? field0.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksCreateItemMilestoneTitle, value0);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.ObservableField<java.lang.Integer> field1 = viewModel != null ? viewModel.getTitleColor() : null;
            updateRegistration(1, field1);
            java.lang.Integer value1 = field1 != null ? field1.get() : null;
            // safeUnbox turns a null colour into 0, which setTextColor takes as fully transparent.
            this.tasksCreateItemMilestoneTitle.setTextColor(safeUnbox(value1));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.ObservableField<java.util.Date> field2 = viewModel != null ? viewModel.getTerm() : null;
            updateRegistration(2, field2);
            java.util.Date value2 = field2 != null ? field2.get() : null;
            // Uses the default locale's short date style. A null date passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksCreateItemMilestoneTerm, value2 != null ? java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT).format(value2) : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> field3 = viewModel != null ? viewModel.getPersonFullName() : null;
            updateRegistration(3, field3);
            java.lang.String value3 = field3 != null ? field3.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksCreatorName, value3);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> field4 = viewModel != null ? viewModel.isChecked() : null;
            updateRegistration(4, field4);
            java.lang.Boolean value4 = field4 != null ? field4.get() : null;
            // A null Boolean, or no model, becomes false, so the checkbox is set unchecked.
            this.tasksCreateCheckbox.setIsChecked(safeUnbox(value4));
        }
        // The two click actions are not observable, so they change only with bits 5 or 6. A null
        // model passes null actions.
        if ((dirtyFlags & 0x60L) != 0) {
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModel != null ? viewModel.getOnClick() : null);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.tasksCreateCheckbox, viewModel != null ? viewModel.getOnCheckboxClick() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
