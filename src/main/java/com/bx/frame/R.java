package com.bx.frame;

public final class R {

	public static final class attr {
        public static final int ddmenuBackgroundColor = 0x7f0100d6;
        public static final int ddmenuSelectedIcon = 0x7f0100d9;
        public static final int ddmenuUnselectedIcon = 0x7f0100da;
        public static final int ddmenuTextSize = 0x7f0100d8;
        public static final int ddmaskColor = 0x7f0100d7;
        public static final int ddunderlineColor = 0x7f0100d2;
        public static final int ddtextUnselectedColor = 0x7f0100d5;
        public static final int indicator = 0x7f010004;
        public static final int indicator_color = 0x7f010005;
        public static final int dddividerColor = 0x7f0100d3;
        public static final int ddtextSelectedColor = 0x7f0100d4;
	}
	public static final class color {
		public static final int check_bg=0x7f0c001b;
		public static final int gray=0x7f0c0032;
		public static final int un_press_color=0x7f0c006d;

		public static final int white=0x7f0c006f;

		/** dropdown 选中 
         */
        public static final int drop_down_selected = 0x7f0c002e;
        /** dropdown 未选中 
         */
        public static final int drop_down_unselected = 0x7f0c002f;
        /** mask颜色 
         */
        public static final int mask_color = 0x7f0c0039;
        /** 透明色 
         */
        public static final int translucence = 0x7f0c005c;
	}
	public static final class dimen {
		/** 文字和图标距离 
         */
        public static final int textandiconmargin = 0x7f07007a;
	}
	public static final class drawable {
		public static final int loading_01=0x7f020061;
		public static final int loading_02=0x7f020062;
		public static final int loading_03=0x7f020063;
		public static final int loading_04=0x7f020064;
		public static final int loading_05=0x7f020065;
		public static final int loading_06=0x7f020066;
		public static final int loading_07=0x7f020067;
		public static final int loading_08=0x7f020068;
		public static final int loading_09=0x7f020069;
		public static final int loading_10=0x7f02006a;
		public static final int loading_11=0x7f02006b;
		public static final int loading_12=0x7f02006c;
		public static final int progressbar=0x7f02006e;
		public static final int progressloading=0x7f02006f;
		public static final int ic_loading_rotate=0x7f02005b;
		public static final int ic_pulltorefresh_arrow=0x7f02005d;
		
		public static final int toast_bg = 0x7f020074;
        public static final int toast_back = 0x7f020073;
	}
	public static final class id {
		public static final int listview_foot_more=0x7f0d0140;
		public static final int listview_foot_progress=0x7f0d013f;
		public static final int listview_header_arrow=0x7f0d0145;
		public static final int listview_header_content=0x7f0d0141;
		public static final int listview_header_progressbar=0x7f0d0146;
		public static final int listview_header_text=0x7f0d0142;
		public static final int refresh_status_textview=0x7f0d0143;
		public static final int last_refresh_time=0x7f0d0144;
		
		
		public static final int head_arrowImageView = 0x7f0d0154;
        public static final int head_contentLayout = 0x7f0d0153;
        public static final int head_progressBar = 0x7f0d0155;
        public static final int head_tipsTextView = 0x7f0d0156;
        public static final int head_lastUpdatedTextView = 0x7f0d0157;
        public static final int progressBar = 0x7f0d0116;
        public static final int text = 0x7f0d0117;
        public static final int txtToastContent = 0x7f0d0160;

        public static final int Pacman = 0x7f0d0026;
        public static final int BallScale = 0x7f0d0018;
        public static final int TriangleSkewSpin = 0x7f0d0029;
        public static final int CubeTransition = 0x7f0d0020;
        public static final int BallPulse = 0x7f0d0014;
        public static final int BallRotate = 0x7f0d0017;
        public static final int BallZigZag = 0x7f0d001e;
        public static final int BallZigZagDeflect = 0x7f0d001f;
        public static final int LineScalePulseOut = 0x7f0d0023;
        public static final int LineScalePulseOutRapid = 0x7f0d0024;
        public static final int SquareSpin = 0x7f0d0028;
        public static final int SemiCircleSpin = 0x7f0d0027;
        public static final int LineSpinFadeLoader = 0x7f0d0025;
        public static final int BallScaleRipple = 0x7f0d001a;
        public static final int BallScaleRippleMultiple = 0x7f0d001b;
        public static final int LineScaleParty = 0x7f0d0022;
        public static final int BallClipRotate = 0x7f0d000f;
        public static final int BallTrianglePath = 0x7f0d001d;
        public static final int BallClipRotatePulse = 0x7f0d0011;
        public static final int LineScale = 0x7f0d0021;
        public static final int BallSpinFadeLoader = 0x7f0d001c;
        public static final int BallClipRotateMultiple = 0x7f0d0010;
        public static final int BallBeat = 0x7f0d000e;
        public static final int BallScaleMultiple = 0x7f0d0019;
        public static final int BallPulseRise = 0x7f0d0015;
        public static final int BallPulseSync = 0x7f0d0016;
        public static final int BallGridBeat = 0x7f0d0012;
        public static final int BallGridPulse = 0x7f0d0013;
		
		public static final int ivBanner = 0x7f0d015f;
	}
	
	public static final class layout {
		public static final int dialog_loading = 0x7f04003d;
		public static final int listview_footer=0x7f04004a;
		public static final int listview_header=0x7f04004b;

		public static final int ui_banner = 0x7f04005c;
	        public static final int ui_toast = 0x7f04005e;

	        public static final int pull_to_refresh_head = 0x7f040054;
	        public static final int ui_banner2 = 0x7f04005d;
	}
	public static final class string {
		public static final int app_name = 0x7f06001b;
		public static final int listview_header_hint_normal=0x7f06001d;
		public static final int listview_header_hint_release=0x7f06001e;
		public static final int listview_header_last_time=0x7f06001f;
		public static final int listview_loading=0x7f060020;
		public static final int nomore_loading=0x7f060023;
		public static final int refresh_done = 0x7f060026;
        public static final int refreshing = 0x7f060027;
	}
	public static final class anim {

        /**
         * dropdown进入
         */
        public static final int dd_mask_in = 0x7f05000a;
        /**
         * dropdown出去
         */
        public static final int dd_mask_out = 0x7f05000b;
        /**
         * dropdown进入
         */
        public static final int dd_menu_in = 0x7f05000c;
        /**
         * dropdown出去
         */
        public static final int dd_menu_out = 0x7f05000d;
	}
    /**
     * 自定义attr
     */
    public static final class styleable {

        /**
         * <p>Includes the following attributes:</p>
         * @see #AVLoadingIndicatorView_indicator
         * @see #AVLoadingIndicatorView_indicator_color
         */
        public static final int[] AVLoadingIndicatorView = {
                0x7f010004, 0x7f010005
        };
        /**
         * <p>This symbol is the offset where the {@link com.bx.frame.R.attr#indicator}
         * attribute's value can be found in the {@link #AVLoadingIndicatorView} array.
         */
        public static final int AVLoadingIndicatorView_indicator = 0;
        /**
         * <p>This symbol is the offset where the {@link com.bx.frame.R.attr#indicator_color}
         * attribute's value can be found in the {@link #AVLoadingIndicatorView} array.
         */
        public static final int AVLoadingIndicatorView_indicator_color = 1;


        public static final int[] DropDownMenu = {0x7F0100D2, 0x7F0100D3, 0x7F0100D4, 0x7F0100D5, 0x7F0100D6, 0x7F0100D7, 0x7F0100D8, 0x7F0100D9, 0x7F0100DA};
        /**
         * <p>This symbol is the offset where the {@link com.bx.frame.R.attr#ddunderlineColor}
         * attribute's value can be found in the {@link #DropDownMenu} array.
         */
        public static final int DropDownMenu_ddunderlineColor = 0;
        public static final int DropDownMenu_dddividerColor = 1;
        public static final int DropDownMenu_ddtextSelectedColor = 2;
        public static final int DropDownMenu_ddtextUnselectedColor = 3;
        public static final int DropDownMenu_ddmenuBackgroundColor = 4;
        public static final int DropDownMenu_ddmaskColor = 5;
        public static final int DropDownMenu_ddmenuTextSize = 6;
        public static final int DropDownMenu_ddmenuSelectedIcon = 7;
        public static final int DropDownMenu_ddmenuUnselectedIcon = 8;
	};
}
