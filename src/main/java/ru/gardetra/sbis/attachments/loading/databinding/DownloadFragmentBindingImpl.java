/*
 * Keeps the download layout in step with `AttachmentDownloadVM` through a bit set of dirty flags.
 * Setting the view model, or a change in its state's progress or description, sets a bit and
 * requests a rebind. `executeBindings` later takes the bits, clears them and updates only the
 * views whose inputs changed. Title, preview and progress visibility are read when the view model
 * itself changes. The progress value and description are observables that each pass re-registers,
 * so their later changes arrive through `onFieldChange`. `mDirtyFlags` is read and written inside
 * `synchronized(this)`.
 */
package ru.gardetra.sbis.attachments.loading.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ru.gardetra.sbis.attachments.loading.BR;
import ru.gardetra.sbis.attachments.loading.content.presentation.AttachmentDownloadVM;

public class DownloadFragmentBindingImpl extends DownloadFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DownloadFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` collects five views into the array the private constructor reads: 0 the
        // root layout, 1 the preview, 2 the name, 3 the progress bar, 4 the state text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DownloadFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 is `state.progress` and slot 1 is `state.desc`, the same ids
        // `onFieldChange` switches on.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.preview.setTag(null);
        this.progressBar.setTag(null);
        this.uploadStateDesc.setTag(null);
        // Attaches this binding to the root view so data binding can find it from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone still yields a full pass, because every mask in `executeBindings`
                // (0xc, 0xd, 0xe) contains it.
                mDirtyFlags = 0x8L;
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
        // `viewModel` is the only variable of this layout; any other id returns false to tell the
        // caller nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((AttachmentDownloadVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AttachmentDownloadVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 appears in every mask, so a new view model makes the next pass reread all values
            // and register the new state's observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot given to `updateRegistration`: 0 for the progress
        // `ObservableInt`, 1 for the description `ObservableField`.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelStateDesc((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateProgress(androidx.databinding.ObservableInt ViewModelStateProgress, int fieldId) {
        // Only a whole-value change (`BR._all`) is acted on; returning true tells the caller a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is matched only by mask 0xd, so the next pass updates just the progress
                    // bar value.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateDesc(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelStateDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is matched only by mask 0xe, so the next pass updates just the
                    // description text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands during this
            // pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttachmentDownloadVM viewModel = mViewModel;
        java.lang.CharSequence viewModelTitle = null;
        ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM viewModelPreviewVM = null;
        boolean viewModelShowProgress = false;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadState viewModelState = null;
        androidx.databinding.ObservableInt viewModelStateProgress = null;
        int viewModelStateProgressGet = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelStateDesc = null;
        java.lang.CharSequence viewModelStateDescGet = null;

        // 0xf covers all four flags; with none set, nothing is read or bound.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc needs 0x4 or 0x8, so a lone progress change (0x1) or description change
            // (0x2) skips the title, preview and visibility.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null view model the title stays null and `showProgress` false, so the
                    // progress bar ends up GONE.
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.previewVM
                        viewModelPreviewVM = viewModel.getPreviewVM();
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.getShowProgress();
                    }
                    // read viewModel.showProgress ? View.VISIBLE : View.GONE
                    viewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // The state is read on any pass with a set bit, because both observables hang off
                // it.
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelState != null) {
                        // read viewModel.state.progress
                        viewModelStateProgress = viewModelState.getProgress();
                    }
                    // Called even with null, so the slot is released when the state or its
                    // progress is absent, and a new progress object replaces the old one.
                    updateRegistration(0, viewModelStateProgress);


                    // A missing progress observable leaves the bar value at 0.
                    if (viewModelStateProgress != null) {
                        // read viewModel.state.progress.get()
                        viewModelStateProgressGet = viewModelStateProgress.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModelState != null) {
                        // read viewModel.state.desc
                        viewModelStateDesc = viewModelState.getDesc();
                    }
                    // Same as slot 0, for the description: null releases the slot, a new field
                    // replaces the old registration.
                    updateRegistration(1, viewModelStateDesc);


                    if (viewModelStateDesc != null) {
                        // read viewModel.state.desc.get()
                        viewModelStateDescGet = viewModelStateDesc.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelTitle);
            // A null preview view model leaves the preview view as it was rather than clearing it.
            if (viewModelPreviewVM != null) {
                this.preview.setViewModel(viewModelPreviewVM);
            }
            this.progressBar.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
        // Mask 0xd: runs for a progress change, a new view model or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.progressBar.setProgress(viewModelStateProgressGet);
        }
        // Mask 0xe: runs for a description change, a new view model or a full invalidate.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadStateDesc, viewModelStateDescGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state.progress
        flag 1 (0x2L): viewModel.state.desc
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
