// Stand-in for an SDK-internal file transfer source.
package transfer

open class TransferSource
