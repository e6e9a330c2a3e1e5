/*
 * Declares the three text views of the education-details item and the
 * ProblemEmployeeEducationDetailsVM shown in them, plus inflate and bind entry points for its
 * layout. The subclass passes the views in the constructor order document type, education type,
 * institution, and implements setProblemEmployeeEducationDetailsVM.
 * getProblemEmployeeEducationDetailsVM returns the stored model, or null.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.notification.R;

/**
 * Typed access to the views of notification_problem_employee_education_details_item and its ProblemEmployeeEducationDetailsVM variable. The subclass does the actual binding.
 */
public abstract class NotificationProblemEmployeeEducationDetailsItemBinding extends ViewDataBinding {
  /**
   * Receives the model's document type. The subclass fills it from mapped slot 3, so it comes
   * after the other two in the layout's binding order.
   */
  @NonNull
  public final android.widget.TextView notificationProblemEmployeeDocumentType;

  /**
   * Receives the education type; the subclass fills it from mapped slot 1.
   */
  @NonNull
  public final android.widget.TextView notificationProblemEmployeeEducationType;

  /**
   * Receives the institution; the subclass fills it from mapped slot 2.
   */
  @NonNull
  public final android.widget.TextView notificationProblemEmployeeInstitution;

  @Bindable
  protected ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeEducationDetailsVM mProblemEmployeeEducationDetailsVM;

  /**
   * The parameter order differs from the slot order, because the subclass passes slots 3, 1 and 2.
   * Swapping two arguments here or there would put each text into the wrong view.
   */
  protected NotificationProblemEmployeeEducationDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView notificationProblemEmployeeDocumentType, android.widget.TextView notificationProblemEmployeeEducationType, android.widget.TextView notificationProblemEmployeeInstitution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationProblemEmployeeDocumentType = notificationProblemEmployeeDocumentType;
    this.notificationProblemEmployeeEducationType = notificationProblemEmployeeEducationType;
    this.notificationProblemEmployeeInstitution = notificationProblemEmployeeInstitution;
  }

  public abstract void setProblemEmployeeEducationDetailsVM(@Nullable ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeEducationDetailsVM problemEmployeeEducationDetailsVM);

  @Nullable
  public ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeEducationDetailsVM getProblemEmployeeEducationDetailsVM() {
    return mProblemEmployeeEducationDetailsVM;
  }

  @NonNull
  public static NotificationProblemEmployeeEducationDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationProblemEmployeeEducationDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<NotificationProblemEmployeeEducationDetailsItemBinding>inflateInternal(inflater, R.layout.notification_problem_employee_education_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationProblemEmployeeEducationDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<NotificationProblemEmployeeEducationDetailsItemBinding>inflateInternal(inflater, R.layout.notification_problem_employee_education_details_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationProblemEmployeeEducationDetailsItemBinding bind(@NonNull View view) {
    // Expects the root of a notification_problem_employee_education_details_item layout, because
    // the result is cast to this class.
    return (NotificationProblemEmployeeEducationDetailsItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_problem_employee_education_details_item);
  }
}
