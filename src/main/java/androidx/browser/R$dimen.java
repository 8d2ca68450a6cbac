/*
 * Holds integer resource identifiers for dimensions used by browser action menus, compat buttons
 * and notification layouts, all as static final ints. Most are compile-time constants written
 * inline, so the compiler copies their values into any class that reads them. The two
 * browser_actions fields are instead blank finals set in the static block, which makes them
 * ordinary fields that are read when the code runs rather than copied in.
 */
package androidx.browser;

public final class R$dimen {
  /**
   * Blank final: Java requires exactly one assignment in the static block below, or the class does
   * not compile.
   */
  public static final int browser_actions_context_menu_max_width;
  
  public static final int browser_actions_context_menu_min_padding;
  
  public static final int compat_button_inset_horizontal_material = 2131099789;
  
  public static final int compat_button_inset_vertical_material = 2131099790;
  
  public static final int compat_button_padding_horizontal_material = 2131099791;
  
  public static final int compat_button_padding_vertical_material = 2131099792;
  
  public static final int compat_control_corner_material = 2131099793;
  
  public static final int compat_notification_large_icon_max_height = 2131099794;
  
  public static final int compat_notification_large_icon_max_width = 2131099795;
  
  public static final int notification_action_icon_size = 2131099986;
  
  public static final int notification_action_text_size = 2131099987;
  
  public static final int notification_big_circle_margin = 2131099988;
  
  public static final int notification_content_margin_start = 2131099989;
  
  public static final int notification_large_icon_height = 2131099990;
  
  public static final int notification_large_icon_width = 2131099991;
  
  public static final int notification_main_column_padding_top = 2131099992;
  
  public static final int notification_media_narrow_margin = 2131099993;
  
  public static final int notification_right_icon_size = 2131099994;
  
  public static final int notification_right_side_padding_top = 2131099995;
  
  public static final int notification_small_icon_background_padding = 2131099996;
  
  public static final int notification_small_icon_size_as_large = 2131099997;
  
  public static final int notification_subtext_size = 2131099998;
  
  public static final int notification_top_pad = 2131099999;
  
  public static final int notification_top_pad_large_text = 2131100000;
  
  static {
    // Sets both blank finals declared at the top; neither assignment reads the other, so their
    // order does not matter.
    browser_actions_context_menu_max_width = 2131099759;
    browser_actions_context_menu_min_padding = 2131099760;
  }
}
