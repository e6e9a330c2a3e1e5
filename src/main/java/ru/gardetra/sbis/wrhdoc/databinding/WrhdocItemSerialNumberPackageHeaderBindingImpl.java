/*
 * Binds a package group header row. The PackageGroupHeader supplies a package count and a group
 * count, which are passed together to setPackageGroupExpression on the expression view.
 * setViewModel stores the model, sets bit 0 and requests a rebind. executeBindings takes and
 * clears the flags and pushes both counts when any bit in 0x3 is set. The icon is only looked up
 * by id and is not bound.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberItem;

public class WrhdocItemSerialNumberPackageHeaderBindingImpl extends WrhdocItemSerialNumberPackageHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the icon has no binding expression, so it is found by id and placed in slot 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.wrhdoc_package_icon, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WrhdocItemSerialNumberPackageHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the expression view at 1 and the icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WrhdocItemSerialNumberPackageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.PackageGroupHeaderExpressionView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wrhdocPackageGroupHeaderExpression.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first pass pushes the counts even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false; a value that is not a PackageGroupHeader fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SerialNumberItem.PackageGroupHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SerialNumberItem.PackageGroupHeader ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 lies inside mask 0x3, so the next pass re-reads both counts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is a plain field, so no observable change is tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a concurrent setViewModel is not
            // lost; its bit triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberItem.PackageGroupHeader viewModel = mViewModel;
        int viewModelGroupCount = 0;
        java.lang.Integer viewModelPackageCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the counts stay at 0 and null. A header with 3 packages in 2
                // groups passes packageCount 3 and groupCount 2.
                if (viewModel != null) {
                    // read viewModel.groupCount
                    viewModelGroupCount = viewModel.getGroupCount();
                    // read viewModel.packageCount
                    viewModelPackageCount = viewModel.getPackageCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both counts go in one call, so a change to either one refreshes the whole
            // expression.
            ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.BindingAttributesKt.setPackageGroupExpression(this.wrhdocPackageGroupHeaderExpression, viewModelPackageCount, viewModelGroupCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
