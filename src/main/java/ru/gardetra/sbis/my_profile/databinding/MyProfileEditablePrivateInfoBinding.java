/*
 * Holds typed references to every view with an ID in the my_profile_editable_private_info layout,
 * together with the view model the layout binds to. The inflate overloads create the layout and
 * return a binding for it, while bind wraps a hierarchy that was already inflated from that
 * layout. A concrete subclass implements setViewModel and decides how model state reaches these
 * views. This class only stores the references passed to its constructor and exposes the model
 * through getViewModel.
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

public abstract class MyProfileEditablePrivateInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView myProfileAboutMeTitle;

  /**
   * Declared as a plain View, so only View methods such as visibility and layout changes are
   * available on it without a cast.
   */
  @NonNull
  public final android.view.View myProfileBiasTabletStub;

  @NonNull
  public final android.widget.TextView myProfileBirthdayCurtailmentButton;

  @NonNull
  public final android.widget.RelativeLayout myProfileBirthdayEditContainer;

  /**
   * A ConstraintLayout Guideline is an invisible anchor that other views are positioned against.
   * It draws nothing, so moving it moves every view constrained to it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline myProfileBirthdayGuideline;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references. Setting
   * visibility on this field changes all of them at once and can override visibility set on any
   * one of them separately.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group myProfileBirthdayInfoGroup;

  @NonNull
  public final android.widget.TextView myProfileBirthdayTitle;

  @NonNull
  public final android.widget.TextView myProfileBirthdayValue;

  @NonNull
  public final android.widget.TextView myProfileBirthdayVisibilityButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText myProfileEditAboutMeValue;

  @NonNull
  public final ru.gardetra.sbis.design.text_span.SbisEditText myProfileEditBirthdayValue;

  @NonNull
  public final android.widget.LinearLayout myProfileEditGenderRadioButtons;

  @NonNull
  public final android.widget.TextView myProfileEditGenderTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton myProfileFemaleRadioButton;

  @NonNull
  public final android.widget.TextView myProfileFemaleTitle;

  @NonNull
  public final android.widget.RelativeLayout myProfileGenderEditContainer;

  @NonNull
  public final android.widget.TextView myProfileGenderValue;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout myProfileMainPrivateInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton myProfileMaleRadioButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton myProfileUnknownGenderRadioButton;

  @NonNull
  public final android.widget.TextView myProfileUnknownGenderTitle;

  /**
   * Unlike its siblings, this name lacks the my_profile prefix, so code that touches the male
   * option's title must use this exact name.
   */
  @NonNull
  public final android.widget.TextView profileMaleTitle;

  @Bindable
  protected ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel mViewModel;

  /**
   * Every argument is assigned to a final field, so no reference can be swapped after
   * construction. Many neighbouring parameters share the TextView type, so a reordered argument
   * would still compile but wire up the wrong view.
   */
  protected MyProfileEditablePrivateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView myProfileAboutMeTitle, android.view.View myProfileBiasTabletStub, android.widget.TextView myProfileBirthdayCurtailmentButton, android.widget.RelativeLayout myProfileBirthdayEditContainer, androidx.constraintlayout.widget.Guideline myProfileBirthdayGuideline, androidx.constraintlayout.widget.Group myProfileBirthdayInfoGroup, android.widget.TextView myProfileBirthdayTitle, android.widget.TextView myProfileBirthdayValue, android.widget.TextView myProfileBirthdayVisibilityButton, androidx.appcompat.widget.AppCompatEditText myProfileEditAboutMeValue, ru.gardetra.sbis.design.text_span.SbisEditText myProfileEditBirthdayValue, android.widget.LinearLayout myProfileEditGenderRadioButtons, android.widget.TextView myProfileEditGenderTitle, androidx.appcompat.widget.AppCompatRadioButton myProfileFemaleRadioButton, android.widget.TextView myProfileFemaleTitle, android.widget.RelativeLayout myProfileGenderEditContainer, android.widget.TextView myProfileGenderValue, androidx.constraintlayout.widget.ConstraintLayout myProfileMainPrivateInfo, androidx.appcompat.widget.AppCompatRadioButton myProfileMaleRadioButton, androidx.appcompat.widget.AppCompatRadioButton myProfileUnknownGenderRadioButton, android.widget.TextView myProfileUnknownGenderTitle, android.widget.TextView profileMaleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myProfileAboutMeTitle = myProfileAboutMeTitle;
    this.myProfileBiasTabletStub = myProfileBiasTabletStub;
    this.myProfileBirthdayCurtailmentButton = myProfileBirthdayCurtailmentButton;
    this.myProfileBirthdayEditContainer = myProfileBirthdayEditContainer;
    this.myProfileBirthdayGuideline = myProfileBirthdayGuideline;
    this.myProfileBirthdayInfoGroup = myProfileBirthdayInfoGroup;
    this.myProfileBirthdayTitle = myProfileBirthdayTitle;
    this.myProfileBirthdayValue = myProfileBirthdayValue;
    this.myProfileBirthdayVisibilityButton = myProfileBirthdayVisibilityButton;
    this.myProfileEditAboutMeValue = myProfileEditAboutMeValue;
    this.myProfileEditBirthdayValue = myProfileEditBirthdayValue;
    this.myProfileEditGenderRadioButtons = myProfileEditGenderRadioButtons;
    this.myProfileEditGenderTitle = myProfileEditGenderTitle;
    this.myProfileFemaleRadioButton = myProfileFemaleRadioButton;
    this.myProfileFemaleTitle = myProfileFemaleTitle;
    this.myProfileGenderEditContainer = myProfileGenderEditContainer;
    this.myProfileGenderValue = myProfileGenderValue;
    this.myProfileMainPrivateInfo = myProfileMainPrivateInfo;
    this.myProfileMaleRadioButton = myProfileMaleRadioButton;
    this.myProfileUnknownGenderRadioButton = myProfileUnknownGenderRadioButton;
    this.myProfileUnknownGenderTitle = myProfileUnknownGenderTitle;
    this.profileMaleTitle = profileMaleTitle;
  }

  /**
   * Abstract because the layout-specific binding logic belongs to the concrete subclass. As the
   * annotation allows, null is a valid argument.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel getViewModel() {
    // Reads the field directly, so it reflects the last assigned model and is null until one is
    // set.
    return mViewModel;
  }

  @NonNull
  public static MyProfileEditablePrivateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileEditablePrivateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. With a null root the flag has
    // no effect and the layout root gets no parent layout params.
    return ViewDataBinding.<MyProfileEditablePrivateInfoBinding>inflateInternal(inflater, R.layout.my_profile_editable_private_info, root, attachToRoot, component);
  }

  @NonNull
  public static MyProfileEditablePrivateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileEditablePrivateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params declared on the layout root
    // are not resolved against a container.
    return ViewDataBinding.<MyProfileEditablePrivateInfoBinding>inflateInternal(inflater, R.layout.my_profile_editable_private_info, null, false, component);
  }

  public static MyProfileEditablePrivateInfoBinding bind(@NonNull View view) {
    // Works only on a view already inflated from my_profile_editable_private_info, because the
    // lookup uses that layout ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyProfileEditablePrivateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind building a binding of this class for the given layout ID.
    return (MyProfileEditablePrivateInfoBinding)bind(component, view, R.layout.my_profile_editable_private_info);
  }
}
