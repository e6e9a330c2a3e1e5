/*
 * Binds the draft screen's toolbar title view to a DraftMainItemViewModel, feeding it the model's
 * title content and its executors click action. Changes are kept as bits in mDirtyFlags: 0x1 for
 * the observed toolbarTitle field, 0x2 for the model and 0x4 for a full invalidation. setViewModel
 * and an observed field change each set a bit and request a rebind. executeBindings then copies
 * and clears the bits under the lock and updates only the values those bits cover.
 */
package ru.gardetra.sbis.inout.create.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.inout.create.BR;
import ru.gardetra.sbis.inout.create.R;
import ru.gardetra.sbis.inout.create.draft.DraftMainItemViewModel;

public class InoutCreateDraftFragmentBindingImpl extends InoutCreateDraftFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to their slot in the array filled by mapBindings; slot 0 is the root and slot
    // 1 the title view, which is found by its binding tag rather than by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inout_create_draft_toolbar, 2);
    sViewsWithIds.put(R.id.inout_create_draft_content, 3);
    sViewsWithIds.put(R.id.inout_create_draft_overlay, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public InoutCreateDraftFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count: the root plus four views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private InoutCreateDraftFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the single observable watched, viewModel.toolbarTitle, registered as local field 0.
    super(bindingComponent, root, 1
        , (ru.gardetra.sbis.list.view.SbisList) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[2]
        , (ru.gardetra.sbis.design.profile.titleview.SbisTitleView) bindings[1]
        );
    // Clears the binding tags used to find these views once the lookup is done.
    this.inoutCreateDraftToolbarTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks every value dirty, so the first bind writes all of them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x7 check in executeBindings, so a full invalidation recomputes the
        // title; the click action uses the 0x6 check, which also covers 0x4.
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
      // Bit 0x2 passes both the 0x6 check for the click action and the 0x7 check for the title, so
      // a new model refreshes both.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbarTitle ObservableField registered in executeBindings; any
        // other id is ignored.
        return onChangeViewModelToolbarTitle((androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.titleview.TitleViewContent>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelToolbarTitle(androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.titleview.TitleViewContent> ViewModelToolbarTitle, int fieldId) {
    // Only a whole-object change (_all, which ObservableField.set sends) sets bit 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a change that arrives during the bind sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.gardetra.sbis.design.profile_decl.titleview.TitleViewContent viewModelToolbarTitleGet = null;
    ru.gardetra.sbis.inout.create.draft.DraftMainItemViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.titleview.TitleViewContent> viewModelToolbarTitle = null;
    kotlin.jvm.functions.Function0 viewModelOnExecutorsClicked = null;

    if ((dirtyFlags & 0x7L) != 0) {


      // The click action depends only on the model, so a title-only change (0x1) skips reading it.
      if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
          // read viewModel.getOnExecutorsClick()
          viewModelOnExecutorsClicked = viewModel.getOnExecutorsClick();
        }
      }
        // The title field is read on any dirty bit, because a new model and a field change both
        // alter what it returns.
        if (viewModel != null) {
          // read viewModel.getToolbarTitle()
          viewModelToolbarTitle = viewModel.getToolbarTitle();
        }
        // Observation moves to the current title field on every bind and drops the old one; a null
        // field just unregisters.
        updateRegistration(0, viewModelToolbarTitle);


        if (viewModelToolbarTitle != null) {
          // read viewModel.toolbarTitle.get()
          viewModelToolbarTitleGet = viewModelToolbarTitle.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Worked case: a title change alone gives dirtyFlags 0x1, so this call runs and the click
      // setter below does not, since 0x1 & 0x6 is 0.
      ru.gardetra.sbis.inout.create.BindingAdaptersKt.setContent(this.inoutCreateDraftToolbarTitle, viewModelToolbarTitleGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.inoutCreateDraftToolbarTitle, viewModelOnExecutorsClicked);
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
