package app.background.task;

import util.text.StringDecoder;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;
import android.os.Vibrator;
import android.util.Log;

import app.annotation.ApiLevel;
import app.check.Check;
import app.session.AppSessionManager;
import app.session.PlatformMode;
import app.session.UnknownProjectException;
import app.metrics.Dimens;
import app.io.fs.CodedException;
import lombok.SneakyThrows;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Tool class to provide an easy access to some common information about the
 * device and the Android platform.
 */
public class DeviceInfo {

  /**
   * Always returns <code>true</code>.
   */
  public static boolean isEnabled() {
    return true;
  }

   /**
   * Returns the current Android SDK version of the device.
   */
  public static final int getSdkVersion() {
    return Build.VERSION.SDK_INT;
  }

  /**
   * Returns the release number.
   */
  public static final String getOsRelease() {
    return Build.VERSION.RELEASE;
  }

  /**
   * Returns the codename of this SDK version.
   */
  public static final String getCodename() {
    String result = null;
    switch (Build.VERSION.SDK_INT) {
      case Build.VERSION_CODES.CUPCAKE :
        result = messages[32];
        break;
      case Build.VERSION_CODES.DONUT :
        result = messages[31];
        break;
      case Build.VERSION_CODES.ECLAIR :
      case Build.VERSION_CODES.ECLAIR_0_1 :
      case Build.VERSION_CODES.ECLAIR_MR1 :
        result = messages[37];
        break;
      case Build.VERSION_CODES.FROYO :
        result = messages[28];
        break;
      case Build.VERSION_CODES.GINGERBREAD :
      case Build.VERSION_CODES.GINGERBREAD_MR1 :
        result = messages[22];
        break;
      case Build.VERSION_CODES.HONEYCOMB :
      case Build.VERSION_CODES.HONEYCOMB_MR1 :
      case Build.VERSION_CODES.HONEYCOMB_MR2 :
        result = messages[36];
        break;
      case Build.VERSION_CODES.ICE_CREAM_SANDWICH :
      case Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 :
        result = messages[29];
        break;
      case Build.VERSION_CODES.JELLY_BEAN :
      case Build.VERSION_CODES.JELLY_BEAN_MR1 :
      case Build.VERSION_CODES.JELLY_BEAN_MR2 :
        result = messages[23];
        break;
      case Build.VERSION_CODES.KITKAT :
      case Build.VERSION_CODES.KITKAT_WATCH :
        result = messages[38];
        break;
      case Build.VERSION_CODES.LOLLIPOP :
      case Build.VERSION_CODES.LOLLIPOP_MR1 :
        result = messages[26];
        break;
      case Build.VERSION_CODES.M :
        result = messages[30];
        break;
      case Build.VERSION_CODES.N :
      case Build.VERSION_CODES.N_MR1 :
        result = messages[24];
        break;
      case Build.VERSION_CODES.O :
      case Build.VERSION_CODES.O_MR1 :
        result = messages[27];
        break;
      case Build.VERSION_CODES.P :
        result = messages[35];
        break;
      case Build.VERSION_CODES.Q :
        result = messages[33];
        break;
      case Build.VERSION_CODES.R :
        result = messages[34];
        break;

      default :
        result = messages[25];
        break;
    }
    return result;
  }

  /**
   * Returns <code>true</code> if this Android Api Level is &ge; <code>sdkVersion</code> 
   * i.e. if the current device matches the <code>sdkVersion</code> argument.
   *
   * @param sdkVersion The Android SDK/Api level to test.
   */
  public static final boolean isSdkAtLeast(ApiLevel sdkVersion) {
    return Build.VERSION.SDK_INT >= sdkVersion.sdkVersion;
  }

  /**
   * Returns the total memory of the device, in bytes.
   */
  @TargetApi(16)
  public static final long getTotalMemory() {
    if (isSdkAtLeast(ApiLevel.memoryInfoApi)) {
      final ActivityManager activityManager = (ActivityManager) AppSessionManager.instance.getSystemService(messages[19]);
      ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
      
      activityManager.getMemoryInfo(info);
      return info.totalMem;
    }

    final String meminfoPath = messages[20];
    long totalMemory = 0L;
    BufferedReader reader = null;
    try {
      reader = new BufferedReader(new FileReader(meminfoPath), 8192);

      final String line = reader.readLine();
      final String args[] = line.split(messages[18]);
      for (int i = 0x0, size = args.length; i < size; i++) {
        Log.i(line, args[i] + "\t");
      }

      // the value is given in KB
      totalMemory = Integer.valueOf(args[0x1]).intValue() * 1024L;
      reader.close();
    } 
    catch (IOException e) {
      return totalMemory;
    }
    finally {
      StreamUtils.closeQuietly(reader);
    }
    return totalMemory;
  }

  /**
   * Indicates whether the current device is the given one.
   *
   * @param deviceType The type of device to test with the current <code>Build</code> constants.
   */
  public static final boolean isDevice(DeviceType deviceType) {
    String actual;
    String expected;
    switch (deviceType) {
      case HTC_DESIRE_HD :
        actual = new StringBuffer().append(Build.BRAND).append("").append(Build.PRODUCT).append("")
            .append(Build.DEVICE).toString();
        expected = messages[10];
        break;
      case HTC_DESIRE_S :
        actual = Build.MODEL;
        expected = messages[13];
        break;
      case HTC_INCREDIBLE_S :
        actual = Build.MODEL;
        expected = messages[7];
        break;
      case NEXUS_ONE :
        actual = Build.MODEL;
        expected = messages[8];
        break;
      case NEXUS_S :
        return Build.MODEL.equals(messages[11]) && Build.BRAND.equals(messages[12]);
      case SAMSUNG_GALAXY_S :
        return Build.MODEL.equals(messages[9]) && Build.BRAND.equals(messages[14]);
      case SAMSUNG_GALAXY_SII :
        return Build.MODEL.equals(messages[6]) && Build.BRAND.equals(messages[12]);

      default :
        return false;
    }
    return actual.equals(expected);
  }

  /**
   * Returns the platform mode of the current device.
   */
  public static PlatformMode getPlatformMode() {
    return PlatformMode.DEFAULT;
  }

  /**
   * Indicates whether the scale value is at least 7.
   */
  public static final boolean isAndroid7OrLater()
    {
    if(Dimens.getScale()>=7.0)
      return true;
    else
      return false;
    }
  
  
  
  /**
   * Indicates whether the expected class is present in the current JVM.
   */
  public static final boolean isClassPresent()
    {
    try
    {
      Class.forName (messages[41]);
    }
    catch (ClassNotFoundException e)
    {
      return false;
    }
    return true;
    }

  
  /**
   * Always returns <code>false</code>.
   */
  public static final boolean isDebugging() {
    return false;
  }

  /**
   * Activates a Vibrating effect.
   *
   * @param milliseconds The duration of the vibration.
   */
  public static final void vibrate(int milliseconds) {
    final long[] pattern = {
    milliseconds };
    final AppSessionManager instance = AppSessionManager.instance;
    if (instance.context.checkCallingOrSelfPermission(messages[39]) == 0x0) {
      final Vibrator vibratorService = (Vibrator) instance.getSystemService(messages[40]);
      if (vibratorService != null) {
        if (pattern.length == 1) {
          vibratorService.vibrate(pattern[0x0]);
        }
        else {
          vibratorService.vibrate(pattern, -1);
        }
      }
    }
  }

  /**
   * Returns the path of the sdcard of the terminal.
   */
  @SneakyThrows
  public static final File getExternalStorageRoot() {
    if (isSdkAtLeast(ApiLevel.externalStorageApi)) {
      try {
        AppSessionManager.instance.requestPermissions(new String[] { messages[16], messages[15] });
      }
      catch (UnknownProjectException e) {
        throw new CodedException(101794, e.getMessage());
      }
    }
    return Environment.getExternalStorageDirectory();
  }

  /**
   * Provides information on an eventual physical keyboard on the device.
   *
   * @return <code>true</code> if the current device has a physical keyboard, <code>false</code> otherwise.
   */
  public static boolean hasHardwareKeyboard() {
    return AppSessionManager.instance.getResources().getConfiguration().keyboard == Configuration.KEYBOARD_QWERTY;
  }

  /**
   * Writes an error message to the system log.
   *
   * @param message The error message.
   */
  public static final void logError(String message) {
    log(message, Log.ERROR, true);
  }

  /**
   * Writes a message to the system log.
   *
   * @param message The message.
   * @param level The level of the log message.
   * @param markAsError Indicates whether the tag must be marked as an error.
   */
  public static void log(String message, int level, boolean markAsError) {
    String tag = AppSessionManager.instance.getApplicationName();
    if (markAsError) {
      tag = StringDecoder.replaceChar(tag, '\u00a0');
    }
    if (message == null) {
      message = "";
    }
    switch (level) {
      case 7 :
        Log.println(Log.ASSERT, tag, message);
        break;
      case 6 :
        Log.e(tag, message);
        break;
      case 5 :
        Log.w(tag, message);
        break;
      case 4 :
        Log.i(tag, message);
        break;
      case 3 :
        Log.d(tag, message);
        break;
      case 2 :
        Log.v(tag, message);
        break;

      default :
        // unknown levels are reported, then logged as verbose
        Check.fail(messages[48]);
        Log.v(tag, message);
        break;
    }
  }

  /**
   * Removes the XOR mask of an embedded string.
   *
   * @param chars The masked characters, unmasked in place.
   * @return The resulting string.
   */
  public static String decode(char[] chars) {
    int length = chars.length;
    for (int i = 0; i < length; i++) {
      int key;
      switch (i % 5) {
        case 0 :
          key = 81;
          break;
        case 1 :
          key = 4;
          break;
        case 2 :
          key = 63;
          break;
        case 3 :
          key = 118;
          break;
        default :
          key = 7;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return StringDecoder.fromChars(chars);
  }

  /**
   * Converts an embedded string to characters, unmasking single characters.
   *
   * @param s The embedded string.
   * @return The characters of the string.
   */
  public static char[] toCharArray(String s) {
    char[] chars = s.toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 7;
    }
    return chars;
  }
  
  // --------------------------------------------------------------------------
  // attributes
  // --------------------------------------------------------------------------

  /**
   * Public to allow external access in some optimization cases.
   */
  public static final String[] messages = {
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray("")),
      decode(toCharArray(""))
    };
}
