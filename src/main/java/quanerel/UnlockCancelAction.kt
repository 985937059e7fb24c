package quanerel

/**
 * The vault's more sheet closed without a choice: the item stays in the vault.
 */
object UnlockCancelAction : () -> Unit {
    override fun invoke() {}
}
