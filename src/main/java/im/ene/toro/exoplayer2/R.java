package im.ene.toro.exoplayer2;

public final class R {

  public static final class layout {

    public static final int exo_playback_control_view = 2131427519;

    public static final int exo_simple_player_view = 2131427520;
  }

  public static final class attr {

    public static final int use_texture_view = 2130969190;

    public static final int layoutManager = 2130968879;

    public static final int show_timeout = 2130969077;

    public static final int rewind_increment = 2130969034;

    public static final int spanCount = 2130969084;

    public static final int tx2_surfaceType = 2130969176;

    public static final int stackFromEnd = 2130969090;

    public static final int fastforward_increment = 2130968829;

    public static final int reverseLayout = 2130969033;

    public static final int tx2_resizeMode = 2130969175;

    public static final int resize_mode = 2130969030;

    public static final int use_controller = 2130969189;
  }

  public static final class dimen {

    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165382;

    public static final int item_touch_helper_swipe_escape_velocity = 2131165384;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165383;
  }

  public static final class drawable {

    public static final int exo_controls_fastforward = 2131230986;

    public static final int exo_controls_next = 2131230987;

    public static final int exo_controls_play = 2131230989;

    public static final int exo_controls_pause = 2131230988;

    public static final int exo_controls_previous = 2131230990;

    public static final int exo_controls_rewind = 2131230991;
  }

  public static final class id {

    public static final int TextureView = 2131296283;

    public static final int fixed_height = 2131296708;

    public static final int play = 2131297005;

    public static final int Default = 2131296262;

    public static final int video_frame = 2131297784;

    public static final int subtitles = 2131297661;

    public static final int fixedHeight = 2131296706;

    public static final int prev = 2131297435;

    public static final int fit = 2131296696;

    public static final int auto = 2131296345;

    public static final int time_current = 2131297707;

    public static final int rew = 2131297508;

    public static final int fixed_width = 2131296709;

    public static final int item_touch_helper_previous_elevation = 2131296813;

    public static final int next = 2131296927;

    public static final int SurfaceView = 2131296282;

    public static final int fixedWidth = 2131296707;

    public static final int control = 2131296522;

    public static final int shutter = 2131297613;

    public static final int mediacontroller_progress = 2131296868;

    public static final int ffwd = 2131296684;

    public static final int time = 2131297704;
  }

  public static final class string {

    public static final int exo_controls_pause_description = 2131755406;

    public static final int error_drm_unknown = 2131755374;

    public static final int error_drm_not_supported = 2131755373;

    public static final int exo_controls_play_description = 2131755407;

    public static final int app_name = 2131755073;

    public static final int error_drm_unsupported_scheme = 2131755375;

    public static final int exo_controls_fastforward_description = 2131755404;

    public static final int exo_controls_previous_description = 2131755408;

    public static final int exo_controls_next_description = 2131755405;

    public static final int exo_controls_stop_description = 2131755410;

    public static final int exo_controls_rewind_description = 2131755409;
  }

  public static final class bool {

    public static final int use_texture_view = 2131034117;
  }

  public static final class styleable {

    public static final int ExoVideoView_tx2_resizeMode = 0;

    public static final int ExoVideoView_tx2_surfaceType = 1;

    public static final int[] ExoVideoView = new int[] {
        2130969175, 2130969176,
    };

    public static final int RecyclerView_android_descendantFocusability = 1;

    public static final int RecyclerView_layoutManager = 7;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;

    public static final int RecyclerView_fastScrollEnabled = 2;

    public static final int RecyclerView_stackFromEnd = 10;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;

    public static final int RecyclerView_reverseLayout = 8;

    public static final int[] RecyclerView = new int[] {
        16842948, 16842993, 2130968824, 2130968825, 2130968826, 2130968827,
        2130968828, 2130968879, 2130969033, 2130969084, 2130969090,
    };

    public static final int RecyclerView_spanCount = 9;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;

    public static final int RecyclerView_android_orientation = 0;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;

    public static final int PlaybackControlView_show_timeout = 2;

    public static final int PlaybackControlView_rewind_increment = 1;

    public static final int[] PlaybackControlView = new int[] {
        2130968829, 2130969034, 2130969077,
    };

    public static final int PlaybackControlView_fastforward_increment = 0;

    public static final int[] AspectRatioFrameLayout = new int[] {
        2130969030,
    };

    public static final int SimpleExoPlayerView_use_controller = 4;

    public static final int SimpleExoPlayerView_show_timeout = 3;

    public static final int SimpleExoPlayerView_rewind_increment = 2;

    public static final int[] SimpleExoPlayerView = new int[] {
        2130968829, 2130969030, 2130969034, 2130969077, 2130969189,
        2130969190,
    };

    public static final int SimpleExoPlayerView_use_texture_view = 5;

    public static final int AspectRatioFrameLayout_resize_mode = 0;

    public static final int SimpleExoPlayerView_resize_mode = 1;

    public static final int SimpleExoPlayerView_fastforward_increment = 0;
  }

  public static final class style {

    public static final int ExoMediaButton_Next = 2131820724;

    public static final int ExoMediaButton_FastForward = 2131820723;

    public static final int ExoMediaButton_Previous = 2131820725;

    public static final int ExoMediaButton = 2131820722;

    public static final int ExoMediaButton_Rewind = 2131820726;
  }
}
