/*
 * Represents a wildcard with one upper bound and at most one lower bound, stored as single
 * canonical types rather than arrays. A lower bound forces the upper bound to Object, so the three
 * printed shapes are ?, ? extends X and ? super X. The getters build new arrays on each call.
 */
package app.reflect;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType, Serializable {

    private static final long serialVersionUID = 0;
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        boolean upperIsObject = true;
        TypeUtils.checkArgument(lowerBounds.length <= 1);
        TypeUtils.checkArgument(upperBounds.length == 1);
        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            TypeUtils.checkNotPrimitive(lowerBounds[0]);
            // A lower bound is allowed only with an upper bound of exactly Object.class. For
            // example, upper Number with lower Integer fails the check below.
            if (upperBounds[0] != Object.class) {
                upperIsObject = false;
            }
            TypeUtils.checkArgument(upperIsObject);
            this.lowerBound = TypeUtils.canonicalize(lowerBounds[0]);
            this.upperBound = Object.class;
            return;
        }
        Objects.requireNonNull(upperBounds[0]);
        TypeUtils.checkNotPrimitive(upperBounds[0]);
        // A missing lower bound is kept as null, which getLowerBounds turns into the shared empty
        // array.
        this.lowerBound = null;
        this.upperBound = TypeUtils.canonicalize(upperBounds[0]);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && TypeUtils.equalsType(this, (WildcardType) obj);
    }

    @Override
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        return type != null ? new Type[]{type} : TypeUtils.EMPTY_TYPE_ARRAY;
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        int lowerHash;
        Type type = this.lowerBound;
        if (type != null) {
            lowerHash = type.hashCode() + 31;
        } else {
            lowerHash = 1;
        }
        // Addition binds tighter than XOR, so this is (upper hash + 31) ^ lowerHash, where a
        // missing lower bound contributes 1.
        return this.upperBound.hashCode() + 31 ^ lowerHash;
    }

    @Override
    public final String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + TypeUtils.typeToString(type);
        } else if (this.upperBound == Object.class) {
            return "?";
        } else {
            return "? extends " + TypeUtils.typeToString(this.upperBound);
        }
    }
}
