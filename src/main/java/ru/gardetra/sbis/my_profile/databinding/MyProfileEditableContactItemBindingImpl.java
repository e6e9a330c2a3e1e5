/*
 * Keeps one editable contact row in step with its contact. The contact's edit-state flag switches
 * the row between the display line and the edit panel, isPhoneType picks which edit field is
 * visible, and the contact's detail and editable text fill the views. Setters and the edit-state
 * callback only set bits in mDirtyFlags; executeBindings takes them and runs each block whose mask
 * they hit. Clicks on the display line, the visibility control and the delete control go to the
 * listener together with the current contact.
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
import ru.gardetra.sbis.my_profile.ui.adapter.ContactsAdapter;
import ru.gardetra.sbis.my_profile.viewmodel.MyProfileContact;

@SuppressWarnings("FieldCanBeLocal")
public class MyProfileEditableContactItemBindingImpl extends MyProfileEditableContactItemBinding implements ru.gardetra.sbis.my_profile.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The eight views are found by id at indexes 1 to 8, in the order the superclass constructor
    // expects; index 0 is the root.
    sViewsWithIds.put(R.id.my_profile_apply_changes_button, 1);
    sViewsWithIds.put(R.id.my_profile_communication_visibility_spinner, 2);
    sViewsWithIds.put(R.id.my_profile_delete_contact_button, 3);
    sViewsWithIds.put(R.id.my_profile_edit_contact_item, 4);
    sViewsWithIds.put(R.id.my_profile_edit_phone_value, 5);
    sViewsWithIds.put(R.id.my_profile_edit_value, 6);
    sViewsWithIds.put(R.id.my_profile_main_contact_item, 7);
    sViewsWithIds.put(R.id.my_profile_value, 8);
  }

  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback2;

  @Nullable
  private final View.OnClickListener mCallback3;

  /**
   * Bits: 0x1 edit-state slot, 0x2 contact, 0x4 isPhoneType, 0x10 full invalidation; the
   * constructor's invalidateAll replaces this all-ones start value with 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public MyProfileEditableContactItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MyProfileEditableContactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // The ids 1, 2 and 3 given here are the sourceId values the click callback switches on.
    mCallback1 = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 1);
    mCallback2 = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 2);
    mCallback3 = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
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
    if (BR.contact == variableId) {
      setContact((MyProfileContact) variable);
    }
    else if (BR.contactClickListener == variableId) {
      setContactClickListener((ContactsAdapter.OnContactClickListener) variable);
    }
    else if (BR.isPhoneType == variableId) {
      setIsPhoneType((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContact(@Nullable MyProfileContact contact) {
    this.mContact = contact;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.contact);
    super.requestRebind();
  }

  /**
   * Sets no dirty bit and requests no rebind; the click callback reads the field when a click
   * happens.
   */
  @Override
  public void setContactClickListener(@Nullable ContactsAdapter.OnContactClickListener contactClickListener) {
    this.mContactClickListener = contactClickListener;
  }

  @Override
  public void setIsPhoneType(@Nullable java.lang.Boolean isPhoneType) {
    this.mIsPhoneType = isPhoneType;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isPhoneType);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0) {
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
    final MyProfileContact contact = mContact;
    // Read on every pass, outside the masks, so a null isPhoneType is simply false.
    final boolean phoneType = mIsPhoneType != null && mIsPhoneType;
    // Example: setIsPhoneType(true) sets 0x4, which hits 0x17 but not 0x12, so only visibility
    // changes: the phone field shows and the general field hides. A null contact leaves editing
    // false and the display line shown.
    if ((dirtyFlags & 0x17L) != 0) {
      // read contact.isEditState
      final androidx.databinding.ObservableBoolean editState = contact != null ? contact.isEditState() : null;
      // Slot 0 follows the current contact's edit-state flag, so toggling it sets 0x1 and reruns
      // this block alone.
      updateRegistration(0, editState);
      final boolean editing = editState != null && editState.get();
      ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(myProfileMainContactItem, !editing);
      ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(myProfileEditContactItem, editing);
      ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(myProfileEditPhoneValue, phoneType);
      ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(myProfileEditValue, !phoneType);
    }
    // Runs only for a new contact or a full invalidation; with a null contact the texts keep their
    // previous values. Both edit fields get the same text, and visibility decides which one the
    // user sees.
    if ((dirtyFlags & 0x12L) != 0 && contact != null) {
      ru.gardetra.sbis.my_profile.util.BindingUtilsKt.setMineProfileContactInfo(myProfileValue, contact.getDetailInfo());
      myProfileEditValue.setText(contact.getCurrentEditableText());
      myProfileEditPhoneValue.setText(contact.getCurrentEditableText());
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Attached once, on full invalidation; the callbacks read the contact and the listener at
      // click time.
      myProfileMainContactItem.setOnClickListener(mCallback1);
      myProfileCommunicationVisibilitySpinner.setOnClickListener(mCallback2);
      myProfileDeleteContactButton.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    final MyProfileContact contact = mContact;
    final ContactsAdapter.OnContactClickListener listener = mContactClickListener;
    // A click is ignored until both a contact and a listener are set.
    if (contact == null || listener == null) {
      return;
    }
    switch (sourceId) {
      case 1: {
        listener.onContactClick(contact);
        break;
      }
      case 2: {
        listener.onContactVisibilityClick(contact);
        break;
      }
      case 3: {
        listener.onDeleteContactClick(contact);
        break;
      }
    }
  }
}
