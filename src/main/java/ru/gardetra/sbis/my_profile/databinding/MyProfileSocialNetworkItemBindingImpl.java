/*
 * Concrete binding for the social network item, where the root TextView is the only bound view.
 * setSocialNetwork and setClickListener each store their value, set a dirty bit under the lock and
 * request a rebind, and setVariable routes BR ids to them. executeBindings snapshots the flags and
 * both fields, shows the profile name, and installs click and long-click lambdas that pass the
 * profile URL to the listener. No observable fields are tracked, so onFieldChange always returns
 * false.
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

@SuppressWarnings("FieldCanBeLocal")
public class MyProfileSocialNetworkItemBindingImpl extends MyProfileSocialNetworkItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final android.widget.TextView mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public MyProfileSocialNetworkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, holding the root TextView; sViewsWithIds is empty because no other view needs an
    // id lookup.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private MyProfileSocialNetworkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x7 covers bit 0x1 for the network, bit 0x2 for the listener, and bit 0x4, which no setter
      // sets.
      mDirtyFlags = 0x7L;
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
    if (BR.socialNetwork == variableId) {
      setSocialNetwork((ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((ru.gardetra.sbis.my_profile.ui.adapter.SocialNetworksAdapter.OnItemClickListener) variable);
    }
    else {
      // Returning false tells the caller that this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSocialNetwork(@Nullable ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork socialNetwork) {
    this.mSocialNetwork = socialNetwork;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.socialNetwork);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable ru.gardetra.sbis.my_profile.ui.adapter.SocialNetworksAdapter.OnItemClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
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
    // Copied into locals once, so the lambdas below keep this pass's values even if a setter runs
    // later.
    final ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork socialNetwork = mSocialNetwork;
    final ru.gardetra.sbis.my_profile.ui.adapter.SocialNetworksAdapter.OnItemClickListener clickListener = mClickListener;
    // Any of the three bits rebinds everything, because the bits are not told apart here.
    if ((dirtyFlags & 0x7L) != 0) {
      // Имя в соцсети; нажатие и долгое нажатие отдают слушателю адрес профиля.
      final java.lang.String url = socialNetwork != null ? socialNetwork.getUrl() : null;
      mboundView0.setText(socialNetwork != null ? socialNetwork.getProfileName() : null);
      // A missing listener or URL installs no handler; for example, a network without a URL still
      // shows its name, but tapping it calls nothing.
      mboundView0.setOnClickListener(clickListener == null || url == null ? null : v -> clickListener.onItemClick(url));
      mboundView0.setOnLongClickListener(clickListener == null || url == null ? null : v -> clickListener.onLongClick(url));
    }
  }
}
