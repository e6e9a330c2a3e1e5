/*
 * Binds the stub card by pushing its three variables into the single root
 * AttachmentStubRequiredCardView. Each setter stores its value, ORs its bit into mDirtyFlags under
 * the instance lock and requests a rebind. A content change inside the registered view parameters
 * holder arrives through onFieldChange and sets bit 0x1. executeBindings takes and clears the
 * flags; if any were set, it reapplies every variable whichever bit triggered it. The bits are 0x1
 * for holder content, 0x2 viewModel, 0x4 viewParams, 0x8 clickHandler and 0x10 invalidateAll.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.BR;

/** Привязка ячейки заглушки обязательного вложения. */
public class AttachmentStubRequiredCardListItemBindingImpl extends AttachmentStubRequiredCardListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ru.gardetra.sbis.attachments.ui.view.card.AttachmentStubRequiredCardView mboundView0;

    public AttachmentStubRequiredCardListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped, and bindings[0] is the layout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AttachmentStubRequiredCardListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ru.gardetra.sbis.attachments.ui.view.card.AttachmentStubRequiredCardView) bindings[0];
        // Clears the view's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the view receives its variables even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits, including the all-ones initial value, with the single
                // invalidate bit. executeBindings only tests for nonzero, so this still forces a
                // full rebind.
                mDirtyFlags = 0x10L;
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
        // Unknown variable ids return false and change nothing, so a caller can tell that the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentStubRequiredVM) variable);
        }
        else if (BR.viewParams == variableId) {
            setViewParams((androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams>) variable);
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
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentStubRequiredVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
            // lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setViewParams(@Nullable androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> ViewParams) {
        this.mViewParams = ViewParams;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewParams);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all, which ObservableField.set sends) mark the
        // holder dirty. Returning true tells the base class a rebind is needed.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // The view parameters holder is registered at localFieldId 0, so this sets 0x1.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared in one locked step. A setter that runs during
            // binding therefore sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentStubRequiredVM viewModel = mViewModel;
        androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> viewParams = mViewParams;
        ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler clickHandler = mClickHandler;
        androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> viewParamsField = viewParams;
        // Moves the slot 0 listener onto the current holder and drops it from any earlier one. A
        // null holder just drops it.
        updateRegistration(0, viewParamsField);
        ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams viewParamsValue = viewParamsField != null ? viewParamsField.get() : null;
        // Example: a holder that is set but empty gives a null value. setViewParams is then
        // skipped and the card keeps its earlier parameters, while the handler and model below are
        // still pushed, null included.
        if (viewParamsValue != null) {
            this.mboundView0.setViewParams(viewParamsValue);
        }
        this.mboundView0.setClickHandler(clickHandler);
        this.mboundView0.setViewModel(viewModel);
    }
    /**
     * Every bit starts set, and the constructor's invalidateAll narrows this to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
