// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK.
package com.applovin.exoplayer2

class ak
