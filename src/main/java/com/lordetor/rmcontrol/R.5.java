package com.lordetor.rmcontrol;

public final class R {
    public static final class style {
        public static int Animation_Bottom_Dialog = 2131886089;
        public static int AppTheme = 2131886091;
        public static int FullScreenDialogStyle = 2131886373;
        public static int SplashTheme = 2131886484;
        public static int Theme_picker = 2131886707;
        public static int ToolbarSubTitleSize = 2131886819;
        public static int ToolbarTitleSize = 2131886820;
        public static int Transparent = 2131886822;
        public static int Widget_EditText_White = 2131886909;
        public static int base_dialog = 2131887198;
        public static int bottom_dialog = 2131887199;
        public static int bottom_tag_style = 2131887200;
        public static int dialogTransparent = 2131887201;
        public static int dialog_loading = 2131887202;
        public static int menu_item_divider_style = 2131887203;
        public static int menu_item_text_style = 2131887204;
        public static int pop_animation = 2131887205;
        public static int pw_more = 2131887206;
        public static int style_cir_rich_button = 2131887207;
        public static int style_cir_rich_button2 = 2131887208;
        public static int style_cir_rich_button3 = 2131887209;
        public static int style_cir_rich_button4 = 2131887210;
        public static int style_cir_rich_button5 = 2131887211;
        public static int style_cir_rich_button8 = 2131887212;
        public static int style_cir_rich_button9 = 2131887213;
        public static int style_rec_image = 2131887214;
        public static int style_rec_rich_button = 2131887215;
        public static int style_rec_rich_button10 = 2131887216;
        public static int style_rec_rich_button11 = 2131887217;
        public static int style_rec_rich_button12 = 2131887218;
        public static int style_rec_rich_button3 = 2131887219;
        public static int style_rec_text_view = 2131887220;
        public static int style_rec_text_view2 = 2131887221;
        public static int sw_false = 2131887222;
        public static int sw_true = 2131887223;

        private style() {
        }
    }

    public static final class styleable {
        public static int RichButton_alarm_clock = 0;
        public static int RichButton_extra = 1;
        public static int RichButton_fan = 2;
        public static int RichButton_led_lamp = 3;
        public static int RichButton_press_long = 4;
        public static int RichButton_press_long_old = 5;
        public static int RichButton_press_long_time = 6;
        public static int RichButton_press_short = 7;
        public static int RichButton_press_short_old = 8;
        public static int RichButton_press_status = 9;
        public static int RichButton_res_norm = 10;
        public static int RichButton_res_press = 11;
        public static int RichButton_show_type = 12;
        public static int RichButton_touch = 13;
        public static int RichButton_voice = 14;
        public static int RightDiaView_speed = 0;
        public static int RightDiaView_strokeColor = 1;
        public static int SelectView_res_n = 0;
        public static int SelectView_res_p = 1;
        public static int SelectView_show = 2;
        public static int SignSeekBar_ssb_anim_duration = 0;
        public static int SignSeekBar_ssb_auto_adjust_section_mark = 1;
        public static int SignSeekBar_ssb_is_float_type = 2;
        public static int SignSeekBar_ssb_max = 3;
        public static int SignSeekBar_ssb_min = 4;
        public static int SignSeekBar_ssb_progress = 5;
        public static int SignSeekBar_ssb_second_track_color = 6;
        public static int SignSeekBar_ssb_second_track_size = 7;
        public static int SignSeekBar_ssb_section_count = 8;
        public static int SignSeekBar_ssb_section_text_color = 9;
        public static int SignSeekBar_ssb_section_text_interval = 10;
        public static int SignSeekBar_ssb_section_text_position = 11;
        public static int SignSeekBar_ssb_section_text_size = 12;
        public static int SignSeekBar_ssb_seek_by_section = 13;
        public static int SignSeekBar_ssb_show_progress_in_float = 14;
        public static int SignSeekBar_ssb_show_section_mark = 15;
        public static int SignSeekBar_ssb_show_section_text = 16;
        public static int SignSeekBar_ssb_show_sign = 17;
        public static int SignSeekBar_ssb_show_thumb_shadow = 18;
        public static int SignSeekBar_ssb_show_thumb_text = 19;
        public static int SignSeekBar_ssb_sides_labels = 20;
        public static int SignSeekBar_ssb_sign_arrow_autofloat = 21;
        public static int SignSeekBar_ssb_sign_arrow_height = 22;
        public static int SignSeekBar_ssb_sign_arrow_width = 23;
        public static int SignSeekBar_ssb_sign_border_color = 24;
        public static int SignSeekBar_ssb_sign_border_size = 25;
        public static int SignSeekBar_ssb_sign_color = 26;
        public static int SignSeekBar_ssb_sign_height = 27;
        public static int SignSeekBar_ssb_sign_round = 28;
        public static int SignSeekBar_ssb_sign_show_border = 29;
        public static int SignSeekBar_ssb_sign_text_color = 30;
        public static int SignSeekBar_ssb_sign_text_size = 31;
        public static int SignSeekBar_ssb_sign_width = 32;
        public static int SignSeekBar_ssb_text_space = 33;
        public static int SignSeekBar_ssb_thumb_bg_alpha = 34;
        public static int SignSeekBar_ssb_thumb_color = 35;
        public static int SignSeekBar_ssb_thumb_radius = 36;
        public static int SignSeekBar_ssb_thumb_radius_on_dragging = 37;
        public static int SignSeekBar_ssb_thumb_ratio = 38;
        public static int SignSeekBar_ssb_thumb_text_color = 39;
        public static int SignSeekBar_ssb_thumb_text_size = 40;
        public static int SignSeekBar_ssb_touch_to_seek = 41;
        public static int SignSeekBar_ssb_track_color = 42;
        public static int SignSeekBar_ssb_track_size = 43;
        public static int SignSeekBar_ssb_unusable_color = 44;
        public static int WrongDiaView_speed = 0;
        public static int WrongDiaView_strokeColor = 1;
        public static int[] RichButton = {2130968616, 2130969052, 2130969063, 2130969286, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496, 2130969497, 2130969523, 2130969525, 2130969569, 2130969835, 2130969874};
        public static int[] RightDiaView = {2130969586, 2130969665};
        public static int[] SelectView = {2130969522, 2130969524, 2130969560};
        public static int[] SignSeekBar = {2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641};
        public static int[] WrongDiaView = {2130969586, 2130969665};

        private styleable() {
        }
    }

    public static final class xml {
        public static int file_paths = 2132017152;
        public static int file_provider_file = 2132017153;
        public static int locales_config = 2132017154;
        public static int network_security_config = 2132017155;

        private xml() {
        }
    }
}
