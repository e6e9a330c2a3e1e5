/*
 * Exposes the views of the my_profile_fragment layout as typed fields, plus the view model that
 * layout binds to. Four of the fields are nested bindings for included sections: contacts,
 * motivation, private info and work info. Fields annotated @Nullable may be null, so callers must
 * check them before use, while @NonNull fields can be used directly. Instances come from the
 * inflate overloads, which inflate the layout, or from bind, which wraps a hierarchy already
 * inflated from it. Setting the model goes through the abstract setViewModel, which a concrete
 * subclass implements.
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

public abstract class MyProfileFragmentBinding extends ViewDataBinding {
  /**
   * Nullable, like the other toolbar, app bar, photo and header fields below, so guard every
   * access, for example with a null check before attaching a listener.
   */
  @Nullable
  public final ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout collapsingToolbar;

  @Nullable
  public final ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout myProfileAppBar;

  @Nullable
  public final android.widget.TextView myProfileCompanyItem;

  /**
   * A nested binding rather than a view: the included section's own views and variables are
   * reached through it, and its root view comes from getRoot.
   */
  @NonNull
  public final ru.gardetra.sbis.my_profile.databinding.MyProfileContactListBinding myProfileContactsList;

  @Nullable
  public final android.widget.LinearLayout myProfileContent;

  /**
   * Annotated non-null, so code that scrolls the profile content can use it without a check.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView myProfileDataList;

  @Nullable
  public final android.widget.TextView myProfileDepartmentItem;

  @NonNull
  public final android.widget.ImageView myProfileEditDoneButton;

  @Nullable
  public final androidx.constraintlayout.widget.ConstraintLayout myProfileExperienceItem;

  @Nullable
  public final android.widget.TextView myProfileExperienceStatusItem;

  @Nullable
  public final android.widget.TextView myProfileExperienceTimeItem;

  /**
   * Annotated non-null, so listeners can be attached directly without a null check.
   */
  @NonNull
  public final ru.gardetra.sbis.design.buttons.SbisRoundButton myProfileFabAddNewContact;

  @Nullable
  public final android.widget.RelativeLayout myProfileFabAnchorLayout;

  @Nullable
  public final android.view.View myProfileGradientView;

  /**
   * Declared as a plain View, so callers that need a specific container type must check the
   * runtime type before casting.
   */
  @NonNull
  public final android.view.View myProfileMainContainer;

  @NonNull
  public final ru.gardetra.sbis.my_profile.databinding.MyProfileMotivationItemBinding myProfileMotivation;

  @NonNull
  public final android.view.View myProfileMotivationAndContactsSeparator;

  @Nullable
  public final android.view.View myProfileNameStubForClick;

  @Nullable
  public final android.widget.ImageButton myProfileOptionMenu;

  @Nullable
  public final androidx.constraintlayout.widget.ConstraintLayout myProfilePhotoContainer;

  /**
   * A drawee image view. It is nullable, so image loading code must check it first.
   */
  @Nullable
  public final com.facebook.drawee.view.SimpleDraweeView myProfilePhotoView;

  /**
   * A nested binding with its own view model variable. A model set on this class reaches that
   * binding only if the concrete subclass passes it on.
   */
  @NonNull
  public final ru.gardetra.sbis.my_profile.databinding.MyProfileEditablePrivateInfoBinding myProfilePrivateInfo;

  @NonNull
  public final android.view.View myProfilePrivateInfoSeparator;

  @Nullable
  public final android.view.View myProfileResizeContainer;

  /**
   * Annotated non-null but typed as View, so toolbar-specific calls need a type check and a cast.
   */
  @NonNull
  public final android.view.View myProfileToolbar;

  @Nullable
  public final android.widget.FrameLayout myProfileToolbarContainer;

  @NonNull
  public final android.view.View myProfileWorkAndContactsSeparator;

  @NonNull
  public final android.view.View myProfileWorkAndMotivationSeparator;

  @NonNull
  public final ru.gardetra.sbis.my_profile.databinding.MyProfileWorkInfoBinding myProfileWorkInfo;

  @Nullable
  public final android.widget.TextView myProfileWorkPositionItem;

  @Nullable
  public final android.widget.TextView myProfileWorkPositionRecordBookArrow;

  @Bindable
  protected ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel mViewModel;

  /**
   * Assigns all thirty-one arguments to final fields in declaration order. Many neighbours share
   * the View or TextView type, so a reordered argument would compile and bind the wrong view.
   */
  protected MyProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout collapsingToolbar, ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout myProfileAppBar, android.widget.TextView myProfileCompanyItem, ru.gardetra.sbis.my_profile.databinding.MyProfileContactListBinding myProfileContactsList, android.widget.LinearLayout myProfileContent, androidx.core.widget.NestedScrollView myProfileDataList, android.widget.TextView myProfileDepartmentItem, android.widget.ImageView myProfileEditDoneButton, androidx.constraintlayout.widget.ConstraintLayout myProfileExperienceItem, android.widget.TextView myProfileExperienceStatusItem, android.widget.TextView myProfileExperienceTimeItem, ru.gardetra.sbis.design.buttons.SbisRoundButton myProfileFabAddNewContact, android.widget.RelativeLayout myProfileFabAnchorLayout, android.view.View myProfileGradientView, android.view.View myProfileMainContainer, ru.gardetra.sbis.my_profile.databinding.MyProfileMotivationItemBinding myProfileMotivation, android.view.View myProfileMotivationAndContactsSeparator, android.view.View myProfileNameStubForClick, android.widget.ImageButton myProfileOptionMenu, androidx.constraintlayout.widget.ConstraintLayout myProfilePhotoContainer, com.facebook.drawee.view.SimpleDraweeView myProfilePhotoView, ru.gardetra.sbis.my_profile.databinding.MyProfileEditablePrivateInfoBinding myProfilePrivateInfo, android.view.View myProfilePrivateInfoSeparator, android.view.View myProfileResizeContainer, android.view.View myProfileToolbar, android.widget.FrameLayout myProfileToolbarContainer, android.view.View myProfileWorkAndContactsSeparator, android.view.View myProfileWorkAndMotivationSeparator, ru.gardetra.sbis.my_profile.databinding.MyProfileWorkInfoBinding myProfileWorkInfo, android.widget.TextView myProfileWorkPositionItem, android.widget.TextView myProfileWorkPositionRecordBookArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.myProfileAppBar = myProfileAppBar;
    this.myProfileCompanyItem = myProfileCompanyItem;
    this.myProfileContactsList = myProfileContactsList;
    this.myProfileContent = myProfileContent;
    this.myProfileDataList = myProfileDataList;
    this.myProfileDepartmentItem = myProfileDepartmentItem;
    this.myProfileEditDoneButton = myProfileEditDoneButton;
    this.myProfileExperienceItem = myProfileExperienceItem;
    this.myProfileExperienceStatusItem = myProfileExperienceStatusItem;
    this.myProfileExperienceTimeItem = myProfileExperienceTimeItem;
    this.myProfileFabAddNewContact = myProfileFabAddNewContact;
    this.myProfileFabAnchorLayout = myProfileFabAnchorLayout;
    this.myProfileGradientView = myProfileGradientView;
    this.myProfileMainContainer = myProfileMainContainer;
    this.myProfileMotivation = myProfileMotivation;
    this.myProfileMotivationAndContactsSeparator = myProfileMotivationAndContactsSeparator;
    this.myProfileNameStubForClick = myProfileNameStubForClick;
    this.myProfileOptionMenu = myProfileOptionMenu;
    this.myProfilePhotoContainer = myProfilePhotoContainer;
    this.myProfilePhotoView = myProfilePhotoView;
    this.myProfilePrivateInfo = myProfilePrivateInfo;
    this.myProfilePrivateInfoSeparator = myProfilePrivateInfoSeparator;
    this.myProfileResizeContainer = myProfileResizeContainer;
    this.myProfileToolbar = myProfileToolbar;
    this.myProfileToolbarContainer = myProfileToolbarContainer;
    this.myProfileWorkAndContactsSeparator = myProfileWorkAndContactsSeparator;
    this.myProfileWorkAndMotivationSeparator = myProfileWorkAndMotivationSeparator;
    this.myProfileWorkInfo = myProfileWorkInfo;
    this.myProfileWorkPositionItem = myProfileWorkPositionItem;
    this.myProfileWorkPositionRecordBookArrow = myProfileWorkPositionRecordBookArrow;
  }

  /**
   * Implemented by a concrete subclass, which also decides whether the model is forwarded to the
   * nested bindings.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel getViewModel() {
    // Null until a model is set through setViewModel.
    return mViewModel;
  }

  @NonNull
  public static MyProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With a null root the flag is ignored
    // and the layout root gets no parent layout params.
    return ViewDataBinding.<MyProfileFragmentBinding>inflateInternal(inflater, R.layout.my_profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the returned root view
    // to a container themselves.
    return ViewDataBinding.<MyProfileFragmentBinding>inflateInternal(inflater, R.layout.my_profile_fragment, null, false, component);
  }

  public static MyProfileFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from my_profile_fragment, since the binding is built for that
    // layout ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind returns the binding class registered for
    // my_profile_fragment.
    return (MyProfileFragmentBinding)bind(component, view, R.layout.my_profile_fragment);
  }
}
