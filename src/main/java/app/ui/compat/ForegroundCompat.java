/*
 * Calls the Service foreground methods directly instead of through reflection.
 */
package app.ui.compat;

public class ForegroundCompat extends Compat {

	@Override
	public void startForeground(android.app.Service service, int notificationId, android.app.Notification notification) {
		service.startForeground(notificationId, notification);
	}

	@Override
	public void stopForeground(android.app.Service service, int notificationId) {
		// A negative id stops foreground mode without removing the notification.
		service.stopForeground(notificationId >= 0);
	}
}
