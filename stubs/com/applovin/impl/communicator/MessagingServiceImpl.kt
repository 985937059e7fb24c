// Stand-in for an internal of the AppLovin SDK (the static member is the body of its message task).
package com.applovin.impl.communicator

import com.applovin.communicator.AppLovinCommunicatorMessage

open class MessagingServiceImpl {
    companion object {
        @JvmStatic fun 䇄(message: AppLovinCommunicatorMessage) {}
    }
}
