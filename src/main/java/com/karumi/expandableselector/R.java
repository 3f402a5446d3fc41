package com.karumi.expandableselector;

public final class R {
  public static final class attr {
    public static final int animation_duration = 0x7f010255;
    public static final int expandableItemStyle = 0x7f010004;
    public static final int hide_background_if_collapsed = 0x7f010254;
    public static final int hide_first_item_on_collapse = 0x7f010256;
  }
  public static final class layout {
    public static final int expandable_item_button = 0x7f040054;
    public static final int expandable_item_image_button = 0x7f040055;
    public static final int expandable_item_layout = 0x7f040056;
  }
  public static final class styleable {
    public static final int[] expandable_selector = { 0x7f010254, 0x7f010255, 0x7f010256 };
    public static final int expandable_selector_animation_duration = 1;
    public static final int expandable_selector_hide_background_if_collapsed = 0;
    public static final int expandable_selector_hide_first_item_on_collapse = 2;
  }
}
