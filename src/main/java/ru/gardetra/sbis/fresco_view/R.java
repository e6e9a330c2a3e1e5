package ru.gardetra.sbis.fresco_view;

/**
 * Class gives access to fresco-view resources
 */
public final class R {

    /**
     * Drawable resources for shaped image display
     */
    public static final class drawable {

        /**
         * Super ellipse shape for shaped image
         */
        public static final int fresco_view_super_ellipse_vector_mask = 2131231201;
    }

    /**
     * Styleable attributes for custom views
     */
    public static final class styleable {

        /**
         * Styleable attributes for {@link ShapedDraweeView}
         */
        public static final int[] FrescoViewShapedDraweeView = new int[]{2130970439, 2130970976};

        /**
         * Shape for shaped image
         */
        public static final int FrescoViewShapedDraweeView_maskShape = 0;

        /**
         * Color of the background for shaped image
         */
        public static final int FrescoViewShapedDraweeView_shapeBackgroundColor = 1;
    }

    /**
     * Attribute resources for customise the Fresco components
     */
    public static final class attr {

        /**
         * Attribute resource for customize the mask shape
         */
        public static final int maskShape = 2130970439;

        /**
         * Attribute resource for customize the shape background color
         */
        public static final int shapeBackgroundColor = 2130970976;

    }

    /**
     * Id resources for the Fresco components
     */
    public static final class id {

        /**
         * Resource id for display state tag of {@link com.facebook.drawee.view.DraweeView}
         */
        public static final int fresco_view_drawee_view_state_tag_key = 2131363424;
    }
}
