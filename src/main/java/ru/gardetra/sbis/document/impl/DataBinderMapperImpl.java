/*
 * Maps Android layout resource ids and view tags to data-binding classes for the twenty-one
 * layouts of this module, and hands off to the mappers of other modules. INTERNAL_LAYOUT_ID_LOOKUP
 * turns an R.layout id into a small local number, and getDataBinder switches on that number. The
 * root view's tag string is then matched before a binding is built for it. getLayoutId works the
 * other way, from tag to R.layout id, through InnerLayoutIdLookup. convertBrIdToString turns a
 * binding-variable id into its name through InnerBrLookup. All tables are filled once in static
 * initializers and only read afterwards.
 */
package ru.gardetra.sbis.document.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.document.impl.databinding.DocumentImplCardFragmentBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplExecutorsListFragmentBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplExecutorsListItemBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplHostFragmentBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemAttachmentsBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemAuthorBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemBaseDocsPlaceholderBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemCommentBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemContractorBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemDeletionMarkBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemDescriptionBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemMilestoneBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemMilestoneHeaderBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemMoneyBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemRegulationBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemSpecificInfoBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemSpfBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemSubDocBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemSubDocsHeaderBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplItemSubDocsMoreBindingImpl;
import ru.gardetra.sbis.document.impl.databinding.DocumentImplPassageItemBindingImpl;

/**
 * Answers only for its own layouts: unknown layout ids and tags yield null or 0 rather than an
 * exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers run from 1 to 21 with no gaps. 0 is left unused because
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout not
     * owned here. A new layout needs the next free number, an entry in both lookup tables and its
     * own switch case.
     */
    private static final int LAYOUT_DOCUMENTIMPLCARDFRAGMENT = 1;

    private static final int LAYOUT_DOCUMENTIMPLEXECUTORSLISTFRAGMENT = 2;

    private static final int LAYOUT_DOCUMENTIMPLEXECUTORSLISTITEM = 3;

    private static final int LAYOUT_DOCUMENTIMPLHOSTFRAGMENT = 4;

    private static final int LAYOUT_DOCUMENTIMPLITEMATTACHMENTS = 5;

    private static final int LAYOUT_DOCUMENTIMPLITEMAUTHOR = 6;

    private static final int LAYOUT_DOCUMENTIMPLITEMBASEDOCSPLACEHOLDER = 7;

    private static final int LAYOUT_DOCUMENTIMPLITEMCOMMENT = 8;

    private static final int LAYOUT_DOCUMENTIMPLITEMCONTRACTOR = 9;

    private static final int LAYOUT_DOCUMENTIMPLITEMDELETIONMARK = 10;

    private static final int LAYOUT_DOCUMENTIMPLITEMDESCRIPTION = 11;

    private static final int LAYOUT_DOCUMENTIMPLITEMMILESTONE = 12;

    private static final int LAYOUT_DOCUMENTIMPLITEMMILESTONEHEADER = 13;

    private static final int LAYOUT_DOCUMENTIMPLITEMMONEY = 14;

    private static final int LAYOUT_DOCUMENTIMPLITEMREGULATION = 15;

    private static final int LAYOUT_DOCUMENTIMPLITEMSPECIFICINFO = 16;

    private static final int LAYOUT_DOCUMENTIMPLITEMSPF = 17;

    private static final int LAYOUT_DOCUMENTIMPLITEMSUBDOC = 18;

    private static final int LAYOUT_DOCUMENTIMPLITEMSUBDOCSHEADER = 19;

    private static final int LAYOUT_DOCUMENTIMPLITEMSUBDOCSMORE = 20;

    private static final int LAYOUT_DOCUMENTIMPLPASSAGEITEM = 21;

    /**
     * Keyed by R.layout id and valued by the local numbers above; the initial capacity of 21
     * equals the entry count. It is public, static and mutable, so writing to it after class
     * initialization would route layouts to the wrong switch case.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

    static {
        // Each R.layout id gets one entry. Two layouts sharing a local number would both reach the
        // same case, where the tag check rejects one of them.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_impl_card_fragment, LAYOUT_DOCUMENTIMPLCARDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_impl_executors_list_fragment, LAYOUT_DOCUMENTIMPLEXECUTORSLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_impl_executors_list_item, LAYOUT_DOCUMENTIMPLEXECUTORSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_impl_host_fragment, LAYOUT_DOCUMENTIMPLHOSTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_impl_item_attachments, LAYOUT_DOCUMENTIMPLITEMATTACHMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_impl_item_author, LAYOUT_DOCUMENTIMPLITEMAUTHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_impl_item_base_docs_placeholder, LAYOUT_DOCUMENTIMPLITEMBASEDOCSPLACEHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_impl_item_comment, LAYOUT_DOCUMENTIMPLITEMCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_impl_item_contractor, LAYOUT_DOCUMENTIMPLITEMCONTRACTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_impl_item_deletion_mark, LAYOUT_DOCUMENTIMPLITEMDELETIONMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_impl_item_description, LAYOUT_DOCUMENTIMPLITEMDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_impl_item_milestone, LAYOUT_DOCUMENTIMPLITEMMILESTONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_impl_item_milestone_header, LAYOUT_DOCUMENTIMPLITEMMILESTONEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_impl_item_money, LAYOUT_DOCUMENTIMPLITEMMONEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_impl_item_regulation, LAYOUT_DOCUMENTIMPLITEMREGULATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_impl_item_specific_info, LAYOUT_DOCUMENTIMPLITEMSPECIFICINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_impl_item_spf, LAYOUT_DOCUMENTIMPLITEMSPF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_impl_item_sub_doc, LAYOUT_DOCUMENTIMPLITEMSUBDOC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_impl_item_sub_docs_header, LAYOUT_DOCUMENTIMPLITEMSUBDOCSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_impl_item_sub_docs_more, LAYOUT_DOCUMENTIMPLITEMSUBDOCSMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_impl_passage_item, LAYOUT_DOCUMENTIMPLPASSAGEITEM);
    }

    /**
     * Builds the binding for a single inflated root view in three steps: look up the local number,
     * require a tag, then compare the tag with the one expected for that layout. The component is
     * passed unchanged into the binding constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout from another module is not a key here, so get returns 0 and control drops
        // straight to the null at the end without ever reading the tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong to this module; a null tag
            // on such a view is an error, not a miss.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape. It accepts exactly one tag, formed as "layout/" plus
            // the layout name plus "_0", and throws an IllegalArgumentException quoting the
            // received tag otherwise. No case falls through, because each one either returns or
            // throws.
            switch(localizedLayoutId) {
                case  LAYOUT_DOCUMENTIMPLCARDFRAGMENT: {
                    // Example: a view inflated from document_impl_card_fragment has layoutId
                    // R.layout.document_impl_card_fragment, which the lookup turns into 1. Its tag
                    // "layout/document_impl_card_fragment_0" matches, so a
                    // DocumentImplCardFragmentBindingImpl wraps it. A tag ending in "_1", or the
                    // tag of any other layout, reaches the throw below.
                    if ("layout/document_impl_card_fragment_0".equals(tag)) {
                        return new DocumentImplCardFragmentBindingImpl(component, view);
                    }
                    // Throwing instead of returning null means a view with a wrong tag is
                    // reported, rather than treated as a layout this mapper does not own.
                    throw new IllegalArgumentException("The tag for document_impl_card_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLEXECUTORSLISTFRAGMENT: {
                    if ("layout/document_impl_executors_list_fragment_0".equals(tag)) {
                        return new DocumentImplExecutorsListFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_executors_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLEXECUTORSLISTITEM: {
                    if ("layout/document_impl_executors_list_item_0".equals(tag)) {
                        return new DocumentImplExecutorsListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_executors_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLHOSTFRAGMENT: {
                    if ("layout/document_impl_host_fragment_0".equals(tag)) {
                        return new DocumentImplHostFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_host_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMATTACHMENTS: {
                    if ("layout/document_impl_item_attachments_0".equals(tag)) {
                        return new DocumentImplItemAttachmentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_attachments is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMAUTHOR: {
                    if ("layout/document_impl_item_author_0".equals(tag)) {
                        return new DocumentImplItemAuthorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_author is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMBASEDOCSPLACEHOLDER: {
                    if ("layout/document_impl_item_base_docs_placeholder_0".equals(tag)) {
                        return new DocumentImplItemBaseDocsPlaceholderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_base_docs_placeholder is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMCOMMENT: {
                    if ("layout/document_impl_item_comment_0".equals(tag)) {
                        return new DocumentImplItemCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMCONTRACTOR: {
                    if ("layout/document_impl_item_contractor_0".equals(tag)) {
                        return new DocumentImplItemContractorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_contractor is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMDELETIONMARK: {
                    if ("layout/document_impl_item_deletion_mark_0".equals(tag)) {
                        return new DocumentImplItemDeletionMarkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_deletion_mark is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMDESCRIPTION: {
                    if ("layout/document_impl_item_description_0".equals(tag)) {
                        return new DocumentImplItemDescriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_description is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMMILESTONE: {
                    if ("layout/document_impl_item_milestone_0".equals(tag)) {
                        return new DocumentImplItemMilestoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_milestone is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMMILESTONEHEADER: {
                    if ("layout/document_impl_item_milestone_header_0".equals(tag)) {
                        return new DocumentImplItemMilestoneHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_milestone_header is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMMONEY: {
                    if ("layout/document_impl_item_money_0".equals(tag)) {
                        return new DocumentImplItemMoneyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_money is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMREGULATION: {
                    if ("layout/document_impl_item_regulation_0".equals(tag)) {
                        return new DocumentImplItemRegulationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_regulation is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMSPECIFICINFO: {
                    if ("layout/document_impl_item_specific_info_0".equals(tag)) {
                        return new DocumentImplItemSpecificInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_specific_info is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMSPF: {
                    if ("layout/document_impl_item_spf_0".equals(tag)) {
                        return new DocumentImplItemSpfBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_spf is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMSUBDOC: {
                    if ("layout/document_impl_item_sub_doc_0".equals(tag)) {
                        return new DocumentImplItemSubDocBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_sub_doc is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMSUBDOCSHEADER: {
                    if ("layout/document_impl_item_sub_docs_header_0".equals(tag)) {
                        return new DocumentImplItemSubDocsHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_sub_docs_header is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTIMPLITEMSUBDOCSMORE: {
                    if ("layout/document_impl_item_sub_docs_more_0".equals(tag)) {
                        return new DocumentImplItemSubDocsMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_item_sub_docs_more is invalid. Received: " + tag);
                }
                // This is the last of the 21 cases. A number present in the lookup table but with
                // no case here would skip the switch and return null for a layout this mapper
                // claims.
                case  LAYOUT_DOCUMENTIMPLPASSAGEITEM: {
                    if ("layout/document_impl_passage_item_0".equals(tag)) {
                        return new DocumentImplPassageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for document_impl_passage_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known
        // number returns or throws inside the switch.
        return null;
    }

    /**
     * Variant for a layout whose binding spans several root views. For this module it never builds
     * a binding: after validating input it returns null on every path, whether or not the layout
     * id is one of this module's.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Checked before the lookup so that views[0] below cannot go out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; a known layout whose first view has no tag
            // throws, as in the single-view method.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root view's tag string to its R.layout id. Returns 0 for a null tag
     * and for any tag not in InnerLayoutIdLookup, for example
     * "layout/document_impl_card_fragment_1".
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map holds boxed Integers, so testing for null before unboxing avoids a
        // NullPointerException on a miss. Example: "layout/document_impl_item_money_0" yields
        // R.layout.document_impl_item_money.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Translates a binding-variable number into its name through InnerBrLookup: 12 gives
     * "viewModel" and 0 gives "_all". Numbers outside 0..14 give null, as SparseArray.get does for
     * an absent key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists one mapper instance for each module this module's bindings rely on, twenty-nine in
     * all, which matches the initial capacity. A new list and new instances are created on every
     * call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(29);
        // Mapper from the androidx data-binding library itself; the rest come from the program's
        // own modules.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common.media_selection_pane.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common_attachments.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.cloud_view.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.selection.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.document.faces.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.document.list.item.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.edo.additional_fields.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.edo.doc.opener.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.tasks.shared.impl.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binding-variable names indexed by number: "_all" at 0, then the other fourteen names at
     * 1..14, sorted with uppercase before lowercase. The capacity of 15 equals the entry count. A
     * number absent here makes convertBrIdToString return null.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(15);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "CheckableOption");
            sKeys.put(2, "actionClickHandler");
            sKeys.put(3, "changingAccessRightType");
            sKeys.put(4, "clickHandler");
            sKeys.put(5, "currentAccessRightType");
            sKeys.put(6, "description");
            sKeys.put(7, "isBlocking");
            sKeys.put(8, "isShading");
            sKeys.put(9, "thisAccessRightType");
            sKeys.put(10, "title");
            sKeys.put(11, "uploadActionClickHandler");
            sKeys.put(12, "viewModel");
            sKeys.put(13, "viewParams");
            sKeys.put(14, "vm");
        }
    }

    /**
     * Tag-to-layout table for getLayoutId, the inverse of the tag checks in getDataBinder. Each of
     * its 21 keys is exactly the tag string accepted by one switch case, and each value is that
     * case's R.layout id. Changing a tag in one place without the other makes getLayoutId and
     * getDataBinder disagree about a view.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

        static {
            // Every key ends in "_0" and no other suffix is registered, so any other variant of a
            // tag is unknown here.
            sKeys.put("layout/document_impl_card_fragment_0", R.layout.document_impl_card_fragment);
            sKeys.put("layout/document_impl_executors_list_fragment_0", R.layout.document_impl_executors_list_fragment);
            sKeys.put("layout/document_impl_executors_list_item_0", R.layout.document_impl_executors_list_item);
            sKeys.put("layout/document_impl_host_fragment_0", R.layout.document_impl_host_fragment);
            sKeys.put("layout/document_impl_item_attachments_0", R.layout.document_impl_item_attachments);
            sKeys.put("layout/document_impl_item_author_0", R.layout.document_impl_item_author);
            sKeys.put("layout/document_impl_item_base_docs_placeholder_0", R.layout.document_impl_item_base_docs_placeholder);
            sKeys.put("layout/document_impl_item_comment_0", R.layout.document_impl_item_comment);
            sKeys.put("layout/document_impl_item_contractor_0", R.layout.document_impl_item_contractor);
            sKeys.put("layout/document_impl_item_deletion_mark_0", R.layout.document_impl_item_deletion_mark);
            sKeys.put("layout/document_impl_item_description_0", R.layout.document_impl_item_description);
            sKeys.put("layout/document_impl_item_milestone_0", R.layout.document_impl_item_milestone);
            sKeys.put("layout/document_impl_item_milestone_header_0", R.layout.document_impl_item_milestone_header);
            sKeys.put("layout/document_impl_item_money_0", R.layout.document_impl_item_money);
            sKeys.put("layout/document_impl_item_regulation_0", R.layout.document_impl_item_regulation);
            sKeys.put("layout/document_impl_item_specific_info_0", R.layout.document_impl_item_specific_info);
            sKeys.put("layout/document_impl_item_spf_0", R.layout.document_impl_item_spf);
            sKeys.put("layout/document_impl_item_sub_doc_0", R.layout.document_impl_item_sub_doc);
            sKeys.put("layout/document_impl_item_sub_docs_header_0", R.layout.document_impl_item_sub_docs_header);
            sKeys.put("layout/document_impl_item_sub_docs_more_0", R.layout.document_impl_item_sub_docs_more);
            sKeys.put("layout/document_impl_passage_item_0", R.layout.document_impl_passage_item);
        }
    }
}
