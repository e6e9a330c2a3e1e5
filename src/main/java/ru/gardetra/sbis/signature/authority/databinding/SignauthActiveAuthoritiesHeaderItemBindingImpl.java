/*
 * Keeps the active-authorities header row in step with an ActiveAuthoritiesHeaderData: the title
 * text, whether the revoke-all button shows, and what a tap on it runs. setViewModel and
 * invalidateAll set dirty bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, reads three values from the model and writes
 * them into the views. The constructor leaves a full rebind pending, so the views are filled on
 * the first pass even if no model has been set.
 */
package ru.gardetra.sbis.signature.authority.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.signature.authority.BR;

/**
 * Bits in mDirtyFlags: 0x1 viewModel set, 0x2 full rebind.
 */
public class SignauthActiveAuthoritiesHeaderItemBindingImpl extends SignauthActiveAuthoritiesHeaderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public SignauthActiveAuthoritiesHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views into an array: index 0 is the root LinearLayout, 1 the title
        // and 2 the revoke-all button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SignauthActiveAuthoritiesHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds bound views by their layout tags. Clearing those tags once the views
        // are held in fields leaves the tags free for other use.
        this.mboundView0.setTag(null);
        this.signauthActiveAuthoritiesTitle.setTag(null);
        this.signauthRevokeAllBtn.setTag(null);
        // Links this binding to its root view so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending model bit is replaced by a full rebind.
                // Either way, executeBindings refreshes every view.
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
            setViewModel((ru.gardetra.sbis.signature.authority.list.presentation.data.ActiveAuthoritiesHeaderData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.signature.authority.list.presentation.data.ActiveAuthoritiesHeaderData ViewModel) {
        // The model is stored before the bit is set so the next rebind reads the new value. A
        // fresh binding has 0x2 pending, and ORing 0x1 gives 0x3. A null model clears the title,
        // hides the button and drops its listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are tracked and
        // nothing is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the same lock the setters use. A model set while the
        // views update raises a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.signature.authority.list.presentation.data.ActiveAuthoritiesHeaderData viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        boolean viewModelCanRevokeAll = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelRevokeAllClickHandler = null;

        // Mask 0x3 accepts either bit, so flags 0x1 after setViewModel and 0x2 after invalidateAll
        // both lead to a full read of the model.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.canRevokeAll
                    viewModelCanRevokeAll = viewModel.getCanRevokeAll();
                    // read viewModel.revokeAllClickHandler
                    viewModelRevokeAllClickHandler = viewModel.getRevokeAllClickHandler();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signauthActiveAuthoritiesTitle, viewModelTitle);
            // the "revoke all" action is shown only while an unused authority remains
            this.signauthRevokeAllBtn.setVisibility(viewModelCanRevokeAll ? View.VISIBLE : View.GONE);
            // Copied into a final local so the lambda can capture it. A null handler leaves the
            // button with no click listener at all.
            final kotlin.jvm.functions.Function0<kotlin.Unit> callback = viewModelRevokeAllClickHandler;
            this.signauthRevokeAllBtn.setOnClickListener(callback == null ? null : v -> callback.invoke());
        }
    }
}
