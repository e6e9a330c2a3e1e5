/*
 * Concrete binding for the file list row. It finds the row's six views once, then copies the view
 * model's values into them whenever the binding is marked dirty. The shared state is the
 * mDirtyFlags bit set, which changes only under the object's lock. setViewModel sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings takes the set and clears it before reading the
 * model. Either bit refreshes every bound view.
 */
package ru.gardetra.sbis.app_file_browser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.app_file_browser.BR;
import ru.gardetra.sbis.app_file_browser.presentation.FileInfoItemViewModel;

public class AppFileBrowserListItemBindingImpl extends AppFileBrowserListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppFileBrowserListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns six views, indexed by the number in each
        // view's binding tag. There are no includes and no id-only views, which is why both tables
        // are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppFileBrowserListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is arrowIcon, 1 is checkbox, 2 is fileIcon, 3 is name and 4 is size. Slot 0 is
        // the root, which is kept below. Zero observed fields, because nothing in the row is
        // watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (ru.gardetra.sbis.design.checkbox.SbisCheckboxView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.app_file_browser.view.CustomBaselineShiftTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.arrowIcon.setTag(null);
        this.checkbox.setTag(null);
        this.fileIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.size.setTag(null);
        // Stores this binding on the root, so bind(view) can find it again from the view.
        setRootTag(root);
        // Runs the first pass even while the view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing into them. Bit 0x2 alone still passes the
                // 0x3 test in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout. A value of the wrong type under this id causes a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((FileInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FileInfoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it, so several setter calls made before the
        // next pass are applied together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. A setter that runs during this
        // method therefore leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue viewModelCheckboxValue = null;
        int viewModelIconStringId = 0;
        java.lang.String viewModelName = null;
        java.lang.String viewModelSize = null;
        boolean viewModelShowSecondaryAction = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClick = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnSecondaryActionClick = null;
        FileInfoItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, every local keeps its default: null texts and click actions,
                // icon id 0, and secondary action false.
                if (viewModel != null) {
                    // read viewModel.checkboxValue
                    viewModelCheckboxValue = viewModel.getCheckboxValue();
                    // read viewModel.iconStringId
                    viewModelIconStringId = viewModel.getIconStringId();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.size
                    viewModelSize = viewModel.getSize();
                    // read viewModel.showSecondaryAction
                    viewModelShowSecondaryAction = viewModel.getShowSecondaryAction();
                    // read viewModel.onClick
                    viewModelOnClick = viewModel.getOnClick();
                    // read viewModel.onSecondaryActionClick
                    viewModelOnSecondaryActionClick = viewModel.getOnSecondaryActionClick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.arrowIcon, viewModelShowSecondaryAction);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.arrowIcon, viewModelOnSecondaryActionClick);
            // When the value is null, the checkbox keeps the state from the previous model.
            if (viewModelCheckboxValue != null) {
                this.checkbox.setValue(viewModelCheckboxValue);
            }
            ru.gardetra.sbis.common.util.BindingAdapters.setTextRes(this.fileIcon, viewModelIconStringId);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModelOnClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, viewModelSize);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
