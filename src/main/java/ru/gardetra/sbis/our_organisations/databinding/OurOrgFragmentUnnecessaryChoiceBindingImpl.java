/*
 * Concrete binding for the layout: a static table maps the three view ids to slots 1 to 3 of the
 * array that mapBindings fills, with the root LinearLayout in slot 0. The constructor passes those
 * views to the superclass and marks the binding dirty for a first rebind.
 */
package ru.gardetra.sbis.our_organisations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.our_organisations.R;

/**
 * This layout has no variables and no observable fields. It only exposes views, so executeBindings
 * just clears the dirty flag.
 */
public class OurOrgFragmentUnnecessaryChoiceBindingImpl extends OurOrgFragmentUnnecessaryChoiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.body, 1);
    sViewsWithIds.put(R.id.our_org_apply, 2);
    sViewsWithIds.put(R.id.our_org_reset, 3);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public OurOrgFragmentUnnecessaryChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the number of slots: the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private OurOrgFragmentUnnecessaryChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // setRootTag records this binding on the root view so a later bind on it can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so every id is rejected.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Any non-zero value means bindings are pending; invalidateAll in the constructor replaces this
   * start value with 1, and executeBindings resets it to 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
