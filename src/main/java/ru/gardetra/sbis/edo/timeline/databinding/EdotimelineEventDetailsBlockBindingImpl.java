/*
 * Fills the five detail TextViews from an EventDetailsVM: name, executors description, start, end
 * and duration. setViewModel records the model and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings copies the text once either bit is set. The bits live in mDirtyFlags and are
 * touched only under synchronized(this), so a setter on one thread and a binding pass on another
 * do not lose marks. The constructor maps six views, hands five to the base class, clears their
 * tags, registers the root and schedules the first pass.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import ru.gardetra.sbis.edo.timeline.R;
import ru.gardetra.sbis.edo.timeline.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Binds an EventDetailsVM to the passage details block.
 */
public class EdotimelineEventDetailsBlockBindingImpl extends EdotimelineEventDetailsBlockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings works with no included layouts and no extra id table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EdotimelineEventDetailsBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the LinearLayout root and 1 to 5 are the text views passed to super
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EdotimelineEventDetailsBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field, in base-constructor parameter order: 5 is duration, 3 is execution begin,
        // 4 is execution end, 2 is executor and 1 is name.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the marker tag that mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.documentTimelinePhaseDuration.setTag(null);
        this.documentTimelinePhaseExecutionBegin.setTag(null);
        this.documentTimelinePhaseExecutionEnd.setTag(null);
        this.documentTimelinePhaseExecutor.setTag(null);
        this.documentTimelinePhaseName.setTag(null);
        // Stores this binding on the root, so bind(view) on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and so drops any pending 0x1; executeBindings masks with 0x3, so 0x2
                // alone still updates every view.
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
        // Only BR.viewModel is accepted. Any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marked under the lock that executeBindings clears under, so the mark survives a pass
            // that is running at the same time.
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
            // Snapshot and reset in one locked step; later changes set new bits and cause another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM viewModel = mViewModel;

        // 0x3 covers both bits. After the constructor the flags are 0x2, and a following
        // setViewModel makes them 0x3; one pass then writes all five views.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model nothing is written, so the five views keep the text from the
            // previous pass.
            if (viewModel != null) {
                // Each getter result goes through TextViewBindingAdapter.setText, which leaves the
                // view alone when the new text equals what it already shows.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentTimelinePhaseName, viewModel.getName());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentTimelinePhaseExecutor, viewModel.getExecutorsDesc());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentTimelinePhaseExecutionBegin, viewModel.getStartDatetime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentTimelinePhaseExecutionEnd, viewModel.getEndDatetime());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentTimelinePhaseDuration, viewModel.getDuration());
            }
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll assigns 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
