// Stand-in for Firebase Performance's timestamp.
package timing

open class Timestamp
