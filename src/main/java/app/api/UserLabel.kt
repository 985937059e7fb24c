/*
 * Holds one label of a User, set once through the constructor: an id, a label name and first and
 * second label codes, all nullable. equals, hashCode and toString cover all four values. User
 * relies on this equals when it compares its labels list.
 */
package app.api

import com.google.gson.annotations.SerializedName

public class UserLabel(
	@SerializedName("id")
	public val labelId: String?,
	@SerializedName("label_name")
	public val labelName: String?,
	@SerializedName("first_label_code")
	public val firstCode: String?,
	@SerializedName("second_label_code")
	public val secondCode: String?,
) {
	public override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is UserLabel) return false
		
		if (labelId != other.labelId) return false
		if (labelName != other.labelName) return false
		if (firstCode != other.firstCode) return false
		if (secondCode != other.secondCode) return false
		
		return true
	}
	
	/**
	 * For example, with only labelId "a" (hash 97) set, the three later steps multiply by 31 each,
	 * giving 97 * 29791 = 2889727.
	 */
	public override fun hashCode(): Int {
		var result = labelId?.hashCode() ?: 0
		result = 31 * result + (labelName?.hashCode() ?: 0)
		result = 31 * result + (firstCode?.hashCode() ?: 0)
		result = 31 * result + (secondCode?.hashCode() ?: 0)
		return result
	}
	
	public override fun toString(): String {
		return "UserLabel(id=$labelId, name=$labelName, firstCode=$firstCode, secondCode=$secondCode)"
	}
	
}
