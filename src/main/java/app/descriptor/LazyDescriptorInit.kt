/*
 * When invoked, the lambda returns a new DescriptorContext whose containingDescriptor is replaced
 * and whose other parts mirror the captured context: a new AdInfo wraps a new ClassContext built
 * from all twenty-two classContext fields, plus the source moduleInfo and typeDescriptor, and
 * containingDeclaration and origin are passed through unchanged. No field is transformed along the
 * way.
 */
package app.descriptor

import classes.ClassContext
import components.AdInfo
import descriptors.ContainingDescriptor
import kotlin.jvm.internal.Lambda
import resolution.DescriptorContext

// Builds a copy of the context that uses the given containing descriptor
class LazyDescriptorInit(
    val context: DescriptorContext,
    val containingDescriptor: ContainingDescriptor
) : Lambda<Any>(0), () -> Any {
    /**
     * Every read of context.info happens here, at invocation time, so the result reflects the
     * captured context's state when invoke is called, not when the lambda was built. Each call
     * constructs fresh wrapper objects, so two calls never return the same instance.
     */
    override fun invoke(): Any {
        // The fields are listed one by one, so a field added to ClassContext or AdInfo must also
        // be added here, or its value will not carry over to the new context.
        return DescriptorContext(
            info = AdInfo(
                classContext = ClassContext(
                    nameResolver = context.info.classContext.nameResolver,
                    receiverInfo = context.info.classContext.receiverInfo,
                    visibility = context.info.classContext.visibility,
                    modality = context.info.classContext.modality,
                    packageRef = context.info.classContext.packageRef,
                    annotations = context.info.classContext.annotations,
                    declarationRef = context.info.classContext.declarationRef,
                    scopeProvider = context.info.classContext.scopeProvider,
                    referrerFactory = context.info.classContext.referrerFactory,
                    typeParameters = context.info.classContext.typeParameters,
                    classKind = context.info.classContext.classKind,
                    classifier = context.info.classContext.classifier,
                    valueParameterInfo = context.info.classContext.valueParameterInfo,
                    typeConstructor = context.info.classContext.typeConstructor,
                    typeSubstitutor = context.info.classContext.typeSubstitutor,
                    source = context.info.classContext.source,
                    typeAttributes = context.info.classContext.typeAttributes,
                    propertyInfo = context.info.classContext.propertyInfo,
                    typeInfo = context.info.classContext.typeInfo,
                    callableInfo = context.info.classContext.callableInfo,
                    functionDescriptor = context.info.classContext.functionDescriptor,
                    scopeInfo = context.info.classContext.scopeInfo
                ),
                moduleInfo = context.info.moduleInfo,
                typeDescriptor = context.info.typeDescriptor
            ),
            containingDeclaration = context.containingDeclaration,
            origin = context.origin,
            containingDescriptor = containingDescriptor
        )
    }
}
