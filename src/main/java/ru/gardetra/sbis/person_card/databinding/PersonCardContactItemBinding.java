/*
 * Abstract data-binding class for the person_card_contact_item layout, a single-contact row. It
 * holds the value TextView plus a CommonProfileContactItem variable and a
 * ContactsAdapter.OnItemClickListener variable. The variable fields are protected and @Bindable;
 * the getters read them directly, while the abstract setters leave dirty tracking and rebinding to
 * the concrete class. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout's id, using the default component unless one is given.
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

public abstract class PersonCardContactItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView personCardValue;

  @Bindable
  protected ru.gardetra.sbis.person_card.ui.items.CommonProfileContactItem mContactItem;

  @Bindable
  protected ru.gardetra.sbis.person_card.ui.adapter.ContactsAdapter.OnItemClickListener mProfileContactClickListener;

  /**
   * Stores the value view supplied by the subclass after it maps the layout's views.
   */
  protected PersonCardContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView personCardValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personCardValue = personCardValue;
  }

  /**
   * Abstract so the concrete binding can flag a rebind when the item changes.
   */
  public abstract void setContactItem(@Nullable ru.gardetra.sbis.person_card.ui.items.CommonProfileContactItem contactItem);

  @Nullable
  public ru.gardetra.sbis.person_card.ui.items.CommonProfileContactItem getContactItem() {
    return mContactItem;
  }

  public abstract void setProfileContactClickListener(@Nullable ru.gardetra.sbis.person_card.ui.adapter.ContactsAdapter.OnItemClickListener profileContactClickListener);

  @Nullable
  public ru.gardetra.sbis.person_card.ui.adapter.ContactsAdapter.OnItemClickListener getProfileContactClickListener() {
    return mProfileContactClickListener;
  }

  @NonNull
  public static PersonCardContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether the view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonCardContactItemBinding>inflateInternal(inflater, R.layout.person_card_contact_item, root, attachToRoot, component);
  }

  @NonNull
  public static PersonCardContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent view, so the result is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonCardContactItemBinding>inflateInternal(inflater, R.layout.person_card_contact_item, null, false, component);
  }

  public static PersonCardContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonCardContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout and casts the result to this type.
    return (PersonCardContactItemBinding)bind(component, view, R.layout.person_card_contact_item);
  }
}
