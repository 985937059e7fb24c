package app.tasks

/** Task that executes a single block. */
internal class BlockTask(
  name: String,
  val block: () -> Unit,
) : Task2(name, true) {
  /**
   * Always returns -1L after the block; exceptions from the block propagate.
   */
  override fun runTask(): Long {
    block()
    return -1L
  }
}
