package app.solbevex;

/**
 * The Solbevex module resources.
 *
 * @hide
 */
public final class SolbevexResources {

    private SolbevexResources() {
    }

    /**
     * The Color.
     *
     * @hide
     */
    public static final class Color {

        /**
         * The touch tint color of light theme.
         */
        public static final int miuix_solbevex_color_touch_tint_light = 2131100911;
        /**
         * The touch tint color of dark theme.
         */
        public static final int miuix_solbevex_color_touch_tint_dark = 2131100907;
        /**
         * The touch tint light color of light theme.
         */
        public static final int miuix_solbevex_color_touch_tint_light_p1 = 2131100912;
        /**
         * The touch tint light color of dark theme.
         */
        public static final int miuix_solbevex_color_touch_tint_dark_p1 = 2131100908;
        /**
         * The touch tint light color of light theme.
         */
        public static final int miuix_solbevex_color_touch_tint_light_p2 = 2131100913;
        /**
         * The touch tint dark color of dark theme.
         */
        public static final int miuix_solbevex_color_touch_tint_dark_p2 = 2131100909;
        /**
         * The touch tint light color of light theme.
         */
        public static final int miuix_solbevex_color_touch_tint_light_p3 = 2131100914;
        /**
         * The touch tint dark color of dark theme.
         */
        public static final int miuix_solbevex_color_touch_tint_dark_p3 = 2131100910;

        /**
         * The hover light color of light theme.
         */
        public static final int miuix_solbevex_color_hover_tint_light = 2131100905;
        /**
         * The hover dark color of dark theme.
         */
        public static final int miuix_solbevex_color_hover_tint_dark = 2131100904;

        /**
         * The blink tint color.
         */
        public static final int miuix_solbevex_color_blink_tint = 2131100902;

        /**
         * The touch tint color.
         */
        public static final int miuix_solbevex_color_touch_tint = 2131100906;

        /**
         * The hover tint color.
         */
        public static final int miuix_solbevex_color_hover_tint = 2131100903;

        private Color() {
        }
    }

    /**
     * The Id.
     *
     * @hide
     */
    public static final class Id {

        /**
         * The tag for Animator.
         */
        public static final int solbevex_tag_animator = 2131362040;

        /**
         * The tag for init layout.
         */
        public static final int miuix_animation_tag_init_layout = 2131362129;
        /**
         * The tag for list view position.
         */
        public static final int miuix_animation_tag_listview_pos = 2131362131;
        /**
         * The tag for set height.
         */
        public static final int miuix_animation_tag_set_height = 2131362132;
        /**
         * The tag for set width.
         */
        public static final int miuix_animation_tag_set_width = 2131362133;
        /**
         * The tag for set view hover corners.
         */
        public static final int miuix_animation_tag_view_hover_corners = 2131362135;
        /**
         * The tag for set view touch corners.
         */
        public static final int miuix_animation_tag_view_touch_corners = 2131362136;
        /**
         * The tag for set touch view padding rect.
         */
        public static final int miuix_animation_tag_view_touch_padding_rect = 2131362137;
        /**
         * The touch view rect tag.
         */
        public static final int miuix_animation_tag_view_touch_rect = 2131362138;
        /**
         * The touch view rect gravity tag.
         */
        public static final int miuix_animation_tag_view_touch_rect_gravity = 2131362139;
        /**
         * The touch view rect offset x tag.
         */
        public static final int miuix_animation_tag_view_touch_rect_offset_x = 2131362141;
        /**
         * The touch view rect offset y tag.
         */
        public static final int miuix_animation_tag_view_touch_rect_offset_y = 2131362142;
        /**
         * The touch view rect location mode tag.
         */
        public static final int miuix_animation_tag_view_touch_rect_location_mode = 2131362140;
        /**
         * The tag for foreground color.
         */
        public static final int miuix_animation_tag_foreground_color = 2131362127;
        /**
         * The tag for set view hover translation x.
         */
        public static final int miuix_animation_tag_hover_set_translation_x = 2131362128;
        /**
         * The tag for set view is dragging.
         */
        public static final int miuix_animation_tag_is_dragging = 2131362130;
        /**
         * The tag for set view on touch listener.
         */
        public static final int miuix_animation_tag_touch_listener = 2131362134;

        private Id() {
        }
    }

}
