package com.cybemex.test.homefunctionmodule;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds resource IDs as plain int constants, grouped by resource type. Every field is static final
 * with a literal initializer, so each is a compile-time constant: it can appear in annotation
 * arguments and switch case labels, and javac copies the number into every class that reads it.
 * Changing a value here has no effect on callers that are already compiled until they are rebuilt
 * too.
 */
public final class R2 {

    /**
     * IDs for views and other id resources, all under the prefix 0x7f0d. In the Android resource
     * ID layout 0xPPTTEEEE, 0x7f is the package byte, 0x0d is the type byte of this block, and the
     * low 16 bits are the entry index. For example, up (0x7f0d001f) is entry 0x001f of this type.
     * A value moved into a nested class with a different type byte would point at a resource of
     * the wrong kind.
     */
    public static final class id {

        @IdRes
        public static final int two_name = 0x7f0d01fb;

        @IdRes
        public static final int two_ph = 0x7f0d0040;

        @IdRes
        public static final int two_state_iv = 0x7f0d01fc;

        @IdRes
        public static final int two_state_tv = 0x7f0d01fd;

        /**
         * Values are not sorted with the names. up is 0x7f0d001f, viewfinder_view below it is
         * 0x7f0d0246, and webview further down drops back to 0x7f0d0020. Refer to an ID by its
         * name, never by its position in this list.
         */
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
         * Each value must stay unique within the id block. Two names holding one value would
         * resolve to the same resource, so a lookup by either name would find the same view.
         */
        @IdRes
        public static final int zero_ph = 0x7f0d0041;
    }

    /**
     * Drawable IDs, all under the prefix 0x7f02. Their entry indexes run from 0x0000 for
     * abc_ab_share_pack_mtrl_alpha up to 0x00a7.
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
         * This value, 0x7f0200a7, breaks the running sequence of the drawable block. By name it
         * sits between 0x7f02009e and 0x7f02009f, but its number comes after thumb and
         * wheel_rectangle. Nothing in this class keeps values consecutive, so never derive one
         * drawable ID from another by arithmetic.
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
     * Dimension IDs under the prefix 0x7f07. The number in each name is only part of the name. The
     * constant holds the resource ID, so DIMEN_100PX equals 0x7f070824, not 100.
     */
    public static final class dimen {

        /**
         * Getting an actual size means resolving this ID through the app's Resources. Using the
         * constant directly as a length would give 2131167268 (0x7f070824), far beyond any screen.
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

        /**
         * Entries are ordered by name as text, not by the number in the name, so DIMEN_10PX comes
         * after DIMEN_109PX. The values follow that text order: 0x7f07082d for DIMEN_109PX, then
         * 0x7f07082e here.
         */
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
    }
}
