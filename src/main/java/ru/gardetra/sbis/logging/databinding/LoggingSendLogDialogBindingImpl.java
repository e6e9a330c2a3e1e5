/*
 * Concrete binding for the logging_send_log_dialog layout, a LinearLayout root with five children
 * found by view id. A static table maps each child's id to a slot. The constructor has mapBindings
 * fill six slots, passes slots 1 to 5 to the base fields and keeps slot 0 as mboundView0. The
 * dirty-flag methods follow the library contract, but nothing is bound: executeBindings just
 * clears the flags, and setVariable and onFieldChange store or observe nothing.
 */
package ru.gardetra.sbis.logging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.logging.R;

public class LoggingSendLogDialogBindingImpl extends LoggingSendLogDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. For example,
        // logging_success_button goes to slot 4, and the constructor casts slot 4 to SbisButton
        // for loggingSuccessButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logging_total_size, 1);
        sViewsWithIds.put(R.id.logging_confirmation_checkbox, 2);
        sViewsWithIds.put(R.id.logging_confirmation_text, 3);
        sViewsWithIds.put(R.id.logging_success_button, 4);
        sViewsWithIds.put(R.id.logging_dismiss_button, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoggingSendLogDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 for the root and 1 to 5 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoggingSendLogDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the dismiss button and slot 4 the success button. The casts are passed in the
        // base constructor's parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.checkbox.SbisCheckboxView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[5]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[4]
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
        // Always true, although no variable exists to receive the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are zeroed under the lock, so hasPendingBindings turns false after this
            // pass.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
