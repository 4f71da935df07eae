package com.cybemex.test.homefunctionmodule;

// Holds the nested dimen class of dimension resource identifiers.
public final class R2 {
    /**
     * Every field below is a static final int set from a constant literal, so Java copies its
     * value into each class that reads it when that class is compiled. If an id here changes, code
     * compiled against the old value keeps using the old number until it is recompiled too.
     */
    public static final class dimen {
        /**
         * The DimenRes annotation tells Android lint that this int names a dimension resource.
         * Lint can then flag it when it is passed to a parameter expecting another resource type,
         * such as a string or color id.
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
         * Fields are sorted by name as plain strings, not by the number inside the name.
         * "DIMEN_72PX" comes after "DIMEN_729PX" because the digit '9' (0x39) sorts before the
         * letter 'P' (0x50).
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
        /**
         * The same string ordering puts DIMEN_73PX after DIMEN_739PX and gives it the next id,
         * 0x7f070ae9.
         */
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
         * "DIMEN_7PX" sorts after every "DIMEN_7..." name with more digits, because 'P' sorts
         * after all digits. So its id, 0x7f070b2c, follows DIMEN_79PX.
         */
        @android.support.annotation.DimenRes
        public static final int DIMEN_7PX = 0x7f070b2c;
        /**
         * DIMEN_800PX comes right after DIMEN_7PX because '8' sorts after '7' whatever follows.
         * Its id is 0x7f070b2d.
         */
        @android.support.annotation.DimenRes
        public static final int DIMEN_800PX = 0x7f070b2d;
        /**
         * "DIMEN_80PX" sorts after "DIMEN_800PX" for the same reason that DIMEN_72PX follows
         * DIMEN_729PX.
         */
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
        /**
         * Single-digit names such as DIMEN_8PX come after their two- and three-digit neighbours
         * that start with the same digit.
         */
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
         * This is the last DIMEN_ entry, at 0x7f070b43. The next number, 0x7f070b44, belongs to
         * text_size12 further down, not to the field that follows here.
         */
        @android.support.annotation.DimenRes
        public static final int DIMEN_9PX = 0x7f070b43;
        /**
         * From here on the ids no longer follow the field order. This field is 0x7f070b5d while
         * the next is 0x7f070b51, so an id cannot be inferred from a field's position or from its
         * neighbours.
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
        /**
         * This id, 0x7f070823, lies far below the other abc_ ids in the 0x7f070b5x to 0x7f070b9x
         * range. Nearby ids in this class say nothing about its value.
         */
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
        /**
         * A DimenRes id says only which resource to look up. Its value comes from the app's
         * resources when read through android.content.res.Resources, and it may differ by device
         * configuration.
         */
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
        /**
         * Both this field and the next are tagged as dimension ids, just like the size entries.
         * Lint checks the resource type, not the meaning of the value stored under it.
         */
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
         * This field and abc_switch_padding (0x7f070b60) take ids between the abc_action_bar_
         * entries. This is another place where numeric order and name order differ.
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
         * This field has 0x7f070000, the lowest id in the class. It is followed by large
         * (0x7f070001), little (0x7f070002) and then the x block starting at 0x7f070003.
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
        @android.support.annotation.DimenRes
        public static final int sp_12 = 0x7f070ba8;
        @android.support.annotation.DimenRes
        public static final int sp_14 = 0x7f070ba9;
        @android.support.annotation.DimenRes
        public static final int sp_16 = 0x7f070baa;
        /**
         * The text_size ids continue straight on from the DIMEN_ block. For example, text_size12
         * is 0x7f070b44, one past DIMEN_9PX, and text_size80 ends at 0x7f070b50.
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
         * The x block is sorted as strings and takes consecutive ids in that order. x1 is
         * 0x7f070003, x10 is 0x7f070004 and x100 is 0x7f070005, so x2 does not directly follow x1.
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
        /**
         * x11 comes after x109 because "x11" sorts after "x10..." at its third character. Its id,
         * 0x7f07000f, follows x109 at 0x7f07000e.
         */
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
         * The same string ordering puts x12 after x119, and each step moves the id forward by one.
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
         * The x block ends here at 0x7f070070. 0x70 minus 0x03 is 0x6d (109), which gives 110 ids
         * for the 110 x fields from x1 to x198.
         */
        @android.support.annotation.DimenRes
        public static final int x198 = 0x7f070070;
    }
}
