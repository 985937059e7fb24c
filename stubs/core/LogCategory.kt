// Stand-in for the Facebook SDK's logging behaviours.
package core

enum class LogCategory { APP_EVENTS }
