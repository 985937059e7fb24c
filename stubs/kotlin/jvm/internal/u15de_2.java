// Stand-in for an internal of the InMobi SDK (the holder its pixel-copy callback fills).
package kotlin.jvm.internal;

public final class u15de_2 {
}
