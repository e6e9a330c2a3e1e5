/*
 * Declares the row of floating buttons: a LinearLayout holding four TextViews (etc, phone, video
 * and message), plus the PersonCardViewModel variable. This class only holds the view references,
 * which the constructor stores as passed. The concrete subclass decides whether three of the
 * buttons are visible. The static factories resolve R.layout.person_card_fab_buttons through the
 * data binding library, using the default component unless one is given.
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

public abstract class PersonCardFabButtonsBinding extends ViewDataBinding {
  /**
   * The root container of the row; it has no id in the view table and is located by tag when the
   * views are mapped.
   */
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  /**
   * Unlike the other three buttons, its visibility is never set by the binding, so it keeps
   * whatever the layout gives it.
   */
  @NonNull
  public final android.widget.TextView personCardFabEtc;

  @NonNull
  public final android.widget.TextView personCardFabPhone;

  @NonNull
  public final android.widget.TextView personCardFabVideo;

  @NonNull
  public final android.widget.TextView personCardFabMessage;

  /**
   * Set only through the abstract setViewModel. While it is null, the concrete binding hides the
   * three buttons it controls.
   */
  @Bindable
  protected ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel mViewModel;

  protected PersonCardFabButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout mboundView0, android.widget.TextView personCardFabEtc, android.widget.TextView personCardFabPhone, android.widget.TextView personCardFabVideo, android.widget.TextView personCardFabMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mboundView0 = mboundView0;
    this.personCardFabEtc = personCardFabEtc;
    this.personCardFabPhone = personCardFabPhone;
    this.personCardFabVideo = personCardFabVideo;
    this.personCardFabMessage = personCardFabMessage;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonCardFabButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as an untyped object and passes it through to the library.
   */
  @NonNull
  @Deprecated
  public static PersonCardFabButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonCardFabButtonsBinding>inflateInternal(inflater, R.layout.person_card_fab_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static PersonCardFabButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardFabButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonCardFabButtonsBinding>inflateInternal(inflater, R.layout.person_card_fab_buttons, null, false, component);
  }

  /**
   * Attaches to an existing view from this layout, using the default component.
   */
  public static PersonCardFabButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonCardFabButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonCardFabButtonsBinding)bind(component, view, R.layout.person_card_fab_buttons);
  }
}
