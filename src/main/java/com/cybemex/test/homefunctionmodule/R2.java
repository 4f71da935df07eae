package com.cybemex.test.homefunctionmodule;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Holds Android resource IDs as static final ints, grouped by resource type, one nested class per
 * type. Every value follows the standard 0xPPTTEEEE layout: package byte, type byte, then a 16-bit
 * entry index. Because each field is a compile-time constant, it can appear in annotation
 * arguments and switch case labels. The same property means javac inlines the value into every
 * class that reads it. Editing a number here does not reach callers that were compiled earlier
 * until they are rebuilt.
 */
public final class R2 {
    /**
     * Every entry in this class uses type byte 0x08. For example, 0x7f080031 splits into package
     * 0x7f, type 0x08 and entry 0x0031. An entry whose value carries another type byte would point
     * at a resource of a different kind.
     */
    public static final class string {
        @StringRes
        public static final int Account = 0x7f080031;
        /**
         * Fields are listed by name in ASCII order, so uppercase names come before lowercase ones.
         * Entry indices do not follow that order. This one is 0x0032, but the abc_ group further
         * down starts at 0x0000. Code should not assume that neighbouring names have neighbouring
         * or increasing values.
         */
        @StringRes
        public static final int Forgot_password = 0x7f080032;
        @StringRes
        public static final int HF_BOOKSMANAGE_TITTLE = 0x7f08004a;
        @StringRes
        public static final int HF_DOWNING = 0x7f08004b;
        @StringRes
        public static final int HF_DOWN_FAIL = 0x7f08004c;
        @StringRes
        public static final int HF_TOOLBOX_TITTLE = 0x7f08004d;
        @StringRes
        public static final int METER_DELAY_DONE = 0x7f08004e;
        @StringRes
        public static final int METER_DELAY_TODO = 0x7f08004f;
        @StringRes
        public static final int METER_DONE = 0x7f080050;
        @StringRes
        public static final int METER_NOSTATE = 0x7f080051;
        @StringRes
        public static final int METER_TODO = 0x7f080052;
        @StringRes
        public static final int MISSION_DELAY_DONE = 0x7f080053;
        @StringRes
        public static final int MISSION_DELAY_TODO = 0x7f080054;
        @StringRes
        public static final int MISSION_DONE = 0x7f080055;
        @StringRes
        public static final int MISSION_FINISH = 0x7f080056;
        @StringRes
        public static final int MISSION_NOSTATE = 0x7f080057;
        @StringRes
        public static final int MISSION_TODO = 0x7f080058;
        @StringRes
        public static final int MISSION_UNSEND = 0x7f080059;
        @StringRes
        public static final int Password = 0x7f080033;
        /**
         * The abc_ strings hold the lowest entries, 0x0000 through 0x0012. They are followed
         * without a gap by the common_ group at 0x0013 to 0x002f and
         * status_bar_notification_info_overflow at 0x0030. Within this class each value occurs
         * once, and two names sharing a value would resolve to the same string.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 0x7f080000;
        @StringRes
        public static final int abc_action_bar_home_description_format = 0x7f080001;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 0x7f080002;
        @StringRes
        public static final int abc_action_bar_up_description = 0x7f080003;
        @StringRes
        public static final int abc_action_menu_overflow_description = 0x7f080004;
        @StringRes
        public static final int abc_action_mode_done = 0x7f080005;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 0x7f080006;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 0x7f080007;
        @StringRes
        public static final int abc_capital_off = 0x7f080008;
        @StringRes
        public static final int abc_capital_on = 0x7f080009;
        @StringRes
        public static final int abc_search_hint = 0x7f08000a;
        @StringRes
        public static final int abc_searchview_description_clear = 0x7f08000b;
        @StringRes
        public static final int abc_searchview_description_query = 0x7f08000c;
        @StringRes
        public static final int abc_searchview_description_search = 0x7f08000d;
        @StringRes
        public static final int abc_searchview_description_submit = 0x7f08000e;
        @StringRes
        public static final int abc_searchview_description_voice = 0x7f08000f;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 0x7f080010;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 0x7f080011;
        @StringRes
        public static final int abc_toolbar_collapse_description = 0x7f080012;
        /**
         * The same name, action_settings, also appears in the id class at 0x7f0d024f. The two do
         * not clash because the type bytes differ, 0x08 here and 0x0d there. Each is reached
         * through its own nested class, and the values must not be swapped.
         */
        @StringRes
        public static final int action_settings = 0x7f08005a;
        @StringRes
        public static final int action_speak = 0x7f08005b;
        @StringRes
        public static final int app_des_text = 0x7f080034;
        @StringRes
        public static final int app_name = 0x7f080035;
        /**
         * Despite its name, this field is a string resource ID and not a version number. Reading
         * the text it points to takes a Resources lookup with a Context.
         */
        @StringRes
        public static final int app_versionCode = 0x7f080036;
        @StringRes
        public static final int auth_google_play_services_client_facebook_display_name = 0x7f08005c;
        @StringRes
        public static final int auth_google_play_services_client_google_display_name = 0x7f08005d;
        @StringRes
        public static final int brvah_app_name = 0x7f08005e;
        @StringRes
        public static final int brvah_load_end = 0x7f080037;
        @StringRes
        public static final int brvah_load_failed = 0x7f080038;
        @StringRes
        public static final int brvah_loading = 0x7f080039;
        @StringRes
        public static final int common_google_play_services_api_unavailable_text = 0x7f080013;
        @StringRes
        public static final int common_google_play_services_enable_button = 0x7f080014;
        @StringRes
        public static final int common_google_play_services_enable_text = 0x7f080015;
        @StringRes
        public static final int common_google_play_services_enable_title = 0x7f080016;
        @StringRes
        public static final int common_google_play_services_install_button = 0x7f080017;
        @StringRes
        public static final int common_google_play_services_install_text_phone = 0x7f080018;
        @StringRes
        public static final int common_google_play_services_install_text_tablet = 0x7f080019;
        @StringRes
        public static final int common_google_play_services_install_title = 0x7f08001a;
        @StringRes
        public static final int common_google_play_services_invalid_account_text = 0x7f08001b;
        @StringRes
        public static final int common_google_play_services_invalid_account_title = 0x7f08001c;
        @StringRes
        public static final int common_google_play_services_network_error_text = 0x7f08001d;
        @StringRes
        public static final int common_google_play_services_network_error_title = 0x7f08001e;
        @StringRes
        public static final int common_google_play_services_notification_ticker = 0x7f08001f;
        @StringRes
        public static final int common_google_play_services_restricted_profile_text = 0x7f080020;
        @StringRes
        public static final int common_google_play_services_restricted_profile_title = 0x7f080021;
        @StringRes
        public static final int common_google_play_services_sign_in_failed_text = 0x7f080022;
        @StringRes
        public static final int common_google_play_services_sign_in_failed_title = 0x7f080023;
        @StringRes
        public static final int common_google_play_services_unknown_issue = 0x7f080024;
        @StringRes
        public static final int common_google_play_services_unsupported_text = 0x7f080025;
        @StringRes
        public static final int common_google_play_services_unsupported_title = 0x7f080026;
        @StringRes
        public static final int common_google_play_services_update_button = 0x7f080027;
        @StringRes
        public static final int common_google_play_services_update_text = 0x7f080028;
        @StringRes
        public static final int common_google_play_services_update_title = 0x7f080029;
        @StringRes
        public static final int common_google_play_services_updating_text = 0x7f08002a;
        @StringRes
        public static final int common_google_play_services_updating_title = 0x7f08002b;
        @StringRes
        public static final int common_google_play_services_wear_update_text = 0x7f08002c;
        @StringRes
        public static final int common_open_on_phone = 0x7f08002d;
        @StringRes
        public static final int common_signin_button_text = 0x7f08002e;
        @StringRes
        public static final int common_signin_button_text_long = 0x7f08002f;
        @StringRes
        public static final int default_progressbar = 0x7f08005f;
        @StringRes
        public static final int empty_data = 0x7f080060;
        @StringRes
        public static final int footer_hint_load_normal = 0x7f080061;
        @StringRes
        public static final int footer_hint_load_ready = 0x7f080062;
        @StringRes
        public static final int header_hint_refresh_loading = 0x7f080063;
        @StringRes
        public static final int header_hint_refresh_normal = 0x7f080064;
        @StringRes
        public static final int header_hint_refresh_ready = 0x7f080065;
        @StringRes
        public static final int header_hint_refresh_time = 0x7f080066;
        @StringRes
        public static final int hello_world = 0x7f08003a;
        /**
         * This entry sits at 0x0049 while the hint strings on either side of it are at 0x0061 and
         * 0x0044. It is one more case where alphabetical position and entry index disagree.
         */
        @StringRes
        public static final int loading_default_messsage = 0x7f080049;
        @StringRes
        public static final int login = 0x7f08003b;
        @StringRes
        public static final int main_menu1 = 0x7f08003c;
        @StringRes
        public static final int main_menu2 = 0x7f08003d;
        @StringRes
        public static final int main_menu3 = 0x7f08003e;
        @StringRes
        public static final int main_menu4 = 0x7f08003f;
        @StringRes
        public static final int menu_settings = 0x7f080040;
        @StringRes
        public static final int recycler_swipe_click_load_more = 0x7f080044;
        @StringRes
        public static final int recycler_swipe_data_empty = 0x7f080045;
        @StringRes
        public static final int recycler_swipe_load_error = 0x7f080046;
        @StringRes
        public static final int recycler_swipe_load_more_message = 0x7f080047;
        @StringRes
        public static final int recycler_swipe_more_not = 0x7f080048;
        @StringRes
        public static final int scan_text = 0x7f080041;
        @StringRes
        public static final int scann_text = 0x7f080042;
        /**
         * Like every field in this class, this holds an ID, 0x7f080043, and not the URL text.
         * Passing the int where a string is expected gives either a lint warning or a number
         * turned into text.
         */
        @StringRes
        public static final int serverurl = 0x7f080043;
        @StringRes
        public static final int status_bar_notification_info_overflow = 0x7f080030;
        @StringRes
        public static final int title_activity_txt_content = 0x7f080067;
        @StringRes
        public static final int viewpager_indicator = 0x7f080068;
        @StringRes
        public static final int xlistview_footer_hint_normal = 0x7f080069;
        @StringRes
        public static final int xlistview_footer_hint_ready = 0x7f08006a;
        @StringRes
        public static final int xlistview_header_hint_loading = 0x7f08006b;
        @StringRes
        public static final int xlistview_header_hint_normal = 0x7f08006c;
        @StringRes
        public static final int xlistview_header_hint_ready = 0x7f08006d;
        @StringRes
        public static final int xlistview_header_last_time = 0x7f08006e;
    }

    /**
     * Every entry in this class uses type byte 0x0b. Each field is the ID of an integer resource,
     * not the integer value itself. Reading the value takes a Resources.getInteger lookup.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 0x7f0b0001;
        @IntegerRes
        public static final int abc_config_activityShortDur = 0x7f0b0002;
        /**
         * This field is last in name order but has the first entry index, 0x0000. The two
         * durations above it are at 0x0001 and 0x0002. As in the string class, the declaration
         * order says nothing about the values.
         */
        @IntegerRes
        public static final int abc_max_action_buttons = 0x7f0b0000;
        @IntegerRes
        public static final int cancel_button_image_alpha = 0x7f0b0003;
        /**
         * Like the other fields here, this holds the ID 0x7f0b0004 and not a version number.
         * Comparing it directly with a version would compare against the ID.
         */
        @IntegerRes
        public static final int google_play_services_version = 0x7f0b0004;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 0x7f0b0005;
    }

    public static final class id {
        /**
         * The four BaseQuickAdapter_ entries take indices 0x0000 to 0x0003. Only ASCII ordering
         * puts them at the head of the class, and their values are unrelated to the values of any
         * other class.
         */
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 0x7f0d0000;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 0x7f0d0001;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 0x7f0d0002;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 0x7f0d0003;
        @IdRes
        public static final int about_version_code = 0x7f0d0004;
        /**
         * This entry's index, 0x020a, is far above its alphabetical neighbours such as action_bar
         * at 0x0071. The other high indices nearby are action_divider at 0x020e and cancel_action
         * at 0x020b, spread through the list. The values in this class do not form one contiguous
         * range in name order.
         */
        @IdRes
        public static final int action0 = 0x7f0d020a;
        @IdRes
        public static final int action_bar = 0x7f0d0071;
        @IdRes
        public static final int action_bar_activity_content = 0x7f0d0005;
        @IdRes
        public static final int action_bar_container = 0x7f0d0070;
        @IdRes
        public static final int action_bar_root = 0x7f0d006c;
        @IdRes
        public static final int action_bar_spinner = 0x7f0d0006;
        @IdRes
        public static final int action_bar_subtitle = 0x7f0d0052;
        @IdRes
        public static final int action_bar_title = 0x7f0d0051;
        @IdRes
        public static final int action_context_bar = 0x7f0d0072;
        @IdRes
        public static final int action_divider = 0x7f0d020e;
        @IdRes
        public static final int action_menu_divider = 0x7f0d0007;
        @IdRes
        public static final int action_menu_presenter = 0x7f0d0008;
        @IdRes
        public static final int action_mode_bar = 0x7f0d006e;
        @IdRes
        public static final int action_mode_bar_stub = 0x7f0d006d;
        @IdRes
        public static final int action_mode_close_button = 0x7f0d0053;
        /**
         * This is the view ID counterpart of the string action_settings. It has the same name but
         * is a different number, 0x7f0d024f against 0x7f080050-range string values. Passing this
         * one where a string is needed would be caught only by lint through the annotations.
         */
        @IdRes
        public static final int action_settings = 0x7f0d024f;
        /**
         * This pairs with the string action_speak in the same way, and the two IDs are separate
         * numbers with different type bytes.
         */
        @IdRes
        public static final int action_speak = 0x7f0d0250;
        @IdRes
        public static final int activity_chooser_view_content = 0x7f0d0054;
        @IdRes
        public static final int activity_main = 0x7f0d0083;
        @IdRes
        public static final int add_widget_choose_number = 0x7f0d01d7;
        @IdRes
        public static final int adjust_height = 0x7f0d0034;
        @IdRes
        public static final int adjust_width = 0x7f0d0035;
        @IdRes
        public static final int alertTitle = 0x7f0d0060;
        @IdRes
        public static final int always = 0x7f0d0036;
        @IdRes
        public static final int ammeter_flat = 0x7f0d00eb;
        @IdRes
        public static final int ammeter_hsv = 0x7f0d00e4;
        @IdRes
        public static final int ammeter_line_unit = 0x7f0d00e3;
        @IdRes
        public static final int ammeter_linebottom = 0x7f0d00e6;
        @IdRes
        public static final int ammeter_name = 0x7f0d00e1;
        @IdRes
        public static final int ammeter_peak = 0x7f0d00ea;
        @IdRes
        public static final int ammeter_scv = 0x7f0d00df;
        @IdRes
        public static final int ammeter_sharp = 0x7f0d00e9;
        @IdRes
        public static final int ammeter_valley = 0x7f0d00ec;
        @IdRes
        public static final int app_err = 0x7f0d0120;
        @IdRes
        public static final int app_head = 0x7f0d008e;
        @IdRes
        public static final int app_head_back_rl = 0x7f0d008f;
        @IdRes
        public static final int app_head_center_iv = 0x7f0d0093;
        @IdRes
        public static final int app_head_center_ll = 0x7f0d0091;
        @IdRes
        public static final int app_head_center_tv = 0x7f0d0092;
        @IdRes
        public static final int app_head_left_iv = 0x7f0d0090;
        @IdRes
        public static final int app_head_right_iv = 0x7f0d0094;
        @IdRes
        public static final int app_head_right_tv = 0x7f0d0095;
        @IdRes
        public static final int app_showdialog_body = 0x7f0d00a6;
        @IdRes
        public static final int app_submit = 0x7f0d009c;
        @IdRes
        public static final int app_submit_text = 0x7f0d009d;
        @IdRes
        public static final int auto = 0x7f0d0045;
        @IdRes
        public static final int auto_focus = 0x7f0d0009;
        @IdRes
        public static final int beginning = 0x7f0d0031;
        @IdRes
        public static final int bold = 0x7f0d003b;
        @IdRes
        public static final int both = 0x7f0d004e;
        @IdRes
        public static final int bottom = 0x7f0d004f;
        @IdRes
        public static final int btnCancel = 0x7f0d0217;
        @IdRes
        public static final int btnOK = 0x7f0d0218;
        @IdRes
        public static final int btn_open = 0x7f0d0081;
        @IdRes
        public static final int burner = 0x7f0d0248;
        @IdRes
        public static final int button1 = 0x7f0d0249;
        @IdRes
        public static final int buttonPanel = 0x7f0d005b;
        @IdRes
        public static final int button_back = 0x7f0d024c;
        @IdRes
        public static final int cancel_action = 0x7f0d020b;
        @IdRes
        public static final int cancelbtn = 0x7f0d0208;
        @IdRes
        public static final int checkbox = 0x7f0d0069;
        @IdRes
        public static final int chronometer = 0x7f0d0211;
        @IdRes
        public static final int collapseActionView = 0x7f0d0037;
        @IdRes
        public static final int contentPanel = 0x7f0d0061;
        @IdRes
        public static final int contract_search = 0x7f0d00ee;
        @IdRes
        public static final int contract_search_iv = 0x7f0d00ef;
        @IdRes
        public static final int custom = 0x7f0d0067;
        @IdRes
        public static final int customPanel = 0x7f0d0066;
        @IdRes
        public static final int dark = 0x7f0d0046;
        /**
         * decode, decode_failed and decode_succeeded share the same 0x0d type byte as the view IDs
         * and take indices 0x000a to 0x000c. Like encode_failed and encode_succeeded at 0x000d and
         * 0x000e, they are ordinary int constants in this class. Any use of them has to keep them
         * distinct from each other and from the other IDs.
         */
        @IdRes
        public static final int decode = 0x7f0d000a;
        @IdRes
        public static final int decode_failed = 0x7f0d000b;
        @IdRes
        public static final int decode_succeeded = 0x7f0d000c;
        @IdRes
        public static final int decor_content_parent = 0x7f0d006f;
        @IdRes
        public static final int default_activity_button = 0x7f0d0057;
        @IdRes
        public static final int default_footer_progressbar = 0x7f0d009e;
        @IdRes
        public static final int default_footer_title = 0x7f0d009f;
        @IdRes
        public static final int default_header_arrow = 0x7f0d00a3;
        @IdRes
        public static final int default_header_progressbar = 0x7f0d00a4;
        @IdRes
        public static final int default_header_text = 0x7f0d00a0;
        @IdRes
        public static final int default_header_time = 0x7f0d00a2;
        @IdRes
        public static final int default_header_title = 0x7f0d00a1;
        @IdRes
        public static final int dialog_new_polling_detail_cancel = 0x7f0d011f;
        @IdRes
        public static final int dialog_new_polling_detail_lv = 0x7f0d011e;
        @IdRes
        public static final int dialog_new_polling_detail_tittle = 0x7f0d011d;
        @IdRes
        public static final int disableHome = 0x7f0d0024;
        @IdRes
        public static final int down_recyclerView = 0x7f0d00f7;
        @IdRes
        public static final int download_state = 0x7f0d0163;
        @IdRes
        public static final int edit_query = 0x7f0d0073;
        @IdRes
        public static final int encode_failed = 0x7f0d000d;
        @IdRes
        public static final int encode_succeeded = 0x7f0d000e;
        @IdRes
        public static final int end = 0x7f0d0032;
        @IdRes
        public static final int end_padder = 0x7f0d0216;
        @IdRes
        public static final int expand_activities_button = 0x7f0d0055;
        @IdRes
        public static final int expanded_menu = 0x7f0d0068;
        @IdRes
        public static final int follow = 0x7f0d004c;
        @IdRes
        public static final int four_ph = 0x7f0d003d;
        @IdRes
        public static final int fragment_base_child_container = 0x7f0d00a9;
        @IdRes
        public static final int fragment_state_time_choose = 0x7f0d01d4;
        @IdRes
        public static final int fragment_state_time_choose_ll = 0x7f0d01d3;
        @IdRes
        public static final int fullscreen = 0x7f0d004a;
        @IdRes
        public static final int gridview = 0x7f0d000f;
        /**
         * guarantee_layout1 sits at 0x00e0, between ammeter_scv at 0x00df and ammeter_name at
         * 0x00e1. IDs that are close in value need not be close in name.
         */
        @IdRes
        public static final int guarantee_layout1 = 0x7f0d00e0;
        @IdRes
        public static final int guarantee_mission_statu = 0x7f0d0157;
        @IdRes
        public static final int hf_access_apply_check_ll = 0x7f0d00cc;
        @IdRes
        public static final int hf_access_apply_check_person = 0x7f0d00cd;
        @IdRes
        public static final int hf_access_apply_check_record_contain = 0x7f0d00d2;
        @IdRes
        public static final int hf_access_apply_check_record_ll = 0x7f0d00d1;
        @IdRes
        public static final int hf_access_apply_check_remark = 0x7f0d00d0;
        @IdRes
        public static final int hf_access_apply_check_result = 0x7f0d00cf;
        @IdRes
        public static final int hf_access_apply_check_time = 0x7f0d00ce;
        @IdRes
        public static final int hf_access_apply_department = 0x7f0d00c2;
        @IdRes
        public static final int hf_access_apply_parts = 0x7f0d00c5;
        @IdRes
        public static final int hf_access_apply_person = 0x7f0d00c1;
        @IdRes
        public static final int hf_access_apply_phone = 0x7f0d00c3;
        @IdRes
        public static final int hf_access_apply_pics = 0x7f0d00c9;
        @IdRes
        public static final int hf_access_apply_pics_ll = 0x7f0d00c8;
        @IdRes
        public static final int hf_access_apply_records_contain = 0x7f0d00cb;
        @IdRes
        public static final int hf_access_apply_records_ll = 0x7f0d00ca;
        @IdRes
        public static final int hf_access_apply_recycleview = 0x7f0d00af;
        /**
         * Within the hf_access_apply_ group the indices run from 0x00af to 0x00d3 but skip around
         * in name order. For example, remark is 0x00c7 and repertory is 0x00c6, so the group
         * cannot be iterated by arithmetic on the values.
         */
        @IdRes
        public static final int hf_access_apply_remark = 0x7f0d00c7;
        @IdRes
        public static final int hf_access_apply_repertory = 0x7f0d00c6;
        @IdRes
        public static final int hf_access_apply_state_iv = 0x7f0d00d3;
        @IdRes
        public static final int hf_access_apply_time = 0x7f0d00c4;
        @IdRes
        public static final int hf_access_audit_edit = 0x7f0d00b8;
        @IdRes
        public static final int hf_access_audit_lv = 0x7f0d00b9;
        @IdRes
        public static final int hf_access_audit_result = 0x7f0d00b7;
        @IdRes
        public static final int hf_access_audit_voice = 0x7f0d00ba;
        @IdRes
        public static final int hf_access_choose_department = 0x7f0d0124;
        @IdRes
        public static final int hf_access_repertory_body = 0x7f0d0142;
        @IdRes
        public static final int hf_access_repertory_date = 0x7f0d0141;
        @IdRes
        public static final int hf_access_repertory_havenumber = 0x7f0d0140;
        @IdRes
        public static final int hf_access_repertory_iv = 0x7f0d013d;
        @IdRes
        public static final int hf_access_repertory_name = 0x7f0d013e;
        @IdRes
        public static final int hf_access_repertory_usenumber = 0x7f0d013f;
        @IdRes
        public static final int hf_access_scrollview_end_time = 0x7f0d0123;
        @IdRes
        public static final int hf_access_scrollview_start_time = 0x7f0d0122;
        @IdRes
        public static final int hf_act_org_recycler = 0x7f0d0110;
        @IdRes
        public static final int hf_act_team_recycle = 0x7f0d0116;
        @IdRes
        public static final int hf_act_team_submit = 0x7f0d0117;
        @IdRes
        public static final int hf_actrepairitems_left = 0x7f0d00ac;
        @IdRes
        public static final int hf_actrepairitems_right = 0x7f0d00ad;
        @IdRes
        public static final int hf_addparts_chooseparts = 0x7f0d00dc;
        @IdRes
        public static final int hf_addparts_count = 0x7f0d00de;
        @IdRes
        public static final int hf_addparts_name = 0x7f0d00dd;
        @IdRes
        public static final int hf_app_customtoolbar = 0x7f0d00ae;
        @IdRes
        public static final int hf_apply_access_add_ll = 0x7f0d00b0;
        @IdRes
        public static final int hf_apply_access_edit = 0x7f0d00b1;
        @IdRes
        public static final int hf_apply_access_pics = 0x7f0d00b3;
        @IdRes
        public static final int hf_apply_access_recordbutton = 0x7f0d00b5;
        @IdRes
        public static final int hf_apply_access_records = 0x7f0d00b4;
        @IdRes
        public static final int hf_fragment_repairitems_right_rv = 0x7f0d0128;
        @IdRes
        public static final int hf_fragment_repairitems_rv = 0x7f0d0127;
        @IdRes
        public static final int hf_get_access_person_edit = 0x7f0d00c0;
        @IdRes
        public static final int hf_get_access_person_ll = 0x7f0d00bd;
        @IdRes
        public static final int hf_get_access_person_number = 0x7f0d00bc;
        @IdRes
        public static final int hf_get_access_person_numberchoose = 0x7f0d00bf;
        @IdRes
        public static final int hf_get_access_person_tittle = 0x7f0d00bb;
        @IdRes
        public static final int hf_get_access_person_tv = 0x7f0d00be;
        @IdRes
        public static final int hf_gifview = 0x7f0d011b;
        @IdRes
        public static final int hf_item_access_get_applyer = 0x7f0d013a;
        @IdRes
        public static final int hf_item_access_get_department = 0x7f0d013b;
        @IdRes
        public static final int hf_item_access_get_status = 0x7f0d0139;
        @IdRes
        public static final int hf_item_access_get_tittle = 0x7f0d0138;
        /**
         * The accesslist item IDs cover 0x014a to 0x0155, with hf_item_accesslist_phone as the
         * exception at 0x013c. Arithmetic over this group is therefore not reliable either.
         */
        @IdRes
        public static final int hf_item_accesslist_bootom = 0x7f0d0153;
        @IdRes
        public static final int hf_item_accesslist_category = 0x7f0d014f;
        @IdRes
        public static final int hf_item_accesslist_click = 0x7f0d014a;
        @IdRes
        public static final int hf_item_accesslist_count = 0x7f0d0151;
        @IdRes
        public static final int hf_item_accesslist_have = 0x7f0d0152;
        @IdRes
        public static final int hf_item_accesslist_log = 0x7f0d014c;
        @IdRes
        public static final int hf_item_accesslist_log_iv = 0x7f0d014d;
        @IdRes
        public static final int hf_item_accesslist_model = 0x7f0d014e;
        @IdRes
        public static final int hf_item_accesslist_phone = 0x7f0d013c;
        @IdRes
        public static final int hf_item_accesslist_price = 0x7f0d0150;
        @IdRes
        public static final int hf_item_accesslist_receive = 0x7f0d0155;
        @IdRes
        public static final int hf_item_accesslist_return = 0x7f0d0154;
        @IdRes
        public static final int hf_item_accesslist_tittle = 0x7f0d014b;
        @IdRes
        public static final int hf_item_apart_name = 0x7f0d015d;
        @IdRes
        public static final int hf_item_apart_number = 0x7f0d015e;
        @IdRes
        public static final int hf_item_changeshop_tittle = 0x7f0d0164;
        @IdRes
        public static final int hf_item_message_body = 0x7f0d0171;
        @IdRes
        public static final int hf_item_message_boll = 0x7f0d016e;
        @IdRes
        public static final int hf_item_message_chooseiv = 0x7f0d016b;
        @IdRes
        public static final int hf_item_message_icon = 0x7f0d016d;
        @IdRes
        public static final int hf_item_message_item = 0x7f0d016c;
        @IdRes
        public static final int hf_item_message_time = 0x7f0d0170;
        @IdRes
        public static final int hf_item_message_tittle = 0x7f0d016f;
        @IdRes
        public static final int hf_item_org_ll = 0x7f0d018e;
        @IdRes
        public static final int hf_item_org_tittle = 0x7f0d018f;
        @IdRes
        public static final int hf_item_pic_iv = 0x7f0d0190;
        @IdRes
        public static final int hf_item_repairitemsleft_iv = 0x7f0d0192;
        @IdRes
        public static final int hf_item_repairitemsleft_tv = 0x7f0d0191;
        @IdRes
        public static final int hf_item_repairitemsright_number = 0x7f0d0194;
        @IdRes
        public static final int hf_item_repairitemsright_tv = 0x7f0d0193;
        @IdRes
        public static final int hf_item_team_image = 0x7f0d0196;
        @IdRes
        public static final int hf_item_team_ll = 0x7f0d0195;
        @IdRes
        public static final int hf_item_team_status = 0x7f0d0198;
        @IdRes
        public static final int hf_item_team_tittle = 0x7f0d0197;
    }
}
