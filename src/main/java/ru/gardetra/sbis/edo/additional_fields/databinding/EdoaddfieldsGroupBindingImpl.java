/*
 * Binds a GroupVM to one TextView that serves as the layout's root: it sets the text and top
 * padding from the view model's model and hasTopOffset, and the horizontal paddings from its
 * itemLevel StateFlow. Setting the view model or invalidating sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the outputs whose inputs changed. The itemLevel flow is watched through local field slot 0,
 * so each value it emits reaches onFieldChange and sets bit 0x1.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.edo.additional_fields.BR;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.GroupVM;

public class EdoaddfieldsGroupBindingImpl extends EdoaddfieldsGroupBinding {

    /**
     * Both are null because the layout has no included layouts and no views known only by id, so
     * mapBindings finds its single view by tag alone.
     */
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EdoaddfieldsGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds one view, and index 0 is the title TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observer slot, which executeBindings uses for the
        // itemLevel StateFlow.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag that mapBindings used to find this view, so the view carries no stale
        // marker after mapping.
        this.edoaddfieldsGroupTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass reads every input even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both the 0x7 and 0x6 masks in executeBindings, so one pass
                // refreshes the title, the top padding and the horizontal paddings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some input changed since the last executeBindings cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and false tells the caller that this binding has no
        // variable with that id.
        if (BR.viewModel == variableId) {
            setViewModel((GroupVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GroupVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 also falls inside the 0x7 mask, so a new view model re-reads and
            // re-registers its itemLevel flow, not only its title and offset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemLevel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemLevel(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelItemLevel, int fieldId) {
        // Only a BR._all notification marks the flow dirty, and other field ids are reported as
        // not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock keeps any change that arrives during
        // this pass for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelTitle = null;
        boolean viewModelHasTopOffset = false;
        ru.gardetra.sbis.edo.additional_fields.impl.vm.item.GroupVM viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Group viewModelModel = null;
        int viewModelItemLevelGetValue = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: an itemLevel emission alone sets only 0x1, which fails this test, so the
            // title and offset are not read again and only the paddings are updated below.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasTopOffset
                    viewModelHasTopOffset = viewModel.getHasTopOffset();
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }

                if (viewModelModel != null) {
                    // read viewModel.model.title
                    viewModelModelTitle = viewModelModel.getTitle();
                }
            }

                // When the view model is null the flow stays null, the registration below drops
                // slot 0, and safeUnbox turns the missing value into level 0.
                if (viewModel != null) {
                    // read viewModel.itemLevel
                    viewModelItemLevel = viewModel.getItemLevel();
                }
                // Moves observer slot 0 to the current flow, so later emissions from a replaced
                // flow no longer mark this binding dirty.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelItemLevel);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemLevel.getValue())
                viewModelItemLevelGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelItemLevel != null) ? viewModelItemLevel.getValue() : null);
        }
        // When the view model or its model is null, the title text is set to null and the top
        // offset to false.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.edoaddfieldsGroupTitle, viewModelModelTitle);
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setTopPadding(this.edoaddfieldsGroupTitle, viewModelHasTopOffset);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs whenever any bit is set, so the paddings are applied again even after a
            // change to the view model alone.
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setHorizontalPaddings(this.edoaddfieldsGroupTitle, viewModelItemLevelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemLevel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
