/*
 * Keeps the views of one draft-main item in step with a DraftMainItemViewModel. Changes are
 * recorded as bits in mDirtyFlags. setViewModel, invalidateAll and onFieldChange set bits and
 * schedule a rebind, and executeBindings takes and clears the bits under the lock and then updates
 * only the views whose bits are set. Seven ObservableField slots are re-registered each time they
 * are read, so a later change to any of them arrives in onFieldChange. The description input is
 * two-way: its listener is attached on a full invalidate and writes the typed text back into the
 * view model's description field.
 */
package ru.gardetra.sbis.tasks.create.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.create.BR;
import ru.gardetra.sbis.tasks.create.draft.DraftMainItemViewModel;

public class TasksCreateItemDraftMainBindingImpl extends TasksCreateItemDraftMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Maps ten views out of root, at indices 0 to 9, and hands the array to the private
     * constructor.
     */
    public TasksCreateItemDraftMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TasksCreateItemDraftMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of observable slots that observe and onFieldChange use. Indices 1 to
        // 9 go to the superclass in its parameter order, while index 0, the root LinearLayout, is
        // kept here.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[8]
            , (ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tasksCreateItemDraftMainAttachIcon.setTag(null);
        this.tasksCreateItemDraftMainAttachments.setTag(null);
        this.tasksCreateItemDraftMainClear.setTag(null);
        this.tasksCreateItemDraftMainCreationDate.setTag(null);
        this.tasksCreateItemDraftMainDelim.setTag(null);
        this.tasksCreateItemDraftMainDescription.setTag(null);
        this.tasksCreateItemDraftMainMilestone.setTag(null);
        this.tasksCreateItemDraftMainRegulationTitle.setTag(null);
        this.tasksCreateItemDraftMainTerm.setTag(null);
        // setRootTag comes before invalidateAll, so the first scheduled bind runs with the binding
        // already tied to its root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8 is set. executeBindings treats it as a full rebind through its 0x180
                // mask, and it is the only bit that attaches the description listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still due, including bits set by onFieldChange that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((DraftMainItemViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DraftMainItemViewModel ViewModel) {
        // A null model is allowed. The next bind then gives null texts and false flags, and
        // registers a null field in every slot.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slots 0 to 6: regulationTitle, description, milestonesTitle, areMilestonesAvailable, termText,
     * isClearVisibility, attachmentsVisibility; each sets its own dirty bit (1 << slot).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-field notifications count. Another fieldId, or a slot outside 0 to 6, returns
        // false and sets no bit. Example: a description change in slot 1 sets 1 << 1 = 0x2.
        if (localFieldId >= 0 && localFieldId < 7 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Registers field in slot localFieldId so its later changes reach onFieldChange, and returns
     * its current value, or null when there is no field.
     */
    private <T> T observe(int localFieldId, @Nullable ObservableField<T> field) {
        updateRegistration(localFieldId, field);
        return field != null ? field.get() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so bits set by another thread during the
        // bind stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DraftMainItemViewModel viewModel = mViewModel;
        // 0x180 covers a new view model (bit 7) and a full invalidate (bit 8), and either one
        // forces every block below. Example: after setViewModel the flags are 0x80, so all is
        // true. A lone termText change gives 0x10, and only the term block runs.
        boolean all = (dirtyFlags & 0x180L) != 0;

        // Creation date, attachment viewer and click handlers are never registered in a slot, so
        // they refresh only on a new model or a full invalidate.
        if (all) {
            // read viewModel.creationDate, attachmentCardListViewer and the click handlers
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksCreateItemDraftMainCreationDate, viewModel != null ? viewModel.getCreationDate() : null);
            // With a null model the adapter is not called, so the attachment list keeps what it
            // was last given.
            if (viewModel != null) {
                ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.setAttachmentListView(this.tasksCreateItemDraftMainAttachments, viewModel.getAttachmentCardListViewer());
            }
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.tasksCreateItemDraftMainAttachIcon, viewModel != null ? viewModel.getOnAttachClick() : null);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.tasksCreateItemDraftMainClear, viewModel != null ? viewModel.getOnClearClick() : null);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.tasksCreateItemDraftMainMilestone, viewModel != null ? viewModel.getOnMilestonesTitleClick() : null);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.tasksCreateItemDraftMainRegulationTitle, viewModel != null ? viewModel.getOnRegulationTitleClick() : null);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.tasksCreateItemDraftMainTerm, viewModel != null ? viewModel.getOnTermTextClick() : null);
        }
        if (all || (dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksCreateItemDraftMainRegulationTitle, observe(0, viewModel != null ? viewModel.getRegulationTitle() : null));
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.tasksCreateItemDraftMainDescription, observe(1, viewModel != null ? viewModel.getDescription() : null));
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksCreateItemDraftMainMilestone, observe(2, viewModel != null ? viewModel.getMilestonesTitle() : null));
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            // safeUnbox turns a null Boolean, including the no-model case, into false. The one
            // value drives both the milestone title and the delimiter.
            boolean available = ViewDataBinding.safeUnbox(observe(3, viewModel != null ? viewModel.getAreMilestonesAvailable() : null));
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.tasksCreateItemDraftMainMilestone, available);
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.tasksCreateItemDraftMainDelim, available);
        }
        if (all || (dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksCreateItemDraftMainTerm, observe(4, viewModel != null ? viewModel.getTermText() : null));
        }
        if (all || (dirtyFlags & 0x20L) != 0) {
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.tasksCreateItemDraftMainClear, ViewDataBinding.safeUnbox(observe(5, viewModel != null ? viewModel.isClearVisibility() : null)));
        }
        if (all || (dirtyFlags & 0x40L) != 0) {
            ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.visibleOrGone(this.tasksCreateItemDraftMainAttachments, ViewDataBinding.safeUnbox(observe(6, viewModel != null ? viewModel.getAttachmentsVisibility() : null)));
        }
        // The listener need not be re-attached on a model change, since it reads mViewModel each
        // time it fires.
        if ((dirtyFlags & 0x100L) != 0) {
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.tasksCreateItemDraftMainDescription, tasksCreateItemDraftMainDescriptionvalueAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.regulationTitle
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel.milestonesTitle
        flag 3 (0x8L): viewModel.areMilestonesAvailable
        flag 4 (0x10L): viewModel.termText
        flag 5 (0x20L): viewModel.isClearVisibility
        flag 6 (0x40L): viewModel.attachmentsVisibility
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
    private InverseBindingListener tasksCreateItemDraftMainDescriptionvalueAttrChanged = new InverseBindingListener() {
        // Copies the input's current value into viewModel.description. With no model or no
        // description field, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.description
            //         is viewModel.description.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = tasksCreateItemDraftMainDescription.getValue();
            DraftMainItemViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getDescription() != null) {
                viewModel.getDescription().set(callbackArg_0);
            }
        }
    };
}
