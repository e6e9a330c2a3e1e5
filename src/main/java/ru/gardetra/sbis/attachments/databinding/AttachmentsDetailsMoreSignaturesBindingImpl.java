/*
 * Stores the click handler under dirty bit 0x1 and asks for a rebind. On the rebind pass, it wires
 * the button so that each click calls the handler's onMoreSignaturesClick, and a null handler
 * clears the listener. The button is itself the layout root, so there is only one bound view.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.BR;

/** Привязка кнопки «Ещё подписи»: нажатие уходит обработчику. */
public class AttachmentsDetailsMoreSignaturesBindingImpl extends AttachmentsDetailsMoreSignaturesBinding {

    /**
     * There are no included layouts and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public AttachmentsDetailsMoreSignaturesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is a single slot: the root, which is also the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AttachmentsDetailsMoreSignaturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the binding marker used during mapping.
        this.attachmentsMoreSignaturesBtn.setTag(null);
        setRootTag(root);
        // Forces a first pass so the listener state is set even if no handler is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit just above the handler bit (0x1). Any non-zero mask triggers the
                // pass.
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
        // Only BR.clickHandler is accepted; any other id returns false.
        if (BR.clickHandler == variableId) {
            setClickHandler((ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentMoreSignaturesClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentMoreSignaturesClickHandler ClickHandler) {
        // Stores the handler, sets bit 0x1, notifies property observers, then schedules the
        // rebind.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a setter call during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentMoreSignaturesClickHandler clickHandler = mClickHandler;
        // The lambda captures the handler read in this pass, so a replaced handler takes effect
        // only after the next rebind.
        this.attachmentsMoreSignaturesBtn.setOnClickListener(clickHandler == null ? null : v -> clickHandler.onMoreSignaturesClick());
    }
    /**
     * invalidateAll in the constructor replaces this with 0x2; either way a non-zero value means a
     * pass is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
