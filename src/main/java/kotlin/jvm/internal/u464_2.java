package kotlin.jvm.internal;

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
}
