// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which no registry here serves: the
// ticket layouts hold it as a plain image view, without pinch-to-zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that a user could zoom; here it shows its image as it is.
 */
public class PhotoView extends ImageView {

    /**
     * The library also has a constructor taking only a Context; this stub has just the inflation
     * one.
     */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
