/*
 * Binds an AttachmentDetailsActionsVM and an AttachmentActionClickHandler onto a single root
 * AttachmentActionsGridView. In mDirtyFlags, bit 0x1 marks a view-model change, 0x2 a handler
 * change and 0x4 a full invalidation. Setters set their bit and request a rebind. executeBindings
 * snapshots and clears the flags under the lock and then pushes only the values whose bits are set
 * into the grid view.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.attachments.BR;

public class AttachmentsDetailsActionsBindingImpl extends AttachmentsDetailsActionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ru.gardetra.sbis.attachments.details.presentation.view.AttachmentActionsGridView mboundView0;

    /**
     * Starting at -1 marks everything dirty until the constructor's invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1L;

    public AttachmentsDetailsActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of bound views, which is just the root at bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AttachmentsDetailsActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ru.gardetra.sbis.attachments.details.presentation.view.AttachmentActionsGridView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 lies inside both the 0x5 and the 0x6 masks, so the next pass pushes the
                // handler, the actions and the model.
                mDirtyFlags = 4L;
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
        // An unknown variable id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsActionsVM) variable);
        }
        else if (BR.actionClickHandler == variableId) {
            setActionClickHandler((ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsActionsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setActionClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler ActionClickHandler) {
        this.mActionClickHandler = ActionClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionClickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super constructor got a local field count of
        // 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter that runs after this schedules a
            // new pass instead of being dropped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getActionsVMs()
        java.util.List<ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentActionVM> viewModelGetActionsVMs = null;
        // viewModel
        ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsActionsVM viewModel = mViewModel;
        // actionClickHandler
        ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler actionClickHandler = mActionClickHandler;
        // viewModel.getAttachmentModel()
        ru.gardetra.sbis.attachments.models.AttachmentModel viewModelGetAttachmentModel = null;

        // Mask 0x5 is the view-model bit or the full bit. For example, setActionClickHandler alone
        // leaves 0x2, and 0x2 & 0x5 is 0, so the action list is not read again.
        if ((dirtyFlags & 0x5L) != 0) {



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.getActionsVMs()
                    viewModelGetActionsVMs = viewModel.getActionsVMs();
                    // read viewModel.getAttachmentModel()
                    viewModelGetAttachmentModel = viewModel.getAttachmentModel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Unlike click wrappers, the handler is pushed into the grid view directly, so a
            // handler change needs this pass to take effect.
            this.mboundView0.setActionClickHandler(actionClickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null view model passes a null list and a null model to the grid view.
            this.mboundView0.setActionsVMs(viewModelGetActionsVMs);
            this.mboundView0.setAttachmentModel(viewModelGetAttachmentModel);
        }
    }
}
