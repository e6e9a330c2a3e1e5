/*
 * Fills the event header row from an EventHeaderItemVM.Default: the title as plain text, the icon
 * and date through setTextOrGone, and the click action on the LinearLayout root. Dirty bits in
 * mDirtyFlags, guarded by synchronized(this), record changes: 0x1 from setViewModel and 0x2 from
 * invalidateAll. executeBindings takes and clears them and binds only when a model is present. The
 * constructor maps four views, passes three to the base class, clears their tags, registers the
 * root and schedules the first pass.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import ru.gardetra.sbis.edo.timeline.R;
import ru.gardetra.sbis.edo.timeline.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Binds an EventHeaderItemVM.Default to the event header row.
 */
public class EdotimelineEventHeaderItemBindingImpl extends EdotimelineEventHeaderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no extra id table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EdotimelineEventHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the LinearLayout root, 1 the icon, 2 the title and 3 the date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EdotimelineEventHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: bindings[3] becomes eventDatetime, [1]
        // eventIcon and [2] eventTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept in its own field because the click handler is attached to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the marker tag that mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.eventDatetime.setTag(null);
        this.eventIcon.setTag(null);
        this.eventTitle.setTag(null);
        // Stores this binding on the root, so bind(view) on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops any pending 0x1; the 0x3 mask in executeBindings still
                // matches 0x2 alone.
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
        // Only BR.viewModel is accepted. Other ids return false, and a value of another type fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Default) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Default ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marked under the lock that executeBindings clears under, so the mark is not lost to
            // a running pass.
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
            // Snapshot and reset in one locked step; any later change sets fresh bits for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Default viewModel = mViewModel;

        // After construction the flags are 0x2, and a setViewModel makes them 0x3; either value
        // passes and all four targets are bound.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model nothing is written, so the row keeps the title, icon, date and
            // click handler from the previous model.
            if (viewModel != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTitle, viewModel.getTitle());
                // The icon and date use setTextOrGone from BindingAdaptersKt, while the title uses
                // the library's plain setText.
                ru.gardetra.sbis.edo.timeline.presentation.view.BindingAdaptersKt.setTextOrGone(this.eventIcon, viewModel.getIcon());
                ru.gardetra.sbis.edo.timeline.presentation.view.BindingAdaptersKt.setTextOrGone(this.eventDatetime, viewModel.getStartDatetime());
                // The click action is attached to the whole row root rather than to any single
                // text view.
                ru.gardetra.sbis.edo.timeline.presentation.view.BindingAdaptersKt.setClickHandler(this.mboundView0, viewModel.getOnClick());
            }
        }
    }

    /**
     * Every bit is set at first, until the constructor's invalidateAll assigns 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
