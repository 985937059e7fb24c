/*
 * Three campaign kinds; the empty companion lets extensions attach to CampaignType.
 */
package app.campaign

enum class CampaignType {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER,
    ;

    companion object
}
