/*
 * Declares the binding for the motivation list layout: one RecyclerView reference and a bindable
 * PersonCardViewModel. The implementation's setter stores the view model, and getViewModel reads
 * it back. Static inflate and bind overloads create or attach
 * R.layout.person_card_motivation_list, passing DataBindingUtil's default component when none is
 * given.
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

public abstract class PersonCardMotivationListBinding extends ViewDataBinding {
  /**
   * Assigned once from the mapped bindings; the implementation takes it from the first root view.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView personCardMotivationContainer;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel mViewModel;

  protected PersonCardMotivationListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView personCardMotivationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personCardMotivationContainer = personCardMotivationContainer;
  }

  /**
   * The implementation records the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonCardMotivationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardMotivationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonCardMotivationListBinding>inflateInternal(inflater, R.layout.person_card_motivation_list, root, attachToRoot, component);
  }

  @NonNull
  public static PersonCardMotivationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardMotivationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is neither attached nor given container layout
    // params.
    return ViewDataBinding.<PersonCardMotivationListBinding>inflateInternal(inflater, R.layout.person_card_motivation_list, null, false, component);
  }

  public static PersonCardMotivationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonCardMotivationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from the motivation list layout.
    return (PersonCardMotivationListBinding)bind(component, view, R.layout.person_card_motivation_list);
  }
}
