/*
 * Implements the card screen binding by mapping view ids to slots of a bindings array, then
 * keeping three LiveData values of the view model pushed into the views. Dirty bits record what
 * changed: setting the model sets one bit, each LiveData change sets its own bit, and
 * invalidateAll sets a bit that forces everything. executeBindings takes and clears the bits under
 * a lock, re-registers observers on the LiveData it reads, and applies only the affected view
 * updates. Progress visibility follows the initial-loading flag, and the toolbar title view
 * receives the title and the person activity status.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.document.impl.BR;
import ru.gardetra.sbis.document.impl.R;

public class DocumentImplCardFragmentBindingImpl extends DocumentImplCardFragmentBinding {

    /**
     * Null because the layout declares no included binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 2 are absent here and
        // are filled by the root, toolbar title and progress views, whose tags the constructor
        // clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.document_impl_toolbar, 3);
        sViewsWithIds.put(R.id.document_impl_refresh, 4);
        sViewsWithIds.put(R.id.document_impl_details, 5);
        sViewsWithIds.put(R.id.document_impl_error, 6);
        sViewsWithIds.put(R.id.document_impl_operation_button, 7);
        sViewsWithIds.put(R.id.document_impl_sub_task_button, 8);
        sViewsWithIds.put(R.id.document_impl_message_button, 9);
        sViewsWithIds.put(R.id.document_impl_phase_button, 10);
        sViewsWithIds.put(R.id.document_impl_message_panel, 11);
        sViewsWithIds.put(R.id.document_impl_dialogs_container, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public DocumentImplCardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, matching indices 0 through 12 used in the table and in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DocumentImplCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields, matching the three cases in
        // onFieldChange; each cast index must agree with the id table above.
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.list.view.SbisList) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[6]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[9]
            , (ru.gardetra.sbis.message_panel.view.MessagePanel) bindings[11]
            , (ru.gardetra.sbis.design.buttons.SbisButtonGroup) bindings[7]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[10]
            , (ru.gardetra.sbis.design.view_ext.SbisProgressBar) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[8]
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[3]
            , (ru.gardetra.sbis.design.profile.titleview.SbisTitleView) bindings[1]
            );
        // These three views were located by their tags during mapping; their tags are cleared once
        // they are stored.
        this.documentImplProgress.setTag(null);
        this.documentImplToolbarTitle.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Attaches this binding to the root view, then schedules the first full evaluation.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because flag 4 (0x10) lies in every apply
                // mask (0x19, 0x1a, 0x1c), so the next pass reads and applies all three values.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; the field starts with all bits set, so this is
            // true even before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id changes nothing and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.document.impl.ui.document.DocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.document.impl.ui.document.DocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is also in all three masks, so a new model makes each LiveData be read
            // again and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Notifies observers of this binding that viewModel changed, then asks for executeBindings
        // to run.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the activity status,
        // 1 the initial-loading flag, 2 the title. Returning true signals that a rebind is needed,
        // while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbarPersonActivityStatus((androidx.lifecycle.LiveData<ru.gardetra.sbis.design.profile.person.PersonActivityStatus>) object, fieldId);
            case 1 :
                return onChangeViewModelIsInitialLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelToolbarTitle((androidx.lifecycle.LiveData<ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolbarPersonActivityStatus(androidx.lifecycle.LiveData<ru.gardetra.sbis.design.profile.person.PersonActivityStatus> ViewModelToolbarPersonActivityStatus, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; notifications for any other field id
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInitialLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsInitialLoading, int fieldId) {
        // Same rule as the handler above, for the initial-loading bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(androidx.lifecycle.LiveData<ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle> ViewModelToolbarTitle, int fieldId) {
        // Same rule again, for the toolbar title bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during
        // evaluation sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsInitialLoadingGetValue = null;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle> viewModelToolbarTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInitialLoading = null;
        ru.gardetra.sbis.design.profile.person.PersonActivityStatus viewModelToolbarPersonActivityStatusGetValue = null;
        ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle viewModelToolbarTitleGetValue = null;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.design.profile.person.PersonActivityStatus> viewModelToolbarPersonActivityStatus = null;
        ru.gardetra.sbis.document.impl.ui.document.DocumentViewModel viewModel = mViewModel;

        // 0x1f covers all five flags. For example, a title change alone sets 0x4, which passes
        // 0x1c but neither 0x19 nor 0x1a, so only the title is read and applied.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarPersonActivityStatus
                        viewModelToolbarPersonActivityStatus = viewModel.getToolbarPersonActivityStatus();
                    }
                    // Registers under slot 0, the id onFieldChange receives later; this runs even
                    // when the model is null, and the value then stays null.
                    updateLiveDataRegistration(0, viewModelToolbarPersonActivityStatus);


                    if (viewModelToolbarPersonActivityStatus != null) {
                        // read viewModel.toolbarPersonActivityStatus.getValue()
                        viewModelToolbarPersonActivityStatusGetValue = viewModelToolbarPersonActivityStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInitialLoading
                        viewModelIsInitialLoading = viewModel.isInitialLoading();
                    }
                    // Slot 1 ties this LiveData to the initial-loading bit.
                    updateLiveDataRegistration(1, viewModelIsInitialLoading);


                    if (viewModelIsInitialLoading != null) {
                        // read viewModel.isInitialLoading.getValue()
                        viewModelIsInitialLoadingGetValue = viewModelIsInitialLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isInitialLoading.getValue())
                    viewModelIsInitialLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInitialLoadingGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarTitle
                        viewModelToolbarTitle = viewModel.getToolbarTitle();
                    }
                    // Slot 2 ties this LiveData to the title bit.
                    updateLiveDataRegistration(2, viewModelToolbarTitle);


                    if (viewModelToolbarTitle != null) {
                        // read viewModel.toolbarTitle.getValue()
                        viewModelToolbarTitleGetValue = viewModelToolbarTitle.getValue();
                    }
            }
        }
        // Applying values is kept apart from reading them, so each view follows its own mask;
        // flags of 0x2 alone touch only the progress view.
        if ((dirtyFlags & 0x1aL) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.documentImplProgress, viewModelIsInitialLoadingGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The title may be null when the model or its LiveData is absent or has no value yet.
            ru.gardetra.sbis.document.faces.toolbar.ToolBarBindingAdaptersKt.setToolbarTitle(this.documentImplToolbarTitle, viewModelToolbarTitleGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs when flag 0, 3 or 4 is set; the status passed is null if no model or value
            // exists.
            this.documentImplToolbarTitle.setActivityStatus(viewModelToolbarPersonActivityStatusGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbarPersonActivityStatus
        flag 1 (0x2L): viewModel.isInitialLoading
        flag 2 (0x4L): viewModel.toolbarTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
