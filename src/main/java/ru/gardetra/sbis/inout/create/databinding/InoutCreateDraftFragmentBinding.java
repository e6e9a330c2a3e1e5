/*
 * Declares the typed binding for the draft screen layout: four view fields set once at
 * construction, one bindable view model, and static inflate and bind entry points. The overloads
 * without a component pass DataBindingUtil's default one to the deprecated overloads. Those name
 * R.layout.inout_create_draft_fragment, so DataBinderMapperImpl returns
 * InoutCreateDraftFragmentBindingImpl.
 */
package ru.gardetra.sbis.inout.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile.titleview.SbisTitleView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.inout.create.R;
import ru.gardetra.sbis.inout.create.draft.DraftMainItemViewModel;
import ru.gardetra.sbis.list.view.SbisList;

public abstract class InoutCreateDraftFragmentBinding extends ViewDataBinding {

  @NonNull
  public final SbisList inoutCreateDraftContent;
  @NonNull
  public final FrameLayout inoutCreateDraftOverlay;
  @NonNull
  public final Toolbar inoutCreateDraftToolbar;
  @NonNull
  public final SbisTitleView inoutCreateDraftToolbarTitle;
  /**
   * Holds the model last passed to setViewModel; the subclass assigns it, and getViewModel only
   * reads it back.
   */
  @Bindable
  public DraftMainItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the view arguments arrive
   * already looked up from the inflated tree.
   */
  public InoutCreateDraftFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisList inoutCreateDraftContent, FrameLayout inoutCreateDraftOverlay, Toolbar inoutCreateDraftToolbar,
      SbisTitleView inoutCreateDraftToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inoutCreateDraftContent = inoutCreateDraftContent;
    this.inoutCreateDraftOverlay = inoutCreateDraftOverlay;
    this.inoutCreateDraftToolbar = inoutCreateDraftToolbar;
    this.inoutCreateDraftToolbarTitle = inoutCreateDraftToolbarTitle;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted, and the
   * next bind then hands the views null values.
   */
  public abstract void setViewModel(@Nullable DraftMainItemViewModel viewModel);

  @Nullable
  public DraftMainItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InoutCreateDraftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InoutCreateDraftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InoutCreateDraftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InoutCreateDraftFragmentBinding>inflateInternal(inflater, R.layout.inout_create_draft_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InoutCreateDraftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InoutCreateDraftFragmentBinding>inflateInternal(inflater, R.layout.inout_create_draft_fragment, null, false, component);
  }

  /**
   * The view must come from this layout and carry its layout tag, otherwise the mapper throws
   * IllegalArgumentException before the cast.
   */
  public static InoutCreateDraftFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InoutCreateDraftFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InoutCreateDraftFragmentBinding)bind(component, view, R.layout.inout_create_draft_fragment);
  }
}
