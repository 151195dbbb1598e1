/*
 * Represents a raw type with type arguments and an optional owner, checking and canonicalizing
 * every part through TypeUtils at construction. The arguments live in a private copy, and
 * getActualTypeArguments hands out further copies. Equality defers to TypeUtils.equalsType against
 * any ParameterizedType.
 */
package app.reflect;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {

    private static final long serialVersionUID = 0;
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type owner, Type raw, Type... arguments) {
        Objects.requireNonNull(raw);
        if (raw instanceof Class) {
            Class rawClass = (Class) raw;
            // A non-static nested class needs an owner type.
            TypeUtils.checkArgument(owner != null || Modifier.isStatic(rawClass.getModifiers()) || rawClass.getEnclosingClass() == null);
        }
        this.ownerType = owner == null ? null : TypeUtils.canonicalize(owner);
        this.rawType = TypeUtils.canonicalize(raw);
        // Copies the varargs array so later changes to the caller's array cannot alter these
        // arguments; the loop then rewrites the copy in place.
        this.typeArguments = (Type[]) arguments.clone();
        for (int i = 0; i < this.typeArguments.length; i++) {
            // Each argument is null-checked and passed to checkNotPrimitive before being replaced
            // by its canonical form.
            Objects.requireNonNull(this.typeArguments[i]);
            TypeUtils.checkNotPrimitive(this.typeArguments[i]);
            Type[] args = this.typeArguments;
            args[i] = TypeUtils.canonicalize(args[i]);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ParameterizedType) && TypeUtils.equalsType(this, (ParameterizedType) obj);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return (Type[]) this.typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // XORs the arguments' array hash, the raw type's hash and the owner's hash, with 0 used
        // for a null owner.
        int hashCode = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type type = this.ownerType;
        return hashCode ^ (type != null ? type.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Type[] args = this.typeArguments;
        int length = args.length;
        // With no arguments, only the raw name is printed, with no empty brackets.
        if (length == 0) {
            return TypeUtils.typeToString(this.rawType);
        }
        // The capacity is a size guess of 30 characters per part, so two arguments reserve 90.
        StringBuilder builder = new StringBuilder((length + 1) * 30);
        builder.append(TypeUtils.typeToString(this.rawType));
        builder.append("<");
        builder.append(TypeUtils.typeToString(args[0]));
        for (int i = 1; i < length; i++) {
            builder.append(", ");
            builder.append(TypeUtils.typeToString(args[i]));
        }
        builder.append(">");
        return builder.toString();
    }
}
