/*
 * Declares the binding for the my_profile_item_contact_visibility layout. It takes two variables,
 * an item text and a checked flag, instead of a view model, and exposes no view fields. Callers
 * create it with inflate or bind, then set both values through the abstract setters, which the
 * concrete subclass turns into view updates on the next rebind.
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

public abstract class MyProfileItemContactVisibilityBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mItemText;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and readers must handle all three
   * states.
   */
  @Bindable
  protected java.lang.Boolean mIsChecked;

  /**
   * Passes only the root and the local field count. The layout's views are reached by the
   * subclass, not through public fields.
   */
  protected MyProfileItemContactVisibilityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemText(@Nullable java.lang.String itemText);

  @Nullable
  public java.lang.String getItemText() {
    // Returns null until setItemText has been called.
    return mItemText;
  }

  public abstract void setIsChecked(@Nullable java.lang.Boolean isChecked);

  @Nullable
  public java.lang.Boolean getIsChecked() {
    // Returns null until setIsChecked has been called.
    return mIsChecked;
  }

  @NonNull
  public static MyProfileItemContactVisibilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileItemContactVisibilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyProfileItemContactVisibilityBinding>inflateInternal(inflater, R.layout.my_profile_item_contact_visibility, root, attachToRoot, component);
  }

  @NonNull
  public static MyProfileItemContactVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileItemContactVisibilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root, for
    // example as a list row, itself.
    return ViewDataBinding.<MyProfileItemContactVisibilityBinding>inflateInternal(inflater, R.layout.my_profile_item_contact_visibility, null, false, component);
  }

  public static MyProfileItemContactVisibilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyProfileItemContactVisibilityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from my_profile_item_contact_visibility, because the base bind builds the
    // binding for that layout ID.
    return (MyProfileItemContactVisibilityBinding)bind(component, view, R.layout.my_profile_item_contact_visibility);
  }
}
