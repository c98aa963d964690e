// Stand-in for com.android.databinding:viewbinding's ViewBinding (android.viewbinding), which no registry here serves:
// the data-binding library's ViewDataBinding implements it.
package android.viewbinding;

import android.view.View;

/**
 * A binding of a layout: the root view it was made from.
 */
public interface ViewBinding {

    View getRoot();
}
