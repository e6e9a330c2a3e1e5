/*
 * Concrete binding that puts a combined contact item's text into the value view and wires its
 * click to the adapter listener. Each setter stores its variable, sets its own dirty bit (0x1 for
 * the item, 0x2 for the listener) and requests a rebind; invalidateAll sets 0x7. executeBindings
 * takes and clears the flags under the lock. It then rebinds the text and the click together
 * whenever any bit is set.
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
public class PersonCardCombinedContactItemBindingImpl extends PersonCardCombinedContactItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.person_card_value, 0);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public PersonCardCombinedContactItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private PersonCardCombinedContactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing observable is registered, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]);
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
    // Routes the two known variable ids to their setters; any other id returns false.
    if (BR.contactItem == variableId) {
      setContactItem((ru.gardetra.sbis.person_card.ui.items.CombinedProfileContactItem) variable);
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
  public void setContactItem(@Nullable ru.gardetra.sbis.person_card.ui.items.CombinedProfileContactItem contactItem) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads both variables once into finals, so the click lambda keeps the values of this binding
    // pass even if the setters run again before the next rebind.
    final ru.gardetra.sbis.person_card.ui.items.CombinedProfileContactItem contactItem = mContactItem;
    final ru.gardetra.sbis.person_card.ui.adapter.ContactsAdapter.OnItemClickListener profileContactClickListener = mProfileContactClickListener;
    if ((dirtyFlags & 0x7L) != 0) {
      // Объединённая строка контактов одного типа; нажатие отдаёт все её контакты.
      personCardValue.setText(contactItem != null ? contactItem.getText() : null);
      // If either variable is null, the view gets no click listener. Otherwise the click reads the
      // item's type and text at click time and passes a fresh ArrayList copy of its contacts. The
      // listener can therefore change that list without touching the item's own collection.
      personCardValue.setOnClickListener(profileContactClickListener == null || contactItem == null ? null
          : v -> profileContactClickListener.onCombinedItemClick(0, contactItem.getType(), contactItem.getText().toString(),
              new java.util.ArrayList<>(contactItem.getContacts())));
    }
  }
}
