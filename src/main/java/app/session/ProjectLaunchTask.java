/*
 * Runs once the launcher is ready. It asks the shared AppSessionManager to flush pending intents
 * and, unless a session is already starting, launches either the project named in the extras or
 * the default one. Either way, it then finishes the launcher.
 */
package app.session;

import util.text.StringDecoder;

import android.os.Bundle;

import app.background.task.StringUtils;

import app.ui.intent.IntentLauncher;


import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class ProjectLaunchTask implements Runnable {
  /**
   * The constant EXTRA_PROJECT_KEY.
   */
  public static final String EXTRA_PROJECT_KEY;

  static {
    char[] chars = "".toCharArray();
    if (chars.length == 1) {
      // A single-char array gets an extra XOR with 0x14 before the five-step mask is applied.
      chars[0] ^= 0x14;
    }
    // unmask each char with a key that repeats every five positions
    for (int i = 0; chars.length > i; i++) {
      int step = i % 5;
      chars[i] = (char) (chars[i] ^ (step == 0 ? 36 : step == 1 ? 120 : step == 2 ? 75 : step == 3 ? 27 : 20));
    }
    EXTRA_PROJECT_KEY = StringDecoder.decode(chars);
  }

  public final WDAbstractLanceur launcher;
  public final Bundle extras;

  public ProjectLaunchTask(WDAbstractLanceur launcher, Bundle extras) {
    this.launcher = launcher;
    this.extras = extras;

  }

  @Override
  public void run() {
    final AppSessionManager sessionManager = AppSessionManager.instance;

    final WDProjet project = sessionManager.project;

    // Both conditions must hold. If flushing reports false or a start is already in progress, no
    // launch is issued, but the launcher is still finished below.
    if (sessionManager.flushPendingIntents() && !sessionManager.isStarting()) {
      String projectSchema = null;
      // The assignment sits inside the condition. Missing extras, or a null or empty schema, fall
      // through to the default launch with no arguments.
      if (extras != null && !StringUtils.isEmpty(projectSchema = extras.getString(ProjectLaunchTask.EXTRA_PROJECT_KEY))) {
        sessionManager.launch(projectSchema, IntentLauncher.toArgs(extras));
      } else {
        sessionManager.launch((String) null, new WDObjet[0]);
      }
    }

    launcher.finish();
  }
}
