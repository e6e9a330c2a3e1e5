/*
 * Concrete binding for the cancelable synthetic option row. It uses the same model and the same
 * title and value reads as the non-cancelable row, plus a fourth slot for the close button.
 * mapBindings fills slots 0 to 2 from bound views and slot 3 through sViewsWithIds by
 * R.id.wrhdoc_close_btn. setViewModel and invalidateAll raise bits in mDirtyFlags and queue a
 * rebind; executeBindings clears them and writes the title resource and value string.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;

/**
 * Shows the option title resource and its chosen value; the reset button is looked up by id.
 */
public class WrhdocItemDocumentFilterSyntheticOptionCancelableBindingImpl extends WrhdocItemDocumentFilterSyntheticOptionCancelableBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // 3 is the slot index for the close button, placed after the three bound views.
        sViewsWithIds.put(R.id.wrhdoc_close_btn, 3);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public WrhdocItemDocumentFilterSyntheticOptionCancelableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, title, value and the close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocumentFilterSyntheticOptionCancelableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the parent as the public close-button field; the other three stay private
        // here.
        super(bindingComponent, root, 0, (TextView) bindings[3]);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 0x2 and the first
        // pass fills title and value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // A non-null value of any other type fails this cast with ClassCastException.
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.vm.DocumentFilterOptionSyntheticVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.vm.DocumentFilterOptionSyntheticVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announced before the rebind is queued, so listeners see the new model from getViewModel
        // while the views still show the old one.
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
            // For example, invalidateAll leaves 0x2 and a following setViewModel adds 0x1, giving
            // 0x3. Either bit alone passes the 0x3 mask test below.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.vm.DocumentFilterOptionSyntheticVm viewModel = mViewModel;
        int viewModelTitle = 0;
        java.lang.String viewModelValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                    viewModelValue = viewModel.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setText(viewModelTitle);
            // Title and value are written together; the value adapter accepts the nullable String
            // read from the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
