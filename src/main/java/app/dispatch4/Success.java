/*
 * Represents a successful result carrying output data, compared and hashed only by that data.
 */
package app.dispatch4;

import androidx.work.Data;

public final class Success extends Result {
    public final Data outputData;

    public Success(Data data) {
        this.outputData = data;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check means only another Success with equal data compares equal.
        if (obj == null || Success.class != obj.getClass()) {
            return false;
        }
        return this.outputData.equals(((Success) obj).outputData);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The class name hash term keeps a Success and a Failure holding equal data apart.
        return this.outputData.hashCode() + (Success.class.getName().hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success {mOutputData=");
        sb.append(this.outputData);
        sb.append('}');
        return sb.toString();
    }
}
