package app.core;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ads.AdError2;
import app.ads.AdRequestInfo;
import app.ads4.AdProvider;
import com.vd.tebox.player.app.MainActivity;
import com.vd.tebox.player.app.act.sr.ShareReceiveActivity;

/**
 * One base class under one name: the native-ad load callback (its three hooks do nothing here),
 * the foreground listener that opens a pending share link once the main page is resumed, and the
 * base of the value classes that extend it.
 */
public class u464_2 implements ForegroundListener {
    /** The share link id waiting for the main page. */
    public static String 㔮;

    /** An ad loaded for the request. */
    public void 㟯(AdProvider ad, AdRequestInfo request) {
    }

    /** The load for the request failed or was refused. */
    public void 㺆(AdError2 error, AdRequestInfo request) {
    }

    /** The ad was clicked. */
    public void 㟓() {
    }

    @Override
    public void onForegroundActivity(Activity activity) {
        String linkId = 㔮;
        if (activity instanceof MainActivity && linkId != null) {
            ActivityTracker.INSTANCE.setForegroundListener(null);
            ShareReceiveActivity.Launcher.start(activity, linkId, 0);
        }
    }

    /** Whether any of the texts contains any of the keywords. */
    public static boolean ᒭ(List<String> texts, List<String> keywords) {
        for (String text : texts) {
            for (String keyword : keywords) {
                if (text.contains(keyword)) return true;
            }
        }
        return false;
    }

    /** The lower-case hint and text of a text view; empty for other views. */
    public static List<String> ᇚ(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            CharSequence hint = ((TextView) view).getHint();
            CharSequence text = ((TextView) view).getText();
            if (hint != null && hint.length() > 0) texts.add(hint.toString().toLowerCase(Locale.ROOT));
            if (text != null && text.length() > 0) texts.add(text.toString().toLowerCase(Locale.ROOT));
        }
        return texts;
    }
}
