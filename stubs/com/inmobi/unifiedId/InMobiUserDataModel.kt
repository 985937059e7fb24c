// Stand-in for the InMobi SDK's user data.
package com.inmobi.unifiedId

open class InMobiUserDataModel
