// Stand-in for the third-party HTSuperScrollerLayout (githu.ab12.scroller), which no registry serves: a
// vertical container that stacks its children (header, sticky tabs, lists) top to bottom.
package githu.ab12.scroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class HTSuperScrollerLayout extends LinearLayout {
    public HTSuperScrollerLayout(Context context) {
        this(context, null);
    }

    public HTSuperScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public interface OnSwipeScrollerListener {
    }
}
