/*
 * Concrete binding for the section layout, whose root is an AttachmentCardListView. A long bit
 * mask records pending work: setViewModel sets bit 0x1, invalidateAll sets 0x2, and each requests
 * a rebind. executeBindings reads and clears the mask under the object lock. When the mask was
 * nonzero it hands the view model's list view holder to the setAttachmentListView adapter.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.BR;

/** Привязка секции вложений карточки: список карточек вложений отдаётся держателю секции. */
public class AttachmentsSectionBindingImpl extends AttachmentsSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView mboundView0;

    public AttachmentsSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses one binding slot, where index 0 is the root list view; the layout has no included
        // layouts and no extra view ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AttachmentsSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView) bindings[0];
        // Clears the root's layout tag once the view has been captured into the bindings array.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled rebind actually runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits; this is harmless because
                // executeBindings only checks whether the mask is nonzero.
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
            setViewModel((ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentSection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentSection ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and zero the mask, so a
            // set is never lost between that read and that reset.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentSection viewModel = mViewModel;
        // A null view model skips the adapter call, so the list view keeps whatever holder it last
        // received.
        if (viewModel != null) {
            ru.gardetra.sbis.attachments.attachment_list.card.presentation.BindingAdaptersKt.setAttachmentListView(this.mboundView0, viewModel.getAttachmentListViewHolder());
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
