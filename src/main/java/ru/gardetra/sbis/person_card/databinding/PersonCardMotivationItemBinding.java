/*
 * Declares one row of the motivation and tasks list: six TextViews for two descriptions, two
 * values with a separator between them and an average salary line, plus three bindable variables.
 * The row's data is a MotivationAndTasksContract. The click listener type takes that contract and
 * returns Unit, while the average salary listener takes no argument. Setters are abstract and come
 * from the concrete binding, and getters return the protected fields. The static factories resolve
 * R.layout.person_card_motivation_item through the data binding library, using the default
 * component unless one is given.
 */
package ru.gardetra.sbis.person_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.person_card.R;

public abstract class PersonCardMotivationItemBinding extends ViewDataBinding {
  /**
   * Six views, stored in constructor parameter order; all are non-null once the row is bound
   * through the factories.
   */
  @NonNull
  public final android.widget.TextView personCardMotivationDescriptionFirst;

  @NonNull
  public final android.widget.TextView personCardMotivationDescriptionSecond;

  @NonNull
  public final android.widget.TextView personCardMotivationValueFirst;

  @NonNull
  public final android.widget.TextView personCardMotivationSeparator;

  @NonNull
  public final android.widget.TextView personCardMotivationValueSecond;

  @NonNull
  public final android.widget.TextView personCardMotivationAverageSalary;

  @Bindable
  protected ru.gardetra.sbis.person_card.ui.motivation.MotivationAndTasksContract mContract;

  /**
   * A Kotlin Function1: Java callers run it with invoke(contract) and receive kotlin.Unit.
   */
  @Bindable
  protected kotlin.jvm.functions.Function1<ru.gardetra.sbis.person_card.ui.motivation.MotivationAndTasksContract, kotlin.Unit> mClickListener;

  /**
   * A Kotlin Function0 for the average salary line; invoke() takes no argument.
   */
  @Bindable
  protected kotlin.jvm.functions.Function0<kotlin.Unit> mAverageSalaryClickListener;

  /**
   * The parameter order must match the order in which the concrete binding casts its mapped views.
   */
  protected PersonCardMotivationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView personCardMotivationDescriptionFirst, android.widget.TextView personCardMotivationDescriptionSecond, android.widget.TextView personCardMotivationValueFirst, android.widget.TextView personCardMotivationSeparator, android.widget.TextView personCardMotivationValueSecond, android.widget.TextView personCardMotivationAverageSalary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personCardMotivationDescriptionFirst = personCardMotivationDescriptionFirst;
    this.personCardMotivationDescriptionSecond = personCardMotivationDescriptionSecond;
    this.personCardMotivationValueFirst = personCardMotivationValueFirst;
    this.personCardMotivationSeparator = personCardMotivationSeparator;
    this.personCardMotivationValueSecond = personCardMotivationValueSecond;
    this.personCardMotivationAverageSalary = personCardMotivationAverageSalary;
  }

  /**
   * A null contract is allowed by the annotation.
   */
  public abstract void setContract(@Nullable ru.gardetra.sbis.person_card.ui.motivation.MotivationAndTasksContract contract);

  @Nullable
  public ru.gardetra.sbis.person_card.ui.motivation.MotivationAndTasksContract getContract() {
    return mContract;
  }

  public abstract void setClickListener(@Nullable kotlin.jvm.functions.Function1<ru.gardetra.sbis.person_card.ui.motivation.MotivationAndTasksContract, kotlin.Unit> clickListener);

  @Nullable
  public kotlin.jvm.functions.Function1<ru.gardetra.sbis.person_card.ui.motivation.MotivationAndTasksContract, kotlin.Unit> getClickListener() {
    return mClickListener;
  }

  public abstract void setAverageSalaryClickListener(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> averageSalaryClickListener);

  @Nullable
  public kotlin.jvm.functions.Function0<kotlin.Unit> getAverageSalaryClickListener() {
    return mAverageSalaryClickListener;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * row view itself.
   */
  @NonNull
  public static PersonCardMotivationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the library untyped; overloads without it use
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static PersonCardMotivationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonCardMotivationItemBinding>inflateInternal(inflater, R.layout.person_card_motivation_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters from the root element are not applied against a
   * container.
   */
  @NonNull
  public static PersonCardMotivationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardMotivationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonCardMotivationItemBinding>inflateInternal(inflater, R.layout.person_card_motivation_item, null, false, component);
  }

  /**
   * Binds to a row view already inflated from this layout.
   */
  public static PersonCardMotivationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this type; the view must come from this layout.
   */
  @Deprecated
  public static PersonCardMotivationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonCardMotivationItemBinding)bind(component, view, R.layout.person_card_motivation_item);
  }
}
