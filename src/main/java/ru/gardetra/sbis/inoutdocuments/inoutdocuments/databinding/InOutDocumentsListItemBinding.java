/*
 * Gives typed access to the views of the in_out_documents_list_item layout and holds the
 * InOutItemViewModel bound to them. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, filling in
 * DataBindingUtil.getDefaultComponent() when the caller passes no component. Applying the model to
 * the views is left to a subclass through the abstract setViewModel.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutItemViewModel;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

/**
 * Abstract because pushing model values into the views belongs to a subclass; this type only owns
 * the view references and the model slot.
 */
public abstract class InOutDocumentsListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView inoutAddInfoDots;

  @NonNull
  public final TextView inoutAddInfoOne;

  @NonNull
  public final TextView inoutAddInfoTwo;

  @NonNull
  public final TextView inoutComment;

  @NonNull
  public final TextView inoutCommentIconContainer;

  @NonNull
  public final TextView inoutDate;

  @NonNull
  public final TextView inoutDocTypeName;

  @NonNull
  public final Barrier inoutDocumentMainInfoBarrier;

  @NonNull
  public final TextView inoutIncomeMoney;

  @NonNull
  public final SwipeableLayout inoutListItemSwipeLayout;

  @NonNull
  public final TextView inoutPassStateContainer;

  @NonNull
  public final TextView inoutPhase;

  @NonNull
  public final TextView inoutPriorityStateContainer;

  @NonNull
  public final TextView inoutReadStateContainer;

  @NonNull
  public final TextView inoutSigningStateContainer;

  @NonNull
  public final TextView inoutSubtitile;

  @NonNull
  public final TextView inoutSum;

  @NonNull
  public final TextView inoutTerm;

  @NonNull
  public final TextView inoutTitle;

  /**
   * Bindable so that a setter can announce changes with notifyPropertyChanged; it is null until a
   * model is set, so readers of getViewModel must handle null.
   */
  @Bindable
  public InOutItemViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field. _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass will register listeners for.
   */
  public InOutDocumentsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView inoutAddInfoDots, TextView inoutAddInfoOne,
      TextView inoutAddInfoTwo, TextView inoutComment, TextView inoutCommentIconContainer,
      TextView inoutDate, TextView inoutDocTypeName, Barrier inoutDocumentMainInfoBarrier,
      TextView inoutIncomeMoney, SwipeableLayout inoutListItemSwipeLayout,
      TextView inoutPassStateContainer, TextView inoutPhase,
      TextView inoutPriorityStateContainer, TextView inoutReadStateContainer,
      TextView inoutSigningStateContainer, TextView inoutSubtitile, TextView inoutSum,
      TextView inoutTerm, TextView inoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.inoutAddInfoDots = inoutAddInfoDots;
    this.inoutAddInfoOne = inoutAddInfoOne;
    this.inoutAddInfoTwo = inoutAddInfoTwo;
    this.inoutComment = inoutComment;
    this.inoutCommentIconContainer = inoutCommentIconContainer;
    this.inoutDate = inoutDate;
    this.inoutDocTypeName = inoutDocTypeName;
    this.inoutDocumentMainInfoBarrier = inoutDocumentMainInfoBarrier;
    this.inoutIncomeMoney = inoutIncomeMoney;
    this.inoutListItemSwipeLayout = inoutListItemSwipeLayout;
    this.inoutPassStateContainer = inoutPassStateContainer;
    this.inoutPhase = inoutPhase;
    this.inoutPriorityStateContainer = inoutPriorityStateContainer;
    this.inoutReadStateContainer = inoutReadStateContainer;
    this.inoutSigningStateContainer = inoutSigningStateContainer;
    this.inoutSubtitile = inoutSubtitile;
    this.inoutSum = inoutSum;
    this.inoutTerm = inoutTerm;
    this.inoutTitle = inoutTitle;
  }

  /**
   * Accepts null; the subclass decides how the views look with no model.
   */
  public abstract void setViewModel(@Nullable InOutItemViewModel viewModel);

  @Nullable
  public InOutItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and no attaching, the same as the component overload below with null
   * and false, so the root view gets no layout params from a parent.
   */
  @NonNull
  public static InOutDocumentsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params; when attachToRoot is true the inflated view is also added to
   * root, so pass false when a list adapter adds the view itself.
   */
  @NonNull
  public static InOutDocumentsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as a plain Object; the non-deprecated ones always
   * pass the default component.
   */
  @Deprecated
  @NonNull
  public static InOutDocumentsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InOutDocumentsListItemBinding>inflateInternal(inflater, R.layout.in_out_documents_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InOutDocumentsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InOutDocumentsListItemBinding>inflateInternal(inflater, R.layout.in_out_documents_list_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; it must come from in_out_documents_list_item, because
   * that layout id is what the lookup checks.
   */
  public static InOutDocumentsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InOutDocumentsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the base bind returns the binding registered for this layout id.
    return (InOutDocumentsListItemBinding)bind(component, view, R.layout.in_out_documents_list_item);
  }
}
