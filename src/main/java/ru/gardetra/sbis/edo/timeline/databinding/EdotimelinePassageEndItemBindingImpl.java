/*
 * Fills the passage end row from a PassageItemVM.End and keeps it in step with the view model's
 * needShowFully flag. setViewModel sets bit 0x1, a change of the observed ObservableBoolean sets
 * 0x2, and invalidateAll sets 0x4. Any of these makes executeBindings rewrite every view. The
 * action, its icon and the description depend on needShowFully together with their own has-flags.
 * With a null view model, all texts are cleared and setNotGone receives false for every child
 * view.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import ru.gardetra.sbis.edo.timeline.R;
import ru.gardetra.sbis.edo.timeline.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Binds a PassageItemVM.End to the passage end row; action, icon and description show only while the passage is shown fully.
 */
public class EdotimelinePassageEndItemBindingImpl extends EdotimelinePassageEndItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EdotimelinePassageEndItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nothing is included, so mapBindings fills 6 slots: the root and five bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EdotimelinePassageEndItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the needShowFully ObservableBoolean that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView) bindings[3]
            , (ru.gardetra.sbis.edo.timeline.presentation.view.LinksSupportExpandableTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passageAction.setTag(null);
        this.passageActionIcon.setTag(null);
        this.passageAttachments.setTag(null);
        this.passageDesc.setTag(null);
        this.passageEndDatetime.setTag(null);
        setRootTag(root);
        // Everything starts dirty, so if no view model was set before the first pass, the null
        // branch runs and clears the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask checked in executeBindings, so a full invalidate
                // rewrites all views.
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
        // Only the viewModel id is accepted; any other id returns false. A value of another type
        // throws ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.End) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.End ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNeedShowFully((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNeedShowFully(androidx.databinding.ObservableBoolean viewModelNeedShowFully, int fieldId) {
        // ObservableBoolean.set reports through notifyChange, which carries the _all id, so this
        // branch runs when needShowFully flips. Returning true makes ViewDataBinding schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // The flags are copied and cleared under the lock, so a change made during the bind
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.End viewModel = mViewModel;

        // 0x7 = 0x1 | 0x2 | 0x4, so a new view model, a flip of needShowFully or a full invalidate
        // each take this branch and rewrite every view, not only the one that changed.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean needShowFully = viewModel.getNeedShowFully();
                // updateRegistration drops the listener on any earlier ObservableBoolean in slot 0
                // and listens to this one, so a replaced view model no longer drives the row.
                updateRegistration(0, needShowFully);
                // A null ObservableBoolean counts as false. For example, needShowFully true and
                // getHasAction false pass false to setNotGone for passageAction.
                boolean showFully = needShowFully != null && needShowFully.get();
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passageAction, viewModel.getAction());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passageActionIcon, viewModel.getActionIcon());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passageDesc, viewModel.getComment());
                ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageAction, showFully && viewModel.getHasAction());
                ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageActionIcon, showFully && viewModel.getHasActionIcon());
                ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageDesc, showFully && viewModel.getHasComment());
                // The end date and the attachments do not consult showFully; only the action, its
                // icon and the description do.
                ru.gardetra.sbis.edo.timeline.presentation.view.BindingAdaptersKt.setTextOrGone(this.passageEndDatetime, viewModel.getEndDatetime());
                this.passageAttachments.setActionListener(viewModel.getAttachmentsActionListener());
                ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageAttachments, viewModel.getHasAttachments());
                this.passageAttachments.submitList(viewModel.getAttachments());
            } else {
                // Passing null clears slot 0, so an ObservableBoolean from an earlier view model
                // no longer triggers rebinds.
                updateRegistration(0, (androidx.databinding.ObservableBoolean) null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passageAction, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passageActionIcon, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passageDesc, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passageEndDatetime, null);
                ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageAction, false);
                ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageActionIcon, false);
                ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageDesc, false);
                ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageEndDatetime, false);
                ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageAttachments, false);
            }
        }
    }

    /**
     * invalidateAll in the constructor replaces this value with 0x4 before the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
