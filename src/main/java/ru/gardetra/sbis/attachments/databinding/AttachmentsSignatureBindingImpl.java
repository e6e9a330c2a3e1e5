/*
 * Concrete binding for a signature row: a ViewGroup root holding four TextViews. Setting the view
 * model or invalidating raises a bit in a lock-guarded dirty mask and requests a rebind.
 * executeBindings then takes a snapshot of the mask and clears it. If the snapshot was nonzero, it
 * rewrites all four views from the current SignatureVM. A null model hides the icon and sets null
 * text on the three labels.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.BR;

/** Привязка строки электронной подписи: организация, ИНН, владелец; своя подпись отмечена значком. */
public class AttachmentsSignatureBindingImpl extends AttachmentsSignatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public AttachmentsSignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: index 0 is the root and indices 1 to 4 are the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AttachmentsSignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the full name comes from slot 4, the INN from
        // 3, the company name from 2 and the icon from 1. Reordering these would put text into the
        // wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.attachmentsSignatureAuthorFullName.setTag(null);
        this.attachmentsSignatureAuthorInn.setTag(null);
        this.attachmentsSignatureAuthorName.setTag(null);
        this.attachmentsSignatureIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills the row even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; any nonzero mask makes executeBindings rewrite every
                // view, so earlier bits need not be kept.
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
        // Returns false for any other variable id, which tells the caller that this layout does
        // not declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM ViewModel) {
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
        ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM viewModel = mViewModel;
        // Evaluates to false when the model is null, so the icon is gone in that case too.
        ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.attachmentsSignatureIcon, viewModel != null && viewModel.isMy());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentsSignatureAuthorName, viewModel != null ? viewModel.getCompanyName() : null);
        // The INN is passed as the format argument of attachments_signature_inn_prefix, which is
        // resolved from this view's resources at bind time.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentsSignatureAuthorInn, viewModel != null ? this.attachmentsSignatureAuthorInn.getResources().getString(ru.gardetra.sbis.attachments.R.string.attachments_signature_inn_prefix, viewModel.getInn()) : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentsSignatureAuthorFullName, viewModel != null ? viewModel.getFullName() : null);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
