/*
 * Holds two bindable variables, a click handler and a PassageMassPhaseSectionTitleItemVm, and no
 * view fields. The setters are abstract and implemented in a subclass, while the getters only
 * return the stored fields. The layout edopas_multi_phase_section_title is resolved through the
 * default binding component.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.passage.R;
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageMassPhaseSectionTitleItemVm;
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PhaseExecutorSelectionItemClickHandler;

/**
 * Base binding for edopas_multi_phase_section_title: the section title row with its back label.
 */
public abstract class EdopasMultiPhaseSectionTitleBinding extends ViewDataBinding {

  @Bindable
  protected PhaseExecutorSelectionItemClickHandler mClickHandler;

  @Bindable
  protected PassageMassPhaseSectionTitleItemVm mViewModel;

  /**
   * No child view is passed in, because none of the layout's views is exposed as a field.
   */
  protected EdopasMultiPhaseSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(@Nullable PhaseExecutorSelectionItemClickHandler clickHandler);

  @Nullable
  public PhaseExecutorSelectionItemClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable PassageMassPhaseSectionTitleItemVm viewModel);

  @Nullable
  public PassageMassPhaseSectionTitleItemVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdopasMultiPhaseSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // There is no inflate overload that takes only the inflater, so callers always supply root and
    // attachToRoot.
    return ViewDataBinding.<EdopasMultiPhaseSectionTitleBinding>inflateInternal(inflater, R.layout.edopas_multi_phase_section_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdopasMultiPhaseSectionTitleBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from edopas_multi_phase_section_title.
    return (EdopasMultiPhaseSectionTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.edopas_multi_phase_section_title);
  }
}
