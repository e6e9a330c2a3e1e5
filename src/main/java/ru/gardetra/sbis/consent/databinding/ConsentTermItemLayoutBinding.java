/*
 * Abstract binding for one consent term row that holds the disclaimer TextView and three bindable
 * values: the title text, the click listener and an optional visibility, which the subclass
 * applies to the row. Each getter returns the field that the matching setter stores.
 */
package ru.gardetra.sbis.consent.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ConsentTermItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView disclaimer;

  @Bindable
  protected String mTermTitle;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * A boxed Integer, so null can mean no visibility was given; in that case the row's current
   * visibility is left as it is.
   */
  @Bindable
  protected Integer mVisibility;

  protected ConsentTermItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView disclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimer = disclaimer;
  }

  public abstract void setTermTitle(@Nullable String termTitle);

  @Nullable
  public String getTermTitle() {
    return mTermTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setVisibility(@Nullable Integer visibility);

  @Nullable
  public Integer getVisibility() {
    return mVisibility;
  }
}
