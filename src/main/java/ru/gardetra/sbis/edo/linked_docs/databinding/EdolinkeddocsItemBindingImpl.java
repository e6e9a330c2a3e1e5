/*
 * Implements the brief item binding. It maps the single text view from the root and records
 * pending work as bits in `mDirtyFlags`. `executeBindings` copies the view model's brief text,
 * click action and padding resource into that view. `setViewModel` sets bit 0x1 and
 * `invalidateAll` sets bit 0x2. Because `executeBindings` tests the mask 0x3, either bit causes a
 * full rebind of all three values. Flag reads and writes happen under a lock on `this`.
 */
package ru.gardetra.sbis.edo.linked_docs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.edo.linked_docs.BR;
import ru.gardetra.sbis.edo.linked_docs.base.LinkedDocItemData;
import ru.gardetra.sbis.edo.linked_docs.screen.presentation.BindingUtilsKt;

public class EdolinkeddocsItemBindingImpl extends EdolinkeddocsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no ID-only views, `mapBindings` has nothing extra to
        // collect beyond the bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EdolinkeddocsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` gets an array size of 1, so `bindings[0]` is the brief text view cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EdolinkeddocsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches `onFieldChange` always
        // returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.edolinkeddocsBrief.setTag(null);
        // `setRootTag` stores this binding on the root, so a later `bind` of the same view can
        // find it.
        setRootTag(root);
        // Marks everything dirty so the first frame binds the current view model, even if it is
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2. Nothing is lost, because
                // every bit in 0x3 triggers the same full rebind.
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

    /**
     * Returns false for any variable ID other than `BR.viewModel`, telling the caller this layout
     * has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LinkedDocItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LinkedDocItemData ViewModel) {
        // The field is written before the dirty bit is set, so the next `executeBindings` reads
        // the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of `BR.viewModel` are notified first, then `requestRebind` schedules
        // `executeBindings`.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means changes made during binding set fresh
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPaddingResId = 0;
        String viewModelBrief = null;
        LinkedDocItemData viewModel = mViewModel;
        Function0<Unit> viewModelOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the defaults stand: null text, null click action and
                // padding resource 0.
                if (viewModel != null) {
                    // read viewModel.brief
                    viewModelBrief = viewModel.getBrief();
                    // read viewModel.paddingResId
                    viewModelPaddingResId = viewModel.getPaddingResId();
                    // read viewModel.onClick
                    viewModelOnClick = viewModel.getOnClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.edolinkeddocsBrief, viewModelBrief);
            // The click action is rebound together with the text, so replacing the view model
            // replaces its handler too.
            BindingUtilsKtKt.setActionOnClick(this.edolinkeddocsBrief, viewModelOnClick);
            // The same resource ID goes to the first three padding arguments and 0 to the fourth.
            // With a null view model, all four arguments are 0.
            BindingUtilsKt.setPaddingRes(this.edolinkeddocsBrief, viewModelPaddingResId, viewModelPaddingResId, viewModelPaddingResId, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
