/*
 * Feeds the contact RecyclerView from the profile view model. Whenever the view model is replaced
 * or its contacts LiveData changes, configureContactsRecyclerView receives the list, the click
 * listener, the shared view pool and the short view mode flag. Dirty bits set by the setter and by
 * the change callback are consumed in executeBindings.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_profile.BR;
import ru.gardetra.sbis.my_profile.R;
import ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel;

@SuppressWarnings("FieldCanBeLocal")
public class MyProfileContactListBindingImpl extends MyProfileContactListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is looked up by id, at index 1; index 0 is the root.
    sViewsWithIds.put(R.id.my_profile_recycler_view, 1);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public MyProfileContactListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MyProfileContactListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0xffff includes 0x1, so a full invalidation passes the 0x8001 mask; the view model bit
      // 0x8000 lies outside it and is set only by setViewModel.
      mDirtyFlags = 0xffffL;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MyProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MyProfileViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0, the contacts LiveData, is the only slot; it sets 0x1 for any field id, and any other
    // slot returns false.
    if (localFieldId >= 0 && localFieldId < 1) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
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
    final MyProfileViewModel viewModel = mViewModel;
    // Example: setViewModel gives 0x8000 and a contacts update gives 0x1, each non-zero against
    // 0x8001; with no view model the subscription is dropped and the list is left untouched.
    if ((dirtyFlags & 0x8001L) != 0) {
      final androidx.lifecycle.LiveData<java.util.List<ru.gardetra.sbis.my_profile.viewmodel.MyProfileContact>> contacts = viewModel != null ? viewModel.getContacts() : null;
      updateLiveDataRegistration(0, contacts);
      if (viewModel != null) {
        ru.gardetra.sbis.my_profile.util.BindingUtilsKt.configureContactsRecyclerView(myProfileRecyclerView, contacts != null ? contacts.getValue() : null, viewModel.getContactClickListener(), viewModel.getContactsViewPool(), viewModel.getShortViewMode());
      }
    }
  }
}
