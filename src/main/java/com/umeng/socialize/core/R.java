package com.umeng.socialize.core;

public final class R {
	
   private R() {}

   public static final class drawable {
      public static final int umeng_socialize_back_icon = 2131231365;
      public static final int umeng_socialize_btn_bg = 2131231366;
      public static final int umeng_socialize_copy = 2131231367;
      public static final int umeng_socialize_copyurl = 2131231368;
      public static final int umeng_socialize_delete = 2131231369;
      public static final int umeng_socialize_edit_bg = 2131231370;
      public static final int umeng_socialize_menu_default = 2131231372;
      public static final int umeng_socialize_more = 2131231373;
      public static final int umeng_socialize_share_music = 2131231374;
      public static final int umeng_socialize_share_video = 2131231375;
      public static final int umeng_socialize_share_web = 2131231376;

      private drawable() {}
   }

   public static final class id {
      public static final int progress_bar_parent = 2131297341;
      public static final int root = 2131297552;
      public static final int socialize_image_view = 2131297665;
      public static final int socialize_text_view = 2131297666;
      public static final int umeng_back = 2131298380;
      public static final int umeng_del = 2131298381;
      public static final int umeng_image_edge = 2131298382;
      public static final int umeng_share_btn = 2131298383;
      public static final int umeng_share_icon = 2131298384;
      public static final int umeng_socialize_follow = 2131298385;
      public static final int umeng_socialize_follow_check = 2131298386;
      public static final int umeng_socialize_share_bottom_area = 2131298387;
      public static final int umeng_socialize_share_edittext = 2131298388;
      public static final int umeng_socialize_share_titlebar = 2131298389;
      public static final int umeng_socialize_share_word_num = 2131298390;
      public static final int umeng_socialize_titlebar = 2131298391;
      public static final int umeng_title = 2131298392;
      public static final int umeng_web_title = 2131298393;
      public static final int webView = 2131298462;

      private id() {}
   }

   public static final class layout {
      public static final int socialize_share_menu_item = 2131493739;
      public static final int umeng_socialize_oauth_dialog = 2131493765;
      public static final int umeng_socialize_share = 2131493766;

      private layout() {}
   }

   public static final class string {
      public static final int umeng_socialize_sharetodouban = 2131887080;
      public static final int umeng_socialize_sharetolinkin = 2131887081;
      public static final int umeng_socialize_sharetorenren = 2131887082;
      public static final int umeng_socialize_sharetosina = 2131887083;
      public static final int umeng_socialize_sharetotencent = 2131887084;
      public static final int umeng_socialize_sharetotwitter = 2131887085;

      private string() {}
   }

   public static final class style {
      public static final int Theme_UMDefault = 2131952284;
      public static final int umeng_socialize_popup_dialog = 2131952801;

      private style() {}
   }
}
