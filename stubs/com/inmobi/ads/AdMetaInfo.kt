// Stand-in for the InMobi SDK's ad meta info.
package com.inmobi.ads

open class AdMetaInfo
