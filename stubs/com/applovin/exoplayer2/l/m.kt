// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (its flag set).
package com.applovin.exoplayer2.l

class m
