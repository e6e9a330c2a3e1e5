/*
 * Fills a StubView from a DocNomenclatureStubVm. The StubView sits inside a FrameLayout root. The
 * layout has no observables, so only setViewModel and invalidateAll set dirty bits and cause a
 * pass. Each pass reads the view model's content and isLargeComment and pushes both to the
 * StubView together.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureStubVm;

public class WrhdocItemDocNomenclatureStubBindingImpl extends WrhdocItemDocNomenclatureStubBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WrhdocItemDocNomenclatureStubBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root FrameLayout at index 0 and the StubView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocNomenclatureStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used to find this view during mapping, so the view no longer carries that
        // layout marker.
        this.mboundView0.setTag(null);
        this.wrhdocEmptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidation bit. Assigning it drops the initial all-ones value, and
                // 0x2 still matches the 0x3 mask.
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
            setViewModel((DocNomenclatureStubVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DocNomenclatureStubVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model. Either bit alone makes executeBindings re-read and
            // reapply both properties.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a concurrent setViewModel set a fresh bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        boolean viewModelIsLargeComment = false;
        ru.gardetra.sbis.design.stubview.StubViewContent viewModelContent = null;
        ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureStubVm viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, null content and false are pushed, not skipped.
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                    // read viewModel.isLargeComment
                    viewModelIsLargeComment = viewModel.isLargeComment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureStubVmKt.applyContent(this.wrhdocEmptyView, viewModelContent);
            // Applied in the same pass as the content, so text size and content always come from
            // the same view model.
            this.wrhdocEmptyView.isLargeCommentTextSize(viewModelIsLargeComment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
