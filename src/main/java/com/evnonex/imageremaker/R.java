package com.evnonex.imageremaker;

/* aapt-generated */
public final class R {
  public static final class anim {
    public static final int hide_button_anims = 0x7f050018;
    public static final int hide_button_anims_up = 0x7f050019;
    public static final int rightleft_gallery_anims = 0x7f05001d;
    public static final int show_button_anims_down = 0x7f05001f;
    public static final int show_button_anims_up = 0x7f050020;
  }
  public static final class attr {
    public static final int aspectRatioX = 0x7f0100c8;
    public static final int aspectRatioY = 0x7f0100c9;
    public static final int fixAspectRatio = 0x7f0100c7;
    public static final int guidelines = 0x7f0100c6;
    public static final int imageResource = 0x7f0100ca;
    public static final int supportsAlpha = 0x7f01002a;
  }
  public static final class color {
    public static final int black = 0x7f0c000c;
    public static final int darkgray = 0x7f0c001f;
    public static final int pic_buttonbg_dark = 0x7f0c0056;
    public static final int pic_buttonbg_light = 0x7f0c0057;
    public static final int pic_gallery_bg_end = 0x7f0c0058;
    public static final int pic_gallery_bg_start = 0x7f0c0059;
    public static final int pic_orientation_btnbg_center = 0x7f0c005a;
    public static final int pic_orientation_btnbg_top = 0x7f0c005b;
    public static final int pic_seekbar_bg = 0x7f0c005c;
    public static final int pic_seekbar_bg_centercolor = 0x7f0c005d;
    public static final int pic_seekbar_bg_startcolor = 0x7f0c005e;
    public static final int pic_seekbar_centercolor = 0x7f0c005f;
    public static final int pic_seekbar_startcolor = 0x7f0c0060;
    public static final int picmaker_bg = 0x7f0c0061;
    public static final int strip_clr = 0x7f0c0074;
    public static final int stroke_gallery = 0x7f0c0076;
    public static final int transparent = 0x7f0c007b;
    public static final int white = 0x7f0c007f;
  }
  public static final class dimen {
    public static final int ambilwarna_hsvHeight = 0x7f080005;
    public static final int ambilwarna_hsvWidth = 0x7f080006;

    public static final int ambilwarna_hueWidth = 0x7f080084;
    public static final int ambilwarna_satudp = 0x7f080085;
    public static final int ambilwarna_spacer = 0x7f080086;
    public static final int done_button_layout_width = 0x7f080018;
    public static final int exit_dialog_height = 0x7f08001a;
    public static final int image_layout_marginBottom = 0x7f08001f;
    public static final int pic_seekbar_corner_radious = 0x7f0800bb;
    public static final int pic_seekbar_maxheight = 0x7f0800bc;
    public static final int pic_topbar_line_margin = 0x7f080027;
    public static final int picmaker_btn_toppadding = 0x7f080028;
    public static final int picmaker_btnlayout_height = 0x7f080029;
    public static final int picmaker_btnspace = 0x7f08002a;
    public static final int picmaker_btntxt_size = 0x7f08002b;
    public static final int picmaker_eff_gallery_space = 0x7f08002c;
    public static final int picmaker_effs_size = 0x7f08002d;
    public static final int picmaker_exit_size = 0x7f0800bd;
    public static final int picmaker_exit_txt_size = 0x7f08002e;
    public static final int picmaker_stroke_btn = 0x7f08002f;
    public static final int picmaker_stroke_top = 0x7f080030;
    public static final int picmaker_topbg_height = 0x7f080031;
    public static final int picmaker_txt_size = 0x7f080032;
    public static final int startbtn_txtsize = 0x7f080034;
  }
  public static final class drawable {
    public static final int ambilwarna_alphacheckered = 0x7f020058;
    public static final int ambilwarna_alphacheckered_tiled = 0x7f020059;
    public static final int ambilwarna_arrow_down = 0x7f02005a;
    public static final int ambilwarna_arrow_right = 0x7f02005b;
    public static final int ambilwarna_cursor = 0x7f02005c;
    public static final int ambilwarna_hue = 0x7f02005d;
    public static final int ambilwarna_target = 0x7f02005e;
    public static final int ic_launcher = 0x7f0202d4;
    public static final int overlay_pic1 = 0x7f02031d;
    public static final int overlay_pic10 = 0x7f02031e;
    public static final int overlay_pic11 = 0x7f02031f;
    public static final int overlay_pic12 = 0x7f020320;
    public static final int overlay_pic13 = 0x7f020321;
    public static final int overlay_pic14 = 0x7f020322;
    public static final int overlay_pic15 = 0x7f020323;
    public static final int overlay_pic16 = 0x7f020324;
    public static final int overlay_pic17 = 0x7f020325;
    public static final int overlay_pic18 = 0x7f020326;
    public static final int overlay_pic19 = 0x7f020327;
    public static final int overlay_pic2 = 0x7f020328;
    public static final int overlay_pic20 = 0x7f020329;
    public static final int overlay_pic21 = 0x7f02032a;
    public static final int overlay_pic22 = 0x7f02032b;
    public static final int overlay_pic23 = 0x7f02032c;
    public static final int overlay_pic24 = 0x7f02032d;
    public static final int overlay_pic25 = 0x7f02032e;
    public static final int overlay_pic3 = 0x7f02032f;
    public static final int overlay_pic4 = 0x7f020330;
    public static final int overlay_pic5 = 0x7f020331;
    public static final int overlay_pic6 = 0x7f020332;
    public static final int overlay_pic7 = 0x7f020333;
    public static final int overlay_pic8 = 0x7f020334;
    public static final int overlay_pic9 = 0x7f020335;
    public static final int overlay_pic_small1 = 0x7f020336;
    public static final int overlay_pic_small10 = 0x7f020337;
    public static final int overlay_pic_small11 = 0x7f020338;
    public static final int overlay_pic_small12 = 0x7f020339;
    public static final int overlay_pic_small13 = 0x7f02033a;
    public static final int overlay_pic_small14 = 0x7f02033b;
    public static final int overlay_pic_small15 = 0x7f02033c;
    public static final int overlay_pic_small16 = 0x7f02033d;
    public static final int overlay_pic_small17 = 0x7f02033e;
    public static final int overlay_pic_small18 = 0x7f02033f;
    public static final int overlay_pic_small19 = 0x7f020340;
    public static final int overlay_pic_small2 = 0x7f020341;
    public static final int overlay_pic_small20 = 0x7f020342;
    public static final int overlay_pic_small21 = 0x7f020343;
    public static final int overlay_pic_small22 = 0x7f020344;
    public static final int overlay_pic_small23 = 0x7f020345;
    public static final int overlay_pic_small24 = 0x7f020346;
    public static final int overlay_pic_small25 = 0x7f020347;
    public static final int overlay_pic_small3 = 0x7f020348;
    public static final int overlay_pic_small4 = 0x7f020349;
    public static final int overlay_pic_small5 = 0x7f02034a;
    public static final int overlay_pic_small6 = 0x7f02034b;
    public static final int overlay_pic_small7 = 0x7f02034c;
    public static final int overlay_pic_small8 = 0x7f02034d;
    public static final int overlay_pic_small9 = 0x7f02034e;
    public static final int pic_apply = 0x7f0203af;
    public static final int pic_border = 0x7f0203b0;
    public static final int pic_border_width = 0x7f0203b1;
    public static final int pic_colorpicker = 0x7f0203b2;
    public static final int pic_crop = 0x7f0203b3;
    public static final int pic_dialog_rounded = 0x7f0203b4;
    public static final int pic_eff_image = 0x7f0203b5;
    public static final int pic_flip_x = 0x7f0203b6;
    public static final int pic_flip_y = 0x7f0203b7;
    public static final int pic_frame = 0x7f0203b8;
    public static final int pic_fx = 0x7f0203b9;
    public static final int pic_gallery_bg = 0x7f0203ba;
    public static final int pic_overlay = 0x7f0203bb;
    public static final int pic_progress = 0x7f0203bc;
    public static final int pic_reset = 0x7f0203bd;
    public static final int pic_rotate = 0x7f0203be;
    public static final int pic_rotate_left = 0x7f0203bf;
    public static final int pic_rotate_right = 0x7f0203c0;
    public static final int pic_seekbar_thumb = 0x7f02048b;
    public static final int pic_topbutton_effectsbg = 0x7f0203c1;
    public static final int pic_vintage = 0x7f0203c2;
    public static final int picmaker_apply = 0x7f02048c;
    public static final int picmaker_border = 0x7f02048d;
    public static final int picmaker_crop = 0x7f02048e;
    public static final int picmaker_flip_x = 0x7f02048f;
    public static final int picmaker_flip_y = 0x7f020490;
    public static final int picmaker_frame_border = 0x7f0203c3;
    public static final int picmaker_frames = 0x7f020491;
    public static final int picmaker_fx = 0x7f020492;
    public static final int picmaker_orientation = 0x7f020493;
    public static final int picmaker_orientation_btnbg = 0x7f0203c4;
    public static final int picmaker_overlay = 0x7f020494;
    public static final int picmaker_reset = 0x7f020495;
    public static final int picmaker_rotate_left = 0x7f020496;
    public static final int picmaker_rotate_right = 0x7f020497;
    public static final int picmaker_seek = 0x7f0203c5;
    public static final int picmaker_vintage = 0x7f020498;
    public static final int seek_dot = 0x7f0203e1;
    public static final int selector = 0x7f0203e3;
    public static final int vintage_pic1 = 0x7f020452;
    public static final int vintage_pic10 = 0x7f020453;
    public static final int vintage_pic11 = 0x7f020454;
    public static final int vintage_pic12 = 0x7f020455;
    public static final int vintage_pic13 = 0x7f020456;
    public static final int vintage_pic14 = 0x7f020457;
    public static final int vintage_pic2 = 0x7f020458;
    public static final int vintage_pic3 = 0x7f020459;
    public static final int vintage_pic4 = 0x7f02045a;
    public static final int vintage_pic5 = 0x7f02045b;
    public static final int vintage_pic6 = 0x7f02045c;
    public static final int vintage_pic7 = 0x7f02045d;
    public static final int vintage_pic8 = 0x7f02045e;
    public static final int vintage_pic9 = 0x7f02045f;
    public static final int vintage_pic_small1 = 0x7f020460;
    public static final int vintage_pic_small10 = 0x7f020461;
    public static final int vintage_pic_small11 = 0x7f020462;
    public static final int vintage_pic_small12 = 0x7f020463;
    public static final int vintage_pic_small13 = 0x7f020464;
    public static final int vintage_pic_small14 = 0x7f020465;
    public static final int vintage_pic_small2 = 0x7f020466;
    public static final int vintage_pic_small3 = 0x7f020467;
    public static final int vintage_pic_small4 = 0x7f020468;
    public static final int vintage_pic_small5 = 0x7f020469;
    public static final int vintage_pic_small6 = 0x7f02046a;
    public static final int vintage_pic_small7 = 0x7f02046b;
    public static final int vintage_pic_small8 = 0x7f02046c;
    public static final int vintage_pic_small9 = 0x7f02046d;
  }
  public static final class id {
    public static final int CropOverlayView = 0x7f0d00ea;
    public static final int Firstimage = 0x7f0d0232;
    public static final int ImageView_image = 0x7f0d00e9;
    public static final int LinearLayout01 = 0x7f0d011b;
    public static final int LinearLayoutss = 0x7f0d021d;
    public static final int ambilwarna_alphaCheckered = 0x7f0d00dc;
    public static final int ambilwarna_alphaCursor = 0x7f0d00df;
    public static final int ambilwarna_cursor = 0x7f0d00de;
    public static final int ambilwarna_dialogView = 0x7f0d00d8;
    public static final int ambilwarna_newColor = 0x7f0d00e3;
    public static final int ambilwarna_oldColor = 0x7f0d00e2;
    public static final int ambilwarna_overlay = 0x7f0d00dd;
    public static final int ambilwarna_pref_widget_box = 0x7f0d00e4;
    public static final int ambilwarna_state = 0x7f0d00e1;
    public static final int ambilwarna_target = 0x7f0d00e0;
    public static final int ambilwarna_viewContainer = 0x7f0d00d9;
    public static final int ambilwarna_viewHue = 0x7f0d00db;
    public static final int ambilwarna_viewSatBri = 0x7f0d00da;
    public static final int border_gallery = 0x7f0d0238;
    public static final int border_img = 0x7f0d0218;
    public static final int btn_gallery = 0x7f0d0240;
    public static final int btn_image = 0x7f0d0219;
    public static final int btn_txt = 0x7f0d021a;
    public static final int btnlayout_scroll = 0x7f0d023f;
    public static final int crop_btn = 0x7f0d021b;
    public static final int crop_gallery = 0x7f0d023a;
    public static final int effect_gallery = 0x7f0d023b;
    public static final int flip_x = 0x7f0d0221;
    public static final int flip_y = 0x7f0d0222;
    public static final int frame_gallery = 0x7f0d023e;
    public static final int frame_img = 0x7f0d021e;
    public static final int gallery_layout = 0x7f0d0236;
    public static final int image = 0x7f0d004e;
    public static final int iv_imagemaker = 0x7f0d0233;
    public static final int lookup_img = 0x7f0d0120;
    public static final int mainlayout = 0x7f0d022b;
    public static final int off = 0x7f0d0035;
    public static final int on = 0x7f0d0036;
    public static final int onTouch = 0x7f0d0037;
    public static final int orientation_gallery = 0x7f0d0239;
    public static final int overlay_gallery = 0x7f0d023c;
    public static final int overlay_img = 0x7f0d0223;
    public static final int pic_CropImageView = 0x7f0d0234;
    public static final int pic_apply_layout = 0x7f0d0230;
    public static final int pic_apply_txt = 0x7f0d0231;
    public static final int pic_dialog_no = 0x7f0d022a;
    public static final int pic_dialog_yes = 0x7f0d0229;
    public static final int pic_done_layout = 0x7f0d022e;
    public static final int pic_done_txt = 0x7f0d022f;
    public static final int pic_reset_confirm = 0x7f0d0224;
    public static final int pic_reset_txt = 0x7f0d0228;
    public static final int pic_seekbar = 0x7f0d0237;
    public static final int pic_txteditor = 0x7f0d022d;
    public static final int rotate_left = 0x7f0d021f;
    public static final int rotate_right = 0x7f0d0220;
    public static final int seekbarlayout = 0x7f0d0235;
    public static final int textlayout = 0x7f0d022c;
    public static final int txt_view = 0x7f0d021c;
    public static final int vintage_gallery = 0x7f0d023d;
  }
  public static final class layout {
    public static final int ambilwarna_dialog = 0x7f040027;
    public static final int ambilwarna_pref_widget = 0x7f040028;
    public static final int crop_image_view = 0x7f04002a;
    public static final int pic_border_layout = 0x7f04009c;
    public static final int pic_btn_layout = 0x7f04009d;
    public static final int pic_crop_layout = 0x7f04009e;
    public static final int pic_effect_layout = 0x7f04009f;
    public static final int pic_frame_layout = 0x7f0400a0;
    public static final int pic_lookup_layout = 0x7f0400a1;
    public static final int pic_orientation_layout = 0x7f0400a2;
    public static final int pic_overlay_layout = 0x7f0400a3;
    public static final int pic_reset_dialog = 0x7f0400a4;
    public static final int picremake_main = 0x7f0400a5;
    public static final int selector = 0x7f0400ae;
  }
  public static final class raw {
    public static final int tone_cuver_sample = 0x7f060001;
  }
  public static final class string {
    public static final int ambilwarna_cancel = 0x7f070046;
    public static final int ambilwarna_ok = 0x7f070047;
    public static final int app_name = 0x7f07002e;
    public static final int pic_border_txt = 0x7f070060;
    public static final int pic_crop_txt = 0x7f070061;
    public static final int pic_exit_txt = 0x7f070062;
    public static final int pic_frame_txt = 0x7f070063;
    public static final int pic_fx_txt = 0x7f070064;
    public static final int pic_orientation_txt = 0x7f070065;
    public static final int pic_overlay_txt = 0x7f070066;
    public static final int pic_reset_txt = 0x7f070067;
    public static final int pic_vintage_txt = 0x7f070068;
  }
  public static final class style {
    public static final int AppBaseTheme = 0x7f09000c;
    public static final int AppTheme = 0x7f090029;
    public static final int Picmaker_seek = 0x7f0900e4;
  }
  public static final class styleable {
    /** Attributes that can be used with a AmbilWarnaPreference.
           @see #AmbilWarnaPreference_supportsAlpha
         */
    public static final int[] AmbilWarnaPreference = {
      0x7f01002a
    };
    public static final int AmbilWarnaPreference_supportsAlpha = 0;
    public static final int[] CropImageView = {
      0x7f0100c6, 0x7f0100c7, 0x7f0100c8, 0x7f0100c9,
      0x7f0100ca
    };
    public static final int CropImageView_aspectRatioX = 2;
    public static final int CropImageView_aspectRatioY = 3;
    public static final int CropImageView_fixAspectRatio = 1;
    public static final int CropImageView_guidelines = 0;
    public static final int CropImageView_imageResource = 4;
    public static final int[] HelloGallery = {
      android.R.attr.galleryItemBackground };
    public static final int HelloGallery_android_galleryItemBackground = 0;
  };
}
