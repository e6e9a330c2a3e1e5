/*
 * Declares the binding for a filter popup row: one title TextView plus two bindable values, the
 * item text and the checked state. Getters return the last values stored by the setters. The
 * implementation defines the setters so that each one marks the row dirty and schedules a rebind.
 * Static inflate and bind overloads create or attach the row layout, using DataBindingUtil's
 * default component when none is given.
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

public abstract class PersonCardMotivationItemSalaryFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView personCardMotivationFilterPopupMenuItemTitle;

  /**
   * Last text passed to setItemText; null until set.
   */
  @Bindable
  protected java.lang.String mItemText;

  /**
   * Boxed so it can be null. The implementation treats null the same as false.
   */
  @Bindable
  protected java.lang.Boolean mIsChecked;

  protected PersonCardMotivationItemSalaryFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView personCardMotivationFilterPopupMenuItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personCardMotivationFilterPopupMenuItemTitle = personCardMotivationFilterPopupMenuItemTitle;
  }

  /**
   * Implemented to store the value and schedule a rebind rather than write the view at once.
   */
  public abstract void setItemText(@Nullable java.lang.String itemText);

  @Nullable
  public java.lang.String getItemText() {
    return mItemText;
  }

  public abstract void setIsChecked(@Nullable java.lang.Boolean isChecked);

  @Nullable
  public java.lang.Boolean getIsChecked() {
    return mIsChecked;
  }

  @NonNull
  public static PersonCardMotivationItemSalaryFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardMotivationItemSalaryFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonCardMotivationItemSalaryFilterItemBinding>inflateInternal(inflater, R.layout.person_card_motivation_item_salary_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static PersonCardMotivationItemSalaryFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardMotivationItemSalaryFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the row is detached and gets no container layout params.
    return ViewDataBinding.<PersonCardMotivationItemSalaryFilterItemBinding>inflateInternal(inflater, R.layout.person_card_motivation_item_salary_filter_item, null, false, component);
  }

  public static PersonCardMotivationItemSalaryFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonCardMotivationItemSalaryFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from the filter row layout.
    return (PersonCardMotivationItemSalaryFilterItemBinding)bind(component, view, R.layout.person_card_motivation_item_salary_filter_item);
  }
}
