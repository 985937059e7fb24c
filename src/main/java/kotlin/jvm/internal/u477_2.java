package kotlin.jvm.internal;

/** The stack-trace trim Intrinsics applies to the exceptions it throws. */
public final class u477_2 {
    /** Drops the frames of className and those above them from the throwable's stack trace. */
    public static void ᅬ(String className, Throwable throwable) {
        Intrinsics.sanitizeStackTrace(throwable, className);
    }
}
