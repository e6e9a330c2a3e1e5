/*
 * Shows the birthday and about texts from a PersonCardViewModel and follows the two
 * MutableLiveData objects behind them. setViewModel sets bit 0x4, a change in either observed
 * LiveData reaches onFieldChange and sets bit 0x1 or 0x2, and invalidateAll sets all four bits.
 * executeBindings then re-registers the LiveData currently held by the model and copies both
 * current values into the TextViews. Later LiveData updates flow back through onFieldChange.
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
public class PersonCardPrivateInfoBindingImpl extends PersonCardPrivateInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These are slots 1 and 2. Slot 0 is the LinearLayout root, so mapBindings uses 3 slots.
    sViewsWithIds.put(R.id.person_card_birthday_item, 1);
    sViewsWithIds.put(R.id.person_card_about_item, 2);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public PersonCardPrivateInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PersonCardPrivateInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 for the birthday LiveData and slot 1 for the info LiveData.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0xfL;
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
      // Bit 0x4, above the two bits reserved for the observed LiveData.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only ids 0 and 1 exist. For example, id 1 (info) sets bit 0x2, and returning true makes the
    // base class schedule a rebind.
    if (localFieldId >= 0 && localFieldId < 2) {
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
    // Every dirty bit refreshes both texts, since a new model may bring new LiveData objects.
    if ((dirtyFlags & 0xfL) != 0) {
      final androidx.lifecycle.MutableLiveData<java.lang.CharSequence> birthday = viewModel != null ? viewModel.getBirthday() : null;
      // Moves the observer to the current LiveData, or drops it when that is null. Updates arrive
      // only while the binding has a lifecycle owner.
      updateLiveDataRegistration(0, birthday);
      final androidx.lifecycle.MutableLiveData<java.lang.CharSequence> info = viewModel != null ? viewModel.getInfo() : null;
      updateLiveDataRegistration(1, info);
      // A null model or LiveData clears the text, and a LiveData that holds no value also yields
      // null.
      personCardBirthdayItem.setText(birthday != null ? birthday.getValue() : null);
      personCardAboutItem.setText(info != null ? info.getValue() : null);
    }
  }
}
