package com.dratero.qkzx;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static final int ic_launcher = 0x7f010000;

    public static final int icon_0 = 0x7f010001;

    public static final int lebian_download_cancel = 0x7f010002;

    public static final int lebian_download_pause = 0x7f010003;

    public static final int lebian_download_resume = 0x7f010004;

    public static final int qk_game_load01 = 0x7f010005;

    public static final int qk_game_load02 = 0x7f010006;

    public static final int qk_game_load03 = 0x7f010007;

    public static final int qk_game_load04 = 0x7f010008;

    public static final int qk_game_load05 = 0x7f010009;

    public static final int qk_game_load06 = 0x7f01000a;

    public static final int qk_game_load07 = 0x7f01000b;

    public static final int qk_game_load08 = 0x7f01000c;

    public static final int qk_game_loadbg = 0x7f01000d;

    public static final int qk_game_loading = 0x7f01000e;
  }

  public static final class id {
    private id() {}

    public static final int btn_finish = 0x7f020000;

    public static final int btn_login = 0x7f020001;

    public static final int btn_logout = 0x7f020002;

    public static final int btn_pay = 0x7f020003;

    public static final int btn_uploadUserInfo = 0x7f020004;

    public static final int lebian_note_down_stop = 0x7f020005;

    public static final int lebian_note_down_tv = 0x7f020006;

    public static final int lebian_note_down_type = 0x7f020007;

    public static final int lebian_note_download_pb = 0x7f020008;

    public static final int lebian_note_image = 0x7f020009;

    public static final int lebian_note_progress_layout = 0x7f02000a;

    public static final int lebian_note_progress_text = 0x7f02000b;

    public static final int lebian_vm_cata_id_account_row_icon = 0x7f02000c;

    public static final int lebian_vm_cata_id_account_row_text = 0x7f02000d;

    public static final int lebian_vm_noti_id_button_0 = 0x7f02000e;

    public static final int lebian_vm_noti_id_button_1 = 0x7f02000f;

    public static final int lebian_vm_noti_id_button_2 = 0x7f020010;

    public static final int lebian_vm_noti_id_button_3 = 0x7f020011;

    public static final int lebian_vm_noti_id_button_4 = 0x7f020012;

    public static final int lebian_vm_noti_id_button_5 = 0x7f020013;

    public static final int lebian_vm_noti_id_button_6 = 0x7f020014;

    public static final int lebian_vm_noti_id_button_7 = 0x7f020015;

    public static final int lebian_vm_noti_id_button_8 = 0x7f020016;

    public static final int lebian_vm_noti_id_button_9 = 0x7f020017;

    public static final int lebian_vm_noti_id_button_content_0 = 0x7f020018;

    public static final int lebian_vm_noti_id_button_content_1 = 0x7f020019;

    public static final int lebian_vm_noti_id_button_content_2 = 0x7f02001a;

    public static final int lebian_vm_noti_id_button_content_3 = 0x7f02001b;

    public static final int lebian_vm_noti_id_button_content_4 = 0x7f02001c;

    public static final int lebian_vm_noti_id_button_content_5 = 0x7f02001d;

    public static final int lebian_vm_noti_id_button_content_6 = 0x7f02001e;

    public static final int lebian_vm_noti_id_button_content_7 = 0x7f02001f;

    public static final int lebian_vm_noti_id_button_content_8 = 0x7f020020;

    public static final int lebian_vm_noti_id_button_content_9 = 0x7f020021;

    public static final int lebian_vm_noti_id_button_leftpadding_0 = 0x7f020022;

    public static final int lebian_vm_noti_id_button_leftpadding_1 = 0x7f020023;

    public static final int lebian_vm_noti_id_button_leftpadding_2 = 0x7f020024;

    public static final int lebian_vm_noti_id_button_leftpadding_3 = 0x7f020025;

    public static final int lebian_vm_noti_id_button_leftpadding_4 = 0x7f020026;

    public static final int lebian_vm_noti_id_button_leftpadding_5 = 0x7f020027;

    public static final int lebian_vm_noti_id_button_leftpadding_6 = 0x7f020028;

    public static final int lebian_vm_noti_id_button_leftpadding_7 = 0x7f020029;

    public static final int lebian_vm_noti_id_button_leftpadding_8 = 0x7f02002a;

    public static final int lebian_vm_noti_id_button_leftpadding_9 = 0x7f02002b;

    public static final int lebian_vm_noti_id_button_toppading_0 = 0x7f02002c;

    public static final int lebian_vm_noti_id_button_toppading_1 = 0x7f02002d;

    public static final int lebian_vm_noti_id_button_toppading_2 = 0x7f02002e;

    public static final int lebian_vm_noti_id_button_toppading_3 = 0x7f02002f;

    public static final int lebian_vm_noti_id_button_toppading_4 = 0x7f020030;

    public static final int lebian_vm_noti_id_button_toppading_5 = 0x7f020031;

    public static final int lebian_vm_noti_id_button_toppading_6 = 0x7f020032;

    public static final int lebian_vm_noti_id_button_toppading_7 = 0x7f020033;

    public static final int lebian_vm_noti_id_button_toppading_8 = 0x7f020034;

    public static final int lebian_vm_noti_id_button_toppading_9 = 0x7f020035;

    public static final int lebian_vm_noti_id_fullcontent = 0x7f020036;

    public static final int lebian_vm_noti_id_origcontent = 0x7f020037;

    public static final int qk_img_loading = 0x7f020038;

    public static final int thinking_analytics_tag_view_fragment_name = 0x7f020039;

    public static final int thinking_analytics_tag_view_id = 0x7f02003a;

    public static final int thinking_analytics_tag_view_ignored = 0x7f02003b;

    public static final int thinking_analytics_tag_view_onclick_timestamp = 0x7f02003c;

    public static final int thinking_analytics_tag_view_properties = 0x7f02003d;

    public static final int thinking_analytics_tag_view_value = 0x7f02003e;

    public static final int tool_bar = 0x7f02003f;

    public static final int tv_userInfo = 0x7f020040;

    public static final int unitySurfaceView = 0x7f020041;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main = 0x7f030000;

    public static final int lebian_dl_notification = 0x7f030001;

    public static final int lebian_vm_cata_choose_account_row = 0x7f030002;

    public static final int lebian_vm_cata_choose_account_type = 0x7f030003;

    public static final int lebian_vm_noti_layout_contentview = 0x7f030004;

    public static final int qk_game_view_loading = 0x7f030005;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int app_icon = 0x7f040000;

    public static final int app_icon_round = 0x7f040001;
  }

  public static final class raw {
    private raw() {}

    public static final int lebian_keep = 0x7f050000;

    public static final int lebian_releaseid = 0x7f050001;
  }

  public static final class string {
    private string() {}

    public static final int FreeformWindowOrientation_landscape = 0x7f060000;

    public static final int FreeformWindowOrientation_portrait = 0x7f060001;

    public static final int FreeformWindowSize_maximize = 0x7f060002;

    public static final int FreeformWindowSize_phone = 0x7f060003;

    public static final int FreeformWindowSize_tablet = 0x7f060004;

    public static final int app_name = 0x7f060005;

    public static final int game_view_content_description = 0x7f060006;

    public static final int lebian_authorities_error_new = 0x7f060007;

    public static final int lebian_jar_version_not_match_err = 0x7f060008;

    public static final int lebian_lebian_flag_missing = 0x7f060009;

    public static final int lebian_main_chid_err = 0x7f06000a;

    public static final int lebian_permiss_missing = 0x7f06000b;

    public static final int lebian_secid_err = 0x7f06000c;

    public static final int lebian_switch_err = 0x7f06000d;
  }

  public static final class style {
    private style() {}

    public static final int BaseUnityTheme = 0x7f070000;

    public static final int LebianMainAppTheme = 0x7f070001;

    public static final int LebianNextChapterTheme = 0x7f070002;

    public static final int LebianNoActionBarFullscreenTheme = 0x7f070003;

    public static final int LebianNoActionBarNoAnimation = 0x7f070004;

    public static final int LebianPromptTheme = 0x7f070005;

    public static final int LebianTranslucentNoActionBarFullscreenTheme = 0x7f070006;

    public static final int LebianTranslucentNoActionBarNoAnimationTheme = 0x7f070007;

    public static final int LebianTranslucentNoActionBarTheme = 0x7f070008;

    public static final int UnityThemeSelector = 0x7f070009;

    public static final int UnityThemeSelector_Translucent = 0x7f07000a;

    public static final int lebian_note_down_tv = 0x7f07000b;

    public static final int qk_game_style_loading = 0x7f07000c;
  }

  public static final class xml {
    private xml() {}

    public static final int filepaths = 0x7f080000;

    public static final int lebian_network_security_config = 0x7f080001;

    public static final int provider_paths = 0x7f080002;
  }
}
