/*
 * Another marker subtype of AdLoader2 that adds no members.
 */
package ads.adapter

interface RewardLoader : AdLoader2
