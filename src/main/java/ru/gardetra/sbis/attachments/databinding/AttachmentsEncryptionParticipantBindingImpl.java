/*
 * Fills an encryption-participant row with photo data, full name and department, all read from one
 * view model. setViewModel stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. If any
 * bit was set, it writes all three views, passing null to each when the model is null.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.BR;

/** Привязка строки участника шифрования: фото, имя и подразделение. */
public class AttachmentsEncryptionParticipantBindingImpl extends AttachmentsEncryptionParticipantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, because no view here is picked out by id alone. Every slot is found through the
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public AttachmentsEncryptionParticipantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: root at 0, photo at 1, name at 2 and department at 3, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AttachmentsEncryptionParticipantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.design.profile.person.PersonImageView) bindings[1]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the binding tags once the views have been collected.
        this.mboundView0.setTag(null);
        this.attachmentsParticipantDepartment.setTag(null);
        this.attachmentsParticipantName.setTag(null);
        this.attachmentsParticipantPhoto.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root's binding finds this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit and is kept apart from the viewModel bit
                // 0x1. Any nonzero value lets executeBindings run.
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
        // Only the viewModel id is accepted. Any other id returns false and the value is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setViewModel during the pass sets a
            // new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantVM viewModel = mViewModel;
        // With a null model, the photo, name and department all receive null.
        this.attachmentsParticipantPhoto.setData(viewModel != null ? viewModel.getPhotoData() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentsParticipantName, viewModel != null ? viewModel.getFullName() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentsParticipantDepartment, viewModel != null ? viewModel.getDepartment() : null);
    }
    /**
     * Starts with all bits set, so a pending binding is reported from construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
