/*
 * Turns a layout resource id plus inflated views into the matching binding object for ten
 * selection layouts, and answers reverse lookups from tag string to layout id and from property id
 * to name. getDataBinder first maps the resource id to a local code 1–10 through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the one string expected for
 * that layout before constructing its binding class. Unknown layouts yield null or 0, while a
 * known layout with a missing or different tag throws. collectDependencies lists fifteen mappers
 * from other packages for layouts this one does not know.
 */
package ru.gardetra.sbis.design.selection;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.design.selection.databinding.SelectionChooseAllButtonBindingImpl;
import ru.gardetra.sbis.design.selection.databinding.SelectionFixedButtonPanelBindingImpl;
import ru.gardetra.sbis.design.selection.databinding.SelectionListDialogItemBindingImpl;
import ru.gardetra.sbis.design.selection.databinding.SelectionListDialogPersonInfoBindingImpl;
import ru.gardetra.sbis.design.selection.databinding.SelectionPreviewItemBindingImpl;
import ru.gardetra.sbis.design.selection.databinding.SelectionPreviewItemDividerBindingImpl;
import ru.gardetra.sbis.design.selection.databinding.SelectionPreviewTotalCountItemBindingImpl;
import ru.gardetra.sbis.design.selection.databinding.SelectionSuggestionHeaderItemBindingImpl;
import ru.gardetra.sbis.design.selection.databinding.SelectionSuggestionItemBindingImpl;
import ru.gardetra.sbis.design.selection.databinding.SelectionSuggestionMoreItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must stay
   * free to mean "not one of these layouts".
   */
  private static final int LAYOUT_SELECTIONCHOOSEALLBUTTON = 1;

  private static final int LAYOUT_SELECTIONFIXEDBUTTONPANEL = 2;

  private static final int LAYOUT_SELECTIONLISTDIALOGITEM = 3;

  private static final int LAYOUT_SELECTIONLISTDIALOGPERSONINFO = 4;

  private static final int LAYOUT_SELECTIONPREVIEWITEM = 5;

  private static final int LAYOUT_SELECTIONPREVIEWITEMDIVIDER = 6;

  private static final int LAYOUT_SELECTIONPREVIEWTOTALCOUNTITEM = 7;

  private static final int LAYOUT_SELECTIONSUGGESTIONHEADERITEM = 8;

  private static final int LAYOUT_SELECTIONSUGGESTIONITEM = 9;

  private static final int LAYOUT_SELECTIONSUGGESTIONMOREITEM = 10;

  /**
   * Keys are R.layout resource ids, values the local codes 1–10; both getDataBinder overloads read
   * it, and the capacity of 10 matches the ten puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each layout resource must appear here and in InnerLayoutIdLookup, and have a case in
    // getDataBinder, or it is treated as unknown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_choose_all_button, LAYOUT_SELECTIONCHOOSEALLBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_fixed_button_panel, LAYOUT_SELECTIONFIXEDBUTTONPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_list_dialog_item, LAYOUT_SELECTIONLISTDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_list_dialog_person_info, LAYOUT_SELECTIONLISTDIALOGPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_preview_item, LAYOUT_SELECTIONPREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_preview_item_divider, LAYOUT_SELECTIONPREVIEWITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_preview_total_count_item, LAYOUT_SELECTIONPREVIEWTOTALCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_suggestion_header_item, LAYOUT_SELECTIONSUGGESTIONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_suggestion_item, LAYOUT_SELECTIONSUGGESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_suggestion_more_item, LAYOUT_SELECTIONSUGGESTIONMOREITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not put into the lookup reads back as 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout produced the view; a known layout without any
      // tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SELECTIONCHOOSEALLBUTTON: {
          // The expected tag is "layout/" plus the resource name plus "_0"; comparing with the
          // literal first also avoids calling equals on the tag object.
          if ("layout/selection_choose_all_button_0".equals(tag)) {
            return new SelectionChooseAllButtonBindingImpl(component, view);
          }
          // The layout id is known but the view carries another tag, so a mismatched view and
          // layout fail loudly instead of returning a wrong binding.
          throw new IllegalArgumentException("The tag for selection_choose_all_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIONFIXEDBUTTONPANEL: {
          if ("layout/selection_fixed_button_panel_0".equals(tag)) {
            return new SelectionFixedButtonPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selection_fixed_button_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIONLISTDIALOGITEM: {
          if ("layout/selection_list_dialog_item_0".equals(tag)) {
            return new SelectionListDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selection_list_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIONLISTDIALOGPERSONINFO: {
          if ("layout/selection_list_dialog_person_info_0".equals(tag)) {
            // This layout's binding class takes an array of root views, so the single view is
            // wrapped in a one-element array; the View[] overload below builds the same class from
            // several roots.
            return new SelectionListDialogPersonInfoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for selection_list_dialog_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIONPREVIEWITEM: {
          if ("layout/selection_preview_item_0".equals(tag)) {
            return new SelectionPreviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selection_preview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIONPREVIEWITEMDIVIDER: {
          if ("layout/selection_preview_item_divider_0".equals(tag)) {
            return new SelectionPreviewItemDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selection_preview_item_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIONPREVIEWTOTALCOUNTITEM: {
          if ("layout/selection_preview_total_count_item_0".equals(tag)) {
            return new SelectionPreviewTotalCountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selection_preview_total_count_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIONSUGGESTIONHEADERITEM: {
          if ("layout/selection_suggestion_header_item_0".equals(tag)) {
            return new SelectionSuggestionHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selection_suggestion_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIONSUGGESTIONITEM: {
          if ("layout/selection_suggestion_item_0".equals(tag)) {
            return new SelectionSuggestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selection_suggestion_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIONSUGGESTIONMOREITEM: {
          if ("layout/selection_suggestion_more_item_0".equals(tag)) {
            return new SelectionSuggestionMoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selection_suggestion_more_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id with code 0, that is, one not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the read of views[0] below; a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining roots are passed through unchecked to
      // the binding constructor.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the person-info layout has a case here, so a known single-root layout such as
      // selection_preview_item (code 5) matches no case and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_SELECTIONLISTDIALOGPERSONINFO: {
          if ("layout/selection_list_dialog_person_info_0".equals(tag)) {
            return new SelectionListDialogPersonInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for selection_list_dialog_person_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unrecognized tag.
    if (tag == null) {
      return 0;
    }
    // Looks up the full tag string, e.g. "layout/selection_preview_item_0" gives
    // R.layout.selection_preview_item; a missing key gives null from the map, turned into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0–6 yields null; for
    // example 4 gives "viewModel" and 7 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity matches the fifteen mappers added below; a fresh instance of each is built
    // on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Seven entries, keys 0–6, pairing local property ids with their names in alphabetical order
     * after _all.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClickHandler");
      sKeys.put(2, "clickHandler");
      sKeys.put(3, "uploadActionClickHandler");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "viewParams");
      sKeys.put(6, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP's key side: tag string to R.layout id, ten entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Keys must match the tag literals compared in getDataBinder exactly; changing a tag in one
      // place without the other makes getLayoutId and getDataBinder disagree.
      sKeys.put("layout/selection_choose_all_button_0", R.layout.selection_choose_all_button);
      sKeys.put("layout/selection_fixed_button_panel_0", R.layout.selection_fixed_button_panel);
      sKeys.put("layout/selection_list_dialog_item_0", R.layout.selection_list_dialog_item);
      sKeys.put("layout/selection_list_dialog_person_info_0", R.layout.selection_list_dialog_person_info);
      sKeys.put("layout/selection_preview_item_0", R.layout.selection_preview_item);
      sKeys.put("layout/selection_preview_item_divider_0", R.layout.selection_preview_item_divider);
      sKeys.put("layout/selection_preview_total_count_item_0", R.layout.selection_preview_total_count_item);
      sKeys.put("layout/selection_suggestion_header_item_0", R.layout.selection_suggestion_header_item);
      sKeys.put("layout/selection_suggestion_item_0", R.layout.selection_suggestion_item);
      sKeys.put("layout/selection_suggestion_more_item_0", R.layout.selection_suggestion_more_item);
    }
  }
}
