/*
 * Abstract base for type objects that fixes equality and hashing, while subclasses supply
 * constructor, arguments, attributes, member scope, nullability and substitution. Equality checks
 * identity, then nullability, then asks TypeEqualityChecker to compare attributes. The hash mixes
 * constructor, arguments and the nullable flag and is cached after first use.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractKotlinType implements TypeContract, TypeMarker {
   /**
    * Zero means not yet computed, so a computed hash of zero is worked out again on every call.
    */
   private int hashCodeCache;

   private AbstractKotlinType() {
   }

   private final int computeHashCode() {
      // When RecursionGuard reports recursion the identity hash is used; otherwise, e.g.
      // constructor hash 2, arguments hash 3 and nullable true give (2*31+3)*31+1 = 2016.
      return RecursionGuard.isRecursive(this) ? super.hashCode() : (
             this.getConstructor().hashCode() * 31
                + this.getArguments().hashCode()) * 31
                + (this.isMarkedNullable() ? 1 : 0);
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      return this == other ? true : (
            other instanceof AbstractKotlinType
                  && this.isMarkedNullable() == ((AbstractKotlinType)other).isMarkedNullable()
                  && (TypeEqualityChecker.INSTANCE.equalTypes(this.getAttributes(), ((AbstractKotlinType)other).getAttributes())));
   }

   @Override
   public final int hashCode() {
      return this.hashCodeCache != 0 ? this.hashCodeCache : (this.hashCodeCache = this.computeHashCode());
   }

   public AbstractKotlinType(ConstructorMarker marker) {
      this();
   }

   @NotNull
   public abstract List<TypeArgument> getArguments();

   @NotNull
   public abstract KotlinUnwrappedType getAttributes();

   @NotNull
   public abstract MemberScope getMemberScope();

   @NotNull
   public abstract TypeDescriptor getConstructor();

   public abstract boolean isMarkedNullable();

   @NotNull
   public abstract AbstractKotlinType substitute(@NotNull TypeRefiner typeRefiner);
}
