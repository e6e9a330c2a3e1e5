/*
 * Gives typed access to the logging_send_log_dialog layout. It exposes the total-size text, a
 * confirmation checkbox and its text, and two SbisButton instances as final fields that the
 * subclass assigns through the protected constructor. It has no bindable variables, so callers set
 * text and listeners on these fields directly. The inflate overloads create the tree, the bind
 * overloads wrap an existing tree, and the ones without a component pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package ru.gardetra.sbis.logging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;
import ru.gardetra.sbis.logging.R;

public abstract class LoggingSendLogDialogBinding extends ViewDataBinding {
  @NonNull
  public final SbisCheckboxView loggingConfirmationCheckbox;

  @NonNull
  public final TextView loggingConfirmationText;

  @NonNull
  public final SbisButton loggingDismissButton;

  @NonNull
  public final SbisButton loggingSuccessButton;

  @NonNull
  public final TextView loggingTotalSize;

  /**
   * The parameter order must match the casts in the subclass: checkbox, confirmation text, dismiss
   * button, success button, total size.
   */
  protected LoggingSendLogDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisCheckboxView loggingConfirmationCheckbox, TextView loggingConfirmationText,
      SbisButton loggingDismissButton, SbisButton loggingSuccessButton, TextView loggingTotalSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loggingConfirmationCheckbox = loggingConfirmationCheckbox;
    this.loggingConfirmationText = loggingConfirmationText;
    this.loggingDismissButton = loggingDismissButton;
    this.loggingSuccessButton = loggingSuccessButton;
    this.loggingTotalSize = loggingTotalSize;
  }

  @NonNull
  public static LoggingSendLogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoggingSendLogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoggingSendLogDialogBinding>inflateInternal(inflater, R.layout.logging_send_log_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LoggingSendLogDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoggingSendLogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent, so a dialog using it must set the returned root as
    // its content view itself.
    return ViewDataBinding.<LoggingSendLogDialogBinding>inflateInternal(inflater, R.layout.logging_send_log_dialog, null, false, component);
  }

  public static LoggingSendLogDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoggingSendLogDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from logging_send_log_dialog. Another layout's tree
    // would give a different binding type.
    return (LoggingSendLogDialogBinding)bind(component, view, R.layout.logging_send_log_dialog);
  }
}
