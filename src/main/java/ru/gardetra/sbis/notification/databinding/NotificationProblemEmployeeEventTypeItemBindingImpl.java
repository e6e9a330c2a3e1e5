/*
 * Fills the item's header view from a ProblemEmployeeEventTypeVM through a dirty-flag scheme. The
 * setter and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits under the object lock, then hands the VM's header-with-date
 * model to the header view. Only the header view receives data in this pass.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds ProblemEmployeeEventTypeVM. Null values only clear their views.
 */
public class NotificationProblemEmployeeEventTypeItemBindingImpl extends NotificationProblemEmployeeEventTypeItemBinding  {

    /**
     * No included layouts and no id-only views are declared, so mapBindings relies on tagged views
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root and returns 4 views by binding index: 0 is the root LinearLayout,
     * 1 to 3 are the header, content and details views.
     */
    public NotificationProblemEmployeeEventTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because nothing observable is tracked, which is also why onFieldChange
     * never reports a change.
     */
    private NotificationProblemEmployeeEventTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[1]
            , (ru.gardetra.sbis.notification.view.layout.NotificationContentLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views are already located, so their binding tags are reset to null.
        this.mboundView0.setTag(null);
        this.notificationHeader.setTag(null);
        this.notificationContent.setTag(null);
        this.notificationDetails.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Leaves flag 0x2 set, so the first pass runs even if no VM is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending VM bit. That is harmless because
                // 0x2 alone still passes the 0x3 mask, so the header is refreshed from the current
                // field.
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

    /**
     * Only the BR id of this VM is accepted; any other id returns false and changes nothing. A
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ru.gardetra.sbis.notification.BR.ProblemEmployeeEventTypeVM == variableId) {
            setProblemEmployeeEventTypeVM((ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeEventTypeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProblemEmployeeEventTypeVM(@Nullable ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeEventTypeVM ProblemEmployeeEventTypeVM) {
        // The field is assigned before flagging, so the pass that requestRebind triggers reads the
        // new value. Example: after construction the flags are 0x2, this call makes them 0x3, and
        // executeBindings sees 0x3 & 0x3 != 0 and rebinds.
        this.mProblemEmployeeEventTypeVM = ProblemEmployeeEventTypeVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ru.gardetra.sbis.notification.BR.ProblemEmployeeEventTypeVM);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change can require a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under one lock means a setter on another thread either lands in
        // this snapshot or sets a fresh bit for the next pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeEventTypeVM problemEmployeeEventTypeVM = mProblemEmployeeEventTypeVM;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM problemEmployeeEventTypeVMHeaderWithDateVM = null;

        // Mask 0x3 covers both the VM bit and the invalidate-all bit; with a null VM the getter is
        // skipped and the header receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (problemEmployeeEventTypeVM != null) {
                    problemEmployeeEventTypeVMHeaderWithDateVM = problemEmployeeEventTypeVM.getHeaderWithDateVM();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.notificationHeader.setHeaderVM(problemEmployeeEventTypeVMHeaderWithDateVM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ProblemEmployeeEventTypeVM
        flag 1 (0x2L): null
      flag mapping end*/
}
