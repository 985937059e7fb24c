package report

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

/**
 * Reads the Play install referrer once and closes the connection; any other answer leaves the
 * install to be reported without a referrer.
 */
class ReferrerListener(val client: InstallReferrerClient) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
            client.endConnection()
            return
        }
        val referrer = try {
            client.installReferrer.installReferrer ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            return
        } finally {
            client.endConnection()
        }
        ReportFunctions.reportInstall(referrer)
    }

    override fun onInstallReferrerServiceDisconnected() {}
}
