// Stand-in for the InMobi SDK's request status.
package com.inmobi.ads

open class InMobiAdRequestStatus
