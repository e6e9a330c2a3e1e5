/*
 * Binds one contact row: a single TextView shows the contact's info text and gets click and
 * long-click handlers built from a contact item and an adapter click listener. Each setter stores
 * its variable, sets a bit in mDirtyFlags and asks the base binding for a rebind. executeBindings
 * then takes and clears the bits under the lock and refreshes the text, the marker and both
 * listeners together. The row observes no fields of its own, so a new pass comes only from the two
 * setters or from invalidateAll.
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
public class PersonCardContactItemBindingImpl extends PersonCardContactItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Index 0 of the bindings array that mapBindings fills is the view with id person_card_value,
    // which the private constructor casts to TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.person_card_value, 0);
  }

  /**
   * Mask of pending changes: bit 0x1 is the contact item and 0x2 the click listener. The starting
   * all-ones value is replaced when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PersonCardContactItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and returns an array of size 1, filled according to
    // sViewsWithIds; the private constructor hands its only entry to the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private PersonCardContactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing here is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x7 covers every bit executeBindings tests, so the next pass rebinds the whole row.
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
    // An unknown id returns false so the caller can tell the variable does not belong to this
    // layout; a value of the wrong type for a known id fails at the cast.
    if (BR.contactItem == variableId) {
      setContactItem((ru.gardetra.sbis.person_card.ui.items.CommonProfileContactItem) variable);
    }
    else if (BR.profileContactClickListener == variableId) {
      setProfileContactClickListener((ru.gardetra.sbis.person_card.ui.adapter.ContactsAdapter.OnItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContactItem(@Nullable ru.gardetra.sbis.person_card.ui.items.CommonProfileContactItem contactItem) {
    this.mContactItem = contactItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.contactItem);
    super.requestRebind();
  }

  @Override
  public void setProfileContactClickListener(@Nullable ru.gardetra.sbis.person_card.ui.adapter.ContactsAdapter.OnItemClickListener profileContactClickListener) {
    this.mProfileContactClickListener = profileContactClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.profileContactClickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the mask under the same lock means a setter running during this pass
      // sets a fresh bit and schedules another pass, rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copying the fields to locals makes the lambdas below capture this pass's values instead of
    // later assignments.
    final ru.gardetra.sbis.person_card.ui.items.CommonProfileContactItem contactItem = mContactItem;
    final ru.gardetra.sbis.person_card.ui.adapter.ContactsAdapter.OnItemClickListener profileContactClickListener = mProfileContactClickListener;
    if ((dirtyFlags & 0x7L) != 0) {
      // Значение контакта с пометкой внутреннего номера; нажатие - действие с контактом, долгое - копирование.
      final ru.gardetra.sbis.person_decl.profile.model.ProfileContact contact = contactItem != null ? contactItem.getContact() : null;
      // A null item or null contact leaves value null, which clears the text and, below, removes
      // both handlers.
      final java.lang.String value = contact != null ? java.lang.String.valueOf(contact.getInfo()) : null;
      personCardValue.setText(value);
      if (contact != null) {
        ru.gardetra.sbis.person_card.utils.BindingUtilsKt.setInternalPhoneMarker(personCardValue, contact.getType());
      }
      // Example: with a listener set but a null contact, the click handler becomes null, so the
      // view keeps no handler from an earlier binding.
      personCardValue.setOnClickListener(profileContactClickListener == null || contact == null ? null
          : v -> profileContactClickListener.onSingleItemClick(0, contact.getType(), contact));
      personCardValue.setOnLongClickListener(profileContactClickListener == null || value == null ? null
          : v -> profileContactClickListener.onLongClick(value));
    }
  }
}
