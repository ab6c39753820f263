package com.xj.bussiness.devicemanagement;

public final class R {
    public static final class drawable {
        public static final int bussiness_fw_icon = 2131230961;
        public static final int bussiness_ic_click_mode_select = 2131230962;
        public static final int bussiness_ic_click_mode_unselect = 2131230963;
        public static final int bussiness_ic_close = 2131230964;
        public static final int bussiness_ic_enter = 2131230965;
        public static final int bussiness_ic_move = 2131230966;
        public static final int device_ic_click_checkbox_select = 2131231353;
        public static final int device_ic_click_checkbox_unselect = 2131231354;
        public static final int device_ic_click_mode_select = 2131231355;
        public static final int device_ic_click_mode_unselect = 2131231356;
        public static final int device_ic_location = 2131231357;

        private drawable() {}
    }

    public static final class id {
        public static final int adapter_item_view = 2131361995;
        public static final int bottom_bg = 2131362146;
        public static final int btn_bak = 2131362227;
        public static final int checkbox = 2131362468;
        public static final int collapse_layout = 2131362537;
        public static final int config_settings_out = 2131362547;
        public static final int config_settings_view = 2131362548;
        public static final int drawer_layout = 2131362719;
        public static final int editCustom = 2131362739;
        public static final int editCustomIp = 2131362740;
        public static final int fl_content = 2131362922;
        public static final int floating_iv_close = 2131362951;
        public static final int floating_iv_drag = 2131362952;
        public static final int fragment_container = 2131362966;
        public static final int fragment_container_ip = 2131362967;
        public static final int item_location_sl = 2131363195;
        public static final int ivImage = 2131363229;
        public static final int ivOk = 2131363233;
        public static final int iv_bg = 2131363273;
        public static final int iv_btn_close = 2131363281;
        public static final int layout = 2131363544;
        public static final int layout_global_container = 2131363574;
        public static final int layout_webview = 2131363609;
        public static final int loadingView = 2131363696;
        public static final int loading_iv = 2131363700;
        public static final int overlay_view = 2131364101;
        public static final int quit = 2131364253;
        public static final int quit_tv = 2131364254;
        public static final int recyclerView = 2131364314;
        public static final int rv_main_menu = 2131364458;
        public static final int rv_title = 2131364472;
        public static final int slide_menu = 2131364619;
        public static final int title_tv = 2131364874;
        public static final int top_bg = 2131364903;
        public static final int tvSubTitle = 2131364982;
        public static final int tvTitle = 2131364988;
        public static final int tv_entrance = 2131365122;
        public static final int tv_f_position_left = 2131365123;
        public static final int tv_f_position_right = 2131365124;
        public static final int tv_f_position_top = 2131365125;
        public static final int tv_title = 2131365344;
        public static final int view_position_left = 2131365499;
        public static final int view_position_right = 2131365500;
        public static final int view_position_top = 2131365501;
        public static final int vp_content = 2131365526;
        public static final int web_view = 2131365536;

        private id() {}
    }

    public static final class layout {
        public static final int bussiness_activity_xbox_web = 2131558490;
        public static final int bussiness_dialog_config_setting_view = 2131558491;
        public static final int bussiness_item_language = 2131558492;
        public static final int bussiness_item_region = 2131558493;
        public static final int bussiness_layout_setting_language = 2131558494;
        public static final int bussiness_layout_setting_region = 2131558495;
        public static final int bussiness_layout_setting_setup = 2131558496;
        public static final int bussiness_xgs_setting_adapter_item_view = 2131558497;
        public static final int bussiness_xgs_setting_view = 2131558498;
        public static final int xbox_activity_web = 2131559358;

        private layout() {}
    }

    public static final class string {
        public static final int business_xgp_cancel = 2131951827;
        public static final int business_xgp_continue = 2131951828;
        public static final int business_xgp_exit = 2131951829;
        public static final int business_xgp_search_region_hit = 2131951830;
        public static final int business_xgp_ssl_certificate_failed = 2131951831;
        public static final int bussiness_custom = 2131951832;
        public static final int bussiness_default = 2131951833;
        public static final int bussiness_enter_ip_address = 2131951834;
        public static final int bussiness_language = 2131951835;
        public static final int bussiness_language_cn = 2131951836;
        public static final int bussiness_language_japan = 2131951837;
        public static final int bussiness_language_korea = 2131951838;
        public static final int bussiness_language_tw = 2131951839;
        public static final int bussiness_language_us = 2131951840;
        public static final int bussiness_region = 2131951841;
        public static final int bussiness_region_brazil = 2131951842;
        public static final int bussiness_region_japan = 2131951843;
        public static final int bussiness_region_korea = 2131951844;
        public static final int bussiness_region_pl = 2131951845;
        public static final int bussiness_region_us = 2131951846;
        public static final int bussiness_setting = 2131951847;
        public static final int bussiness_str_isvalid_ip = 2131951848;
        public static final int bussiness_str_repeat_ip = 2131951849;
        public static final int bussiness_subtitle_switch_region = 2131951850;
        public static final int bussiness_title_switch_region = 2131951851;
        public static final int map_setting_f_p_s_left = 2131953198;
        public static final int map_setting_f_p_s_right = 2131953199;
        public static final int map_setting_f_p_s_tips = 2131953200;
        public static final int map_setting_f_p_s_top = 2131953201;
        public static final int map_setting_floating_position_reset = 2131953202;

        private string() {}
    }
}
