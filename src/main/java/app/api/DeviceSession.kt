/*
 * Holds a session status that Gson reads from JSON. It counts as active only when ok is true and
 * expired is false.
 */
package app.api

import com.google.gson.annotations.SerializedName

public class DeviceSession {
	@SerializedName("device_id")
	private var deviceId: String? = null

	@SerializedName("expired")
	private var expired: Boolean = false

	@SerializedName("ok")
	private var ok: Boolean = false

	@SerializedName("expires_date_ms")
	public var expiresDateMs: Long = 0
		private set

	public val isActive: Boolean
		get() = ok && !expired
	
}
