/*
 * Declares the typed binding for the change-password input layout: public handles to the done
 * button, the included input-fields binding, the toolbar and two optional guidelines, plus the
 * bindable view model. Every static inflate and bind overload ends in the four-argument inflate,
 * the two-argument inflate or the component-taking bind, and each of those passes layout
 * change_password_input_fragment to ViewDataBinding. ViewDataBinding then returns the concrete
 * subclass for that layout. Subclasses implement setViewModel and assign mViewModel, which
 * getViewModel only reads back.
 */
package ru.gardetra.sbis.login.change_password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.login.change_password.R;
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel;

public abstract class ChangePasswordInputFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SbisRoundButton changePasswordDone;

  @NonNull
  public final ChangePasswordInputFieldsBinding changePasswordInputFields;

  @NonNull
  public final Toolbar changePasswordToolbar;

  /**
   * Nullable because a subclass whose layout has no guideline views passes null for both; only a
   * binding that maps the auth_guideline ids fills them.
   */
  @Nullable
  public final Guideline authGuidelineLeft;

  @Nullable
  public final Guideline authGuidelineRight;

  /**
   * Assigned by the subclass's setViewModel and read during its executeBindings; getViewModel
   * returns this field unchanged.
   */
  @Bindable
  public ChangePasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; both subclasses
   * pass 2, one for the included binding and one for the show-toolbar-button field.
   */
  public ChangePasswordInputFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline authGuidelineLeft, Guideline authGuidelineRight,
      SbisRoundButton changePasswordDone, ChangePasswordInputFieldsBinding changePasswordInputFields,
      Toolbar changePasswordToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authGuidelineLeft = authGuidelineLeft;
    this.authGuidelineRight = authGuidelineRight;
    this.changePasswordDone = changePasswordDone;
    this.changePasswordInputFields = changePasswordInputFields;
    this.changePasswordToolbar = changePasswordToolbar;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChangePasswordInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers that never set one need not pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangePasswordInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated change_password_input_fragment layout, because
   * binding is resolved against that layout id.
   */
  public static ChangePasswordInputFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangePasswordInputFragmentBinding>inflateInternal(inflater, R.layout.change_password_input_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChangePasswordInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, so the caller must add it
    // to a container.
    return ViewDataBinding.<ChangePasswordInputFragmentBinding>inflateInternal(inflater, R.layout.change_password_input_fragment, null, false, component);
  }

  @Deprecated
  public static ChangePasswordInputFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChangePasswordInputFragmentBinding)bind(component, view, R.layout.change_password_input_fragment);
  }
}
