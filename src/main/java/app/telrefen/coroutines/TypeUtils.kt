/*
 * Collects stateless helpers that share no state and need no call order. The Kotlin type helpers
 * unwrap a KotlinType and branch on its flexible or simple form to read bounds, cast it or rebuild
 * it with new arguments and annotations. The protobuf metadata readers prefer a type stored inline
 * on the message and fall back to an id looked up in the TypeTable, returning null for optional
 * parts and throwing for required ones. The rest create and cancel coroutine scopes around a Job,
 * find the Application behind an Android Context, format okhttp task log lines and build small
 * collections.
 */
package app.telrefen.coroutines

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import config.FeatureFlags
import flags.FlagRegistryHolder
import flags.FlagSupplier
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted as interceptedByContext
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import kotlin.reflect.jvm.internal.impl.utils.SmartList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner

object TypeUtils : FlagSupplier {
    /**
     * Reads FeatureFlags.supplier afresh on each call, so no flag value is cached here.
     */
    override fun get(): Any? {
        val registry = FlagRegistryHolder.registry
        return FeatureFlags.supplier.get().value()
    }

    /**
     * A simple type makes this cast throw ClassCastException rather than return null.
     */
    fun asFlexibleType(type: KotlinType): FlexibleType {
        return type.unwrap() as FlexibleType
    }

    /**
     * Unlike asFlexibleType, a mismatch raises IllegalStateException naming the offending type.
     */
    fun asSimpleType(type: KotlinType): SimpleType {
        val unwrapped = type.unwrap()
        if (unwrapped is SimpleType) {
            return unwrapped
        } else {
            throw IllegalStateException(("This is should be simple type: $type").toString())
        }
    }

    /**
     * zip stops at the shorter parameter list, so extra parameters on either side are left out of
     * the map, and each target parameter enters as a projection of its default type.
     */
    fun buildSubstitutorBetween(
        from: ClassDescriptor,
        to: ClassDescriptor
    ): TypeConstructorSubstitution {
        from.declaredTypeParameters.size
        to.declaredTypeParameters.size

        // Maps each type parameter of "from" onto the matching type parameter of "to"
        return TypeConstructorSubstitution.createByConstructorsMap(
            from.declaredTypeParameters.map { it.typeConstructor }
                .zip(to.declaredTypeParameters.map { TypeUtilsKt.asTypeProjection(it.defaultType) })
                .toMap()
        )
    }

    /**
     * Works only on scopes whose context holds a Job, which createCoroutineScope ensures by adding
     * one.
     */
    fun cancelScope(scope: CoroutineScope) {
        // 获取CoroutineScope的coroutineContext并尝试获取Job
        val job: Job? = scope.coroutineContext[Job]

        // 如果job不为空，取消该job；否则抛出异常
        if (job != null) {
            job.cancel(null)
        } else {
            throw IllegalStateException(("Scope cannot be cancelled because it does not have a job: $scope").toString())
        }
    }

    /**
     * name is one segment: for fqName a.b and name c the result is a.b.c.
     */
    fun childFqName(fqName: FqName, name: String): FqName {
        return fqName.child(Name.identifier(name))
    }

    fun childSafeFqName(fqName: FqNameUnsafe, name: String): FqName {
        return fqName.child(Name.identifier(name)).toSafe()
    }

    /**
     * The order of checks matters: an empty second collection returns the first even when it is
     * null, and a first collection that is a LinkedHashSet is changed in place and returned, so
     * the caller shares it. Otherwise a new LinkedHashSet keeps first-seen order and drops
     * duplicates: [a, b] plus [b, c] gives [a, b, c].
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> mergeCollections(collection1: Collection<T>?, collection: Collection<T>): Collection<T>? {
        if (collection.isEmpty()) {
            return collection1
        }

        if (collection1 == null) {
            return collection
        }
        if (collection1 is LinkedHashSet<*>) {
            (collection1 as LinkedHashSet<T>).addAll(collection)
            return collection1
        }

        val set = LinkedHashSet(collection1)
        set.addAll(collection)
        return set
    }

    /**
     * The inline abbreviatedType wins over abbreviatedTypeId; with neither set there is no
     * abbreviation and null is returned.
     */
    fun getAbbreviatedType(type: ProtoBuf.Type, typeTable: TypeTable): ProtoBuf.Type? {
        if (type.hasAbbreviatedType()) {
            return type.abbreviatedType
        } else {
            return if (type.hasAbbreviatedTypeId()) typeTable.get(type.abbreviatedTypeId) else null
        }
    }

    /**
     * Same inline-then-table lookup, but a return type is required, so a function with neither
     * form throws.
     */
    fun getFunctionReturnType(function: ProtoBuf.Function, typeTable: TypeTable): ProtoBuf.Type {
        if (function.hasReturnType()) {
            return function.returnType
        } else if (function.hasReturnTypeId()) {
            return typeTable.get(function.returnTypeId)
        } else {
            throw IllegalStateException("No returnType in ProtoBuf.Function".toString())
        }
    }

    /**
     * A flexible type yields its lower bound and a simple type yields itself, so this and
     * getUpperBound return the same type for simple input; any other unwrapped kind fails the
     * cast.
     */
    fun getLowerBound(type: KotlinType): SimpleType {
        val unwrapped = type.unwrap()
        return if (unwrapped is FlexibleType) unwrapped.lowerBound else (unwrapped as SimpleType)
    }

    fun getPropertyReturnType(property: ProtoBuf.Property, typeTable: TypeTable): ProtoBuf.Type {
        if (property.hasReturnType()) {
            return property.returnType
        } else if (property.hasReturnTypeId()) {
            return typeTable.get(property.returnTypeId)
        } else {
            throw IllegalStateException("No returnType in ProtoBuf.Property".toString())
        }
    }

    /**
     * The receiver is optional, so its absence gives null instead of throwing; hasReceiverType
     * tests the same two fields.
     */
    fun getReceiverType(function: ProtoBuf.Function, typeTable: TypeTable): ProtoBuf.Type? {
        if (function.hasReceiverType()) {
            return function.receiverType
        } else {
            return if (function.hasReceiverTypeId()) typeTable.get(function.receiverTypeId) else null
        }
    }

    fun getUpperBound(type: KotlinType): SimpleType {
        val unwrapped = type.unwrap()
        return if (unwrapped is FlexibleType) unwrapped.upperBound else (unwrapped as SimpleType)
    }

    fun getValueParameterType(parameter: ProtoBuf.ValueParameter, typeTable: TypeTable): ProtoBuf.Type {
        if (parameter.hasType()) {
            return parameter.type
        } else if (parameter.hasTypeId()) {
            return typeTable.get(parameter.typeId)
        } else {
            throw IllegalStateException("No type in ProtoBuf.ValueParameter".toString())
        }
    }

    fun hasPropertyReceiver(property: ProtoBuf.Property): Boolean {
        return property.hasReceiverType() || property.hasReceiverTypeId()
    }

    fun hasReceiverType(function: ProtoBuf.Function): Boolean {
        return function.hasReceiverType() || function.hasReceiverTypeId()
    }

    fun isFlexibleType(type: KotlinType): Boolean {
        return type.unwrap() is FlexibleType
    }

    fun annotationKClass(annotation: Annotation): KClass<out Annotation> {
        // 获取注解类型对应的 KClass
        return annotation.annotationClass
    }

    /**
     * Follows baseContext through nested ContextWrapper layers until an Application appears; if
     * the chain reaches a context that is no wrapper, it throws.
     */
    fun findApplication(context: Context): Application {
        if (context is Application) {
            return context
        } else {
            var current: Context? = context

            while (current is ContextWrapper) {
                current = current.baseContext
                if (current is Application) {
                    return current
                }
            }

            throw IllegalStateException("Could not find an Application in the given context: $context")
        }
    }

    /**
     * Adding a Job when none is present gives the scope something cancelScope can cancel; a
     * context that already holds a Job keeps it.
     */
    fun createCoroutineScope(context: CoroutineContext): CoroutineScope {
        var context = context

        // 检查context中是否包含Job，如果没有则加上Job
        if (context[Job] == null) {
            context = context.plus(Job())
        }

        // 返回CoroutineScope
        return CoroutineScope(context = context)
    }

    /**
     * Empty or identical arguments with the same annotations object return the input as is.
     * Otherwise a flexible type rebuilds both bounds, the upper one with
     * newArgumentsForUpperBound, which defaults to newArguments.
     */
    fun replaceType(
        type: KotlinType,
        newArguments: List<TypeProjection> = type.arguments,
        newAnnotations: Annotations = type.annotations,
        newArgumentsForUpperBound: List<TypeProjection> = newArguments
    ): KotlinType {
        if ((newArguments.isEmpty() || newArguments === type.arguments) && newAnnotations === type.annotations) {
            return type
        }
        return when (val unwrapped = type.unwrap()) {
            is FlexibleType -> KotlinTypeFactory.flexibleType(
                replaceSimpleType(unwrapped.lowerBound, newArguments, newAnnotations),
                replaceSimpleType(unwrapped.upperBound, newArgumentsForUpperBound, newAnnotations)
            )
            is SimpleType -> replaceSimpleType(unwrapped, newArguments, newAnnotations)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Empty newArguments means keep the current arguments: with the same annotations the type is
     * returned, else only the annotations are swapped. Non-empty arguments build a new type over
     * the same constructor and nullability.
     */
    fun replaceSimpleType(
        type: SimpleType,
        newArguments: List<TypeProjection> = type.arguments,
        newAnnotations: Annotations = type.annotations
    ): SimpleType {
        if (newArguments.isEmpty() && newAnnotations === type.annotations) {
            return type
        }
        if (newArguments.isEmpty()) {
            return TypeUtilsKt.replaceAnnotations(type, newAnnotations) as SimpleType
        }
        return KotlinTypeFactory.simpleType(TypeAttributesKt.toDefaultAttributes(newAnnotations), type.constructor, newArguments, type.isMarkedNullable, null)
    }

    /**
     * The message is left-aligned and padded to 22 characters, so the task names line up after the
     * colon.
     */
    fun logTask(task: Task, queue: TaskQueue, message: String) {
        TaskRunner.logger.fine("$queue ${String.format("%-22s", message)}: ${task.name}")
    }

    // Rounds to the nearest unit and right-aligns the result to six characters
    fun formatDuration(ns: Long): String {
        // Each unit switches at 999.5 of the smaller one, so rounding never shows 1000 ms or 1000
        // µs; negative values subtract the half unit because integer division truncates toward
        // zero. Example: 1_500_000 ns gives (1_500_000 + 500_000) / 1_000_000 = 2, shown as "  2
        // ms".
        val text = when {
            // Seconds carry a trailing space so "s " is as wide as "ms" and "µs".
            ns <= -999_500_000L -> "${(ns - 500_000_000L) / 1_000_000_000L} s "
            ns <= -999_500L -> "${(ns - 500_000L) / 1_000_000L} ms"
            // Zero lands here: (0 - 500) / 1000 truncates to 0, giving "0 µs".
            ns <= 0L -> "${(ns - 500L) / 1_000L} \u00b5s"
            ns < 999_500L -> "${(ns + 500L) / 1_000L} \u00b5s"
            ns < 999_500_000L -> "${(ns + 500_000L) / 1_000_000L} ms"
            else -> "${(ns + 500_000_000L) / 1_000_000_000L} s "
        }
        return String.format("%6s", text)
    }

    fun <T> singletonSet(element: T): Set<T> {
        return java.util.Collections.singleton(element)
    }

    fun <T> setOfElements(vararg elements: T): Set<T> {
        // toSet drops duplicates and keeps first-seen order.
        return if (elements.size > 0) elements.toSet() else emptySet()
    }

    /**
     * The coroutine is created but not started: resuming the returned continuation with Unit runs
     * block on receiver, and completion gets its result. It bypasses the context's interceptor
     * until wrapped with intercepted().
     */
    fun <R, T> createUninterceptedCoroutine(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ): Continuation<Unit> {
        return block.createCoroutineUnintercepted(receiver, completion)
    }

    fun <T : Any> javaClassOf(kClass: KClass<T>): Class<T> {
        return kClass.java
    }

    fun <T : Any> javaObjectTypeOf(kClass: KClass<T>): Class<T> {
        return kClass.javaObjectType
    }

    /**
     * Null when there is no Java primitive counterpart, as for String::class; Int::class gives
     * int.
     */
    fun <T : Any> javaPrimitiveTypeOf(kClass: KClass<T>): Class<T>? {
        return kClass.javaPrimitiveType
    }

    fun <T : Any> kotlinClassOf(javaClass: Class<T>): KClass<T> {
        return javaClass.kotlin
    }

    /**
     * Drops nulls and the shared MemberScope.Empty instance, compared by identity, so only scopes
     * that can hold members remain.
     */
    fun <T : MemberScope> listOfNonEmptyScopes(scopes: Iterable<T?>): SmartList<T> {
        val result = SmartList<T>()
        for (scope in scopes) {
            if (scope != null && scope !== MemberScope.Empty.INSTANCE) {
                result.add(scope)
            }
        }
        return result
    }

    // The holder is either null, a single element, or an ArrayList of elements
    @Suppress("UNCHECKED_CAST")
    fun appendToInlineList(holder: Any?, element: Any?): Any? {
        // A null holder returns the element itself, a single element becomes a new ArrayList
        // [holder, element], and an existing ArrayList grows in place; callers must store the
        // returned value back.
        return when (holder) {
            null -> element
            is ArrayList<*> -> {
                (holder as ArrayList<Any?>).add(element)
                holder
            }
            else -> {
                val list = ArrayList<Any?>(4)
                list.add(holder)
                list.add(element)
                list
            }
        }
    }
}

/**
 * Wraps this continuation with the context's ContinuationInterceptor, so a coroutine from
 * createUninterceptedCoroutine resumes on its dispatcher; with no interceptor it comes back as is.
 */
fun Continuation<Any?>.intercepted(): Continuation<Any?> {
    return interceptedByContext()
}
