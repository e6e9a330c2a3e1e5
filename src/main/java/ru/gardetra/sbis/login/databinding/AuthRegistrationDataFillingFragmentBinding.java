/*
 * Abstract binding for the registration data-filling screen: it holds the included fields binding,
 * the fields' container view and the toolbar as final references, plus the bindable view model. A
 * concrete subclass resolves these views from the inflated tree and passes them to the
 * constructor. That subclass also implements setViewModel, which stores the model in mViewModel
 * for getViewModel to return.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.RegistrationDataFillingViewModel;

public abstract class AuthRegistrationDataFillingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AuthRegistrationDataFillingFieldsBinding authContent;

  @NonNull
  public final View authDataFilingRoot;

  @NonNull
  public final Toolbar authToolbar;

  @Bindable
  protected RegistrationDataFillingViewModel mViewModel;

  /**
   * Receives views already resolved from one inflated tree; because the three references are
   * final, the binding stays tied to that tree for its whole life.
   */
  protected AuthRegistrationDataFillingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthRegistrationDataFillingFieldsBinding authContent, View authDataFilingRoot, Toolbar authToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authContent = authContent;
    this.authDataFilingRoot = authDataFilingRoot;
    this.authToolbar = authToolbar;
  }

  public abstract void setViewModel(@Nullable RegistrationDataFillingViewModel viewModel);

  @Nullable
  public RegistrationDataFillingViewModel getViewModel() {
    // Returns whatever the subclass last stored, or null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static AuthRegistrationDataFillingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component, so the
    // caller must add the returned root view to a container itself.
    return ViewDataBinding.<AuthRegistrationDataFillingFragmentBinding>inflateInternal(inflater, R.layout.auth_registration_data_filling_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }
}
