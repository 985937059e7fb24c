package app.nativead;

/**
 * Draws the player's native ad (slot nativePlay) the way the lists draw theirs.
 */
public final class u116c_2 extends ListNativeAdRenderer {
    @Override
    public int getAdType() {
        return 1;
    }

    /** A step of the ad-ids upload (HistoryUpdater.accept): the report gets its log id. */
    public static final io.reactivex.functions.Function<Object, Object> 䎇 =
            json -> ((org.json.JSONObject) json).put("log_id", request.RequestUtils.INSTANCE.getLogId());
}
