/*
 * Binds one selectable item row: a value-selection input inside a frame root is filled from a
 * phase-executor item view model, and clicks on the field go to a click handler. Each setter
 * stores its variable, sets a dirty bit and requests a rebind. executeBindings later takes a
 * snapshot of the bits, clears them under the lock and updates only the views whose bits are set.
 * The click listener is created once in the constructor and attached on the first full binding. On
 * each click it reads the current handler and view model, so replacing the handler needs no view
 * update.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.edo.passage.BR;
import ru.gardetra.sbis.edo.passage.generated.callback.OnClickListener;

public class EdopasPhaseExecutorSelectionItemBindingImpl extends EdopasPhaseExecutorSelectionItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Dirty bits: 0x1 is the click handler, 0x2 the view model, and 0x4 a full invalidation that
     * also attaches the click listener. All bits stay set until the constructor's invalidateAll
     * narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;

    public EdopasPhaseExecutorSelectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 2 tagged views into the array that the private
        // constructor unpacks: index 1 is the input and index 0 the root frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdopasPhaseExecutorSelectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.edoaddfieldsFaceListInput.setTag(null);
        this.edopasItemRoot.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick. The same listener instance is used
        // for the life of the binding.
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits. That is enough because 0x4
                // alone passes both the 0x4 check and the 0x6 check in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PhaseExecutorSelectionItemClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.passage.presentation.vm.PhaseExecutorSelectionItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PhaseExecutorSelectionItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.passage.presentation.vm.PhaseExecutorSelectionItemVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelExecutorsDesc = null;
        ru.gardetra.sbis.edo.passage.presentation.vm.PhaseExecutorSelectionItemVm viewModel = mViewModel;
        boolean viewModelCanSelectExecutor = false;
        boolean viewModelIsReadOnlyFields = false;

        // Mask 0x6 covers a view model change or a full invalidation. A change to the click
        // handler alone (0x1) skips these reads, because the handler is used only at click time.
        // Example: after setViewModel alone the flags are 0x2, so title, description and read-only
        // state are refreshed, but 0x2 & 0x4 is 0 and the listener is not reattached.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.executorsDesc
                    viewModelExecutorsDesc = viewModel.getExecutorsDesc();
                    // read viewModel.canSelectExecutor
                    viewModelCanSelectExecutor = viewModel.getCanSelectExecutor();
                }


                // read !viewModel.canSelectExecutor
                viewModelIsReadOnlyFields = !viewModelCanSelectExecutor;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.edoaddfieldsFaceListInput.setOnFieldClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.edoaddfieldsFaceListInput.setReadOnly(viewModelIsReadOnlyFields);
            this.edoaddfieldsFaceListInput.setTitle(viewModelTitle);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.edoaddfieldsFaceListInput, viewModelExecutorsDesc);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler
        ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PhaseExecutorSelectionItemClickHandler clickHandler = mClickHandler;
        // viewModel
        ru.gardetra.sbis.edo.passage.presentation.vm.PhaseExecutorSelectionItemVm viewModel = mViewModel;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // A null handler turns the click into a no-op. A non-null handler receives the view model
        // even when it is null.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




                clickHandler.onPhaseExecutorSelectionItemClick(viewModel);
        }
    }

}
