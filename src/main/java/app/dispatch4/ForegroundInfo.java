/*
 * Holds a notification id, the notification and a foreground service type as an immutable value
 * with field-by-field equality and hashing.
 */
package app.dispatch4;

import android.app.Notification;

public final class ForegroundInfo {
    public final int foregroundServiceType;
    public final Notification notification;
    public final int notificationId;

    /**
     * Parameters come in the order id, notification, type, which differs from the order of the
     * fields above.
     */
    public ForegroundInfo(int i2, Notification notification, int i3) {
        this.notificationId = i2;
        this.notification = notification;
        this.foregroundServiceType = i3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ForegroundInfo.class != obj.getClass()) {
            return false;
        }
        ForegroundInfo foregroundInfo = (ForegroundInfo) obj;
        // The cheap integer checks run before the notification comparison; a null notification
        // throws NullPointerException here and in hashCode.
        if (this.notificationId != foregroundInfo.notificationId) {
            return false;
        }
        if (this.foregroundServiceType != foregroundInfo.foregroundServiceType) {
            return false;
        }
        return this.notification.equals(foregroundInfo.notification);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: id 1 and type 2 give (1*31+2)*31 = 1023, and the notification's hash is added
        // to that.
        return this.notification.hashCode() + (((this.notificationId * 31) + this.foregroundServiceType) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ForegroundInfo{mNotificationId=");
        sb.append(this.notificationId);
        sb.append(", mForegroundServiceType=");
        sb.append(this.foregroundServiceType);
        sb.append(", mNotification=");
        sb.append(this.notification);
        sb.append('}');
        return sb.toString();
    }
}
