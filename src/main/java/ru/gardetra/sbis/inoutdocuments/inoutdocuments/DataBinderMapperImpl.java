/*
 * Maps this module's fourteen data-binding layouts to their binding classes and back, and names
 * the binding variable ids. getDataBinder first turns an Android layout resource id into a local
 * number from 1 to 14 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the expected "layout/<name>_0" string and constructs the matching binding. getLayoutId
 * goes the other way, from tag to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. collectDependencies supplies the mappers of other
 * packages for layouts not listed here. Every table is filled by a static initializer when its
 * class loads, and the methods here only read them.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding.FragmentHostInOutDocumentBindingImpl;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding.InOutDocumentFilterPresentOptionBindingImpl;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding.InOutDocumentsListItemBindingImpl;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding.InOutDocumentsListItemPaginationProgressBindingImpl;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding.InOutDocumentsListItemStubBindingImpl;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding.InOutFilterItemCheckableBindingImpl;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding.InOutFilterItemDividerBindingImpl;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding.InOutFilterItemFolderBindingImpl;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding.InOutFilterItemMoreBindingImpl;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding.InOutFilterItemTextBindingImpl;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding.InOutItemListPagingErrorBindingImpl;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding.InOutItemTopFoldersBindingImpl;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding.InOutSelectionWindowContentBindingImpl;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding.InOutSelectionWindowHeaderBindingImpl;

/**
 * Instances keep no state of their own: every lookup reads a static table, so any number of
 * instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers used by the switch in getDataBinder. Each must be positive and distinct, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats anything not above 0
   * as "not this module's layout".
   */
  private static final int LAYOUT_FRAGMENTHOSTINOUTDOCUMENT = 1;

  private static final int LAYOUT_INOUTDOCUMENTFILTERPRESENTOPTION = 2;

  private static final int LAYOUT_INOUTDOCUMENTSLISTITEM = 3;

  private static final int LAYOUT_INOUTDOCUMENTSLISTITEMPAGINATIONPROGRESS = 4;

  private static final int LAYOUT_INOUTDOCUMENTSLISTITEMSTUB = 5;

  private static final int LAYOUT_INOUTFILTERITEMCHECKABLE = 6;

  private static final int LAYOUT_INOUTFILTERITEMDIVIDER = 7;

  private static final int LAYOUT_INOUTFILTERITEMFOLDER = 8;

  private static final int LAYOUT_INOUTFILTERITEMMORE = 9;

  private static final int LAYOUT_INOUTFILTERITEMTEXT = 10;

  private static final int LAYOUT_INOUTITEMLISTPAGINGERROR = 11;

  private static final int LAYOUT_INOUTITEMTOPFOLDERS = 12;

  private static final int LAYOUT_INOUTSELECTIONWINDOWCONTENT = 13;

  private static final int LAYOUT_INOUTSELECTIONWINDOWHEADER = 14;

  /**
   * The key is an R.layout resource id and the value is one of the local numbers above; the
   * capacity of 14 equals the number of puts below. Adding a layout takes a new constant, a put
   * here, a switch case in getDataBinder and a matching entry in InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Runs once, when the class loads, so the table is complete before any getDataBinder call can
    // read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_host_in_out_document, LAYOUT_FRAGMENTHOSTINOUTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_out_document_filter_present_option, LAYOUT_INOUTDOCUMENTFILTERPRESENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_out_documents_list_item, LAYOUT_INOUTDOCUMENTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_out_documents_list_item_pagination_progress, LAYOUT_INOUTDOCUMENTSLISTITEMPAGINATIONPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_out_documents_list_item_stub, LAYOUT_INOUTDOCUMENTSLISTITEMSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_out_filter_item_checkable, LAYOUT_INOUTFILTERITEMCHECKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_out_filter_item_divider, LAYOUT_INOUTFILTERITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_out_filter_item_folder, LAYOUT_INOUTFILTERITEMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_out_filter_item_more, LAYOUT_INOUTFILTERITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_out_filter_item_text, LAYOUT_INOUTFILTERITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_out_item_list_paging_error, LAYOUT_INOUTITEMLISTPAGINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_out_item_top_folders, LAYOUT_INOUTITEMTOPFOLDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_out_selection_window_content, LAYOUT_INOUTSELECTIONWINDOWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_out_selection_window_header, LAYOUT_INOUTSELECTIONWINDOWHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table gives 0, which skips every branch and ends in the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a view from a known layout with no tag throws at
      // once instead of yielding null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares with equals on the string literal, so a tag of any type is accepted
      // without a cast. A non-String tag or another suffix, such as
      // "layout/in_out_filter_item_text_1", throws IllegalArgumentException with the received tag
      // in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHOSTINOUTDOCUMENT: {
          if ("layout/fragment_host_in_out_document_0".equals(tag)) {
            return new FragmentHostInOutDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_host_in_out_document is invalid. Received: " + tag);
        }
        case  LAYOUT_INOUTDOCUMENTFILTERPRESENTOPTION: {
          if ("layout/in_out_document_filter_present_option_0".equals(tag)) {
            return new InOutDocumentFilterPresentOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_out_document_filter_present_option is invalid. Received: " + tag);
        }
        case  LAYOUT_INOUTDOCUMENTSLISTITEM: {
          if ("layout/in_out_documents_list_item_0".equals(tag)) {
            return new InOutDocumentsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_out_documents_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INOUTDOCUMENTSLISTITEMPAGINATIONPROGRESS: {
          if ("layout/in_out_documents_list_item_pagination_progress_0".equals(tag)) {
            return new InOutDocumentsListItemPaginationProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_out_documents_list_item_pagination_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_INOUTDOCUMENTSLISTITEMSTUB: {
          if ("layout/in_out_documents_list_item_stub_0".equals(tag)) {
            return new InOutDocumentsListItemStubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_out_documents_list_item_stub is invalid. Received: " + tag);
        }
        case  LAYOUT_INOUTFILTERITEMCHECKABLE: {
          if ("layout/in_out_filter_item_checkable_0".equals(tag)) {
            return new InOutFilterItemCheckableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_out_filter_item_checkable is invalid. Received: " + tag);
        }
        case  LAYOUT_INOUTFILTERITEMDIVIDER: {
          if ("layout/in_out_filter_item_divider_0".equals(tag)) {
            return new InOutFilterItemDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_out_filter_item_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_INOUTFILTERITEMFOLDER: {
          if ("layout/in_out_filter_item_folder_0".equals(tag)) {
            return new InOutFilterItemFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_out_filter_item_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_INOUTFILTERITEMMORE: {
          if ("layout/in_out_filter_item_more_0".equals(tag)) {
            return new InOutFilterItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_out_filter_item_more is invalid. Received: " + tag);
        }
        // Example: R.layout.in_out_filter_item_text maps to 10 and lands here; with the tag
        // "layout/in_out_filter_item_text_0" the result is a new InOutFilterItemTextBindingImpl
        // for that view.
        case  LAYOUT_INOUTFILTERITEMTEXT: {
          if ("layout/in_out_filter_item_text_0".equals(tag)) {
            return new InOutFilterItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_out_filter_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_INOUTITEMLISTPAGINGERROR: {
          if ("layout/in_out_item_list_paging_error_0".equals(tag)) {
            return new InOutItemListPagingErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_out_item_list_paging_error is invalid. Received: " + tag);
        }
        case  LAYOUT_INOUTITEMTOPFOLDERS: {
          if ("layout/in_out_item_top_folders_0".equals(tag)) {
            return new InOutItemTopFoldersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_out_item_top_folders is invalid. Received: " + tag);
        }
        case  LAYOUT_INOUTSELECTIONWINDOWCONTENT: {
          if ("layout/in_out_selection_window_content_0".equals(tag)) {
            return new InOutSelectionWindowContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_out_selection_window_content is invalid. Received: " + tag);
        }
        case  LAYOUT_INOUTSELECTIONWINDOWHEADER: {
          if ("layout/in_out_selection_window_header_0".equals(tag)) {
            return new InOutSelectionWindowHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_out_selection_window_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since each value 1 to
    // 14 stored there has a case that either returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag throws for a known layout; otherwise,
      // known or not, the method falls through to null because no case is listed here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Keys are the full tag strings; a missing one gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present. Example: "layout/in_out_item_top_folders_0"
    // returns R.layout.in_out_item_top_folders, while "layout/unknown_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 33 gives null.
    // Example: 25 gives "title".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 29 equals the number of adds below. Each call builds new mapper instances,
    // so the list is not shared between callers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(29);
    // The androidx base adapters mapper is added first; the rest are mappers from other packages
    // of the same application.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.catalog.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.catalog_card.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.catalog_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.catalog_screens.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.date_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.selection.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.opener.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.regulations.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.inout.create.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp_extensions.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.permission.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids 0 to 33 mapped to their names for convertBrIdToString. Keys run without
   * gaps in ascending order and the names are sorted, with the capitalised "CheckableOption" ahead
   * of the lowercase names.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // Id 0 is the name "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "actionClickHandler");
      sKeys.put(3, "arrowSide");
      sKeys.put(4, "autoFlashEnabled");
      sKeys.put(5, "burstModeUiVisibility");
      sKeys.put(6, "changingAccessRightType");
      sKeys.put(7, "classifier");
      sKeys.put(8, "clickHandler");
      sKeys.put(9, "currentAccessRightType");
      sKeys.put(10, "description");
      sKeys.put(11, "infoSide");
      sKeys.put(12, "isVisible");
      sKeys.put(13, "isVisibleBreadcrumbs");
      sKeys.put(14, "laserColor");
      sKeys.put(15, "model");
      sKeys.put(16, "packUnderlined");
      sKeys.put(17, "padding");
      sKeys.put(18, "scanningModeDrawable");
      sKeys.put(19, "scanningModeHintVisibility");
      sKeys.put(20, "scanningModeVisibility");
      sKeys.put(21, "selectedAfMode");
      sKeys.put(22, "selectedLibraryId");
      sKeys.put(23, "settings");
      sKeys.put(24, "thisAccessRightType");
      sKeys.put(25, "title");
      sKeys.put(26, "tutorialMode");
      sKeys.put(27, "uploadActionClickHandler");
      sKeys.put(28, "viewModel");
      sKeys.put(29, "viewParams");
      sKeys.put(30, "viewSate");
      sKeys.put(31, "viewState");
      sKeys.put(32, "vm");
      sKeys.put(33, "width");
    }
  }

  /**
   * Tag string to layout resource id, read by getLayoutId. Each key must equal the literal that
   * getDataBinder compares for the same layout, otherwise a tag found here would still be rejected
   * there.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 14 matches the fourteen layouts registered in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Every key ends in "_0", the only suffix getDataBinder accepts.
      sKeys.put("layout/fragment_host_in_out_document_0", R.layout.fragment_host_in_out_document);
      sKeys.put("layout/in_out_document_filter_present_option_0", R.layout.in_out_document_filter_present_option);
      sKeys.put("layout/in_out_documents_list_item_0", R.layout.in_out_documents_list_item);
      sKeys.put("layout/in_out_documents_list_item_pagination_progress_0", R.layout.in_out_documents_list_item_pagination_progress);
      sKeys.put("layout/in_out_documents_list_item_stub_0", R.layout.in_out_documents_list_item_stub);
      sKeys.put("layout/in_out_filter_item_checkable_0", R.layout.in_out_filter_item_checkable);
      sKeys.put("layout/in_out_filter_item_divider_0", R.layout.in_out_filter_item_divider);
      sKeys.put("layout/in_out_filter_item_folder_0", R.layout.in_out_filter_item_folder);
      sKeys.put("layout/in_out_filter_item_more_0", R.layout.in_out_filter_item_more);
      sKeys.put("layout/in_out_filter_item_text_0", R.layout.in_out_filter_item_text);
      sKeys.put("layout/in_out_item_list_paging_error_0", R.layout.in_out_item_list_paging_error);
      sKeys.put("layout/in_out_item_top_folders_0", R.layout.in_out_item_top_folders);
      sKeys.put("layout/in_out_selection_window_content_0", R.layout.in_out_selection_window_content);
      sKeys.put("layout/in_out_selection_window_header_0", R.layout.in_out_selection_window_header);
    }
  }
}
