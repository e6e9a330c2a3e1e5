/*
 * Declares the binding for the person_card_tablet_dialog_fragment layout. The layout has no
 * variables and exposes one view, the FrameLayout personCardContainer. The static inflate and bind
 * methods create or attach an instance with the default or a given binding component, so the
 * binding serves only as typed access to that container.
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

public abstract class PersonCardTabletDialogFragmentBinding extends ViewDataBinding {
  /**
   * Found by the person_card_container id and assigned once in the constructor.
   */
  @NonNull
  public final android.widget.FrameLayout personCardContainer;

  protected PersonCardTabletDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout personCardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personCardContainer = personCardContainer;
  }

  @NonNull
  public static PersonCardTabletDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardTabletDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout params. With true, the view is
    // also added to it.
    return ViewDataBinding.<PersonCardTabletDialogFragmentBinding>inflateInternal(inflater, R.layout.person_card_tablet_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PersonCardTabletDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardTabletDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<PersonCardTabletDialogFragmentBinding>inflateInternal(inflater, R.layout.person_card_tablet_dialog_fragment, null, false, component);
  }

  public static PersonCardTabletDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonCardTabletDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated person_card_tablet_dialog_fragment layout.
    return (PersonCardTabletDialogFragmentBinding)bind(component, view, R.layout.person_card_tablet_dialog_fragment);
  }
}
