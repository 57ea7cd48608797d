/*
 * Receives the bind result for ServiceBinderTask, storing the service on its host and completing
 * the task; on disconnect it releases and clears the stored service.
 */
package app.session;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.convert.service.ServiceBinder;
import fr.pcsoft.wdjava.core.service.WDServiceLocal;

public class ServiceBindingConnection implements ServiceConnection {
	public final ServiceBinderTask owner;

	public ServiceBindingConnection(ServiceBinderTask parent) {
		this.owner = parent;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		AppSessionManager manager = this.owner.host;
		manager.localService = ((ServiceBinder) binder).service;
		// Passes this connection to the service before deliver, so the service has it by the time
		// waiters resume.
		manager.localService.a(this);
		this.owner.deliver();
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		WDServiceLocal service = this.owner.host.localService;
		// The null check makes a repeated or early disconnect a no-op.
		if (service != null) {
			service.c();
			this.owner.host.localService = null;
		}
	}
}
