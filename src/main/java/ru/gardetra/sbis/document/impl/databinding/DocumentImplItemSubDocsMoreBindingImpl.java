/*
 * Binds a "more" cell of the sub-documents list to a view model that has a count, a progress flag
 * and a click action. Setters and observable callbacks set bits in a dirty mask under the instance
 * lock, then request a rebind. executeBindings takes the mask, clears it, and reapplies only the
 * view groups whose bits are set. Bit 0x1 is the count, 0x2 is the progress flag, 0x4 is the view
 * model itself, and 0x8 is a full invalidation. The progress bar and the text view are shown as
 * opposites, and the text is built from a string resource formatted with the count.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import ru.gardetra.sbis.document.impl.BR;
import ru.gardetra.sbis.document.impl.R;

/**
 * DataBinding для ячейки «Ещё» списка подчинённых документов.
 */
public class DocumentImplItemSubDocsMoreBindingImpl extends DocumentImplItemSubDocsMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;
    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with the single
     * full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    public DocumentImplItemSubDocsMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into an array: the root frame at index 0, the text at 1
        // and the progress bar at 2, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DocumentImplItemSubDocsMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed field slots: slot 0 is the count and slot 1 is the progress flag, matching
        // the updateRegistration ids and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.design.view_ext.SbisProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the views.
        this.documentImplSubTaskLoader.setTag(null);
        this.documentImplSubTaskMore.setTag(null);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all views even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask tested in executeBindings (0xd, 0xe and 0xc), so all
                // three view groups are recomputed.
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
        // Only the viewModel variable is known here; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.SubDocs.More) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.SubDocs.More ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside all three masks, so a new model re-reads the count, the progress flag
            // and the click action.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onChangeViewModelCount(ObservableField<Integer> ViewModelCount, int fieldId) {
        // ObservableField reports a value change with BR._all; returning true tells the base class
        // a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(ObservableField<Boolean> ViewModelIsProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the count and 1 for the
        // progress flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsProgressVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is swapped to zero under the lock, so a change arriving during this pass sets
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.SubDocs.More viewModel = mViewModel;
        java.lang.String viewModelCountGetResourcesGetStringDocumentImplSubDocsMoreViewModelCount = null;
        java.lang.Integer viewModelCountGet = null;
        kotlin.jvm.functions.Function0 viewModelGetClickAction = null;
        boolean viewModelIsProgressVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCount = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsProgressVisible = null;
        boolean notViewModelIsProgressVisibleGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the count, the model and a full invalidation. Example: if only the count
            // changes, dirty is 0x1, so 0x1 & 0xd is nonzero while 0x1 & 0xe and 0x1 & 0xc are
            // zero, and only the text is recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getCount();
                    }
                    // Moves slot 0's listener to the current count field, or drops it when there
                    // is no model.
                    updateRegistration(0, viewModelCount);


                    // With no model or count, viewModelCountGet stays null and is passed as is as
                    // the format argument.
                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }


                    // read @string/document_impl_sub_docs_more
                    viewModelCountGetResourcesGetStringDocumentImplSubDocsMoreViewModelCount = documentImplSubTaskMore.getResources().getString(R.string.document_impl_sub_docs_more, viewModelCountGet);
            }
            // 0xe covers the progress flag, the model and a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressVisible
                        viewModelIsProgressVisible = viewModel.isProgressVisible();
                    }
                    updateRegistration(1, viewModelIsProgressVisible);


                    // safeUnbox maps a null value to false, so a missing flag hides the loader and
                    // shows the text.
                    if (viewModelIsProgressVisible != null) {
                        // read viewModel.isProgressVisible.get()
                        viewModelIsProgressVisibleGet = safeUnbox(viewModelIsProgressVisible.get());
                    }
                // read !viewModel.isProgressVisible.get()
                notViewModelIsProgressVisibleGet = !viewModelIsProgressVisibleGet;
            }
            // 0xc covers only the model and a full invalidation. The click action is a plain
            // property, not an observable, so it is re-read only when the model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickAction
                        viewModelGetClickAction = viewModel.getClickAction();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The loader follows the flag, and the text view gets its negation, so exactly one of
            // the two is visible.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.documentImplSubTaskLoader, viewModelIsProgressVisibleGet);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.documentImplSubTaskMore, notViewModelIsProgressVisibleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentImplSubTaskMore, viewModelCountGetResourcesGetStringDocumentImplSubDocsMoreViewModelCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The action goes on the text view; with no model, a null action is passed.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.documentImplSubTaskMore, (kotlin.jvm.functions.Function0<kotlin.Unit>) viewModelGetClickAction);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.isProgressVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
