/*
 * Declares the three TextViews of the milestone-header row (deletion mark, milestones and term)
 * together with the MilestoneHeader item bound to them, plus static helpers that create the
 * binding. The inflate overloads without a component add DataBindingUtil's default component and
 * call the deprecated overloads. Those overloads pass the layout id
 * document_impl_item_milestone_header to inflateInternal, and bind does the same through
 * ViewDataBinding.bind. How the item's values reach the three views is left to the subclass that
 * implements setViewModel.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.impl.R;
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem;
import android.widget.TextView;

/**
 * Binding for the document_impl_item_milestone_header layout: the first milestone and the term.
 */
public abstract class DocumentImplItemMilestoneHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentImplDeletionMark;

  @NonNull
  public final TextView documentImplMilestones;

  @NonNull
  public final TextView documentImplTerm;

  @Bindable
  public DocumentItem.MilestoneHeader mViewModel;

  /**
   * Each view argument is stored unchanged in a final field; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  public DocumentImplItemMilestoneHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView documentImplDeletionMark, TextView documentImplMilestones, TextView documentImplTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplDeletionMark = documentImplDeletionMark;
    this.documentImplMilestones = documentImplMilestones;
    this.documentImplTerm = documentImplTerm;
  }

  public abstract void setViewModel(@Nullable DocumentItem.MilestoneHeader viewModel);

  @Nullable
  public DocumentItem.MilestoneHeader getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. Pass a null root with attachToRoot false to get a detached
   * view that can be attached later.
   */
  @NonNull
  public static DocumentImplItemMilestoneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated four-argument overload, so every inflate path ends in
    // inflateInternal with this layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentImplItemMilestoneHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload it calls inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of document_impl_item_milestone_header.
   */
  public static DocumentImplItemMilestoneHeaderBinding bind(@NonNull View root) {
    // Adds the default component and delegates to the two-argument bind, which supplies the layout
    // id.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemMilestoneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding built for it.
    // attachToRoot is passed through unchanged, so true adds the new view to root.
    return ViewDataBinding.<DocumentImplItemMilestoneHeaderBinding>inflateInternal(inflater, R.layout.document_impl_item_milestone_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemMilestoneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the returned
    // view is detached.
    return ViewDataBinding.<DocumentImplItemMilestoneHeaderBinding>inflateInternal(inflater, R.layout.document_impl_item_milestone_header, null, false, component);
  }

  @Deprecated
  public static DocumentImplItemMilestoneHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // narrows the result to this type.
    return (DocumentImplItemMilestoneHeaderBinding)bind(component, view, R.layout.document_impl_item_milestone_header);
  }
}
