/*
 * Shows or hides the phone, video and message buttons from three Boolean LiveData values of a
 * PersonCardViewModel. executeBindings registers those LiveData as local fields 0, 1 and 2, so a
 * change to any of them sets bit 1<<id through onFieldChange and schedules a new pass.
 * setViewModel uses bit 0x8. Each pass recomputes all three visibilities, and a button is shown
 * only when its value equals Boolean.TRUE.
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
public class PersonCardFabButtonsBindingImpl extends PersonCardFabButtonsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The buttons with ids fill indices 1 to 4; index 0 is left for the root LinearLayout.
    sViewsWithIds.put(R.id.person_card_fab_etc, 1);
    sViewsWithIds.put(R.id.person_card_fab_phone, 2);
    sViewsWithIds.put(R.id.person_card_fab_video, 3);
    sViewsWithIds.put(R.id.person_card_fab_message, 4);
  }

  /**
   * Bits 0x1, 0x2 and 0x4 are the phone, video and message LiveData, and 0x8 is the view model.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PersonCardFabButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    // Five slots: the root container plus the four buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PersonCardFabButtonsBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // Three local fields, one per visibility LiveData, matching the ids used in executeBindings.
    super(bindingComponent, root[0], 3
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1f includes every bit executeBindings tests, so the first pass sets all three
      // visibilities.
      mDirtyFlags = 0x1fL;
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
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only ids 0 to 2 are accepted. Example: a change to the video LiveData arrives as id 1 and
    // sets 1L << 1 = 0x2.
    if (localFieldId >= 0 && localFieldId < 3) {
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
      // Clearing the mask here means changes that arrive while the views are being updated set new
      // bits for a later pass.
      mDirtyFlags = 0;
    }
    final ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x1fL) != 0) {
      final androidx.lifecycle.MutableLiveData<java.lang.Boolean> phoneCallVisibility = viewModel != null ? viewModel.getPhoneCallVisibility() : null;
      // Registering null when there is no view model stops observing a LiveData from a previous
      // view model.
      updateLiveDataRegistration(0, phoneCallVisibility);
      final androidx.lifecycle.MutableLiveData<java.lang.Boolean> videoCallVisibility = viewModel != null ? viewModel.getVideoCallVisibility() : null;
      updateLiveDataRegistration(1, videoCallVisibility);
      final androidx.lifecycle.MutableLiveData<java.lang.Boolean> messageVisibility = viewModel != null ? viewModel.getMessageVisibility() : null;
      updateLiveDataRegistration(2, messageVisibility);
      // TRUE.equals treats a missing LiveData, a null value and false alike: the button becomes
      // GONE and takes no space in the row.
      personCardFabPhone.setVisibility(java.lang.Boolean.TRUE.equals(phoneCallVisibility != null ? phoneCallVisibility.getValue() : null) ? View.VISIBLE : View.GONE);
      personCardFabVideo.setVisibility(java.lang.Boolean.TRUE.equals(videoCallVisibility != null ? videoCallVisibility.getValue() : null) ? View.VISIBLE : View.GONE);
      personCardFabMessage.setVisibility(java.lang.Boolean.TRUE.equals(messageVisibility != null ? messageVisibility.getValue() : null) ? View.VISIBLE : View.GONE);
    }
  }
}
