/*
 * Binds a PassageDescriptionItemVm to the row's FrameLayout root and its TextView. setViewModel
 * sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears the flags under the
 * lock and, when either bit is set, writes the text and passes the view model to
 * setDescItemPadding.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.edo.passage.BR;
import ru.gardetra.sbis.edo.passage.presentation.view.BindingAdaptersKt;
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageDescriptionItemVm;

/**
 * Shows the description text and gives the row the horizontal padding the view model asks for.
 */
public class EdopasDescriptionItemBindingImpl extends EdopasDescriptionItemBinding  {

    /**
     * There is no id map, so both views, two slots in total, are found by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EdopasDescriptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdopasDescriptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.edopasDescTextView.setTag(null);
        // The root is kept as a private field because the base class exposes only the text view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full bind; with no view model set, the text becomes null and
        // setDescItemPadding receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, which does no harm because 0x2 alone passes the 0x3
                // mask.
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
            // Any other id returns false; a value of another type fails the cast.
            setViewModel((PassageDescriptionItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PassageDescriptionItemVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The views are updated on the next rebind pass, not here.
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
            // Resetting the flags to 0 under the lock lets a concurrent setViewModel set a fresh
            // bit that triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PassageDescriptionItemVm viewModel = mViewModel;
        // Stays null when the view model is null, so the text view is cleared.
        java.lang.CharSequence viewModelDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelDesc = viewModel.getDesc();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.edopasDescTextView, viewModelDesc);
            // Receives the view model itself, possibly null, instead of a value derived from it.
            BindingAdaptersKt.setDescItemPadding(this.mboundView0, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
