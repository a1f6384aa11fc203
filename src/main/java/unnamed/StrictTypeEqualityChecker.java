/*
 * Decides whether two types are structurally equal, asking a TypeComparisonContext every question
 * about them. isEqual checks its arguments and calls areTypesEqual, which handles simple and
 * flexible types. areSimpleTypesEqual compares one level and calls back into areTypesEqual for
 * each type argument, so the recursion follows the nesting depth. For example, List<String>
 * against List<String?> passes the count, nullability and constructor checks, then fails when the
 * argument String meets String? on nullability. The class keeps no state, so the one INSTANCE
 * serves every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton that decides the structural equality of two types through a
 * TypeComparisonContext.
 */
public final class StrictTypeEqualityChecker {
    /**
     * Assigned in the static initializer when the class loads.
     */
    @NotNull
    public static final StrictTypeEqualityChecker INSTANCE;

    // Compares argument count, nullability and constructor, then every type argument.
    private final boolean areSimpleTypesEqual(TypeComparisonContext context, SimpleTypeRef a, SimpleTypeRef b) {
        // Cheap shape checks come first. Equal counts also keep the loop below in range for b.
        if (context.argumentCount(a) != context.argumentCount(b)) {
            return false;
        }
        if (context.isMarkedNullable(a) != context.isMarkedNullable(b)) {
            return false;
        }
        // Only whether each type has a definitely-not-null form is compared, not the forms
        // themselves.
        if ((context.definitelyNotNullType(a) == null) != (context.definitelyNotNullType(b) == null)) {
            return false;
        }
        if (!context.areEqualTypeConstructors(context.typeConstructor(a), context.typeConstructor(b))) {
            return false;
        }
        // Shortcut for when the context already finds the argument lists identical.
        if (context.identicalArguments(a, b)) {
            return true;
        }
        int count = context.argumentCount(a);
        for (int i = 0; i < count; i++) {
            TypeArgumentRef argA = context.getArgument(a, i);
            TypeArgumentRef argB = context.getArgument(b, i);
            if (context.isStarProjection(argA) != context.isStarProjection(argB)) {
                return false;
            }
            // Two star projections match with no variance or type to compare.
            if (!context.isStarProjection(argA)) {
                // Variance must match exactly, so an out-projected argument never equals an
                // in-projected one of the same type.
                if (context.getVariance(argA) != context.getVariance(argB)) {
                    return false;
                }
                // Recursion: nested arguments are compared with the same rules, flexible ones
                // included.
                if (!this.areTypesEqual(context, context.getType(argA), context.getType(argB))) {
                    return false;
                }
            }
        }
        return true;
    }

    private final boolean areTypesEqual(TypeComparisonContext context, TypeRef a, TypeRef b) {
        // The same reference is equal without consulting the context.
        if (a == b) {
            return true;
        }
        SimpleTypeRef simpleA = context.asSimpleType(a);
        SimpleTypeRef simpleB = context.asSimpleType(b);
        if (simpleA != null && simpleB != null) {
            return this.areSimpleTypesEqual(context, simpleA, simpleB);
        }
        // One simple and one flexible type never match. Flexible types are equal only when both
        // their lower and upper bounds are.
        FlexibleTypeRef flexibleA = context.asFlexibleType(a);
        FlexibleTypeRef flexibleB = context.asFlexibleType(b);
        // This also rejects a pair where either type is neither simple nor flexible.
        if (flexibleA == null || flexibleB == null) return false;
        // The bounds are compared as simple types directly, without the same-reference shortcut.
        if (!this.areSimpleTypesEqual(context, context.lowerBound(flexibleA), context.lowerBound(flexibleB))) return false;
        if (!this.areSimpleTypesEqual(context, context.upperBound(flexibleA), context.upperBound(flexibleB))) return false;
        return true;
    }

    public final boolean isEqual(@NotNull TypeComparisonContext context, @NotNull TypeRef a, @NotNull TypeRef b) {
        // Rejects null arguments before any comparison.
        NullChecks.requireParameter(context, "context");
        NullChecks.requireParameter(a, "a");
        NullChecks.requireParameter(b, "b");
        return this.areTypesEqual(context, a, b);
    }

    private StrictTypeEqualityChecker() {
    }

    static {
        INSTANCE = new StrictTypeEqualityChecker();
    }
}
