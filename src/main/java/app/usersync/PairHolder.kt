/*
 * Generic holder of two values; first is fixed, second can be reassigned.
 */
package app.usersync

class PairHolder<T1, T2>(val first: T1, var second: T2)
