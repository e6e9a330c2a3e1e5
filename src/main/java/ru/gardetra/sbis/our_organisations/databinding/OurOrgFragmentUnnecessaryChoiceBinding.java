/*
 * Abstract data-binding class for the unnecessary-choice layout. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which creates the concrete binding and finds its
 * views. The overloads without a component argument use DataBindingUtil's default component.
 */
package ru.gardetra.sbis.our_organisations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.our_organisations.R;

/**
 * Binding for the our_org_fragment_unnecessary_choice layout: the list body and the apply and
 * reset buttons.
 */
public abstract class OurOrgFragmentUnnecessaryChoiceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout body;

  @NonNull
  public final TextView ourOrgApply;

  @NonNull
  public final TextView ourOrgReset;

  /**
   * Receives views already found by the concrete binding; _localFieldCount is the number of
   * observed fields, which the implementation passes as 0.
   */
  public OurOrgFragmentUnnecessaryChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout body, TextView ourOrgApply, TextView ourOrgReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.ourOrgApply = ourOrgApply;
    this.ourOrgReset = ourOrgReset;
  }

  @NonNull
  public static OurOrgFragmentUnnecessaryChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OurOrgFragmentUnnecessaryChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, as in LayoutInflater.
    return ViewDataBinding.<OurOrgFragmentUnnecessaryChoiceBinding>inflateInternal(inflater, R.layout.our_org_fragment_unnecessary_choice, root, attachToRoot, component);
  }

  public static OurOrgFragmentUnnecessaryChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OurOrgFragmentUnnecessaryChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (OurOrgFragmentUnnecessaryChoiceBinding)bind(component, view, R.layout.our_org_fragment_unnecessary_choice);
  }
}
