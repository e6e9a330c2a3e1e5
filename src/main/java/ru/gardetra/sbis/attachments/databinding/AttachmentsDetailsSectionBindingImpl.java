/*
 * Binds an attachment-details section header: a title, an element counter, and a click on the
 * whole row that passes the section's type to a handler. Each setter stores its value, sets a
 * dirty bit and asks for a rebind. executeBindings then takes the flags under the object's lock
 * and writes every view in one pass. The dirty flags are the only state the setters and that pass
 * share.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.BR;

/** Привязка заголовка секции деталей вложения: название и число элементов; нажатие уходит обработчику с типом секции. */
public class AttachmentsDetailsSectionBindingImpl extends AttachmentsDetailsSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the arrow icon's id to slot 3, so mapBindings puts that view at index 3 of the
        // bindings array. The constructor then passes it to the superclass as its first view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.attachments.R.id.attachments_arrow_right_icon, 3);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public AttachmentsDetailsSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array with the root and the bound views, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AttachmentsDetailsSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the tags that mapBindings used to find these views, once the views have been
        // collected.
        this.mboundView0.setTag(null);
        this.attachmentsNumberOfElements.setTag(null);
        this.attachmentsTitle.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views are written even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation. It is kept apart from the viewModel bit (0x1)
                // and the clickHandler bit (0x2).
                mDirtyFlags = 0x4L;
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
        // Returns true only for the viewModel and clickHandler ids. A value of the wrong type
        // fails on the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsSection) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentDetailsSectionClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsSection ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentDetailsSectionClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and this never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a setter that runs after
            // this point sets a fresh bit and requests another pass.
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsSection viewModel = mViewModel;
        ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentDetailsSectionClickHandler clickHandler = mClickHandler;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentsTitle, viewModel != null ? viewModel.getTitle() : null);
        this.attachmentsNumberOfElements.setCounter(viewModel != null ? viewModel.getNumberOfElements() : 0);
        // The listener is null unless both the handler and the view model are set. For example, a
        // handler with a null model leaves the row with no listener. The lambda captures this
        // pass's viewModel and reads its type only when a click happens.
        this.mboundView0.setOnClickListener(clickHandler == null || viewModel == null ? null : v -> clickHandler.onAttachmentDetailsSectionClick(viewModel.getType()));
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true before invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
