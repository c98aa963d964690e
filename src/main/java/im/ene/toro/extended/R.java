package im.ene.toro.extended;

public final class R {
  public static final class attr {
    /**
     * The amount of time to advance the player when the FFWD button is pressed, in milliseconds.
     * Only applies if the corresponding button is present and enabled.
     */
    public static final int fastforward_increment=0x7f0400fd;

    /**
     * The name of the layout manager for RecyclerView
     */
    public static final int layoutManager=0x7f04012f;

    /**
     * Determines how media is resized to fit the container.
     * Corresponds to {@link AspectRatioFrameLayout#setResizeMode(int)}.
     */
    public static final int resize_mode=0x7f0401c6;

    /**
     * Sets reverse layout
     */
    public static final int reverseLayout=0x7f0401c9;

    /**
     * The amount of time to rewind the player when the RWD button is pressed, in milliseconds.
     * Only applies if the corresponding button is present and enabled.
     */
    public static final int rewind_increment=0x7f0401ca;

    /**
     * The time between the last user interaction and the control being automatically hidden, in
     * milliseconds.
     */
    public static final int show_timeout=0x7f0401f5;

    /**
     * Controls the number of columns in the grid
     */
    public static final int spanCount=0x7f0401fc;

    /**
     * Set to true to display content from the bottom first
     */
    public static final int stackFromEnd=0x7f040202;

    /**
     * Specifies the resize mode applied to the video content.
     * Corresponds to {@link AspectRatioFrameLayout#setResizeMode(int)}.
     */
    public static final int tx2_resizeMode=0x7f040257;

    /**
     * Specifies which surface type to use.
     */
    public static final int tx2_surfaceType=0x7f040258;

    public static final int use_controller=0x7f040265;

    public static final int use_texture_view=0x7f040266;
  }
  public static final class bool {
    public static final int use_texture_view=0x7f050005;
  }
  public static final class dimen {
    public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f0700c6;

    /**
     * The maximum swipe velocity for the ItemTouchHelper's fling gesture.
     */
    public static final int item_touch_helper_swipe_escape_max_velocity=0x7f0700c7;

    public static final int item_touch_helper_swipe_escape_velocity=0x7f0700c8;
  }
  public static final class drawable {
    public static final int exo_controls_fastforward=0x7f08010a;

    public static final int exo_controls_next=0x7f08010b;

    public static final int exo_controls_pause=0x7f08010c;

    public static final int exo_controls_play=0x7f08010d;

    public static final int exo_controls_previous=0x7f08010e;

    public static final int exo_controls_rewind=0x7f08010f;
  }
  public static final class id {
    public static final int Default=0x7f090006;

    public static final int SurfaceView=0x7f09001a;

    public static final int TextureView=0x7f09001b;

    public static final int auto=0x7f090059;

    public static final int control=0x7f09010a;

    public static final int ffwd=0x7f0901ac;

    public static final int fit=0x7f0901b8;

    public static final int fixedHeight=0x7f0901c2;

    public static final int fixedWidth=0x7f0901c3;

    public static final int fixed_height=0x7f0901c4;

    public static final int fixed_width=0x7f0901c5;

    public static final int item_touch_helper_previous_elevation=0x7f09022d;

    public static final int mediacontroller_progress=0x7f090264;

    public static final int next=0x7f09029f;

    public static final int play=0x7f0902ed;

    public static final int prev=0x7f09049b;

    public static final int rew=0x7f0904e4;

    public static final int shutter=0x7f09054d;

    public static final int subtitles=0x7f09057d;

    public static final int time=0x7f0905a8;

    public static final int time_current=0x7f0905ab;

    public static final int video_frame=0x7f0905f8;
  }
  public static final class layout {
    /**
     * Layout for the playback control view.
     */
    public static final int exo_playback_control_view=0x7f0b00bf;

    /**
     * Layout suitable for a player.
     */
    public static final int exo_simple_player_view=0x7f0b00c0;
  }
  public static final class string {
    public static final int app_name=0x7f100041;

    public static final int error_drm_not_supported=0x7f10016d;

    public static final int error_drm_unknown=0x7f10016e;

    public static final int error_drm_unsupported_scheme=0x7f10016f;

    public static final int exo_controls_fastforward_description=0x7f10018c;

    public static final int exo_controls_next_description=0x7f10018d;

    public static final int exo_controls_pause_description=0x7f10018e;

    public static final int exo_controls_play_description=0x7f10018f;

    public static final int exo_controls_previous_description=0x7f100190;

    public static final int exo_controls_rewind_description=0x7f100191;

    public static final int exo_controls_stop_description=0x7f100192;
  }
  public static final class style {
    /**
     * Base style for image media buttons.
     */
    public static final int ExoMediaButton=0x7f1100b2;

    public static final int ExoMediaButton_FastForward=0x7f1100b3;

    public static final int ExoMediaButton_Next=0x7f1100b4;

    public static final int ExoMediaButton_Previous=0x7f1100b5;

    public static final int ExoMediaButton_Rewind=0x7f1100b6;
  }
  public static final class styleable {
    /**
     * Attributes of AspectRatioFrameLayout.
     */
    public static final int[] AspectRatioFrameLayout = {
      0x7f0401c6
    };
    /**
     * Determines how media is resized to fit the container.
     * Corresponds to {@link AspectRatioFrameLayout#setResizeMode(int)}.
     *
     * @see #AspectRatioFrameLayout
     */
    public static final int AspectRatioFrameLayout_resize_mode = 0;
    /**
     * Attributes of ExoVideoView.
     */
    public static final int[] ExoVideoView = {
      0x7f040257, 0x7f040258
    };
    /**
     * Specifies the resize mode applied to the video content.
     * Corresponds to {@link AspectRatioFrameLayout#setResizeMode(int)}.
     *
     * @see #ExoVideoView
     */
    public static final int ExoVideoView_tx2_resizeMode = 0;
    /**
     * Specifies which surface type to use.
     *
     * @see #ExoVideoView
     */
    public static final int ExoVideoView_tx2_surfaceType = 1;
    /**
     * Attributes of PlaybackControlView.
     */
    public static final int[] PlaybackControlView = {
      0x7f0400fd, 0x7f0401ca, 0x7f0401f5
    };
    /**
     * The amount of time to advance the player when the FFWD button is pressed, in milliseconds.
     * Only applies if the corresponding button is present and enabled.
     *
     * @see #PlaybackControlView
     */
    public static final int PlaybackControlView_fastforward_increment = 0;
    /**
     * The amount of time to rewind the player when the RWD button is pressed, in milliseconds.
     * Only applies if the corresponding button is present and enabled.
     *
     * @see #PlaybackControlView
     */
    public static final int PlaybackControlView_rewind_increment = 1;
    /**
     * The time between the last user interaction and the control being automatically hidden, in
     * milliseconds.
     *
     * @see #PlaybackControlView
     */
    public static final int PlaybackControlView_show_timeout = 2;
    /**
     * Attributes that can be set on a RecyclerView.
     * <table>
    <colgroup align="left" />
    <colgroup align="left" />
    <tr><th>Attribute</th><th>Description</th></tr>
    <tr><td><code>{@link android.R.attr#orientation android:orientation}</code></td><td> Sets the orientation of the layout for RecyclerView</td></tr>
    <tr><td><code>{@link android.R.attr#descendantFocusability android:descendantFocusability}</code></td><td> The ability of descendant view of RecyclerView to receive focus</td></tr>
    <tr><td><code>{@link #RecyclerView_layoutManager layoutManager}</code></td><td> The name of the layout manager for RecyclerView</td></tr>
    <tr><td><code>{@link #RecyclerView_fastScrollEnabled fastScrollEnabled}</code></td><td> Set it to true to enable fast scrolling</td></tr>
    <tr><td><code>{@link #RecyclerView_fastScrollHorizontalTrackDrawable fastScrollHorizontalTrackDrawable}</code></td><td> Used to style the fast scroll bar track</td></tr>
    <tr><td><code>{@link #RecyclerView_fastScrollHorizontalThumbDrawable fastScrollHorizontalThumbDrawable}</code></td><td> Set Drawable for horizontal touch target</td></tr>
    <tr><td><code>{@link #RecyclerView_fastScrollVerticalTrackDrawable fastScrollVerticalTrackDrawable}</code></td><td> Used to style the fast scroll bar track</td></tr>
    <tr><td><code>{@link #RecyclerView_fastScrollVerticalThumbDrawable fastScrollVerticalThumbDrawable}</code></td><td> Set Drawable for vertical touch target</td></tr>
    <tr><td><code>{@link #RecyclerView_reverseLayout reverseLayout}</code></td><td> Sets reverse layout</td></tr>
    <tr><td><code>{@link #RecyclerView_spanCount spanCount}</code></td><td> Controls the number of columns for a grid layout</td></tr>
    <tr><td><code>{@link #RecyclerView_stackFromEnd stackFromEnd}</code></td><td> Set to true to display content from the bottom first</td></tr>
    </table>
     */
    public static final int[] RecyclerView = {
      0x010100c4, 0x010100f1, 0x7f0400f8, 0x7f0400f9,
      0x7f0400fa, 0x7f0400fb, 0x7f0400fc, 0x7f04012f,
      0x7f0401c9, 0x7f0401fc, 0x7f040202
    };
    /**
     * Specifies the descendant focusability of this view. An view group
     *  will block its descendants from receiving focus.
     *
     * <p>Must be one of the following constant values.</p>
     *
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
     * <tr><td><code>beforeDescendants</code></td><td>0</td><td> RecyclerView will get focus before it's
     *  descendants</td></tr>
     * <tr><td><code>afterDescendants</code></td><td>1</td><td> RecyclerView will get focus only if
     *  none of the descendants got the focus</td></tr>
     * <tr><td><code>blocksDescendants</code></td><td>2</td><td> RecyclerView will block any of its
     *  descendants from getting focus</td></tr>
     * </table>
     *
     * @see #RecyclerView
     */
    public static final int RecyclerView_android_descendantFocusability = 1;
    /**
     * Sets the orientation of the layout for RecyclerView.
     *
     * <p>Must be one of the following constant values.</p>
     *
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
     * <tr><td><code>{@link android.widget.LinearLayout#HORIZONTAL LinearLayout.HORIZONTAL}</code></td><td>0</td><td> </td></tr>
     * <tr><td><code>{@link android.widget.LinearLayout#VERTICAL LinearLayout.VERTICAL}</code></td><td>1</td><td> </td></tr>
     * </table>
     *
     * @see #RecyclerView
     */
    public static final int RecyclerView_android_orientation = 0;
    /**
     * Set it to true to enable fast scrolling
     * <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".</p>
     *
     * @see #RecyclerView
     */
    public static final int RecyclerView_fastScrollEnabled = 2;
    /**
     * Set Drawable for horizontal touch target
     * <p>Must be a reference to another
     *  resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute
     *  in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".</p>
     *
     * @see #RecyclerView
     */
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
    /**
     * Used to style the fast scroll bar track
     * <p>Must be a reference to another
     *  resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute
     *  in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".</p>
     *
     * @see #RecyclerView
     */
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
    /**
     * Set Drawable for vertical touch target
     * <p>Must be a reference to another
     *  resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute
     *  in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".</p>
     *
     * @see #RecyclerView
     */
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
    /**
     * Used to style the fast scroll bar track
     * <p>Must be a reference to another
     *  resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute
     *  in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".</p>
     *
     * @see #RecyclerView
     */
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
    /**
     * The name of the layout manager for RecyclerView
     * <p>Must be string value</p>
     *
     * @see #RecyclerView
     */
    public static final int RecyclerView_layoutManager = 7;
    /**
     * Sets reverse layout
     * <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".</p>
     *
     * @see #RecyclerView
     */
    public static final int RecyclerView_reverseLayout = 8;
    /**
     * Controls the number of columns for a grid layout
     * <p>Must be an integer value, such as "<code>100</code>".</p>
     *
     * @see #RecyclerView
     */
    public static final int RecyclerView_spanCount = 9;
    /**
     * Set to true to display content from the bottom first
     * <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".</p>
     *
     * @see #RecyclerView
     */
    public static final int RecyclerView_stackFromEnd = 10;
    /**
     * Attributes that can be used with a SimpleExoPlayerView.
     *
     * {@link #SimpleExoPlayerView_fastforward_increment}, {@link #SimpleExoPlayerView_rewind_increment}, {@link #SimpleExoPlayerView_show_timeout}, {@link #SimpleExoPlayerView_resize_mode}, {@link #SimpleExoPlayerView_use_controller}, {@link #SimpleExoPlayerView_use_texture_view}
     */
    public static final int[] SimpleExoPlayerView = {
      0x7f0400fd, 0x7f0401c6, 0x7f0401ca, 0x7f0401f5,
      0x7f040265, 0x7f040266
    };
    /**
     * The amount of time to advance the player when the FFWD button is pressed, in milliseconds.
     * Only applies if the corresponding button is present and enabled.
     *
     * @see #SimpleExoPlayerView
     */
    public static final int SimpleExoPlayerView_fastforward_increment = 0;
    /**
     * Determines how media is resized to fit the container.
     * Corresponds to {@link AspectRatioFrameLayout#setResizeMode(int)}.
     *
     * @see #SimpleExoPlayerView
     */
    public static final int SimpleExoPlayerView_resize_mode = 1;
    /**
     * The amount of time to rewind the player when the RWD button is pressed, in milliseconds.
     * Only applies if the corresponding button is present and enabled.
     *
     * @see #SimpleExoPlayerView
     */
    public static final int SimpleExoPlayerView_rewind_increment = 2;
    /**
     * The time between the last user interaction and the control being automatically hidden, in
     * milliseconds.
     *
     * @see #SimpleExoPlayerView
     */
    public static final int SimpleExoPlayerView_show_timeout = 3;
    public static final int SimpleExoPlayerView_use_controller = 4;
    public static final int SimpleExoPlayerView_use_texture_view = 5;
  }
}
