/*
 * Abstract binding for the consent form that holds the agree and disagree buttons and three
 * included term-item bindings, plus the ConsentViewModel that a subclass applies to them. The
 * views are final fields set once in the constructor; only the view model changes afterwards,
 * through setViewModel.
 */
package ru.gardetra.sbis.consent.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.consent.consent.ConsentViewModel;
import ru.gardetra.sbis.design.buttons.SbisButton;

public abstract class ConsentFieldsBinding extends ViewDataBinding {
  @NonNull
  public final SbisButton agreeButton;

  @NonNull
  public final SbisButton disagreeButton;

  @NonNull
  public final ConsentTermItemLayoutBinding firstTerm;

  @NonNull
  public final ConsentTermItemLayoutBinding secondTerm;

  @NonNull
  public final ConsentTermItemLayoutBinding thirdTerm;

  @Bindable
  protected ConsentViewModel mViewModel;

  /**
   * Receives views that are already inflated and mapped by the subclass; the three term bindings
   * are the included term-item layouts.
   */
  protected ConsentFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisButton agreeButton, SbisButton disagreeButton, ConsentTermItemLayoutBinding firstTerm,
      ConsentTermItemLayoutBinding secondTerm, ConsentTermItemLayoutBinding thirdTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.disagreeButton = disagreeButton;
    this.firstTerm = firstTerm;
    this.secondTerm = secondTerm;
    this.thirdTerm = thirdTerm;
  }

  public abstract void setViewModel(@Nullable ConsentViewModel viewModel);

  @Nullable
  public ConsentViewModel getViewModel() {
    return mViewModel;
  }
}
