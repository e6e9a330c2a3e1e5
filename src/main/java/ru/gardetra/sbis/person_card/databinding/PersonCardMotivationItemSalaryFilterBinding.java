/*
 * Holds the typed view reference for the salary filter item layout, whose only named view is a
 * RecyclerView, and offers static factories that inflate or attach that layout. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * resolve the concrete binding through ViewDataBinding's internal inflate or bind for
 * R.layout.person_card_motivation_item_salary_filter.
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

public abstract class PersonCardMotivationItemSalaryFilterBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the slot mapBindings found. The binding declares no
   * variables, so whatever the list shows is supplied by code holding this reference.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView personCardMotivationItemFilterList;

  /**
   * _localFieldCount is the number of observables the subclass may track; the implementation
   * passes 0.
   */
  protected PersonCardMotivationItemSalaryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView personCardMotivationItemFilterList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personCardMotivationItemFilterList = personCardMotivationItemFilterList;
  }

  @NonNull
  public static PersonCardMotivationItemSalaryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardMotivationItemSalaryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonCardMotivationItemSalaryFilterBinding>inflateInternal(inflater, R.layout.person_card_motivation_item_salary_filter, root, attachToRoot, component);
  }

  @NonNull
  public static PersonCardMotivationItemSalaryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardMotivationItemSalaryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the new root gets no container layout params and is not
    // attached.
    return ViewDataBinding.<PersonCardMotivationItemSalaryFilterBinding>inflateInternal(inflater, R.layout.person_card_motivation_item_salary_filter, null, false, component);
  }

  public static PersonCardMotivationItemSalaryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonCardMotivationItemSalaryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (PersonCardMotivationItemSalaryFilterBinding)bind(component, view, R.layout.person_card_motivation_item_salary_filter);
  }
}
