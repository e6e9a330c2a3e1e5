/*
 * Binds a GroupTimelineSubHeaderItem to a row: executorsText shows the hidden group count and the
 * LinearLayout root takes the click action. setViewModel sets dirty bit 0x1 and invalidateAll
 * assigns 0x2, both under synchronized(this). executeBindings takes and clears the bits and, when
 * either is set, writes both values, or null for both when the model is null. The constructor maps
 * two views, clears their tags, registers the root and schedules the first pass through
 * invalidateAll.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import ru.gardetra.sbis.edo.timeline.R;
import ru.gardetra.sbis.edo.timeline.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Binds a GroupTimelineSubHeaderItem to its subgroup header row.
 */
public class EdotimelineEventExecutorsGroupItemBindingImpl extends EdotimelineEventExecutorsGroupItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings has no included layouts or extra id table to handle.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EdotimelineEventExecutorsGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the LinearLayout root and 1 is executorsText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdotimelineEventExecutorsGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is kept in its own field because the click handler is attached to it.
        this.mboundView0.setTag(null);
        // Clears the marker tag that mapBindings used to find this view.
        this.executorsText.setTag(null);
        // Stores this binding on the root, so bind(view) on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops any pending 0x1; the 0x3 mask in executeBindings still
                // matches it.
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
        // Only BR.viewModel is accepted. Other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.timeline.presentation.data.vm.old.GroupTimelineSubHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.old.GroupTimelineSubHeaderItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marked under the same lock that executeBindings clears under, so a concurrent pass
            // does not swallow it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Defers the view update to executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked step; later changes set fresh bits for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.edo.timeline.presentation.data.vm.old.GroupTimelineSubHeaderItem viewModel = mViewModel;

        // Flags of 0x2 after construction, or 0x3 once a model is set, both pass this test.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // getHiddenGroupCount() is passed to setText as it is, so its value is what the
                // row shows.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.executorsText, viewModel.getHiddenGroupCount());
                ru.gardetra.sbis.edo.timeline.presentation.view.BindingAdaptersKt.setClickHandler(this.mboundView0, viewModel.getClickAction());
            } else {
                // A null model writes null to both targets instead of skipping them, so an earlier
                // model's text and handler are overwritten.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.executorsText, null);
                ru.gardetra.sbis.edo.timeline.presentation.view.BindingAdaptersKt.setClickHandler(this.mboundView0, null);
            }
        }
    }

    /**
     * Every bit is set at first, until the constructor's invalidateAll assigns 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
