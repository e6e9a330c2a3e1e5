/*
 * Binds a section title row made of a root LinearLayout and a back label TextView. A view model
 * and a click handler come in through setVariable or the typed setters. Each setter sets a bit in
 * mDirtyFlags and asks the base binding to rebind. executeBindings then takes and clears those
 * bits under the object lock and reads the view model's canBack value, which both sets the root's
 * click state and is passed to isVisible for the back label. Clicks go through backClickCallback
 * to _internalCallbackOnClick, which reads whichever handler is current at that moment.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import ru.gardetra.sbis.edo.passage.BR;

public class EdopasMultiPhaseSectionTitleBindingImpl extends EdopasMultiPhaseSectionTitleBinding implements ru.gardetra.sbis.edo.passage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView backLabel;
    @Nullable
    private final View.OnClickListener backClickCallback;

    public EdopasMultiPhaseSectionTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views into the array, and the private constructor takes slot 0 as
        // rootLayout and slot 1 as backLabel. Both static tables are null, so no included layouts
        // or ID lookups take part.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdopasMultiPhaseSectionTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backLabel = (android.widget.TextView) bindings[1];
        this.backLabel.setTag(null);
        setRootTag(root);
        // listeners
        backClickCallback = new ru.gardetra.sbis.edo.passage.generated.callback.OnClickListener(this, 1);
        // Must follow the view and callback assignments, because it marks the binding dirty and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone passes the 0x6 test in executeBindings,
                // so a forced pass always refreshes the canBack-driven state.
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
        boolean variableSet = true;
        // An unknown id changes nothing and returns false. A value of the wrong type for a known
        // id fails the cast.
        if (BR.clickHandler == variableId) {
            setClickHandler((ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PhaseExecutorSelectionItemClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.passage.presentation.vm.PassageMassPhaseSectionTitleItemVm) variable);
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
            // 0x1 is outside the 0x6 mask in executeBindings, so a new handler alone updates no
            // view; it still takes effect because clicks read mClickHandler when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.passage.presentation.vm.PassageMassPhaseSectionTitleItemVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PhaseExecutorSelectionItemClickHandler clickHandler = mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;



        // Despite its name, this is true when a handler is present. With no handler the click is
        // dropped.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onPhaseExecutorSelectionBackPressed();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter running during the
            // pass sets fresh bits for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ru.gardetra.sbis.edo.passage.presentation.vm.PassageMassPhaseSectionTitleItemVm viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelCanBack = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // True when the view model is present. For a null view model, viewModelCanBack stays
            // false, so the root is made non-clickable and the label receives false.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCanBack = viewModel.isCanBack();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the section is clickable only when going back is possible
            ViewBindingAdapter.setOnClick(this.rootLayout, backClickCallback, viewModelCanBack);
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.backLabel, viewModelCanBack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
