/*
 * Gives typed access to the editable contact row: a display line, an edit panel with a phone field
 * and a general field, and three TextView controls. It carries three variables: the contact, the
 * click listener and whether the contact is a phone. The static inflate and bind methods all
 * target the editable contact item layout, using the default binding component unless one is
 * passed. The concrete subclass switches between the display line and the edit panel and forwards
 * clicks to the listener.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_profile.R;

public abstract class MyProfileEditableContactItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView myProfileApplyChangesButton;

  @NonNull
  public final android.widget.TextView myProfileCommunicationVisibilitySpinner;

  @NonNull
  public final android.widget.TextView myProfileDeleteContactButton;

  /**
   * Shown while the contact is being edited, in place of myProfileMainContactItem.
   */
  @NonNull
  public final android.widget.LinearLayout myProfileEditContactItem;

  /**
   * The subclass shows this field when isPhoneType is true and myProfileEditValue otherwise; both
   * receive the same text.
   */
  @NonNull
  public final android.widget.EditText myProfileEditPhoneValue;

  @NonNull
  public final android.widget.EditText myProfileEditValue;

  /**
   * Shown when the contact is not being edited; a click on it reaches the listener as
   * onContactClick.
   */
  @NonNull
  public final android.widget.LinearLayout myProfileMainContactItem;

  @NonNull
  public final android.widget.TextView myProfileValue;

  @Bindable
  protected ru.gardetra.sbis.my_profile.viewmodel.MyProfileContact mContact;

  /**
   * Read when a click happens rather than during binding, so setting it requests no rebind.
   */
  @Bindable
  protected ru.gardetra.sbis.my_profile.ui.adapter.ContactsAdapter.OnContactClickListener mContactClickListener;

  /**
   * Nullable; the subclass treats null as false, so the general edit field is the one shown.
   */
  @Bindable
  protected java.lang.Boolean mIsPhoneType;

  /**
   * The eight views arrive in the order the subclass mapped them from the layout and stay fixed
   * for the life of the binding.
   */
  protected MyProfileEditableContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView myProfileApplyChangesButton, android.widget.TextView myProfileCommunicationVisibilitySpinner, android.widget.TextView myProfileDeleteContactButton, android.widget.LinearLayout myProfileEditContactItem, android.widget.EditText myProfileEditPhoneValue, android.widget.EditText myProfileEditValue, android.widget.LinearLayout myProfileMainContactItem, android.widget.TextView myProfileValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myProfileApplyChangesButton = myProfileApplyChangesButton;
    this.myProfileCommunicationVisibilitySpinner = myProfileCommunicationVisibilitySpinner;
    this.myProfileDeleteContactButton = myProfileDeleteContactButton;
    this.myProfileEditContactItem = myProfileEditContactItem;
    this.myProfileEditPhoneValue = myProfileEditPhoneValue;
    this.myProfileEditValue = myProfileEditValue;
    this.myProfileMainContactItem = myProfileMainContactItem;
    this.myProfileValue = myProfileValue;
  }

  public abstract void setContact(@Nullable ru.gardetra.sbis.my_profile.viewmodel.MyProfileContact contact);

  @Nullable
  public ru.gardetra.sbis.my_profile.viewmodel.MyProfileContact getContact() {
    return mContact;
  }

  public abstract void setContactClickListener(@Nullable ru.gardetra.sbis.my_profile.ui.adapter.ContactsAdapter.OnContactClickListener contactClickListener);

  @Nullable
  public ru.gardetra.sbis.my_profile.ui.adapter.ContactsAdapter.OnContactClickListener getContactClickListener() {
    return mContactClickListener;
  }

  public abstract void setIsPhoneType(@Nullable java.lang.Boolean isPhoneType);

  @Nullable
  public java.lang.Boolean getIsPhoneType() {
    return mIsPhoneType;
  }

  @NonNull
  public static MyProfileEditableContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileEditableContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyProfileEditableContactItemBinding>inflateInternal(inflater, R.layout.my_profile_editable_contact_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyProfileEditableContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileEditableContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyProfileEditableContactItemBinding>inflateInternal(inflater, R.layout.my_profile_editable_contact_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from the editable contact item layout.
   */
  public static MyProfileEditableContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyProfileEditableContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyProfileEditableContactItemBinding)bind(component, view, R.layout.my_profile_editable_contact_item);
  }
}
