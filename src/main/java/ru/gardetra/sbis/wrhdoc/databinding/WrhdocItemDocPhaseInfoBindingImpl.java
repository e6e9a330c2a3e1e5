/*
 * Fills the phase row from a DocumentViewState. setViewModel sets bit 0, invalidateAll sets bit 1,
 * and executeBindings rewrites both text views whenever either bit is set. It reads the active
 * event term and title; the date view's visibility follows whether the term is non-null, and the
 * title's visibility follows the state's own flag.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.wrhdoc.BR;

public class WrhdocItemDocPhaseInfoBindingImpl extends WrhdocItemDocPhaseInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views: all three views are found by their tags during
        // mapping.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout, kept here only so its mapping tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WrhdocItemDocPhaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3-slot array holds the root in slot 0, the date in slot 1 and the title in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocPhaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange below has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wrhdocPhaseDate.setTag(null);
        this.wrhdocPhaseTitle.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass fills both views before any state
        // arrives.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, which lies inside mask 0x3, so the next pass rewrites both
     * views even with a null state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only the own flags count, since this binding contains no nested bindings.
     */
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
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0 under the lock, notifies property observers and schedules a rebind. When nested
     * in the order row, that parent calls this from its own pass.
     */
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observed fields exist, so every change notification returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and clears the flags atomically, so a state set during this pass is bound in the next
     * one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date viewModelActiveEventTerm = null;
        boolean viewModelActiveEventTitleIsVisible = false;
        java.lang.String viewModelActiveEventTitle = null;
        boolean viewModelActiveEventTermJavaLangObjectNull = false;
        ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState viewModel = mViewModel;

        // Example: after setViewModel, dirty is 0x1 and 0x1 & 0x3 is nonzero, so the state is
        // read; with dirty 0 the pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null state leaves the term and title null and the title flag false, so the date's
            // visibility input also becomes false.
            if (viewModel != null) {
                // read viewModel.activeEventTerm
                viewModelActiveEventTerm = viewModel.getActiveEventTerm();
                // read viewModel.activeEventTitleIsVisible
                viewModelActiveEventTitleIsVisible = viewModel.activeEventTitleIsVisible();
                // read viewModel.activeEventTitle
                viewModelActiveEventTitle = viewModel.getActiveEventTitle();
            }


            // read viewModel.activeEventTerm != null
            viewModelActiveEventTermJavaLangObjectNull = (viewModelActiveEventTerm) != (null);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocPhaseDate, viewModelActiveEventTermJavaLangObjectNull);
            // Gray4 and red1 are resolved from the date view's context on every pass and handed,
            // together with the term, to bindDocumentTermDate.
            ru.gardetra.sbis.wrhdoc.presentation.list.view.BindingAttributeKt.bindDocumentTermDate(this.wrhdocPhaseDate, viewModelActiveEventTerm, getColorFromResource(wrhdocPhaseDate, ru.gardetra.sbis.design.R.color.palette_color_gray4), getColorFromResource(wrhdocPhaseDate, ru.gardetra.sbis.design.R.color.palette_color_red1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocPhaseTitle, viewModelActiveEventTitle);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocPhaseTitle, viewModelActiveEventTitleIsVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
