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
		manager.service = ((ServiceBinder) binder).service;
		manager.service.a(this);
		this.owner.deliver();
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		WDServiceLocal service = this.owner.host.service;
		if (service != null) {
			service.c();
			this.owner.host.service = null;
		}
	}
}
