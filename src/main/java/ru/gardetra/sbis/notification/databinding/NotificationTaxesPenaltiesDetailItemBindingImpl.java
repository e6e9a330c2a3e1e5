/*
 * Fills three TextViews from a TaxesPenaltiesDetailsVM: description goes to the details view,
 * inspection to the inspection view and personName to the person-name view. The setter and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits under the object lock, reads all three properties only when the VM is non-null,
 * and then writes all three views together.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds TaxesPenaltiesDetailsVM: description. Null values only clear their views.
 */
public class NotificationTaxesPenaltiesDetailItemBindingImpl extends NotificationTaxesPenaltiesDetailItemBinding  {

    /**
     * No includes or id-only views are declared, so views are found by binding tag only.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings returns 4 views: index 0 is the root LinearLayout, 1 is inspection, 2 is details
     * and 3 is the person name.
     */
    public NotificationTaxesPenaltiesDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationTaxesPenaltiesDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes are reordered here to match the base constructor: bindings[2] becomes
        // notificationDetails and bindings[1] becomes notificationInspection. Swapping them would
        // put each text in the other view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The mapping is complete, so each view's binding tag is reset to null.
        this.notificationDetails.setTag(null);
        this.notificationInspection.setTag(null);
        this.notificationPersonName.setTag(null);
        // Ties the root view to this binding so bind on it can find this instance.
        setRootTag(root);
        // Bit 0x2 guarantees a first pass that writes all three texts even without a VM.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, dropping any VM bit. Since 0x2 still matches the
                // 0x3 mask, all three texts are re-read from the current field.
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
     * Only this VM's BR id is accepted; other ids return false with no change, and a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ru.gardetra.sbis.notification.BR.TaxesPenaltiesDetailsVM == variableId) {
            setTaxesPenaltiesDetailsVM((ru.gardetra.sbis.notification.ui.taxespenalties.adapter.viewmodel.TaxesPenaltiesDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaxesPenaltiesDetailsVM(@Nullable ru.gardetra.sbis.notification.ui.taxespenalties.adapter.viewmodel.TaxesPenaltiesDetailsVM TaxesPenaltiesDetailsVM) {
        // Assigned before flagging, so the pending pass uses the new VM. Example: flags 0 become
        // 0x1, and 0x1 & 0x3 is nonzero, so all three texts are re-read.
        this.mTaxesPenaltiesDetailsVM = TaxesPenaltiesDetailsVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this property id on the binding are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(ru.gardetra.sbis.notification.BR.TaxesPenaltiesDetailsVM);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so there is never a change to act on.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset share one lock, so a bit set concurrently is either consumed
        // now or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification.ui.taxespenalties.adapter.viewmodel.TaxesPenaltiesDetailsVM taxesPenaltiesDetailsVM = mTaxesPenaltiesDetailsVM;
        java.lang.CharSequence taxesPenaltiesDetailsVMGetDescription = null;
        java.lang.CharSequence taxesPenaltiesDetailsVMGetInspection = null;
        java.lang.CharSequence taxesPenaltiesDetailsVMGetPersonName = null;

        // With a null VM all three values stay null; each view then receives null, and nothing is
        // read from the VM.
        if ((dirtyFlags & 0x3L) != 0) {
                if (taxesPenaltiesDetailsVM != null) {
                    // read TaxesPenaltiesDetailsVM.description
                    taxesPenaltiesDetailsVMGetDescription = taxesPenaltiesDetailsVM.getDescription();
                    // read TaxesPenaltiesDetailsVM.inspection
                    taxesPenaltiesDetailsVMGetInspection = taxesPenaltiesDetailsVM.getInspection();
                    // read TaxesPenaltiesDetailsVM.personName
                    taxesPenaltiesDetailsVMGetPersonName = taxesPenaltiesDetailsVM.getPersonName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the view already shows equal
            // text, which avoids needless relayout on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationDetails, taxesPenaltiesDetailsVMGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationInspection, taxesPenaltiesDetailsVMGetInspection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationPersonName, taxesPenaltiesDetailsVMGetPersonName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TaxesPenaltiesDetailsVM
        flag 1 (0x2L): null
      flag mapping end*/
}
