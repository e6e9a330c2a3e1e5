/*
 * Binds a DraftMainItemViewModel to the draft screen's title view: the title text comes from the
 * model's observable toolbarTitle field and the click action from onExecutorsClick. Three dirty
 * bits track what changed: 0x1 for the observed title field, 0x2 for the model itself and 0x4 for
 * a full invalidation. setViewModel and field notifications set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock and reapplies only what they cover. The
 * toolbar, list and overlay carry no expressions and are found by id.
 */
package ru.gardetra.sbis.tasks.create.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.create.BR;
import ru.gardetra.sbis.tasks.create.R;
import ru.gardetra.sbis.tasks.create.draft.DraftMainItemViewModel;

public class TasksCreateFragmentDraftBindingImpl extends TasksCreateFragmentDraftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions, so mapBindings finds them by id at indices 2 to
        // 4; the title (index 1) and the root (0) are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tasks_create_draft_toolbar, 2);
        sViewsWithIds.put(R.id.tasks_create_draft_content, 3);
        sViewsWithIds.put(R.id.tasks_create_draft_overlay, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TasksCreateFragmentDraftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TasksCreateFragmentDraftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: slot 0 watches the view model's toolbarTitle ObservableField.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.list.view.SbisList) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[2]
            , (ru.gardetra.sbis.design.profile.titleview.SbisTitleView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tasksCreateDraftToolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything dirty, so the first executeBindings applies both the title
                // and the click action.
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
        if (BR.viewModel == variableId) {
            setViewModel((DraftMainItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DraftMainItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 makes the next pass re-read both onExecutorsClick and toolbarTitle and
            // re-register the title observer on the new model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbarTitle((androidx.databinding.ObservableField<ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(androidx.databinding.ObservableField<ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle> ViewModelToolbarTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty; any other field id returns
        // false and requests nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle viewModelToolbarTitleGet = null;
        DraftMainItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle> viewModelToolbarTitle = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnExecutorsClick = null;

        // Example: a title change leaves only 0x1 set, so 0x1 & 0x7 re-reads and sets the title,
        // while 0x1 & 0x6 is 0 and the click action is kept as it was.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onExecutorsClick
                        viewModelOnExecutorsClick = viewModel.getOnExecutorsClick();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.toolbarTitle
                    viewModelToolbarTitle = viewModel.getToolbarTitle();
                }
                // Replaces the observer in slot 0 with one on the current field; a null model
                // passes null and stops observing.
                updateRegistration(0, viewModelToolbarTitle);


                if (viewModelToolbarTitle != null) {
                    // read viewModel.toolbarTitle.get()
                    viewModelToolbarTitleGet = viewModelToolbarTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs even when the model or the field is null, in which case it passes a null title.
            ru.gardetra.sbis.document.faces.toolbar.ToolBarBindingAdaptersKt.setToolbarTitle(this.tasksCreateDraftToolbarTitle, viewModelToolbarTitleGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.tasksCreateDraftToolbarTitle, viewModelOnExecutorsClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbarTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
