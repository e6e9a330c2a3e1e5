/*
 * Gives typed access to the views of the wrhdoc_fragment_choice_regulation layout, a
 * DelayProgressBar and a RecyclerView, held in final fields set once by the constructor. The
 * overloads that take a component pass this layout's resource to ViewDataBinding.bind or
 * inflateInternal and cast what comes back. The others supply
 * DataBindingUtil.getDefaultComponent() and delegate to them.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.commonstorekeeper.presentation.widget.DelayProgressBar;
import ru.gardetra.sbis.wrhdoc.R;

public abstract class WrhdocFragmentChoiceRegulationBinding extends ViewDataBinding {
  @NonNull
  public final DelayProgressBar wrhdocProgress;

  @NonNull
  public final RecyclerView wrhdocRecyclerView;

  /**
   * Both views come from the subclass, already found in the inflated tree. The order here is
   * progress first, then recycler, whatever order they were looked up in.
   */
  public WrhdocFragmentChoiceRegulationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DelayProgressBar wrhdocProgress, RecyclerView wrhdocRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocProgress = wrhdocProgress;
    this.wrhdocRecyclerView = wrhdocRecyclerView;
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new view tree.
   */
  public static WrhdocFragmentChoiceRegulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocFragmentChoiceRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot flag go through unchanged, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocFragmentChoiceRegulationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WrhdocFragmentChoiceRegulationBinding)bind(component, view, R.layout.wrhdoc_fragment_choice_regulation);
  }

  @Deprecated
  @NonNull
  public static WrhdocFragmentChoiceRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WrhdocFragmentChoiceRegulationBinding)inflateInternal(inflater, R.layout.wrhdoc_fragment_choice_regulation, root, attachToRoot, component);
  }

  @NonNull
  public static WrhdocFragmentChoiceRegulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocFragmentChoiceRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds getRoot() to a container
    // itself.
    return (WrhdocFragmentChoiceRegulationBinding)inflateInternal(inflater, R.layout.wrhdoc_fragment_choice_regulation, null, false, component);
  }
}
