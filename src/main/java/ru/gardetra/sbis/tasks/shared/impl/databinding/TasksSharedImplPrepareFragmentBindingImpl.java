/*
 * Implements the preparation binding over a root FrameLayout and the progress bar, applying
 * isBlocking to the root's clickability and isShading to its background color. A dirty bit mask
 * ties the steps together: each setter sets its own bit and requests a rebind, invalidateAll sets
 * a bit that covers both properties, and executeBindings consumes the mask.
 */
package ru.gardetra.sbis.tasks.shared.impl.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.tasks.shared.impl.BR;
import ru.gardetra.sbis.tasks.shared.impl.R;

/**
 * A blocking preparation makes the root take the touches; a shading one dims what lies below.
 */
public class TasksSharedImplPrepareFragmentBindingImpl extends TasksSharedImplPrepareFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 of the bindings array is the root and the progress bar takes slot 1, so
        // mapBindings below is asked for 2 slots.
        sViewsWithIds.put(R.id.tasks_shared_impl_prepare_progress, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TasksSharedImplPrepareFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TasksSharedImplPrepareFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-refresh bit, which
                // executeBindings tests in both of its masks.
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
        if (BR.isBlocking == variableId) {
            setIsBlocking((java.lang.Boolean) variable);
        }
        else if (BR.isShading == variableId) {
            setIsShading((java.lang.Boolean) variable);
        }
        else {
            // An unknown id is reported as not set; a known id given a non-Boolean value throws
            // ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsBlocking(@Nullable java.lang.Boolean IsBlocking) {
        this.mIsBlocking = IsBlocking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isBlocking);
        super.requestRebind();
    }
    public void setIsShading(@Nullable java.lang.Boolean IsShading) {
        this.mIsShading = IsShading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShading);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and reset under the lock, so a setter that runs afterwards sets its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // safeUnbox turns null into false, so a null flag leaves the root not clickable and its
        // background transparent.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBlocking = androidx.databinding.ViewDataBinding.safeUnbox(mIsBlocking);
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShading = androidx.databinding.ViewDataBinding.safeUnbox(mIsShading);
        // Mask 0x5 is the isBlocking bit plus the full-refresh bit. After setIsShading alone, the
        // mask is 0x2, and 0x2 & 0x5 is 0, so only the background changes.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setClickable(androidxDatabindingViewDataBindingSafeUnboxIsBlocking);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxIsShading ? 0x66000000 : 0x00000000);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBlocking
        flag 1 (0x2L): isShading
        flag 2 (0x3L): null
    flag mapping end*/
}
