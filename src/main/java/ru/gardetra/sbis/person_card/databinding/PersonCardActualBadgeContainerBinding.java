/*
 * Abstract data-binding class for the person_card_actual_badge_container layout, holding its title
 * TextView. Each inflate and bind overload without a component argument forwards to the matching
 * overload with DataBindingUtil's default component. That overload creates the concrete binding
 * through ViewDataBinding.inflateInternal or bind, using this layout's id.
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

public abstract class PersonCardActualBadgeContainerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView personCardActualBadgeContainerTitle;

  /**
   * Stores the title view found by the concrete subclass. The localFieldCount argument tells the
   * base how many observable fields it may register.
   */
  protected PersonCardActualBadgeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView personCardActualBadgeContainerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personCardActualBadgeContainerTitle = personCardActualBadgeContainerTitle;
  }

  @NonNull
  public static PersonCardActualBadgeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardActualBadgeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonCardActualBadgeContainerBinding>inflateInternal(inflater, R.layout.person_card_actual_badge_container, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root layout parameters from the XML are
   * not resolved against a container.
   */
  @NonNull
  public static PersonCardActualBadgeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardActualBadgeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonCardActualBadgeContainerBinding>inflateInternal(inflater, R.layout.person_card_actual_badge_container, null, false, component);
  }

  public static PersonCardActualBadgeContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonCardActualBadgeContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding made for an already inflated view; the cast assumes a view inflated from
    // this layout.
    return (PersonCardActualBadgeContainerBinding)bind(component, view, R.layout.person_card_actual_badge_container);
  }
}
