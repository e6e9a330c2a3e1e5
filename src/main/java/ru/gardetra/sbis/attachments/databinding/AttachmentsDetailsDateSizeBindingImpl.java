/*
 * Stores the view model under dirty bit 0x1 and asks for a rebind. On the rebind pass, it copies
 * the model's formatted date and size into the two text views. The mask is read and cleared under
 * synchronized(this), and any set bit leads to both texts being rewritten from the current model.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.BR;

/** Привязка строки даты изменения и размера вложения. */
public class AttachmentsDetailsDateSizeBindingImpl extends AttachmentsDetailsDateSizeBinding {

    /**
     * There are no included layouts and no views found by id alone, so views are located by their
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.ViewGroup mboundView0;

    /**
     * There are three slots: index 0 is the root, 1 the date and 2 the size.
     */
    public AttachmentsDetailsDateSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AttachmentsDetailsDateSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding markers used during mapping.
        this.attachmentsDate.setTag(null);
        this.attachmentsSize.setTag(null);
        setRootTag(root);
        // Forces a first pass so both texts are set even if no model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit just above the only variable bit (0x1). It is enough to mark
                // everything dirty, because any non-zero mask redraws both views.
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsDateSizeVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsDateSizeVM ViewModel) {
        // Stores the model, sets bit 0x1, notifies property observers, then schedules the rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setter call during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsDateSizeVM viewModel = mViewModel;
        // Without a model, both text views receive null instead of the formatted strings.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentsDate, viewModel != null ? viewModel.getFormattedModifyDate() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentsSize, viewModel != null ? viewModel.getFormattedSize() : null);
    }
    /**
     * invalidateAll in the constructor replaces this with 0x2; either way a non-zero value means a
     * pass is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
