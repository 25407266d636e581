package com.draroro.tymonlibrary;

public final class R {
    private R() {
    }

    public static final class styleable {
        public static final int[] CoordinatorLayout = new int[]{2130968853, 2130969217};
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] CoordinatorLayout_Layout = new int[]{16842931, 2130968856, 2130968857, 2130968858, 2130968902, 2130968911, 2130968912};
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int[] FontFamily = new int[]{2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 2130968809, 2130968818, 2130968819};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;

        private styleable() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131820824;
        public static final int TextAppearance_Compat_Notification_Info = 2131820825;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820827;
        public static final int TextAppearance_Compat_Notification_Time = 2131820830;
        public static final int TextAppearance_Compat_Notification_Title = 2131820832;
        public static final int Widget_Compat_NotificationActionContainer = 2131820952;
        public static final int Widget_Compat_NotificationActionText = 2131820953;
        public static final int Widget_Support_CoordinatorLayout = 2131820973;

        private style() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755102;
        public static final int status_bar_notification_info_overflow = 2131755783;

        private string() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131427505;
        public static final int notification_action_tombstone = 2131427506;
        public static final int notification_template_custom_big = 2131427513;
        public static final int notification_template_icon_group = 2131427514;
        public static final int notification_template_part_chronometer = 2131427518;
        public static final int notification_template_part_time = 2131427519;

        private layout() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361803;

        private integer() {
        }
    }

    public static final class id {
        public static final int action_container = 2131296310;
        public static final int action_divider = 2131296312;
        public static final int action_image = 2131296313;
        public static final int action_text = 2131296320;
        public static final int actions = 2131296321;
        public static final int async = 2131296334;
        public static final int blocking = 2131296342;
        public static final int bottom = 2131296343;
        public static final int chronometer = 2131296382;
        public static final int dataBinding = 2131296417;
        public static final int end = 2131296455;
        public static final int forever = 2131296490;
        public static final int icon = 2131296506;
        public static final int icon_group = 2131296507;
        public static final int info = 2131296518;
        public static final int italic = 2131296532;
        public static final int left = 2131296573;
        public static final int line1 = 2131296575;
        public static final int line3 = 2131296576;
        public static final int none = 2131296660;
        public static final int normal = 2131296661;
        public static final int notification_background = 2131296665;
        public static final int notification_main_column = 2131296666;
        public static final int notification_main_column_container = 2131296667;
        public static final int onAttachStateChangeListener = 2131296670;
        public static final int onDateChanged = 2131296671;
        public static final int right = 2131296723;
        public static final int right_icon = 2131296724;
        public static final int right_side = 2131296725;
        public static final int start = 2131296803;
        public static final int tag_transition_group = 2131296819;
        public static final int text = 2131296820;
        public static final int text2 = 2131296821;
        public static final int textWatcher = 2131296827;
        public static final int time = 2131296836;
        public static final int title = 2131296838;
        public static final int top = 2131296843;

        private id() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231219;
        public static final int notification_bg = 2131231220;
        public static final int notification_bg_low = 2131231221;
        public static final int notification_bg_low_normal = 2131231222;
        public static final int notification_bg_low_pressed = 2131231223;
        public static final int notification_bg_normal = 2131231224;
        public static final int notification_bg_normal_pressed = 2131231225;
        public static final int notification_icon_background = 2131231226;
        public static final int notification_template_icon_bg = 2131231227;
        public static final int notification_template_icon_low_bg = 2131231228;
        public static final int notification_tile_bg = 2131231229;
        public static final int notify_panel_notification_icon_bg = 2131231230;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165283;
        public static final int compat_button_inset_vertical_material = 2131165284;
        public static final int compat_button_padding_horizontal_material = 2131165285;
        public static final int compat_button_padding_vertical_material = 2131165286;
        public static final int compat_control_corner_material = 2131165287;
        public static final int notification_action_icon_size = 2131165436;
        public static final int notification_action_text_size = 2131165437;
        public static final int notification_big_circle_margin = 2131165438;
        public static final int notification_content_margin_start = 2131165439;
        public static final int notification_large_icon_height = 2131165440;
        public static final int notification_large_icon_width = 2131165441;
        public static final int notification_main_column_padding_top = 2131165442;
        public static final int notification_media_narrow_margin = 2131165443;
        public static final int notification_right_icon_size = 2131165444;
        public static final int notification_right_side_padding_top = 2131165445;
        public static final int notification_small_icon_background_padding = 2131165446;
        public static final int notification_small_icon_size_as_large = 2131165447;
        public static final int notification_subtext_size = 2131165448;
        public static final int notification_top_pad = 2131165449;
        public static final int notification_top_pad_large_text = 2131165450;

        private dimen() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099874;
        public static final int notification_icon_bg_color = 2131099875;
        public static final int ripple_material_light = 2131099893;
        public static final int secondary_text_default_material_light = 2131099896;

        private color() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class attr {
        public static final int coordinatorLayoutStyle = 2130968742;
        public static final int font = 2130968809;
        public static final int fontProviderAuthority = 2130968812;
        public static final int fontProviderCerts = 2130968813;
        public static final int fontProviderFetchStrategy = 2130968814;
        public static final int fontProviderFetchTimeout = 2130968815;
        public static final int fontProviderPackage = 2130968816;
        public static final int fontProviderQuery = 2130968817;
        public static final int fontStyle = 2130968818;
        public static final int fontWeight = 2130968819;
        public static final int keylines = 2130968853;
        public static final int layout_anchor = 2130968856;
        public static final int layout_anchorGravity = 2130968857;
        public static final int layout_behavior = 2130968858;
        public static final int layout_dodgeInsetEdges = 2130968902;
        public static final int layout_insetEdge = 2130968911;
        public static final int layout_keyline = 2130968912;
        public static final int statusBarBackground = 2130969217;

        private attr() {
        }
    }
}
