package miuix.animation;

public final class R {
    private R() {
    }

    public final static class id {
        public static final int miuix_animation_tag_foreground_color = 0x7F0A014F;
        public static final int miuix_animation_tag_init_layout = 0x7F0A0151;
        public static final int miuix_animation_tag_set_width = 0x7F0A0155;
        public static final int miuix_animation_tag_set_height = 0x7F0A0154;
        public static final int miuix_animation_tag_view_hover_corners = 0x7F0A0157;
        public static final int miuix_animation_tag_view_touch_corners = 0x7F0A0158;
        public static final int miuix_animation_tag_view_touch_padding_rect = 0x7F0A0159;
        public static final int miuix_animation_tag_view_touch_rect = 0x7F0A015A;
        public static final int miuix_animation_tag_view_touch_rect_gravity = 0x7F0A015B;
        public static final int miuix_animation_tag_view_touch_rect_location_mode = 0x7F0A015C;
        public static final int miuix_animation_tag_view_touch_rect_offset_x = 0x7F0A015D;
        public static final int miuix_animation_tag_view_touch_rect_offset_y = 0x7F0A015E;

        private id() {
        }
    }
}
