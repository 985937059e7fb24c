/*
 * Exposes a frame's caller frame, which may be null, so frames form a chain.
 */
package app.coroutines

public interface CoroutineStackFrame {
    public val callerFrame: CoroutineStackFrame?
}
