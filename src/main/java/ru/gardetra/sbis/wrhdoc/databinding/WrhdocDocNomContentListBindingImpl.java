/*
 * Binds a ContentListVm to a row of up to three name and quantity text pairs plus a dots view
 * inside a ConstraintLayout. The constructor finds the views through mapBindings, resets their
 * tags and calls invalidateAll, so a first binding pass is queued. setViewModel and invalidateAll
 * set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings then takes
 * and clears those bits, reads first, second, third and hasMore from the view model, and writes
 * text and visibility to each view. Every read and write of the flags happens inside
 * synchronized(this).
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.commonstorekeeper.ExtensionKt;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.ContentListVm;

public class WrhdocDocNomContentListBindingImpl extends WrhdocDocNomContentListBinding {

    /**
     * There are no included layouts and no id table, so mapBindings locates every view from the
     * layout's binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WrhdocDocNomContentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: index 0 holds the root and indexes 1 to 7 hold the seven
        // TextViews passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WrhdocDocNomContentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is reset to null once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.wrhdocAddInfoDots.setTag(null);
        this.wrhdocAddInfoOne.setTag(null);
        this.wrhdocAddInfoOneQty.setTag(null);
        this.wrhdocAddInfoThree.setTag(null);
        this.wrhdocAddInfoThreeQty.setTag(null);
        this.wrhdocAddInfoTwo.setTag(null);
        this.wrhdocAddInfoTwoQty.setTag(null);
        setRootTag(root);
        // Marks everything dirty at once, so the views get their first values even if setViewModel
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it in loses nothing, because executeBindings
                // handles 0x1 and 0x2 alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including the all-ones start value that is
            // present until the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the state untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.ContentListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.ContentListVm ViewModel) {
        // A null view model is allowed; executeBindings then passes false for the root's
        // visibility and null for every text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass received a count of 0, so
        // there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setViewModel call made
            // while the views are being written sets a fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentListVm.ContentItem viewModelFirst = null;
        ContentListVm.ContentItem viewModelSecond = null;
        ContentListVm.ContentItem viewModelThird = null;
        java.lang.String viewModelFirstName = null;
        java.lang.String viewModelFirstQty = null;
        java.lang.String viewModelSecondName = null;
        java.lang.String viewModelSecondQty = null;
        java.lang.String viewModelThirdName = null;
        java.lang.String viewModelThirdQty = null;
        boolean viewModelHasMore = false;
        boolean viewModelNotNull = false;
        boolean viewModelSecondNotNull = false;
        boolean viewModelThirdNotNull = false;
        // Reading the field once keeps the whole pass on one view model, even if the field is
        // replaced meanwhile.
        ContentListVm viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.second
                    viewModelSecond = viewModel.getSecond();
                    // read viewModel.third
                    viewModelThird = viewModel.getThird();
                    // read viewModel.first
                    viewModelFirst = viewModel.getFirst();
                    // read viewModel.hasMore
                    viewModelHasMore = viewModel.getHasMore();
                }
            // Each item is optional. For example, with first and second set and third null, rows
            // one and two get text, both row-three views get null text and visible(false), and the
            // root gets visible(true).
            viewModelNotNull = (viewModel) != (null);

                if (viewModelSecond != null) {
                    // read viewModel.second.name
                    viewModelSecondName = viewModelSecond.getName();
                    // read viewModel.second.qty
                    viewModelSecondQty = viewModelSecond.getQty();
                }
            viewModelSecondNotNull = (viewModelSecond) != (null);
            viewModelThirdNotNull = (viewModelThird) != (null);

                if (viewModelThird != null) {
                    // read viewModel.third.qty
                    viewModelThirdQty = viewModelThird.getQty();
                    // read viewModel.third.name
                    viewModelThirdName = viewModelThird.getName();
                }

                if (viewModelFirst != null) {
                    // read viewModel.first.name
                    viewModelFirstName = viewModelFirst.getName();
                    // read viewModel.first.qty
                    viewModelFirstQty = viewModelFirst.getQty();
                }
        }
        // Either bit leads to a rewrite of all eight views; there is no tracking of individual
        // fields.
        if ((dirtyFlags & 0x3L) != 0) {

            ExtensionKt.visible(this.mboundView0, viewModelNotNull);
            // The dots view depends only on hasMore, not on whether a third item is present.
            ExtensionKt.visible(this.wrhdocAddInfoDots, viewModelHasMore);
            TextViewBindingAdapter.setText(this.wrhdocAddInfoOne, viewModelFirstName);
            TextViewBindingAdapter.setText(this.wrhdocAddInfoOneQty, viewModelFirstQty);
            TextViewBindingAdapter.setText(this.wrhdocAddInfoThree, viewModelThirdName);
            ExtensionKt.visible(this.wrhdocAddInfoThree, viewModelThirdNotNull);
            TextViewBindingAdapter.setText(this.wrhdocAddInfoThreeQty, viewModelThirdQty);
            ExtensionKt.visible(this.wrhdocAddInfoThreeQty, viewModelThirdNotNull);
            TextViewBindingAdapter.setText(this.wrhdocAddInfoTwo, viewModelSecondName);
            ExtensionKt.visible(this.wrhdocAddInfoTwo, viewModelSecondNotNull);
            TextViewBindingAdapter.setText(this.wrhdocAddInfoTwoQty, viewModelSecondQty);
            ExtensionKt.visible(this.wrhdocAddInfoTwoQty, viewModelSecondNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
      flag mapping end*/
}
