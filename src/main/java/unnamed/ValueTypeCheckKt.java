/*
 * Reports whether a type's getAttributes() result is a LiteralExpression; a null result gives
 * false.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ValueTypeCheckKt {

	public static final boolean isWrappedValue(@NotNull AbstractKotlinType abstractKotlinType) {
		qk6.p(abstractKotlinType, "<this>");
		return abstractKotlinType.getAttributes() instanceof LiteralExpression;
	}
}
