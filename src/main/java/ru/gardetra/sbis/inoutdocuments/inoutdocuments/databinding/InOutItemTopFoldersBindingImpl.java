/*
 * Binds the top-folders item by showing or hiding its FoldersView from the observable Boolean that
 * the view model's isVisible() returns. mDirtyFlags holds three bits: 0x1 when the observed field
 * reports a change, 0x2 when setViewModel replaces the model, and 0x4 after invalidateAll.
 * setViewModel and onFieldChange set their bits and a rebind follows. executeBindings takes and
 * clears the flags under the lock, registers the current field in observer slot 0, and passes the
 * unboxed value to visibleOrGone.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.BR;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutDocumentsListTopFoldersItem;

public class InOutItemTopFoldersBindingImpl extends InOutItemTopFoldersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * All bits set initially, so bindings count as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public InOutItemTopFoldersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 the FrameLayout root, index 1 the FoldersView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private InOutItemTopFoldersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for viewModel.isVisible.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.folders.FoldersView) bindings[1]
            );
        this.inOutFolders.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit that the 0x7 test in executeBindings covers, so a full invalidate
                // re-reads the whole chain.
                mDirtyFlags = 0x4L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((InOutDocumentsListTopFoldersItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InOutDocumentsListTopFoldersItem ViewModel) {
        this.mViewModel = ViewModel;
        // Same lock as executeBindings, which reads and resets the flags in one step.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that viewModel changed before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one that executeBindings registers through updateRegistration(0,
                // ...).
                return onChangeViewModelIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1 and returns true; other ids are ignored.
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
        synchronized(this) {
            // Copied then cleared under the lock, so a change arriving during binding sets new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsVisibleGet = null;
        boolean foldersVisible = false;
        ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutDocumentsListTopFoldersItem viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisible = null;

        // 0x7 covers all three bits, so a field change, a new model or an invalidate each re-read
        // isVisible.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isVisible
                    viewModelIsVisible = viewModel.isVisible();
                }
                // Runs even when the field is null, so slot 0 always follows the current model's
                // field and stops observing one from a replaced model.
                updateRegistration(0, viewModelIsVisible);


                // With a null model or a null field, viewModelIsVisibleGet stays null and
                // safeUnbox yields false, so the folders are hidden.
                if (viewModelIsVisible != null) {
                    // read viewModel.isVisible.get()
                    viewModelIsVisibleGet = viewModelIsVisible.get();
                }


                // read safeUnbox(viewModel.isVisible.get())
                foldersVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applies the computed flag to the folders view through visibleOrGone.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.inOutFolders, foldersVisible);
        }
    }
}
