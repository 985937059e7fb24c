package app.player

/**
 * The adapter's video width under the name ExoVideoPlayer reads: the Kotlin compiler's Java reader
 * does not take this letter as a Java field name, so the stand-in keeps it as videoWidth.
 */
val u3613.u37d3_2.ൕ: Int
    get() = videoWidth
