/*
 * Fills the views of one motivation list item from a MotivationAndTasksContract and wires two
 * click callbacks. Each setter stores its value, sets a dirty bit and schedules a rebind.
 * executeBindings later takes and clears the bits under the object lock and pushes every contract
 * field to the views in one pass. The contract, the item click listener and the average-salary
 * listener share the mDirtyFlags bit set, and a fourth bit stands for full invalidation.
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
public class PersonCardMotivationItemBindingImpl extends PersonCardMotivationItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each child view id to its slot in the bindings array. Slot 0 is the root, so
    // mapBindings is asked for 7 slots: the root plus six children.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.person_card_motivation_description_first, 1);
    sViewsWithIds.put(R.id.person_card_motivation_description_second, 2);
    sViewsWithIds.put(R.id.person_card_motivation_value_first, 3);
    sViewsWithIds.put(R.id.person_card_motivation_separator, 4);
    sViewsWithIds.put(R.id.person_card_motivation_value_second, 5);
    sViewsWithIds.put(R.id.person_card_motivation_average_salary, 6);
  }

  @NonNull
  private final android.view.View mboundView0;

  /**
   * The all-ones start value is replaced at once by invalidateAll in the constructor. The bits are
   * 0x1 contract, 0x2 clickListener, 0x4 averageSalaryClickListener and 0x8 full invalidation.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PersonCardMotivationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PersonCardMotivationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]);
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the root's plain tag left by the layout. setRootTag then records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets all four bits so the first pass binds whatever variables have been set by then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0xfL;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own flags count, because the layout has no included child bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Dispatches by BR id. An unknown id returns false, and a value of the wrong type throws
    // ClassCastException from the cast.
    if (BR.contract == variableId) {
      setContract((ru.gardetra.sbis.person_card.ui.motivation.MotivationAndTasksContract) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((kotlin.jvm.functions.Function1<ru.gardetra.sbis.person_card.ui.motivation.MotivationAndTasksContract, kotlin.Unit>) variable);
    }
    else if (BR.averageSalaryClickListener == variableId) {
      setAverageSalaryClickListener((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContract(@Nullable ru.gardetra.sbis.person_card.ui.motivation.MotivationAndTasksContract contract) {
    this.mContract = contract;
    synchronized(this) {
      // Bit 0x1. Because executeBindings tests all four bits together, setting any single variable
      // redraws the whole item.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.contract);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable kotlin.jvm.functions.Function1<ru.gardetra.sbis.person_card.ui.motivation.MotivationAndTasksContract, kotlin.Unit> clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setAverageSalaryClickListener(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> averageSalaryClickListener) {
    this.mAverageSalaryClickListener = averageSalaryClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.averageSalaryClickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final ru.gardetra.sbis.person_card.ui.motivation.MotivationAndTasksContract contract = mContract;
    final kotlin.jvm.functions.Function1<ru.gardetra.sbis.person_card.ui.motivation.MotivationAndTasksContract, kotlin.Unit> clickListener = mClickListener;
    final kotlin.jvm.functions.Function0<kotlin.Unit> averageSalaryClickListener = mAverageSalaryClickListener;
    // Any dirty bit redraws the whole item, but nothing runs while contract is null. Listeners set
    // before a contract therefore take effect only once a contract arrives, and a null contract
    // leaves the views as they were.
    if ((dirtyFlags & 0xfL) != 0 && contract != null) {
      // Описания и значения пункта зарплаты или задач; видимость - по признакам контракта.
      personCardMotivationDescriptionFirst.setText(contract.getDescriptionFirst());
      personCardMotivationDescriptionSecond.setText(contract.getDescriptionSecond());
      personCardMotivationDescriptionSecond.setVisibility(contract.getVisibilityDescriptionSecond() ? View.VISIBLE : View.GONE);
      // The first component of getValueFirst() may be null, which clears the text. Otherwise it is
      // shown in decimal, so 42 becomes "42".
      final java.lang.Integer valueFirst = contract.getValueFirst().getFirst();
      personCardMotivationValueFirst.setText(valueFirst == null ? null : java.lang.String.valueOf(valueFirst));
      personCardMotivationValueFirst.setVisibility(contract.getVisibilityValueFirst() ? View.VISIBLE : View.GONE);
      personCardMotivationSeparator.setVisibility(contract.getVisibilitySeparator() ? View.VISIBLE : View.GONE);
      personCardMotivationValueSecond.setText(contract.getValueSecond());
      personCardMotivationValueSecond.setVisibility(contract.getVisibilityValueSecond() ? View.VISIBLE : View.GONE);
      personCardMotivationAverageSalary.setVisibility(contract.getVisibilityAverageSalary() ? View.VISIBLE : View.GONE);
      mboundView0.setVisibility(contract.getVisibilityItem() ? View.VISIBLE : View.GONE);
      // The lambda captures the contract from this pass, so a click reports the item as last
      // bound. A null listener removes the handler.
      mboundView0.setOnClickListener(clickListener == null ? null : v -> clickListener.invoke(contract));
      // Same pattern for the average-salary view: a null listener removes the handler, otherwise
      // the click calls the Function0 with no argument.
      personCardMotivationAverageSalary.setOnClickListener(averageSalaryClickListener == null ? null : v -> averageSalaryClickListener.invoke());
    }
  }
}
