/*
 * Abstract data-binding class for the person_card_combined_contact_item layout, exposing the value
 * TextView and two variables: a CombinedProfileContactItem and a
 * ContactsAdapter.OnItemClickListener. Getters return the stored fields, and the setters are
 * abstract so the concrete binding can mark its dirty bits and request a rebind. The static
 * inflate and bind overloads create the binding for this layout id, using DataBindingUtil's
 * default component where none is given.
 */
package ru.gardetra.sbis.person_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.person_card.R;

public abstract class PersonCardCombinedContactItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView personCardValue;

  /**
   * Item shown in the row. A null item leaves the text empty and the row without a click listener.
   */
  @Bindable
  protected ru.gardetra.sbis.person_card.ui.items.CombinedProfileContactItem mContactItem;

  /**
   * Click target; null removes the row's click listener at the next binding.
   */
  @Bindable
  protected ru.gardetra.sbis.person_card.ui.adapter.ContactsAdapter.OnItemClickListener mProfileContactClickListener;

  /**
   * Keeps the value view resolved by the subclass; _localFieldCount is the number of observable
   * slots the base reserves.
   */
  protected PersonCardCombinedContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView personCardValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personCardValue = personCardValue;
  }

  public abstract void setContactItem(@Nullable ru.gardetra.sbis.person_card.ui.items.CombinedProfileContactItem contactItem);

  @Nullable
  public ru.gardetra.sbis.person_card.ui.items.CombinedProfileContactItem getContactItem() {
    return mContactItem;
  }

  public abstract void setProfileContactClickListener(@Nullable ru.gardetra.sbis.person_card.ui.adapter.ContactsAdapter.OnItemClickListener profileContactClickListener);

  @Nullable
  public ru.gardetra.sbis.person_card.ui.adapter.ContactsAdapter.OnItemClickListener getProfileContactClickListener() {
    return mProfileContactClickListener;
  }

  @NonNull
  public static PersonCardCombinedContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardCombinedContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Creates the concrete binding from this layout through ViewDataBinding.inflateInternal with
    // the given component.
    return ViewDataBinding.<PersonCardCombinedContactItemBinding>inflateInternal(inflater, R.layout.person_card_combined_contact_item, root, attachToRoot, component);
  }

  @NonNull
  public static PersonCardCombinedContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardCombinedContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the root view.
    return ViewDataBinding.<PersonCardCombinedContactItemBinding>inflateInternal(inflater, R.layout.person_card_combined_contact_item, null, false, component);
  }

  public static PersonCardCombinedContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonCardCombinedContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonCardCombinedContactItemBinding)bind(component, view, R.layout.person_card_combined_contact_item);
  }
}
