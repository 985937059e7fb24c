/*
 * An open class that carries a read-only name and extends u464_2.
 */
package app.common

import app.core.u464_2

open class NamedValue(flag: Boolean, val name: String) : u464_2()
