package android.support.v4.media;

public final class u3497_2 {
    public static String ῇ(StringBuilder stringBuilder, Object value, String suffix) {
        return stringBuilder.append(value).append(suffix).toString();
    }
}
