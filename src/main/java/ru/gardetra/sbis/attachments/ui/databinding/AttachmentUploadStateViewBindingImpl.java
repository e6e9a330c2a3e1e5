/*
 * Binds an AttachmentLoadState to the progress bar and the description text. setViewModel sets bit
 * 0x8 and requests a rebind. executeBindings then reads the state's three observables,
 * re-registers listeners on them in slots 0 to 2, and writes the progress, the bar's visibility
 * and the text. When one of those observables changes, onFieldChange sets its slot bit (0x1, 0x2
 * or 0x4) and the whole pass runs again.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.BR;

/** Привязка разметки attachment_upload_state_view: процент загрузки в полосу, описание в текст, полоса скрыта при ошибке. */
public class AttachmentUploadStateViewBindingImpl extends AttachmentUploadStateViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public AttachmentUploadStateViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at index 0, the progress bar at 1 and the description
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AttachmentUploadStateViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields are the progress, description and error observables of the state.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Tags on all three mapped views are cleared before setRootTag records this binding on the
        // root.
        this.attachmentsUiUploadProgress.setTag(null);
        this.attachmentsUiUploadDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces pending bits and the all-ones initial value with the
                // invalidate bit.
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
        // Unknown ids return false and leave the binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the state marks only 0x8, but any dirty bit makes executeBindings refetch
            // all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            // Only whole-object notifications mark a slot dirty. Returning true asks the base
            // class for a rebind.
            return false;
        }
        synchronized(this) {
            // Slot 0 maps to 0x1 (progress), 1 to 0x2 (description) and 2 to 0x4 (error).
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadState viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelProgress = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelDesc = null;
        androidx.databinding.ObservableBoolean viewModelIsError = null;

        // 0x1f covers all five bits, so a state present on a dirty pass always has its observables
        // fetched. A null state leaves all three null.
        if ((dirtyFlags & 0x1fL) != 0 && viewModel != null) {
            viewModelProgress = viewModel.getProgress();
            viewModelDesc = viewModel.getDesc();
            viewModelIsError = viewModel.isError();
        }
        // Each slot follows the current getter result. A null registration drops the old listener,
        // so replacing or clearing the state stops updates from the old observables.
        updateRegistration(0, viewModelProgress);
        updateRegistration(1, viewModelDesc);
        updateRegistration(2, viewModelIsError);
        // A null state or null progress sets 0, which empties the bar.
        this.attachmentsUiUploadProgress.setProgress(viewModelProgress != null ? viewModelProgress.get() : 0);
        // Example: isError true hides the bar with GONE. False, a null flag or a null state all
        // give VISIBLE.
        this.attachmentsUiUploadProgress.setVisibility(viewModelIsError != null && viewModelIsError.get() ? View.GONE : View.VISIBLE);
        // A null state or null description passes null text to the adapter.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentsUiUploadDesc, viewModelDesc != null ? viewModelDesc.get() : null);
    }
    /**
     * Every bit starts set, and the constructor's invalidateAll replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.desc
        flag 2 (0x4L): viewModel.isError
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
