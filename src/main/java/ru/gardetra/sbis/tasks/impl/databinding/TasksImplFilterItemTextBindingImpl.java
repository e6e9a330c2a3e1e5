/*
 * Binds a TextFilterItemViewModel to the text row. The observable title goes to the title view,
 * the observable value goes to the label view, and onClick is attached to the root LinearLayout.
 * Mask bits are 0x1 title, 0x2 value, 0x4 a new view model and 0x8 everything. executeBindings
 * updates only the views that these bits select.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.impl.BR;

public class TasksImplFilterItemTextBindingImpl extends TasksImplFilterItemTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TasksImplFilterItemTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are located: the root at index 0, the title at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TasksImplFilterItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are tracked; the label comes from index 2 and the title from index
        // 1, in the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tasksImplLabel.setTag(null);
        this.tasksImplTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so this one bit refreshes
                // everything.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.tasks.impl.filters.TextFilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.tasks.impl.filters.TextFilterItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With 0x4 set, both subscriptions and the click action move to the new view model;
            // null empties both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title field and slot 1 the value field, each marked dirty only on a
        // BR._all notification.
        switch (localFieldId) {
            case 0 :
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is taken and reset under the lock, so later notifications queue for another
            // pass.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.tasks.impl.filters.TextFilterItemViewModel viewModel = mViewModel;
        // 0xd is the title, view-model and all bits; for example a value-only change (0x2) does
        // not touch the title view.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> field0 = viewModel != null ? viewModel.getTitle() : null;
            updateRegistration(0, field0);
            java.lang.String value0 = field0 != null ? field0.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksImplTitle, value0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The value field, not the title, supplies the text shown in tasksImplLabel.
            androidx.databinding.ObservableField<java.lang.String> field1 = viewModel != null ? viewModel.getValue() : null;
            updateRegistration(1, field1);
            java.lang.String value1 = field1 != null ? field1.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksImplLabel, value1);
        }
        // 0xc excludes both field bits, so text changes leave the click action in place.
        if ((dirtyFlags & 0xcL) != 0) {
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModel != null ? viewModel.getOnClick() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
