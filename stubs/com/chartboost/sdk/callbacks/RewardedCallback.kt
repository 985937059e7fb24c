// Stand-in for the Chartboost SDK's callback.
package com.chartboost.sdk.callbacks

interface RewardedCallback
