/*
 * Holds an immutable type value built from an original type variable, a nullability flag, a
 * constructor and a member scope, and reports no type arguments and empty annotations. Nullability
 * changes go through O0_2, which calls the subclass's copyWithNullability only when the requested
 * flag differs. Refinement and annotation replacement return the same instance. L0, M0 and N0
 * forward to these covariant overrides.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractNonFixedType extends z87 {
    @NotNull
    private final k97 originalTypeVariable;
    private final boolean markedNullable;
    @NotNull
    private final k97 typeConstructor;
    @NotNull
    private final MemberScope memberScope;

    public AbstractNonFixedType(@NotNull k97 originalTypeVariable, boolean markedNullable, @NotNull k97 constructor, @NotNull MemberScope memberScope) {
        qk6.p(originalTypeVariable, "originalTypeVariable");
        qk6.p(constructor, "constructor");
        qk6.p(memberScope, "memberScope");
        this.originalTypeVariable = originalTypeVariable;
        this.markedNullable = markedNullable;
        this.typeConstructor = constructor;
        this.memberScope = memberScope;
    }

    @Override
    @NotNull
    public os6 getAnnotations() {
        return os6.C0.b();
    }

    @NotNull
    public final k97 getOriginalTypeVariable() {
        return this.originalTypeVariable;
    }

    @Override
    @NotNull
    public List<m97> G0() {
        return CollectionsKt__CollectionsKt.E();
    }

    @Override
    @NotNull
    public k97 H0() {
        return this.typeConstructor;
    }

    @Override
    public boolean I0() {
        return this.markedNullable;
    }

    // Widened-return variants delegating to the covariant overrides below
    @Override
    public w97 L0(boolean nullable) {
        return O0_2(nullable);
    }

    @Override
    public w97 M0(ea7 kotlinTypeRefiner) {
        return J0(kotlinTypeRefiner);
    }

    @Override
    public w97 N0(os6 newAnnotations) {
        return P0_2(newAnnotations);
    }

    @Override
    @NotNull
    public MemberScope p() {
        return this.memberScope;
    }

    @Override
    @NotNull
    public z87 O0_2(boolean nullable) {
        // Returns this when the flag already matches I0(), so no copy is made. For example, a
        // nullable instance asked for nullable comes back unchanged, while asking it for
        // non-nullable calls copyWithNullability(false).
        return nullable == I0() ? this : copyWithNullability(nullable);
    }

    @Override
    @NotNull
    public AbstractNonFixedType J0(@NotNull ea7 kotlinTypeRefiner) {
        qk6.p(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }

    @Override
    @NotNull
    public String toString() {
        // Output is the fixed prefix followed by the original type variable's string form.
        return qk6.C("NonFixed: ", this.originalTypeVariable);
    }

    @Override
    @NotNull
    public z87 P0_2(@NotNull os6 newAnnotations) {
        qk6.p(newAnnotations, "newAnnotations");
        return this;
    }

    /**
     * Subclasses build the copy carrying the given flag; O0_2 only reaches this when that flag
     * differs from the stored one.
     */
    @NotNull
    public abstract AbstractNonFixedType copyWithNullability(boolean nullable);
}
