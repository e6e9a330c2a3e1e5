/*
 * Keeps the toolbar's ProgressButton in step with DraftMainItemViewModel: isSendActivated drives
 * its visibility, isSendProgressVisible its progress and onSendClick its click action. Work is
 * tracked in mDirtyFlags, where 0x1 and 0x2 mark changes to those two observable fields, 0x4 a
 * replaced view model and 0x8 a full invalidation. onFieldChange and setViewModel only set bits
 * and request a rebind. executeBindings takes the bits, reads just the values they cover and
 * pushes them to the button.
 */
package ru.gardetra.sbis.tasks.create.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.create.BR;
import ru.gardetra.sbis.tasks.create.draft.DraftMainItemViewModel;

public class TasksCreateItemDraftMainToolbarBindingImpl extends TasksCreateItemDraftMainToolbarBinding {

    /**
     * There are no included layouts and no extra views with ids, so mapBindings finds only the
     * root, at index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot chosen by updateRegistration in executeBindings: 0 holds
        // isSendActivated and 1 holds isSendProgressVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSendActivated((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSendProgressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSendActivated(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSendActivated, int fieldId) {
        // An ObservableField reports set() with BR._all; any other id returns false and schedules
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSendProgressVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSendProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public TasksCreateItemDraftMainToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of views mapped from the layout, which is just the ProgressButton root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TasksCreateItemDraftMainToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two registration slots used by onFieldChange.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.design.view_ext.ProgressButton) bindings[0]
            );
        this.tasksCreateToolbarProgress.setTag(null);
        setRootTag(root);
        // Binds everything once at construction so the button starts in step with whatever model
        // is set later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask in executeBindings (0xf, 0xc, 0xd, 0xe) contains 0x8, so a full
                // invalidation reruns all three bindings.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = false;
        // Only the viewModel variable is recognised; any other id leaves the binding untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((DraftMainItemViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DraftMainItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in 0xc, 0xd and 0xe, so a new model rereads the click action and
            // re-registers both observable fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes arriving during this pass set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSendActivatedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSendActivated = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSendProgressVisible = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnSendClick = null;
        boolean viewModelIsSendProgressVisibleGet = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // The click action is reread only for 0x4 or 0x8; for example, a lone isSendActivated
            // change gives flags 0x1, which passes 0xd only and so updates just visibility.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.onSendClick
                        viewModelOnSendClick = mViewModel.getOnSendClick();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (mViewModel != null) {
                    // read viewModel.isSendActivated
                    viewModelIsSendActivated = mViewModel.isSendActivated();
                }
                // Moves slot 0's listener to the current model's field, dropping the previous one;
                // a null field leaves the slot unregistered.
                updateRegistration(0, viewModelIsSendActivated);


                // With no model or no field, false is passed to the button.
                if (viewModelIsSendActivated != null) {
                    // read viewModel.isSendActivated.get()
                    viewModelIsSendActivatedGet = ViewDataBinding.safeUnbox(viewModelIsSendActivated.get());
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (mViewModel != null) {
                    // read viewModel.isSendProgressVisible
                    viewModelIsSendProgressVisible = mViewModel.isSendProgressVisible();
                }
                // Slot 1 is handled the same way as slot 0, for the progress field.
                updateRegistration(1, viewModelIsSendProgressVisible);


                if (viewModelIsSendProgressVisible != null) {
                    // read viewModel.isSendProgressVisible.get()
                    viewModelIsSendProgressVisibleGet = ViewDataBinding.safeUnbox(viewModelIsSendProgressVisible.get());
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on 0x1, 0x4 or 0x8.
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.tasksCreateToolbarProgress, viewModelIsSendActivatedGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs on 0x2, 0x4 or 0x8.
            ru.gardetra.sbis.design.view_ext.ProgressButtonKt.changeProgressVisibility(this.tasksCreateToolbarProgress, viewModelIsSendProgressVisibleGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Without a model, a null action is passed.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.tasksCreateToolbarProgress, viewModelOnSendClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
