/*
 * Connects the contact list's RecyclerView to a PersonCardViewModel. setViewModel marks bit 0x2
 * dirty and requests a rebind. executeBindings then reads the view model's contacts LiveData,
 * registers it as local field 0 and hands its current list and the view model's click listener to
 * configureContactsRecyclerView. Later changes to that LiveData come back through onFieldChange as
 * bit 0x1, so a new contacts list triggers another pass without a new setViewModel call.
 */
package ru.gardetra.sbis.person_card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.person_card.BR;
import ru.gardetra.sbis.person_card.R;

@SuppressWarnings("FieldCanBeLocal")
public class PersonCardContactListBindingImpl extends PersonCardContactListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.person_card_data_list, 0);
  }

  /**
   * Bit 0x1 is the contacts LiveData (local field 0) and 0x2 is the view model.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * This layout yields an array of root views; the first one serves as the binding root for the
   * base class.
   */
  public PersonCardContactListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private PersonCardContactListBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // One local field slot, used by the contacts LiveData registration.
    super(bindingComponent, root[0], 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]);
    // Tags the roots with this binding so it can be found again from them.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x7L;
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
      setViewModel((ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists; any other id is refused, so it cannot set bits outside the mask.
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
    final ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x7L) != 0) {
      final androidx.lifecycle.MutableLiveData<java.util.List<ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem>> contacts = viewModel != null ? viewModel.getContacts() : null;
      // Registering null when there is no view model drops any earlier observation, so an old
      // LiveData no longer triggers rebinds.
      updateLiveDataRegistration(0, contacts);
      // With no view model the list is left as it was. With one, a null LiveData or null value is
      // still passed on as null.
      if (viewModel != null) {
        ru.gardetra.sbis.person_card.utils.BindingUtilsKt.configureContactsRecyclerView(personCardDataList, contacts != null ? contacts.getValue() : null, viewModel.getContactClickListener());
      }
    }
  }
}
