package kotlin.jvm.internal;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ads.AdError2;
import app.ads.AdRequestInfo;
import app.ads4.AdProvider;

/**
 * What a native ad request tells its caller: loaded (the ad to show), failed, clicked. The base
 * does nothing; callers override what they need.
 */
public class u464_2 {
    public void 㟯(AdProvider ad, AdRequestInfo au) {
    }

    public void 㺆(AdError2 error, AdRequestInfo au) {
    }

    public void 㟓() {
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
