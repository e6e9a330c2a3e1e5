/*
 * The concrete header binding maps the root LinearLayout and two text views into a three-slot
 * array, using a static id-to-slot table. It passes the two text views to the superclass. It
 * declares no variables or observable fields, so its single dirty bit only tracks whether a
 * binding pass is still owed. executeBindings just clears that bit, and the text views keep
 * whatever text the layout gives them.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;

/**
 * Связка модели и шаблона отображения минимальный розничной цены.
 */
public class WrhdocHeaderDocNomMinRetailPriceBindingImpl extends WrhdocHeaderDocNomMinRetailPriceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
   * pass.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Maps view ids to array slots: title goes to 1 and description to 2. Slot 0 is the root
    // container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wrhdoc_title, 1);
    sViewsWithIds.put(R.id.wrhdoc_description, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public WrhdocHeaderDocNomMinRetailPriceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the size of the bindings array: the root plus the two text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WrhdocHeaderDocNomMinRetailPriceBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observable fields. Slot 2 (description) comes first because the superclass constructor
    // takes description before title.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so a later bind on the same view can find the existing
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses. Setting it marks a full rebind as pending.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, no field change can ever make the views dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock makes hasPendingBindings false. No view is updated,
      // because there are no expressions to apply.
      mDirtyFlags = 0;
    }
  }
}
