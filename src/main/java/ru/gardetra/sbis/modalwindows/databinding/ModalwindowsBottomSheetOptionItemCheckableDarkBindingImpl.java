/*
 * Concrete binding of the dark checkable row, doing the same work as the light one. Construction
 * maps the view tree into root LinearLayout, checkbox and title slots and schedules a first
 * rebind. mDirtyFlags records pending work, with 0x1 for a new option and 0x2 for a full
 * invalidation. Setters set bits and request a rebind. executeBindings takes and zeroes the mask
 * under the lock, then writes the option's name and its checked visibility into the views.
 */
package ru.gardetra.sbis.modalwindows.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.modalwindows.BR;
import ru.gardetra.sbis.modalwindows.R;
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption;

public class ModalwindowsBottomSheetOptionItemCheckableDarkBindingImpl extends ModalwindowsBottomSheetOptionItemCheckableDarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.modalwindows_checkbox, 1);
        sViewsWithIds.put(R.id.modalwindows_menu_item_text, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ModalwindowsBottomSheetOptionItemCheckableDarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: slot 0 is the root, while the ids put in sViewsWithIds point to
        // slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModalwindowsBottomSheetOptionItemCheckableDarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment of 0x2; any nonzero bit within 0x3 makes
                // executeBindings refresh both views.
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
        if (BR.CheckableOption == variableId) {
            setCheckableOption((CheckableBottomSheetOption) variable);
        }
        else {
            // Unknown ids return false and leave the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckableOption(@Nullable CheckableBottomSheetOption CheckableOption) {
        this.mCheckableOption = CheckableOption;
        synchronized(this) {
            // The OR keeps an invalidation that is already pending: 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.CheckableOption);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock as the setters means a bit set during the
            // bind survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String checkableOptionName = null;
        boolean checkableOptionIsChecked = false;
        int checkableOptionIsCheckedViewVISIBLEViewINVISIBLE = 0;
        CheckableBottomSheetOption checkableOption = mCheckableOption;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no option, the name stays null and isChecked stays false, so the title
                // becomes empty and the checkbox goes INVISIBLE while keeping its space in the
                // row.
                if (checkableOption != null) {
                    // read CheckableOption.name
                    checkableOptionName = checkableOption.getName();
                    // read CheckableOption.isChecked
                    checkableOptionIsChecked = checkableOption.isChecked();
                }
                // read CheckableOption.isChecked ? View.VISIBLE : View.INVISIBLE
                checkableOptionIsCheckedViewVISIBLEViewINVISIBLE = checkableOptionIsChecked ? View.VISIBLE : View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.modalwindowsCheckbox.setVisibility(checkableOptionIsCheckedViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.modalwindowsMenuItemText, checkableOptionName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CheckableOption
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
