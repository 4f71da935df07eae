/*
 * Reads colors from the context's theme. Each getter picks a theme attribute, and
 * resolveThemeColor resolves it into one shared TypedValue, returning the given default when the
 * attribute is missing or cannot be read. From Lollipop on, the platform colorPrimary and
 * colorAccent attributes are used; below it, the app's own R.attr ones are used.
 */
package com.dorroren.wispower_tongchen.timelinenew;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;

import com.dorroren.wispower_tongchen.R;

class ThemeUtils {
  /**
   * Created on first use and reused by every call; each resolve overwrites its contents.
   */
  private static TypedValue typedValue;

  public static int getBackgroundColor(Context context, int defaultColor) {
    return resolveThemeColor(context, android.R.attr.windowBackground, defaultColor);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static int getPrimaryColor(Context context, int defaultColor) {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        ? resolveThemeColor(context, android.R.attr.colorPrimary, defaultColor)
        : resolveThemeColor(context, R.attr.colorPrimary, defaultColor);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static int getAccentColor(Context context, int defaultColor) {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        ? resolveThemeColor(context, android.R.attr.colorAccent, defaultColor)
        : resolveThemeColor(context, R.attr.colorAccent, defaultColor);
  }

  private static int resolveThemeColor(Context context, int attr, int defaultColor) {
    int color = defaultColor;
    if (typedValue == null) {
      typedValue = new TypedValue();
    }

    try {
      Resources.Theme theme = context.getTheme();
      if (theme != null && theme.resolveAttribute(attr, typedValue, true)) {
        // Inline color or integer values are used directly, and a string-typed value is looked up
        // by its resource id. Any other type, or an exception, leaves the default.
        if (typedValue.type >= TypedValue.TYPE_FIRST_INT
            && typedValue.type <= TypedValue.TYPE_LAST_INT) {
          color = typedValue.data;
        } else if (typedValue.type == TypedValue.TYPE_STRING) {
          color = context.getResources().getColor(typedValue.resourceId);
        }
      }
    } catch (Exception e) {
      // ignore
    }

    return color;
  }
}
