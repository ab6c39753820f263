package com.xj.module_steam;

public final class R {
  public static final class drawable {
    public static final int steam_add_account = 2131233153;

    public static final int steam_add_account_focus = 2131233154;

    public static final int steam_device_confirmation = 2131233155;

    public static final int steam_icon = 2131233156;

    public static final int steam_phone_icon = 2131233158;

    public static final int steam_remember_me = 2131233159;

    public static final int steam_remember_me_select = 2131233160;

    private drawable() {
    }
  }

  public static final class id {
    public static final int btn_change_input_code = 2131362233;

    public static final int btn_login = 2131362293;

    public static final int device_confirmation_view = 2131362649;

    public static final int et_login_name = 2131362807;

    public static final int et_login_password = 2131362808;

    public static final int group_account = 2131363058;

    public static final int group_add = 2131363059;

    public static final int iv_add = 2131363250;

    public static final int iv_icon = 2131363369;

    public static final int iv_qrcode = 2131363419;

    public static final int iv_remember_me = 2131363426;

    public static final int layout = 2131363544;

    public static final int layout_input_app_code = 2131363576;

    public static final int layout_qrcode = 2131363590;

    public static final int layout_title = 2131363603;

    public static final int loadingView = 2131363696;

    public static final int loading_qr_code = 2131363702;

    public static final int loading_view = 2131363704;

    public static final int login_view = 2131363715;

    public static final int rv_account_list = 2131364436;

    public static final int tv_input_email = 2131365190;

    public static final int tv_login_name_title = 2131365220;

    public static final int tv_login_password_title = 2131365221;

    public static final int tv_name = 2131365243;

    public static final int tv_qrcode = 2131365290;

    public static final int tv_remember_me = 2131365296;

    public static final int tv_tips = 2131365342;

    public static final int tv_tips_qr = 2131365343;

    public static final int tv_user_name = 2131365374;

    public static final int verification_code_et = 2131365420;

    public static final int verification_code_view = 2131365421;

    public static final int view_add = 2131365457;

    public static final int view_shadow = 2131365507;

    private id() {
    }
  }

  public static final class layout {
    public static final int steam_change_account_activity = 2131559235;

    public static final int steam_change_account_list_item = 2131559236;

    public static final int steam_device_confirmation = 2131559237;

    public static final int steam_login = 2131559238;

    public static final int steam_login_activity = 2131559239;

    public static final int steam_login_input_verification_code = 2131559240;

    private layout() {
    }
  }

  public static final class string {
    public static final int steam_change_account_tips = 2131954224;

    public static final int steam_change_verification = 2131954227;

    public static final int steam_input_verification = 2131954232;

    public static final int steam_login_btn = 2131954235;

    public static final int steam_login_name_title = 2131954238;

    public static final int steam_login_password_title = 2131954239;

    public static final int steam_login_qrcode_tips = 2131954240;

    public static final int steam_login_qrcode_title = 2131954241;

    public static final int steam_login_remember_title = 2131954242;

    public static final int steam_login_tips = 2131954243;

    public static final int steam_login_title = 2131954244;

    public static final int steam_protect_by_phone = 2131954245;

    public static final int steam_service_connected = 2131954248;

    public static final int steam_service_disconnected = 2131954249;

    public static final int steam_use_verification_by_phone = 2131954250;

    public static final int steam_user_name_title = 2131954251;

    public static final int steam_who_play_game = 2131954252;

    public static final int steam_append = 2131954222;

    public static final int steam_auth_file_bot_found_tips = 2131954223;

    public static final int steam_change_fail = 2131954225;

    public static final int steam_change_success = 2131954226;

    public static final int steam_connect_tips = 2131954228;

    public static final int steam_disconnect_tips = 2131954229;

    public static final int steam_game_downloading = 2131954230;

    public static final int steam_input_email_verification = 2131954231;

    public static final int steam_invalid_password_tips = 2131954233;

    public static final int steam_login = 2131954234;

    public static final int steam_login_fail_cancel = 2131954236;

    public static final int steam_login_fail_msg = 2131954237;

    public static final int steam_remove_account = 2131954246;

    public static final int steam_remove_account_tips = 2131954247;

    private string() {
    }
  }
}
