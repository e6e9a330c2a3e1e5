/*
 * Abstract binding for the work info layout that holds references to its views and a bindable
 * MyProfileViewModel. The subclass passes every view into the constructor, which stores each one
 * in a public final field; myProfileEditableName is a nested binding rather than a view. Seven of
 * the fields are @Nullable and must be null-checked by callers, while myProfileEditableName and
 * myProfileNestedFocusView are @NonNull. The inflate and bind methods resolve to
 * R.layout.my_profile_work_info, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_profile.R;

public abstract class MyProfileWorkInfoBinding extends ViewDataBinding {
  @Nullable
  public final android.widget.TextView myProfileCompanyItem;

  @Nullable
  public final android.widget.TextView myProfileDepartmentItem;

  /**
   * This is a binding of its own, so its views and variables are reached through it.
   */
  @NonNull
  public final ru.gardetra.sbis.my_profile.databinding.MyProfileEditableNameBinding myProfileEditableName;

  @Nullable
  public final androidx.constraintlayout.widget.ConstraintLayout myProfileExperienceItem;

  @Nullable
  public final android.widget.TextView myProfileExperienceStatusItem;

  @Nullable
  public final android.widget.TextView myProfileExperienceTimeItem;

  @NonNull
  public final android.view.View myProfileNestedFocusView;

  @Nullable
  public final android.widget.TextView myProfileWorkPositionItem;

  @Nullable
  public final android.widget.TextView myProfileWorkPositionRecordBookArrow;

  @Bindable
  protected ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel mViewModel;

  /**
   * Arguments are positional, so they must follow the field order; all nine are stored as given,
   * nulls included.
   */
  protected MyProfileWorkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView myProfileCompanyItem, android.widget.TextView myProfileDepartmentItem, ru.gardetra.sbis.my_profile.databinding.MyProfileEditableNameBinding myProfileEditableName, androidx.constraintlayout.widget.ConstraintLayout myProfileExperienceItem, android.widget.TextView myProfileExperienceStatusItem, android.widget.TextView myProfileExperienceTimeItem, android.view.View myProfileNestedFocusView, android.widget.TextView myProfileWorkPositionItem, android.widget.TextView myProfileWorkPositionRecordBookArrow) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.myProfileCompanyItem = myProfileCompanyItem;
    this.myProfileDepartmentItem = myProfileDepartmentItem;
    this.myProfileEditableName = myProfileEditableName;
    this.myProfileExperienceItem = myProfileExperienceItem;
    this.myProfileExperienceStatusItem = myProfileExperienceStatusItem;
    this.myProfileExperienceTimeItem = myProfileExperienceTimeItem;
    this.myProfileNestedFocusView = myProfileNestedFocusView;
    this.myProfileWorkPositionItem = myProfileWorkPositionItem;
    this.myProfileWorkPositionRecordBookArrow = myProfileWorkPositionRecordBookArrow;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static MyProfileWorkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileWorkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated view is
    // added to it.
    return ViewDataBinding.<MyProfileWorkInfoBinding>inflateInternal(inflater, R.layout.my_profile_work_info, root, attachToRoot, component);
  }

  @NonNull
  public static MyProfileWorkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileWorkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached, with no parent layout parameters.
    return ViewDataBinding.<MyProfileWorkInfoBinding>inflateInternal(inflater, R.layout.my_profile_work_info, null, false, component);
  }

  public static MyProfileWorkInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyProfileWorkInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of my_profile_work_info, since the result is cast to this type.
    return (MyProfileWorkInfoBinding)bind(component, view, R.layout.my_profile_work_info);
  }
}
