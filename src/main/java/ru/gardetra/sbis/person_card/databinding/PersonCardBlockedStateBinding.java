/*
 * Abstract data-binding class for the person_card_blocked_state layout, exposing the state
 * TextView and a PersonCardViewModel variable. The getter returns the stored field, while the
 * setter is abstract so the concrete class can mark bindings dirty and request a rebind. The
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with this layout
 * id, using the default component when none is passed.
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

public abstract class PersonCardBlockedStateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView personCardBlockedStateText;

  /**
   * Written by the concrete setter; null is accepted.
   */
  @Bindable
  protected ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel mViewModel;

  protected PersonCardBlockedStateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView personCardBlockedStateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personCardBlockedStateText = personCardBlockedStateText;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonCardBlockedStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardBlockedStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonCardBlockedStateBinding>inflateInternal(inflater, R.layout.person_card_blocked_state, root, attachToRoot, component);
  }

  @NonNull
  public static PersonCardBlockedStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardBlockedStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<PersonCardBlockedStateBinding>inflateInternal(inflater, R.layout.person_card_blocked_state, null, false, component);
  }

  public static PersonCardBlockedStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonCardBlockedStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result.
    return (PersonCardBlockedStateBinding)bind(component, view, R.layout.person_card_blocked_state);
  }
}
