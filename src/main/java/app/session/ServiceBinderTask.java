/*
 * Binds the app's local service and finishes the operation once binding succeeds or is known to
 * fail. The service class is the base WDServiceLocal until boot completes, then a class looked up
 * by name. On success the ServiceBindingConnection stores the service on host and calls deliver;
 * every failure path calls deliver here, so callers waiting on the operation are always released.
 */
package app.session;

import util.text.StringDecoder;

import android.content.Context;
import android.content.Intent;

import app.background.task.Operation;
import app.check.Check;
import fr.pcsoft.wdjava.core.service.WDServiceLocal;

public class ServiceBinderTask extends Operation {
	public static final String[] messages;
	public final AppSessionManager host;

	static {
		messages = new String[]{decodeChars(toXorChars("")), decodeChars(toXorChars(""))};
	}

	public ServiceBinderTask(AppSessionManager host) {
		this.host = host;
	}

	@Override
	public void doWork() {
		// Context comes from the shared singleton, while the bound service is later stored on host
		// by the connection.
		AppSessionManager boot = AppSessionManager.instance;
		Context context = boot.context;
		Class serviceClass = WDServiceLocal.class;
		// A failed class lookup logs and delivers at once without binding anything.
		if (boot.isBootComplete()) {
			try {
				serviceClass = Class.forName(messages[1]);
			}
			catch (ClassNotFoundException e) {
				Check.logError(messages[0], e);
				deliver();
				return;
			}
		}
		// BIND_AUTO_CREATE creates the service if needed; when bindService returns false no
		// connection callback will follow, so deliver is called here instead.
		if (!context.bindService(new Intent(context, serviceClass), new ServiceBindingConnection(this), Context.BIND_AUTO_CREATE))
			deliver();
	}

	/**
	 * Same in-place XOR scheme as the other loaders, with its own five-value key cycled by i % 5.
	 */
	public static String decodeChars(char[] c) {
		int keylen = c.length;
		for (int i = 0; keylen > i; i++) {
			char ckey;
			switch (i % 5) {
				case 0:
					ckey = 125;
					break;
				case 1:
					ckey = 93;
					break;
				case 2:
					ckey = 121;
					break;
				case 3:
					ckey = 111;
					break;
				default:
					ckey = 54;
			}
			c[i] = (char) (c[i] ^ ckey);
		}
		return StringDecoder.fromChars(c);
	}

	public static char[] toXorChars(String str) {
		char[] c = str.toCharArray();
		if (c.length == 1)
			c[0] ^= 54;
		return c;
	}
}
