/*
 * Concrete file-row binding. The setters store a variable, set a dirty bit and request a rebind.
 * executeBindings then takes the bits under a lock, and if any are set, rewrites all views from
 * the current view model and click handler. The bits are 0x1 for the view model, 0x2 for the click
 * handler and 0x4 for invalidateAll. Any non-zero value causes a full rebind, because the bits are
 * not inspected one by one.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.BR;

/** Привязка строки файла: превью, название, описание и атрибуты; нажатие на строку уходит обработчику. */
public class AttachmentsuiFileRowListItemBindingImpl extends AttachmentsuiFileRowListItemBinding {

    /**
     * No included layouts and no views found by id alone; mapBindings locates all five views by
     * their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Row root (slot zero). Its click listener is replaced on every bind.
     */
    @NonNull
    private final android.view.View mboundView0;

    /**
     * mapBindings walks the root's hierarchy and returns five slots: the root, then preview,
     * title, description and attributes.
     */
    public AttachmentsuiFileRowListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Casts slots one to four to the view types the base class expects. A layout whose tagged
     * views have other types would fail here with ClassCastException.
     */
    private AttachmentsuiFileRowListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.attachmentsuiPreview.setTag(null);
        this.attachmentsuiTitle.setTag(null);
        this.attachmentsuiDesc.setTag(null);
        this.attachmentsuiAttributes.setTag(null);
        // Stores this binding on the root so later lookups of the root's binding find it.
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Any bits already pending are replaced by 0x4, which is still
     * non-zero and so still forces a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a setter or invalidateAll call until the next
     * executeBindings.
     */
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
     * Dispatches by BR id to the typed setters and returns false for any other id. A value of the
     * wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.ui.viewmodel.row.AttachmentFileRowVM) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.viewmodel.row.AttachmentFileRowVM ViewModel) {
        // Assigned before the flag is set, so a bind that sees bit 0x1 also sees the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners of this binding that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    /**
     * Returns false for any field id other than BR._all. For BR._all it marks bit localFieldId;
     * for example, local field 3 sets 0x8.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the lock. A setter called while the views are being
        // written sets new bits and triggers another pass. Example: setViewModel then
        // setClickHandler before the bind runs gives 0x3, and one pass applies both.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        // Local copies are captured by the click lambda, so a later setter call changes the
        // listener only at the next bind.
        ru.gardetra.sbis.attachments.ui.viewmodel.row.AttachmentFileRowVM viewModel = mViewModel;
        ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler clickHandler = mClickHandler;
        if (viewModel != null) {
            this.attachmentsuiPreview.setViewModel(viewModel.getPreviewVM());
        }
        // With a null view model all three texts become null, clearing the row.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentsuiTitle, viewModel != null ? viewModel.getTitle() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentsuiDesc, viewModel != null ? viewModel.getDesc() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentsuiAttributes, viewModel != null ? viewModel.getAttributes() : null);
        // With both present, a click passes viewModel.getModel() to onAttachmentClick; if either
        // is null, the listener is removed.
        this.mboundView0.setOnClickListener(clickHandler == null || viewModel == null ? null : v -> clickHandler.onAttachmentClick(viewModel.getModel()));
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
