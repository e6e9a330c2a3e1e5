/*
 * Binds the pagination progress item by keeping a bit mask of what changed. On each pass it reads
 * the model's progressVisibility ObservableBoolean and shows or hides the progress bar through
 * BindingAdapters.isVisibleDelayed, with 300 as the last argument. setViewModel and invalidateAll
 * set bits and request a rebind, and the base class later calls executeBindings, which takes and
 * clears the mask under the lock. The ObservableBoolean is registered as local field 0, so its
 * changes come back through onFieldChange and set bit 0x1 before the next pass.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.BR;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutDocumentsListPaginationProgress;

public class InOutDocumentsListItemPaginationProgressBindingImpl extends InOutDocumentsListItemPaginationProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the layout has no included layouts and no id-only views to
        // collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public InOutDocumentsListItemPaginationProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 2 entries: index 0 is the FrameLayout root and index
        // 1 is the ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private InOutDocumentsListItemPaginationProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable, progressVisibility, watched at
        // slot 0.
        super(bindingComponent, root, 1
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the data binding markers from the views so they can hold other
        // tags.
        this.rootFrame.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        // Stores this binding on root so that a later bind(view) on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x4 is the "refresh everything" bit, and the 0x7 test in
                // executeBindings treats it like any other change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell that nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((InOutDocumentsListPaginationProgress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InOutDocumentsListPaginationProgress ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced; because executeBindings tests the combined mask
            // 0x7, progressVisibility is read again from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableBoolean ViewModelProgressVisibility, int fieldId) {
        // Only a whole-object change (BR._all) of the ObservableBoolean counts; returning true
        // asks the base class to schedule a rebind, and any other field id is ignored.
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
            // Copying and clearing under the lock means a change flagged while the views are being
            // bound sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelProgressVisibility = null;
        boolean viewModelProgressVisibilityGet = false;
        ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutDocumentsListPaginationProgress viewModel = mViewModel;

        // For example, after setViewModel the mask is 0x2 and 0x2 & 0x7 = 0x2, which is nonzero,
        // so the value is read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }
                // Moves the slot 0 listener to the current ObservableBoolean, or removes it when
                // the model or its field is null.
                updateRegistration(0, viewModelProgressVisibility);


                // With a null model or field the value stays false, so the bar is hidden.
                if (viewModelProgressVisibility != null) {
                    // read viewModel.progressVisibility.get()
                    viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibleDelayed(this.progressBar, viewModelProgressVisibilityGet, 300);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
