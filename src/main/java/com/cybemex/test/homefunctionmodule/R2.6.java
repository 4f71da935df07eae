package com.cybemex.test.homefunctionmodule;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant. It
 * can be used where Java demands a constant, such as annotation arguments and switch case labels.
 * Callers get the number copied into their own class files when compiled. If a value here changes,
 * every class that reads it must be recompiled, or it keeps the old number.
 */
public final class R2 {
  /**
   * All ids in this class share the upper half 0x7f07, and only the low 16 bits vary. For example,
   * y976 = 0x7f070809 and y999 = 0x7f070822 differ only in the last four hex digits. An id copied
   * from the color class below starts 0x7f0c, so it will not match any entry here.
   */
  public static final class dimen {
    @DimenRes public static final int y976 = 0x7f070809;
    @DimenRes public static final int y977 = 0x7f07080a;
    @DimenRes public static final int y978 = 0x7f07080b;
    @DimenRes public static final int y979 = 0x7f07080c;
    /**
     * Entries are in string order of their names, not numeric order. That is why y98 sits between
     * y979 and y980, and takes 0x7f07080d, one past y979 at 0x7f07080c. Do not work out an id from
     * the number in its name; y98 and y980 are neighbours here, 0x7f07080d and 0x7f07080e.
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
    /**
     * Same string ordering as y98: y99 = 0x7f070818 follows y989 = 0x7f070817 and comes before
     * y990 = 0x7f070819. The run from y976 to y999 has no gaps, 0x809 through 0x822, which is 26
     * entries.
     */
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
    @DimenRes public static final int y999 = 0x7f070822;
  }

  /**
   * All ids in this class share the upper half 0x7f0c. Names are sorted alphabetically, but the
   * low 16 bits are not. One run goes from 0x0000 to 0x0122, and a second run from 0x0123 to
   * 0x0139 is spread through the list. A position in this list says nothing about its id.
   * Comparing two ids with < or > says nothing about how their names sort.
   */
  public static final class color {
    /**
     * This name starts the list alphabetically but takes 0x0123, one past yellow at 0x0122, which
     * is the last entry of the lower run. Its neighbours in the list,
     * abc_background_cache_hint_selector_material_light and abc_color_highlight_material, also
     * fall in the upper run.
     */
    @ColorRes public static final int abc_background_cache_hint_selector_material_dark = 0x7f0c0123;
    @ColorRes public static final int abc_background_cache_hint_selector_material_light = 0x7f0c0124;
    @ColorRes public static final int abc_color_highlight_material = 0x7f0c0125;
    /**
     * This entry holds the lowest id in the class, 0x7f0c0000. The low 16 bits are zero, but the
     * whole int is not, so a check for 0 will not confuse this id with "no resource".
     */
    @ColorRes public static final int abc_input_method_navigation_guard = 0x7f0c0000;
    @ColorRes public static final int abc_primary_text_disable_only_material_dark = 0x7f0c0126;
    @ColorRes public static final int abc_primary_text_disable_only_material_light = 0x7f0c0127;
    @ColorRes public static final int abc_primary_text_material_dark = 0x7f0c0128;
    @ColorRes public static final int abc_primary_text_material_light = 0x7f0c0129;
    @ColorRes public static final int abc_search_url_text = 0x7f0c012a;
    /**
     * The three abc_search_url_text_* entries take 0x0001 to 0x0003, right after
     * abc_input_method_navigation_guard. abc_search_url_text without a suffix, one line above,
     * takes 0x012a in the upper run instead.
     */
    @ColorRes public static final int abc_search_url_text_normal = 0x7f0c0001;
    @ColorRes public static final int abc_search_url_text_pressed = 0x7f0c0002;
    @ColorRes public static final int abc_search_url_text_selected = 0x7f0c0003;
    @ColorRes public static final int abc_secondary_text_material_dark = 0x7f0c012b;
    @ColorRes public static final int abc_secondary_text_material_light = 0x7f0c012c;
    @ColorRes public static final int accent_material_dark = 0x7f0c0004;
    @ColorRes public static final int accent_material_light = 0x7f0c0005;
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
    /**
     * button_selector takes 0x012d from the upper run, while button_text on the next line takes
     * 0x0022 from the lower run. Names that look like they belong together do not get neighbouring
     * ids.
     */
    @ColorRes public static final int button_selector = 0x7f0c012d;
    @ColorRes public static final int button_text = 0x7f0c0022;
    @ColorRes public static final int cadetblue = 0x7f0c0023;
    @ColorRes public static final int chartreuse = 0x7f0c0024;
    @ColorRes public static final int chocolate = 0x7f0c0025;
    @ColorRes public static final int color1 = 0x7f0c0026;
    @ColorRes public static final int colorAccent = 0x7f0c0027;
    @ColorRes public static final int colorPrimary = 0x7f0c0028;
    @ColorRes public static final int colorPrimaryDark = 0x7f0c0029;
    @ColorRes public static final int colorline = 0x7f0c002a;
    @ColorRes public static final int common_action_bar_splitter = 0x7f0c002b;
    /**
     * common_google_signin_btn_text_dark takes 0x012e. The four entries after it with _default,
     * _disabled, _focused and _pressed suffixes take 0x002c to 0x002f. The same split holds for
     * the _light group and for both common_plus_signin_btn_text groups.
     */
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
    /**
     * darkgray and darkgrey are separate entries with their own ids, 0x0046 and 0x0048. Code that
     * maps ids back to names, or compares ids, treats them as two resources. The same holds for
     * the other gray/grey pairs, such as dimgray and dimgrey, and slategray and slategrey.
     */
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
     * The lev_* names sort as four, one, three, two, so their ids run 0x0083 to 0x0086 in that
     * order. Code that steps through them by adding 1 to an id gets alphabetical order, not
     * numeric order. The same holds for line_* at 0x0099 to 0x009c and for powerlev_* at 0x00d1 to
     * 0x00d5.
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
    @ColorRes public static final int line_four = 0x7f0c0099;
    @ColorRes public static final int line_one = 0x7f0c009a;
    @ColorRes public static final int line_three = 0x7f0c009b;
    @ColorRes public static final int line_two = 0x7f0c009c;
    @ColorRes public static final int linen = 0x7f0c009d;
    @ColorRes public static final int magenta = 0x7f0c009e;
    /**
     * main_rudiogroup_selector takes 0x0132 from the upper run, even though maroon on the next
     * line takes 0x009f.
     */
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
    @ColorRes public static final int state_close = 0x7f0c00fd;
    @ColorRes public static final int state_green = 0x7f0c00fe;
    @ColorRes public static final int state_issue = 0x7f0c00ff;
    @ColorRes public static final int state_start = 0x7f0c0100;
    @ColorRes public static final int state_warn = 0x7f0c0101;
    /**
     * statelist_text takes 0x0133, and steelblue after it takes 0x0102. These two are not in
     * numeric order.
     */
    @ColorRes public static final int statelist_text = 0x7f0c0133;
    @ColorRes public static final int steelblue = 0x7f0c0102;
    @ColorRes public static final int switch_thumb_disabled_material_dark = 0x7f0c0103;
    @ColorRes public static final int switch_thumb_disabled_material_light = 0x7f0c0104;
    /**
     * Both switch_thumb_material_* entries take ids from the upper run, 0x0134 and 0x0135. The
     * _disabled and _normal entries around them take ids from the lower run, 0x0103 to 0x0106.
     */
    @ColorRes public static final int switch_thumb_material_dark = 0x7f0c0134;
    @ColorRes public static final int switch_thumb_material_light = 0x7f0c0135;
    @ColorRes public static final int switch_thumb_normal_material_dark = 0x7f0c0105;
    @ColorRes public static final int switch_thumb_normal_material_light = 0x7f0c0106;
    @ColorRes public static final int tan = 0x7f0c0107;
    @ColorRes public static final int teal = 0x7f0c0108;
    @ColorRes public static final int text_blank = 0x7f0c0109;
    @ColorRes public static final int text_color = 0x7f0c010a;
    @ColorRes public static final int text_color_hint = 0x7f0c010b;
    @ColorRes public static final int text_colored = 0x7f0c010c;
    @ColorRes public static final int text_gray = 0x7f0c010d;
    /**
     * The text_selector entries take 0x0136 to 0x0138. Their names skip 3, so text_selector4 is
     * the very next id after text_selector2.
     */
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
    /**
     * three_text_selector takes 0x0139, the highest id in this class. A new entry in the upper run
     * would come after it.
     */
    @ColorRes public static final int three_text_selector = 0x7f0c0139;
    @ColorRes public static final int title_color = 0x7f0c0115;
    @ColorRes public static final int tittlecolor = 0x7f0c0116;
    @ColorRes public static final int tomato = 0x7f0c0117;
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
     * yellow is last alphabetically and ends the lower run at 0x0122. The entries that take 0x0123
     * and above are spread throughout the list.
     */
    @ColorRes public static final int yellow = 0x7f0c0122;
  }
}
