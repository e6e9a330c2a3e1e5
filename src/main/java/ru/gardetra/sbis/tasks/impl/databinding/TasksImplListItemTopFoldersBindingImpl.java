/*
 * Shows the title row of the top-folders item from the view model's title ObservableField and
 * wires the row's click to the view model's onClick. Dirty bits: 0x1 means the title field fired,
 * 0x2 means the view model was replaced and 0x4 means a full invalidate. executeBindings reads the
 * bits and clears them under a lock. It then redoes the title and visibility on any bit, but
 * redoes the click only on 0x2 or 0x4. The FoldersView is not given values here; it is only
 * exposed through its field.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.impl.BR;

public class TasksImplListItemTopFoldersBindingImpl extends TasksImplListItemTopFoldersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public TasksImplListItemTopFoldersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views are collected: index 0 is the root, 1 is the title row, 2 is the title
        // text and 3 is the FoldersView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TasksImplListItemTopFoldersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.folders.FoldersView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tasksImplFolders.setTag(null);
        setRootTag(root);
        // Invalidated here so the first binding pass sets visibility, text and click even with no
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value; bit 0x4 alone satisfies both the 0x7 and
                // 0x6 masks.
                mDirtyFlags = 0x4L;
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
            setViewModel((ru.gardetra.sbis.tasks.impl.list.TasksListTopFoldersItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.tasks.impl.list.TasksListTopFoldersItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Title changes arrive as BR._all from ObservableField.set and mark bit 0x1;
                // returning true schedules a rebind.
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
        // Snapshot and reset happen under the lock, so a change made during binding is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.tasks.impl.list.TasksListTopFoldersItem viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
            // Slot 0 follows the current title field; with no view model nothing stays registered.
            updateRegistration(0, viewModelTitle);
            java.lang.String viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
            // A null or empty title hides the whole row: with title "" the row is GONE, and with
            // "Archive" it is VISIBLE and the text shows "Archive".
            this.mboundView1.setVisibility(android.text.TextUtils.isEmpty(viewModelTitleGet) ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        // Mask 0x6 leaves out the title bit, so a title change alone does not reattach the click
        // handler.
        if ((dirtyFlags & 0x6L) != 0) {
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView1, viewModel != null ? viewModel.getOnClick() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
