/*
 * Built from a menu item binding and a tab, but keeps neither as a property.
 */
package app.home

import ui.binding.MenuItemBinding

class SectionItem(binding: MenuItemBinding, item: TabItem)
