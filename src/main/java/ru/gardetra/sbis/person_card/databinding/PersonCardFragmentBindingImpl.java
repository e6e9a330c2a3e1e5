/*
 * Fills the person card screen from a PersonCardViewModel: the app bar model, activity status
 * icon, last-activity time, toolbar and shadow colours, work position, department and motivation
 * list. executeBindings registers six LiveData values and one ObservableBoolean as local fields 0
 * to 6. A change to any of them reaches onFieldChange, sets bit 1<<id and schedules a pass, while
 * setViewModel sets bit 0x80. Any set bit makes the pass rewrite every bound view from current
 * values, not only the one that changed.
 */
package ru.gardetra.sbis.person_card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.person_card.BR;
import ru.gardetra.sbis.person_card.R;

@SuppressWarnings("FieldCanBeLocal")
public class PersonCardFragmentBindingImpl extends PersonCardFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Every bound view has an id, so indices 0 to 10 all come from this table and match the
    // constructor casts.
    sViewsWithIds.put(R.id.profile_root_container, 0);
    sViewsWithIds.put(R.id.person_card_app_bar, 1);
    sViewsWithIds.put(R.id.person_card_toolbar, 2);
    sViewsWithIds.put(R.id.profile_title_view, 3);
    sViewsWithIds.put(R.id.person_card_activity_status_container, 4);
    sViewsWithIds.put(R.id.person_card_activity_status_view, 5);
    sViewsWithIds.put(R.id.person_card_last_activity_status_time, 6);
    sViewsWithIds.put(R.id.person_card_badge_list, 7);
    sViewsWithIds.put(R.id.person_card_work_position_item, 8);
    sViewsWithIds.put(R.id.person_card_department_item, 9);
    sViewsWithIds.put(R.id.person_card_motivation_container, 10);
  }

  /**
   * Bits 0 to 6 follow the local field ids registered in executeBindings, and bit 7 (0x80) is the
   * view model.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PersonCardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots, one per bound view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private PersonCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven local fields: six LiveData values and the dark-theme flag.
    super(bindingComponent, root, 7
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout) bindings[1]
        , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[2]
        , (ru.gardetra.sbis.design.profile.titleview.SbisTitleView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (ru.gardetra.sbis.person_card.ui.view.ActualBadgeListContainer) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0xff sets bits 0 to 7, everything executeBindings checks, so the first pass binds every
      // view.
      mDirtyFlags = 0xffL;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Example: a new department value comes in as id 4 and sets 1L << 4 = 0x10. Ids of 7 or more
    // are refused.
    if (localFieldId >= 0 && localFieldId < 7) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a change that arrives mid-pass set a new bit for the next
      // pass.
      mDirtyFlags = 0;
    }
    final ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0xffL) != 0) {
      // Each getter result is registered right after it is read. Passing null when the view model
      // is gone drops the earlier observer in that slot.
      final androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.design.toolbar.appbar.model.AppBarModel> appBarModel = viewModel != null ? viewModel.getAppBarModel() : null;
      updateLiveDataRegistration(0, appBarModel);
      final androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.person_decl.profile.model.ActivityStatus> activityStatus = viewModel != null ? viewModel.getActivityStatus() : null;
      updateLiveDataRegistration(1, activityStatus);
      final androidx.lifecycle.MutableLiveData<java.lang.CharSequence> lastActivityStatusTime = viewModel != null ? viewModel.getLastActivityStatusTime() : null;
      updateLiveDataRegistration(2, lastActivityStatusTime);
      final androidx.lifecycle.MutableLiveData<java.lang.String> workPosition = viewModel != null ? viewModel.getWorkPosition() : null;
      updateLiveDataRegistration(3, workPosition);
      final androidx.lifecycle.MutableLiveData<java.lang.String> department = viewModel != null ? viewModel.getDepartment() : null;
      updateLiveDataRegistration(4, department);
      final androidx.lifecycle.MutableLiveData<java.util.List<ru.gardetra.sbis.person_card.ui.motivation.MotivationAndTasksContract>> listMotivationAndTasks = viewModel != null ? viewModel.getListMotivationAndTasks() : null;
      updateLiveDataRegistration(5, listMotivationAndTasks);
      final androidx.databinding.ObservableBoolean isDarkTheme = viewModel != null ? viewModel.isDarkTheme() : null;
      // isDarkTheme is an ObservableBoolean rather than a LiveData, so it goes through
      // updateRegistration; its changes still arrive as id 6.
      updateRegistration(6, isDarkTheme);
      // Шапка - по модели карточки (имя, должность, фото), статус и время последней активности, место работы.
      final ru.gardetra.sbis.design.toolbar.appbar.model.AppBarModel appBarModelValue = appBarModel != null ? appBarModel.getValue() : null;
      // A null model skips setModel, so the app bar keeps whatever it showed before.
      if (appBarModelValue != null) {
        personCardAppBar.setModel(appBarModelValue);
      }
      // The status icon field is nullable, hence the check before it is bound.
      if (personCardActivityStatusView != null) {
        ru.gardetra.sbis.person_card.utils.BindingUtilsKt.setActivityStatusImage(personCardActivityStatusView, activityStatus != null ? activityStatus.getValue() : null);
      }
      // A missing LiveData or a null value clears the text.
      personCardLastActivityStatusTime.setText(lastActivityStatusTime != null ? lastActivityStatusTime.getValue() : null);
      // ← и время последней активности - тёмные на светлой шапке (isDarkTheme: тёмный текст), светлые на тёмной.
      final boolean isDarkThemeValue = isDarkTheme != null && isDarkTheme.get();
      // A missing flag counts as false. The same value drives both the toolbar text colour and the
      // time's shadow colour, so they switch together.
      ru.gardetra.sbis.person_card.utils.BindingUtilsKt.setTextColorTheme(personCardToolbar, isDarkThemeValue);
      ru.gardetra.sbis.person_card.utils.BindingUtilsKt.setShadowColor(personCardLastActivityStatusTime, isDarkThemeValue);
      // The work position and department follow the same rule: a null LiveData or value empties
      // the view.
      personCardWorkPositionItem.setText(workPosition != null ? workPosition.getValue() : null);
      personCardDepartmentItem.setText(department != null ? department.getValue() : null);
      // Блок «Задачи» и зарплаты: строки, что отдаёт делегат мотивации; нажатие ведёт к реестру задач или зарплате.
      if (viewModel != null) {
        ru.gardetra.sbis.person_card.utils.BindingUtilsKt.configureMotivationRecyclerView(personCardMotivationContainer,
            listMotivationAndTasks.getValue(), viewModel.getOnClick(), viewModel.getOnAverageSalaryClick());
      }
    }
  }
}
