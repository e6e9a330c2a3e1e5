/*
 * Connects five layout resources of this package to their binding classes. getDataBinder turns a
 * layout resource id into a local code from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against the one string expected for that layout, and builds the matching
 * BindingImpl. getLayoutId maps such a tag back to its resource id through InnerLayoutIdLookup,
 * and convertBrIdToString maps a local variable id to its name. Layouts outside the table yield
 * null, and collectDependencies returns new mappers from fifteen other packages.
 */
package ru.gardetra.sbis.scanner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.scanner.databinding.FragmentEditScannedImageBindingImpl;
import ru.gardetra.sbis.scanner.databinding.FragmentScannedImageListBindingImpl;
import ru.gardetra.sbis.scanner.databinding.FragmentViewScannedImageBindingImpl;
import ru.gardetra.sbis.scanner.databinding.ScannedImageListItemBindingImpl;
import ru.gardetra.sbis.scanner.databinding.ScannedImageListPagerItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key. That way, 0 can
   * only mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_FRAGMENTEDITSCANNEDIMAGE = 1;

  private static final int LAYOUT_FRAGMENTSCANNEDIMAGELIST = 2;

  private static final int LAYOUT_FRAGMENTVIEWSCANNEDIMAGE = 3;

  private static final int LAYOUT_SCANNEDIMAGELISTITEM = 4;

  private static final int LAYOUT_SCANNEDIMAGELISTPAGERITEM = 5;

  /**
   * Filled once, by the static block below when the class is initialised, with one entry per
   * layout; this matches its initial capacity of 5.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_scanned_image, LAYOUT_FRAGMENTEDITSCANNEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scanned_image_list, LAYOUT_FRAGMENTSCANNEDIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_scanned_image, LAYOUT_FRAGMENTVIEWSCANNEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scanned_image_list_item, LAYOUT_SCANNEDIMAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scanned_image_list_pager_item, LAYOUT_SCANNEDIMAGELISTPAGERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id missing from the table gives 0, so the check below fails and the
    // method returns null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is reported only for this mapper's own layouts, because this check runs after
        // the lookup has succeeded.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTEDITSCANNEDIMAGE: {
          // The string literal is the receiver, so a tag of any type can be compared without a
          // cast. Anything other than this exact string reaches the IllegalArgumentException.
          if ("layout/fragment_edit_scanned_image_0".equals(tag)) {
            return new FragmentEditScannedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_scanned_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANNEDIMAGELIST: {
          if ("layout/fragment_scanned_image_list_0".equals(tag)) {
            return new FragmentScannedImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scanned_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWSCANNEDIMAGE: {
          if ("layout/fragment_view_scanned_image_0".equals(tag)) {
            return new FragmentViewScannedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_scanned_image is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANNEDIMAGELISTITEM: {
          if ("layout/scanned_image_list_item_0".equals(tag)) {
            return new ScannedImageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scanned_image_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANNEDIMAGELISTPAGERITEM: {
          if ("layout/scanned_image_list_pager_item_0".equals(tag)) {
            return new ScannedImageListPagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scanned_image_list_pager_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below is always in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a matched layout whose first view has a tag still falls
      // through to return null. Only the null-tag check can throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value returned for a tag missing from InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 6, for example 7.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances. The capacity of 15 matches the fifteen entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.camera.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp_extensions.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Local ids 0 to 6 follow the same sort order as BR (capitalised names, then _all, then
     * lowercase) but use their own numbers; for example, Presenter is 2 here and 57 in BR.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "Presenter");
      sKeys.put(3, "Rotation");
      sKeys.put(4, "ScannedImageListItem");
      sKeys.put(5, "ScannedImageListItemClickHandler");
      sKeys.put(0, "_all");
      sKeys.put(6, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the same five tag strings that getDataBinder accepts. So getLayoutId(tag) returns the
     * resource id whose INTERNAL_LAYOUT_ID_LOOKUP entry leads back to that tag's binding.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_edit_scanned_image_0", R.layout.fragment_edit_scanned_image);
      sKeys.put("layout/fragment_scanned_image_list_0", R.layout.fragment_scanned_image_list);
      sKeys.put("layout/fragment_view_scanned_image_0", R.layout.fragment_view_scanned_image);
      sKeys.put("layout/scanned_image_list_item_0", R.layout.scanned_image_list_item);
      sKeys.put("layout/scanned_image_list_pager_item_0", R.layout.scanned_image_list_pager_item);
    }
  }
}
