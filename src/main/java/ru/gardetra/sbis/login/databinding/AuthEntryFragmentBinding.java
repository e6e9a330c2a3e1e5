/*
 * Declares typed view references and a view-model slot for the auth_entry_fragment layout, plus
 * static inflate and bind helpers that create or attach a binding for that layout. Each helper
 * without a component argument delegates to its deprecated twin and passes DataBindingUtil's
 * default component. That twin calls ViewDataBinding's inflateInternal or bind with
 * R.layout.auth_entry_fragment. setViewModel is abstract; the subclass stores the model and
 * schedules a rebind.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel;

public abstract class AuthEntryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AuthFieldsLayoutBinding authFieldsLayout;

  /**
   * Views marked Nullable may be absent; the shown implementation passes null for this guideline,
   * authGuideline3 and authDemo.
   */
  @Nullable
  public final Guideline authGuideline2;

  @Nullable
  public final TextView authBtnDemo;

  @NonNull
  public final AppCompatImageView authLogo;

  @Nullable
  public final Guideline authGuideline3;

  @Nullable
  public final TextView authDemo;

  @NonNull
  public final FrameLayout authEntryRoot;

  /**
   * Written by the subclass's setViewModel; assigning it directly skips the dirty flag and the
   * rebind.
   */
  @Bindable
  public EntryViewModel mViewModel;

  public AuthEntryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authBtnDemo, TextView authDemo, FrameLayout authEntryRoot,
      AuthFieldsLayoutBinding authFieldsLayout, Guideline authGuideline2, Guideline authGuideline3,
      AppCompatImageView authLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authBtnDemo = authBtnDemo;
    this.authDemo = authDemo;
    this.authEntryRoot = authEntryRoot;
    this.authFieldsLayout = authFieldsLayout;
    this.authGuideline2 = authGuideline2;
    this.authGuideline3 = authGuideline3;
    this.authLogo = authLogo;
  }

  public abstract void setViewModel(@Nullable EntryViewModel viewModel);

  @Nullable
  public EntryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root; when attachToRoot is false, root only supplies layout parameters and
    // the caller must add the view.
    return ViewDataBinding.<AuthEntryFragmentBinding>inflateInternal(inflater, R.layout.auth_entry_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form but with no parent, so the returned root view is not
    // attached to anything.
    return ViewDataBinding.<AuthEntryFragmentBinding>inflateInternal(inflater, R.layout.auth_entry_fragment, null, false, component);
  }

  public static AuthEntryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthEntryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that was already inflated from auth_entry_fragment; the cast relies on
    // that, and the layout id is passed so bind knows what to expect.
    return (AuthEntryFragmentBinding)bind(component, view, R.layout.auth_entry_fragment);
  }
}
