// Stand-in for Firebase Performance's application process state.
package perf

enum class ProcessState { FOREGROUND_BACKGROUND }
