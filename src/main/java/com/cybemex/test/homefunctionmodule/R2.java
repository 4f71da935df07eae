/*
 * Names the app's resources as integer constants, grouped by kind into nested classes for strings,
 * integers, view ids, drawables, dimensions and colors. Each field is a static final int with a
 * literal initializer, so Java treats it as a compile-time constant that callers may use as an
 * annotation argument or a switch label. The resource-type annotation on a field lets lint flag a
 * constant passed where another kind of resource is expected. Nothing here resolves a value: code
 * hands a constant to the platform's Resources or view lookup calls, which map it to the actual
 * text, size, color, image or view.
 */
package com.cybemex.test.homefunctionmodule;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Holds only nested constant classes, with no state or behavior, and is reached statically, for
 * example R2.string.login or R2.id.btn_open. Because every field is a constant variable, javac
 * copies its number into each class that reads it. A class compiled against an older value keeps
 * that number until it is recompiled.
 */
public final class R2 {
    /**
     * String resource IDs. Pass one to Context.getString or TextView.setText(int) to get the text;
     * the int itself is not the text. Every value here has 0x7f08 in its top two bytes, so Account
     * at 0x7f080031 is entry 0x0031 of this group.
     */
    public static final class string {
        /**
         * Fields are listed by name in ASCII order, capitals first. That is why Account,
         * Forgot_password and the HF_, METER_ and MISSION_ names come ahead of the lowercase ones,
         * even though their values, such as 0x0031 here, are higher than
         * abc_action_bar_home_description at 0x0000.
         */
        @StringRes
        public static final int Account = 0x7f080031;
        @StringRes
        public static final int Forgot_password = 0x7f080032;
        /**
         * HF_BOOKSMANAGE_TITTLE (0x004a) follows loading_default_messsage (0x0049) by value while
         * sitting far from it in the listing. Numeric neighbours say nothing about related
         * content, so a string has to be picked by field name, not by arithmetic on a value.
         */
        @StringRes
        public static final int HF_BOOKSMANAGE_TITTLE = 0x7f08004a;
        @StringRes
        public static final int HF_DOWNING = 0x7f08004b;
        @StringRes
        public static final int HF_DOWN_FAIL = 0x7f08004c;
        @StringRes
        public static final int HF_TOOLBOX_TITTLE = 0x7f08004d;
        /**
         * The METER_ names run from 0x004e to 0x0052 and the MISSION_ names from 0x0053 to 0x0059
         * without gaps. Nothing in the code ties a state to an offset, so deriving one constant by
         * adding to another only holds while this exact numbering does.
         */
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
        /**
         * Password (0x0033) is listed after the MISSION_ names because 'P' sorts after 'M'. By
         * value it sits beside Account (0x0031) and Forgot_password (0x0032).
         */
        @StringRes
        public static final int Password = 0x7f080033;
        /**
         * The abc_ strings from here through abc_toolbar_collapse_description hold entries 0x0000
         * through 0x0012, nineteen values with no gap.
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
         * action_settings (0x005a) and action_speak (0x005b) are adjacent here. Their namesakes in
         * the id class are also adjacent, at 0x024f and 0x0250, but those are different constants
         * with different top bytes. The nested class named in a reference decides which one is
         * meant, and R2.string.action_settings handed to findViewById would not match the view.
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
         * app_versionCode is annotated as a string resource, so reading it through getString
         * yields text. Any numeric use needs a parse step by the caller.
         */
        @StringRes
        public static final int app_versionCode = 0x7f080036;
        @StringRes
        public static final int auth_google_play_services_client_facebook_display_name = 0x7f08005c;
        @StringRes
        public static final int auth_google_play_services_client_google_display_name = 0x7f08005d;
        @StringRes
        public static final int brvah_app_name = 0x7f08005e;
        /**
         * brvah_load_end, brvah_load_failed and brvah_loading take 0x0037 to 0x0039, while
         * brvah_app_name sits at 0x005e. Names that share a prefix can still land far apart in
         * value.
         */
        @StringRes
        public static final int brvah_load_end = 0x7f080037;
        @StringRes
        public static final int brvah_load_failed = 0x7f080038;
        @StringRes
        public static final int brvah_loading = 0x7f080039;
        /**
         * The common_google_play_services_ strings, together with common_open_on_phone, the two
         * common_signin_button_text names and status_bar_notification_info_overflow, fill entries
         * 0x0013 through 0x0030 in one unbroken run.
         */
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
        /**
         * hello_world (0x003a), login (0x003b), the four main_menu names (0x003c to 0x003f) and
         * menu_settings (0x0040) follow one another by value as well as by name.
         */
        @StringRes
        public static final int hello_world = 0x7f08003a;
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
        /**
         * The recycler_swipe_ strings run from 0x0044 to 0x0048, directly after serverurl at
         * 0x0043.
         */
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
         * serverurl holds a string resource ID, not the text. Callers read the text with getString
         * at run time, so what they get depends on the packaged resources and the device
         * configuration, not on this constant.
         */
        @StringRes
        public static final int serverurl = 0x7f080043;
        @StringRes
        public static final int status_bar_notification_info_overflow = 0x7f080030;
        /**
         * title_activity_txt_content (0x0067) and viewpager_indicator (0x0068) sit between the
         * header_hint_ entries, which end at 0x0066, and the xlistview_ entries, which start at
         * 0x0069.
         */
        @StringRes
        public static final int title_activity_txt_content = 0x7f080067;
        @StringRes
        public static final int viewpager_indicator = 0x7f080068;
        /**
         * The xlistview_ strings close the class at 0x0069 to 0x006e, the highest string entries
         * listed.
         */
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
     * Integer resource IDs, read with Resources.getInteger. All six share the top bytes 0x7f0b and
     * fill entries 0x0000 to 0x0005.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 0x7f0b0001;
        @IntegerRes
        public static final int abc_config_activityShortDur = 0x7f0b0002;
        /**
         * abc_max_action_buttons has the lowest value, 0x0000, yet is listed third, because
         * "abc_m" sorts after "abc_c".
         */
        @IntegerRes
        public static final int abc_max_action_buttons = 0x7f0b0000;
        @IntegerRes
        public static final int cancel_button_image_alpha = 0x7f0b0003;
        /**
         * Like every field in this class, google_play_services_version is an ID. The number it
         * names is only available through getInteger.
         */
        @IntegerRes
        public static final int google_play_services_version = 0x7f0b0004;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 0x7f0b0005;
    }

    /**
     * View IDs, with top bytes 0x7f0d. Pass one to findViewById or View.setId. findViewById
     * returns null when no view in the searched hierarchy carries the id, so an id that belongs to
     * a different layout gives null rather than an exception.
     */
    public static final class id {
        /**
         * The four BaseQuickAdapter_ ids lead the listing because they start with a capital
         * letter. They also hold the first four entries, 0x0000 to 0x0003.
         */
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 0x7f0d0000;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 0x7f0d0001;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 0x7f0d0002;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 0x7f0d0003;
        /**
         * about_version_code at 0x0004 continues straight after the BaseQuickAdapter_ entries.
         */
        @IdRes
        public static final int about_version_code = 0x7f0d0004;
        /**
         * action0 has the high entry 0x020a although it sorts near the top. Listing order and
         * value order often diverge in this class.
         */
        @IdRes
        public static final int action0 = 0x7f0d020a;
        @IdRes
        public static final int action_bar = 0x7f0d0071;
        @IdRes
        public static final int action_bar_activity_content = 0x7f0d0005;
        @IdRes
        public static final int action_bar_container = 0x7f0d0070;
        /**
         * action_bar_root 0x006c, action_mode_bar_stub 0x006d, action_mode_bar 0x006e,
         * decor_content_parent 0x006f, action_bar_container 0x0070, action_bar 0x0071,
         * action_context_bar 0x0072 and edit_query 0x0073 form one unbroken numeric run. That run
         * is scattered across the alphabetical listing.
         */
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
        @IdRes
        public static final int action_settings = 0x7f0d024f;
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
        /**
         * The ammeter_ ids span 0x00df to 0x00ec, but guarantee_layout1 at 0x00e0 sits inside that
         * span. Counting upward from ammeter_scv therefore does not stay within the ammeter_
         * names.
         */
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
        /**
         * app_head takes 0x008e and the seven app_head_ ids take 0x008f to 0x0095. Value order
         * differs from name order: app_head_back_rl is 0x008f, app_head_left_iv 0x0090 and
         * app_head_center_ll 0x0091.
         */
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
         * decode, decode_failed, decode_succeeded, encode_failed and encode_succeeded hold 0x000a
         * to 0x000e, five consecutive low entries.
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
        /**
         * default_footer_progressbar (0x009e) and default_footer_title (0x009f) are followed by
         * the default_header_ ids at 0x00a0 to 0x00a4. By name, default_header_text (0x00a0) lists
         * after default_header_progressbar (0x00a4).
         */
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
        @IdRes
        public static final int guarantee_layout1 = 0x7f0d00e0;
        @IdRes
        public static final int guarantee_mission_statu = 0x7f0d0157;
        /**
         * The hf_access_apply_ ids fill 0x00c1 to 0x00d3, except hf_access_apply_recycleview at
         * 0x00af. Within that range the check_ names take 0x00cc to 0x00d2 and
         * hf_access_apply_state_iv closes it at 0x00d3.
         */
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
        @IdRes
        public static final int hf_access_apply_remark = 0x7f0d00c7;
        @IdRes
        public static final int hf_access_apply_repertory = 0x7f0d00c6;
        @IdRes
        public static final int hf_access_apply_state_iv = 0x7f0d00d3;
        @IdRes
        public static final int hf_access_apply_time = 0x7f0d00c4;
        /**
         * hf_access_audit_ ids take 0x00b7 to 0x00ba. The hf_get_access_person_ ids continue at
         * 0x00bb to 0x00c0, right before hf_access_apply_person at 0x00c1.
         */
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
        /**
         * hf_app_customtoolbar (0x00ae) and hf_access_apply_recycleview (0x00af) precede the
         * hf_apply_access_ ids, which start at 0x00b0 for hf_apply_access_add_ll.
         */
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
        /**
         * The hf_item_access_get_ ids take 0x0138 to 0x013b, and hf_item_accesslist_phone follows
         * at 0x013c. The remaining hf_item_accesslist_ ids sit apart, at 0x014a to 0x0155.
         */
        @IdRes
        public static final int hf_item_access_get_applyer = 0x7f0d013a;
        @IdRes
        public static final int hf_item_access_get_department = 0x7f0d013b;
        @IdRes
        public static final int hf_item_access_get_status = 0x7f0d0139;
        @IdRes
        public static final int hf_item_access_get_tittle = 0x7f0d0138;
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
        /**
         * The hf_item_message_ ids run from 0x016b (chooseiv) to 0x0171 (body). In value order
         * these are chooseiv, item, icon, boll, tittle, time and body, unlike the alphabetical
         * listing.
         */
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
        /**
         * new_polling_feedback_record_state, at 0x0251, carries the highest id entry listed.
         */
        @IdRes
        public static final int new_polling_feedback_record_state = 0x7f0d0251;


        /**
         * two_name 0x01fb, two_state_iv 0x01fc and two_state_tv 0x01fd are consecutive, while
         * two_ph sits apart at 0x0040.
         */
        @IdRes
        public static final int two_name = 0x7f0d01fb;

        @IdRes
        public static final int two_ph = 0x7f0d0040;

        @IdRes
        public static final int two_state_iv = 0x7f0d01fc;

        @IdRes
        public static final int two_state_tv = 0x7f0d01fd;

        @IdRes
        public static final int up = 0x7f0d001f;

        @IdRes
        public static final int up_recyclerView = 0x7f0d00f6;

        @IdRes
        public static final int useLogo = 0x7f0d002a;

        @IdRes
        public static final int viewContent = 0x7f0d008d;

        @IdRes
        public static final int viewPager = 0x7f0d0086;

        @IdRes
        public static final int viewfinder_view = 0x7f0d0246;

        @IdRes
        public static final int viewtxt_auto_scroll_button = 0x7f0d008b;

        @IdRes
        public static final int viewtxt_next_button = 0x7f0d008a;

        @IdRes
        public static final int viewtxt_pre_button = 0x7f0d0089;

        @IdRes
        public static final int webview = 0x7f0d0020;

        @IdRes
        public static final int wide = 0x7f0d0044;

        /**
         * Each widget_ll_ set with a _five, _four or _three suffix takes four consecutive values
         * in the order up_line, name, value, down_line: _five 0x019f to 0x01a2, _four 0x01a3 to
         * 0x01a6, _three 0x01b3 to 0x01b6. The unsuffixed ones are split: value 0x01a9 and mark
         * 0x01aa, then up_line, name and down_line at 0x01b0 to 0x01b2.
         */
        @IdRes
        public static final int widget_ll_down_line = 0x7f0d01b2;

        @IdRes
        public static final int widget_ll_down_line_five = 0x7f0d01a2;

        @IdRes
        public static final int widget_ll_down_line_four = 0x7f0d01a6;

        @IdRes
        public static final int widget_ll_down_line_three = 0x7f0d01b6;

        @IdRes
        public static final int widget_ll_mark = 0x7f0d01aa;

        @IdRes
        public static final int widget_ll_name = 0x7f0d01b1;

        @IdRes
        public static final int widget_ll_name_five = 0x7f0d01a0;

        @IdRes
        public static final int widget_ll_name_four = 0x7f0d01a4;

        @IdRes
        public static final int widget_ll_name_three = 0x7f0d01b4;

        @IdRes
        public static final int widget_ll_up_line = 0x7f0d01b0;

        @IdRes
        public static final int widget_ll_up_line_five = 0x7f0d019f;

        @IdRes
        public static final int widget_ll_up_line_four = 0x7f0d01a3;

        @IdRes
        public static final int widget_ll_up_line_three = 0x7f0d01b3;

        @IdRes
        public static final int widget_ll_value = 0x7f0d01a9;

        @IdRes
        public static final int widget_ll_value_five = 0x7f0d01a1;

        @IdRes
        public static final int widget_ll_value_four = 0x7f0d01a5;

        @IdRes
        public static final int widget_ll_value_three = 0x7f0d01b5;

        /**
         * widget_ph_upline 0x023c, widget_name_h 0x023d, widget_value_h 0x023e, widget_progress_h
         * 0x023f and widget_ph_downline 0x0240 make one run in that order.
         */
        @IdRes
        public static final int widget_name_h = 0x7f0d023d;

        @IdRes
        public static final int widget_ph_downline = 0x7f0d0240;

        @IdRes
        public static final int widget_ph_upline = 0x7f0d023c;

        @IdRes
        public static final int widget_progress_h = 0x7f0d023f;

        @IdRes
        public static final int widget_value_h = 0x7f0d023e;

        @IdRes
        public static final int withText = 0x7f0d003a;

        @IdRes
        public static final int wrap_content = 0x7f0d002b;

        @IdRes
        public static final int wv_content = 0x7f0d0082;

        /**
         * The xlistview_footer_ ids (0x0232 to 0x0234) and the xlistview_header_ ids (0x0235 to
         * 0x023a) are nine consecutive entries.
         */
        @IdRes
        public static final int xlistview_footer_content = 0x7f0d0232;

        @IdRes
        public static final int xlistview_footer_hint_textview = 0x7f0d0234;

        @IdRes
        public static final int xlistview_footer_progressbar = 0x7f0d0233;

        @IdRes
        public static final int xlistview_header_arrow = 0x7f0d0239;

        @IdRes
        public static final int xlistview_header_content = 0x7f0d0235;

        @IdRes
        public static final int xlistview_header_hint_textview = 0x7f0d0237;

        @IdRes
        public static final int xlistview_header_progressbar = 0x7f0d023a;

        @IdRes
        public static final int xlistview_header_text = 0x7f0d0236;

        @IdRes
        public static final int xlistview_header_time = 0x7f0d0238;

        /**
         * zero_ph comes last by name. Its value, 0x0041, sits next to two_ph at 0x0040.
         */
        @IdRes
        public static final int zero_ph = 0x7f0d0041;
    }

    /**
     * Drawable IDs, with top bytes 0x7f02. Load one with Resources.getDrawable or
     * ImageView.setImageResource. Entries climb by one in listing order from 0x0000 to 0x00a6,
     * with the single exception of notification_template_icon_bg.
     */
    public static final class drawable {

        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f020000;

        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f020001;

        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f020002;

        @DrawableRes
        public static final int abc_btn_check_material = 0x7f020003;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020004;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f020005;

        @DrawableRes
        public static final int abc_btn_colored_material = 0x7f020006;

        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 0x7f020007;

        @DrawableRes
        public static final int abc_btn_radio_material = 0x7f020008;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f020009;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f02000a;

        @DrawableRes
        public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f02000b;

        @DrawableRes
        public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f02000c;

        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f02000d;

        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f02000e;

        @DrawableRes
        public static final int abc_cab_background_internal_bg = 0x7f02000f;

        @DrawableRes
        public static final int abc_cab_background_top_material = 0x7f020010;

        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f020011;

        @DrawableRes
        public static final int abc_control_background_material = 0x7f020012;

        @DrawableRes
        public static final int abc_dialog_material_background_dark = 0x7f020013;

        @DrawableRes
        public static final int abc_dialog_material_background_light = 0x7f020014;

        @DrawableRes
        public static final int abc_edit_text_material = 0x7f020015;

        @DrawableRes
        public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f020016;

        @DrawableRes
        public static final int abc_ic_clear_mtrl_alpha = 0x7f020017;

        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f020018;

        @DrawableRes
        public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f020019;

        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f02001a;

        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f02001b;

        @DrawableRes
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f02001c;

        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f02001d;

        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f02001e;

        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f02001f;

        @DrawableRes
        public static final int abc_ic_search_api_mtrl_alpha = 0x7f020020;

        @DrawableRes
        public static final int abc_ic_star_black_16dp = 0x7f020021;

        @DrawableRes
        public static final int abc_ic_star_black_36dp = 0x7f020022;

        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 0x7f020023;

        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 0x7f020024;

        @DrawableRes
        public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f020025;

        @DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f020026;

        @DrawableRes
        public static final int abc_item_background_holo_light = 0x7f020027;

        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f020028;

        @DrawableRes
        public static final int abc_list_focused_holo = 0x7f020029;

        @DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f02002a;

        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f02002b;

        @DrawableRes
        public static final int abc_list_pressed_holo_light = 0x7f02002c;

        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f02002d;

        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 0x7f02002e;

        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 0x7f02002f;

        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 0x7f020030;

        @DrawableRes
        public static final int abc_list_selector_holo_dark = 0x7f020031;

        @DrawableRes
        public static final int abc_list_selector_holo_light = 0x7f020032;

        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f020033;

        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 0x7f020034;

        @DrawableRes
        public static final int abc_ratingbar_full_material = 0x7f020035;

        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 0x7f020036;

        @DrawableRes
        public static final int abc_ratingbar_small_material = 0x7f020037;

        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f020038;

        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f020039;

        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f02003a;

        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f02003b;

        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f02003c;

        @DrawableRes
        public static final int abc_seekbar_thumb_material = 0x7f02003d;

        @DrawableRes
        public static final int abc_seekbar_track_material = 0x7f02003e;

        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 0x7f02003f;

        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 0x7f020040;

        @DrawableRes
        public static final int abc_switch_thumb_material = 0x7f020041;

        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 0x7f020042;

        @DrawableRes
        public static final int abc_tab_indicator_material = 0x7f020043;

        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f020044;

        @DrawableRes
        public static final int abc_text_cursor_material = 0x7f020045;

        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f020046;

        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 0x7f020047;

        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020048;

        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020049;

        @DrawableRes
        public static final int abc_textfield_search_material = 0x7f02004a;

        /**
         * access_selecte_blu at 0x004b follows abc_textfield_search_material at 0x004a, so the
         * abc_ drawables occupy 0x0000 to 0x004a.
         */
        @DrawableRes
        public static final int access_selecte_blu = 0x7f02004b;

        @DrawableRes
        public static final int access_selecte_w = 0x7f02004c;

        @DrawableRes
        public static final int access_selected = 0x7f02004d;

        @DrawableRes
        public static final int bar_bg_img = 0x7f02004e;

        @DrawableRes
        public static final int bar_bg_img1 = 0x7f02004f;

        @DrawableRes
        public static final int bar_bg_img2 = 0x7f020050;

        @DrawableRes
        public static final int bar_bg_img3 = 0x7f020051;

        @DrawableRes
        public static final int bar_bg_img4 = 0x7f020052;

        @DrawableRes
        public static final int bar_bg_img5 = 0x7f020053;

        @DrawableRes
        public static final int barbgimg = 0x7f020054;

        @DrawableRes
        public static final int bg_energy = 0x7f020055;

        @DrawableRes
        public static final int bg_select = 0x7f020056;

        @DrawableRes
        public static final int brvah_sample_footer_loading = 0x7f020057;

        @DrawableRes
        public static final int brvah_sample_footer_loading_progress = 0x7f020058;

        @DrawableRes
        public static final int checkbox_style = 0x7f020059;

        /**
         * The common_ drawables, from common_full_open_on_phone to
         * common_plus_signin_btn_text_light_pressed, fill 0x005a through 0x0083.
         */
        @DrawableRes
        public static final int common_full_open_on_phone = 0x7f02005a;

        @DrawableRes
        public static final int common_google_signin_btn_icon_dark = 0x7f02005b;

        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f02005c;

        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f02005d;

        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f02005e;

        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f02005f;

        @DrawableRes
        public static final int common_google_signin_btn_icon_light = 0x7f020060;

        @DrawableRes
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f020061;

        @DrawableRes
        public static final int common_google_signin_btn_icon_light_focused = 0x7f020062;

        @DrawableRes
        public static final int common_google_signin_btn_icon_light_normal = 0x7f020063;

        @DrawableRes
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f020064;

        @DrawableRes
        public static final int common_google_signin_btn_text_dark = 0x7f020065;

        @DrawableRes
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f020066;

        @DrawableRes
        public static final int common_google_signin_btn_text_dark_focused = 0x7f020067;

        @DrawableRes
        public static final int common_google_signin_btn_text_dark_normal = 0x7f020068;

        @DrawableRes
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f020069;

        @DrawableRes
        public static final int common_google_signin_btn_text_light = 0x7f02006a;

        @DrawableRes
        public static final int common_google_signin_btn_text_light_disabled = 0x7f02006b;

        @DrawableRes
        public static final int common_google_signin_btn_text_light_focused = 0x7f02006c;

        @DrawableRes
        public static final int common_google_signin_btn_text_light_normal = 0x7f02006d;

        @DrawableRes
        public static final int common_google_signin_btn_text_light_pressed = 0x7f02006e;

        @DrawableRes
        public static final int common_ic_googleplayservices = 0x7f02006f;

        @DrawableRes
        public static final int common_plus_signin_btn_icon_dark = 0x7f020070;

        @DrawableRes
        public static final int common_plus_signin_btn_icon_dark_disabled = 0x7f020071;

        @DrawableRes
        public static final int common_plus_signin_btn_icon_dark_focused = 0x7f020072;

        @DrawableRes
        public static final int common_plus_signin_btn_icon_dark_normal = 0x7f020073;

        @DrawableRes
        public static final int common_plus_signin_btn_icon_dark_pressed = 0x7f020074;

        @DrawableRes
        public static final int common_plus_signin_btn_icon_light = 0x7f020075;

        @DrawableRes
        public static final int common_plus_signin_btn_icon_light_disabled = 0x7f020076;

        @DrawableRes
        public static final int common_plus_signin_btn_icon_light_focused = 0x7f020077;

        @DrawableRes
        public static final int common_plus_signin_btn_icon_light_normal = 0x7f020078;

        @DrawableRes
        public static final int common_plus_signin_btn_icon_light_pressed = 0x7f020079;

        @DrawableRes
        public static final int common_plus_signin_btn_text_dark = 0x7f02007a;

        @DrawableRes
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f02007b;

        @DrawableRes
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f02007c;

        @DrawableRes
        public static final int common_plus_signin_btn_text_dark_normal = 0x7f02007d;

        @DrawableRes
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f02007e;

        @DrawableRes
        public static final int common_plus_signin_btn_text_light = 0x7f02007f;

        @DrawableRes
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f020080;

        @DrawableRes
        public static final int common_plus_signin_btn_text_light_focused = 0x7f020081;

        @DrawableRes
        public static final int common_plus_signin_btn_text_light_normal = 0x7f020082;

        @DrawableRes
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f020083;

        @DrawableRes
        public static final int corner_image_gray = 0x7f020084;

        /**
         * The hf_ drawables run from hf_access_selector at 0x0085 to hf_time_bg at 0x0099, and
         * lib_appsubmit_bg follows at 0x009a.
         */
        @DrawableRes
        public static final int hf_access_selector = 0x7f020085;

        @DrawableRes
        public static final int hf_app_submit_bg = 0x7f020086;

        @DrawableRes
        public static final int hf_blu_bg = 0x7f020087;

        @DrawableRes
        public static final int hf_books_manage_bg = 0x7f020088;

        @DrawableRes
        public static final int hf_button_bg = 0x7f020089;

        @DrawableRes
        public static final int hf_defaul = 0x7f02008a;

        @DrawableRes
        public static final int hf_dialog_meterinput_bg = 0x7f02008b;

        @DrawableRes
        public static final int hf_dialog_meterinput_down = 0x7f02008c;

        @DrawableRes
        public static final int hf_gray_bg = 0x7f02008d;

        @DrawableRes
        public static final int hf_item_delete_bg = 0x7f02008e;

        @DrawableRes
        public static final int hf_item_grid = 0x7f02008f;

        @DrawableRes
        public static final int hf_item_meterinput_bg = 0x7f020090;

        @DrawableRes
        public static final int hf_item_meterinput_bg_down = 0x7f020091;

        @DrawableRes
        public static final int hf_loading = 0x7f020092;

        @DrawableRes
        public static final int hf_message_boll = 0x7f020093;

        @DrawableRes
        public static final int hf_message_bottom_bg = 0x7f020094;

        @DrawableRes
        public static final int hf_number_choose_bg = 0x7f020095;

        @DrawableRes
        public static final int hf_repairitems_bg_gray = 0x7f020096;

        @DrawableRes
        public static final int hf_repairitems_bg_none = 0x7f020097;

        @DrawableRes
        public static final int hf_search_bg = 0x7f020098;

        @DrawableRes
        public static final int hf_time_bg = 0x7f020099;

        @DrawableRes
        public static final int lib_appsubmit_bg = 0x7f02009a;

        @DrawableRes
        public static final int lib_recode_pop_cancle_bg = 0x7f02009b;

        @DrawableRes
        public static final int lib_recode_pop_submit_bg = 0x7f02009c;

        @DrawableRes
        public static final int loading = 0x7f02009d;

        @DrawableRes
        public static final int mainbg_select = 0x7f02009e;

        /**
         * notification_template_icon_bg breaks the rising sequence. It holds 0x00a7, the highest
         * drawable entry, while its neighbours in the listing, mainbg_select and
         * pollingwork_rectangle, are 0x009e and 0x009f.
         */
        @DrawableRes
        public static final int notification_template_icon_bg = 0x7f0200a7;

        @DrawableRes
        public static final int pollingwork_rectangle = 0x7f02009f;

        @DrawableRes
        public static final int progress = 0x7f0200a0;

        @DrawableRes
        public static final int progress_small = 0x7f0200a1;

        @DrawableRes
        public static final int psts_background_tab = 0x7f0200a2;

        @DrawableRes
        public static final int record_bg = 0x7f0200a3;

        @DrawableRes
        public static final int recordbutton_bg = 0x7f0200a4;

        @DrawableRes
        public static final int thumb = 0x7f0200a5;

        @DrawableRes
        public static final int wheel_rectangle = 0x7f0200a6;
    }

    /**
     * Dimension IDs, with top bytes 0x7f07. Read one with Resources.getDimension,
     * getDimensionPixelSize or getDimensionPixelOffset, which convert the stored size to pixels
     * for the current display. Brace nesting, not indentation, decides membership, so every field
     * up to the brace after y999 belongs to this class, including the y fields.
     */
    public static final class dimen {

        /**
         * The DIMEN_ names are sorted as text, not as numbers, and their values follow that
         * sorting. For example, DIMEN_109PX is 0x082d and DIMEN_10PX is 0x082e, because comparing
         * "109" with "10P" puts '9' (0x39) ahead of 'P' (0x50).
         */
        @DimenRes
        public static final int DIMEN_100PX = 0x7f070824;

        @DimenRes
        public static final int DIMEN_101PX = 0x7f070825;

        @DimenRes
        public static final int DIMEN_102PX = 0x7f070826;

        @DimenRes
        public static final int DIMEN_103PX = 0x7f070827;

        @DimenRes
        public static final int DIMEN_104PX = 0x7f070828;

        @DimenRes
        public static final int DIMEN_105PX = 0x7f070829;

        @DimenRes
        public static final int DIMEN_106PX = 0x7f07082a;

        @DimenRes
        public static final int DIMEN_107PX = 0x7f07082b;

        @DimenRes
        public static final int DIMEN_108PX = 0x7f07082c;

        @DimenRes
        public static final int DIMEN_109PX = 0x7f07082d;

        @DimenRes
        public static final int DIMEN_10PX = 0x7f07082e;

        @DimenRes
        public static final int DIMEN_110PX = 0x7f07082f;

        @DimenRes
        public static final int DIMEN_111PX = 0x7f070830;

        @DimenRes
        public static final int DIMEN_112PX = 0x7f070831;

        @DimenRes
        public static final int DIMEN_113PX = 0x7f070832;

        @DimenRes
        public static final int DIMEN_114PX = 0x7f070833;

        @DimenRes
        public static final int DIMEN_115PX = 0x7f070834;

        @DimenRes
        public static final int DIMEN_116PX = 0x7f070835;

        @DimenRes
        public static final int DIMEN_117PX = 0x7f070836;

        @DimenRes
        public static final int DIMEN_118PX = 0x7f070837;

        @DimenRes
        public static final int DIMEN_119PX = 0x7f070838;

        /**
         * DIMEN_11PX (0x0839) follows DIMEN_119PX (0x0838) and precedes DIMEN_120PX (0x083a) for
         * the same reason. A value in this series cannot be computed from the number in its name.
         */
        @DimenRes
        public static final int DIMEN_11PX = 0x7f070839;

        @DimenRes
        public static final int DIMEN_120PX = 0x7f07083a;

        @DimenRes
        public static final int DIMEN_121PX = 0x7f07083b;

        @DimenRes
        public static final int DIMEN_122PX = 0x7f07083c;

        @DimenRes
        public static final int DIMEN_123PX = 0x7f07083d;

        @DimenRes
        public static final int DIMEN_124PX = 0x7f07083e;

        @DimenRes
        public static final int DIMEN_125PX = 0x7f07083f;

        @DimenRes
        public static final int DIMEN_126PX = 0x7f070840;

        @DimenRes
        public static final int DIMEN_127PX = 0x7f070841;

        @DimenRes
        public static final int DIMEN_128PX = 0x7f070842;

        @DimenRes
        public static final int DIMEN_129PX = 0x7f070843;

        @DimenRes
        public static final int DIMEN_12PX = 0x7f070844;

        @DimenRes
        public static final int DIMEN_130PX = 0x7f070845;

        @DimenRes
        public static final int DIMEN_131PX = 0x7f070846;

        @DimenRes
        public static final int DIMEN_132PX = 0x7f070847;

        @DimenRes
        public static final int DIMEN_133PX = 0x7f070848;

        @DimenRes
        public static final int DIMEN_134PX = 0x7f070849;

        @DimenRes
        public static final int DIMEN_135PX = 0x7f07084a;

        @DimenRes
        public static final int DIMEN_136PX = 0x7f07084b;

        @DimenRes
        public static final int DIMEN_137PX = 0x7f07084c;

        @DimenRes
        public static final int DIMEN_138PX = 0x7f07084d;

        @DimenRes
        public static final int DIMEN_139PX = 0x7f07084e;

        @DimenRes
        public static final int DIMEN_13PX = 0x7f07084f;

        @DimenRes
        public static final int DIMEN_140PX = 0x7f070850;

        @DimenRes
        public static final int DIMEN_141PX = 0x7f070851;

        @DimenRes
        public static final int DIMEN_142PX = 0x7f070852;

        @DimenRes
        public static final int DIMEN_143PX = 0x7f070853;

        @DimenRes
        public static final int DIMEN_144PX = 0x7f070854;

        @DimenRes
        public static final int DIMEN_145PX = 0x7f070855;

        @DimenRes
        public static final int DIMEN_146PX = 0x7f070856;

        @DimenRes
        public static final int DIMEN_147PX = 0x7f070857;

        @DimenRes
        public static final int DIMEN_148PX = 0x7f070858;

        @DimenRes
        public static final int DIMEN_149PX = 0x7f070859;

        @DimenRes
        public static final int DIMEN_14PX = 0x7f07085a;

        @DimenRes
        public static final int DIMEN_150PX = 0x7f07085b;

        @DimenRes
        public static final int DIMEN_151PX = 0x7f07085c;

        @DimenRes
        public static final int DIMEN_152PX = 0x7f07085d;

        @DimenRes
        public static final int DIMEN_153PX = 0x7f07085e;

        @DimenRes
        public static final int DIMEN_154PX = 0x7f07085f;

        @DimenRes
        public static final int DIMEN_155PX = 0x7f070860;

        @DimenRes
        public static final int DIMEN_156PX = 0x7f070861;

        @DimenRes
        public static final int DIMEN_157PX = 0x7f070862;

        @DimenRes
        public static final int DIMEN_158PX = 0x7f070863;

        /**
         * From here the declarations are written compactly, one per line. They remain members of
         * dimen and continue the same run: DIMEN_159PX at 0x0864 follows DIMEN_158PX at 0x0863.
         */
        public static final int DIMEN_159PX=0x7f070864;
        public static final int DIMEN_15PX=0x7f070865;
        public static final int DIMEN_160PX=0x7f070866;
        public static final int DIMEN_161PX=0x7f070867;
        public static final int DIMEN_162PX=0x7f070868;
        public static final int DIMEN_163PX=0x7f070869;
        public static final int DIMEN_164PX=0x7f07086a;
        public static final int DIMEN_165PX=0x7f07086b;
        public static final int DIMEN_166PX=0x7f07086c;
        public static final int DIMEN_167PX=0x7f07086d;
        public static final int DIMEN_168PX=0x7f07086e;
        public static final int DIMEN_169PX=0x7f07086f;
        public static final int DIMEN_16PX=0x7f070870;
        public static final int DIMEN_170PX=0x7f070871;
        public static final int DIMEN_171PX=0x7f070872;
        public static final int DIMEN_172PX=0x7f070873;
        public static final int DIMEN_173PX=0x7f070874;
        public static final int DIMEN_174PX=0x7f070875;
        public static final int DIMEN_175PX=0x7f070876;
        public static final int DIMEN_176PX=0x7f070877;
        public static final int DIMEN_177PX=0x7f070878;
        public static final int DIMEN_178PX=0x7f070879;
        public static final int DIMEN_179PX=0x7f07087a;
        public static final int DIMEN_17PX=0x7f07087b;
        public static final int DIMEN_180PX=0x7f07087c;
        public static final int DIMEN_181PX=0x7f07087d;
        public static final int DIMEN_182PX=0x7f07087e;
        public static final int DIMEN_183PX=0x7f07087f;
        public static final int DIMEN_184PX=0x7f070880;
        public static final int DIMEN_185PX=0x7f070881;
        public static final int DIMEN_186PX=0x7f070882;
        public static final int DIMEN_187PX=0x7f070883;
        public static final int DIMEN_188PX=0x7f070884;
        public static final int DIMEN_189PX=0x7f070885;
        public static final int DIMEN_18PX=0x7f070886;
        public static final int DIMEN_190PX=0x7f070887;
        public static final int DIMEN_191PX=0x7f070888;
        public static final int DIMEN_192PX=0x7f070889;
        public static final int DIMEN_193PX=0x7f07088a;
        public static final int DIMEN_194PX=0x7f07088b;
        public static final int DIMEN_195PX=0x7f07088c;
        public static final int DIMEN_196PX=0x7f07088d;
        public static final int DIMEN_197PX=0x7f07088e;
        public static final int DIMEN_198PX=0x7f07088f;
        public static final int DIMEN_199PX=0x7f070890;
        public static final int DIMEN_19PX=0x7f070891;
        /**
         * DIMEN_1PX (0x0892) lands between DIMEN_19PX (0x0891) and DIMEN_200PX (0x0893).
         */
        public static final int DIMEN_1PX=0x7f070892;
        public static final int DIMEN_200PX=0x7f070893;
        public static final int DIMEN_201PX=0x7f070894;
        public static final int DIMEN_202PX=0x7f070895;
        public static final int DIMEN_203PX=0x7f070896;
        public static final int DIMEN_204PX=0x7f070897;
        public static final int DIMEN_205PX=0x7f070898;
        public static final int DIMEN_206PX=0x7f070899;
        public static final int DIMEN_207PX=0x7f07089a;
        public static final int DIMEN_208PX=0x7f07089b;
        public static final int DIMEN_209PX=0x7f07089c;
        public static final int DIMEN_20PX=0x7f07089d;
        public static final int DIMEN_210PX=0x7f07089e;
        public static final int DIMEN_211PX=0x7f07089f;
        public static final int DIMEN_212PX=0x7f0708a0;
        public static final int DIMEN_213PX=0x7f0708a1;
        public static final int DIMEN_214PX=0x7f0708a2;
        public static final int DIMEN_215PX=0x7f0708a3;
        public static final int DIMEN_216PX=0x7f0708a4;
        public static final int DIMEN_217PX=0x7f0708a5;
        public static final int DIMEN_218PX=0x7f0708a6;
        public static final int DIMEN_219PX=0x7f0708a7;
        public static final int DIMEN_21PX=0x7f0708a8;
        public static final int DIMEN_220PX=0x7f0708a9;
        public static final int DIMEN_221PX=0x7f0708aa;
        public static final int DIMEN_222PX=0x7f0708ab;
        public static final int DIMEN_223PX=0x7f0708ac;
        public static final int DIMEN_224PX=0x7f0708ad;
        public static final int DIMEN_225PX=0x7f0708ae;
        public static final int DIMEN_226PX=0x7f0708af;
        public static final int DIMEN_227PX=0x7f0708b0;
        public static final int DIMEN_228PX=0x7f0708b1;
        public static final int DIMEN_229PX=0x7f0708b2;
        public static final int DIMEN_22PX=0x7f0708b3;
        public static final int DIMEN_230PX=0x7f0708b4;
        public static final int DIMEN_231PX=0x7f0708b5;
        public static final int DIMEN_232PX=0x7f0708b6;
        public static final int DIMEN_233PX=0x7f0708b7;
        public static final int DIMEN_234PX=0x7f0708b8;
        public static final int DIMEN_235PX=0x7f0708b9;
        public static final int DIMEN_236PX=0x7f0708ba;
        public static final int DIMEN_237PX=0x7f0708bb;
        public static final int DIMEN_238PX=0x7f0708bc;
        public static final int DIMEN_239PX=0x7f0708bd;
        public static final int DIMEN_23PX=0x7f0708be;
        public static final int DIMEN_240PX=0x7f0708bf;
        public static final int DIMEN_241PX=0x7f0708c0;
        public static final int DIMEN_242PX=0x7f0708c1;
        public static final int DIMEN_243PX=0x7f0708c2;
        public static final int DIMEN_244PX=0x7f0708c3;
        public static final int DIMEN_245PX=0x7f0708c4;
        public static final int DIMEN_246PX=0x7f0708c5;
        public static final int DIMEN_247PX=0x7f0708c6;
        public static final int DIMEN_248PX=0x7f0708c7;
        public static final int DIMEN_249PX=0x7f0708c8;
        public static final int DIMEN_24PX=0x7f0708c9;
        public static final int DIMEN_250PX=0x7f0708ca;
        public static final int DIMEN_251PX=0x7f0708cb;
        public static final int DIMEN_252PX=0x7f0708cc;
        public static final int DIMEN_253PX=0x7f0708cd;
        public static final int DIMEN_254PX=0x7f0708ce;
        public static final int DIMEN_255PX=0x7f0708cf;
        public static final int DIMEN_256PX=0x7f0708d0;
        public static final int DIMEN_257PX=0x7f0708d1;
        public static final int DIMEN_258PX=0x7f0708d2;
        public static final int DIMEN_259PX=0x7f0708d3;
        public static final int DIMEN_25PX=0x7f0708d4;
        public static final int DIMEN_260PX=0x7f0708d5;
        public static final int DIMEN_261PX=0x7f0708d6;
        public static final int DIMEN_262PX=0x7f0708d7;
        public static final int DIMEN_263PX=0x7f0708d8;
        public static final int DIMEN_264PX=0x7f0708d9;
        public static final int DIMEN_265PX=0x7f0708da;
        public static final int DIMEN_266PX=0x7f0708db;
        public static final int DIMEN_267PX=0x7f0708dc;
        public static final int DIMEN_268PX=0x7f0708dd;
        public static final int DIMEN_269PX=0x7f0708de;
        public static final int DIMEN_26PX=0x7f0708df;
        public static final int DIMEN_270PX=0x7f0708e0;
        public static final int DIMEN_271PX=0x7f0708e1;
        public static final int DIMEN_272PX=0x7f0708e2;
        public static final int DIMEN_273PX=0x7f0708e3;
        public static final int DIMEN_274PX=0x7f0708e4;
        public static final int DIMEN_275PX=0x7f0708e5;
        public static final int DIMEN_276PX=0x7f0708e6;
        public static final int DIMEN_277PX=0x7f0708e7;
        public static final int DIMEN_278PX=0x7f0708e8;
        public static final int DIMEN_279PX=0x7f0708e9;
        public static final int DIMEN_27PX=0x7f0708ea;
        public static final int DIMEN_280PX=0x7f0708eb;
        public static final int DIMEN_281PX=0x7f0708ec;
        public static final int DIMEN_282PX=0x7f0708ed;
        public static final int DIMEN_283PX=0x7f0708ee;
        public static final int DIMEN_284PX=0x7f0708ef;
        public static final int DIMEN_285PX=0x7f0708f0;
        public static final int DIMEN_286PX=0x7f0708f1;
        public static final int DIMEN_287PX=0x7f0708f2;
        public static final int DIMEN_288PX=0x7f0708f3;
        public static final int DIMEN_289PX=0x7f0708f4;
        public static final int DIMEN_28PX=0x7f0708f5;
        public static final int DIMEN_290PX=0x7f0708f6;
        public static final int DIMEN_291PX=0x7f0708f7;
        public static final int DIMEN_292PX=0x7f0708f8;
        public static final int DIMEN_293PX=0x7f0708f9;
        public static final int DIMEN_294PX=0x7f0708fa;
        public static final int DIMEN_295PX=0x7f0708fb;
        public static final int DIMEN_296PX=0x7f0708fc;
        public static final int DIMEN_297PX=0x7f0708fd;
        public static final int DIMEN_298PX=0x7f0708fe;
        public static final int DIMEN_299PX=0x7f0708ff;
        public static final int DIMEN_29PX=0x7f070900;
        /**
         * DIMEN_2PX (0x0901) lands between DIMEN_29PX (0x0900) and DIMEN_300PX (0x0902).
         */
        public static final int DIMEN_2PX=0x7f070901;
        public static final int DIMEN_300PX=0x7f070902;
        public static final int DIMEN_301PX=0x7f070903;
        public static final int DIMEN_302PX=0x7f070904;
        public static final int DIMEN_303PX=0x7f070905;
        public static final int DIMEN_304PX=0x7f070906;
        public static final int DIMEN_305PX=0x7f070907;
        public static final int DIMEN_306PX=0x7f070908;
        public static final int DIMEN_307PX=0x7f070909;
        public static final int DIMEN_308PX=0x7f07090a;
        public static final int DIMEN_309PX=0x7f07090b;
        public static final int DIMEN_30PX=0x7f07090c;
        public static final int DIMEN_310PX=0x7f07090d;
        public static final int DIMEN_311PX=0x7f07090e;
        public static final int DIMEN_312PX=0x7f07090f;
        public static final int DIMEN_313PX=0x7f070910;
        public static final int DIMEN_314PX=0x7f070911;
        public static final int DIMEN_315PX=0x7f070912;
        public static final int DIMEN_316PX=0x7f070913;
        public static final int DIMEN_317PX=0x7f070914;
        public static final int DIMEN_318PX=0x7f070915;
        public static final int DIMEN_319PX=0x7f070916;
        public static final int DIMEN_31PX=0x7f070917;
        public static final int DIMEN_320PX=0x7f070918;
        public static final int DIMEN_321PX=0x7f070919;
        public static final int DIMEN_322PX=0x7f07091a;
        public static final int DIMEN_323PX=0x7f07091b;
        public static final int DIMEN_324PX=0x7f07091c;
        public static final int DIMEN_325PX=0x7f07091d;
        public static final int DIMEN_326PX=0x7f07091e;
        public static final int DIMEN_327PX=0x7f07091f;
        public static final int DIMEN_328PX=0x7f070920;
        public static final int DIMEN_329PX=0x7f070921;
        public static final int DIMEN_32PX=0x7f070922;
        public static final int DIMEN_330PX=0x7f070923;
        public static final int DIMEN_331PX=0x7f070924;
        public static final int DIMEN_332PX=0x7f070925;
        public static final int DIMEN_333PX=0x7f070926;
        public static final int DIMEN_334PX=0x7f070927;
        public static final int DIMEN_335PX=0x7f070928;
        public static final int DIMEN_336PX=0x7f070929;
        public static final int DIMEN_337PX=0x7f07092a;
        public static final int DIMEN_338PX=0x7f07092b;
        public static final int DIMEN_339PX=0x7f07092c;
        public static final int DIMEN_33PX=0x7f07092d;
        public static final int DIMEN_340PX=0x7f07092e;
        public static final int DIMEN_341PX=0x7f07092f;
        public static final int DIMEN_342PX=0x7f070930;
        public static final int DIMEN_343PX=0x7f070931;
        public static final int DIMEN_344PX=0x7f070932;
        public static final int DIMEN_345PX=0x7f070933;
        public static final int DIMEN_346PX=0x7f070934;
        public static final int DIMEN_347PX=0x7f070935;
        public static final int DIMEN_348PX=0x7f070936;
        public static final int DIMEN_349PX=0x7f070937;
        public static final int DIMEN_34PX=0x7f070938;
        public static final int DIMEN_350PX=0x7f070939;
        public static final int DIMEN_351PX=0x7f07093a;
        public static final int DIMEN_352PX=0x7f07093b;
        public static final int DIMEN_353PX=0x7f07093c;
        public static final int DIMEN_354PX=0x7f07093d;
        public static final int DIMEN_355PX=0x7f07093e;
        public static final int DIMEN_356PX=0x7f07093f;
        public static final int DIMEN_357PX=0x7f070940;
        public static final int DIMEN_358PX=0x7f070941;
        public static final int DIMEN_359PX=0x7f070942;
        public static final int DIMEN_35PX=0x7f070943;
        public static final int DIMEN_360PX=0x7f070944;
        public static final int DIMEN_361PX=0x7f070945;
        public static final int DIMEN_362PX=0x7f070946;
        public static final int DIMEN_363PX=0x7f070947;
        public static final int DIMEN_364PX=0x7f070948;
        public static final int DIMEN_365PX=0x7f070949;
        public static final int DIMEN_366PX=0x7f07094a;
        public static final int DIMEN_367PX=0x7f07094b;
        public static final int DIMEN_368PX=0x7f07094c;
        public static final int DIMEN_369PX=0x7f07094d;
        public static final int DIMEN_36PX=0x7f07094e;
        public static final int DIMEN_370PX=0x7f07094f;
        public static final int DIMEN_371PX=0x7f070950;
        public static final int DIMEN_372PX=0x7f070951;
        public static final int DIMEN_373PX=0x7f070952;
        public static final int DIMEN_374PX=0x7f070953;
        public static final int DIMEN_375PX=0x7f070954;
        public static final int DIMEN_376PX=0x7f070955;
        public static final int DIMEN_377PX=0x7f070956;
        public static final int DIMEN_378PX=0x7f070957;
        public static final int DIMEN_379PX=0x7f070958;
        public static final int DIMEN_37PX=0x7f070959;
        public static final int DIMEN_380PX=0x7f07095a;
        public static final int DIMEN_381PX=0x7f07095b;
        public static final int DIMEN_382PX=0x7f07095c;
        public static final int DIMEN_383PX=0x7f07095d;
        public static final int DIMEN_384PX=0x7f07095e;
        public static final int DIMEN_385PX=0x7f07095f;
        public static final int DIMEN_386PX=0x7f070960;
        public static final int DIMEN_387PX=0x7f070961;
        public static final int DIMEN_388PX=0x7f070962;
        public static final int DIMEN_389PX=0x7f070963;
        public static final int DIMEN_38PX=0x7f070964;
        public static final int DIMEN_390PX=0x7f070965;
        public static final int DIMEN_391PX=0x7f070966;
        public static final int DIMEN_392PX=0x7f070967;
        public static final int DIMEN_393PX=0x7f070968;
        public static final int DIMEN_394PX=0x7f070969;
        public static final int DIMEN_395PX=0x7f07096a;
        public static final int DIMEN_396PX=0x7f07096b;
        public static final int DIMEN_397PX=0x7f07096c;
        public static final int DIMEN_398PX=0x7f07096d;
        public static final int DIMEN_399PX=0x7f07096e;
        public static final int DIMEN_39PX=0x7f07096f;
        /**
         * DIMEN_3PX (0x0970) likewise follows DIMEN_39PX (0x096f) and precedes DIMEN_400PX
         * (0x0971).
         */
        public static final int DIMEN_3PX=0x7f070970;
        public static final int DIMEN_400PX=0x7f070971;
        public static final int DIMEN_401PX=0x7f070972;
        public static final int DIMEN_402PX=0x7f070973;
        public static final int DIMEN_403PX=0x7f070974;
        public static final int DIMEN_404PX=0x7f070975;
        public static final int DIMEN_405PX=0x7f070976;
        public static final int DIMEN_406PX=0x7f070977;
        public static final int DIMEN_407PX=0x7f070978;
        public static final int DIMEN_408PX=0x7f070979;
        public static final int DIMEN_409PX=0x7f07097a;
        public static final int DIMEN_40PX=0x7f07097b;
        public static final int DIMEN_410PX=0x7f07097c;
        public static final int DIMEN_411PX=0x7f07097d;
        public static final int DIMEN_412PX=0x7f07097e;
        public static final int DIMEN_413PX=0x7f07097f;
        public static final int DIMEN_414PX=0x7f070980;
        public static final int DIMEN_415PX=0x7f070981;
        public static final int DIMEN_416PX=0x7f070982;
        public static final int DIMEN_417PX=0x7f070983;
        public static final int DIMEN_418PX=0x7f070984;
        public static final int DIMEN_419PX=0x7f070985;
        public static final int DIMEN_41PX=0x7f070986;
        public static final int DIMEN_420PX=0x7f070987;
        public static final int DIMEN_421PX=0x7f070988;
        public static final int DIMEN_422PX=0x7f070989;
        public static final int DIMEN_423PX=0x7f07098a;
        public static final int DIMEN_424PX=0x7f07098b;
        public static final int DIMEN_425PX=0x7f07098c;
        public static final int DIMEN_426PX=0x7f07098d;
        public static final int DIMEN_427PX=0x7f07098e;
        public static final int DIMEN_428PX=0x7f07098f;
        public static final int DIMEN_429PX=0x7f070990;
        public static final int DIMEN_42PX=0x7f070991;
        public static final int DIMEN_430PX=0x7f070992;
        public static final int DIMEN_431PX=0x7f070993;
        public static final int DIMEN_432PX=0x7f070994;
        public static final int DIMEN_433PX=0x7f070995;
        public static final int DIMEN_434PX=0x7f070996;
        public static final int DIMEN_435PX=0x7f070997;
        public static final int DIMEN_436PX=0x7f070998;
        public static final int DIMEN_437PX=0x7f070999;
        public static final int DIMEN_438PX=0x7f07099a;
        public static final int DIMEN_439PX=0x7f07099b;
        /**
         * DIMEN_43PX (0x099c) is the last compact line. The next declaration is DIMEN_722PX at
         * 0x0ad6.
         */
        public static final int DIMEN_43PX=0x7f07099c;

        /**
         * The fully qualified annotation names the same DimenRes type as the import, so these
         * fields get the same lint check as those written with the short name.
         */
        @android.support.annotation.DimenRes
        public static final int DIMEN_722PX = 0x7f070ad6;
        @android.support.annotation.DimenRes
        public static final int DIMEN_723PX = 0x7f070ad7;
        @android.support.annotation.DimenRes
        public static final int DIMEN_724PX = 0x7f070ad8;
        @android.support.annotation.DimenRes
        public static final int DIMEN_725PX = 0x7f070ad9;
        @android.support.annotation.DimenRes
        public static final int DIMEN_726PX = 0x7f070ada;
        @android.support.annotation.DimenRes
        public static final int DIMEN_727PX = 0x7f070adb;
        @android.support.annotation.DimenRes
        public static final int DIMEN_728PX = 0x7f070adc;
        @android.support.annotation.DimenRes
        public static final int DIMEN_729PX = 0x7f070add;
        /**
         * DIMEN_72PX (0x0ade) follows DIMEN_729PX (0x0add) and precedes DIMEN_730PX (0x0adf).
         */
        @android.support.annotation.DimenRes
        public static final int DIMEN_72PX = 0x7f070ade;
        @android.support.annotation.DimenRes
        public static final int DIMEN_730PX = 0x7f070adf;
        @android.support.annotation.DimenRes
        public static final int DIMEN_731PX = 0x7f070ae0;
        @android.support.annotation.DimenRes
        public static final int DIMEN_732PX = 0x7f070ae1;
        @android.support.annotation.DimenRes
        public static final int DIMEN_733PX = 0x7f070ae2;
        @android.support.annotation.DimenRes
        public static final int DIMEN_734PX = 0x7f070ae3;
        @android.support.annotation.DimenRes
        public static final int DIMEN_735PX = 0x7f070ae4;
        @android.support.annotation.DimenRes
        public static final int DIMEN_736PX = 0x7f070ae5;
        @android.support.annotation.DimenRes
        public static final int DIMEN_737PX = 0x7f070ae6;
        @android.support.annotation.DimenRes
        public static final int DIMEN_738PX = 0x7f070ae7;
        @android.support.annotation.DimenRes
        public static final int DIMEN_739PX = 0x7f070ae8;
        @android.support.annotation.DimenRes
        public static final int DIMEN_73PX = 0x7f070ae9;
        @android.support.annotation.DimenRes
        public static final int DIMEN_740PX = 0x7f070aea;
        @android.support.annotation.DimenRes
        public static final int DIMEN_741PX = 0x7f070aeb;
        @android.support.annotation.DimenRes
        public static final int DIMEN_742PX = 0x7f070aec;
        @android.support.annotation.DimenRes
        public static final int DIMEN_743PX = 0x7f070aed;
        @android.support.annotation.DimenRes
        public static final int DIMEN_744PX = 0x7f070aee;
        @android.support.annotation.DimenRes
        public static final int DIMEN_745PX = 0x7f070aef;
        @android.support.annotation.DimenRes
        public static final int DIMEN_746PX = 0x7f070af0;
        @android.support.annotation.DimenRes
        public static final int DIMEN_747PX = 0x7f070af1;
        @android.support.annotation.DimenRes
        public static final int DIMEN_748PX = 0x7f070af2;
        @android.support.annotation.DimenRes
        public static final int DIMEN_749PX = 0x7f070af3;
        @android.support.annotation.DimenRes
        public static final int DIMEN_74PX = 0x7f070af4;
        @android.support.annotation.DimenRes
        public static final int DIMEN_750PX = 0x7f070af5;
        @android.support.annotation.DimenRes
        public static final int DIMEN_751PX = 0x7f070af6;
        @android.support.annotation.DimenRes
        public static final int DIMEN_752PX = 0x7f070af7;
        @android.support.annotation.DimenRes
        public static final int DIMEN_753PX = 0x7f070af8;
        @android.support.annotation.DimenRes
        public static final int DIMEN_754PX = 0x7f070af9;
        @android.support.annotation.DimenRes
        public static final int DIMEN_755PX = 0x7f070afa;
        @android.support.annotation.DimenRes
        public static final int DIMEN_756PX = 0x7f070afb;
        @android.support.annotation.DimenRes
        public static final int DIMEN_757PX = 0x7f070afc;
        @android.support.annotation.DimenRes
        public static final int DIMEN_758PX = 0x7f070afd;
        @android.support.annotation.DimenRes
        public static final int DIMEN_759PX = 0x7f070afe;
        @android.support.annotation.DimenRes
        public static final int DIMEN_75PX = 0x7f070aff;
        @android.support.annotation.DimenRes
        public static final int DIMEN_760PX = 0x7f070b00;
        @android.support.annotation.DimenRes
        public static final int DIMEN_761PX = 0x7f070b01;
        @android.support.annotation.DimenRes
        public static final int DIMEN_762PX = 0x7f070b02;
        @android.support.annotation.DimenRes
        public static final int DIMEN_763PX = 0x7f070b03;
        @android.support.annotation.DimenRes
        public static final int DIMEN_764PX = 0x7f070b04;
        @android.support.annotation.DimenRes
        public static final int DIMEN_765PX = 0x7f070b05;
        @android.support.annotation.DimenRes
        public static final int DIMEN_766PX = 0x7f070b06;
        @android.support.annotation.DimenRes
        public static final int DIMEN_767PX = 0x7f070b07;
        @android.support.annotation.DimenRes
        public static final int DIMEN_768PX = 0x7f070b08;
        @android.support.annotation.DimenRes
        public static final int DIMEN_769PX = 0x7f070b09;
        @android.support.annotation.DimenRes
        public static final int DIMEN_76PX = 0x7f070b0a;
        @android.support.annotation.DimenRes
        public static final int DIMEN_770PX = 0x7f070b0b;
        @android.support.annotation.DimenRes
        public static final int DIMEN_771PX = 0x7f070b0c;
        @android.support.annotation.DimenRes
        public static final int DIMEN_772PX = 0x7f070b0d;
        @android.support.annotation.DimenRes
        public static final int DIMEN_773PX = 0x7f070b0e;
        @android.support.annotation.DimenRes
        public static final int DIMEN_774PX = 0x7f070b0f;
        @android.support.annotation.DimenRes
        public static final int DIMEN_775PX = 0x7f070b10;
        @android.support.annotation.DimenRes
        public static final int DIMEN_776PX = 0x7f070b11;
        @android.support.annotation.DimenRes
        public static final int DIMEN_777PX = 0x7f070b12;
        @android.support.annotation.DimenRes
        public static final int DIMEN_778PX = 0x7f070b13;
        @android.support.annotation.DimenRes
        public static final int DIMEN_779PX = 0x7f070b14;
        @android.support.annotation.DimenRes
        public static final int DIMEN_77PX = 0x7f070b15;
        @android.support.annotation.DimenRes
        public static final int DIMEN_780PX = 0x7f070b16;
        @android.support.annotation.DimenRes
        public static final int DIMEN_781PX = 0x7f070b17;
        @android.support.annotation.DimenRes
        public static final int DIMEN_782PX = 0x7f070b18;
        @android.support.annotation.DimenRes
        public static final int DIMEN_783PX = 0x7f070b19;
        @android.support.annotation.DimenRes
        public static final int DIMEN_784PX = 0x7f070b1a;
        @android.support.annotation.DimenRes
        public static final int DIMEN_785PX = 0x7f070b1b;
        @android.support.annotation.DimenRes
        public static final int DIMEN_786PX = 0x7f070b1c;
        @android.support.annotation.DimenRes
        public static final int DIMEN_787PX = 0x7f070b1d;
        @android.support.annotation.DimenRes
        public static final int DIMEN_788PX = 0x7f070b1e;
        @android.support.annotation.DimenRes
        public static final int DIMEN_789PX = 0x7f070b1f;
        @android.support.annotation.DimenRes
        public static final int DIMEN_78PX = 0x7f070b20;
        @android.support.annotation.DimenRes
        public static final int DIMEN_790PX = 0x7f070b21;
        @android.support.annotation.DimenRes
        public static final int DIMEN_791PX = 0x7f070b22;
        @android.support.annotation.DimenRes
        public static final int DIMEN_792PX = 0x7f070b23;
        @android.support.annotation.DimenRes
        public static final int DIMEN_793PX = 0x7f070b24;
        @android.support.annotation.DimenRes
        public static final int DIMEN_794PX = 0x7f070b25;
        @android.support.annotation.DimenRes
        public static final int DIMEN_795PX = 0x7f070b26;
        @android.support.annotation.DimenRes
        public static final int DIMEN_796PX = 0x7f070b27;
        @android.support.annotation.DimenRes
        public static final int DIMEN_797PX = 0x7f070b28;
        @android.support.annotation.DimenRes
        public static final int DIMEN_798PX = 0x7f070b29;
        @android.support.annotation.DimenRes
        public static final int DIMEN_799PX = 0x7f070b2a;
        @android.support.annotation.DimenRes
        public static final int DIMEN_79PX = 0x7f070b2b;
        /**
         * DIMEN_7PX (0x0b2c) sits after DIMEN_79PX (0x0b2b) and before DIMEN_800PX (0x0b2d).
         */
        @android.support.annotation.DimenRes
        public static final int DIMEN_7PX = 0x7f070b2c;
        @android.support.annotation.DimenRes
        public static final int DIMEN_800PX = 0x7f070b2d;
        @android.support.annotation.DimenRes
        public static final int DIMEN_80PX = 0x7f070b2e;
        @android.support.annotation.DimenRes
        public static final int DIMEN_81PX = 0x7f070b2f;
        @android.support.annotation.DimenRes
        public static final int DIMEN_82PX = 0x7f070b30;
        @android.support.annotation.DimenRes
        public static final int DIMEN_83PX = 0x7f070b31;
        @android.support.annotation.DimenRes
        public static final int DIMEN_84PX = 0x7f070b32;
        @android.support.annotation.DimenRes
        public static final int DIMEN_85PX = 0x7f070b33;
        @android.support.annotation.DimenRes
        public static final int DIMEN_86PX = 0x7f070b34;
        @android.support.annotation.DimenRes
        public static final int DIMEN_87PX = 0x7f070b35;
        @android.support.annotation.DimenRes
        public static final int DIMEN_88PX = 0x7f070b36;
        @android.support.annotation.DimenRes
        public static final int DIMEN_89PX = 0x7f070b37;
        @android.support.annotation.DimenRes
        public static final int DIMEN_8PX = 0x7f070b38;
        @android.support.annotation.DimenRes
        public static final int DIMEN_90PX = 0x7f070b39;
        @android.support.annotation.DimenRes
        public static final int DIMEN_91PX = 0x7f070b3a;
        @android.support.annotation.DimenRes
        public static final int DIMEN_92PX = 0x7f070b3b;
        @android.support.annotation.DimenRes
        public static final int DIMEN_93PX = 0x7f070b3c;
        @android.support.annotation.DimenRes
        public static final int DIMEN_94PX = 0x7f070b3d;
        @android.support.annotation.DimenRes
        public static final int DIMEN_95PX = 0x7f070b3e;
        @android.support.annotation.DimenRes
        public static final int DIMEN_96PX = 0x7f070b3f;
        @android.support.annotation.DimenRes
        public static final int DIMEN_97PX = 0x7f070b40;
        @android.support.annotation.DimenRes
        public static final int DIMEN_98PX = 0x7f070b41;
        @android.support.annotation.DimenRes
        public static final int DIMEN_99PX = 0x7f070b42;
        /**
         * DIMEN_9PX (0x0b43) is the last DIMEN_ entry. text_size12, at 0x0b44, follows it in
         * value.
         */
        @android.support.annotation.DimenRes
        public static final int DIMEN_9PX = 0x7f070b43;
        /**
         * The abc_ dimensions are not in value order. abc_action_bar_content_inset_material is
         * 0x0b5d while the next, abc_action_bar_default_height_material, is 0x0b51.
         * abc_alert_dialog_button_bar_height is 0x0823, just below DIMEN_100PX at 0x0824.
         */
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f070b5d;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f070b51;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f070b5e;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f070b5f;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070b62;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f070b63;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f070b64;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f070b52;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f070b65;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f070b66;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070b67;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070b68;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_height_material = 0x7f070b69;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_width_material = 0x7f070b6a;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f070b6b;
        @android.support.annotation.DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f070823;
        @android.support.annotation.DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f070b6c;
        @android.support.annotation.DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f070b6d;
        @android.support.annotation.DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f070b6e;
        @android.support.annotation.DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f070b6f;
        @android.support.annotation.DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f070b55;
        @android.support.annotation.DimenRes
        public static final int abc_control_corner_material = 0x7f070b70;
        @android.support.annotation.DimenRes
        public static final int abc_control_inset_material = 0x7f070b71;
        @android.support.annotation.DimenRes
        public static final int abc_control_padding_material = 0x7f070b72;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f070b56;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f070b57;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f070b58;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f070b59;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 0x7f070b73;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_min_width_major = 0x7f070b5a;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f070b5b;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_padding_material = 0x7f070b74;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f070b75;
        @android.support.annotation.DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f070b76;
        @android.support.annotation.DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f070b77;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f070b78;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f070b79;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f070b7a;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f070b7b;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f070b7c;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f070b7d;
        @android.support.annotation.DimenRes
        public static final int abc_floating_window_z = 0x7f070b7e;
        @android.support.annotation.DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f070b7f;
        @android.support.annotation.DimenRes
        public static final int abc_panel_menu_list_width = 0x7f070b80;
        @android.support.annotation.DimenRes
        public static final int abc_search_view_preferred_width = 0x7f070b81;
        @android.support.annotation.DimenRes
        public static final int abc_search_view_text_min_width = 0x7f070b5c;
        @android.support.annotation.DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f070b82;
        @android.support.annotation.DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f070b83;
        @android.support.annotation.DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f070b84;
        @android.support.annotation.DimenRes
        public static final int abc_switch_padding = 0x7f070b60;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_body_1_material = 0x7f070b85;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_body_2_material = 0x7f070b86;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_button_material = 0x7f070b87;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_caption_material = 0x7f070b88;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_1_material = 0x7f070b89;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_2_material = 0x7f070b8a;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_3_material = 0x7f070b8b;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_4_material = 0x7f070b8c;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_headline_material = 0x7f070b8d;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_large_material = 0x7f070b8e;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_medium_material = 0x7f070b8f;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_menu_material = 0x7f070b90;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_small_material = 0x7f070b91;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_subhead_material = 0x7f070b92;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f070b53;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_title_material = 0x7f070b93;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f070b54;
        /**
         * activity_horizontal_margin (0x0b61) sits between abc_switch_padding (0x0b60) and
         * abc_action_bar_icon_vertical_padding_material (0x0b62). activity_vertical_margin is at
         * 0x0b94.
         */
        @android.support.annotation.DimenRes
        public static final int activity_horizontal_margin = 0x7f070b61;
        @android.support.annotation.DimenRes
        public static final int activity_vertical_margin = 0x7f070b94;
        @android.support.annotation.DimenRes
        public static final int def_height = 0x7f070b95;
        @android.support.annotation.DimenRes
        public static final int disabled_alpha_material_dark = 0x7f070b96;
        @android.support.annotation.DimenRes
        public static final int disabled_alpha_material_light = 0x7f070b97;
        /**
         * dp_10, dp_4, dp_40 and dp_72 take 0x0b98 to 0x0b9b in listing order. Each holds an ID;
         * the size it resolves to comes from the resource file, not from the field name.
         */
        @android.support.annotation.DimenRes
        public static final int dp_10 = 0x7f070b98;
        @android.support.annotation.DimenRes
        public static final int dp_4 = 0x7f070b99;
        @android.support.annotation.DimenRes
        public static final int dp_40 = 0x7f070b9a;
        @android.support.annotation.DimenRes
        public static final int dp_72 = 0x7f070b9b;
        @android.support.annotation.DimenRes
        public static final int footer_height = 0x7f070b9c;
        @android.support.annotation.DimenRes
        public static final int footer_padding = 0x7f070b9d;
        /**
         * general (0x0000), large (0x0001) and little (0x0002) take the lowest dimen entries, and
         * x1 follows at 0x0003.
         */
        @android.support.annotation.DimenRes
        public static final int general = 0x7f070000;
        @android.support.annotation.DimenRes
        public static final int header_height = 0x7f070b9e;
        @android.support.annotation.DimenRes
        public static final int highlight_alpha_material_colored = 0x7f070b9f;
        @android.support.annotation.DimenRes
        public static final int highlight_alpha_material_dark = 0x7f070ba0;
        @android.support.annotation.DimenRes
        public static final int highlight_alpha_material_light = 0x7f070ba1;
        @android.support.annotation.DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070ba2;
        @android.support.annotation.DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070ba3;
        @android.support.annotation.DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f070ba4;
        @android.support.annotation.DimenRes
        public static final int large = 0x7f070001;
        @android.support.annotation.DimenRes
        public static final int little = 0x7f070002;
        @android.support.annotation.DimenRes
        public static final int notification_large_icon_height = 0x7f070ba5;
        @android.support.annotation.DimenRes
        public static final int notification_large_icon_width = 0x7f070ba6;
        @android.support.annotation.DimenRes
        public static final int notification_subtext_size = 0x7f070ba7;
        /**
         * sp_12, sp_14 and sp_16 hold 0x0ba8 to 0x0baa, the highest dimen entries listed.
         */
        @android.support.annotation.DimenRes
        public static final int sp_12 = 0x7f070ba8;
        @android.support.annotation.DimenRes
        public static final int sp_14 = 0x7f070ba9;
        @android.support.annotation.DimenRes
        public static final int sp_16 = 0x7f070baa;
        /**
         * text_size12 through text_size80 are thirteen consecutive entries, 0x0b44 to 0x0b50, in
         * listing order.
         */
        @android.support.annotation.DimenRes
        public static final int text_size12 = 0x7f070b44;
        @android.support.annotation.DimenRes
        public static final int text_size14 = 0x7f070b45;
        @android.support.annotation.DimenRes
        public static final int text_size16 = 0x7f070b46;
        @android.support.annotation.DimenRes
        public static final int text_size18 = 0x7f070b47;
        @android.support.annotation.DimenRes
        public static final int text_size20 = 0x7f070b48;
        @android.support.annotation.DimenRes
        public static final int text_size22 = 0x7f070b49;
        @android.support.annotation.DimenRes
        public static final int text_size24 = 0x7f070b4a;
        @android.support.annotation.DimenRes
        public static final int text_size26 = 0x7f070b4b;
        @android.support.annotation.DimenRes
        public static final int text_size28 = 0x7f070b4c;
        @android.support.annotation.DimenRes
        public static final int text_size30 = 0x7f070b4d;
        @android.support.annotation.DimenRes
        public static final int text_size32 = 0x7f070b4e;
        @android.support.annotation.DimenRes
        public static final int text_size44 = 0x7f070b4f;
        @android.support.annotation.DimenRes
        public static final int text_size80 = 0x7f070b50;
        /**
         * The x series is sorted like DIMEN_: x1 is 0x0003, x10 0x0004 and x100 0x0005, through
         * x109 at 0x000e, and then x11 at 0x000f.
         */
        @android.support.annotation.DimenRes
        public static final int x1 = 0x7f070003;
        @android.support.annotation.DimenRes
        public static final int x10 = 0x7f070004;
        @android.support.annotation.DimenRes
        public static final int x100 = 0x7f070005;
        @android.support.annotation.DimenRes
        public static final int x101 = 0x7f070006;
        @android.support.annotation.DimenRes
        public static final int x102 = 0x7f070007;
        @android.support.annotation.DimenRes
        public static final int x103 = 0x7f070008;
        @android.support.annotation.DimenRes
        public static final int x104 = 0x7f070009;
        @android.support.annotation.DimenRes
        public static final int x105 = 0x7f07000a;
        @android.support.annotation.DimenRes
        public static final int x106 = 0x7f07000b;
        @android.support.annotation.DimenRes
        public static final int x107 = 0x7f07000c;
        @android.support.annotation.DimenRes
        public static final int x108 = 0x7f07000d;
        @android.support.annotation.DimenRes
        public static final int x109 = 0x7f07000e;
        @android.support.annotation.DimenRes
        public static final int x11 = 0x7f07000f;
        @android.support.annotation.DimenRes
        public static final int x110 = 0x7f070010;
        @android.support.annotation.DimenRes
        public static final int x111 = 0x7f070011;
        @android.support.annotation.DimenRes
        public static final int x112 = 0x7f070012;
        @android.support.annotation.DimenRes
        public static final int x113 = 0x7f070013;
        @android.support.annotation.DimenRes
        public static final int x114 = 0x7f070014;
        @android.support.annotation.DimenRes
        public static final int x115 = 0x7f070015;
        @android.support.annotation.DimenRes
        public static final int x116 = 0x7f070016;
        @android.support.annotation.DimenRes
        public static final int x117 = 0x7f070017;
        @android.support.annotation.DimenRes
        public static final int x118 = 0x7f070018;
        @android.support.annotation.DimenRes
        public static final int x119 = 0x7f070019;
        /**
         * x12 (0x001a) follows x119 (0x0019) and precedes x120 (0x001b).
         */
        @android.support.annotation.DimenRes
        public static final int x12 = 0x7f07001a;
        @android.support.annotation.DimenRes
        public static final int x120 = 0x7f07001b;
        @android.support.annotation.DimenRes
        public static final int x121 = 0x7f07001c;
        @android.support.annotation.DimenRes
        public static final int x122 = 0x7f07001d;
        @android.support.annotation.DimenRes
        public static final int x123 = 0x7f07001e;
        @android.support.annotation.DimenRes
        public static final int x124 = 0x7f07001f;
        @android.support.annotation.DimenRes
        public static final int x125 = 0x7f070020;
        @android.support.annotation.DimenRes
        public static final int x126 = 0x7f070021;
        @android.support.annotation.DimenRes
        public static final int x127 = 0x7f070022;
        @android.support.annotation.DimenRes
        public static final int x128 = 0x7f070023;
        @android.support.annotation.DimenRes
        public static final int x129 = 0x7f070024;
        @android.support.annotation.DimenRes
        public static final int x13 = 0x7f070025;
        @android.support.annotation.DimenRes
        public static final int x130 = 0x7f070026;
        @android.support.annotation.DimenRes
        public static final int x131 = 0x7f070027;
        @android.support.annotation.DimenRes
        public static final int x132 = 0x7f070028;
        @android.support.annotation.DimenRes
        public static final int x133 = 0x7f070029;
        @android.support.annotation.DimenRes
        public static final int x134 = 0x7f07002a;
        @android.support.annotation.DimenRes
        public static final int x135 = 0x7f07002b;
        @android.support.annotation.DimenRes
        public static final int x136 = 0x7f07002c;
        @android.support.annotation.DimenRes
        public static final int x137 = 0x7f07002d;
        @android.support.annotation.DimenRes
        public static final int x138 = 0x7f07002e;
        @android.support.annotation.DimenRes
        public static final int x139 = 0x7f07002f;
        @android.support.annotation.DimenRes
        public static final int x14 = 0x7f070030;
        @android.support.annotation.DimenRes
        public static final int x140 = 0x7f070031;
        @android.support.annotation.DimenRes
        public static final int x141 = 0x7f070032;
        @android.support.annotation.DimenRes
        public static final int x142 = 0x7f070033;
        @android.support.annotation.DimenRes
        public static final int x143 = 0x7f070034;
        @android.support.annotation.DimenRes
        public static final int x144 = 0x7f070035;
        @android.support.annotation.DimenRes
        public static final int x145 = 0x7f070036;
        @android.support.annotation.DimenRes
        public static final int x146 = 0x7f070037;
        @android.support.annotation.DimenRes
        public static final int x147 = 0x7f070038;
        @android.support.annotation.DimenRes
        public static final int x148 = 0x7f070039;
        @android.support.annotation.DimenRes
        public static final int x149 = 0x7f07003a;
        @android.support.annotation.DimenRes
        public static final int x15 = 0x7f07003b;
        @android.support.annotation.DimenRes
        public static final int x150 = 0x7f07003c;
        @android.support.annotation.DimenRes
        public static final int x151 = 0x7f07003d;
        @android.support.annotation.DimenRes
        public static final int x152 = 0x7f07003e;
        @android.support.annotation.DimenRes
        public static final int x153 = 0x7f07003f;
        @android.support.annotation.DimenRes
        public static final int x154 = 0x7f070040;
        @android.support.annotation.DimenRes
        public static final int x155 = 0x7f070041;
        @android.support.annotation.DimenRes
        public static final int x156 = 0x7f070042;
        @android.support.annotation.DimenRes
        public static final int x157 = 0x7f070043;
        @android.support.annotation.DimenRes
        public static final int x158 = 0x7f070044;
        @android.support.annotation.DimenRes
        public static final int x159 = 0x7f070045;
        @android.support.annotation.DimenRes
        public static final int x16 = 0x7f070046;
        @android.support.annotation.DimenRes
        public static final int x160 = 0x7f070047;
        @android.support.annotation.DimenRes
        public static final int x161 = 0x7f070048;
        @android.support.annotation.DimenRes
        public static final int x162 = 0x7f070049;
        @android.support.annotation.DimenRes
        public static final int x163 = 0x7f07004a;
        @android.support.annotation.DimenRes
        public static final int x164 = 0x7f07004b;
        @android.support.annotation.DimenRes
        public static final int x165 = 0x7f07004c;
        @android.support.annotation.DimenRes
        public static final int x166 = 0x7f07004d;
        @android.support.annotation.DimenRes
        public static final int x167 = 0x7f07004e;
        @android.support.annotation.DimenRes
        public static final int x168 = 0x7f07004f;
        @android.support.annotation.DimenRes
        public static final int x169 = 0x7f070050;
        @android.support.annotation.DimenRes
        public static final int x17 = 0x7f070051;
        @android.support.annotation.DimenRes
        public static final int x170 = 0x7f070052;
        @android.support.annotation.DimenRes
        public static final int x171 = 0x7f070053;
        @android.support.annotation.DimenRes
        public static final int x172 = 0x7f070054;
        @android.support.annotation.DimenRes
        public static final int x173 = 0x7f070055;
        @android.support.annotation.DimenRes
        public static final int x174 = 0x7f070056;
        @android.support.annotation.DimenRes
        public static final int x175 = 0x7f070057;
        @android.support.annotation.DimenRes
        public static final int x176 = 0x7f070058;
        @android.support.annotation.DimenRes
        public static final int x177 = 0x7f070059;
        @android.support.annotation.DimenRes
        public static final int x178 = 0x7f07005a;
        @android.support.annotation.DimenRes
        public static final int x179 = 0x7f07005b;
        @android.support.annotation.DimenRes
        public static final int x18 = 0x7f07005c;
        @android.support.annotation.DimenRes
        public static final int x180 = 0x7f07005d;
        @android.support.annotation.DimenRes
        public static final int x181 = 0x7f07005e;
        @android.support.annotation.DimenRes
        public static final int x182 = 0x7f07005f;
        @android.support.annotation.DimenRes
        public static final int x183 = 0x7f070060;
        @android.support.annotation.DimenRes
        public static final int x184 = 0x7f070061;
        @android.support.annotation.DimenRes
        public static final int x185 = 0x7f070062;
        @android.support.annotation.DimenRes
        public static final int x186 = 0x7f070063;
        @android.support.annotation.DimenRes
        public static final int x187 = 0x7f070064;
        @android.support.annotation.DimenRes
        public static final int x188 = 0x7f070065;
        @android.support.annotation.DimenRes
        public static final int x189 = 0x7f070066;
        @android.support.annotation.DimenRes
        public static final int x19 = 0x7f070067;
        @android.support.annotation.DimenRes
        public static final int x190 = 0x7f070068;
        @android.support.annotation.DimenRes
        public static final int x191 = 0x7f070069;
        @android.support.annotation.DimenRes
        public static final int x192 = 0x7f07006a;
        @android.support.annotation.DimenRes
        public static final int x193 = 0x7f07006b;
        @android.support.annotation.DimenRes
        public static final int x194 = 0x7f07006c;
        @android.support.annotation.DimenRes
        public static final int x195 = 0x7f07006d;
        @android.support.annotation.DimenRes
        public static final int x196 = 0x7f07006e;
        @android.support.annotation.DimenRes
        public static final int x197 = 0x7f07006f;
        /**
         * x198, at 0x0070, is the last x field before the y fields begin.
         */
        @android.support.annotation.DimenRes
        public static final int x198 = 0x7f070070;

    /**
     * Although indented as if they sat directly under R2, the y fields are still inside dimen. No
     * closing brace appears after x198, and the brace that ends dimen comes after y999. Code
     * therefore refers to R2.dimen.y1079, not R2.y1079.
     */
    @DimenRes
    public static final int y1079=0x7f07037c;

    @DimenRes
    public static final int y108=0x7f07037d;

    @DimenRes
    public static final int y1080=0x7f07037e;

    @DimenRes
    public static final int y1081=0x7f07037f;

    @DimenRes
    public static final int y1082=0x7f070380;

    @DimenRes
    public static final int y1083=0x7f070381;

    @DimenRes
    public static final int y1084=0x7f070382;

    @DimenRes
    public static final int y1085=0x7f070383;

    @DimenRes
    public static final int y1086=0x7f070384;

    @DimenRes
    public static final int y1087=0x7f070385;

    @DimenRes
    public static final int y1088=0x7f070386;

    @DimenRes
    public static final int y1089=0x7f070387;

    @DimenRes
    public static final int y109=0x7f070388;

    @DimenRes
    public static final int y1090=0x7f070389;

    @DimenRes
    public static final int y1091=0x7f07038a;

    @DimenRes
    public static final int y1092=0x7f07038b;

    @DimenRes
    public static final int y1093=0x7f07038c;

    @DimenRes
    public static final int y1094=0x7f07038d;

    @DimenRes
    public static final int y1095=0x7f07038e;

    @DimenRes
    public static final int y1096=0x7f07038f;

    @DimenRes
    public static final int y1097=0x7f070390;

    @DimenRes
    public static final int y1098=0x7f070391;

    @DimenRes
    public static final int y1099=0x7f070392;

    /**
     * y11 (0x0393) falls between y1099 (0x0392) and y110 (0x0394).
     */
    @DimenRes
    public static final int y11=0x7f070393;

    @DimenRes
    public static final int y110=0x7f070394;

    @DimenRes
    public static final int y1100=0x7f070395;

    @DimenRes
    public static final int y1101=0x7f070396;

    @DimenRes
    public static final int y1102=0x7f070397;

    @DimenRes
    public static final int y1103=0x7f070398;

    @DimenRes
    public static final int y1104=0x7f070399;

    @DimenRes
    public static final int y1105=0x7f07039a;

    @DimenRes
    public static final int y1106=0x7f07039b;

    @DimenRes
    public static final int y1107=0x7f07039c;

    @DimenRes
    public static final int y1108=0x7f07039d;

    @DimenRes
    public static final int y1109=0x7f07039e;

    @DimenRes
    public static final int y111=0x7f07039f;

    @DimenRes
    public static final int y1110=0x7f0703a0;

    @DimenRes
    public static final int y1111=0x7f0703a1;

    @DimenRes
    public static final int y1112=0x7f0703a2;

    @DimenRes
    public static final int y1113=0x7f0703a3;

    @DimenRes
    public static final int y1114=0x7f0703a4;

    @DimenRes
    public static final int y1115=0x7f0703a5;

    @DimenRes
    public static final int y1116=0x7f0703a6;

    @DimenRes
    public static final int y1117=0x7f0703a7;

    @DimenRes
    public static final int y1118=0x7f0703a8;

    @DimenRes
    public static final int y1119=0x7f0703a9;

    @DimenRes
    public static final int y112=0x7f0703aa;

    @DimenRes
    public static final int y1120=0x7f0703ab;

    @DimenRes
    public static final int y1121=0x7f0703ac;

    @DimenRes
    public static final int y1122=0x7f0703ad;

    @DimenRes
    public static final int y1123=0x7f0703ae;

    @DimenRes
    public static final int y1124=0x7f0703af;

    @DimenRes
    public static final int y1125=0x7f0703b0;

    @DimenRes
    public static final int y1126=0x7f0703b1;

    @DimenRes
    public static final int y1127=0x7f0703b2;

    @DimenRes
    public static final int y1128=0x7f0703b3;

    @DimenRes
    public static final int y1129=0x7f0703b4;

    @DimenRes
    public static final int y113=0x7f0703b5;

    @DimenRes
    public static final int y1130=0x7f0703b6;

    @DimenRes
    public static final int y1131=0x7f0703b7;

    @DimenRes
    public static final int y1132=0x7f0703b8;

    @DimenRes
    public static final int y1133=0x7f0703b9;

    @DimenRes
    public static final int y1134=0x7f0703ba;

    @DimenRes
    public static final int y1135=0x7f0703bb;

    @DimenRes
    public static final int y1136=0x7f0703bc;

    @DimenRes
    public static final int y1137=0x7f0703bd;

    @DimenRes
    public static final int y1138=0x7f0703be;

    @DimenRes
    public static final int y1139=0x7f0703bf;

    @DimenRes
    public static final int y114=0x7f0703c0;

    @DimenRes
    public static final int y1140=0x7f0703c1;

    @DimenRes
    public static final int y1141=0x7f0703c2;

    @DimenRes
    public static final int y1142=0x7f0703c3;

    @DimenRes
    public static final int y1143=0x7f0703c4;

    @DimenRes
    public static final int y1144=0x7f0703c5;

    @DimenRes
    public static final int y1145=0x7f0703c6;

    @DimenRes
    public static final int y1146=0x7f0703c7;

    @DimenRes
    public static final int y1147=0x7f0703c8;

    @DimenRes
    public static final int y1148=0x7f0703c9;

    @DimenRes
    public static final int y1149=0x7f0703ca;

    @DimenRes
    public static final int y115=0x7f0703cb;

    @DimenRes
    public static final int y1150=0x7f0703cc;

    @DimenRes
    public static final int y1151=0x7f0703cd;

    @DimenRes
    public static final int y1152=0x7f0703ce;

    @DimenRes
    public static final int y1153=0x7f0703cf;

    @DimenRes
    public static final int y1154=0x7f0703d0;

    @DimenRes
    public static final int y1155=0x7f0703d1;

    @DimenRes
    public static final int y1156=0x7f0703d2;

    @DimenRes
    public static final int y1157=0x7f0703d3;

    @DimenRes
    public static final int y1158=0x7f0703d4;

    @DimenRes
    public static final int y1159=0x7f0703d5;

    @DimenRes
    public static final int y116=0x7f0703d6;

    @DimenRes
    public static final int y1160=0x7f0703d7;

    @DimenRes
    public static final int y1161=0x7f0703d8;

    @DimenRes
    public static final int y1162=0x7f0703d9;

    @DimenRes
    public static final int y1163=0x7f0703da;

    @DimenRes
    public static final int y1164=0x7f0703db;

    @DimenRes
    public static final int y1165=0x7f0703dc;

    @DimenRes
    public static final int y1166=0x7f0703dd;

    @DimenRes
    public static final int y1167=0x7f0703de;

    @DimenRes
    public static final int y1168=0x7f0703df;

    @DimenRes
    public static final int y1169=0x7f0703e0;

    @DimenRes
    public static final int y117=0x7f0703e1;

    @DimenRes
    public static final int y1170=0x7f0703e2;

    @DimenRes
    public static final int y1171=0x7f0703e3;

    @DimenRes
    public static final int y1172=0x7f0703e4;

    @DimenRes
    public static final int y1173=0x7f0703e5;

    @DimenRes
    public static final int y1174=0x7f0703e6;

    @DimenRes
    public static final int y1175=0x7f0703e7;

    @DimenRes
    public static final int y1176=0x7f0703e8;

    @DimenRes
    public static final int y1177=0x7f0703e9;

    @DimenRes
    public static final int y1178=0x7f0703ea;

    @DimenRes
    public static final int y1179=0x7f0703eb;

    @DimenRes
    public static final int y118=0x7f0703ec;

    @DimenRes
    public static final int y1180=0x7f0703ed;

    @DimenRes
    public static final int y1181=0x7f0703ee;

    @DimenRes
    public static final int y1182=0x7f0703ef;

    @DimenRes
    public static final int y1183=0x7f0703f0;

    @DimenRes
    public static final int y1184=0x7f0703f1;

    @DimenRes
    public static final int y1185=0x7f0703f2;

    @DimenRes
    public static final int y1186=0x7f0703f3;

    @DimenRes
    public static final int y1187=0x7f0703f4;

    @DimenRes
    public static final int y1188=0x7f0703f5;

    @DimenRes
    public static final int y1189=0x7f0703f6;

    @DimenRes
    public static final int y119=0x7f0703f7;

    @DimenRes
    public static final int y1190=0x7f0703f8;

    @DimenRes
    public static final int y1191=0x7f0703f9;

    @DimenRes
    public static final int y1192=0x7f0703fa;

    @DimenRes
    public static final int y1193=0x7f0703fb;

    @DimenRes
    public static final int y1194=0x7f0703fc;

    @DimenRes
    public static final int y1195=0x7f0703fd;

    @DimenRes
    public static final int y1196=0x7f0703fe;

    @DimenRes
    public static final int y1197=0x7f0703ff;

    @DimenRes
    public static final int y1198=0x7f070400;

    @DimenRes
    public static final int y1199=0x7f070401;

    /**
     * y12 (0x0402) falls between y1199 (0x0401) and y120 (0x0403).
     */
    @DimenRes
    public static final int y12=0x7f070402;

    @DimenRes
    public static final int y120=0x7f070403;

    @DimenRes
    public static final int y1200=0x7f070404;

    @DimenRes
    public static final int y1201=0x7f070405;

    @DimenRes
    public static final int y1202=0x7f070406;

    @DimenRes
    public static final int y1203=0x7f070407;

    @DimenRes
    public static final int y1204=0x7f070408;

    @DimenRes
    public static final int y1205=0x7f070409;

    @DimenRes
    public static final int y1206=0x7f07040a;

    @DimenRes
    public static final int y1207=0x7f07040b;

    @DimenRes
    public static final int y1208=0x7f07040c;

    @DimenRes
    public static final int y1209=0x7f07040d;

    @DimenRes
    public static final int y121=0x7f07040e;

    @DimenRes
    public static final int y1210=0x7f07040f;

    @DimenRes
    public static final int y1211=0x7f070410;

    @DimenRes
    public static final int y1212=0x7f070411;

    @DimenRes
    public static final int y1213=0x7f070412;

    @DimenRes
    public static final int y1214=0x7f070413;

    @DimenRes
    public static final int y1215=0x7f070414;

    @DimenRes
    public static final int y1216=0x7f070415;

    @DimenRes
    public static final int y1217=0x7f070416;

    @DimenRes
    public static final int y1218=0x7f070417;

    @DimenRes
    public static final int y1219=0x7f070418;

    @DimenRes
    public static final int y122=0x7f070419;

    @DimenRes
    public static final int y1220=0x7f07041a;

    @DimenRes
    public static final int y1221=0x7f07041b;

    @DimenRes
    public static final int y1222=0x7f07041c;

    @DimenRes
    public static final int y1223=0x7f07041d;

    @DimenRes
    public static final int y1224=0x7f07041e;

    @DimenRes
    public static final int y1225=0x7f07041f;

    @DimenRes
    public static final int y1226=0x7f070420;

    @DimenRes
    public static final int y1227=0x7f070421;

    @DimenRes
    public static final int y1228=0x7f070422;

    @DimenRes
    public static final int y1229=0x7f070423;

    @DimenRes
    public static final int y123=0x7f070424;

    @DimenRes
    public static final int y1230=0x7f070425;

    @DimenRes
    public static final int y1231=0x7f070426;

    @DimenRes
    public static final int y1232=0x7f070427;

    @DimenRes
    public static final int y1233=0x7f070428;

    @DimenRes
    public static final int y1234=0x7f070429;

    @DimenRes
    public static final int y1235=0x7f07042a;

    @DimenRes
    public static final int y1236=0x7f07042b;

    @DimenRes
    public static final int y1237=0x7f07042c;

    @DimenRes
    public static final int y1238=0x7f07042d;

    @DimenRes
    public static final int y1239=0x7f07042e;

    @DimenRes
    public static final int y124=0x7f07042f;

    @DimenRes
    public static final int y1240=0x7f070430;

    @DimenRes
    public static final int y1241=0x7f070431;

    @DimenRes
    public static final int y1242=0x7f070432;

    @DimenRes
    public static final int y1243=0x7f070433;

    @DimenRes
    public static final int y1244=0x7f070434;

    @DimenRes
    public static final int y1245=0x7f070435;

    @DimenRes
    public static final int y1246=0x7f070436;

    @DimenRes
    public static final int y1247=0x7f070437;

    @DimenRes
    public static final int y1248=0x7f070438;

    @DimenRes
    public static final int y1249=0x7f070439;

    @DimenRes
    public static final int y125=0x7f07043a;

    @DimenRes
    public static final int y1250=0x7f07043b;

    @DimenRes
    public static final int y1251=0x7f07043c;

    @DimenRes
    public static final int y1252=0x7f07043d;

    @DimenRes
    public static final int y1253=0x7f07043e;

    @DimenRes
    public static final int y1254=0x7f07043f;

    @DimenRes
    public static final int y1255=0x7f070440;

    @DimenRes
    public static final int y1256=0x7f070441;

    @DimenRes
    public static final int y1257=0x7f070442;

    @DimenRes
    public static final int y1258=0x7f070443;

    @DimenRes
    public static final int y1259=0x7f070444;

    @DimenRes
    public static final int y126=0x7f070445;

    @DimenRes
    public static final int y1260=0x7f070446;

    @DimenRes
    public static final int y1261=0x7f070447;

    @DimenRes
    public static final int y1262=0x7f070448;

    @DimenRes
    public static final int y1263=0x7f070449;

    @DimenRes
    public static final int y1264=0x7f07044a;

    @DimenRes
    public static final int y1265=0x7f07044b;

    @DimenRes
    public static final int y1266=0x7f07044c;

    @DimenRes
    public static final int y1267=0x7f07044d;

    @DimenRes
    public static final int y1268=0x7f07044e;

    @DimenRes
    public static final int y1269=0x7f07044f;

    @DimenRes
    public static final int y127=0x7f070450;

    @DimenRes
    public static final int y1270=0x7f070451;

    @DimenRes
    public static final int y1271=0x7f070452;

    @DimenRes
    public static final int y1272=0x7f070453;

    @DimenRes
    public static final int y1273=0x7f070454;

    @DimenRes
    public static final int y1274=0x7f070455;

    @DimenRes
    public static final int y1275=0x7f070456;

    @DimenRes
    public static final int y1276=0x7f070457;

    @DimenRes
    public static final int y1277=0x7f070458;

    @DimenRes
    public static final int y1278=0x7f070459;

    @DimenRes
    public static final int y1279=0x7f07045a;

    @DimenRes
    public static final int y128=0x7f07045b;

    /**
     * y1280 (0x045c) is followed by y129 (0x045d) and then y13 (0x045e), continuing the text
     * ordering.
     */
    @DimenRes
    public static final int y1280=0x7f07045c;

    @DimenRes
    public static final int y129=0x7f07045d;

    @DimenRes
    public static final int y13=0x7f07045e;

    @DimenRes
    public static final int y130=0x7f07045f;

    @DimenRes
    public static final int y131=0x7f070460;

    @DimenRes
    public static final int y132=0x7f070461;

    @DimenRes
    public static final int y133=0x7f070462;

    @DimenRes
    public static final int y134=0x7f070463;

    @DimenRes
    public static final int y135=0x7f070464;

    @DimenRes
    public static final int y136=0x7f070465;

    @DimenRes
    public static final int y137=0x7f070466;

    @DimenRes
    public static final int y138=0x7f070467;

    @DimenRes
    public static final int y139=0x7f070468;

    @DimenRes
    public static final int y14=0x7f070469;

    @DimenRes
    public static final int y140=0x7f07046a;

    @DimenRes
    public static final int y141=0x7f07046b;

    @DimenRes
    public static final int y142=0x7f07046c;

    @DimenRes
    public static final int y143=0x7f07046d;

    @DimenRes
    public static final int y144=0x7f07046e;

    @DimenRes
    public static final int y145=0x7f07046f;

    @DimenRes
    public static final int y146=0x7f070470;

    @DimenRes
    public static final int y147=0x7f070471;

    @DimenRes
    public static final int y148=0x7f070472;

    @DimenRes
    public static final int y149=0x7f070473;

    @DimenRes
    public static final int y15=0x7f070474;

    @DimenRes
    public static final int y150=0x7f070475;

    @DimenRes
    public static final int y151=0x7f070476;

    @DimenRes
    public static final int y152=0x7f070477;

    @DimenRes
    public static final int y153=0x7f070478;

    @DimenRes
    public static final int y154=0x7f070479;

    @DimenRes
    public static final int y155=0x7f07047a;

    @DimenRes
    public static final int y156=0x7f07047b;

    @DimenRes
    public static final int y157=0x7f07047c;

    @DimenRes
    public static final int y158=0x7f07047d;

    @DimenRes
    public static final int y159=0x7f07047e;

    @DimenRes
    public static final int y16=0x7f07047f;

    @DimenRes
    public static final int y160=0x7f070480;

    @DimenRes
    public static final int y161=0x7f070481;

    @DimenRes
    public static final int y162=0x7f070482;

    @DimenRes
    public static final int y163=0x7f070483;

    @DimenRes
    public static final int y164=0x7f070484;

    @DimenRes
    public static final int y165=0x7f070485;

    @DimenRes
    public static final int y166=0x7f070486;

    @DimenRes
    public static final int y167=0x7f070487;

    @DimenRes
    public static final int y168=0x7f070488;

    @DimenRes
    public static final int y169=0x7f070489;

    @DimenRes
    public static final int y17=0x7f07048a;

    @DimenRes
    public static final int y170=0x7f07048b;

    @DimenRes
    public static final int y171=0x7f07048c;

    @DimenRes
    public static final int y172=0x7f07048d;

    @DimenRes
    public static final int y173=0x7f07048e;

    @DimenRes
    public static final int y174=0x7f07048f;

    @DimenRes
    public static final int y175=0x7f070490;

    @DimenRes
    public static final int y176=0x7f070491;

    @DimenRes
    public static final int y177=0x7f070492;

    @DimenRes
    public static final int y178=0x7f070493;

    @DimenRes
    public static final int y179=0x7f070494;

    @DimenRes
    public static final int y18=0x7f070495;

    @DimenRes
    public static final int y180=0x7f070496;

    @DimenRes
    public static final int y181=0x7f070497;

    @DimenRes
    public static final int y182=0x7f070498;

    @DimenRes
    public static final int y183=0x7f070499;

    @DimenRes
    public static final int y184=0x7f07049a;

    @DimenRes
    public static final int y185=0x7f07049b;

    @DimenRes
    public static final int y186=0x7f07049c;

    @DimenRes
    public static final int y187=0x7f07049d;

    @DimenRes
    public static final int y188=0x7f07049e;

    @DimenRes
    public static final int y189=0x7f07049f;

    @DimenRes
    public static final int y19=0x7f0704a0;

    @DimenRes
    public static final int y190=0x7f0704a1;

    @DimenRes
    public static final int y191=0x7f0704a2;

    @DimenRes
    public static final int y192=0x7f0704a3;

    @DimenRes
    public static final int y193=0x7f0704a4;

    @DimenRes
    public static final int y194=0x7f0704a5;

    @DimenRes
    public static final int y195=0x7f0704a6;

    @DimenRes
    public static final int y196=0x7f0704a7;

    @DimenRes
    public static final int y197=0x7f0704a8;

    @DimenRes
    public static final int y198=0x7f0704a9;

    @DimenRes
    public static final int y199=0x7f0704aa;

    /**
     * y2 (0x04ab) falls between y199 (0x04aa) and y20 (0x04ac).
     */
    @DimenRes
    public static final int y2=0x7f0704ab;

    @DimenRes
    public static final int y20=0x7f0704ac;

    @DimenRes
    public static final int y200=0x7f0704ad;

    @DimenRes
    public static final int y201=0x7f0704ae;

    @DimenRes
    public static final int y202=0x7f0704af;

    @DimenRes
    public static final int y203=0x7f0704b0;

    @DimenRes
    public static final int y204=0x7f0704b1;

    @DimenRes
    public static final int y205=0x7f0704b2;

    @DimenRes
    public static final int y206=0x7f0704b3;

    @DimenRes
    public static final int y207=0x7f0704b4;

    @DimenRes
    public static final int y208=0x7f0704b5;

    @DimenRes
    public static final int y209=0x7f0704b6;

    @DimenRes
    public static final int y21=0x7f0704b7;

    @DimenRes
    public static final int y210=0x7f0704b8;

    @DimenRes
    public static final int y211=0x7f0704b9;

    @DimenRes
    public static final int y212=0x7f0704ba;

    @DimenRes
    public static final int y213=0x7f0704bb;

    @DimenRes
    public static final int y214=0x7f0704bc;

    @DimenRes
    public static final int y215=0x7f0704bd;

    @DimenRes
    public static final int y216=0x7f0704be;

    @DimenRes
    public static final int y217=0x7f0704bf;

    @DimenRes
    public static final int y218=0x7f0704c0;

    @DimenRes
    public static final int y219=0x7f0704c1;

    @DimenRes
    public static final int y22=0x7f0704c2;

    @DimenRes
    public static final int y220=0x7f0704c3;

    @DimenRes
    public static final int y221=0x7f0704c4;

    @DimenRes
    public static final int y222=0x7f0704c5;

    @DimenRes
    public static final int y223=0x7f0704c6;

    @DimenRes
    public static final int y224=0x7f0704c7;

    @DimenRes
    public static final int y225=0x7f0704c8;

    @DimenRes
    public static final int y226=0x7f0704c9;

    @DimenRes
    public static final int y227=0x7f0704ca;

    @DimenRes
    public static final int y228=0x7f0704cb;

    @DimenRes
    public static final int y229=0x7f0704cc;

    @DimenRes
    public static final int y23=0x7f0704cd;

    @DimenRes
    public static final int y230=0x7f0704ce;

    @DimenRes
    public static final int y231=0x7f0704cf;

    @DimenRes
    public static final int y232=0x7f0704d0;

    @DimenRes
    public static final int y233=0x7f0704d1;

    @DimenRes
    public static final int y234=0x7f0704d2;

    @DimenRes
    public static final int y235=0x7f0704d3;

    @DimenRes
    public static final int y236=0x7f0704d4;

    @DimenRes
    public static final int y237=0x7f0704d5;

    @DimenRes
    public static final int y238=0x7f0704d6;

    @DimenRes
    public static final int y239=0x7f0704d7;

    @DimenRes
    public static final int y24=0x7f0704d8;

    @DimenRes
    public static final int y240=0x7f0704d9;

    @DimenRes
    public static final int y241=0x7f0704da;

    @DimenRes
    public static final int y242=0x7f0704db;

    @DimenRes
    public static final int y243=0x7f0704dc;

    @DimenRes
    public static final int y244=0x7f0704dd;

    @DimenRes
    public static final int y245=0x7f0704de;

    @DimenRes
    public static final int y246=0x7f0704df;

    @DimenRes
    public static final int y247=0x7f0704e0;

    @DimenRes
    public static final int y248=0x7f0704e1;

    @DimenRes
    public static final int y249=0x7f0704e2;

    @DimenRes
    public static final int y25=0x7f0704e3;

    @DimenRes
    public static final int y250=0x7f0704e4;

    @DimenRes
    public static final int y251=0x7f0704e5;

    @DimenRes
    public static final int y252=0x7f0704e6;

    @DimenRes
    public static final int y253=0x7f0704e7;

    @DimenRes
    public static final int y254=0x7f0704e8;

    @DimenRes
    public static final int y255=0x7f0704e9;

    @DimenRes
    public static final int y256=0x7f0704ea;

    @DimenRes
    public static final int y257=0x7f0704eb;

    @DimenRes
    public static final int y258=0x7f0704ec;

    @DimenRes
    public static final int y259=0x7f0704ed;

    @DimenRes
    public static final int y26=0x7f0704ee;

    @DimenRes
    public static final int y260=0x7f0704ef;

    @DimenRes
    public static final int y261=0x7f0704f0;

    @DimenRes
    public static final int y262=0x7f0704f1;

    @DimenRes
    public static final int y263=0x7f0704f2;

    @DimenRes
    public static final int y264=0x7f0704f3;

    @DimenRes
    public static final int y265=0x7f0704f4;

    @DimenRes
    public static final int y266=0x7f0704f5;

    @DimenRes
    public static final int y267=0x7f0704f6;

    @DimenRes
    public static final int y268=0x7f0704f7;

    @DimenRes
    public static final int y269=0x7f0704f8;

    @DimenRes
    public static final int y27=0x7f0704f9;

    /**
     * y270, at 0x04fa, is the last multi-line declaration. The next is y976 at 0x0809.
     */
    @DimenRes
    public static final int y270=0x7f0704fa;

    /**
     * Each remaining y declaration keeps its annotation on the same line. Only the layout differs;
     * the fields stay in dimen.
     */
    @DimenRes public static final int y976 = 0x7f070809;
    @DimenRes public static final int y977 = 0x7f07080a;
    @DimenRes public static final int y978 = 0x7f07080b;
    @DimenRes public static final int y979 = 0x7f07080c;
    /**
     * y98 (0x080d) falls between y979 (0x080c) and y980 (0x080e).
     */
    @DimenRes public static final int y98 = 0x7f07080d;
    @DimenRes public static final int y980 = 0x7f07080e;
    @DimenRes public static final int y981 = 0x7f07080f;
    @DimenRes public static final int y982 = 0x7f070810;
    @DimenRes public static final int y983 = 0x7f070811;
    @DimenRes public static final int y984 = 0x7f070812;
    @DimenRes public static final int y985 = 0x7f070813;
    @DimenRes public static final int y986 = 0x7f070814;
    @DimenRes public static final int y987 = 0x7f070815;
    @DimenRes public static final int y988 = 0x7f070816;
    @DimenRes public static final int y989 = 0x7f070817;
    @DimenRes public static final int y99 = 0x7f070818;
    @DimenRes public static final int y990 = 0x7f070819;
    @DimenRes public static final int y991 = 0x7f07081a;
    @DimenRes public static final int y992 = 0x7f07081b;
    @DimenRes public static final int y993 = 0x7f07081c;
    @DimenRes public static final int y994 = 0x7f07081d;
    @DimenRes public static final int y995 = 0x7f07081e;
    @DimenRes public static final int y996 = 0x7f07081f;
    @DimenRes public static final int y997 = 0x7f070820;
    @DimenRes public static final int y998 = 0x7f070821;
    /**
     * y999 (0x0822) is the highest y entry. abc_alert_dialog_button_bar_height (0x0823) and
     * DIMEN_100PX (0x0824) continue the numbering from there.
     */
    @DimenRes public static final int y999 = 0x7f070822;
    }

  /**
   * Color IDs, with top bytes 0x7f0c. An ID is not an ARGB value: setTextColor(R2.color.red) would
   * take the ID's bits as a color. Resolve the ID first with Resources.getColor or
   * getColorStateList.
   */
  public static final class color {
    /**
     * Entries 0x0123 through 0x0139 sit above yellow at 0x0122. They include this field,
     * abc_color_highlight_material, button_selector, main_rudiogroup_selector, statelist_text, the
     * switch_thumb_material pair and the text_selector names. The other entries rise with the
     * listing from abc_input_method_navigation_guard at 0x0000.
     */
    @ColorRes public static final int abc_background_cache_hint_selector_material_dark = 0x7f0c0123;
    @ColorRes public static final int abc_background_cache_hint_selector_material_light = 0x7f0c0124;
    @ColorRes public static final int abc_color_highlight_material = 0x7f0c0125;
    @ColorRes public static final int abc_input_method_navigation_guard = 0x7f0c0000;
    @ColorRes public static final int abc_primary_text_disable_only_material_dark = 0x7f0c0126;
    @ColorRes public static final int abc_primary_text_disable_only_material_light = 0x7f0c0127;
    @ColorRes public static final int abc_primary_text_material_dark = 0x7f0c0128;
    @ColorRes public static final int abc_primary_text_material_light = 0x7f0c0129;
    @ColorRes public static final int abc_search_url_text = 0x7f0c012a;
    @ColorRes public static final int abc_search_url_text_normal = 0x7f0c0001;
    @ColorRes public static final int abc_search_url_text_pressed = 0x7f0c0002;
    @ColorRes public static final int abc_search_url_text_selected = 0x7f0c0003;
    @ColorRes public static final int abc_secondary_text_material_dark = 0x7f0c012b;
    @ColorRes public static final int abc_secondary_text_material_light = 0x7f0c012c;
    @ColorRes public static final int accent_material_dark = 0x7f0c0004;
    @ColorRes public static final int accent_material_light = 0x7f0c0005;
    /**
     * aliceblue (0x0006), antiquewhite (0x0007) and app_line (0x0008) follow accent_material_light
     * (0x0005) in both listing and value.
     */
    @ColorRes public static final int aliceblue = 0x7f0c0006;
    @ColorRes public static final int antiquewhite = 0x7f0c0007;
    @ColorRes public static final int app_line = 0x7f0c0008;
    @ColorRes public static final int aqua = 0x7f0c0009;
    @ColorRes public static final int aquamarine = 0x7f0c000a;
    @ColorRes public static final int azure = 0x7f0c000b;
    @ColorRes public static final int background = 0x7f0c000c;
    @ColorRes public static final int background_floating_material_dark = 0x7f0c000d;
    @ColorRes public static final int background_floating_material_light = 0x7f0c000e;
    @ColorRes public static final int background_material_dark = 0x7f0c000f;
    @ColorRes public static final int background_material_light = 0x7f0c0010;
    @ColorRes public static final int beige = 0x7f0c0011;
    @ColorRes public static final int bisque = 0x7f0c0012;
    @ColorRes public static final int black = 0x7f0c0013;
    @ColorRes public static final int blanchedalmond = 0x7f0c0014;
    @ColorRes public static final int blue = 0x7f0c0015;
    @ColorRes public static final int blueviolet = 0x7f0c0016;
    @ColorRes public static final int bright_foreground_disabled_material_dark = 0x7f0c0017;
    @ColorRes public static final int bright_foreground_disabled_material_light = 0x7f0c0018;
    @ColorRes public static final int bright_foreground_inverse_material_dark = 0x7f0c0019;
    @ColorRes public static final int bright_foreground_inverse_material_light = 0x7f0c001a;
    @ColorRes public static final int bright_foreground_material_dark = 0x7f0c001b;
    @ColorRes public static final int bright_foreground_material_light = 0x7f0c001c;
    @ColorRes public static final int brown = 0x7f0c001d;
    @ColorRes public static final int burlywood = 0x7f0c001e;
    @ColorRes public static final int button_hui = 0x7f0c001f;
    @ColorRes public static final int button_material_dark = 0x7f0c0020;
    @ColorRes public static final int button_material_light = 0x7f0c0021;
    @ColorRes public static final int button_selector = 0x7f0c012d;
    @ColorRes public static final int button_text = 0x7f0c0022;
    @ColorRes public static final int cadetblue = 0x7f0c0023;
    @ColorRes public static final int chartreuse = 0x7f0c0024;
    @ColorRes public static final int chocolate = 0x7f0c0025;
    /**
     * color1, colorAccent, colorPrimary and colorPrimaryDark hold 0x0026 to 0x0029. colorline
     * (0x002a) lists after colorPrimaryDark because 'l' (0x6c) sorts after 'P' (0x50).
     */
    @ColorRes public static final int color1 = 0x7f0c0026;
    @ColorRes public static final int colorAccent = 0x7f0c0027;
    @ColorRes public static final int colorPrimary = 0x7f0c0028;
    @ColorRes public static final int colorPrimaryDark = 0x7f0c0029;
    @ColorRes public static final int colorline = 0x7f0c002a;
    @ColorRes public static final int common_action_bar_splitter = 0x7f0c002b;
    @ColorRes public static final int common_google_signin_btn_text_dark = 0x7f0c012e;
    @ColorRes public static final int common_google_signin_btn_text_dark_default = 0x7f0c002c;
    @ColorRes public static final int common_google_signin_btn_text_dark_disabled = 0x7f0c002d;
    @ColorRes public static final int common_google_signin_btn_text_dark_focused = 0x7f0c002e;
    @ColorRes public static final int common_google_signin_btn_text_dark_pressed = 0x7f0c002f;
    @ColorRes public static final int common_google_signin_btn_text_light = 0x7f0c012f;
    @ColorRes public static final int common_google_signin_btn_text_light_default = 0x7f0c0030;
    @ColorRes public static final int common_google_signin_btn_text_light_disabled = 0x7f0c0031;
    @ColorRes public static final int common_google_signin_btn_text_light_focused = 0x7f0c0032;
    @ColorRes public static final int common_google_signin_btn_text_light_pressed = 0x7f0c0033;
    @ColorRes public static final int common_plus_signin_btn_text_dark = 0x7f0c0130;
    @ColorRes public static final int common_plus_signin_btn_text_dark_default = 0x7f0c0034;
    @ColorRes public static final int common_plus_signin_btn_text_dark_disabled = 0x7f0c0035;
    @ColorRes public static final int common_plus_signin_btn_text_dark_focused = 0x7f0c0036;
    @ColorRes public static final int common_plus_signin_btn_text_dark_pressed = 0x7f0c0037;
    @ColorRes public static final int common_plus_signin_btn_text_light = 0x7f0c0131;
    @ColorRes public static final int common_plus_signin_btn_text_light_default = 0x7f0c0038;
    @ColorRes public static final int common_plus_signin_btn_text_light_disabled = 0x7f0c0039;
    @ColorRes public static final int common_plus_signin_btn_text_light_focused = 0x7f0c003a;
    @ColorRes public static final int common_plus_signin_btn_text_light_pressed = 0x7f0c003b;
    @ColorRes public static final int contextcolor = 0x7f0c003c;
    @ColorRes public static final int coral = 0x7f0c003d;
    @ColorRes public static final int cornflowerblue = 0x7f0c003e;
    @ColorRes public static final int cornsilk = 0x7f0c003f;
    @ColorRes public static final int crimson = 0x7f0c0040;
    @ColorRes public static final int cyan = 0x7f0c0041;
    @ColorRes public static final int dark_white = 0x7f0c0042;
    @ColorRes public static final int darkblue = 0x7f0c0043;
    @ColorRes public static final int darkcyan = 0x7f0c0044;
    @ColorRes public static final int darkgoldenrod = 0x7f0c0045;
    @ColorRes public static final int darkgray = 0x7f0c0046;
    @ColorRes public static final int darkgreen = 0x7f0c0047;
    @ColorRes public static final int darkgrey = 0x7f0c0048;
    @ColorRes public static final int darkkhaki = 0x7f0c0049;
    @ColorRes public static final int darkmagenta = 0x7f0c004a;
    @ColorRes public static final int darkolivegreen = 0x7f0c004b;
    @ColorRes public static final int darkorange = 0x7f0c004c;
    @ColorRes public static final int darkorchid = 0x7f0c004d;
    @ColorRes public static final int darkred = 0x7f0c004e;
    @ColorRes public static final int darksalmon = 0x7f0c004f;
    @ColorRes public static final int darkseagreen = 0x7f0c0050;
    @ColorRes public static final int darkslateblue = 0x7f0c0051;
    @ColorRes public static final int darkslategray = 0x7f0c0052;
    @ColorRes public static final int darkslategrey = 0x7f0c0053;
    @ColorRes public static final int darkturquoise = 0x7f0c0054;
    @ColorRes public static final int darkviolet = 0x7f0c0055;
    @ColorRes public static final int datacolor = 0x7f0c0056;
    @ColorRes public static final int deeppink = 0x7f0c0057;
    @ColorRes public static final int deepskyblue = 0x7f0c0058;
    @ColorRes public static final int detail_bg = 0x7f0c0059;
    @ColorRes public static final int dialog_color = 0x7f0c005a;
    @ColorRes public static final int dim_foreground_disabled_material_dark = 0x7f0c005b;
    @ColorRes public static final int dim_foreground_disabled_material_light = 0x7f0c005c;
    @ColorRes public static final int dim_foreground_material_dark = 0x7f0c005d;
    @ColorRes public static final int dim_foreground_material_light = 0x7f0c005e;
    @ColorRes public static final int dimgray = 0x7f0c005f;
    @ColorRes public static final int dimgrey = 0x7f0c0060;
    @ColorRes public static final int dodgerblue = 0x7f0c0061;
    @ColorRes public static final int firebrick = 0x7f0c0062;
    @ColorRes public static final int floralwhite = 0x7f0c0063;
    @ColorRes public static final int foreground_material_dark = 0x7f0c0064;
    @ColorRes public static final int foreground_material_light = 0x7f0c0065;
    @ColorRes public static final int forestgreen = 0x7f0c0066;
    @ColorRes public static final int fromcolor = 0x7f0c0067;
    @ColorRes public static final int fuchsia = 0x7f0c0068;
    @ColorRes public static final int gainsboro = 0x7f0c0069;
    @ColorRes public static final int ghostwhite = 0x7f0c006a;
    @ColorRes public static final int gold = 0x7f0c006b;
    @ColorRes public static final int goldenrod = 0x7f0c006c;
    @ColorRes public static final int gray = 0x7f0c006d;
    @ColorRes public static final int grayanalysis = 0x7f0c006e;
    @ColorRes public static final int green = 0x7f0c006f;
    @ColorRes public static final int greenyellow = 0x7f0c0070;
    @ColorRes public static final int grey = 0x7f0c0071;
    @ColorRes public static final int grid_line = 0x7f0c0072;
    @ColorRes public static final int half_transparent = 0x7f0c0073;
    @ColorRes public static final int highlighted_text_material_dark = 0x7f0c0074;
    @ColorRes public static final int highlighted_text_material_light = 0x7f0c0075;
    @ColorRes public static final int hint_foreground_material_dark = 0x7f0c0076;
    @ColorRes public static final int hint_foreground_material_light = 0x7f0c0077;
    @ColorRes public static final int home_view = 0x7f0c0078;
    @ColorRes public static final int honeydew = 0x7f0c0079;
    @ColorRes public static final int hotpink = 0x7f0c007a;
    @ColorRes public static final int indianred = 0x7f0c007b;
    @ColorRes public static final int indigo = 0x7f0c007c;
    @ColorRes public static final int ivory = 0x7f0c007d;
    @ColorRes public static final int khaki = 0x7f0c007e;
    @ColorRes public static final int lavender = 0x7f0c007f;
    @ColorRes public static final int lavenderblush = 0x7f0c0080;
    @ColorRes public static final int lawngreen = 0x7f0c0081;
    @ColorRes public static final int lemonchiffon = 0x7f0c0082;
    /**
     * lev_four (0x0083), lev_one (0x0084), lev_three (0x0085) and lev_two (0x0086) follow
     * alphabetical order. lev_four holds the lowest of the four values.
     */
    @ColorRes public static final int lev_four = 0x7f0c0083;
    @ColorRes public static final int lev_one = 0x7f0c0084;
    @ColorRes public static final int lev_three = 0x7f0c0085;
    @ColorRes public static final int lev_two = 0x7f0c0086;
    @ColorRes public static final int light_black = 0x7f0c0087;
    @ColorRes public static final int lightblue = 0x7f0c0088;
    @ColorRes public static final int lightcoral = 0x7f0c0089;
    @ColorRes public static final int lightcyan = 0x7f0c008a;
    @ColorRes public static final int lightgoldenrodyellow = 0x7f0c008b;
    @ColorRes public static final int lightgray = 0x7f0c008c;
    @ColorRes public static final int lightgreen = 0x7f0c008d;
    @ColorRes public static final int lightgrey = 0x7f0c008e;
    @ColorRes public static final int lightpink = 0x7f0c008f;
    @ColorRes public static final int lightsalmon = 0x7f0c0090;
    @ColorRes public static final int lightseagreen = 0x7f0c0091;
    @ColorRes public static final int lightskyblue = 0x7f0c0092;
    @ColorRes public static final int lightslategray = 0x7f0c0093;
    @ColorRes public static final int lightslategrey = 0x7f0c0094;
    @ColorRes public static final int lightsteelblue = 0x7f0c0095;
    @ColorRes public static final int lightyellow = 0x7f0c0096;
    @ColorRes public static final int lime = 0x7f0c0097;
    @ColorRes public static final int limegreen = 0x7f0c0098;
    /**
     * line_four (0x0099), line_one (0x009a), line_three (0x009b) and line_two (0x009c) are ordered
     * the same way.
     */
    @ColorRes public static final int line_four = 0x7f0c0099;
    @ColorRes public static final int line_one = 0x7f0c009a;
    @ColorRes public static final int line_three = 0x7f0c009b;
    @ColorRes public static final int line_two = 0x7f0c009c;
    @ColorRes public static final int linen = 0x7f0c009d;
    @ColorRes public static final int magenta = 0x7f0c009e;
    @ColorRes public static final int main_rudiogroup_selector = 0x7f0c0132;
    @ColorRes public static final int maroon = 0x7f0c009f;
    @ColorRes public static final int material_blue_grey_800 = 0x7f0c00a0;
    @ColorRes public static final int material_blue_grey_900 = 0x7f0c00a1;
    @ColorRes public static final int material_blue_grey_950 = 0x7f0c00a2;
    @ColorRes public static final int material_deep_teal_200 = 0x7f0c00a3;
    @ColorRes public static final int material_deep_teal_500 = 0x7f0c00a4;
    @ColorRes public static final int material_grey_100 = 0x7f0c00a5;
    @ColorRes public static final int material_grey_300 = 0x7f0c00a6;
    @ColorRes public static final int material_grey_50 = 0x7f0c00a7;
    @ColorRes public static final int material_grey_600 = 0x7f0c00a8;
    @ColorRes public static final int material_grey_800 = 0x7f0c00a9;
    @ColorRes public static final int material_grey_850 = 0x7f0c00aa;
    @ColorRes public static final int material_grey_900 = 0x7f0c00ab;
    @ColorRes public static final int mediumaquamarine = 0x7f0c00ac;
    @ColorRes public static final int mediumblue = 0x7f0c00ad;
    @ColorRes public static final int mediumorchid = 0x7f0c00ae;
    @ColorRes public static final int mediumpurple = 0x7f0c00af;
    @ColorRes public static final int mediumseagreen = 0x7f0c00b0;
    @ColorRes public static final int mediumslateblue = 0x7f0c00b1;
    @ColorRes public static final int mediumspringgreen = 0x7f0c00b2;
    @ColorRes public static final int mediumturquoise = 0x7f0c00b3;
    @ColorRes public static final int mediumvioletred = 0x7f0c00b4;
    @ColorRes public static final int midnightblue = 0x7f0c00b5;
    @ColorRes public static final int mintcream = 0x7f0c00b6;
    @ColorRes public static final int mistyrose = 0x7f0c00b7;
    @ColorRes public static final int moccasin = 0x7f0c00b8;
    @ColorRes public static final int navajowhite = 0x7f0c00b9;
    @ColorRes public static final int navy = 0x7f0c00ba;
    @ColorRes public static final int number_line = 0x7f0c00bb;
    @ColorRes public static final int oldlace = 0x7f0c00bc;
    @ColorRes public static final int olive = 0x7f0c00bd;
    @ColorRes public static final int olivedrab = 0x7f0c00be;
    @ColorRes public static final int orange = 0x7f0c00bf;
    @ColorRes public static final int orangered = 0x7f0c00c0;
    @ColorRes public static final int orchid = 0x7f0c00c1;
    @ColorRes public static final int over_value = 0x7f0c00c2;
    @ColorRes public static final int palegoldenrod = 0x7f0c00c3;
    @ColorRes public static final int palegreen = 0x7f0c00c4;
    @ColorRes public static final int paleturquoise = 0x7f0c00c5;
    @ColorRes public static final int palevioletred = 0x7f0c00c6;
    @ColorRes public static final int papayawhip = 0x7f0c00c7;
    @ColorRes public static final int peachpuff = 0x7f0c00c8;
    @ColorRes public static final int peru = 0x7f0c00c9;
    @ColorRes public static final int pink = 0x7f0c00ca;
    @ColorRes public static final int plan_value = 0x7f0c00cb;
    @ColorRes public static final int plum = 0x7f0c00cc;
    @ColorRes public static final int pop_tittle = 0x7f0c00cd;
    @ColorRes public static final int popup_bg = 0x7f0c00ce;
    @ColorRes public static final int possible_result_points = 0x7f0c00cf;
    @ColorRes public static final int powderblue = 0x7f0c00d0;
    /**
     * powerlev_five (0x00d1) through powerlev_two (0x00d5) are also alphabetical, so powerlev_five
     * has the lowest value of the five.
     */
    @ColorRes public static final int powerlev_five = 0x7f0c00d1;
    @ColorRes public static final int powerlev_four = 0x7f0c00d2;
    @ColorRes public static final int powerlev_one = 0x7f0c00d3;
    @ColorRes public static final int powerlev_three = 0x7f0c00d4;
    @ColorRes public static final int powerlev_two = 0x7f0c00d5;
    @ColorRes public static final int primary_dark_material_dark = 0x7f0c00d6;
    @ColorRes public static final int primary_dark_material_light = 0x7f0c00d7;
    @ColorRes public static final int primary_material_dark = 0x7f0c00d8;
    @ColorRes public static final int primary_material_light = 0x7f0c00d9;
    @ColorRes public static final int primary_text_default_material_dark = 0x7f0c00da;
    @ColorRes public static final int primary_text_default_material_light = 0x7f0c00db;
    @ColorRes public static final int primary_text_disabled_material_dark = 0x7f0c00dc;
    @ColorRes public static final int primary_text_disabled_material_light = 0x7f0c00dd;
    @ColorRes public static final int psts_background_tab_pressed = 0x7f0c00de;
    @ColorRes public static final int psts_background_tab_pressed_ripple = 0x7f0c00df;
    @ColorRes public static final int purple = 0x7f0c00e0;
    @ColorRes public static final int recycler_swipe_color_loading_color1 = 0x7f0c00e1;
    @ColorRes public static final int recycler_swipe_color_loading_color2 = 0x7f0c00e2;
    @ColorRes public static final int recycler_swipe_color_loading_color3 = 0x7f0c00e3;
    @ColorRes public static final int recycler_swipe_color_text_gray = 0x7f0c00e4;
    @ColorRes public static final int red = 0x7f0c00e5;
    @ColorRes public static final int result_view = 0x7f0c00e6;
    @ColorRes public static final int ripple_material_dark = 0x7f0c00e7;
    @ColorRes public static final int ripple_material_light = 0x7f0c00e8;
    @ColorRes public static final int rosybrown = 0x7f0c00e9;
    @ColorRes public static final int royalblue = 0x7f0c00ea;
    @ColorRes public static final int saddlebrown = 0x7f0c00eb;
    @ColorRes public static final int salmon = 0x7f0c00ec;
    @ColorRes public static final int sandybrown = 0x7f0c00ed;
    @ColorRes public static final int seagreen = 0x7f0c00ee;
    @ColorRes public static final int seashell = 0x7f0c00ef;
    @ColorRes public static final int secondary_text_default_material_dark = 0x7f0c00f0;
    @ColorRes public static final int secondary_text_default_material_light = 0x7f0c00f1;
    @ColorRes public static final int secondary_text_disabled_material_dark = 0x7f0c00f2;
    @ColorRes public static final int secondary_text_disabled_material_light = 0x7f0c00f3;
    @ColorRes public static final int sienna = 0x7f0c00f4;
    @ColorRes public static final int silver = 0x7f0c00f5;
    @ColorRes public static final int skyblue = 0x7f0c00f6;
    @ColorRes public static final int slateblue = 0x7f0c00f7;
    @ColorRes public static final int slategray = 0x7f0c00f8;
    @ColorRes public static final int slategrey = 0x7f0c00f9;
    @ColorRes public static final int snow = 0x7f0c00fa;
    @ColorRes public static final int spillline = 0x7f0c00fb;
    @ColorRes public static final int springgreen = 0x7f0c00fc;
    /**
     * state_close, state_green, state_issue, state_start and state_warn hold 0x00fd to 0x0101.
     * statelist_text sits apart at 0x0133.
     */
    @ColorRes public static final int state_close = 0x7f0c00fd;
    @ColorRes public static final int state_green = 0x7f0c00fe;
    @ColorRes public static final int state_issue = 0x7f0c00ff;
    @ColorRes public static final int state_start = 0x7f0c0100;
    @ColorRes public static final int state_warn = 0x7f0c0101;
    @ColorRes public static final int statelist_text = 0x7f0c0133;
    @ColorRes public static final int steelblue = 0x7f0c0102;
    @ColorRes public static final int switch_thumb_disabled_material_dark = 0x7f0c0103;
    @ColorRes public static final int switch_thumb_disabled_material_light = 0x7f0c0104;
    @ColorRes public static final int switch_thumb_material_dark = 0x7f0c0134;
    @ColorRes public static final int switch_thumb_material_light = 0x7f0c0135;
    @ColorRes public static final int switch_thumb_normal_material_dark = 0x7f0c0105;
    @ColorRes public static final int switch_thumb_normal_material_light = 0x7f0c0106;
    @ColorRes public static final int tan = 0x7f0c0107;
    @ColorRes public static final int teal = 0x7f0c0108;
    /**
     * text_blank through text_gray take 0x0109 to 0x010d. text_selector, text_selector2 and
     * text_selector4 take 0x0136 to 0x0138 in the upper block.
     */
    @ColorRes public static final int text_blank = 0x7f0c0109;
    @ColorRes public static final int text_color = 0x7f0c010a;
    @ColorRes public static final int text_color_hint = 0x7f0c010b;
    @ColorRes public static final int text_colored = 0x7f0c010c;
    @ColorRes public static final int text_gray = 0x7f0c010d;
    @ColorRes public static final int text_selector = 0x7f0c0136;
    @ColorRes public static final int text_selector2 = 0x7f0c0137;
    @ColorRes public static final int text_selector4 = 0x7f0c0138;
    @ColorRes public static final int theme_bai = 0x7f0c010e;
    @ColorRes public static final int theme_bg = 0x7f0c010f;
    @ColorRes public static final int theme_black = 0x7f0c0110;
    @ColorRes public static final int theme_button = 0x7f0c0111;
    @ColorRes public static final int theme_hui = 0x7f0c0112;
    @ColorRes public static final int theme_line = 0x7f0c0113;
    @ColorRes public static final int thistle = 0x7f0c0114;
    @ColorRes public static final int three_text_selector = 0x7f0c0139;
    @ColorRes public static final int title_color = 0x7f0c0115;
    @ColorRes public static final int tittlecolor = 0x7f0c0116;
    @ColorRes public static final int tomato = 0x7f0c0117;
    /**
     * transparent is an ID like the rest. The color it resolves to comes from the resource file.
     */
    @ColorRes public static final int transparent = 0x7f0c0118;
    @ColorRes public static final int turquoise = 0x7f0c0119;
    @ColorRes public static final int viewfinder_mask = 0x7f0c011a;
    @ColorRes public static final int vifrification = 0x7f0c011b;
    @ColorRes public static final int violet = 0x7f0c011c;
    @ColorRes public static final int warn_value = 0x7f0c011d;
    @ColorRes public static final int wheat = 0x7f0c011e;
    @ColorRes public static final int white = 0x7f0c011f;
    @ColorRes public static final int whitesmoke = 0x7f0c0120;
    @ColorRes public static final int xiahualine = 0x7f0c0121;
    /**
     * yellow, at 0x0122, is the highest entry below the upper block that begins at 0x0123.
     */
    @ColorRes public static final int yellow = 0x7f0c0122;
  }
}
