/*
 * Pushes an incoming video message view model into the row's single cloud view. Setters and
 * invalidateAll set bits in mDirtyFlags under the object lock, then request a rebind.
 * executeBindings later takes the flags, resets them to zero and applies only the groups whose
 * bits were set. Bit 0x1 means a new view model; bit 0x2 means a full refresh, which also
 * reapplies the fixed personal flag.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import ru.gardetra.sbis.edo.timeline.R;
import ru.gardetra.sbis.edo.timeline.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Binds the binding of an incoming video message row: one cloud view, the root.
 */
public class EdotimelineIncomeVideoMessageItemBindingImpl extends EdotimelineIncomeVideoMessageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no extra id-mapped views: the cloud view at the root
        // is the only bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EdotimelineIncomeVideoMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of one slot, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EdotimelineIncomeVideoMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, since no property of the view model is watched.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.cloud_view.CloudView) bindings[0]
            );
        // Clears the tag that mapBindings looked at, so the root can carry the binding's own tag
        // next.
        this.cloudView.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so that the first executeBindings pass applies the fixed
        // personal flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1. The model values still get applied,
                // because 0x2 also passes the 0x3 mask.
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
        // Only the viewModel id is accepted; any other id returns false, so the caller can tell
        // the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageItemVM.IncomeVideoMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageItemVM.IncomeVideoMessage ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees it. A null model
            // still sets the bit, but executeBindings then skips every cloud view setter and the
            // view keeps its old values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter called during this pass sets fresh
        // bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageItemVM.IncomeVideoMessage viewModel = mViewModel;

        // Mask 0x3 matches a new model or a full refresh. For example, right after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so this block and the one below both run.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
            this.cloudView.setViewPool(viewModel.getMessagesViewPool());
            this.cloudView.setTextHolder(viewModel.getTextHolder());
            this.cloudView.setAuthor(viewModel.getAuthor());
            this.cloudView.setDate(viewModel.getDate());
            this.cloudView.setTime(viewModel.getTime());
                this.cloudView.setReceiverInfo(viewModel.getReceiver());
                this.cloudView.setOnMessageClickListener(viewModel.getOnMessageClick());
                this.cloudView.setOnAuthorClickListener(viewModel.getAuthorClickListener());
                this.cloudView.setData(viewModel.getData());
            }
        }
        // Only a full refresh sets the personal flag; a plain model change (0x1 & 0x2 = 0) skips
        // it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cloudView.setPersonal(true);
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
