package com.xj.cloud;

public final class R {

    public static final class color {
        public static final int black = 2131099689;
        public static final int orange = 2131100693;
        public static final int orange_tran = 2131100694;
        public static final int purple_200 = 2131100757;
        public static final int purple_500 = 2131100758;
        public static final int purple_700 = 2131100759;
        public static final int teal_200 = 2131100781;
        public static final int teal_700 = 2131100782;
        public static final int tran_black_10 = 2131100785;
        public static final int tran_black_30 = 2131100786;
        public static final int tran_black_80 = 2131100787;
        public static final int white = 2131100825;
        public static final int white_tran_40 = 2131100826;
        public static final int white_tran_50 = 2131100827;

        private color() {
        }
    }

    public static final class drawable {
        public static final int avator_big = 2131230875;
        public static final int button_bg = 2131230967;
        public static final int button_bg_normal = 2131230968;
        public static final int button_bg_press = 2131230969;
        public static final int button_connect = 2131230970;
        public static final int button_down = 2131230971;
        public static final int button_left = 2131230972;
        public static final int button_right = 2131231138;
        public static final int button_up = 2131231139;
        public static final int check_nor = 2131231203;
        public static final int close_game = 2131231206;
        public static final int cloud_list_item_select = 2131231207;
        public static final int comm_icon_loading_blue = 2131231239;
        public static final int cursor_icon = 2131231335;
        public static final int handle_button_a = 2131231532;
        public static final int handle_button_b = 2131231533;
        public static final int handle_button_back = 2131231534;
        public static final int handle_button_lb = 2131231535;
        public static final int handle_button_lt = 2131231536;
        public static final int handle_button_rb = 2131231537;
        public static final int handle_button_rt = 2131231538;
        public static final int handle_button_start = 2131231539;
        public static final int handle_button_x = 2131231540;
        public static final int handle_button_y = 2131231541;
        public static final int handle_check_box = 2131231542;
        public static final int handle_rocker = 2131231543;
        public static final int icon_close_white = 2131231850;
        public static final int img_default = 2131231869;
        public static final int profile_icon_set = 2131232780;
        public static final int setting = 2131232985;
        public static final int setting_icon = 2131232986;
        public static final int shoubing_a_1_t = 2131232991;
        public static final int shoubing_a_t = 2131232992;
        public static final int shoubing_b_1_t = 2131232993;
        public static final int shoubing_b_t = 2131232994;
        public static final int shoubing_back_1_t = 2131232995;
        public static final int shoubing_back_t = 2131232996;
        public static final int shoubing_fangxiang_dizuo_t = 2131232997;
        public static final int shoubing_fangxiang_shang_1_t = 2131232998;
        public static final int shoubing_fangxiang_shang_t = 2131232999;
        public static final int shoubing_fangxiang_xia_1_t = 2131233000;
        public static final int shoubing_fangxiang_xia_t = 2131233001;
        public static final int shoubing_fangxiang_you_1_t = 2131233002;
        public static final int shoubing_fangxiang_you_t = 2131233003;
        public static final int shoubing_fangxiang_zuo_1_t = 2131233004;
        public static final int shoubing_fangxiang_zuo_t = 2131233005;
        public static final int shoubing_lb_1_t = 2131233006;
        public static final int shoubing_lb_t = 2131233007;
        public static final int shoubing_lt_1_t = 2131233008;
        public static final int shoubing_lt_t = 2131233009;
        public static final int shoubing_rb_1_t = 2131233010;
        public static final int shoubing_rb_t = 2131233011;
        public static final int shoubing_rt_1_t = 2131233012;
        public static final int shoubing_rt_t = 2131233013;
        public static final int shoubing_start_1_t = 2131233014;
        public static final int shoubing_start_t = 2131233015;
        public static final int shoubing_x_1_t = 2131233016;
        public static final int shoubing_x_t = 2131233017;
        public static final int shoubing_y_1_t = 2131233018;
        public static final int shoubing_y_t = 2131233019;
        public static final int shoubing_yaogan_dizuo_t = 2131233020;
        public static final int shoubing_yaogan_t = 2131233021;
        public static final int xz_xz = 2131233395;

        private drawable() {
        }
    }

    public static final class id {
        public static final int back = 2131362071;
        public static final int btn_b = 2131362225;
        public static final int btn_exit = 2131362269;
        public static final int btn_layout = 2131362286;
        public static final int btn_x = 2131362370;
        public static final int btn_y = 2131362371;
        public static final int button_a = 2131362381;
        public static final int button_b = 2131362382;
        public static final int button_lay = 2131362386;
        public static final int button_x = 2131362389;
        public static final int button_y = 2131362390;
        public static final int cancel_layout = 2131362405;
        public static final int cancel_tv = 2131362407;
        public static final int closeIv = 2131362531;
        public static final int common_loading = 2131362543;
        public static final int confirm__tv = 2131362550;
        public static final int confirm_layout = 2131362553;
        public static final int desc_tv = 2131362632;
        public static final int dialog_layout = 2131362654;
        public static final int dpad_down = 2131362700;
        public static final int dpad_down_left = 2131362701;
        public static final int dpad_down_right = 2131362702;
        public static final int dpad_left = 2131362703;
        public static final int dpad_right = 2131362704;
        public static final int dpad_up = 2131362705;
        public static final int dpad_up_left = 2131362706;
        public static final int dpad_up_right = 2131362707;
        public static final int drawer_wine_slider = 2131362720;
        public static final int entrance_edit_mapping = 2131362788;
        public static final int entrance_switch_mapping = 2131362789;
        public static final int game_mode_layout = 2131363005;
        public static final int iv_bg = 2131363273;
        public static final int iv_select_tag = 2131363441;
        public static final int iv_shadow = 2131363445;
        public static final int joystickLeftRootView = 2131363495;
        public static final int joystickView_left = 2131363496;
        public static final int joystickView_right = 2131363497;
        public static final int key_map_alpha = 2131363522;
        public static final int layout = 2131363544;
        public static final int layout_container = 2131363565;
        public static final int layout_drawer = 2131363569;
        public static final int layout_setting_item = 2131363595;
        public static final int lb = 2131363611;
        public static final int loading_iv = 2131363700;
        public static final int lts = 2131363720;
        public static final int movingGameView = 2131363890;
        public static final int movingHandleView = 2131363891;
        public static final int pic_layout = 2131364150;
        public static final int rb = 2131364270;
        public static final int recyclerView = 2131364314;
        public static final int rt = 2131364420;
        public static final int rv_setting_title = 2131364466;
        public static final int scroll_view = 2131364510;
        public static final int second_rv = 2131364523;
        public static final int sidebar_keyboard = 2131364602;
        public static final int sidebar_opt = 2131364603;
        public static final int sidebar_performance = 2131364604;
        public static final int sidebar_setting = 2131364605;
        public static final int start = 2131364664;
        public static final int switch_btn = 2131364765;
        public static final int switch_virtual_gamdpad = 2131364775;
        public static final int switch_xbox_mouse = 2131364776;
        public static final int title_tv = 2131364874;
        public static final int top_hint_view = 2131364904;
        public static final int tv_desc = 2131365099;
        public static final int tv_device_name = 2131365105;
        public static final int tv_status = 2131365330;
        public static final int tv_title = 2131365344;
        public static final int tv_top_message = 2131365355;
        public static final int view_bg = 2131365459;

        private id() {
        }
    }

    public static final class layout {
        public static final int cloud_activitiy_settings_layout = 2131558509;
        public static final int cloud_activity_game_setting = 2131558510;
        public static final int cloud_dialog_list_item_text = 2131558511;
        public static final int cloud_dialog_list_select = 2131558512;
        public static final int cloud_fragment_setting = 2131558513;
        public static final int cloud_game_activity = 2131558514;
        public static final int cloud_item_setting_switch = 2131558515;
        public static final int cloud_popup_home_common_focus = 2131558516;
        public static final int cloud_sidebar_settings_fragment = 2131558517;
        public static final int cloud_view_moving_handle_controller = 2131558518;

        private layout() {
        }
    }

    public static final class string {
        public static final int cloud_cc_bitrate = 2131951937;
        public static final int cloud_cc_device_activate = 2131951938;
        public static final int cloud_cc_fps = 2131951939;
        public static final int cloud_cc_idle = 2131951940;
        public static final int cloud_cc_jitter = 2131951941;
        public static final int cloud_cc_use_xbox_mouse = 2131951942;
        public static final int cloud_cc_video_codece = 2131951943;
        public static final int cloud_controller_back = 2131951944;
        public static final int cloud_controller_enable_gamepad = 2131951945;
        public static final int cloud_controller_enable_xbox_mouse = 2131951946;
        public static final int cloud_controller_exit = 2131951947;
        public static final int cloud_controller_start = 2131951948;
        public static final int cloud_game_queue_hint = 2131951949;
        public static final int cloud_game_start = 2131951950;
        public static final int cloud_has_restore = 2131951951;
        public static final int cloud_popup_continue_game = 2131951952;
        public static final int cloud_popup_continue_queuing = 2131951953;
        public static final int cloud_popup_exit_game = 2131951954;
        public static final int cloud_popup_exit_queue = 2131951955;
        public static final int cloud_popup_exit_queue_title = 2131951956;
        public static final int cloud_popup_exit_title = 2131951957;
        public static final int cloud_popup_hot_tip = 2131951958;
        public static final int cloud_popup_no_time_title = 2131951959;
        public static final int cloud_popup_time_charge = 2131951960;
        public static final int cloud_popup_tip = 2131951961;
        public static final int cloud_popup_user_statistics = 2131951962;
        public static final int cloud_restore_default = 2131951963;
        public static final int cloud_s_update_auto_one = 2131951964;
        public static final int cloud_setting_game_mode = 2131951965;
        public static final int cloud_setting_page_title = 2131951966;
        public static final int cloud_title_controller = 2131951967;
        public static final int cloud_title_general = 2131951968;
        public static final int cloud_toast_start_game_error = 2131951969;
        public static final int cloud_toast_time_limit_1 = 2131951970;
        public static final int cloud_toast_time_limit_2 = 2131951971;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_EggGameComponent = 2132017853;

        private style() {
        }
    }
}
