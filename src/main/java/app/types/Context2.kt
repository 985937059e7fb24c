/*
 * Declares, on top of Equivalence, a set of queries over this package's abstract types. These
 * include looking up Arguments by index on Variables, Expressions and Markers, reporting bounds,
 * supertypes and kinds, and testing flags such as isRaw, isNullable or isSealed. The interface
 * holds no state and gives no default bodies, so each query behaves as the implementing class
 * defines it.
 */
package app.types

import app.model.BuiltInsType
import app.model.ClassDescriptor
import app.model.KProperty
import app.model.KotlinExpression
import app.model.LoadingHelper
import app.model.PlayInfo
import app.model.PlaylistHelper
import app.meta.AdItem
import app.descriptors.ClassDescriptorImpl

public interface Context2 : Equivalence {
	/**
	 * lowerBound and upperOf are the two queries that take a Call, and each returns a
	 * BuiltInsType.
	 */
	public abstract fun lowerBound(
		call: Call,
	): BuiltInsType
	
	public abstract fun argumentIndex(
		argument: Argument,
	): Int
	
	/**
	 * getArgument, getArgumentAt and pickArgument each take an index, but the interface fixes no
	 * range for it.
	 */
	public abstract fun getArgument(
		expression: Variable,
		index: Int,
	): Argument
	
	public abstract fun isFree(
		capture: Variable,
	): Boolean
	
	public abstract fun isSubtypeOf(
		type: Type,
	): Boolean
	
	public abstract fun kindOf(
		fresh: FreshVariable,
	): BoundKind
	
	public abstract fun allSupertypes(
		type: Type,
	): Collection<Expression>
	
	public abstract fun getArgumentAt(
		expression: Expression,
		index: Int,
	): Argument
	
	public abstract fun indexOfExpression(
		expression: Expression,
	): Int
	
	public abstract fun isRaw(
		type: Type,
	): Boolean
	
	public abstract fun getTypeOf(
		expression: Expression,
	): KotlinExpression
	
	public abstract fun isDeclared(
		declaredType: Expression,
	): Boolean
	
	public abstract fun getMarker(
		variable: Variable,
	): Marker
	
	public abstract fun isWildcard(
		variable: Type,
	): Boolean
	
	public abstract fun isEquivalent(
		first: Type,
		second: Type,
	): Boolean
	
	/**
	 * bind is the only member with no result; every other method here returns a value.
	 */
	public abstract fun bind(
		from: Variable,
		to: Type,
	)
	
	public abstract fun upperBound(
		capturedVariable: Variable,
		map: Boolean,
	): BuiltInsType
	
	public abstract fun getLocation(
		one: Expression,
	): LoadingHelper
	
	public abstract fun resolveConstraint(
		constraint: Constraint,
	): PlaylistHelper
	
	public abstract fun isCaptured(
		capture: Variable,
	): Boolean
	
	public abstract fun getBoundType(
		cr: Variable,
	): KProperty
	
	public abstract fun hashOf(
		type: Type,
	): Int
	
	public abstract fun isSpecial(
		special: Expression,
	): Boolean
	
	public abstract fun typeOfArgument(
		argument: Argument,
	): KotlinExpression
	
	public abstract fun isFresh(
		variableInfo: FreshVariable,
	): Boolean
	
	/**
	 * pickArgument and markerCount take a Marker. A MarkerList, an ArrayList of Argument that also
	 * implements Marker, can therefore be passed to both.
	 */
	public abstract fun pickArgument(
		marker: Marker,
		index: Int,
	): Argument
	
	public abstract fun isInterface(
		interfaze: Type,
	): Boolean
	
	public abstract fun getRawType(
		type: Expression,
	): Type
	
	public abstract fun isPrimitive(
		primitive: Type,
	): Boolean
	
	/**
	 * The parameter is a raw ArrayList of any element type, so the signature does not constrain
	 * what the list holds.
	 */
	public abstract fun fromList(
		list: ArrayList<*>,
	): KotlinExpression
	
	public abstract fun isArray(
		array: Type,
	): Boolean
	
	public abstract fun isNullable(
		nullable: Variable,
	): Boolean
	
	public abstract fun supertypeOf(
		expression: Expression,
	): BuiltInsType
	
	public abstract fun isUnknown(
		unknown: Variable,
	): Boolean
	
	public abstract fun simplify(
		expression: Expression,
	): Expression
	
	public abstract fun getCapture(
		capture: Variable,
	): ClassDescriptor
	
	public abstract fun getSubstitution(
		capture: Variable,
	): BuiltInsType
	
	public abstract fun typeOfFresh(
		variableInfo: FreshVariable,
	): KotlinExpression
	
	public abstract fun isVoid(
		variableInfo: Expression,
	): Boolean
	
	public abstract fun isLocal(
		expression: Expression,
	): Boolean
	
	public abstract fun isRecursive(
		fresh: FreshVariable,
	): Boolean
	
	public abstract fun markerCount(
		marker: Marker,
	): Int
	
	public abstract fun isOpen(
		open: Variable,
	): Boolean
	
	public abstract fun isNamed(
		named: Argument,
	): Boolean
	
	public abstract fun isEnum(
		enumeration: Type,
	): Boolean
	
	public abstract fun getAnnotation(
		fresh: FreshVariable,
	): AdItem
	
	public abstract fun isSealed(
		sealed: Variable,
	): Boolean
	
	public abstract fun getAlias(
		alias: TypeAlias,
	): ClassDescriptorImpl
	
	public abstract fun isFinal(
		final: Expression,
	): Boolean
	
	public abstract fun isAbstract(
		abstract: Variable,
	): Boolean
	
	/**
	 * kindRank, matchesKind and getKind are the members that use Kind. getKind finds a Kind from a
	 * Type and an index.
	 */
	public abstract fun kindRank(
		kind: Kind,
	): Int
	
	public abstract fun matchesKind(
		kind: Kind,
		type: Type,
	): Boolean
	
	public abstract fun asVariable(
		variable: Expression,
	): Variable
	
	public abstract fun getKind(
		type: Type,
		index: Int,
	): Kind
	
	/**
	 * Returns a FreshVariable, the type that kindOf, isFresh, typeOfFresh, isRecursive and
	 * getAnnotation accept.
	 */
	public abstract fun freshen(
		variable: Variable,
	): FreshVariable
	
	public abstract fun captureUpper(
		capturedVariable: CapturedVariable,
	): BuiltInsType
	
	public abstract fun toVariable(
		expression: Expression,
	): Variable
	
	public abstract fun getSource(
		source: Expression,
	): PlayInfo
	
	public abstract fun upperOf(
		call: Call,
	): BuiltInsType
	
	/**
	 * Like allSupertypes, this returns a Collection of Expression, and those Expressions can be
	 * passed back into queries such as simplify or isFinal.
	 */
	public abstract fun getBounds(
		variable: Variable,
	): Collection<Expression>
}
