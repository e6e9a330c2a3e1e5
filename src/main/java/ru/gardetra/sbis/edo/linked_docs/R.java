package ru.gardetra.sbis.edo.linked_docs;

public final class R {
  public static final class attr {
    public static final int edoLinkedDocsTheme = 2130969757;
  }

  public static final class dimen {
    public static final int edolinkeddocs_padding_none = 2131166165;
  }

  public static final class id {
    public static final int edolinkeddocs_brief = 2131363181;

    public static final int edolinkeddocs_comment = 2131363182;

    public static final int edolinkeddocs_date = 2131363183;

    public static final int edolinkeddocs_header = 2131363184;

    public static final int edolinkeddocs_person_name = 2131363185;

    public static final int edolinkeddocs_person_photo = 2131363186;

    public static final int edolinkeddocs_regulations = 2131363187;

    public static final int edolinkeddocs_root = 2131363188;

    public static final int linked_docs_list = 2131363621;

    public static final int list_refresher = 2131363628;

    public static final int progress = 2131364196;

    public static final int stubView = 2131364491;

    public static final int toolbar = 2131364777;
  }

  public static final class layout {
    public static final int edolinkeddocs_extended_item = 2131558866;

    public static final int edolinkeddocs_fragment = 2131558867;

    public static final int edolinkeddocs_item = 2131558868;
  }

  public static final class string {
    public static final int edolinkeddocs_screen_title = 2131887899;
  }

  public static final class style {
    public static final int EdoLinkedDocsSwipeBackActivityAnim = 2131952169;

    public static final int EdoLinkedDocsSwipeBackActivityTheme = 2131952170;
  }
}
