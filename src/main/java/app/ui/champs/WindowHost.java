/*
 * Two callbacks without arguments or results: one on window creation, one for updateUI_WL.
 */
package app.ui.champs;

/**
 * A control that hosts windows (a window, an internal window): told when its window is created and
 * when its interface must be brought up to date.
 */
public interface WindowHost {
   void onCreateWindow();

   void updateUI_WL();
}
