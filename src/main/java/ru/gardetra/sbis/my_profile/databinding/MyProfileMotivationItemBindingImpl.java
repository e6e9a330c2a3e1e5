/*
 * Binds the motivation item layout to MyProfileViewModel by making its whole root clickable. The
 * constructor maps five views, passes four to the base class and keeps the root as mboundView0.
 * Setters and invalidateAll set bits in mDirtyFlags under synchronized(this) and then request a
 * rebind. executeBindings takes and clears those bits, and attaches mCallback when the view-model
 * bit is set. A click then comes back through _internalCallbackOnClick to whichever view model is
 * current at that moment.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_profile.BR;
import ru.gardetra.sbis.my_profile.R;
import ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel;

@SuppressWarnings("FieldCanBeLocal")
public class MyProfileMotivationItemBindingImpl extends MyProfileMotivationItemBinding implements ru.gardetra.sbis.my_profile.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_profile_motivation_arrow, 1);
    sViewsWithIds.put(R.id.my_profile_motivation_description_icon_first, 2);
    sViewsWithIds.put(R.id.my_profile_motivation_value, 3);
    sViewsWithIds.put(R.id.person_card_motivation_description, 4);
  }

  /**
   * Starts fully set so the binding counts as pending until the constructor's invalidateAll
   * replaces the value with 0xffff.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public MyProfileMotivationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 of the mapped array is the root; slots 1 to 4 are the views whose ids are listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MyProfileMotivationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    mboundView0 = (View) bindings[0];
    // Source id 1 comes back as sourceId on each click, but the handler does not read it.
    mCallback = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0xffffL;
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
      setViewModel((MyProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MyProfileViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 counts: it sets bit 1 and returns true, while any other id returns false
    // and leaves the flags alone.
    if (localFieldId >= 0 && localFieldId < 1) {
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
      // Taking and clearing under the lock means a setter call made during binding is not lost,
      // because it sets a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x8000L) != 0) {
      mboundView0.setOnClickListener(mCallback);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // Read once into a local, so the null check and the call see the same view model; a null view
    // model makes the click do nothing.
    final MyProfileViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.performOnMotivationItemClick();
    }
  }

  @NonNull
  private final View mboundView0;

  @Nullable
  private final View.OnClickListener mCallback;
}
