/*
 * Declares the binding for the person_card_stubs layout: a FrameLayout exposed as
 * personCardStubView and one bindable variable, the PersonCardViewModel.
 * PersonCardStubsBindingImpl implements the setter. The static inflate and bind methods create or
 * attach an instance with the default or a given binding component.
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

public abstract class PersonCardStubsBinding extends ViewDataBinding {
  /**
   * Found by its id in the layout and assigned once in the constructor.
   */
  @NonNull
  public final android.widget.FrameLayout personCardStubView;

  /**
   * Last view model passed to setViewModel. It is null until one is set.
   */
  @Bindable
  protected ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel mViewModel;

  /**
   * PersonCardStubsBindingImpl passes 0 local fields, as nothing in this layout is observed.
   */
  protected PersonCardStubsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout personCardStubView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personCardStubView = personCardStubView;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonCardStubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardStubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the result is cast to this binding type.
    return ViewDataBinding.<PersonCardStubsBinding>inflateInternal(inflater, R.layout.person_card_stubs, root, attachToRoot, component);
  }

  @NonNull
  public static PersonCardStubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardStubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonCardStubsBinding>inflateInternal(inflater, R.layout.person_card_stubs, null, false, component);
  }

  public static PersonCardStubsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonCardStubsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from person_card_stubs rather than inflating a new one.
    return (PersonCardStubsBinding)bind(component, view, R.layout.person_card_stubs);
  }
}
