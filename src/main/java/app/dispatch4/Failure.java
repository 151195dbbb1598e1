/*
 * Represents a failed result carrying output data, compared and hashed only by that data.
 */
package app.dispatch4;

import androidx.work.Data;

public final class Failure extends Result {
    public final Data outputData;

    public Failure(Data data) {
        this.outputData = data;
    }

    public Failure() {
        // The no-argument form carries Data.EMPTY, so any two plain failures are equal.
        this(Data.EMPTY);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Failure.class != obj.getClass()) {
            return false;
        }
        return this.outputData.equals(((Failure) obj).outputData);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixing in the class name hash keeps a Failure and a Success that hold the same data from
        // sharing a hash code.
        return this.outputData.hashCode() + (Failure.class.getName().hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Failure {mOutputData=");
        sb.append(this.outputData);
        sb.append('}');
        return sb.toString();
    }
}
