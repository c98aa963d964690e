// Stand-in for toro's ExoVideoView (im.ene.toro2:toro-ext-exoplayer2), which no registry here
// serves: the fan stream's media layout holds it as a plain frame, with no video player in it.
package im.ene.toro.exoplayer2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame a post's video plays in.
 */
public class ExoVideoView extends FrameLayout {

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
