package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        /**  Specifies the background color for the card. 
         <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
         "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
         "<code>#<i>aarrggbb</i></code>".
         */
        public static final int cardBackgroundColor = 0x7f030077;
        /**  Specifies the corner radius for the card. 
         */
        public static final int cardCornerRadius = 0x7f030078;
        /**  Specifies the z-axis value for the card 
         */
        public static final int cardElevation = 0x7f030079;
        /**  Specifies the maximum elevation value for the card. 
         */
        public static final int cardMaxElevation = 0x7f03007b;
        /**  Specifies the bounds of the {@link androidx.cardview.widget.CardView}
         should be preserved to add padding on platforms that do not generate rounded
         rectangles for card views. 
         */
        public static final int cardPreventCornerOverlap = 0x7f03007c;
        /**  Specifies whether the card should add extra padding around it to make
         it the same on all platforms.
         */
        public static final int cardUseCompatPadding = 0x7f03007d;
        public static final int cardViewStyle = 0x7f03007e;
        /**  Specifies extra padding to add between the card bounds and contents.
         */
        public static final int contentPadding = 0x7f0300d9;
        public static final int contentPaddingBottom = 0x7f0300da;
        public static final int contentPaddingLeft = 0x7f0300dc;
        public static final int contentPaddingRight = 0x7f0300dd;
        public static final int contentPaddingTop = 0x7f0300df;

        private attr() {}
    }

    public static final class color {
        /**  default card view background color for dark theme. 
         */
        public static final int cardview_dark_background = 0x7f050031;
        /**  default card view background color for light theme. 
         */
        public static final int cardview_light_background = 0x7f050032;
        /**  the shadow color for card views. 
         */
        public static final int cardview_shadow_end_color = 0x7f050033;
        /**  the shadow color for card views. 
         */
        public static final int cardview_shadow_start_color = 0x7f050034;

        private color() {}
    }

    public static final class dimen {
        /**  additional inset to the shadow. 
         */
        public static final int cardview_compat_inset_shadow = 0x7f060054;
        /**  default elevation for card view 
         */
        public static final int cardview_default_elevation = 0x7f060055;
        /**  default radius for card view 
         */
        public static final int cardview_default_radius = 0x7f060056;

        private dimen() {}
    }

    public static final class style {
        public static final int Base_CardView = 0x7f120010;
        /**  Default CardView style. 
         */
        public static final int CardView = 0x7f1200e6;
        public static final int CardView_Dark = 0x7f1200e7;
        public static final int CardView_Light = 0x7f1200e8;

        private style() {}
    }

    public static final class styleable {
        public static final int[] CardView = {
            0x0101013f, 0x01010140, 0x7f030077, 0x7f030078,
            0x7f030079, 0x7f03007b, 0x7f03007c, 0x7f03007d,
            0x7f0300d9, 0x7f0300da, 0x7f0300dc, 0x7f0300dd,
            0x7f0300df
        };
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {}
    }
}
