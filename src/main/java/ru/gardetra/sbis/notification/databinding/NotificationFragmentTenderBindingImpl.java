/*
 * Keeps the tender card presenter and a pending-rebind bit mask, and implements the
 * ViewDataBinding scheduling hooks. The constructor maps three views, clears their tags, links the
 * binding to the root and invalidates. setTenderCardPresenter and invalidateAll set bits and
 * request a rebind. executeBindings only resets the mask. All mask access is synchronized on this
 * object.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds TenderCardPresenter. The screen reads the views itself; the variables bind no view.
 */
public class NotificationFragmentTenderBindingImpl extends NotificationFragmentTenderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotificationFragmentTenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: the root LinearLayout at 0, the toolbar at 1 and the list at
        // 2. The null tables mean no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationFragmentTenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, so onFieldChange never reacts.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[1]
            , (ru.gardetra.sbis.design.stubview.support.configurable.ConfigurableStubListView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once mapBindings has located the views.
        this.mboundView0.setTag(null);
        this.notificationSbisToolbar.setTag(null);
        this.notificationItemsList.setTag(null);
        // Stores the binding on the root for later lookup by bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns over the all-ones initializer, which ran after super returned, so
                // exactly 0x2 remains after construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: 0x2 after construction, 0x3 after setTenderCardPresenter, and 0 after
            // executeBindings, when this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the TenderCardPresenter id is accepted; a generic Presenter id or any other id
        // returns false. An object of the wrong type fails the cast with ClassCastException.
        if (ru.gardetra.sbis.notification.BR.TenderCardPresenter == variableId) {
            setTenderCardPresenter((ru.gardetra.sbis.notification.ui.tender.TenderCardContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTenderCardPresenter(@Nullable ru.gardetra.sbis.notification.ui.tender.TenderCardContract.Presenter TenderCardPresenter) {
        this.mTenderCardPresenter = TenderCardPresenter;
        synchronized(this) {
            // OR keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        // Uses the TenderCardPresenter id, so listeners keyed on a plain Presenter id are not
        // notified.
        notifyPropertyChanged(ru.gardetra.sbis.notification.BR.TenderCardPresenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the mask under the lock is the whole rebind, and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TenderCardPresenter
        flag 1 (0x2L): null
      flag mapping end*/
}
