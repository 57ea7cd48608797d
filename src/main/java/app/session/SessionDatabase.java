/*
 * SQLiteOpenHelper whose database name, SQL fragments and URI pieces are unmasked once, in the
 * static block, from char arrays. onCreate joins the fragments into one statement, and onUpgrade
 * runs strings[12] before calling onCreate again. buildUri places the app package name and a
 * caller's schema between those pieces.
 */
package app.session;

import util.text.StringDecoder;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;


/**
 * SessionDatabase is the SQLite helper whose statements are stored encoded.
 */
public final class SessionDatabase extends SQLiteOpenHelper {
  public static final String path;
  public static final String[] strings;

  static {
    String[] decoded = new String[14];
    // The path and all fourteen strings are set here before any instance exists, so the
    // constructor and buildUri can read them.
    path = decode(toChars(""));
    decoded[0] = decode(toChars(""));
    decoded[1] = decode(toChars(""));
    decoded[2] = decode(toChars(""));
    decoded[3] = decode(toChars(""));
    decoded[4] = decode(toChars(""));
    decoded[5] = decode(toChars(""));
    decoded[6] = decode(toChars(""));
    decoded[7] = decode(toChars(""));
    decoded[8] = decode(toChars(""));
    decoded[9] = decode(toChars(""));
    decoded[10] = decode(toChars(""));
    decoded[11] = decode(toChars(""));
    decoded[12] = decode(toChars(""));
    decoded[13] = decode(toChars(""));
    strings = decoded;
  }

  /**
   * Instantiates a new Session database.
   *
   * @param context the context
   */
  public SessionDatabase(Context context) {
    // Database name comes from strings[13]. The null factory selects the default cursor. Version
    // 100 is compared against the stored version to decide whether onUpgrade runs.
    super(context, strings[13], null, 100);
  }

  // unmasks each char with a key that repeats every five positions
  public static String decode(char[] arr) {
    // Works in place: the caller's array is overwritten before StringDecoder turns it into a
    // String.
    for (int i = 0, len = arr.length; len > i; i++) {
      int step = i % 5;
      arr[i] = (char) (arr[i] ^ (step == 0 ? 67 : step == 1 ? 99 : step == 2 ? 23 : step == 3 ? 18 : 101));
    }
    return StringDecoder.decode(arr);
  }

  public final Uri buildUri(String schema) {
    StringBuilder sb = new StringBuilder(strings[0]);
    return Uri.parse(sb.append(AppSessionManager.instance.getPackageName()).append("").append(path).append("").append(schema).toString());
  }

  public static char[] toChars(String pb) {
    char[] c = pb.toCharArray();
    // Only one-char arrays are pre-XORed with 0x65; longer ones are returned as split.
    if (c.length == 1) {
      c[0] ^= 0x65;
    }
    return c;
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // Fragments are concatenated in this index order, not in numeric order, so reordering either
    // this list or the static assignments changes the SQL.
    String sql = strings[3] +
        strings[11] + "" +
        strings[4] +
        strings[6] +
        strings[5] +
        strings[9] +
        strings[1] +
        strings[10] +
        strings[7] +
        strings[2] +
        strings[8];
    db.execSQL(sql);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    String sql = strings[12];

    db.execSQL(sql);
    onCreate(db);
  }
}
