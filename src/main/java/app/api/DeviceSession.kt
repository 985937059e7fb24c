package app.api

import app.json.JsonKey

public class DeviceSession {
	@JsonKey("device_id")
	private var deviceId: String? = null

	@JsonKey("expired")
	private var expired: Boolean = false

	@JsonKey("ok")
	private var ok: Boolean = false

	@JsonKey("expires_date_ms")
	public var expiresDateMs: Long = 0
		private set

	/**
	 * This is true only when ok is true and expired is false, and both start false.
	 */
	public val isActive: Boolean
		get() = ok && !expired
	
}
