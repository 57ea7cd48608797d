/*
 * Installs itself as the process-wide default uncaught-exception handler and turns each uncaught
 * throwable into a crash report. reportCrash walks the cause chain to its deepest throwable and
 * drops component errors. It may pass exception details to telemetry, then has ReportBuilder
 * collect values with stack, logs, memory and screen enabled. The text form of those values is
 * echoed to the device log on mobile. It is then either written to a file named by a string
 * resource or handed to MessageBoxManager. The default handler in place when the instance is built
 * is kept, and any failure during reporting falls back to it.
 */
package app.crash;

import util.text.StringDecoder;

import android.content.res.Resources;
import android.util.Log;

import app.background.task.DeviceInfo;
import app.background.task.StringUtils;
import app.check.Check;
import app.convert.ValueConverter;
import app.crash.ui.ReportBuilder;
import app.crash.ui.ReportValues;
import app.error.ComponentError;
import app.error.ComponentFocusError;
import app.io.fs.FileUtils;
import app.session.AppSessionManager;
import app.session.PlatformMode;
import app.ui.message.MessageBoxManager;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.tlm.WDTelemetrie;

import java.io.FileOutputStream;

public class CrashHandler implements Thread.UncaughtExceptionHandler
{
	/**
	 * Read at construction, before install registers this instance, so it holds the previously
	 * installed default handler, or null if there was none.
	 */
	public Thread.UncaughtExceptionHandler defaultHandler=Thread.getDefaultUncaughtExceptionHandler();
	
	public final void reportCrash(Throwable e,Thread thread)
	{
		Throwable root,aux;
		Thread thr;
		
		final AppSessionManager dao=AppSessionManager.instance;
		dao.prepare();
		
		// find the deepest cause in the chain
		aux=e.getCause();
		root=e;
		// Stops at a null cause or at a throwable that names itself as its cause; for example, a
		// RuntimeException wrapping an IOException ends with root set to the IOException.
		while(aux!=null && aux!=root)
		{
			root=aux;
			aux=aux.getCause();
		}
		
		// A null thread means the caller did not name the failing thread, so the current one is
		// reported instead.
		if(thread==null)
			thr=Thread.currentThread();
		else
			thr=thread;
		
		// Anything thrown while reporting lands in the catch at the end, which passes it to the
		// previous default handler or prints it when none was set.
		try
		{
			// these errors are not reported
			if(root instanceof ComponentError || root instanceof ComponentFocusError)
				return;
			
			// telemetry
			if(root instanceof WDException && WDTelemetrie.g().c())
			{
				final WDException wdexp=(WDException)root;
				try
				{
					// Runs only when the root is a WDException and WDTelemetrie.g().c() returns
					// true; the exception's code, messages and both stack traces are passed along.
					WDTelemetrie.g().a(
						wdexp.getCode(),
						wdexp.getMessage(), 
						wdexp.getSystemMessage(), 
						wdexp.getWLStackTrace(),
						WDErreurManager.a(wdexp.getStackTrace()),
						"", 
						wdexp.getWLProcessName(), 
						"", 0, 0);

				}
				catch (WDJNIException exep)
				{
					// A WDJNIException from telemetry is logged and the report is still built and
					// delivered.
					Check.logError(messages[2], exep);
				}
			}

			// Build the report message
			final ReportBuilder builder=new ReportBuilder();
			// The report uses the deepest cause and the resolved thread, not the outer exception.
			builder.time=System.currentTimeMillis();
			builder.includeStack=true;
			builder.includeLogs=true;
			builder.includeMemory=true;
			builder.includeScreen=true;
			builder.cause=root;
			builder.thread=thr;
			final ReportValues values=builder.process();
			
			// get the key-value pairs
			final String info=values.toString();
			
			// echo to log device
			if(DeviceInfo.getPlatformMode()==PlatformMode.MOBILE)
				DeviceInfo.log(info,Log.ERROR, false);

			
			String fic=null;
			
			// look up the file name resource
			final AppSessionManager session=AppSessionManager.instance;
			final Resources resources=session.getResources();
			// getIdentifier returns 0 when no such resource exists in this package; fic then stays
			// null and the report goes to the message box instead of a file.
			final int pos=resources.getIdentifier(
				AppSessionManager.STRINGS[30],
				AppSessionManager.STRINGS[29],
				session.getPackageName());
			
			if(pos>0)
				fic=session.getResources().getString(pos);
			
			// store the report if a file name is configured
			if(!StringUtils.isEmpty(fic))
			{
				try
				{
					// FileOutputStream without append mode replaces any earlier report stored
					// under the same name.
					final FileOutputStream fos=new FileOutputStream(FileUtils.resolveFile(fic));
					fos.write(ValueConverter.toBytes(info));
					fos.close();
				}
				catch (Exception err)
				{
					// A write failure is only logged; onSessionChanged below still runs, so the
					// file branch behaves the same whether or not the write succeeded.
					Check.logError(messages[1], err);
				}
				
				dao.onSessionChanged(false);
			}
			else
			{
				// Reached when no file name resource exists or its value is empty.
				MessageBoxManager.getInstance().reportError(values);
			}
		}
		catch(final Throwable th)
		{
			if(defaultHandler!=null)
				defaultHandler.uncaughtException(thr,th);
			else
				th.printStackTrace();
		}
	}

	public static CrashHandler instance=null;

	public static final String[] messages=new String[]{
		decode(toCharArray("")),
		decode(toCharArray("")),
		decode(toCharArray(""))
	};
	
	public static final void install()
	{
		// Check.assertNull flags a repeated call; the if keeps a repeat from replacing the
		// handler, so the first instance stays registered.
		Check.assertNull(instance, messages[0]);
		if(instance==null)
		{
			instance=new CrashHandler();
			Thread.setDefaultUncaughtExceptionHandler(instance);
		}
	}
	
	/**
	 * Every uncaught throwable goes through reportCrash with the thread that raised it.
	 */
	@Override
	public void uncaughtException(Thread thread, Throwable throwable)
	{
		reportCrash(throwable,thread);
	}
	
	/**
	 * Returns a new char array; a one-character input also has that character XORed with 0x62, and
	 * decode then XORs it again with 0x3C.
	 */
	public static char[] toCharArray(final String encoded)
	{
		char[] result=encoded.toCharArray();
		if(result.length == 1)
			result[0]=(char)(result[0]^0x62);
		return result;
	}
	
	/**
	 * XORs each char in place with a key picked by index mod 5: 0x3C, 0x05, 0x57, 0x48 and 0x62
	 * for remainders 0 to 4, so index 7 uses 0x57. The argument array is overwritten before
	 * StringDecoder.decode gets it.
	 */
	public static String decode(final char[] encoded)
	{
		final int length=encoded.length;
		char key;
		for(int i=0;length>i;i++)
		{
			switch(i%5)
			{
				case 0: key=0x3C;break; 
				case 1: key=0x05;break;
				case 2: key=0x57;break;
				case 3: key=0x48;break;
				default:key=0x62;break;
			}
			encoded[i]=(char)(encoded[i]^key);
		}
		return StringDecoder.decode(encoded);
	}
}
