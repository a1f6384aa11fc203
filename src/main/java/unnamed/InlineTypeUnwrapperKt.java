/*
 * Follows a chain of ab7 values through the r97 context and returns the ab7 at its end, a value
 * that m0 builds from it, or null. Each level adds the gb7 that O returns for its ab7 to one
 * shared HashSet, and null comes back when a gb7 repeats or any lookup along the chain gives null.
 * Whether m0 is applied on the way back depends on E, f0 and H tests of the current and returned
 * values.
 */
package unnamed;

import java.util.HashSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InlineTypeUnwrapperKt {
    @Nullable
    public static final ab7 unwrapInlineType(@NotNull r97 typeSystemContext, @NotNull ab7 inlineClassType) {
        qk6.p(typeSystemContext, "<this>");
        qk6.p(inlineClassType, "inlineClassType");
        // Each top-level call gets a fresh set, shared by every recursive step of that call, so a
        // repeat is detected anywhere in the chain.
        HashSet<gb7> set = new HashSet<>();
        return unwrapRecursive(typeSystemContext, inlineClassType, set);
    }

    private static final ab7 unwrapRecursive(r97 typeSystemContext, ab7 kotlinType, HashSet<gb7> hashSet) {
        ab7 result;
        gb7 constructor = typeSystemContext.O(kotlinType);
        // a constructor seen before means a cycle
        if (!hashSet.add(constructor)) {
            return null;
        }
        hb7 classifier = typeSystemContext.m(constructor);
        if (classifier != null) {
            // Recurses on the ab7 that K returns for the classifier; a null from any deeper level
            // is passed straight up.
            ab7 unwrapped = unwrapRecursive(typeSystemContext, typeSystemContext.K(classifier), hashSet);
            if (unwrapped == null) {
                return null;
            }
            if (!typeSystemContext.E(unwrapped) && typeSystemContext.f0(kotlinType)) {
                return typeSystemContext.m0(unwrapped);
            }
            result = unwrapped;
        } else {
            if (!typeSystemContext.x(constructor)) {
                // When x is false, the current ab7 ends the chain and is returned as is.
                return kotlinType;
            }
            ab7 underlying = typeSystemContext.Z(kotlinType);
            if (underlying == null) {
                return null;
            }
            ab7 unwrappedUnderlying = unwrapRecursive(typeSystemContext, underlying, hashSet);
            if (unwrappedUnderlying == null) {
                return null;
            }
            if (typeSystemContext.E(kotlinType)) {
                if (typeSystemContext.E(unwrappedUnderlying) || unwrappedUnderlying instanceof cb7 && typeSystemContext.H((cb7) unwrappedUnderlying)) {
                    return kotlinType;
                }
                return typeSystemContext.m0(unwrappedUnderlying);
            }
            result = unwrappedUnderlying;
        }
        return result;
    }
}
