/*
 * Tab entry holding a title; every instance has kind 2 and the vault icon.
 */
package app.home

import iplayer.link.mdisk.terabox.com.R

class TabItem(val title: String) {

   val kind = 2

   val icon = R.mipmap.ic_mt_vault

}
