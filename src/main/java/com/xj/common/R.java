package com.xj.common;

public final class R {

    public static final class anim {
        public static final int comm_rotate_360 = 2130771997;

        private anim() {
        }
    }

    public static final class attr {
        public static final int barStyle = 2130968703;
        public static final int blur_bg_color_focus = 2130968726;
        public static final int blur_bg_radius = 2130968727;
        public static final int blur_center_icon = 2130968728;
        public static final int blur_center_icon_focus = 2130968729;
        public static final int bottomLineHeight = 2130968738;
        public static final int bottomLineNormalColor = 2130968739;
        public static final int bottomLineSelectedColor = 2130968740;
        public static final int childVerticalPadding = 2130968875;
        public static final int cursorColor = 2130969049;
        public static final int cursorDuration = 2130969050;
        public static final int cursorWidth = 2130969052;
        public static final int figures = 2130969230;
        public static final int gc_bgColor = 2130969294;
        public static final int gc_bgEndColor = 2130969295;
        public static final int gc_bgStartColor = 2130969296;
        public static final int gc_hPadding = 2130969297;
        public static final int gc_max = 2130969298;
        public static final int gc_min = 2130969299;
        public static final int gc_progress = 2130969300;
        public static final int gc_progressColor = 2130969301;
        public static final int gc_progressEndColor = 2130969302;
        public static final int gc_progressHeight = 2130969303;
        public static final int gc_progressStartColor = 2130969304;
        public static final int gc_roundedProgress = 2130969305;
        public static final int gc_show_model = 2130969306;
        public static final int isShowLeftViewFirst = 2130969411;
        public static final int leftBackground = 2130969578;
        public static final int leftForeground = 2130969579;
        public static final int leftHorizontalPadding = 2130969580;
        public static final int leftIcon = 2130969581;
        public static final int leftIconGravity = 2130969582;
        public static final int leftIconHeight = 2130969583;
        public static final int leftIconPadding = 2130969584;
        public static final int leftIconTint = 2130969585;
        public static final int leftIconWidth = 2130969586;
        public static final int leftTitle = 2130969589;
        public static final int leftTitleColor = 2130969590;
        public static final int leftTitleOverflowMode = 2130969591;
        public static final int leftTitleSize = 2130969592;
        public static final int leftTitleStyle = 2130969593;
        public static final int lineDrawable = 2130969600;
        public static final int lineSize = 2130969602;
        public static final int lineVisible = 2130969604;
        public static final int mclv_duration = 2130969708;
        public static final int mclv_first_color = 2130969709;
        public static final int mclv_rate_first_round = 2130969710;
        public static final int mclv_second_color = 2130969711;
        public static final int mclv_start_angle = 2130969712;
        public static final int mclv_stroke_width = 2130969713;
        public static final int mclv_three_color = 2130969714;
        public static final int progress_animate_duration = 2130969909;
        public static final int progress_circle_sweep_angle = 2130969910;
        public static final int progress_color = 2130969911;
        public static final int progress_color_background = 2130969912;
        public static final int progress_paint_bg_width = 2130969913;
        public static final int progress_paint_value_width = 2130969914;
        public static final int progress_rect_radius = 2130969916;
        public static final int progress_rect_text_align = 2130969917;
        public static final int progress_start_animate = 2130969918;
        public static final int progress_text = 2130969919;
        public static final int progress_text_color = 2130969920;
        public static final int progress_text_size = 2130969921;
        public static final int progress_text_visible = 2130969922;
        public static final int progress_type = 2130969923;
        public static final int progress_value = 2130969925;
        public static final int progress_value_max = 2130969926;
        public static final int rightBackground = 2130969964;
        public static final int rightForeground = 2130969965;
        public static final int rightHorizontalPadding = 2130969966;
        public static final int rightIcon = 2130969967;
        public static final int rightIconGravity = 2130969968;
        public static final int rightIconHeight = 2130969969;
        public static final int rightIconPadding = 2130969970;
        public static final int rightIconTint = 2130969971;
        public static final int rightIconWidth = 2130969972;
        public static final int rightTitle = 2130969974;
        public static final int rightTitleColor = 2130969975;
        public static final int rightTitleOverflowMode = 2130969976;
        public static final int rightTitleSize = 2130969977;
        public static final int rightTitleStyle = 2130969978;
        public static final int selectedBackgroundColor = 2130970033;
        public static final int shimmerLayoutStyle = 2130970114;
        public static final int shimmer_angle = 2130970115;
        public static final int shimmer_center_width = 2130970116;
        public static final int shimmer_color = 2130970117;
        public static final int shimmer_duration = 2130970118;
        public static final int shimmer_width = 2130970119;
        public static final int title = 2130970598;
        public static final int titleColor = 2130970601;
        public static final int titleGravity = 2130970603;
        public static final int titleHorizontalPadding = 2130970604;
        public static final int titleIcon = 2130970605;
        public static final int titleIconGravity = 2130970606;
        public static final int titleIconHeight = 2130970607;
        public static final int titleIconPadding = 2130970608;
        public static final int titleIconTint = 2130970609;
        public static final int titleIconWidth = 2130970610;
        public static final int titleOverflowMode = 2130970617;
        public static final int titleSize = 2130970619;
        public static final int titleStyle = 2130970620;
        public static final int useTextInput = 2130970696;
        public static final int verCodeMargin = 2130970701;

        private attr() {
        }
    }

    public static final class color {
        public static final int comm_664D8FFF = 2131099782;
        public static final int comm_FFC0C4CC = 2131099783;
        public static final int comm_black = 2131099784;
        public static final int comm_black3 = 2131099785;
        public static final int comm_black5 = 2131099786;
        public static final int comm_black6 = 2131099787;
        public static final int comm_black8 = 2131099788;
        public static final int comm_black_81 = 2131099789;
        public static final int comm_black_a5 = 2131099790;
        public static final int comm_black_a55 = 2131099791;
        public static final int comm_black_b4 = 2131099792;
        public static final int comm_black_d5 = 2131099793;
        public static final int comm_black_ff6 = 2131099794;
        public static final int comm_blur_overlay_color = 2131099795;
        public static final int comm_c0c0c0 = 2131099796;
        public static final int comm_collect_fill_yellow = 2131099797;
        public static final int comm_color_blue_66ADFF = 2131099798;
        public static final int comm_color_grey_B8BBC2 = 2131099799;
        public static final int comm_color_transparent = 2131099800;
        public static final int comm_comm_dialog_bg = 2131099801;
        public static final int comm_default_bg = 2131099802;
        public static final int comm_gradient_end_color = 2131099803;
        public static final int comm_gradient_start_color = 2131099804;
        public static final int comm_gray_d5_a03 = 2131099805;
        public static final int comm_gray_ec = 2131099806;
        public static final int comm_green_33D9A4 = 2131099807;
        public static final int comm_l_bg_color_090909 = 2131099808;
        public static final int comm_l_bg_color_121212 = 2131099809;
        public static final int comm_l_bg_color_1A9FFC = 2131099810;
        public static final int comm_l_bg_color_22262E = 2131099811;
        public static final int comm_l_bg_color_252525 = 2131099812;
        public static final int comm_l_bg_color_3467BE = 2131099813;
        public static final int comm_l_bg_color_3D3D3D = 2131099814;
        public static final int comm_l_bg_color_3D434F = 2131099815;
        public static final int comm_l_bg_color_3E424A = 2131099816;
        public static final int comm_l_bg_color_44DE6F = 2131099817;
        public static final int comm_l_bg_color_4D8FFF = 2131099818;
        public static final int comm_l_bg_color_4dFFFFFF = 2131099819;
        public static final int comm_l_bg_color_565656 = 2131099820;
        public static final int comm_l_bg_color_565D6B = 2131099821;
        public static final int comm_l_bg_color_5A6375 = 2131099822;
        public static final int comm_l_bg_color_6ED93C = 2131099823;
        public static final int comm_l_bg_color_71F596 = 2131099824;
        public static final int comm_l_bg_color_90454E60 = 2131099825;
        public static final int comm_l_bg_color_929292 = 2131099826;
        public static final int comm_l_bg_color_999999 = 2131099827;
        public static final int comm_l_bg_color_AE2E2E = 2131099828;
        public static final int comm_l_bg_color_B4B4B4 = 2131099829;
        public static final int comm_l_bg_color_CC3D434F = 2131099830;
        public static final int comm_l_bg_color_CCCCCC = 2131099831;
        public static final int comm_l_bg_color_D9D9D9 = 2131099832;
        public static final int comm_l_bg_color_E4E4E4 = 2131099833;
        public static final int comm_l_bg_color_F260FF = 2131099834;
        public static final int comm_l_bg_color_F2F2F2 = 2131099835;
        public static final int comm_l_bg_color_F84141 = 2131099836;
        public static final int comm_l_bg_color_FA4B62 = 2131099837;
        public static final int comm_l_bg_color_FF2C5E = 2131099838;
        public static final int comm_l_bg_color_FF7553 = 2131099839;
        public static final int comm_l_bg_color_FFEC3D = 2131099840;
        public static final int comm_l_bg_color_FFFFFF = 2131099841;
        public static final int comm_l_bg_gradient_end_color_353B49 = 2131099842;
        public static final int comm_l_bg_gradient_end_color_40444E = 2131099843;
        public static final int comm_l_bg_gradient_start_color_20242F = 2131099844;
        public static final int comm_l_bg_gradient_start_color_2A2D35 = 2131099845;
        public static final int comm_l_text_color_252525 = 2131099846;
        public static final int comm_l_text_color_3D434F = 2131099847;
        public static final int comm_l_text_color_B4B4B4 = 2131099848;
        public static final int comm_l_text_color_CCCCCC = 2131099849;
        public static final int comm_l_text_color_FFF = 2131099850;
        public static final int comm_line = 2131099851;
        public static final int comm_pic_selector_item_pic_bg_white = 2131099852;
        public static final int comm_pic_selector_item_tips_bg_gray = 2131099853;
        public static final int comm_pic_selector_item_tips_text_gray = 2131099854;
        public static final int comm_pic_selector_item_txt_duration_white = 2131099855;
        public static final int comm_pink = 2131099856;
        public static final int comm_pinkF1 = 2131099857;
        public static final int comm_pink_alpha_aa = 2131099858;
        public static final int comm_pink_f5 = 2131099859;
        public static final int comm_red_tips_point = 2131099860;
        public static final int comm_text_black_39 = 2131099861;
        public static final int comm_transparent = 2131099862;
        public static final int comm_white = 2131099863;
        public static final int comm_white_a33 = 2131099864;
        public static final int comm_white_a35 = 2131099865;
        public static final int comm_white_pressed = 2131099866;

        private color() {
        }
    }

    public static final class dimen {
        public static final int comm_bottom_popup_view_radius = 2131165312;
        public static final int comm_download_progress_btn_secondary_text = 2131165313;
        public static final int comm_download_progress_btn_text = 2131165314;
        public static final int comm_follow_btn_width = 2131165315;
        public static final int comm_follow_btn_width_big = 2131165316;
        public static final int comm_l_height_32dp = 2131165317;
        public static final int comm_l_height_40dp = 2131165318;
        public static final int comm_l_height_44dp = 2131165319;
        public static final int comm_l_height_56dp = 2131165320;
        public static final int comm_l_round_radius_8dp = 2131165321;
        public static final int comm_l_shape_inner_margin_bottom_12dp = 2131165322;
        public static final int comm_l_shape_inner_margin_bottom_8dp = 2131165323;
        public static final int comm_l_shape_inner_margin_left_12dp = 2131165324;
        public static final int comm_l_shape_inner_margin_left_16dp = 2131165325;
        public static final int comm_l_shape_inner_margin_left_24dp = 2131165326;
        public static final int comm_l_shape_inner_margin_left_35dp = 2131165327;
        public static final int comm_l_shape_inner_margin_left_4dp = 2131165328;
        public static final int comm_l_shape_inner_margin_left_8dp = 2131165329;
        public static final int comm_l_shape_inner_margin_right_12dp = 2131165330;
        public static final int comm_l_shape_inner_margin_right_16dp = 2131165331;
        public static final int comm_l_shape_inner_margin_right_24dp = 2131165332;
        public static final int comm_l_shape_inner_margin_right_4dp = 2131165333;
        public static final int comm_l_shape_inner_margin_right_8dp = 2131165334;
        public static final int comm_l_shape_inner_margin_top_12dp = 2131165335;
        public static final int comm_l_shape_inner_margin_top_8dp = 2131165336;
        public static final int comm_l_text_size_10sp = 2131165337;
        public static final int comm_l_text_size_12sp = 2131165338;
        public static final int comm_l_text_size_14sp = 2131165339;
        public static final int comm_l_text_size_16sp = 2131165340;
        public static final int comm_l_text_size_18sp = 2131165341;
        public static final int comm_l_text_size_24sp = 2131165342;
        public static final int comm_l_width_132dp = 2131165343;
        public static final int comm_l_width_137dp = 2131165344;
        public static final int comm_l_width_150dp = 2131165345;
        public static final int comm_l_width_270dp = 2131165346;
        public static final int comm_l_width_286dp = 2131165347;
        public static final int comm_l_width_296dp = 2131165348;
        public static final int comm_l_width_340dp = 2131165349;
        public static final int comm_l_width_420dp = 2131165350;
        public static final int comm_l_width_448dp = 2131165351;
        public static final int comm_main_button_group_margin_end = 2131165352;
        public static final int comm_margin_top_of_top_rounded_shadow_bg = 2131165353;
        public static final int comm_mp_k_cf_layout_all_h = 2131165354;
        public static final int comm_mp_k_cf_layout_h = 2131165355;
        public static final int comm_mp_k_cf_layout_w = 2131165356;
        public static final int comm_shimmer_width_center_default = 2131165357;
        public static final int comm_shimmer_width_default = 2131165358;
        public static final int comm_title_bar_back_btn_size = 2131165359;
        public static final int comm_title_bar_height = 2131165360;
        public static final int comm_title_bar_horizontal_padding = 2131165361;
        public static final int comm_title_bar_title_text_size = 2131165362;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int arrow_right_focus_click = 2131230871;
        public static final int arrow_right_normal_click = 2131230873;
        public static final int bar_arrows_left_black = 2131230884;
        public static final int bar_arrows_left_white = 2131230885;
        public static final int bar_drawable_placeholder = 2131230886;
        public static final int com_white_bg_btn_b = 2131231208;
        public static final int com_white_bg_btn_x = 2131231209;
        public static final int com_white_bg_btn_y = 2131231210;
        public static final int comm_anim_progressbar_circle_pink = 2131231213;
        public static final int comm_bg_empty = 2131231214;
        public static final int comm_bg_error = 2131231215;
        public static final int comm_bg_toast_frame = 2131231216;
        public static final int comm_details_downloading_button_background = 2131231217;
        public static final int comm_disable_drag_select_btn = 2131231218;
        public static final int comm_download_del = 2131231219;
        public static final int comm_download_select = 2131231220;
        public static final int comm_download_select_all = 2131231221;
        public static final int comm_download_select_all_un = 2131231222;
        public static final int comm_download_select_un = 2131231223;
        public static final int comm_download_start = 2131231224;
        public static final int comm_download_stop = 2131231225;
        public static final int comm_download_wait = 2131231226;
        public static final int comm_drag_btn = 2131231227;
        public static final int comm_drag_select_btn = 2131231228;
        public static final int comm_drag_select_btn_red = 2131231229;
        public static final int comm_drag_unselect_btn = 2131231230;
        public static final int comm_floating_bottom_bg = 2131231231;
        public static final int comm_floating_bottom_up_arrow = 2131231232;
        public static final int comm_floating_close_btn = 2131231233;
        public static final int comm_floating_drag_icon = 2131231234;
        public static final int comm_guide_close_gry = 2131231235;
        public static final int comm_ic_progressbar_circle_pink = 2131231236;
        public static final int comm_icon_guide_notification_bg = 2131231237;
        public static final int comm_icon_loading = 2131231238;
        public static final int comm_icon_quit_pip_logo = 2131231240;
        public static final int comm_loading = 2131231241;
        public static final int comm_loading_blue = 2131231242;
        public static final int comm_rounded = 2131231245;
        public static final int comm_rounded_10 = 2131231246;
        public static final int comm_rounded_8 = 2131231247;
        public static final int comm_rounded_highlight = 2131231248;
        public static final int comm_svg_ic_3_point_horizontal_black_18dp = 2131231249;
        public static final int comm_svg_ic_3_point_horizontal_gray_18dp = 2131231250;
        public static final int comm_svg_ic_3_point_horizontal_white_18dp = 2131231251;
        public static final int comm_svg_ic_3_point_horizontal_white_24dp = 2131231252;
        public static final int comm_svg_ic_all_game_gray = 2131231253;
        public static final int comm_svg_ic_all_game_pink = 2131231254;
        public static final int comm_svg_ic_back_black = 2131231255;
        public static final int comm_svg_ic_back_white = 2131231256;
        public static final int comm_svg_ic_collect_black_unfilled_24dp = 2131231257;
        public static final int comm_svg_ic_pic_white = 2131231258;
        public static final int comm_svg_ic_svg_collect_gray_unfilled_20dp = 2131231259;
        public static final int comm_svg_ic_svg_collect_white_unfilled_24dp = 2131231260;
        public static final int comm_svg_ic_svg_collect_yellow_filled_20dp = 2131231261;
        public static final int comm_svg_ic_svg_collect_yellow_filled_24dp = 2131231262;
        public static final int comm_svg_ic_svg_search_black_24dp = 2131231263;
        public static final int comm_svg_ic_svg_search_gray_24dp = 2131231264;
        public static final int comm_svg_ic_svg_search_white_24dp = 2131231265;
        public static final int comm_switch_disabled_off = 2131231266;
        public static final int comm_switch_disabled_on = 2131231267;
        public static final int comm_switch_off = 2131231268;
        public static final int comm_switch_off_focus = 2131231269;
        public static final int comm_switch_on = 2131231270;
        public static final int comm_white_bg_btn_a = 2131231271;
        public static final int common_back = 2131231272;
        public static final int common_page_bg = 2131231293;
        public static final int common_verify_dialog_close = 2131231294;
        public static final int fw_icon_gh = 2131231470;
        public static final int llanuncher_promotional_dialog_bg_en = 2131232252;
        public static final int llanuncher_promotional_dialog_bg_zh = 2131232253;
        public static final int mapping_floating_titile_s_bg = 2131232488;

        private drawable() {
        }
    }

    public static final class font {
        public static final int d_din_pro_600_semibold = 2131296256;

        private font() {
        }
    }

    public static final class id {
        public static final int bg_view = 2131362103;
        public static final int bottom_bg = 2131362146;
        public static final int btn_bpv_switch_mode_start_game = 2131362229;
        public static final int btn_bpv_tips_back = 2131362230;
        public static final int button = 2131362374;
        public static final int cancel_layout = 2131362405;
        public static final int cancel_tv = 2131362407;
        public static final int cb_post_item_follow = 2131362450;
        public static final int cb_post_item_like = 2131362451;
        public static final int closeIv = 2131362531;
        public static final int collapse_layout = 2131362537;
        public static final int common_focus_cl = 2131362542;
        public static final int confirm__tv = 2131362550;
        public static final int confirm_layout = 2131362553;
        public static final int constraint_pic_selector_tips = 2131362562;
        public static final int constraint_progress_btn_root = 2131362563;
        public static final int constraint_root = 2131362566;
        public static final int contextTv = 2131362578;
        public static final int desc_tv = 2131362632;
        public static final int downloadIv = 2131362694;
        public static final int download_progress = 2131362697;
        public static final int emulatorIv = 2131362770;
        public static final int emulatorTv = 2131362772;
        public static final int end = 2131362780;
        public static final int floating_iv_close = 2131362951;
        public static final int floating_iv_drag = 2131362952;
        public static final int group_start_icon = 2131363069;
        public static final int highlight_tv = 2131363097;
        public static final int imageView = 2131363141;
        public static final int itemViewRoot = 2131363189;
        public static final int iv = 2131363199;
        public static final int ivBlur = 2131363205;
        public static final int iv_arrow = 2131363258;
        public static final int iv_bg = 2131363273;
        public static final int iv_bpv_pre_launching_game_icon = 2131363277;
        public static final int iv_bpv_switch_mode_cancel = 2131363278;
        public static final int iv_bpv_tips_cancel = 2131363279;
        public static final int iv_icon = 2131363369;
        public static final int iv_pic_center = 2131363404;
        public static final int iv_pic_left = 2131363405;
        public static final int iv_pic_right = 2131363406;
        public static final int iv_pic_selector_bg_add_ic = 2131363407;
        public static final int iv_pic_selector_item_del = 2131363408;
        public static final int iv_pic_selector_item_pic = 2131363409;
        public static final int iv_post_item_observer_avatar = 2131363415;
        public static final int iv_start_icon = 2131363456;
        public static final int iv_switch = 2131363460;
        public static final int layout = 2131363544;
        public static final int layout_global_container = 2131363574;
        public static final int light = 2131363636;
        public static final int lly_game_filter_popup_root = 2131363691;
        public static final int loadingView = 2131363696;
        public static final int loading_iv = 2131363700;
        public static final int mFilterRv = 2131363735;
        public static final int marquee = 2131363772;
        public static final int middle = 2131363865;
        public static final int msg = 2131363947;
        public static final int night = 2131364031;
        public static final int noTv = 2131364034;
        public static final int none = 2131364038;
        public static final int overlay_view = 2131364101;
        public static final int pics_post_item_pics = 2131364151;
        public static final int progress = 2131364191;
        public static final int progressFl = 2131364195;
        public static final int progressTv = 2131364196;
        public static final int progress_bpv_pre_launching_game_launching = 2131364205;
        public static final int progress_bpv_pre_launching_game_unzipping = 2131364206;
        public static final int quit = 2131364253;
        public static final int ripple = 2131364389;
        public static final int rootView = 2131364407;
        public static final int rv_title = 2131364472;
        public static final int scroll_view = 2131364510;
        public static final int select_layout = 2131364558;
        public static final int space_margin = 2131364643;
        public static final int space_start_padding = 2131364644;
        public static final int start = 2131364664;
        public static final int tagTv1 = 2131364796;
        public static final int tagTv2 = 2131364797;
        public static final int tagTv3 = 2131364798;
        public static final int taskCountTv = 2131364814;
        public static final int textView = 2131364828;
        public static final int titleTv = 2131364861;
        public static final int title_tv = 2131364874;
        public static final int top_bg = 2131364903;
        public static final int transparent = 2131364925;
        public static final int triggerDelayKey = 2131364927;
        public static final int triggerLastTimeKey = 2131364928;
        public static final int tv_back = 2131365022;
        public static final int tv_bpv_pre_launching_game_launching = 2131365029;
        public static final int tv_bpv_pre_launching_game_name = 2131365030;
        public static final int tv_bpv_pre_launching_game_unzipping = 2131365031;
        public static final int tv_bpv_switch_mode_content = 2131365032;
        public static final int tv_bpv_switch_mode_title = 2131365033;
        public static final int tv_bpv_tips_content = 2131365034;
        public static final int tv_bpv_tips_title = 2131365035;
        public static final int tv_content = 2131365083;
        public static final int tv_entrance = 2131365122;
        public static final int tv_game_filter_popup_title = 2131365164;
        public static final int tv_pic_count = 2131365263;
        public static final int tv_pic_selector_bg_add_hint = 2131365264;
        public static final int tv_pic_selector_item_duration = 2131365265;
        public static final int tv_post_item_comment = 2131365272;
        public static final int tv_post_item_content = 2131365273;
        public static final int tv_post_item_expand = 2131365274;
        public static final int tv_post_item_ip_address = 2131365275;
        public static final int tv_post_item_like = 2131365276;
        public static final int tv_post_item_observer_name = 2131365277;
        public static final int tv_post_item_phone_model = 2131365278;
        public static final int tv_post_item_release_data = 2131365279;
        public static final int tv_post_item_share = 2131365280;
        public static final int tv_post_item_title = 2131365281;
        public static final int tv_progress_btn_secondary = 2131365287;
        public static final int tv_title = 2131365344;
        public static final int v_bpv_switch = 2131365411;
        public static final int view_bg = 2131365459;
        public static final int view_select = 2131365506;
        public static final int view_unselect = 2131365518;
        public static final int vp_content = 2131365526;
        public static final int web_view = 2131365536;
        public static final int yesTv = 2131365575;

        private id() {
        }
    }

    public static final class layout {
        public static final int comm_activity_web = 2131558519;
        public static final int comm_adapter_item_pic_selector = 2131558520;
        public static final int comm_adapter_item_post = 2131558521;
        public static final int comm_bottom_popup_view_pre_launching_game = 2131558522;
        public static final int comm_bottom_popup_view_switch_mode = 2131558523;
        public static final int comm_bottom_popup_view_tips = 2131558524;
        public static final int comm_comm_center_popu_layout = 2131558525;
        public static final int comm_comm_dialog = 2131558526;
        public static final int comm_dialog_fragment = 2131558527;
        public static final int comm_dialog_fragment_verify = 2131558528;
        public static final int comm_download_window_layout = 2131558529;
        public static final int comm_game_filter_popup = 2131558530;
        public static final int comm_game_filter_popup_item = 2131558531;
        public static final int comm_game_tag_view = 2131558532;
        public static final int comm_item_left_setting_menu = 2131558533;
        public static final int comm_item_left_setting_menu_center = 2131558534;
        public static final int comm_item_pic_and_text = 2131558535;
        public static final int comm_layout_empty = 2131558536;
        public static final int comm_layout_error = 2131558537;
        public static final int comm_layout_loading = 2131558538;
        public static final int comm_layout_progress_button = 2131558539;
        public static final int comm_layout_toast_gravity = 2131558540;
        public static final int comm_mapping_floating_layout = 2131558541;
        public static final int comm_mapping_floating_title_item = 2131558542;
        public static final int comm_rounded_3_pic_preview_view = 2131558543;
        public static final int comm_switch_btn = 2131558544;
        public static final int comm_toast_custom_view_buble_bg = 2131558545;
        public static final int comm_toast_custom_view_red_bg = 2131558546;
        public static final int comm_view_blur_imageview = 2131558547;
        public static final int comm_view_menu_button = 2131558548;
        public static final int comm_view_normal_menu_button = 2131558549;
        public static final int item_jump_text = 2131558721;
        public static final int item_un_support = 2131558752;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int comm_arrow_left_blank = 2131755008;
        public static final int comm_arrow_right_black_ic = 2131755009;
        public static final int comm_bell_ic_black = 2131755010;
        public static final int comm_cancel_ic = 2131755011;
        public static final int comm_comment_ic_gray = 2131755012;
        public static final int comm_comment_ic_white = 2131755013;
        public static final int comm_download_black_ic = 2131755014;
        public static final int comm_download_black_ic_with_point = 2131755015;
        public static final int comm_handheld_console_ic = 2131755016;
        public static final int comm_home_library_categorize_ic = 2131755017;
        public static final int comm_like_ic_checked = 2131755018;
        public static final int comm_like_ic_gray_normal = 2131755019;
        public static final int comm_pic_selector_ic_add = 2131755020;
        public static final int comm_pic_selector_ic_del = 2131755021;
        public static final int comm_placeholder_bg = 2131755022;
        public static final int comm_share_ic_gray = 2131755023;
        public static final int comm_top_rounded_shadow_bg = 2131755024;
        public static final int ic_launcher = 2131755027;
        public static final int notification_small_icon = 2131755038;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int back = 2131886081;
        public static final int click = 2131886083;
        public static final int ineffective = 2131886094;
        public static final int joinparty = 2131886095;
        public static final int leaveparty = 2131886098;
        public static final int scroll = 2131886100;
        public static final int tab_switch = 2131886101;

        private raw() {
        }
    }

    public static final class string {
        public static final int bar_string_placeholder = 2131951798;
        public static final int circle_progress_value = 2131951930;
        public static final int comm_add = 2131951975;
        public static final int comm_added = 2131951976;
        public static final int comm_all_categories = 2131951977;
        public static final int comm_all_game = 2131951978;
        public static final int comm_ando_str_all_file_size = 2131951979;
        public static final int comm_ando_str_count_max = 2131951980;
        public static final int comm_ando_str_count_min = 2131951981;
        public static final int comm_ando_str_single_file_size = 2131951982;
        public static final int comm_ando_str_single_file_type_mismatch = 2131951983;
        public static final int comm_back = 2131951984;
        public static final int comm_be_downloading_progress = 2131951985;
        public static final int comm_cancel = 2131951986;
        public static final int comm_close = 2131951987;
        public static final int comm_collapse = 2131951988;
        public static final int comm_collapse_text = 2131951989;
        public static final int comm_connecting = 2131951990;
        public static final int comm_continue = 2131951991;
        public static final int comm_create_shortcut_tips = 2131951992;
        public static final int comm_del = 2131951993;
        public static final int comm_dialog_tips = 2131951994;
        public static final int comm_download = 2131951995;
        public static final int comm_downloading_something = 2131951996;
        public static final int comm_expand = 2131951997;
        public static final int comm_follow = 2131951998;
        public static final int comm_followed = 2131951999;
        public static final int comm_full = 2131952000;
        public static final int comm_game_cant_download_admin_repair = 2131952001;
        public static final int comm_game_data_error = 2131952002;
        public static final int comm_game_download_complete = 2131952003;
        public static final int comm_game_download_complete_with_name = 2131952004;
        public static final int comm_game_not_available_download = 2131952005;
        public static final int comm_go_straight_to_the_game = 2131952006;
        public static final int comm_install = 2131952007;
        public static final int comm_install_list_permission_btn = 2131952008;
        public static final int comm_install_list_permission_denied = 2131952009;
        public static final int comm_install_list_permission_desc = 2131952010;
        public static final int comm_install_list_permission_second_desc = 2131952011;
        public static final int comm_install_list_permission_title = 2131952012;
        public static final int comm_launch = 2131952013;
        public static final int comm_launch_the_game = 2131952014;
        public static final int comm_launching = 2131952015;
        public static final int comm_more = 2131952016;
        public static final int comm_network_connected = 2131952017;
        public static final int comm_network_disconnect = 2131952018;
        public static final int comm_network_disconnect_and_check = 2131952019;
        public static final int comm_network_err = 2131952020;
        public static final int comm_network_err_try_again_later = 2131952021;
        public static final int comm_next_step = 2131952022;
        public static final int comm_not_data = 2131952023;
        public static final int comm_not_enough_storage_space_to_download = 2131952024;
        public static final int comm_num_unit_kilo = 2131952025;
        public static final int comm_num_unit_million = 2131952026;
        public static final int comm_num_unit_wan = 2131952027;
        public static final int comm_ok = 2131952028;
        public static final int comm_open = 2131952029;
        public static final int comm_pic_selector_bg_add_hint = 2131952030;
        public static final int comm_request_err = 2131952031;
        public static final int comm_request_timeout = 2131952032;
        public static final int comm_see_all = 2131952033;
        public static final int comm_setting = 2131952034;
        public static final int comm_share = 2131952035;
        public static final int comm_sure_download_games_on_the_mobile_network = 2131952036;
        public static final int comm_tips_content_switch_mode = 2131952037;
        public static final int comm_tips_content_your_game_not_downloaded_cant_launch = 2131952038;
        public static final int comm_tips_title_cant_launch_game = 2131952039;
        public static final int comm_tips_title_switch_mode = 2131952040;
        public static final int comm_unzipping = 2131952041;
        public static final int comm_waiting = 2131952042;
        public static final int common_share_translation_shadow_view = 2131952059;
        public static final int common_share_translation_view = 2131952060;

        private string() {
        }
    }

    public static final class style {
        public static final int TitleBarDefaultStyle = 2132018053;
        public static final int comm_BottomPopupViewBG = 2132018452;
        public static final int comm_BottomPopupViewBtn = 2132018453;
        public static final int comm_BottomPopupViewBtnX = 2132018454;
        public static final int comm_BottomPopupViewContent = 2132018455;
        public static final int comm_BottomPopupViewTitle = 2132018456;
        public static final int comm_BottomSheetDialog = 2132018457;
        public static final int comm_BottomSheetDialogTransparentBg = 2132018458;
        public static final int comm_BottomSheetTransparentBg = 2132018459;
        public static final int comm_FollowBtn = 2132018460;
        public static final int comm_FollowBtn_Pink = 2132018461;
        public static final int comm_FollowBtn_White = 2132018462;
        public static final int comm_GameTag = 2132018463;
        public static final int comm_HjqTitleBar = 2132018464;
        public static final int comm_LikeBtn = 2132018465;
        public static final int comm_PostBottomOptionTv = 2132018466;
        public static final int comm_PostBottomOptionTv_Like = 2132018467;
        public static final int comm_ProgressbarCirclePink = 2132018468;
        public static final int comm_TitleBarBackBtn = 2132018469;
        public static final int comm_TitleBarBackBtn_White = 2132018470;
        public static final int comm_TitleBarConstraintLayout = 2132018471;
        public static final int comm_TitleBarRightBtn = 2132018472;
        public static final int comm_TitleBarRightBtn_RoundedBG = 2132018473;
        public static final int comm_TitleBarRightBtn_Txt = 2132018474;
        public static final int comm_TitleBarTitleTv = 2132018475;
        public static final int comm_TransparentActivityTheme = 2132018476;
        public static final int comm_full_screen_dialog = 2132018477;
        public static final int comm_l_shape_w_132_h_32_r_8_c_CCC = 2132018478;
        public static final int comm_l_shape_w_270_h_40_r_8_c_E4E4E4 = 2132018479;
        public static final int comm_l_shape_w_286_h_44_r_8_c_252525 = 2132018480;
        public static final int comm_l_shape_w_286_h_44_r_8_c_E4E4E4 = 2132018481;
        public static final int comm_l_shape_w_286_h_44_r_8_c_FFF = 2132018482;
        public static final int comm_l_shape_w_340_h_40_r_8_c_999999 = 2132018483;
        public static final int comm_l_shape_w_340_h_40_r_8_c_FFF = 2132018484;
        public static final int comm_l_shape_w_420_h_44_r_8_c_999999 = 2132018485;
        public static final int comm_l_shape_w_420_h_56_r_8_c_999999 = 2132018486;
        public static final int comm_l_shape_w_448_h_44_r_8_c_FFF = 2132018487;
        public static final int comm_l_shape_w_68_h_32_r_8_c_CCC = 2132018488;
        public static final int comm_l_shape_w_96_h_38_r_8_c_252525 = 2132018489;
        public static final int comm_l_text_s_12_c_252525_w_bold = 2132018490;
        public static final int comm_l_text_s_12_c_252525_w_normal = 2132018491;
        public static final int comm_l_text_s_12_c_b4b4b4_w_normal = 2132018492;
        public static final int comm_l_text_s_12_c_fff_w_bold = 2132018493;
        public static final int comm_l_text_s_12_c_fff_w_normal = 2132018494;
        public static final int comm_l_text_s_14_c_252525_w_bold = 2132018495;
        public static final int comm_l_text_s_14_c_252525_w_normal = 2132018496;
        public static final int comm_l_text_s_14_c_b4b4b4_w_normal = 2132018497;
        public static final int comm_l_text_s_14_c_fff_w_bold = 2132018498;
        public static final int comm_l_text_s_14_c_fff_w_normal = 2132018499;
        public static final int comm_l_text_s_16_c_252525_w_bold = 2132018500;
        public static final int comm_l_text_s_16_c_252525_w_normal = 2132018501;
        public static final int comm_l_text_s_16_c_fff_w_bold = 2132018502;
        public static final int comm_l_text_s_16_c_fff_w_normal = 2132018503;
        public static final int comm_l_text_s_18_c_252525_w_bold = 2132018504;
        public static final int comm_l_text_s_18_c_fff_w_bold = 2132018505;
        public static final int comm_l_text_s_24_c_252525_w_bold = 2132018506;
        public static final int comm_l_text_s_24_c_fff_w_bold = 2132018507;
        public static final int comm_l_text_s_32_c_252525_w_bold = 2132018508;

        private style() {
        }
    }

    public static final class styleable {
        public static final int BlurImageView_blur_bg_color_focus = 0;
        public static final int BlurImageView_blur_bg_radius = 1;
        public static final int BlurImageView_blur_center_icon = 2;
        public static final int BlurImageView_blur_center_icon_focus = 3;
        public static final int[] BlurImageView = {R.attr.blur_bg_color_focus, R.attr.blur_bg_radius, R.attr.blur_center_icon, R.attr.blur_center_icon_focus};
        public static final int JProgressView_progress_animate_duration = 0;
        public static final int JProgressView_progress_circle_sweep_angle = 1;
        public static final int JProgressView_progress_color = 2;
        public static final int JProgressView_progress_color_background = 3;
        public static final int JProgressView_progress_paint_bg_width = 4;
        public static final int JProgressView_progress_paint_value_width = 5;
        public static final int JProgressView_progress_rect_radius = 6;
        public static final int JProgressView_progress_rect_text_align = 7;
        public static final int JProgressView_progress_start_animate = 8;
        public static final int JProgressView_progress_text = 9;
        public static final int JProgressView_progress_text_color = 10;
        public static final int JProgressView_progress_text_size = 11;
        public static final int JProgressView_progress_text_visible = 12;
        public static final int JProgressView_progress_type = 13;
        public static final int JProgressView_progress_value = 14;
        public static final int JProgressView_progress_value_max = 15;
        public static final int[] JProgressView = {R.attr.progress_animate_duration, R.attr.progress_circle_sweep_angle, R.attr.progress_color, R.attr.progress_color_background, R.attr.progress_paint_bg_width, R.attr.progress_paint_value_width, R.attr.progress_rect_radius, R.attr.progress_rect_text_align, R.attr.progress_start_animate, R.attr.progress_text, R.attr.progress_text_color, R.attr.progress_text_size, R.attr.progress_text_visible, R.attr.progress_type, R.attr.progress_value, R.attr.progress_value_max};
        public static final int MutlColorLoadingView_mclv_duration = 0;
        public static final int MutlColorLoadingView_mclv_first_color = 1;
        public static final int MutlColorLoadingView_mclv_rate_first_round = 2;
        public static final int MutlColorLoadingView_mclv_second_color = 3;
        public static final int MutlColorLoadingView_mclv_start_angle = 4;
        public static final int MutlColorLoadingView_mclv_stroke_width = 5;
        public static final int MutlColorLoadingView_mclv_three_color = 6;
        public static final int[] MutlColorLoadingView = {R.attr.mclv_duration, R.attr.mclv_first_color, R.attr.mclv_rate_first_round, R.attr.mclv_second_color, R.attr.mclv_start_angle, R.attr.mclv_stroke_width, R.attr.mclv_three_color};
        public static final int ShimmerLayout_shimmer_angle = 0;
        public static final int ShimmerLayout_shimmer_center_width = 1;
        public static final int ShimmerLayout_shimmer_color = 2;
        public static final int ShimmerLayout_shimmer_duration = 3;
        public static final int ShimmerLayout_shimmer_width = 4;
        public static final int[] ShimmerLayout = {R.attr.shimmer_angle, R.attr.shimmer_center_width, R.attr.shimmer_color, R.attr.shimmer_duration, R.attr.shimmer_width};
        public static final int TitleBar_android_background = 0;
        public static final int TitleBar_barStyle = 1;
        public static final int TitleBar_childVerticalPadding = 2;
        public static final int TitleBar_isShowLeftViewFirst = 3;
        public static final int TitleBar_leftBackground = 4;
        public static final int TitleBar_leftForeground = 5;
        public static final int TitleBar_leftHorizontalPadding = 6;
        public static final int TitleBar_leftIcon = 7;
        public static final int TitleBar_leftIconGravity = 8;
        public static final int TitleBar_leftIconHeight = 9;
        public static final int TitleBar_leftIconPadding = 10;
        public static final int TitleBar_leftIconTint = 11;
        public static final int TitleBar_leftIconWidth = 12;
        public static final int TitleBar_leftTitle = 13;
        public static final int TitleBar_leftTitleColor = 14;
        public static final int TitleBar_leftTitleOverflowMode = 15;
        public static final int TitleBar_leftTitleSize = 16;
        public static final int TitleBar_leftTitleStyle = 17;
        public static final int TitleBar_lineDrawable = 18;
        public static final int TitleBar_lineSize = 19;
        public static final int TitleBar_lineVisible = 20;
        public static final int TitleBar_rightBackground = 21;
        public static final int TitleBar_rightForeground = 22;
        public static final int TitleBar_rightHorizontalPadding = 23;
        public static final int TitleBar_rightIcon = 24;
        public static final int TitleBar_rightIconGravity = 25;
        public static final int TitleBar_rightIconHeight = 26;
        public static final int TitleBar_rightIconPadding = 27;
        public static final int TitleBar_rightIconTint = 28;
        public static final int TitleBar_rightIconWidth = 29;
        public static final int TitleBar_rightTitle = 30;
        public static final int TitleBar_rightTitleColor = 31;
        public static final int TitleBar_rightTitleOverflowMode = 32;
        public static final int TitleBar_rightTitleSize = 33;
        public static final int TitleBar_rightTitleStyle = 34;
        public static final int TitleBar_title = 35;
        public static final int TitleBar_titleColor = 36;
        public static final int TitleBar_titleGravity = 37;
        public static final int TitleBar_titleHorizontalPadding = 38;
        public static final int TitleBar_titleIcon = 39;
        public static final int TitleBar_titleIconGravity = 40;
        public static final int TitleBar_titleIconHeight = 41;
        public static final int TitleBar_titleIconPadding = 42;
        public static final int TitleBar_titleIconTint = 43;
        public static final int TitleBar_titleIconWidth = 44;
        public static final int TitleBar_titleOverflowMode = 45;
        public static final int TitleBar_titleSize = 46;
        public static final int TitleBar_titleStyle = 47;
        public static final int[] TitleBar = {android.R.attr.background, R.attr.barStyle, R.attr.childVerticalPadding, R.attr.isShowLeftViewFirst, R.attr.leftBackground, R.attr.leftForeground, R.attr.leftHorizontalPadding, R.attr.leftIcon, R.attr.leftIconGravity, R.attr.leftIconHeight, R.attr.leftIconPadding, R.attr.leftIconTint, R.attr.leftIconWidth, R.attr.leftTitle, R.attr.leftTitleColor, R.attr.leftTitleOverflowMode, R.attr.leftTitleSize, R.attr.leftTitleStyle, R.attr.lineDrawable, R.attr.lineSize, R.attr.lineVisible, R.attr.rightBackground, R.attr.rightForeground, R.attr.rightHorizontalPadding, R.attr.rightIcon, R.attr.rightIconGravity, R.attr.rightIconHeight, R.attr.rightIconPadding, R.attr.rightIconTint, R.attr.rightIconWidth, R.attr.rightTitle, R.attr.rightTitleColor, R.attr.rightTitleOverflowMode, R.attr.rightTitleSize, R.attr.rightTitleStyle, R.attr.title, R.attr.titleColor, R.attr.titleGravity, R.attr.titleHorizontalPadding, R.attr.titleIcon, R.attr.titleIconGravity, R.attr.titleIconHeight, R.attr.titleIconPadding, R.attr.titleIconTint, R.attr.titleIconWidth, R.attr.titleOverflowMode, R.attr.titleSize, R.attr.titleStyle};
        public static final int VerCodeEditText_bottomLineHeight = 0;
        public static final int VerCodeEditText_bottomLineNormalColor = 1;
        public static final int VerCodeEditText_bottomLineSelectedColor = 2;
        public static final int VerCodeEditText_cursorColor = 3;
        public static final int VerCodeEditText_cursorDuration = 4;
        public static final int VerCodeEditText_cursorWidth = 5;
        public static final int VerCodeEditText_figures = 6;
        public static final int VerCodeEditText_selectedBackgroundColor = 7;
        public static final int VerCodeEditText_useTextInput = 8;
        public static final int VerCodeEditText_verCodeMargin = 9;
        public static final int[] VerCodeEditText = {R.attr.bottomLineHeight, R.attr.bottomLineNormalColor, R.attr.bottomLineSelectedColor, R.attr.cursorColor, R.attr.cursorDuration, R.attr.cursorWidth, R.attr.figures, R.attr.selectedBackgroundColor, R.attr.useTextInput, R.attr.verCodeMargin};
        public static final int gc_DownloadProgressButton_gc_show_model = 0;
        public static final int[] gc_DownloadProgressButton = {R.attr.gc_show_model};
        public static final int gc_RoundedProgressBar_gc_bgColor = 0;
        public static final int gc_RoundedProgressBar_gc_bgEndColor = 1;
        public static final int gc_RoundedProgressBar_gc_bgStartColor = 2;
        public static final int gc_RoundedProgressBar_gc_hPadding = 3;
        public static final int gc_RoundedProgressBar_gc_max = 4;
        public static final int gc_RoundedProgressBar_gc_min = 5;
        public static final int gc_RoundedProgressBar_gc_progress = 6;
        public static final int gc_RoundedProgressBar_gc_progressColor = 7;
        public static final int gc_RoundedProgressBar_gc_progressEndColor = 8;
        public static final int gc_RoundedProgressBar_gc_progressHeight = 9;
        public static final int gc_RoundedProgressBar_gc_progressStartColor = 10;
        public static final int gc_RoundedProgressBar_gc_roundedProgress = 11;
        public static final int[] gc_RoundedProgressBar = {R.attr.gc_bgColor, R.attr.gc_bgEndColor, R.attr.gc_bgStartColor, R.attr.gc_hPadding, R.attr.gc_max, R.attr.gc_min, R.attr.gc_progress, R.attr.gc_progressColor, R.attr.gc_progressEndColor, R.attr.gc_progressHeight, R.attr.gc_progressStartColor, R.attr.gc_roundedProgress};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int share_file_paths = 2132148238;

        private xml() {
        }
    }

}
