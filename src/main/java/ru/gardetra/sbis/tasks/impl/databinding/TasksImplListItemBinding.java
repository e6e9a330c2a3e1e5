/*
 * Gives typed access to fifteen views of the tasks_impl_list_item layout, among them a swipeable
 * layout, a constraint container, text views, attachment, collage and person image views, together
 * with a DocumentListItem view model. Instances come from inflating the layout, or from wrapping
 * an inflated root with bind, through the data binding runtime, which builds the concrete subclass
 * and hands all views to the protected constructor. Overloads without a component supply the
 * app-wide default and forward to the deprecated ones that take it. Storing the view model and
 * scheduling a rebind is left to the subclass's setViewModel; getViewModel only reads the stored
 * field.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.impl.R;

public abstract class TasksImplListItemBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView tasksImplListItemAttachmentsFrame;

  @NonNull
  public final android.widget.TextView tasksImplListItemBellIcon;

  @NonNull
  public final android.widget.TextView tasksImplListItemComment;

  /**
   * The ConstraintLayout container, kept separate from the swipe layout declared below it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tasksImplListItemContainer;

  @NonNull
  public final android.widget.TextView tasksImplListItemDescription;

  @NonNull
  public final android.widget.TextView tasksImplListItemMilestone;

  @NonNull
  public final android.widget.TextView tasksImplListItemPersonName;

  @NonNull
  public final android.widget.TextView tasksImplListItemPhase;

  @NonNull
  public final ru.gardetra.sbis.design.profile.personcollage.PersonCollageView tasksImplListItemPhotoCollageView;

  @NonNull
  public final android.widget.TextView tasksImplListItemPriorityIcon;

  @NonNull
  public final android.widget.TextView tasksImplListItemStateIcon;

  /**
   * The SwipeableLayout is exposed directly, so swipe handling is reached through this field
   * rather than through the view model.
   */
  @NonNull
  public final ru.gardetra.sbis.swipeablelayout.SwipeableLayout tasksImplListItemSwipeLayout;

  @NonNull
  public final android.widget.TextView tasksImplListItemTerm;

  @NonNull
  public final android.widget.TextView tasksImplListItemTimeLabel;

  @NonNull
  public final ru.gardetra.sbis.design.profile.person.PersonImageView tasksItemListItemCommentAuthor;

  @Bindable
  protected ru.gardetra.sbis.document.list.item.DocumentListItem mViewModel;

  /**
   * The parameters follow the alphabetical order of the field names, and the subclass passes its
   * mapped views in that same order, so both lists must change together.
   */
  protected TasksImplListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView tasksImplListItemAttachmentsFrame,
      android.widget.TextView tasksImplListItemBellIcon,
      android.widget.TextView tasksImplListItemComment,
      androidx.constraintlayout.widget.ConstraintLayout tasksImplListItemContainer,
      android.widget.TextView tasksImplListItemDescription,
      android.widget.TextView tasksImplListItemMilestone,
      android.widget.TextView tasksImplListItemPersonName,
      android.widget.TextView tasksImplListItemPhase,
      ru.gardetra.sbis.design.profile.personcollage.PersonCollageView tasksImplListItemPhotoCollageView,
      android.widget.TextView tasksImplListItemPriorityIcon,
      android.widget.TextView tasksImplListItemStateIcon,
      ru.gardetra.sbis.swipeablelayout.SwipeableLayout tasksImplListItemSwipeLayout,
      android.widget.TextView tasksImplListItemTerm,
      android.widget.TextView tasksImplListItemTimeLabel,
      ru.gardetra.sbis.design.profile.person.PersonImageView tasksItemListItemCommentAuthor) {
    // The base class receives the component, the root and the number of observed fields before any
    // view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplListItemAttachmentsFrame = tasksImplListItemAttachmentsFrame;
    this.tasksImplListItemBellIcon = tasksImplListItemBellIcon;
    this.tasksImplListItemComment = tasksImplListItemComment;
    this.tasksImplListItemContainer = tasksImplListItemContainer;
    this.tasksImplListItemDescription = tasksImplListItemDescription;
    this.tasksImplListItemMilestone = tasksImplListItemMilestone;
    this.tasksImplListItemPersonName = tasksImplListItemPersonName;
    this.tasksImplListItemPhase = tasksImplListItemPhase;
    this.tasksImplListItemPhotoCollageView = tasksImplListItemPhotoCollageView;
    this.tasksImplListItemPriorityIcon = tasksImplListItemPriorityIcon;
    this.tasksImplListItemStateIcon = tasksImplListItemStateIcon;
    this.tasksImplListItemSwipeLayout = tasksImplListItemSwipeLayout;
    this.tasksImplListItemTerm = tasksImplListItemTerm;
    this.tasksImplListItemTimeLabel = tasksImplListItemTimeLabel;
    this.tasksItemListItemCommentAuthor = tasksItemListItemCommentAuthor;
  }

  /**
   * The subclass stores the item and schedules a rebind; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.document.list.item.DocumentListItem viewModel);

  @Nullable
  public ru.gardetra.sbis.document.list.item.DocumentListItem getViewModel() {
    // Returns the last item set, or null before the first setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static TasksImplListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, a non-null root still supplies layout
    // params, as a list adapter creating rows needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root immediately.
    return ViewDataBinding.<TasksImplListItemBinding>inflateInternal(inflater, R.layout.tasks_impl_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TasksImplListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the root returns detached and the caller attaches it.
    return ViewDataBinding.<TasksImplListItemBinding>inflateInternal(inflater, R.layout.tasks_impl_list_item, null, false, component);
  }

  public static TasksImplListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksImplListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of tasks_impl_list_item as inflated by data binding, and component
    // must be null or a DataBindingComponent.
    return (TasksImplListItemBinding)bind(component, view, R.layout.tasks_impl_list_item);
  }
}
