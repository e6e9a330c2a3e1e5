/*
 * Maps the confirmation sheet's views once and keeps the dirty-flag bookkeeping that the base
 * class expects, while binding no data. The constructor fills four slots and hands three of them
 * to the base class. It then clears the root's mapping tag, stores the binding on the root and
 * requests a pass, and that pass only clears the flag.
 */
package ru.gardetra.sbis.certificate_activation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.certificate_activation.R;

/**
 * The layout binds no variables: the three views are found by id and the root by its tag.
 */
public class CertactFragmentDssConfirmationBindingImpl extends CertactFragmentDssConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow these numbers: title 1, description 2, cancel area 3, and slot 0 is the
        // root LinearLayout.
        sViewsWithIds.put(R.id.certact_mydss_confirmation_header_title, 1);
        sViewsWithIds.put(R.id.certact_mydss_confirmation_description, 2);
        sViewsWithIds.put(R.id.certact_mydss_confirmation_cancel_area, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CertactFragmentDssConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CertactFragmentDssConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable is registered. Slot 3 becomes the cancel area,
        // 2 the description and 1 the title, to match the order of the base constructor.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, and returning false asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag, so hasPendingBindings turns false once the first pass
            // has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
