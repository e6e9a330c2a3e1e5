/*
 * Implements the unavailability state binding over a single root view, binding the TextView found
 * by id. setViewModel stores the view model, sets bit 0x1 and requests a rebind; invalidateAll
 * sets 0x3. executeBindings clears the flags and reads the view model without writing anything to
 * the TextView.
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
public class PersonCardUnavailabilityStateBindingImpl extends PersonCardUnavailabilityStateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 receives the view with id person_card_unavailability_state, which the private
    // constructor casts to TextView.
    sViewsWithIds.put(R.id.person_card_unavailability_state, 0);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public PersonCardUnavailabilityStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private PersonCardUnavailabilityStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]);
    setRootTag(root);
    // Marks both bits so hasPendingBindings is true until the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the view model, and 0x2 only comes from invalidateAll.
      mDirtyFlags = 0x3L;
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
    // False for any id other than viewModel, so the caller learns nothing was set.
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false since no observable field is registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags under the lock means a setter racing this pass leaves its bit
      // set for another pass.
      mDirtyFlags = 0;
    }
    final ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel viewModel = mViewModel;
  }
}
