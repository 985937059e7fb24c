// Stand-in for an internal of the Facebook SDK (its view-hierarchy feature extractor).
package kotlin.jvm.internal;

import android.app.Activity;
import android.view.View;
import org.json.JSONObject;

public final class u37d3_2 {
    /** Dense features of a view hierarchy; null when there are none. */
    public static float[] ى(String appName, JSONObject viewHierarchy) {
        return null;
    }

    /** The text feature of a button: its text, the screen and the app name. */
    public static String 䆝(String buttonText, String activityName, String appName) {
        return buttonText + " | " + activityName + ", " + appName;
    }

    /** The root view of an activity's window, or null. */
    public static View 㔮(Activity activity) {
        return activity == null || activity.getWindow() == null ? null : activity.getWindow().getDecorView().getRootView();
    }
}
