/*
 * Implements the row binding over a single root view, an AttachmentCardListView. Each of the five
 * setters stores its value, raises its bit in mDirtyFlags and requests a rebind. executeBindings
 * swaps the bits out under the lock and passes the params, three handlers and the row's item list
 * to the list view. The params ObservableField is registered again on every pass, so replacing its
 * value alone also triggers a rebind through onFieldChange.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.BR;

/** Привязка строки карточек вложений: вложенный список в одну линию получает элементы строки, параметры и обработчики. */
public class AttachmentHorizontalListItemsBindingImpl extends AttachmentHorizontalListItemsBinding {

    /**
     * No includes and no id-tagged views, so mapBindings returns only the root in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The list view at the root; every value of this binding goes to it.
     */
    @NonNull
    private final ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView mboundView0;

    public AttachmentHorizontalListItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the size of the array mapBindings builds, which holds just the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AttachmentHorizontalListItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is watched, index 0, for the params wrapper.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView) bindings[0];
        // Clears the layout tag that mapBindings has already read; setRootTag then points the root
        // back at this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a first full pass, so the list is bound even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 sits above the six value bits (0x1 params field, then 0x2 to 0x20 for the
                // setters), one higher than in the single-card bindings because of the upload
                // handler. The assignment replaces any bits already set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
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
            setViewModel((ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentHorizontalListItems) variable);
        }
        else if (BR.viewParams == variableId) {
            setViewParams((androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams>) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler) variable);
        }
        else if (BR.actionClickHandler == variableId) {
            setActionClickHandler((ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler) variable);
        }
        else if (BR.uploadActionClickHandler == variableId) {
            setUploadActionClickHandler((ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentHorizontalListItems ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
    public void setActionClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler ActionClickHandler) {
        this.mActionClickHandler = ActionClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionClickHandler);
        super.requestRebind();
    }

    @Override
    public void setUploadActionClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler UploadActionClickHandler) {
        this.mUploadActionClickHandler = UploadActionClickHandler;
        synchronized(this) {
            // Bit 0x20 belongs to the upload handler here, while in the single-card bindings 0x20
            // is the full-rebind bit.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.uploadActionClickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all, which ObservableField.set reports, counts as a change; other ids return
        // false without touching the flags.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // localFieldId 0, the params wrapper, sets bit 0x1.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock leaves any bit set by a concurrent setter
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        // The bits are not checked beyond this point: all five values are pushed on every pass.
        ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentHorizontalListItems viewModel = mViewModel;
        androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> viewParams = mViewParams;
        ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler clickHandler = mClickHandler;
        ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler actionClickHandler = mActionClickHandler;
        ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler uploadActionClickHandler = mUploadActionClickHandler;
        androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> viewParamsField = viewParams;
        // Re-points the change listener at the current wrapper and drops the old one; with null it
        // only unregisters.
        updateRegistration(0, viewParamsField);
        // Unlike the single-card bindings, a null wrapper or null value is passed through as null
        // params instead of being skipped.
        this.mboundView0.setViewParams(viewParamsField != null ? viewParamsField.get() : null);
        this.mboundView0.setClickHandler(clickHandler);
        this.mboundView0.setActionClickHandler(actionClickHandler);
        this.mboundView0.setUploadActionClickHandler(uploadActionClickHandler);
        // The list receives the row's items, not the row object; a null row gives null. The
        // handlers above are passed even when null.
        this.mboundView0.setViewModels(viewModel != null ? viewModel.getItems() : null);
    }
    /**
     * invalidateAll in the constructor replaces this all-ones value with 0x40; after each pass the
     * flags are zero until a setter or a field change sets a bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
